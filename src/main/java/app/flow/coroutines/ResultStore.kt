package app.flow.coroutines

/** Keeps the consent result that ConsentResultHandler saves (written from its caller). */
object ResultStore {
    @JvmField
    val storage = Storage()

    class Storage {
        @Volatile
        var value: Boolean? = null

        fun save(value: Boolean) {
            this.value = value
        }
    }
}
