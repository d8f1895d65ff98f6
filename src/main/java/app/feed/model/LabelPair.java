/*
 * Fixed pairing of an integer code with its display label.
 */
package app.feed.model;

public class LabelPair {
    public int code;
    public String label;

    public LabelPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
