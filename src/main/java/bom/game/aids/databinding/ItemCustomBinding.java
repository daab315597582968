/*
 * Binds the item_custom layout, a LinearLayout root with a Spinner and two TextViews. inflate
 * builds the view tree, and bind checks and collects the three children before the private
 * constructor stores them.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** The default Java view binding class implementation. */
public final class ItemCustomBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The lookup in bind is typed to Spinner, so the view with id s_select must be a Spinner.
   */
  @NonNull public final Spinner sSelect;

  @NonNull public final TextView tvMinTitle;

  @NonNull public final TextView tvTitle;

  private ItemCustomBinding(@NonNull LinearLayout rootView, @NonNull Spinner sSelect,
      @NonNull TextView tvMinTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sSelect = sSelect;
    this.tvMinTitle = tvMinTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run s_select, tv_min_title, tv_title. For example, a missing tv_min_title stops the
    // lookups before tv_title is checked, and the error names tv_min_title.
    missingId: {
      id = R.id.s_select;
      Spinner sSelect = ViewBindings.findChildViewById(rootView, id);
      if (sSelect == null) {
        break missingId;
      }

      id = R.id.tv_min_title;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the cast requires a LinearLayout root.
      return new ItemCustomBinding((LinearLayout) rootView, sSelect, tvMinTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
