/*
 * Binds the activity_sensitivity layout: a root LinearLayout with two TextViews, an ImageView, a
 * LinearLayout, a RecyclerView and one more TextView, kept as final fields. Either inflate method
 * ends in bind, which looks the six children up in a fixed order and builds the object only when
 * all are present. The root is cast to LinearLayout last.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ActivitySensitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under fab_operate must be a TextView or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView fabOperate;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested LinearLayout found by ID; it is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout linThisSensitivity;

  @NonNull
  public final RecyclerView rvSensitivity;

  @NonNull
  public final TextView tvPubgPs;

  @NonNull
  public final TextView tvThisSensitivity;

  private ActivitySensitivityBinding(@NonNull LinearLayout rootView, @NonNull TextView fabOperate,
      @NonNull ImageView ivBack, @NonNull LinearLayout linThisSensitivity,
      @NonNull RecyclerView rvSensitivity, @NonNull TextView tvPubgPs,
      @NonNull TextView tvThisSensitivity) {
    this.rootView = rootView;
    this.fabOperate = fabOperate;
    this.ivBack = ivBack;
    this.linThisSensitivity = linThisSensitivity;
    this.rvSensitivity = rvSensitivity;
    this.tvPubgPs = tvPubgPs;
    this.tvThisSensitivity = tvThisSensitivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; attaching is done by
    // hand below and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensitivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order, fab_operate through tv_this_sensitivity; id records the
      // current one, so the first missing child in this order is the one named.
      id = R.id.fab_operate;
      TextView fabOperate = ViewBindings.findChildViewById(rootView, id);
      if (fabOperate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_this_sensitivity;
      // Assigning to a LinearLayout variable sets the expected type; another class under this ID
      // throws ClassCastException.
      LinearLayout linThisSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (linThisSensitivity == null) {
        break missingId;
      }

      id = R.id.rv_sensitivity;
      RecyclerView rvSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rvSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_pubg_ps;
      TextView tvPubgPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPubgPs == null) {
        break missingId;
      }

      id = R.id.tv_this_sensitivity;
      TextView tvThisSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (tvThisSensitivity == null) {
        break missingId;
      }

      // The root cast is the final check, made after all six lookups succeed.
      return new ActivitySensitivityBinding((LinearLayout) rootView, fabOperate, ivBack,
          linThisSensitivity, rvSensitivity, tvPubgPs, tvThisSensitivity);
    }
    // Builds the message from the id whose lookup failed; unknown IDs make getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
