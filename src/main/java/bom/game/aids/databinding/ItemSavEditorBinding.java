/*
 * Connects the item_sav_editor layout to typed references for three text views (a title, a type
 * and a key) and an EditText for the value, kept with the root LinearLayout in final fields.
 * inflate builds the view tree and passes it to bind. bind resolves the four IDs in order and
 * either returns a fully filled binding or throws NullPointerException with the resource name of
 * the first missing ID.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for item_sav_editor. */
public final class ItemSavEditorBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvType;

  @NonNull public final TextView tvKey;

  @NonNull public final EditText edValue;

  private ItemSavEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvKey, @NonNull EditText edValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvKey = tvKey;
    this.edValue = edValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view tree is inflated detached; attachment happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sav_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so the reported ID is the earliest one absent from the layout.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.ed_value;
      // The generic lookup is cast to EditText on assignment, so a view of another type under
      // ed_value fails with ClassCastException rather than returning null.
      EditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      return new ItemSavEditorBinding((LinearLayout) rootView, tvTitle, tvType, tvKey, edValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
