/*
 * Binds the activity_select_compass layout: a root LinearLayout with a back ImageView and a
 * RecyclerView, each resolved once and stored in final fields. Both inflate methods pass the
 * inflated root to bind, which throws rather than return an object with a missing child.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ActivitySelectCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSelectCompass;

  private ActivitySelectCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSelectCompass) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSelectCompass = rvSelectCompass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; a requested attach
    // is done below and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_select_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // iv_back is looked up before rv_select_compass, so it is the one named when both are
      // missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_select_compass;
      // The RecyclerView type is enforced by the assignment; a different class under this ID
      // throws ClassCastException.
      RecyclerView rvSelectCompass = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCompass == null) {
        break missingId;
      }

      // Casting the root happens only after both children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivitySelectCompassBinding((LinearLayout) rootView, ivBack, rvSelectCompass);
    }
    // The id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
