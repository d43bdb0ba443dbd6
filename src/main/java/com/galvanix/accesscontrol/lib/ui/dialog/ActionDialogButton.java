/*
 * Pairs a label with its click callback; the fields are package-private, so only classes in this
 * package such as ActionDialog read them.
 */
package com.galvanix.accesscontrol.lib.ui.dialog;

/**
 * A button of an ActionDialog: its text and what a tap on it does.
 */
public class ActionDialogButton {
    public interface OnClickListener {
        void onClick(ActionDialog dialog, ActionDialogButton button);
    }

    final String text;
    final OnClickListener listener;

    public ActionDialogButton(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
