/*
 * Gives typed, non-null access to the twenty child views of the settings layout and to its
 * CoordinatorLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which finds every view by id
 * in a fixed order and only then calls the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a binding never
 * exists with a missing field.
 */
package com.galvanix.accesscontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvanix.accesscontrol.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind received, cast to
   * CoordinatorLayout only after all children were found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the first id bind checks, so when several views are missing this is the one reported.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The three CircleImageView fields are looked up like the others; their type must match the
   * layout's view, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ProgressBar ivAvatarProgress;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView ivCustomBorder;

  @NonNull
  public final CircleImageView ivStatus;

  @NonNull
  public final LinearLayout lCustomer;

  @NonNull
  public final LinearLayout lPrincipal;

  @NonNull
  public final LinearLayout lUserContact;

  /**
   * The green, grey and red border bars are three distinct required views; the binding only holds
   * them and sets no visibility or progress.
   */
  @NonNull
  public final ProgressBar profilePictureBorderGreen;

  @NonNull
  public final ProgressBar profilePictureBorderGrey;

  @NonNull
  public final ProgressBar profilePictureBorderRed;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Named settings like the layout itself, but it is a RecyclerView child found by id, not the
   * root.
   */
  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvReachability;

  @NonNull
  public final TextView tvUserIdentifier;

  /**
   * This is the last id checked; reaching its lookup means all nineteen earlier views were found.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the argument order at the call in bind must track this parameter list.
   */
  private SettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CircleImageView ivAvatar,
      @NonNull ProgressBar ivAvatarProgress, @NonNull ImageView ivBackground,
      @NonNull CircleImageView ivCustomBorder, @NonNull CircleImageView ivStatus,
      @NonNull LinearLayout lCustomer, @NonNull LinearLayout lPrincipal,
      @NonNull LinearLayout lUserContact, @NonNull ProgressBar profilePictureBorderGreen,
      @NonNull ProgressBar profilePictureBorderGrey,
      @NonNull ProgressBar profilePictureBorderRed, @NonNull NestedScrollView scroll,
      @NonNull RecyclerView settings, @NonNull TextView tvContactNumber,
      @NonNull TextView tvCustomerName, @NonNull TextView tvPrincipal,
      @NonNull TextView tvReachability, @NonNull TextView tvUserIdentifier,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.ivAvatar = ivAvatar;
    this.ivAvatarProgress = ivAvatarProgress;
    this.ivBackground = ivBackground;
    this.ivCustomBorder = ivCustomBorder;
    this.ivStatus = ivStatus;
    this.lCustomer = lCustomer;
    this.lPrincipal = lPrincipal;
    this.lUserContact = lUserContact;
    this.profilePictureBorderGreen = profilePictureBorderGreen;
    this.profilePictureBorderGrey = profilePictureBorderGrey;
    this.profilePictureBorderRed = profilePictureBorderRed;
    this.scroll = scroll;
    this.settings = settings;
    this.tvContactNumber = tvContactNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvPrincipal = tvPrincipal;
    this.tvReachability = tvReachability;
    this.tvUserIdentifier = tvUserIdentifier;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call; it is the view bind was given.
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than parent.
    // Adding the root by hand afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the constructor,
    // while a full pass returns from inside.
    missingId: {
      id = R.id.constraintLayout3;
      // findViewById searches the root and its descendants, so these views may sit at any depth.
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_progress;
      ProgressBar ivAvatarProgress = rootView.findViewById(id);
      if (ivAvatarProgress == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_customBorder;
      CircleImageView ivCustomBorder = rootView.findViewById(id);
      if (ivCustomBorder == null) {
        break missingId;
      }

      id = R.id.iv_status;
      CircleImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.l_customer;
      LinearLayout lCustomer = rootView.findViewById(id);
      if (lCustomer == null) {
        break missingId;
      }

      id = R.id.l_principal;
      LinearLayout lPrincipal = rootView.findViewById(id);
      if (lPrincipal == null) {
        break missingId;
      }

      id = R.id.l_user_contact;
      LinearLayout lUserContact = rootView.findViewById(id);
      if (lUserContact == null) {
        break missingId;
      }

      id = R.id.profile_picture_border_green;
      ProgressBar profilePictureBorderGreen = rootView.findViewById(id);
      if (profilePictureBorderGreen == null) {
        break missingId;
      }

      id = R.id.profile_picture_border_grey;
      ProgressBar profilePictureBorderGrey = rootView.findViewById(id);
      if (profilePictureBorderGrey == null) {
        break missingId;
      }

      id = R.id.profile_picture_border_red;
      ProgressBar profilePictureBorderRed = rootView.findViewById(id);
      if (profilePictureBorderRed == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settings;
      RecyclerView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = rootView.findViewById(id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_reachability;
      TextView tvReachability = rootView.findViewById(id);
      if (tvReachability == null) {
        break missingId;
      }

      id = R.id.tv_user_identifier;
      TextView tvUserIdentifier = rootView.findViewById(id);
      if (tvUserIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new SettingsBinding((CoordinatorLayout) rootView, constraintLayout3, ivAvatar,
          ivAvatarProgress, ivBackground, ivCustomBorder, ivStatus, lCustomer, lPrincipal,
          lUserContact, profilePictureBorderGreen, profilePictureBorderGrey, profilePictureBorderRed,
          scroll, settings, tvContactNumber, tvCustomerName, tvPrincipal, tvReachability,
          tvUserIdentifier, tvUserName);
    }
    // Converts the failing numeric id into its resource name for the message; for example, a
    // missing tv_reachability yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
