/*
 * Static helpers that look up a drawable or a color by resource ID through the context's
 * Resources. CityListAdapter uses getColor2 to color its row text.
 */
package city.picker.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {

    /**
     * 获取Drawable
     *
     * @param context  上下文环境
     * @param drawable drawable资源
     * @return 返回的Drawable
     */
    public static Drawable getDrawable2(Context context, int drawable) {
        // An unknown resource ID makes Resources throw NotFoundException.
        Drawable draw =  context.getResources().getDrawable(drawable);
        return  draw;
    }
    /**
     * 获取颜色
     */
    public static int getColor2(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

}
