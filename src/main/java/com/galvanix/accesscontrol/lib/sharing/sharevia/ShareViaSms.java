/*
 * Opens an SMS composer addressed to the recipient number with the message prefilled, returning a
 * failed start as a value instead of throwing it.
 */
package com.galvanix.accesscontrol.lib.sharing.sharevia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shares the message by SMS to the recipient number.
 */
public class ShareViaSms implements IShareVia {
    @Override
    public Throwable onShare(Context context, Bundle arguments) {
        // String concatenation turns a missing number into the text null, giving "smsto:null";
        // with "+15550100" the URI is "smsto:+15550100".
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + arguments.getString("EXTRA_RECIPIENT_NUMBER")));
        // "sms_body" is the extra that SMS apps read as the prefilled text of the composer.
        intent.putExtra("sms_body", arguments.getString("EXTRA_RESULT"));
        try {
            context.startActivity(intent);
            return null;
        }
        catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException, thrown when no app handles SENDTO, is caught; other
            // exceptions propagate.
            return e;
        }
    }

    @Override
    public String toString() {
        return "SMS";
    }
}
