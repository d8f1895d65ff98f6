/*
 * Runnable that copies the dialog's current gold value into its gold number view.
 */
package app.ad.reward.dialog

class GoldNumUpdater(val target: RewardSuccessDialog) : Runnable {
    override fun run() {
        target.binding.goldNumView.setGoldNum(
            target.gold
        )
    }
}
