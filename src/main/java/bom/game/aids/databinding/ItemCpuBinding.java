/*
 * Binds the item_cpu layout, a LinearLayout root holding a BarChart and four TextViews. inflate
 * creates the tree and passes it to bind, which looks the five ids up in order and returns the
 * binding only if all are present.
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

import com.github.mikephil.charting.charts.BarChart;

/** The default Java view binding class implementation. */
public final class ItemCpuBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * A BarChart from the com.github.mikephil.charting library; bind's lookup infers this type, so
   * the view with id chart1 must be that class or a subclass.
   */
  @NonNull public final BarChart chart1;

  @NonNull public final TextView tvBfb;

  @NonNull public final TextView tvFw;

  @NonNull public final TextView tvMhz;

  @NonNull public final TextView tvTitle;

  private ItemCpuBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1,
      @NonNull TextView tvBfb, @NonNull TextView tvFw, @NonNull TextView tvMhz,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.tvBfb = tvBfb;
    this.tvFw = tvFw;
    this.tvMhz = tvMhz;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater, but attachment waits for addView and happens only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpuBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id holding that lookup's id. For example, id
    // is R.id.tv_mhz if tv_mhz is absent after chart1, tv_bfb and tv_fw were found.
    missingId: {
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.tv_bfb;
      TextView tvBfb = ViewBindings.findChildViewById(rootView, id);
      if (tvBfb == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_mhz;
      TextView tvMhz = ViewBindings.findChildViewById(rootView, id);
      if (tvMhz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCpuBinding((LinearLayout) rootView, chart1, tvBfb, tvFw, tvMhz, tvTitle);
    }
    // Resolves the failing id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
