package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the launcher does, under Robolectric (the host): the Application that the
 * manifest names, then the launcher activity, then each activity it starts in turn. Saves a
 * screenshot of what shows to target/screenshot.png and prints the view tree. Run it with the
 * README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var top: Activity? = null
        while (intent != null) {
            println("Starting ${intent.component?.className}")
            top = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            intent = shadowOf(app).nextStartedActivity
        }
        val root = top!!.window.decorView
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // dialogs show in windows of their own, over the activity
        val windows = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        val dialogs = windows.map { it.decorView }
        for (window in windows) {
            val view = window.decorView
            view.measure(spec(window.attributes.width, 1080), spec(window.attributes.height, 1920))
            val left = (1080 - view.measuredWidth) / 2
            val top = (1920 - view.measuredHeight) / 2
            view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        printTree(root, "")
        dialogs.forEach { println("Dialog:"); printTree(it, "") }
    }

    /** The measure spec for a window dimension: its size, all of the screen, or as much as it needs. */
    private fun spec(size: Int, screen: Int) = when (size) {
        ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(screen, MeasureSpec.EXACTLY)
        ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(screen, MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }

    private fun printTree(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName} $id$text$shown")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
