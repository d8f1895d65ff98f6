/*
 * Another empty subclass of SearchViewModel.BaseFragment with no members of its own.
 */
package app.fragment

class DownloadTask:SearchViewModel.BaseFragment()
