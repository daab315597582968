/*
 * Wraps the update-log screen's layout: inflate builds the view tree from
 * R.layout.activity_update_log and hands its root to bind, which looks up the back ImageView and
 * then the RecyclerView and fails at the first one that is absent. The returned object keeps the
 * root and both child views in final fields, so callers reach them without further lookups and
 * each binding stays tied to the one tree it was made from.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * 更新日志界面-视图绑定类
 */
public final class ActivityUpdateLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUpdateLog;

  /**
   * Private so that instances come only from bind, after each of the two lookups has returned a
   * non-null view.
   */
  private ActivityUpdateLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvUpdateLog) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvUpdateLog = rvUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, whereas with
    // true the inflater would return parent instead; parent still supplies layout params. A true
    // flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_update_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_update_log;
      RecyclerView rvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateLog == null) {
        break missingId;
      }

      return new ActivityUpdateLogBinding((LinearLayout) rootView, ivBack, rvUpdateLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
