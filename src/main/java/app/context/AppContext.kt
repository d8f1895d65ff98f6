/*
 * Gives app-wide access to the Application taken from the base app component, its application
 * context and resources, and a helper that recovers a FragmentActivity from a Context.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.base.AppComponentHolder

object AppContext {
    
    /**
     * Read through the component on every access; nothing is cached here.
     */
    val application: Application
        get() = AppComponentHolder.baseAppComponent.application();

    val appContext: Context
        get() = application.getApplicationContext();

    val resources2: Resources
        get() = application.resources;
    
    fun asFragmentActivity(context: Context): FragmentActivity? {
        if (context is FragmentActivity) {
            return context
        } else if (context is ContextWrapper) {
            // Unwraps only one ContextWrapper level, so a FragmentActivity nested deeper in a
            // wrapper chain yields null.
            return context.baseContext.let { it as? FragmentActivity }
        }
        return null;
    }

    val resources: Resources
        get() = application.resources

    fun resources(): Resources = application.resources
}
