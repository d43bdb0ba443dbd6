// Stand-in for the outside library's UIHelper, which no package registry serves.
package com.wyobi.openitemcore.lib.utils;

import android.app.Activity;

public class UIHelper {
    /** True when there is no activity, or it is finishing. */
    public static boolean isFinishingOrNull(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
