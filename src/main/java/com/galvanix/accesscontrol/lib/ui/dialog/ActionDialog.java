/*
 * Builder writes the title, message, primary button and host activity straight into a new
 * fragment's fields, show() adds that fragment to the activity's fragment manager under TAG, and
 * onCreateDialog turns the fields into an AlertDialog. The content lives only in fields, not in
 * fragment arguments, so the dialog relies on being the same instance the builder filled.
 */
package com.galvanix.accesscontrol.lib.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog with a title, a message and one button, shown on the activity it was built for.
 */
public class ActionDialog extends DialogFragment {
    public static final String TAG = "ActionDialog";

    private FragmentActivity activity;
    private String title;
    private String message;
    private ActionDialogButton primaryAction;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setPrimaryAction must have been called, since primaryAction is dereferenced for both the
        // label and the click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(primaryAction.text,
                        (dialog, which) -> primaryAction.listener.onClick(this, primaryAction))
                .create();
    }

    public void show() {
        // TAG lets other code find the shown dialog by findFragmentByTag, as the tests do.
        show(activity.getSupportFragmentManager(), TAG);
    }

    public static class Builder {
        /**
         * Created eagerly so each setter writes into it; create() returns this same instance every
         * time.
         */
        private final ActionDialog dialog = new ActionDialog();

        public Builder(FragmentActivity activity) {
            dialog.activity = activity;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setPrimaryAction(ActionDialogButton button) {
            dialog.primaryAction = button;
            return this;
        }

        public ActionDialog create() {
            return dialog;
        }
    }
}
