/*
 * Holds typed references to the sheet_wide_angle layout: a SeekBar, an EditText and seven
 * TextViews under a LinearLayout root. inflate produces the view tree, and bind resolves each
 * child by id in field order, from cv_cancel to tvad10, building the holder only when all nine are
 * found. The first missing id stops the lookups and is reported in a NullPointerException. A root
 * that is not a LinearLayout fails the final cast.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetWideAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvCancel;

  @NonNull
  public final TextView cvStart;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final SeekBar sbWideAngle;

  @NonNull
  public final TextView tvAd1;

  @NonNull
  public final TextView tvRe1;

  @NonNull
  public final TextView tvRe10;

  @NonNull
  public final TextView tvWideAngle;

  /**
   * Its field and id are tvad10, with no underscore, unlike tv_ad1, tv_re1 and tv_re10, so the
   * layout's id must match that exact spelling.
   */
  @NonNull
  public final TextView tvad10;

  /**
   * Private, so every instance comes from bind with all nine children already found.
   */
  private SheetWideAngleBinding(@NonNull LinearLayout rootView, @NonNull TextView cvCancel,
      @NonNull TextView cvStart, @NonNull EditText edValue, @NonNull SeekBar sbWideAngle,
      @NonNull TextView tvAd1, @NonNull TextView tvRe1, @NonNull TextView tvRe10,
      @NonNull TextView tvWideAngle, @NonNull TextView tvad10) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvStart = cvStart;
    this.edValue = edValue;
    this.sbWideAngle = sbWideAngle;
    this.tvAd1 = tvAd1;
    this.tvRe1 = tvRe1;
    this.tvRe10 = tvRe10;
    this.tvWideAngle = tvWideAngle;
    this.tvad10 = tvad10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWideAngleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWideAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the branch below adds the root to it, and with
    // attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.sheet_wide_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWideAngleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.sb_wide_angle;
      SeekBar sbWideAngle = ViewBindings.findChildViewById(rootView, id);
      if (sbWideAngle == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      TextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_re1;
      TextView tvRe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRe1 == null) {
        break missingId;
      }

      id = R.id.tv_re10;
      TextView tvRe10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRe10 == null) {
        break missingId;
      }

      id = R.id.tv_wide_angle;
      TextView tvWideAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvWideAngle == null) {
        break missingId;
      }

      // Checked last, so if it is the only absent view, all eight earlier lookups still run before
      // the error.
      id = R.id.tvad10;
      TextView tvad10 = ViewBindings.findChildViewById(rootView, id);
      if (tvad10 == null) {
        break missingId;
      }

      return new SheetWideAngleBinding((LinearLayout) rootView, cvCancel, cvStart, edValue,
          sbWideAngle, tvAd1, tvRe1, tvRe10, tvWideAngle, tvad10);
    }
    // id names the failed lookup. For example, if sb_wide_angle is missing, the message ends in
    // id/sb_wide_angle and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
