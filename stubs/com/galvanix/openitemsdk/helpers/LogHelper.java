// Stand-in for the outside SDK's LogHelper, which no package registry serves: it writes each entry
// to Android's log under the entry's tag.
package com.galvanix.openitemsdk.helpers;

import android.util.Log;

public class LogHelper {
    public static void log(String memberNumber, int code, String tag, String message) {
        Log.e(tag, code + " (member " + memberNumber + "): " + message);
    }
}
