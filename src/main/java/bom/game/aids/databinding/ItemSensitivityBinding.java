/*
 * Holds typed references to the views of the item_sensitivity layout: a LinearLayout root with a
 * title, a SeekBar and two TextViews. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws an exception naming the first id it could
 * not find. The fields are final and set once in the private constructor, so a binding always
 * refers to one inflated view tree.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for item_sensitivity. */
public final class ItemSensitivityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvTitle;

  @NonNull public final SeekBar sbSensitivity;

  @NonNull public final TextView tvSensitivity;

  @NonNull public final TextView tvSensitivityLow;

  private ItemSensitivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull SeekBar sbSensitivity, @NonNull TextView tvSensitivity, @NonNull TextView tvSensitivityLow) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.sbSensitivity = sbSensitivity;
    this.tvSensitivity = tvSensitivity;
    this.tvSensitivityLow = tvSensitivityLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself rather than the parent,
    // and addView attaches it when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitivityBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception names the first missing view in
    // lookup order. For example, if tv_title exists but sb_sensitivity does not, the message names
    // sb_sensitivity.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sb_sensitivity;
      SeekBar sbSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sbSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity;
      TextView tvSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity_low;
      TextView tvSensitivityLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityLow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ItemSensitivityBinding((LinearLayout) rootView, tvTitle, sbSensitivity, tvSensitivity, tvSensitivityLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
