package app.game.core.common.amount.calc

import app.award.settings.presenter.AwardCalculator as AwardUnit

/** The amount of one award (AwardViewModel.addReward's call; in no file of the first commit): one reward unit. */
class AwardCalculator {
    fun calculate(): Float = AwardUnit.calculate(AwardUnit.settings.get(), false, 1)

    companion object {
        val instance by lazy { AwardCalculator() }
    }
}
