/*
 * Connects the item_minecraft_word layout to typed references: an inner LinearLayout and three
 * text views for a title, a directory name and a size, kept with the root LinearLayout in final
 * fields. inflate builds the row's view tree and delegates to bind. bind resolves the four IDs in
 * order and returns a binding only when all are present; otherwise it throws NullPointerException
 * naming the first ID it could not find.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for item_minecraft_word. */
public final class ItemMinecraftWordBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Found by ID beneath the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull public final LinearLayout linItem;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvDirName;

  @NonNull public final TextView tvSize;

  private ItemMinecraftWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem, @NonNull TextView tvTitle, @NonNull TextView tvDirName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.tvTitle = tvTitle;
    this.tvDirName = tvDirName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinecraftWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinecraftWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Nothing is attached during inflation; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_minecraft_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinecraftWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_item;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ID is spelled tv_dirName in mixed case, so renaming it in the layout means changing
      // this reference as well.
      id = R.id.tv_dirName;
      TextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemMinecraftWordBinding((LinearLayout) rootView, linItem, tvTitle, tvDirName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
