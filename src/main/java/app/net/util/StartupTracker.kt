package app.net.util

/** Start-up marks, each with the time since the first, given to the added printers; start-up events reported. */
object StartupTracker {
    interface Printer {
        fun print(message: String)
    }

    private val printers = ArrayList<Printer>()
    private var startTime = 0L

    @JvmField
    val marks = ArrayList<String>()

    fun addPrinter(printer: Printer) {
        printers.add(printer)
    }

    fun mark(name: String) {
        val now = System.currentTimeMillis()
        if (startTime == 0L) startTime = now
        marks.add(name)
        for (printer in printers) printer.print(name + (now - startTime))
    }

    fun report(event: String, params: Map<String, String>) {
        EventDispatcher.report(event, params)
    }
}
