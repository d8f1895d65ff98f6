package app.ads.config2

import java.util.concurrent.Callable

// ConstantCallable.kt - Callable with constant value
class ConstantCallable(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
