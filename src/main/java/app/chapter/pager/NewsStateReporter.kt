package app.chapter.pager

/** The chapter pager's reporter when it is a single instance (SessionOptionsBuilder): a [ReportSink] of no category. */
class NewsStateReporter : ReportSink("")
