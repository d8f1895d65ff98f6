/*
 * A single callback that receives the position of a newly selected page.
 */
package app.lottery.award.listener

interface OnCountChangedListener {
    fun onPageSelected(position: Int)
}
