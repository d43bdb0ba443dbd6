/*
 * Inflates the share-sheet layout and looks up its three required views by id, so callers get
 * typed fields instead of calling findViewById themselves; a missing view fails at bind time with
 * the resource name of its id, not later with a bare null.
 */
package com.galvanix.accesscontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.galvanix.accesscontrol.R;

/**
 * Holds the views of the share-via sheet. All fields are non-null once bind returns, because bind
 * throws rather than leave one unset.
 */
public final class ShareViaActionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDimiss;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final RecyclerView shareVia;

  private ShareViaActionSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDimiss, @NonNull MaterialButton btnPrivacyPolicy,
      @NonNull RecyclerView shareVia) {
    this.rootView = rootView;
    this.btnDimiss = btnDimiss;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.shareVia = shareVia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareViaActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViaActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself only when asked, so bind sees the
    // layout's root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_via_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViaActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the first missing
    // view; with several missing, the order btn_dimiss, btn_privacy_policy, share_via decides
    // which one is reported.
    missingId: {
      id = R.id.btn_dimiss;
      MaterialButton btnDimiss = rootView.findViewById(id);
      if (btnDimiss == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      MaterialButton btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.share_via;
      RecyclerView shareVia = rootView.findViewById(id);
      if (shareVia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ShareViaActionSheetBinding((FrameLayout) rootView, btnDimiss, btnPrivacyPolicy,
          shareVia);
    }
    // getResourceName gives the full package:type/entry form, which ViewBindingsTest rebuilds to
    // check the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
