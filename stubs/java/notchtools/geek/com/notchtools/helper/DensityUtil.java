// Stand-in for NotchTools' DensityUtil.
package notchtools.geek.com.notchtools.helper;

import android.content.res.Resources;

public class DensityUtil {
    /** dp to px at the screen's density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
