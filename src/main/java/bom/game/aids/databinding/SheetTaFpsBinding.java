/*
 * Holds typed references to the sheet_ta_fps layout: two TextViews and six RadioButtons, rb_fps_2
 * through rb_fps_7, under a LinearLayout root. The inflate overloads build that layout and pass
 * the root to bind, which resolves cv_cancel, cv_start and then the radio buttons in numeric
 * order. The holder is built only when all eight lookups return a view. On the first null bind
 * throws a NullPointerException naming that id, and a root that is not a LinearLayout fails the
 * cast with ClassCastException.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetTaFpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvCancel;

  @NonNull
  public final TextView cvStart;

  @NonNull
  public final RadioButton rbFps2;

  @NonNull
  public final RadioButton rbFps3;

  @NonNull
  public final RadioButton rbFps4;

  @NonNull
  public final RadioButton rbFps5;

  @NonNull
  public final RadioButton rbFps6;

  @NonNull
  public final RadioButton rbFps7;

  /**
   * Private, so every instance comes from bind and every field has already been checked to be
   * non-null.
   */
  private SheetTaFpsBinding(@NonNull LinearLayout rootView, @NonNull TextView cvCancel,
      @NonNull TextView cvStart, @NonNull RadioButton rbFps2, @NonNull RadioButton rbFps3,
      @NonNull RadioButton rbFps4, @NonNull RadioButton rbFps5, @NonNull RadioButton rbFps6,
      @NonNull RadioButton rbFps7) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvStart = cvStart;
    this.rbFps2 = rbFps2;
    this.rbFps3 = rbFps3;
    this.rbFps4 = rbFps4;
    this.rbFps5 = rbFps5;
    this.rbFps6 = rbFps6;
    this.rbFps7 = rbFps7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTaFpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTaFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent so that the parent only supplies layout params; adding to
    // it happens in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_ta_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTaFpsBinding bind(@NonNull View rootView) {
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

      id = R.id.rb_fps_2;
      RadioButton rbFps2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps2 == null) {
        break missingId;
      }

      id = R.id.rb_fps_3;
      RadioButton rbFps3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps3 == null) {
        break missingId;
      }

      id = R.id.rb_fps_4;
      RadioButton rbFps4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps4 == null) {
        break missingId;
      }

      id = R.id.rb_fps_5;
      RadioButton rbFps5 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps5 == null) {
        break missingId;
      }

      id = R.id.rb_fps_6;
      RadioButton rbFps6 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps6 == null) {
        break missingId;
      }

      id = R.id.rb_fps_7;
      RadioButton rbFps7 = ViewBindings.findChildViewById(rootView, id);
      if (rbFps7 == null) {
        break missingId;
      }

      return new SheetTaFpsBinding((LinearLayout) rootView, cvCancel, cvStart, rbFps2, rbFps3,
          rbFps4, rbFps5, rbFps6, rbFps7);
    }
    // id still holds the failed lookup. For example, if rb_fps_5 is absent, rb_fps_6 and rb_fps_7
    // are never checked and the message ends in id/rb_fps_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
