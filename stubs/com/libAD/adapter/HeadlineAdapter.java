// Stand-in for the libAD ad adapter module's Pangle (headline) adapter (not served): only its log tag.
package com.libAD.adapter;

public class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";
}
