/*
 * Connects the activity_file_storage_location_conversion layout to typed references: a back image
 * and two RecyclerViews, rvAppIn and rvAppOut, held with the root LinearLayout in final fields.
 * Both inflate overloads end in bind, which can also be called directly on a view tree that
 * already exists. bind verifies the three IDs in order and throws NullPointerException if one
 * cannot be found.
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

/** Binding for activity_file_storage_location_conversion. */
public final class ActivityFileStorageLocationConversionBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView rvAppIn;

  @NonNull public final RecyclerView rvAppOut;

  private ActivityFileStorageLocationConversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvAppIn, @NonNull RecyclerView rvAppOut) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAppIn = rvAppIn;
    this.rvAppOut = rvAppOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileStorageLocationConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileStorageLocationConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens below only when
    // requested, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_file_storage_location_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileStorageLocationConversionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after the block knows which lookup failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_app_in;
      RecyclerView rvAppIn = ViewBindings.findChildViewById(rootView, id);
      if (rvAppIn == null) {
        break missingId;
      }

      id = R.id.rv_app_out;
      RecyclerView rvAppOut = ViewBindings.findChildViewById(rootView, id);
      if (rvAppOut == null) {
        break missingId;
      }

      return new ActivityFileStorageLocationConversionBinding((LinearLayout) rootView, ivBack, rvAppIn, rvAppOut);
    }
    // For example, a layout lacking rv_app_out fails here with a message ending in id/rv_app_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
