/*
 * Wraps a metadata string lookup in a Callable; call returns the value stored under name, or
 * defaultValue.
 */
package app.router.core.impl

import android.content.Context
import app.android.MetaDataReader
import java.util.concurrent.Callable

open class LookupCallable(
        val context     : Context,
        val name        : String,
        val defaultValue: String
) : Callable<String> {

    override fun call(): String {
        return MetaDataReader.getMetaDataString(context, name, defaultValue)
    }

}
