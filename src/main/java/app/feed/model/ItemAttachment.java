/*
 * Plain record for one media attachment: title, link, size and tags.
 */
package app.feed.model;

import java.util.List;

public class ItemAttachment {
    public String title;
    public String url;
    public int width;
    public int height;
    public List<String> tags;
}
