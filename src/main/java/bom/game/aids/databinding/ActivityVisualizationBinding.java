/*
 * Binds the visualization screen's layout, whose LinearLayout root must contain one RecyclerView
 * with id rv_visualization. inflate creates the tree and bind resolves and checks that single
 * child before building the holder.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**可视化界面-视图绑定类
 */
public final class ActivityVisualizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVisualization;

  private ActivityVisualizationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVisualization) {
    this.rootView = rootView;
    this.rvVisualization = rvVisualization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so root is the layout's top view, then added to parent by
    // hand only when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_visualization;
      RecyclerView rvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (rvVisualization == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type ends
      // in ClassCastException here rather than in the missing-view error below.
      return new ActivityVisualizationBinding((LinearLayout) rootView, rvVisualization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
