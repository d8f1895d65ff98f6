/*
 * Handles callbacks from the draw feed pages by reading and changing SearchViewModel's fields
 * directly. It shows the one-time swipe guide and the "more" dialog. It classifies where a played
 * video came from and swaps in updated playback state by video id. It also decides whether to
 * auto-scroll to the next page and sends the first-video-play event at most once. getVideoType
 * feeds reportVideoPlayDraw, and the ad, popup and dialog fields it reads are the ones other pages
 * set.
 */
package app.draw.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import app.feed.model.FeedItem;
import app.feed.model.PlaybackState;
import app.log.EventTracker;
import app.prefs.GuideSettings;
import app.report.EventParams;
import app.settings.StatisticsManager;

import java.util.Map;

public class DrawFeedListener implements ConnectionState.CleanupPointAdapter {
    private final SearchViewModel searchViewModel;

    public DrawFeedListener(SearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        // Prefers the hosting activity and falls back to the view model's plain context when no
        // activity is attached.
        return searchViewModel.getActivity() != null ? searchViewModel.getActivity() : searchViewModel.getContext();
    }

    @Override
    public void showDrawGuide() {
        // Set before any of the early returns, so it is recorded even when no guide is shown.
        searchViewModel.firstVideoShown = true;
        if (searchViewModel.viewPager == null || searchViewModel.viewPager.getCurrentItem() != 0) {
            return;
        }
        if (!searchViewModel.isPageVisible()) {
            return;
        }
        // Creates the GuideSettings singleton lazily, checking again inside the class lock so two
        // threads cannot both construct it.
        if (GuideSettings.instance == null) {
            synchronized (GuideSettings.class) {
                if (GuideSettings.instance == null) {
                    GuideSettings.instance = new GuideSettings();
                }
            }
        }
        GuideSettings guideSettings = GuideSettings.instance;
        boolean isShownGuide = guideSettings.hasDrawVideo;
        // The guide is marked shown and "has_draw_video" is saved before mIsShowGuide is checked.
        // A host that turns the guide off therefore still uses up the one-time showing.
        if (!isShownGuide) {
            // 首次进入时记录，之后不再展示引导
            guideSettings.hasDrawVideo = true;
            guideSettings.store.preferences.edit().putBoolean("has_draw_video", true).apply();
            if (searchViewModel.drawParams != null && !searchViewModel.drawParams.mIsShowGuide) {
                return;
            }
            try {
                // guideView is created only once. If creating or attaching it throws, no guide
                // appears and the error is swallowed.
                if (searchViewModel.guideView == null) {
                    searchViewModel.guideView = new DPDrawGuideView(searchViewModel.getContext());
                    searchViewModel.guideView.setListener(new DrawGuideListener(this));
                    searchViewModel.guideView.o0oo0Oo(true, (ViewGroup) searchViewModel.rootView);
                }
            } catch (Throwable throwable) {
                //ignore
            }
        }
    }

    @Override
    public void showMoreDialog(View view, FeedItem feedItem) {
        // An open dialog blocks a second one from stacking on top of it.
        if (searchViewModel.moreDialog != null && searchViewModel.moreDialog.isShowing()) {
            return;
        }
        searchViewModel.moreDialog = new a_2(searchViewModel.getActivity());
        searchViewModel.moreDialog.oOOoOOO = new MoreDialogListener(this);
        // Two boolean flags are passed to the dialog: one from whether sceneType differs from 2,
        // and one from whether a feed item was supplied.
        searchViewModel.moreDialog.o00ooO0O(searchViewModel.sceneType != 2);
        searchViewModel.moreDialog.o0oo0Oo(feedItem != null);
        searchViewModel.moreDialog.show();
    }

    @Override
    public String getVideoType(FeedItem feedItem) {
        // Checks run in order and the first match wins; the default is "online_video". For
        // example, a type-49 item that is not playable and is both in cachedItems and the
        // preloadItem gives "cache_video". preloadItem is compared by reference, not with equals.
        String videoPlayPath = "online_video";
        if (!feedItem.isType49()) {
            videoPlayPath = "other";
        } else if (feedItem.playable) {
            videoPlayPath = "outside_video";
        } else if (searchViewModel.cachedItems.contains(feedItem)) {
            videoPlayPath = "cache_video";
        } else if (searchViewModel.preloadItem == feedItem) {
            videoPlayPath = "preload_video";
        } else if (searchViewModel.outsideItems != null && searchViewModel.outsideItems.contains(feedItem)) {
            videoPlayPath = "outside_video";
        }
        return videoPlayPath;
    }

    @Override
    public void updateCachedVideo(PlaybackState state) {
        try {
            if (searchViewModel.adapter == null) {
                return;
            }
            // Scans the adapter linearly and replaces the playback of the first item whose videoId
            // matches. An empty state videoId never matches, and any failure is ignored.
            int count = searchViewModel.adapter.getCount();
            Object item;
            for (int i = 0; i < count; i++) {
                item = searchViewModel.adapter.o0Oo00oO(i);
                if (item instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) item;
                    if (feedItem.playback != null && !TextUtils.isEmpty(state.videoId)
                            && state.videoId.equals(feedItem.playback.videoId)) {
                        feedItem.playback = state;
                        break;
                    }
                }
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    @Override
    public void autoScrollNext(boolean isRequestByVideoFinish) {
        // Any of these conditions stops auto-advance: an open popup, a showing ad, an open "more"
        // dialog, or an ad video that is playing.
        if (searchViewModel.activePopup != null) {
            return;
        }

        if (searchViewModel.currentAd != null && searchViewModel.adShowing) {
            return;
        }

        if (searchViewModel.moreDialog != null && searchViewModel.moreDialog.isShowing()) {
            return;
        }

        if (searchViewModel.adVideoPlaying) {
            return;
        }

        // A finished video always advances. Other requests advance only when the drawAutoPlayNext
        // setting equals 1.
        if (isRequestByVideoFinish || StatisticsManager.getInstance().settings.drawAutoPlayNext == 1) {
            VerticalViewPager verticalViewPager = searchViewModel.viewPager;
            if (verticalViewPager != null && verticalViewPager.getAdapter() != null) {
                int count = verticalViewPager.getAdapter().getCount();
                int next = verticalViewPager.getCurrentItem() + 1;
                // Never moves past the last page. With 5 pages and the current item at 4, next is
                // 5, which is not less than 5, so nothing happens.
                if (next < count) {
                    verticalViewPager.ooOo0ooO(next, true);
                }
            }
        }
    }

    @Override
    public void reportVideoPlayDraw(Object object) {
        // Only the first play on page 0 is reported. It is reported only when a start time was
        // recorded, that is, when firstPlayStartTime is positive.
        if (searchViewModel.firstPlayReported) return;
        // 仅上报第一个视频的首次播放
        if (searchViewModel.viewPager.getCurrentItem() == 0 && searchViewModel.firstPlayStartTime > 0L) {
            // Milliseconds from the recorded start time until this call.
            long duration = System.currentTimeMillis() - searchViewModel.firstPlayStartTime;
            String videoPlayPath = "other";
            if (object instanceof FeedItem) {
                FeedItem feedItem = (FeedItem) object;
                videoPlayPath = getVideoType(feedItem);
            }
            // The literal string "null" is sent unless the video came from cache; then the view
            // model's cacheReason is sent.
            String cachePlayReason = "null";
            if ("cache_video".equals(videoPlayPath)) {
                cachePlayReason = searchViewModel.cacheReason;
            }
            int sceneType = searchViewModel.sceneType;
            int sceneSubType = searchViewModel.sceneSubType;
            Map extra = searchViewModel.drawExtra != null ? searchViewModel.drawExtra.params : null;
            if (object != null) {
                boolean isFeedItem = object instanceof FeedItem;
                FeedItem feedItem = isFeedItem ? (FeedItem) object : null;
                String categoryName = EventParams.getCategoryName(sceneType, sceneSubType);
                String enterFrom = EventParams.getEnterFrom(feedItem, sceneType, sceneSubType);
                String listEntrance = EventParams.getListEntrance(sceneType, sceneSubType);
                String feedType;
                // Live items are reported as "live", other non-ad items as "video", and ads as
                // "ads". Anything that is not a FeedItem also counts as "ads".
                if (isFeedItem) {
                    if (feedItem.isLive()) {
                        feedType = "live";
                    } else if (!feedItem.isAd()) {
                        feedType = "video";
                    } else {
                        feedType = "ads";
                    }
                } else {
                    feedType = "ads";
                }
                EventTracker tracker = new EventTracker(searchViewModel.eventCategory,
                        "video_play_draw_first", searchViewModel.eventLabel, extra);
                tracker.putLong("group_id", isFeedItem ? feedItem.groupId : 0L);
                tracker.putLong("item_id", isFeedItem ? feedItem.itemId : 0L);
                tracker.putString("feed_type", feedType);
                tracker.putInt("group_source", isFeedItem ? feedItem.groupSource : 0);
                tracker.putString("category_name", categoryName);
                tracker.putString("enter_from", enterFrom);
                tracker.putString("position", "detail");
                tracker.putLong("duration", duration);
                tracker.putString("list_entrance", listEntrance);
                tracker.putString("video_play_type", videoPlayPath);
                tracker.putString("cache_play_reason", cachePlayReason);
                tracker.putString("scene_type", EventParams.getSceneType(sceneType));
                tracker.putString("component_type", EventParams.getComponentType(sceneType));
                if (isFeedItem) {
                    tracker.putString("category_server", feedItem.categoryServer);
                }
                tracker.send();
            }
        }
        // Both flags are set even when nothing was sent. If the first call happens on page 2, no
        // event goes out and none is ever sent later.
        searchViewModel.firstPlayStartTime = -1L;
        searchViewModel.firstPlayReported = true;
    }
}
