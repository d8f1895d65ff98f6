package lib.refresh.recycler.load

/** The type app.news.single.HostHolder implements (in no file; it overrides nothing, so no members). */
interface LoadHost
