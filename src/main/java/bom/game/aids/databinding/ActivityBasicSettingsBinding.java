/*
 * Binds the basic settings screen's layout, which holds a floating action button, a back icon, a
 * row, a recycler list and a label, to typed fields. inflate() builds the tree and hands it to
 * bind(), which finds all five required children by id. bind() fails with a NullPointerException
 * naming the first child that is missing. The root is cast to LinearLayout, so the layout's top
 * element must be one.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for ActivityBasicSettings
 */
public final class ActivityBasicSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabOperate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linThisBasicSettings;

  @NonNull
  public final RecyclerView rvBasicSettings;

  @NonNull
  public final TextView tvThisBasicSettings;

  /**
   * Called only from bind(), after every lookup has succeeded.
   */
  private ActivityBasicSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabOperate, @NonNull ImageView ivBack,
      @NonNull LinearLayout linThisBasicSettings, @NonNull RecyclerView rvBasicSettings,
      @NonNull TextView tvThisBasicSettings) {
    this.rootView = rootView;
    this.fabOperate = fabOperate;
    this.ivBack = ivBack;
    this.linThisBasicSettings = linThisBasicSettings;
    this.rvBasicSettings = rvBasicSettings;
    this.tvThisBasicSettings = tvThisBasicSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several views are missing the error names only the
    // first, fab_operate before iv_back and so on.
    missingId: {
      id = R.id.fab_operate;
      FloatingActionButton fabOperate = ViewBindings.findChildViewById(rootView, id);
      if (fabOperate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_this_basic_settings;
      LinearLayout linThisBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (linThisBasicSettings == null) {
        break missingId;
      }

      id = R.id.rv_basic_settings;
      RecyclerView rvBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicSettings == null) {
        break missingId;
      }

      id = R.id.tv_this_basic_settings;
      TextView tvThisBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvThisBasicSettings == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast needs the layout's root to be
      // a LinearLayout.
      return new ActivityBasicSettingsBinding((LinearLayout) rootView, fabOperate, ivBack,
          linThisBasicSettings, rvBasicSettings, tvThisBasicSettings);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no name in the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
