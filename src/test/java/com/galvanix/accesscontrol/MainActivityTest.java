/*
 * Launches MainActivity under Robolectric, taps the share sheet's rows and buttons, and checks the
 * intents started, the error dialog, the log entry and which options reached the listener. Each
 * test builds a new activity through start(), which also subscribes the heard list, and then
 * drains the main looper so that fragment transactions and dialogs finish before the assertions
 * run.
 */
package com.galvanix.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanix.accesscontrol.lib.sharing.ShareManager;
import com.galvanix.accesscontrol.lib.sharing.sharevia.IShareVia;
import com.galvanix.accesscontrol.lib.ui.ShareViaBottomActionSheet;
import com.galvanix.accesscontrol.lib.ui.dialog.ActionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The extras the sheet reads; the assertions below expect exactly this text and this number
     * back in the started intents.
     */
    private final Intent message = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("EXTRA_RESULT", "Your code is 4711")
            .putExtra("EXTRA_RECIPIENT_NUMBER", "+15550100");
    /**
     * Collects every option that the sheet passes to its share listener, in order.
     */
    private final List<IShareVia> heard = new ArrayList<>();
    private MainActivity activity;

    private static void idle() {
        // Runs the tasks queued on the main looper, which commits pending fragment transactions
        // and dialog shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShareViaBottomActionSheet start(Intent intent) {
        // setup() drives create, start and resume with no saved state, so onCreate shows the
        // sheet.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        ShareViaBottomActionSheet sheet = sheet();
        // Subscribed after the sheet is shown but before any tap, so heard sees only taps made by
        // the test.
        sheet.setOnShareListener(heard::add);
        return sheet;
    }

    private ShareViaBottomActionSheet sheet() {
        return (ShareViaBottomActionSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(ShareViaBottomActionSheet.TAG);
    }

    private void tap(ShareViaBottomActionSheet sheet, int row, String name) {
        RecyclerView options = sheet.requireView().findViewById(R.id.share_via);
        // Two rows are expected, matching the two options in ShareManager.
        assertEquals(2, options.getAdapter().getItemCount());
        // A view holder exists only for a row that has been laid out; setup() and idle() lay the
        // list out.
        TextView option = (TextView) options.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(name, option.getText().toString());
        option.performClick();
        idle();
    }

    private AlertDialog errorDialog() {
        ActionDialog dialog = (ActionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ActionDialog.TAG);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        // Every failure dialog these tests reach is expected to carry the title "Exception".
        assertEquals("Exception", title.getText().toString());
        return alert;
    }

    private String errorMessage() {
        return ((TextView) errorDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void smsSharesTheMessageWithTheRecipient() {
        tap(start(message), 0, "SMS");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+15550100", sms.getDataString());
        assertEquals("Your code is 4711", sms.getStringExtra("sms_body"));
        // subList(0, 1) is the SMS option alone; List.equals compares elements with equals, and
        // with no override shown in the share options that is identity, which matches because the
        // manager is a singleton.
        assertEquals(ShareManager.getInstance().getOptions().subList(0, 1), heard);
        // A tap on a row is expected to close the sheet.
        assertNull(sheet());
    }

    @Test
    public void otherAppsShareTheMessageThroughAChooser() {
        tap(start(message), 1, "Other Apps");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the wrapped ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Your code is 4711", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(sheet());
    }

    @Test
    public void withoutExtrasTheShareFailsWithAnErrorDialog() {
        // An intent without extras leaves the sheet with no arguments, so no message exists to
        // share.
        tap(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), 0, "SMS");
        String error = errorMessage();
        assertTrue(error, error.startsWith("Unable to Share via Option: SMS"));
        assertTrue(error, error.endsWith("Exception: NullPayloadException"));
        // No activity may start on this failure, and the listener must not hear of it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(heard.isEmpty());
        assertNull(sheet());
        // The LogHelper stub writes code, member and message, so with code 500 and the null member
        // number the entry reads "500 (member null): " followed by the dialog's text.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Booking.ShareVia").get(0);
        assertTrue(logged.msg, logged.msg.startsWith("500") && logged.msg.endsWith(error));

        // Tapping the only button is expected to remove the dialog fragment.
        errorDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ActionDialog.TAG));
    }

    @Test
    public void aShareThatReturnsAFailureShowsItAndStillTellsTheListener() {
        ShareViaBottomActionSheet sheet = start(message);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so ShareViaSms returns that failure instead of starting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(sheet, 0, "SMS");
        String error = errorMessage();
        // The failure text is expected to name the recipient number and to set the exception apart
        // after a blank line.
        assertTrue(error, error.contains("+15550100") && error.contains("\n\nException: "));
        // Unlike a missing message, a failure returned by the option still reaches the listener.
        assertEquals(ShareManager.getInstance().getOptions().subList(0, 1), heard);
        assertNull(sheet());
    }

    @Test
    public void dismissClosesTheSheet() {
        start(message).requireView().findViewById(R.id.btn_dimiss).performClick();
        idle();
        assertNull(sheet());
    }

    @Test
    public void privacyPolicyOpensOnlyWhenAnAppCanViewIt() throws Exception {
        ShareViaBottomActionSheet sheet = start(message);
        sheet.requireView().findViewById(R.id.btn_privacy_policy).performClick();
        // No activity handles https VIEW yet, so the first tap must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a fake browser that accepts https VIEW intents with the default category, so
        // the second tap resolves.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        sheet.requireView().findViewById(R.id.btn_privacy_policy).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The started intent's data must equal the privacy_policy string resource.
        assertEquals(activity.getString(R.string.privacy_policy), view.getDataString());
    }
}
