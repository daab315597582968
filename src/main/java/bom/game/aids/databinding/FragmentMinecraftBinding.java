/*
 * Binds the fragment_minecraft layout, with a LinearLayout root and one required TextView. inflate
 * creates the tree and hands its root to bind. bind either returns a full binding or throws naming
 * the missing id.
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

public final class FragmentMinecraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileStorageLocationConversion;

  private FragmentMinecraftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFileStorageLocationConversion) {
    this.rootView = rootView;
    this.tvFileStorageLocationConversion = tvFileStorageLocationConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinecraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinecraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_minecraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinecraftBinding bind(@NonNull View rootView) {
    // With one view to find, a plain if replaces the labeled block used by the larger bindings.
    // The error path is the same: a NullPointerException naming the id.
    int id = R.id.tv_file_storage_location_conversion;
    TextView tvFileStorageLocationConversion = ViewBindings.findChildViewById(rootView, id);
    if (tvFileStorageLocationConversion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
    // thrown. The TextView has already been checked for null above.
    return new FragmentMinecraftBinding((LinearLayout) rootView, tvFileStorageLocationConversion);
  }
}
