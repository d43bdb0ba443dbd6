package com.galvanix.accesscontrol.lib.sharing.sharevia;

import android.content.Context;
import android.os.Bundle;

/**
 * One way of sharing the sheet's message. toString() is the option's name.
 */
public interface IShareVia {
    /**
     * Starts the share from the arguments' EXTRA_RESULT (the message) and EXTRA_RECIPIENT_NUMBER.
     *
     * @return null when the share went through, else the failure.
     */
    Throwable onShare(Context context, Bundle arguments);
}
