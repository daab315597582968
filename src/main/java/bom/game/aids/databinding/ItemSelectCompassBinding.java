/*
 * Connects the item_select_compass layout to typed references for three image views, ivCompass,
 * ivCompassPro and ivCompassTuck, kept with the root LinearLayout in final fields. inflate builds
 * the view tree and delegates to bind, which resolves the three IDs in order and throws
 * NullPointerException naming the first one missing, so a returned binding holds all three images.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for item_select_compass. */
public final class ItemSelectCompassBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivCompass;

  @NonNull public final ImageView ivCompassPro;

  @NonNull public final ImageView ivCompassTuck;

  private ItemSelectCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompass, @NonNull ImageView ivCompassPro, @NonNull ImageView ivCompassTuck) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.ivCompassPro = ivCompassPro;
    this.ivCompassTuck = ivCompassTuck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCompassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a miss the code after the block reports that exact
    // ID.
    missingId: {
      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_compass_pro;
      ImageView ivCompassPro = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassPro == null) {
        break missingId;
      }

      id = R.id.iv_compass_tuck;
      ImageView ivCompassTuck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassTuck == null) {
        break missingId;
      }

      return new ItemSelectCompassBinding((LinearLayout) rootView, ivCompass, ivCompassPro, ivCompassTuck);
    }
    // If only iv_compass_tuck is absent, the first two lookups pass and the message ends in
    // id/iv_compass_tuck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
