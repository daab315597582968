/*
 * Binds the welfare screen layout, a LinearLayout root holding a back ImageView and a
 * RecyclerView. inflate builds the tree from R.layout.activity_welfare, and bind finds both
 * children in that order and stores them with the root in final fields.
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
 * 福利界面-视图绑定类
 */
public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWelfare;

  private ActivityWelfareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvWelfare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvWelfare = rvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is left detached and the inflater gives it no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in order, so when both ids are missing the message names iv_back, the first one
    // tried; rv_welfare is checked only after iv_back has been found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      return new ActivityWelfareBinding((LinearLayout) rootView, ivBack, rvWelfare);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/rv_welfare, so the message names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
