// Stand-in for the VIMedia mix SDK's show report (not served): keeps what was reported (the view's kind).
package sdk.ad.mix.report;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DownloadTask {
    public final List<String> reports = new ArrayList<>();

    public void report(View view, String kind) { reports.add(kind); }
}
