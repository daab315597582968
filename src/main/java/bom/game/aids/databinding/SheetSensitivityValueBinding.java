/*
 * Holds typed references to the sheet_sensitivity_value layout: a CheckBox, an EditText and three
 * TextViews under a LinearLayout root. inflate turns that layout into a view tree, and bind fills
 * the fields by id lookup in the order cb_all, cv_cancel, cv_start, ed_value, tv_size. The holder
 * is built only in bind, after all five lookups return a view. The first null stops the lookups
 * and leads to a NullPointerException.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetSensitivityValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView cvCancel;

  @NonNull
  public final TextView cvStart;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so the non-null guarantee on each field rests on the checks in bind.
   */
  private SheetSensitivityValueBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull TextView cvCancel, @NonNull TextView cvStart, @NonNull EditText edValue,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cvCancel = cvCancel;
    this.cvStart = cvStart;
    this.edValue = edValue;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSensitivityValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSensitivityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is passed, but the view is added to it only below,
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_sensitivity_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSensitivityValueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      TextView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_start;
      TextView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.ed_value;
      EditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new SheetSensitivityValueBinding((LinearLayout) rootView, cbAll, cvCancel, cvStart,
          edValue, tvSize);
    }
    // Lookups stop at the first null, so with both cb_all and ed_value absent the message names
    // only cb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
