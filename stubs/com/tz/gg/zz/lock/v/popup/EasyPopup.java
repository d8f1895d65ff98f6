package com.tz.gg.zz.lock.v.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for zyyoona7 EasyPopup (repackaged as com.tz.gg.zz.lock.v.popup; not served by a registry):
 * a PopupWindow over a layout, with the members the lock-screen settings popup calls under the
 * library's own names. showAtAnchorView(anchor, 2, 0) = below the anchor, centred.
 */
public class EasyPopup {
    /** The library's content callback: runs once the content view is made (in apply). */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private View anchorView;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private OnViewListener onViewListener;
    private PopupWindow.OnDismissListener onDismissListener;
    private PopupWindow popupWindow;

    public EasyPopup setContext(Context context) { this.context = context; return this; }
    public EasyPopup setContentView(int layoutId) { this.layoutId = layoutId; return this; }
    public EasyPopup setAnchorView(View view) { this.anchorView = view; return this; }
    public EasyPopup setFocusable(boolean focusable) { this.focusable = focusable; return this; }
    public EasyPopup setOutsideTouchable(boolean touchable) { this.outsideTouchable = touchable; return this; }
    public EasyPopup setOnViewListener(OnViewListener listener) { this.onViewListener = listener; return this; }
    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) { this.onDismissListener = listener; return this; }

    /** Makes the popup window from the layout and hands its view to the content callback. */
    public EasyPopup apply() {
        View content = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        if (onDismissListener != null) popupWindow.setOnDismissListener(onDismissListener);
        if (onViewListener != null) onViewListener.initViews(content, this);
        return this;
    }

    public View getContentView() { return popupWindow == null ? null : popupWindow.getContentView(); }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        if (popupWindow == null) apply();
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = xGravity == 0 ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        popupWindow.showAsDropDown(anchor, x, 0);
    }

    public boolean isShowing() { return popupWindow != null && popupWindow.isShowing(); }

    public void dismiss() { if (popupWindow != null) popupWindow.dismiss(); }
}
