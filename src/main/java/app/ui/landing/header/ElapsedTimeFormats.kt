package app.ui.landing.header

/** The report header passes its size limits (Int) to [ElapsedTimeFormatter.formatElapsed], which takes a Long. */
fun ElapsedTimeFormatter.formatElapsed(value: Int): String = formatElapsed(value.toLong())
