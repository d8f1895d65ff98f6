/*
 * Wraps the report landing header by finding eleven views under the root once, at construction:
 * nine text views and two view groups, the guide block and the content block.
 */
package app.scenes.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.scenes.R;

/** Layout scenes_fragment_landing_header_report (LandingHeaderReportFragment): sizes, times, score, next-scene guide. */
public class LandingHeaderReportBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvSavedSize;
    public final TextView tvTotalSize;
    public final TextView tvAdJunkSize;
    public final TextView tvMediumElapsed;
    public final TextView tvLargeElapsed;
    public final TextView tvSmallElapsed;
    public final TextView tvPoint;
    public final TextView tvGuideScene;
    /**
     * Declared as ViewGroup, so the layout may use any container type for the guide and content
     * blocks.
     */
    public final ViewGroup guideLayout;
    public final ViewGroup contentLayout;

    public LandingHeaderReportBinding(View root) {
        super(root);
        // Each lookup is typed by its field, so a view of another class under one of these ids
        // throws ClassCastException here.
        tvTitle = root.findViewById(R.id.report_title);
        tvSavedSize = root.findViewById(R.id.report_saved_size);
        tvTotalSize = root.findViewById(R.id.report_total_size);
        tvAdJunkSize = root.findViewById(R.id.report_ad_junk_size);
        tvMediumElapsed = root.findViewById(R.id.report_medium_elapsed);
        tvLargeElapsed = root.findViewById(R.id.report_large_elapsed);
        tvSmallElapsed = root.findViewById(R.id.report_small_elapsed);
        tvPoint = root.findViewById(R.id.report_point);
        tvGuideScene = root.findViewById(R.id.report_guide_scene);
        guideLayout = root.findViewById(R.id.report_guide_layout);
        contentLayout = root.findViewById(R.id.report_content_layout);
    }
}
