/*
 * Shows a bottom sheet listing share options from ShareManager and runs the chosen option against
 * the fragment's arguments. onCreate builds the adapter and its tap handler, onCreateView inflates
 * the view binding, and onViewCreated wires up the list, the dismiss button and a privacy policy
 * link. A tap calls the option's onShare and forwards the item to an optional external listener.
 * Any failure is reported in a log entry and an alert dialog, and the sheet then closes.
 */
package com.galvanix.accesscontrol.lib.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvanix.accesscontrol.R;
import com.galvanix.accesscontrol.config.AppData;
import com.galvanix.accesscontrol.databinding.ShareViaActionSheetBinding;
import com.galvanix.accesscontrol.lib.sharing.ShareManager;
import com.galvanix.accesscontrol.lib.sharing.ShareOptionsAdapter;
import com.galvanix.accesscontrol.lib.ui.dialog.ActionDialog;
import com.galvanix.accesscontrol.lib.ui.dialog.ActionDialogButton;
import com.galvanix.openitemsdk.helpers.LogHelper;
import com.wyobi.openitemcore.lib.utils.UIHelper;

/**
 * Fragment providing a list of actions for the user to choose from.
 */
public class ShareViaBottomActionSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ShareViaActionSheet";

    /**
     * Null until onCreateView runs; bind depends on it.
     */
    private ShareViaActionSheetBinding binding;
    private ShareOptionsAdapter mAdapter;
    /**
     * Optional; it is read when a tap happens, so it can be set any time before then.
     */
    private ShareOptionsAdapter.OnShareListener mListener;

    public void setOnShareListener(ShareOptionsAdapter.OnShareListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured in a final local so the tap handler can read the same Bundle later; its
        // EXTRA_RESULT entry is only logged.
        final Bundle arguments = getArguments();
        try {
            if (arguments != null) {
                String message = arguments.getString("EXTRA_RESULT");
                Log.d(TAG, "Message: " + message);
            }
        }
        catch (Exception e) {
            Log.e(TAG, e.toString());
        }


        // Use the ShareManager to get the available options.
        mAdapter = new ShareOptionsAdapter(ShareManager.getInstance().getOptions());
        mAdapter.setOnShareListener((item) -> {
            Throwable throwable = null;

            try {
                if ((item != null) && (getContext() != null) && (arguments != null)) {
                    // A non-null return is treated as a failure, just like a thrown exception.
                    throwable = item.onShare(getContext(), arguments);
                    // If a listener has been provided, forward the event.
                    if (mListener != null) {
                        // Called after onShare whether or not onShare returned a throwable.
                        mListener.onShare(item);
                    }
                }
                else {
                    // A null tapped item, a missing context or missing arguments all end here and
                    // are reported as a generic exception.
                    throwable = new Exception("NullPayloadException");
                }
            }
            catch (Exception e) {
                throwable = e;
            }

            if (throwable != null) {
                try {
                    String info = "";
                    try {
                        // Falls back to an empty string only if reading throws; a missing key
                        // yields null, which prints as "null" in the message.
                        info = arguments.getString("EXTRA_RECIPIENT_NUMBER");
                    }
                    catch (Exception ignored) {}

                    String errorMessage = "Unable to Share via Option: " + item + "\n\n " + info + "\n\nException: " + throwable.getMessage();
                    LogHelper.log(AppData.getInstance().getMemberNumber(), 500, "Booking.ShareVia", errorMessage);

                    // Any failure while logging, building or showing the dialog is caught below
                    // and only written to the log.
                    ActionDialog alertDialog = new ActionDialog.Builder(getActivity())
                            .setTitle("Exception")
                            .setMessage(errorMessage)
                            .setPrimaryAction(new ActionDialogButton("OK", (dialog, button) -> {
                                dialog.dismissAllowingStateLoss();
                            }))
                            .create();
                    alertDialog.show();
                }
                catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
            // Runs after every tap, success or failure; the state-loss variant avoids an exception
            // if the fragment's state was already saved.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container for layout params but not attached; the fragment machinery
        // adds the returned root.
        binding = ShareViaActionSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind();
    }

    /**
     * Binds data to the views in this fragment.
     */
    private void bind() {
        //bind to recycle view here
        binding.shareVia.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter was already built in onCreate, which runs before the view is created.
        binding.shareVia.setAdapter(mAdapter);
        binding.btnDimiss.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            try {
                if (!UIHelper.isFinishingOrNull(getActivity())) {
                    PackageManager packageManager = getActivity().getPackageManager();
                    String privacyPolicy = getContext().getString(R.string.privacy_policy);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(privacyPolicy));
                    // Checked first so that a device with no handler for the URL only logs instead
                    // of throwing from startActivity.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    } else {
                        Log.d(TAG, "No Intent available to handle action");
                    }
                }
            }
            catch (Exception ignored) {}
        });
    }
}
