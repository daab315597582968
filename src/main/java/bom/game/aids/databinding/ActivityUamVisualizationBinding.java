/*
 * Binds the activity_uam_visualization layout: a root LinearLayout holding eight RadioButtons, a
 * back ImageView and two TextViews, all stored as final fields. Both inflate methods pass the
 * inflated root to bind, which resolves the eleven children one by one in a fixed order. If any is
 * missing, bind throws a NullPointerException naming the first gap, so a half-filled binding is
 * never returned. The root is cast to LinearLayout only after every child has been found.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ActivityUamVisualizationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view whose descendants bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of eight separate RadioButton fields; bind looks each up by its own ID.
   */
  @NonNull
  public final RadioButton fps1;

  @NonNull
  public final RadioButton fps2;

  @NonNull
  public final RadioButton fps3;

  @NonNull
  public final RadioButton hm1;

  @NonNull
  public final RadioButton hm2;

  @NonNull
  public final RadioButton hm3;

  @NonNull
  public final RadioButton hm4;

  @NonNull
  public final RadioButton hm5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvSav;

  private ActivityUamVisualizationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton fps1, @NonNull RadioButton fps2, @NonNull RadioButton fps3,
      @NonNull RadioButton hm1, @NonNull RadioButton hm2, @NonNull RadioButton hm3,
      @NonNull RadioButton hm4, @NonNull RadioButton hm5, @NonNull ImageView ivBack,
      @NonNull TextView tvRepair, @NonNull TextView tvSav) {
    this.rootView = rootView;
    this.fps1 = fps1;
    this.fps2 = fps2;
    this.fps3 = fps3;
    this.hm1 = hm1;
    this.hm2 = hm2;
    this.hm3 = hm3;
    this.hm4 = hm4;
    this.hm5 = hm5;
    this.ivBack = ivBack;
    this.tvRepair = tvRepair;
    this.tvSav = tvSav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUamVisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUamVisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs to search
    // and cast; attachToParent true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_uam_visualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUamVisualizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order is fps_1 to fps_3, then hm_1 to hm_5, then iv_back, tv_repair, tv_sav. If hm_2 and
      // tv_sav are both absent, the block exits at hm_2 and tv_sav is never tried.
      id = R.id.fps_1;
      // Each RadioButton assignment checks the type; a view of another class under the ID throws
      // ClassCastException instead of the missing-view error.
      RadioButton fps1 = ViewBindings.findChildViewById(rootView, id);
      if (fps1 == null) {
        break missingId;
      }

      id = R.id.fps_2;
      RadioButton fps2 = ViewBindings.findChildViewById(rootView, id);
      if (fps2 == null) {
        break missingId;
      }

      id = R.id.fps_3;
      RadioButton fps3 = ViewBindings.findChildViewById(rootView, id);
      if (fps3 == null) {
        break missingId;
      }

      id = R.id.hm_1;
      RadioButton hm1 = ViewBindings.findChildViewById(rootView, id);
      if (hm1 == null) {
        break missingId;
      }

      id = R.id.hm_2;
      RadioButton hm2 = ViewBindings.findChildViewById(rootView, id);
      if (hm2 == null) {
        break missingId;
      }

      id = R.id.hm_3;
      RadioButton hm3 = ViewBindings.findChildViewById(rootView, id);
      if (hm3 == null) {
        break missingId;
      }

      id = R.id.hm_4;
      RadioButton hm4 = ViewBindings.findChildViewById(rootView, id);
      if (hm4 == null) {
        break missingId;
      }

      id = R.id.hm_5;
      RadioButton hm5 = ViewBindings.findChildViewById(rootView, id);
      if (hm5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // tv_repair and tv_sav are looked up last, so they are reported only when every earlier
      // child exists.
      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_sav;
      TextView tvSav = ViewBindings.findChildViewById(rootView, id);
      if (tvSav == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the final check after all eleven lookups.
      return new ActivityUamVisualizationBinding((LinearLayout) rootView, fps1, fps2, fps3, hm1,
          hm2, hm3, hm4, hm5, ivBack, tvRepair, tvSav);
    }
    // Resolves the id left by the failed lookup to its resource name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
