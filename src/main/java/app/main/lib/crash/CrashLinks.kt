package app.main.lib.crash

/*
 * The feedback and crash-report links of the privacy dialog (app/dialog/confirm/TabTextFormatter.kt) call
 * sendFeedback/sendCrashReport of app/crash/CrashReporter.kt, which stays out of the build: it needs
 * app/net/util/AppProxy.kt and app/route/nav/ArouterNavigator.kt (about 30 missing classes). Here the links
 * can't be tapped (their texts are hidden strings, so the spans are empty); these stop where that file is.
 */

fun sendFeedback(): Unit = throw UnsupportedOperationException("app/crash/CrashReporter.kt is out of the build")

fun sendCrashReport(): Unit = throw UnsupportedOperationException("app/crash/CrashReporter.kt is out of the build")
