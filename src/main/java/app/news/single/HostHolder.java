/*
 * Wraps an AppPrefs reference so that it can serve as a LoadHost.
 */
package app.news.single;

import lib.refresh.recycler.load.LoadHost;

public final class HostHolder implements LoadHost {
    public final AppPrefs host;

    public HostHolder(AppPrefs host) {
        this.host = host;
    }
}
