package app.wifi.permission.ui

/** Takes a dialog's result code and does nothing with it. */
object IntUnitLambdaThree : (Int) -> Unit {
    override fun invoke(code: Int) {}
}
