/*
 * Handles a tap on a trending word under a short video. It opens the search screen with the word
 * and feed item details, then sends a trending_words_click event that carries the same values.
 */
package app.draw.comment;

import android.view.View;

import app.event.EventTracker;

import com.bytedance.sdk.dp.act.DPSearchActivity;

import common.event.EventParams;

public class TrendingWordClickListener implements View.OnClickListener {
    public final FragmentShareWeatherBinding binding;

    public TrendingWordClickListener(FragmentShareWeatherBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Enter-from, category, scene and component values come from the same EventParams helpers
        // used for the event below, so navigation and tracking report matching context; the group
        // type is fixed to short_video in both.
        DPSearchActivity.o0OOoO0O(
                binding.feedItem.iconUrl,
                binding.tag,
                EventParams.getEnterFrom(binding.feedItem, binding.context, binding.source),
                binding.feedItem.timestamp,
                binding.feedItem.coverUrl,
                "short_video",
                binding.enterFrom,
                EventParams.getCategoryName(binding.context, binding.source),
                EventParams.getSceneType(binding.context),
                EventParams.getComponentType(binding.context),
                binding.params
        );
        // event
        EventTracker eventTracker = new EventTracker(
                binding.tag,
                "trending_words_click",
                binding.enterFrom,
                binding.params
        );
        // group_id takes the feed item's timestamp and words_content takes its coverUrl, the same
        // fields given to the search screen as its fourth and fifth arguments; send is called last
        // so that every field is included.
        eventTracker.putLong("group_id", binding.feedItem.timestamp);
        eventTracker.put("category_server", binding.feedItem.shareUrl);
        eventTracker.put("category_name", EventParams.getCategoryName(binding.context, binding.source));
        eventTracker.put("enter_from", EventParams.getEnterFrom(binding.feedItem, binding.context, binding.source));
        eventTracker.put("words_content",binding.feedItem.coverUrl);
        eventTracker.put("group_type","short_video");
        eventTracker.put("scene_type", EventParams.getSceneType(binding.context));
        eventTracker.put("component_type", EventParams.getComponentType(binding.context));

        eventTracker.send();
    }
}
