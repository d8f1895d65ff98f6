/*
 * Declares a fragment that adds nothing to SearchViewModel.BaseFragment.
 */
package app.fragment

class DefaultFragment:SearchViewModel.BaseFragment()
