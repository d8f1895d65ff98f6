package app.shared.entry

/** The app's shared entry value that DeviceInfo reports. No file sets it, so it stays "". */
object EntryProvider {
    class Entry(@JvmField var value: String = "")

    private val entry = Entry()

    fun getEntry(): Entry = entry
}
