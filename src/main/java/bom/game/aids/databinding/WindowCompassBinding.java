/*
 * Holds typed references to the window_compass layout: a RelativeLayout root and two ImageViews
 * found by id, iv_back and then iv_compass. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming the first missing image id.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class WindowCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  /**
   * Refers to the same object as rootView; bind assigns both from the root rather than looking
   * rlBack up.
   */
  @NonNull
  public final RelativeLayout rlBack;

  private WindowCompassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompass, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_compass, parent, false);
    // Only reached when attachToParent is true, which requires a non-null parent; passing false to
    // inflate above lets the parent supply layout params without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCompassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      // rlBack is taken from the root itself, so no lookup is done for it and it cannot be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      return new WindowCompassBinding((RelativeLayout) rootView, ivBack, ivCompass, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
