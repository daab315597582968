/*
 * Binds the activity_sav_editor layout: a root LinearLayout with four ImageViews and one
 * RecyclerView, held as final fields once found. Both inflate methods route through bind, which
 * searches the root's descendants for each ID in turn and builds the object only when all five
 * exist.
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

public final class ActivitySavEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvSav;

  private ActivitySavEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivContrast, @NonNull ImageView ivRefresh, @NonNull ImageView ivSave,
      @NonNull RecyclerView rvSav) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContrast = ivContrast;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.rvSav = rvSav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added below, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_sav_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Children are checked in field order: iv_back, iv_contrast, iv_refresh, iv_save, rv_sav.
      // With iv_refresh and rv_sav both missing, id is iv_refresh when the break happens, so only
      // that one is reported.
      id = R.id.iv_back;
      // A view with this ID that is not an ImageView throws ClassCastException at the assignment
      // rather than taking the missing-view path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_sav;
      RecyclerView rvSav = ViewBindings.findChildViewById(rootView, id);
      if (rvSav == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a differently typed root throws
      // ClassCastException.
      return new ActivitySavEditorBinding((LinearLayout) rootView, ivBack, ivContrast, ivRefresh,
          ivSave, rvSav);
    }
    // Resolves the failed id to its resource name; an ID unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
