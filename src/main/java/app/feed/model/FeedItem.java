/*
 * Plain data holder for a feed entry, filled and read directly through public fields, with a few
 * helpers that derive values from them. The playback duration is worked out lazily on the nested
 * playback state. Progress falls back from the playback state, to the extra info, to the stored
 * position. Child lookups scan the children list for the first entry of a given item type.
 */
package app.feed.model;

import java.util.List;

import org.json.JSONObject;

public class FeedItem {
    /**
     * Defaults to -1, so a newly built item fails every typeCode check below until the field is
     * set.
     */
    public int typeCode = -1;
    public int itemType = 0;

    public int groupId;
    public boolean starred;
    public boolean locked;
    public boolean playable;
    public String sourceName;
    public long updateTime;
    public String caption;
    public String description;
    public String url;
    public long timestamp;
    public int position;
    public String pinLabel;
    public List<FeedItem> children;
    public String imageUrl;
    public int index;
    public String subject;
    public FeedExtras extras;
    public int totalCount;
    public String topic;
    public String tag;
    public long duration;
    public String shareUrl;
    public boolean hidden;
    public boolean video;
    public Owner owner;
    public long lastModified;
    public boolean pinned;
    public PageInfo pageInfo;
    public List<ItemAttachment> attachments;

    public boolean selected;
    public boolean loading;
    public boolean expanded;
    public boolean deleted;

    public int priority;
    public int replyCount;
    public int sortOrder;
    public int level;
    public String location;
    public JSONObject extraJson;
    public String nickname;
    public String title;

    public PlaybackState playback;
    public ExtraInfo extraInfo;
    public float rating;
    public String author;
    public String summary;
    public JSONObject metadata;
    public int retryCount;
    public List<Reply> replies;
    public String iconUrl;
    public String label;
    public String subtitle;
    public String coverUrl;
    public int pageNumber;

    public boolean isType49() {
        return this.typeCode == 49;
    }

    public long getPlaybackDuration() {
        PlaybackState playback = this.playback;
        if (playback != null) {
            // The duration is computed on demand when it is not yet known
            if (playback.source != null && playback.duration <= 0L) {
                playback.computeDuration();
            }
            return playback.duration;
        }
        // With no playback state, the duration is 0.
        return 0;
    }

    public boolean isType1870() {
        return this.typeCode == 1870;
    }

    public boolean isType1871() {
        return this.typeCode == 1871;
    }

    public int getProgressPercent() {
        if (playback != null) {
            // The fraction is cut off, not rounded, so 42.9 gives 42.
            return Float.valueOf(playback.percent).intValue();
        }
        if (extraInfo != null) {
            return Float.valueOf(extraInfo.progress).intValue();
        }
        // The position is only used when both playback and extraInfo are null.
        return position;
    }

    public FeedItem findTypeTwoChild() {
        // Returns the first match in list order and skips null entries; null when the list is null
        // or has no match.
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.itemType == 2) {
                    return child;
                }
            }
        }
        return null;
    }

    public boolean hasExtras() {
        return extras != null;
    }

    public String getMediaType() {
        return this.video ? "video" : "text";
    }

    public FeedItem findTypeThreeChild() {
        if (children != null) {
            for (FeedItem child : children) {
                if (child != null && child.itemType == 3) {
                    return child;
                }
            }
        }
        return null;
    }

    public boolean isPinned() {
        // Compares against a fixed literal, so a null pinLabel gives false; this is separate from
        // the pinned field.
        return "置顶保护".equals(pinLabel);
    }
}
