/*
 * Holds typed references to the sheet_sensitivity_select layout: a LinearLayout root containing a
 * RecyclerView and a TextView. inflate builds the tree from that layout and passes it to bind.
 * bind finds rv_select_sensitivity first and tv_cancel second, and returns the holder only if both
 * exist. Otherwise it throws a NullPointerException with the first missing id.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetSensitivitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectSensitivity;

  @NonNull
  public final TextView tvCancel;

  private SheetSensitivitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectSensitivity, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvSelectSensitivity = rvSelectSensitivity;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSensitivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSensitivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_sensitivity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSensitivitySelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_select_sensitivity;
      RecyclerView rvSelectSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new SheetSensitivitySelectBinding((LinearLayout) rootView, rvSelectSensitivity,
          tvCancel);
    }
    // If both views are absent, id still holds rv_select_sensitivity, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
