package ads.receiver

/** The entry HighlightPopupTemplate counts from (its loadState). In no file of the repo; written from that caller. */
class AdRefreshController(var loadState: Int)
