package app.router.core

object Router {

    init {
        // Decoded values are not used here.
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 222)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 22)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 115)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 236)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 19)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 163)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 34)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 172)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 152)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 106)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 171)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 121)
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 19)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 40)
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 127)
    }

    /**
     * Returns routed object.
     * @param path the path value.
     * @return the routed object, or null if it is not of the requested type.
     */
    fun <T> getService(path: String): T? {
        val router = com.alibaba.android.arouter.launcher.ARouter.getInstance()
        return router.build(path).navigation() as? T
    }

}
