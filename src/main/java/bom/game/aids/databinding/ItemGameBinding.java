/*
 * Connects the item_game layout to typed references: an inner LinearLayout, an icon image and two
 * text views for a name and a package, kept with the root LinearLayout in final fields. inflate
 * creates the view tree and delegates to bind, which resolves each ID in order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for item_game. */
public final class ItemGameBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * This LinearLayout is found by ID beneath the root, so it is a separate view from rootView.
   */
  @NonNull public final LinearLayout linItemButton;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPackage;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItemButton, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPackage) {
    this.rootView = rootView;
    this.linItemButton = linItemButton;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters; addView runs separately when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_item_button;
      LinearLayout linItemButton = ViewBindings.findChildViewById(rootView, id);
      if (linItemButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ItemGameBinding((LinearLayout) rootView, linItemButton, ivIcon, tvName, tvPackage);
    }
    // If tv_package is absent, id holds R.id.tv_package and the message ends in id/tv_package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
