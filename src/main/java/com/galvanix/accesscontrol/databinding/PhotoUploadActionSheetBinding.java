/*
 * Wraps the inflated photo upload action sheet layout, giving typed access to its root
 * FrameLayout, its dismiss button and its RecyclerView. Both inflate overloads funnel into bind,
 * which looks up the child views by id and either builds the binding or throws, naming the first
 * missing id.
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

public final class PhotoUploadActionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addCertificateBottomSheet;

  @NonNull
  public final MaterialButton btnDimiss;

  @NonNull
  public final RecyclerView uploadVia;

  private PhotoUploadActionSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addCertificateBottomSheet, @NonNull MaterialButton btnDimiss,
      @NonNull RecyclerView uploadVia) {
    this.rootView = rootView;
    this.addCertificateBottomSheet = addCertificateBottomSheet;
    this.btnDimiss = btnDimiss;
    this.uploadVia = uploadVia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, while parent is still used to build
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.photo_upload_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this view, so it needs no lookup; a root that isn't a FrameLayout fails
      // here with ClassCastException.
      FrameLayout addCertificateBottomSheet = (FrameLayout) rootView;

      id = R.id.btn_dimiss;
      MaterialButton btnDimiss = rootView.findViewById(id);
      if (btnDimiss == null) {
        break missingId;
      }

      id = R.id.upload_via;
      RecyclerView uploadVia = rootView.findViewById(id);
      if (uploadVia == null) {
        break missingId;
      }

      return new PhotoUploadActionSheetBinding((FrameLayout) rootView,
          addCertificateBottomSheet, btnDimiss, uploadVia);
    }
    // id still holds the lookup that failed: if btn_dimiss is found but upload_via is not, the
    // message names upload_via.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
