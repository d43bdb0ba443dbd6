/*
 * Inflates the settings layout as the screen and, on a fresh create only, opens the share sheet
 * with the launching intent's extras as its arguments, from which the share options later read the
 * message and the recipient number.
 */
package com.galvanix.accesscontrol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvanix.accesscontrol.databinding.SettingsBinding;
import com.galvanix.accesscontrol.lib.ui.ShareViaBottomActionSheet;

/**
 * The launcher activity: shows the settings screen and, on first create, the share sheet with the
 * launching intent's extras (EXTRA_RESULT, EXTRA_RECIPIENT_NUMBER) as its arguments.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SettingsBinding.inflate(getLayoutInflater()).getRoot());
        // Null only on a fresh create; after recreation the fragment manager restores the sheet
        // itself, so showing it again would stack a second copy.
        if (savedInstanceState == null) {
            ShareViaBottomActionSheet sheet = new ShareViaBottomActionSheet();
            // getExtras() is null when the intent carries no extras, and the sheet then gets no
            // arguments; the tests expect an error dialog in that case.
            sheet.setArguments(getIntent().getExtras());
            sheet.show(getSupportFragmentManager(), ShareViaBottomActionSheet.TAG);
        }
    }
}
