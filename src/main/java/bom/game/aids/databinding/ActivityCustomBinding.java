/*
 * Connects the activity_custom layout to typed references. bind finds the back image, the recycler
 * view and two text views by ID, in that order, and keeps them with the root LinearLayout in final
 * fields. inflate creates the view tree first and then delegates to bind, so both entry points
 * share the same checks and the same failure when a view is missing.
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

/** Binding for activity_custom. */
public final class ActivityCustomBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView rvCustom;

  @NonNull public final TextView cvUse;

  @NonNull public final TextView tvCreateShortcut;

  private ActivityCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvCustom, @NonNull TextView cvUse, @NonNull TextView tvCreateShortcut) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCustom = rvCustom;
    this.cvUse = cvUse;
    this.tvCreateShortcut = tvCreateShortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only triggers addView afterwards, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the ID whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_custom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.cv_use;
      TextView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.tv_create_shortcut;
      TextView tvCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateShortcut == null) {
        break missingId;
      }

      return new ActivityCustomBinding((LinearLayout) rootView, ivBack, rvCustom, cvUse, tvCreateShortcut);
    }
    // The message carries the full resource name of the missing ID, for example
    // bom.game.aids:id/rv_custom when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
