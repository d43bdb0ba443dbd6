/*
 * Keeps one lazily created manager whose option list is fixed at construction, in display order:
 * SMS at index 0, other apps at index 1.
 */
package com.galvanix.accesscontrol.lib.sharing;

import com.galvanix.accesscontrol.lib.sharing.sharevia.IShareVia;
import com.galvanix.accesscontrol.lib.sharing.sharevia.ShareViaOtherApps;
import com.galvanix.accesscontrol.lib.sharing.sharevia.ShareViaSms;

import java.util.Arrays;
import java.util.List;

/**
 * Knows the ways a message can be shared.
 */
public class ShareManager {
    private static ShareManager instance;

    /**
     * Arrays.asList is fixed-size: add or remove throws UnsupportedOperationException, and
     * getOptions hands out this same list, not a copy.
     */
    private final List<IShareVia> mOptions = Arrays.asList(new ShareViaSms(), new ShareViaOtherApps());

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public List<IShareVia> getOptions() {
        return mOptions;
    }
}
