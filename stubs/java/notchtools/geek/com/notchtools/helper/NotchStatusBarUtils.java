// Stand-in for NotchTools' NotchStatusBarUtils.
package notchtools.geek.com.notchtools.helper;

import android.content.Context;
import android.content.res.Resources;

public class NotchStatusBarUtils {
    /** The system's status bar height in px, or 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
