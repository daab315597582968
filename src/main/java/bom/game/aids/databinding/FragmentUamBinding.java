/*
 * Binds the fragment_uam layout, a LinearLayout root with one required TextView, tv_visualization.
 * inflate builds the tree, and bind checks for that single child before constructing the binding.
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

/** The default Java view binding class implementation. */
public final class FragmentUamBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvVisualization;

  private FragmentUamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVisualization) {
    this.rootView = rootView;
    this.tvVisualization = tvVisualization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through addView below when
    // attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_visualization;
      // With a single lookup, a missing view is always tv_visualization: id still holds
      // R.id.tv_visualization when the break reaches the resource-name lookup.
      TextView tvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualization == null) {
        break missingId;
      }

      return new FragmentUamBinding((LinearLayout) rootView, tvVisualization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
