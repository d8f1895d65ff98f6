/*
 * Plain layout settings with no behaviour; scale, version, level and step start at 1. excludedKeys
 * starts as the immutable Collections.emptyList, so adding to it throws until a new list is
 * assigned, while hiddenFields starts null.
 */
package app.feed.model;

import java.util.Collections;
import java.util.List;

public class FeedLayoutConfig {
    public int mode = 0;
    public int flags = 0;
    public int columns;
    public int spacing;
    public int padding;
    public int iconSize;
    public int borderWidth;
    public int radius;
    public int fontSize;
    public int marginTop;
    public int marginLeft;
    public int minWidth;
    public int maxWidth;
    public int maxLines;
    public long cacheTime;
    public int scale = 1;
    public List<String> excludedKeys = Collections.emptyList();
    public int pageSize;
    public int version = 1;
    public int level = 1;
    public int step = 1;
    public List<String> hiddenFields;
}
