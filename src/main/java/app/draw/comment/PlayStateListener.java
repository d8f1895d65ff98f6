/*
 * Copies ad video playback into the host's adVideoPlaying flag, which autoScrollNext checks to
 * hold off scrolling. On a play error it also clears the flag and calls
 * SearchViewModel.onAdPlayError with the host.
 */
package app.draw.comment;

import app.ad.nativead.NativeAdApi;

public class PlayStateListener implements NativeAdApi.AdInteractionListener {

    public final SearchViewModel host;

    public PlayStateListener(SearchViewModel searchViewModel) {
        host = searchViewModel;
    }

    @Override
    public void onPlayStart() {
        host.adVideoPlaying = true;
    }

    @Override
    public void onPlayEnd() {
        host.adVideoPlaying = false;
    }

    @Override
    public void onPlayError(int code, String errorMsg) {
        host.adVideoPlaying = false;
        SearchViewModel.onAdPlayError(host);
    }
}
