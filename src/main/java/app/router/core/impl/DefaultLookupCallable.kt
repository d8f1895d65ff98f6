/*
 * LookupCallable whose metadata key comes from a fixed call; callers choose only the fallback
 * value.
 */
package app.router.core.impl

import android.content.Context

class DefaultLookupCallable(
        context     : Context,
        defaultValue: String = ""
) : LookupCallable(
        context     = context,
        name        = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 210),
        defaultValue= defaultValue
)
