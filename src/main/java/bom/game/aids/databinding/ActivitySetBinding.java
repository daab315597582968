/*
 * Binds the activity_set layout: a root LinearLayout with a back ImageView, five LinearLayouts and
 * an android.widget.Switch, stored in final fields. Both inflate methods feed bind, which looks up
 * all seven children in a fixed order. A missing child raises NullPointerException naming it, and
 * a wrong type raises ClassCastException. The root is cast to LinearLayout only after every child
 * is found.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Same view bind searched, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linFileShizuku;

  @NonNull
  public final LinearLayout linFileShizukuDown;

  @NonNull
  public final LinearLayout linHdActive;

  @NonNull
  public final LinearLayout linHdUserCustom;

  @NonNull
  public final LinearLayout linIgActive;

  /**
   * Declared as the platform android.widget.Switch, so the view under s_shizuku must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch sShizuku;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linFileShizuku, @NonNull LinearLayout linFileShizukuDown,
      @NonNull LinearLayout linHdActive, @NonNull LinearLayout linHdUserCustom,
      @NonNull LinearLayout linIgActive, @NonNull Switch sShizuku) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linFileShizuku = linFileShizuku;
    this.linFileShizukuDown = linFileShizukuDown;
    this.linHdActive = linHdActive;
    this.linHdUserCustom = linHdUserCustom;
    this.linIgActive = linIgActive;
    this.sShizuku = sShizuku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; a requested
    // attach happens below and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checked in order iv_back, lin_file_shizuku, lin_file_shizuku_down, lin_hd_active,
      // lin_hd_UserCustom, lin_ig_active, s_shizuku. If lin_hd_active and s_shizuku are both
      // missing, the loop breaks at lin_hd_active and only that ID is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_file_shizuku;
      LinearLayout linFileShizuku = ViewBindings.findChildViewById(rootView, id);
      if (linFileShizuku == null) {
        break missingId;
      }

      id = R.id.lin_file_shizuku_down;
      LinearLayout linFileShizukuDown = ViewBindings.findChildViewById(rootView, id);
      if (linFileShizukuDown == null) {
        break missingId;
      }

      id = R.id.lin_hd_active;
      LinearLayout linHdActive = ViewBindings.findChildViewById(rootView, id);
      if (linHdActive == null) {
        break missingId;
      }

      // The ID name mixes cases; R.id.lin_hd_UserCustom must match the layout's id exactly, so
      // renaming either side breaks this lookup.
      id = R.id.lin_hd_UserCustom;
      LinearLayout linHdUserCustom = ViewBindings.findChildViewById(rootView, id);
      if (linHdUserCustom == null) {
        break missingId;
      }

      id = R.id.lin_ig_active;
      LinearLayout linIgActive = ViewBindings.findChildViewById(rootView, id);
      if (linIgActive == null) {
        break missingId;
      }

      id = R.id.s_shizuku;
      // The assignment enforces the Switch type; any other class under this ID throws
      // ClassCastException.
      Switch sShizuku = ViewBindings.findChildViewById(rootView, id);
      if (sShizuku == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all seven children resolve.
      return new ActivitySetBinding((LinearLayout) rootView, ivBack, linFileShizuku,
          linFileShizukuDown, linHdActive, linHdUserCustom, linIgActive, sShizuku);
    }
    // id still names the failed lookup and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
