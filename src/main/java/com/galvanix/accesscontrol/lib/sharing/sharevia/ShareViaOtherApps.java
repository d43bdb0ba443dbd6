/*
 * Wraps the message in a plain-text ACTION_SEND and starts it through a system chooser titled with
 * this option's name, returning a failed start as a value instead of throwing it.
 */
package com.galvanix.accesscontrol.lib.sharing.sharevia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares the message as plain text with an app the user picks.
 */
public class ShareViaOtherApps implements IShareVia {
    @Override
    public Throwable onShare(Context context, Bundle arguments) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A missing EXTRA_RESULT puts a null text extra; the arguments bundle itself must be
        // non-null.
        intent.putExtra(Intent.EXTRA_TEXT, arguments.getString("EXTRA_RESULT"));
        try {
            // toString() titles the chooser, so the user sees "Other Apps" as the prompt.
            context.startActivity(Intent.createChooser(intent, toString()));
            return null;
        }
        catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException becomes a return value; any other exception from
            // startActivity still propagates.
            return e;
        }
    }

    @Override
    public String toString() {
        return "Other Apps";
    }
}
