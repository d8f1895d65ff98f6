/*
 * Fetches the related-news list for the open feed item and places ad placeholders among its items
 * before passing them to the attached adapter. loadRelatedNews posts a signed form request. On
 * success it hands the list over at once, or holds it while the first ad slot cannot yet be
 * filled. A held list is released by message 11 on the main-thread handler. That message is sent
 * by the request-queue listener when an IdResponse matches currentId, or after 500 ms, whichever
 * comes first. The counters and slot flags are fields, so ad spacing carries over across calls to
 * insertAdSlots.
 */
package app.news.detail.related;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.ad.nativead.AdEventReporter;
import app.ad.nativead.AdManager;
import app.ad.nativead.AdParams;
import app.sdk.feed.core.base.api.ApiCallback;
import app.sdk.feed.core.base.api.RequestManager;
import app.sdk.feed.core.base.bus.RequestQueue;
import app.sdk.feed.core.base.bus.Response2;
import app.sdk.feed.core.base.bus.ResponseListener;
import app.feed.callback.RawStringCallback;
import app.sdk.feed.core.base.event.IdResponse;
import app.feed.model.AdPlaceholder;
import app.feed.model.FeedItem;
import app.sdk.feed.core.base.mvp.BasePresenter;
import app.sdk.feed.core.base.mvp.PresenterContract;
import app.sdk.feed.core.base.mvp.PresenterView;
import app.network.request.PostRequest;
import app.sdk.feed.core.base.response.ApiResult;
import app.settings.StatisticsManager;
import app.sdk.feed.core.base.token.AccountManager;
import app.sdk.feed.core.base.token.PartnerConfig;
import app.sdk.feed.core.base.token.TimeSource;
import app.sdk.feed.core.base.util.AppVersion;
import app.sdk.feed.core.base.util.DeviceInfo;
import app.sdk.feed.core.base.util.Logger;
import app.sdk.feed.core.base.util.NetworkHelper;
import app.sdk.feed.core.base.util.SaltProvider;
import app.sdk.feed.core.base.util.ScreenInfo;
import app.sdk.feed.core.base.util.UiHandler;
import app.util.text.TextHelper;
import app.video.player.engine.VideoEngine;

public class NewsRelatedPresenter extends BasePresenter implements PresenterContract, UiHandler.RelatedNewsCallback {

   /**
    * Wraps a successful response that is held back until message 11 delivers it.
    */
   public static class PendingResponse {
      public ApiResult response;

      public PendingResponse(ApiResult response) {
         this.response = response;
      }
   }

   /**
    * Holds the feed item, category, group id and listener settings that loading and ad placement
    * read; while it is null, loadRelatedNews does nothing.
    */
   public CleanupPointBinding params;

   /**
    * Each flag is cleared when its slot is reached, whether or not the ad is inserted, so a
    * skipped slot is not tried again.
    */
   public boolean firstSlotPending = true;
   public boolean secondSlotPending = true;
   /**
    * Counts items since the last inserted ad; it is reset to 0 only when a placeholder is added.
    */
   public int itemCount = 0;
   /**
    * Starts at -1 so the first item gets position 0; it counts both items and placeholders and is
    * sent with fill-failure reports.
    */
   public int positionCounter = -1;
   /**
    * Compared with IdResponse.id; while it is null, no response releases a held list early.
    */
   public String currentId;

   public AdParams adInfo;

   /**
    * Blocks a second request while one is in flight; it is cleared on failure, on immediate
    * delivery and in handleMessage.
    */
   public boolean loading = false;
   public UiHandler handler = new UiHandler(Looper.getMainLooper(), this);
   public PendingResponse pendingAds;

   @Override
   public void attachView(final PresenterView view) {
      this.started = (CleanupPointAdapter) view;
      // The listener must be registered before a load so that an early IdResponse can release a
      // held list.
      RequestQueue.getInstance().addListener(listener);
   }

   @Override
   public void detach() {
      this.started = null;
      RequestQueue queue = RequestQueue.getInstance();
      try {
         queue.listeners.remove(listener);
      } catch (Throwable ignored) {
      }
      // Drops a pending delayed message 11 so that nothing is delivered after the view is gone.
      handler.removeCallbacksAndMessages(null);
   }

   public ResponseListener listener = new ResponseListener() {
      @Override
      public void onResponse(Response2 response2) {
         if (response2 instanceof IdResponse) {
            IdResponse idRsp = (IdResponse) response2;
            // Without a current id there is nothing to match, so the event is ignored.
            if (currentId == null) {
               return;
            }
            if (currentId.equals(idRsp.id)) {
               // Cancels the 500 ms fallback so the held list is delivered once, by the message
               // sent below.
               handler.removeMessages(11);
               RequestQueue queue = RequestQueue.getInstance();
               try {
                  queue.listeners.remove(this);
               } catch (Throwable ignored) {
               }
               handler.sendEmptyMessage(11);
            }
         }
      }
   };

   /**
    * Returns a new list with AdPlaceholder objects inserted before the item at which a slot is
    * due. For example, with firstPos 3 and followPos 5, the first placeholder goes before item 3
    * and resets itemCount. Items 4 to 7 then count 1 to 4, and 4 reaches followPos - 1, so the
    * second placeholder goes before item 7. After that, a placeholder is due every followSep - 1
    * counted items. Returns null for null input.
    */
   public final List<Object> insertAdSlots(List<FeedItem> data) {
      if (data == null) {
         return null;
      }

      int firstPos = StatisticsManager.getInstance().adConfig.firstPos;
      int followSep = StatisticsManager.getInstance().adConfig.followSep;
      int followPos = StatisticsManager.getInstance().adConfig.followPos;

      // Video items use the separate video spacing values.
      if (params != null && params.feedItem != null && params.feedItem.video) {
         firstPos = StatisticsManager.getInstance().adConfig.videoFirstPos;
         followSep = StatisticsManager.getInstance().adConfig.videoFollowSep;
         followPos = StatisticsManager.getInstance().adConfig.videoFollowPos;
      }

      List<Object> result = new ArrayList<>();

      // The ad index passed to shouldInsert restarts at 0 on every call, while the spacing
      // counters do not.
      int adIdx = 0;
      for (FeedItem item : data) {
         itemCount++;
         positionCounter++;

         if (firstSlotPending && itemCount >= firstPos) {
            firstSlotPending = false;

            if (AdManager.getInstance().shouldInsert(this.adInfo, adIdx)) {
               itemCount = 0;
               result.add(new AdPlaceholder());
               adIdx++;
               positionCounter++;
            } else {
               reportFillFailure(firstPos, followSep, followPos);
            }
         } else if (!firstSlotPending && secondSlotPending && itemCount >= followPos - 1) {
            secondSlotPending = false;

            if (AdManager.getInstance().shouldInsert(this.adInfo, adIdx)) {
               itemCount = 0;
               result.add(new AdPlaceholder());
               adIdx++;
               positionCounter++;
            } else {
               reportFillFailure(firstPos, followSep, followPos);
            }
         } else if (!firstSlotPending && !secondSlotPending && itemCount >= followSep - 1) {

            // The repeating slot has no flag, so after a refusal itemCount stays at or above the
            // threshold and the next item tries again.
            if (AdManager.getInstance().shouldInsert(this.adInfo, adIdx)) {
               itemCount = 0;
               result.add(new AdPlaceholder());
               adIdx++;
               positionCounter++;
            } else {
               reportFillFailure(firstPos, followSep, followPos);
            }
         }

         // The item is appended after any placeholder, so the ad sits just before the item that
         // triggered it.
         result.add(item);
      }

      return result;
   }

   /**
    * Reports the unfilled slot with the current spacing and position, and also passes the values
    * to the host's ad listener when one is configured.
    */
   public final void reportFillFailure(int firstPos, int followSep, int followPos) {
      AdEventReporter.getInstance().reportFillFail(adInfo, firstPos, followSep, followPos, positionCounter);
      if (params != null && params.newsParams != null && params.newsParams.mAdListener != null && adInfo != null) {
         HashMap<String, Object> map = new HashMap<>();
         map.put("ad_id", adInfo.slotId);
         map.put("ad_first_pos", firstPos);
         map.put("ad_follow_sep", followSep);
         map.put("ad_follow_pos", followPos);
         params.newsParams.mAdListener.onDPAdFillFail(map);
      }
   }

   public void loadRelatedNews() {
      if (params == null || params.newsParams == null || params.feedItem == null) {
         return;
      }

      // Only one request at a time; the flag stays set until the response is delivered or fails.
      if (loading) {
         return;
      }

      loading = true;

      long gid = params.groupId;
      // For a playable item without a group id, its timestamp is used as root_gid; root_gid is
      // left out when the value is not positive.
      if (gid == 0 && params.feedItem.playable) {
         gid = params.feedItem.timestamp;
      }

      RequestManager.getInstance();
      String category = params.category;
      long groupId = params.feedItem.timestamp;
      long itemId = params.feedItem.duration;

      ApiCallback<ApiResult> callback = new ApiCallback<ApiResult>() {
         @Override
         public void onSuccess(ApiResult response) {
            Logger.info("NewsDetailPresenter", "NewsRelated.onApiSuccess: " + response.getItems().size(), null);

            // If the first slot is already behind us or can be filled now, the list is delivered
            // at once and the listener is no longer needed; otherwise the response is parked.
            if (!firstSlotPending || AdManager.getInstance().shouldInsert(adInfo, 0)) {
               RequestQueue queue = RequestQueue.getInstance();
               try {
                  queue.listeners.remove(listener);
               } catch (Throwable ignored) {
               }
               loading = false;
               if (started != null) {
                  ((CleanupPointAdapter) started).setItems(insertAdSlots(response.getItems()));
               }
            } else {
               pendingAds = new PendingResponse(response);
               // Fallback so that the list still shows after 500 ms even if no matching IdResponse
               // arrives.
               handler.sendEmptyMessageDelayed(11, 500);
            }
         }

         @Override
         public void onFailure(int i, String s, ApiResult response) {
            Logger.error("NewsDetailPresenter", "NewsRelated.onApiFailure: " + i + ", " + s, null);
            // The adapter gets null so it can show its empty or error state.
            loading = false;
            if (started != null) {
               ((CleanupPointAdapter) started).setItems(null);
            }
         }
      };

      String url = String.format(TextHelper.buildApiUrl(new StringBuilder(), "/data/stream/related/v1/%s/%s/"),
            groupId, itemId);
      PostRequest request = new PostRequest();
      request.url = url;
      request.addHeader("Content-Type", "application/x-www-form-urlencoded");
      request.addHeader("Salt", SaltProvider.getSalt());
      HashMap<String, String> map = new HashMap<>();
      String deviceId = DeviceInfo.getDeviceId();
      String nonce = SaltProvider.createNonce();
      String timestamp = TextHelper.formatTime(TimeSource.offset, 1000L);
      // The signature is built from the nonce, the partner key and the offset-adjusted timestamp
      // that are sent with it.
      String signature = SaltProvider.sign(nonce, PartnerConfig.secureKey, timestamp);
      String accessToken = AccountManager.getInstance().getAccessToken();
      map.put("sdk_version", "2.9.1.8");
      map.put("vod_version", VideoEngine.getSdkVersion());
      map.put("signature", signature);
      map.put("timestamp", timestamp);
      map.put("nonce", nonce);
      map.put("partner", PartnerConfig.partner);
      map.put("access_token", accessToken);
      map.put("dt", DeviceInfo.getDeviceType());
      map.put("os_api", "" + Build.VERSION.SDK_INT);
      map.put("ac", NetworkHelper.getAccessType(NetworkHelper.context));
      map.put("uuid", deviceId);
      map.put("openudid", DeviceInfo.getOpenUdid());
      map.put("imsi", DeviceInfo.getImsi());
      map.put("type", "" + DeviceInfo.getType(NetworkHelper.context));
      map.put("os", "Android");
      map.put("os_version", DeviceInfo.getOsVersion());
      map.put("device_brand", DeviceInfo.getBrand());
      map.put("clientVersion", AppVersion.getVersionName());
      Locale locale = Locale.getDefault();
      Object[] size = new Object[2];
      ScreenInfo.update(NetworkHelper.context);
      size[0] = ScreenInfo.width;
      ScreenInfo.update(NetworkHelper.context);
      size[1] = ScreenInfo.height;
      // Sent as width*height, for example 1080*1920.
      map.put("resolution", String.format(locale, "%d*%d", size));
      map.put("category", category);
      if (gid > 0) {
         map.put("root_gid", String.valueOf(gid));
      }
      request.params = map;
      request.addParam("device_id", DeviceInfo.getDeviceId());
      request.addParam("format", "json");
      request.addParam("count", "10");
      request.execute(new RawStringCallback(callback));
   }

   @Override
   public void handleMessage(Message msg) {
      // 11: deliver the related-news response that was held back until an ad is ready
      if (msg.what == 11) {
         // Removes any other queued 11, so the listener path and the delayed path deliver only
         // once.
         handler.removeMessages(11);
         loading = false;

         // pendingAds is cleared after use, so a repeated message finds nothing to deliver.
         if (started != null && pendingAds != null) {
            Logger.info("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come", null);
            ((CleanupPointAdapter) started).setItems(insertAdSlots(pendingAds.response.getItems()));
            pendingAds = null;
         }
      }
   }
}
