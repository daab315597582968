/*
 * Binds the device screen layout, whose RelativeLayout root holds twenty named children: a
 * LinearLayout, a NestedScrollView, three ProgressBars, a RecyclerView and fourteen TextViews.
 * inflate builds the tree from R.layout.fragment_device and passes its root to bind, which looks
 * each child up by id in a fixed order and throws on the first one not found. Only when all twenty
 * resolve does the private constructor run, so every public field of a returned object is non-null
 * and refers to a view inside the tree getRoot returns. The fields are final, so a re-inflated
 * layout needs a new binding.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * 设备界面-视图绑定类
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot and typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linNr;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final ProgressBar pbCc;

  @NonNull
  public final ProgressBar pbNc;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvCpu;

  @NonNull
  public final TextView tvCcAll;

  @NonNull
  public final TextView tvCcTitle;

  @NonNull
  public final TextView tvCcZy;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvMetrics;

  @NonNull
  public final TextView tvNcAll;

  @NonNull
  public final TextView tvNcTitle;

  @NonNull
  public final TextView tvNcZy;

  @NonNull
  public final TextView tvSamePhone;

  @NonNull
  public final TextView tvSjxh;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWd;

  /**
   * Takes the root and all twenty children in the same order bind finds them; bind is the only
   * caller, so the argument order here must match the call at its end.
   */
  private FragmentDeviceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linNr,
      @NonNull NestedScrollView nsvView, @NonNull ProgressBar pbCc, @NonNull ProgressBar pbNc,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvCpu, @NonNull TextView tvCcAll,
      @NonNull TextView tvCcTitle, @NonNull TextView tvCcZy, @NonNull TextView tvDc,
      @NonNull TextView tvFps, @NonNull TextView tvHardware, @NonNull TextView tvMetrics,
      @NonNull TextView tvNcAll, @NonNull TextView tvNcTitle, @NonNull TextView tvNcZy,
      @NonNull TextView tvSamePhone, @NonNull TextView tvSjxh, @NonNull TextView tvVersion,
      @NonNull TextView tvWd) {
    this.rootView = rootView;
    this.linNr = linNr;
    this.nsvView = nsvView;
    this.pbCc = pbCc;
    this.pbNc = pbNc;
    this.pbProgress = pbProgress;
    this.rvCpu = rvCpu;
    this.tvCcAll = tvCcAll;
    this.tvCcTitle = tvCcTitle;
    this.tvCcZy = tvCcZy;
    this.tvDc = tvDc;
    this.tvFps = tvFps;
    this.tvHardware = tvHardware;
    this.tvMetrics = tvMetrics;
    this.tvNcAll = tvNcAll;
    this.tvNcTitle = tvNcTitle;
    this.tvNcZy = tvNcZy;
    this.tvSamePhone = tvSamePhone;
    this.tvSjxh = tvSjxh;
    this.tvVersion = tvVersion;
    this.tvWd = tvWd;
  }

  /**
   * Returns the same root on each call; this is the view to place on screen, while the children
   * are reached through the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own RelativeLayout rather than parent, which
    // the cast in bind depends on; addView then attaches it when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block id still
    // holds the one that failed. Example: if tv_fps and tv_wd are both absent, the walk stops at
    // tv_fps and the error names it, never reaching tv_wd.
    missingId: {
      // lin_nr is checked first, so a layout lacking it fails before any other view is looked up.
      id = R.id.lin_nr;
      LinearLayout linNr = ViewBindings.findChildViewById(rootView, id);
      if (linNr == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.pb_cc;
      ProgressBar pbCc = ViewBindings.findChildViewById(rootView, id);
      if (pbCc == null) {
        break missingId;
      }

      id = R.id.pb_nc;
      ProgressBar pbNc = ViewBindings.findChildViewById(rootView, id);
      if (pbNc == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_cpu;
      RecyclerView rvCpu = ViewBindings.findChildViewById(rootView, id);
      if (rvCpu == null) {
        break missingId;
      }

      id = R.id.tv_cc_all;
      TextView tvCcAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCcAll == null) {
        break missingId;
      }

      id = R.id.tv_cc_title;
      TextView tvCcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCcTitle == null) {
        break missingId;
      }

      id = R.id.tv_cc_zy;
      TextView tvCcZy = ViewBindings.findChildViewById(rootView, id);
      if (tvCcZy == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_fps;
      TextView tvFps = ViewBindings.findChildViewById(rootView, id);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tv_hardware;
      TextView tvHardware = ViewBindings.findChildViewById(rootView, id);
      if (tvHardware == null) {
        break missingId;
      }

      id = R.id.tv_metrics;
      TextView tvMetrics = ViewBindings.findChildViewById(rootView, id);
      if (tvMetrics == null) {
        break missingId;
      }

      id = R.id.tv_nc_all;
      TextView tvNcAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNcAll == null) {
        break missingId;
      }

      id = R.id.tv_nc_title;
      TextView tvNcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNcTitle == null) {
        break missingId;
      }

      id = R.id.tv_nc_zy;
      TextView tvNcZy = ViewBindings.findChildViewById(rootView, id);
      if (tvNcZy == null) {
        break missingId;
      }

      id = R.id.tv_same_phone;
      TextView tvSamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSamePhone == null) {
        break missingId;
      }

      id = R.id.tv_sjxh;
      TextView tvSjxh = ViewBindings.findChildViewById(rootView, id);
      if (tvSjxh == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wd;
      TextView tvWd = ViewBindings.findChildViewById(rootView, id);
      if (tvWd == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast needs the layout's top element to
      // be a RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentDeviceBinding((RelativeLayout) rootView, linNr, nsvView, pbCc, pbNc,
          pbProgress, rvCpu, tvCcAll, tvCcTitle, tvCcZy, tvDc, tvFps, tvHardware, tvMetrics,
          tvNcAll, tvNcTitle, tvNcZy, tvSamePhone, tvSjxh, tvVersion, tvWd);
    }
    // Runs only after a break; getResourceName maps the stored numeric id to a readable name, for
    // example one ending in id/tv_fps, and the NullPointerException carries that name so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
