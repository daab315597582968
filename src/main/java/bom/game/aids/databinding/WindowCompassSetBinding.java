/*
 * Gives typed access to the views of the window_compass_set layout, whose root is a CardView. Both
 * inflate overloads build the layout and hand its root to bind. bind looks up each required child
 * by id in a fixed order and passes them all to the private constructor. The first child not found
 * ends the search, and its resource name goes into a NullPointerException, so a returned binding
 * has every field set. getRoot hands back the CardView for use with setContentView or a parent
 * container.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final, so one
 * binding stays tied to one inflated view tree.
 */
public final class WindowCompassSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompass1;

  @NonNull
  public final ImageView ivCompass2;

  @NonNull
  public final ImageView ivCompass3;

  @NonNull
  public final ImageView ivCompass4;

  @NonNull
  public final ImageView ivCompassSetBottom;

  @NonNull
  public final ImageView ivCompassSetClose;

  @NonNull
  public final ImageView ivCompassSetDriftAbate;

  @NonNull
  public final ImageView ivCompassSetDriftAdd;

  @NonNull
  public final ImageView ivCompassSetLeft;

  @NonNull
  public final ImageView ivCompassSetResetting;

  @NonNull
  public final ImageView ivCompassSetRight;

  @NonNull
  public final ImageView ivCompassSetTop;

  @NonNull
  public final ImageView ivThisCompass;

  @NonNull
  public final SeekBar sbCompassSetAlpha;

  @NonNull
  public final SeekBar sbCompassSetSize;

  @NonNull
  public final TextView tvCompassSetDrift;

  private WindowCompassSetBinding(@NonNull CardView rootView, @NonNull ImageView ivCompass1,
      @NonNull ImageView ivCompass2, @NonNull ImageView ivCompass3, @NonNull ImageView ivCompass4,
      @NonNull ImageView ivCompassSetBottom, @NonNull ImageView ivCompassSetClose,
      @NonNull ImageView ivCompassSetDriftAbate, @NonNull ImageView ivCompassSetDriftAdd,
      @NonNull ImageView ivCompassSetLeft, @NonNull ImageView ivCompassSetResetting,
      @NonNull ImageView ivCompassSetRight, @NonNull ImageView ivCompassSetTop,
      @NonNull ImageView ivThisCompass, @NonNull SeekBar sbCompassSetAlpha,
      @NonNull SeekBar sbCompassSetSize, @NonNull TextView tvCompassSetDrift) {
    this.rootView = rootView;
    this.ivCompass1 = ivCompass1;
    this.ivCompass2 = ivCompass2;
    this.ivCompass3 = ivCompass3;
    this.ivCompass4 = ivCompass4;
    this.ivCompassSetBottom = ivCompassSetBottom;
    this.ivCompassSetClose = ivCompassSetClose;
    this.ivCompassSetDriftAbate = ivCompassSetDriftAbate;
    this.ivCompassSetDriftAdd = ivCompassSetDriftAdd;
    this.ivCompassSetLeft = ivCompassSetLeft;
    this.ivCompassSetResetting = ivCompassSetResetting;
    this.ivCompassSetRight = ivCompassSetRight;
    this.ivCompassSetTop = ivCompassSetTop;
    this.ivThisCompass = ivThisCompass;
    this.sbCompassSetAlpha = sbCompassSetAlpha;
    this.sbCompassSetSize = sbCompassSetSize;
    this.tvCompassSetDrift = tvCompassSetDrift;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCompassSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCompassSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the returned root is
    // always the CardView itself rather than the parent; parent must be non-null whenever
    // attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.window_compass_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCompassSetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block past the return, so control reaches the error path below with id naming the missing
    // view. For example, if iv_compass_1 and iv_compass_2 are found but iv_compass_3 is not, id
    // holds R.id.iv_compass_3 when the block is left.
    missingId: {
      id = R.id.iv_compass_1;
      // findChildViewById searches below rootView, so these ids must belong to descendants and not
      // to the root itself.
      ImageView ivCompass1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass1 == null) {
        break missingId;
      }

      id = R.id.iv_compass_2;
      ImageView ivCompass2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass2 == null) {
        break missingId;
      }

      id = R.id.iv_compass_3;
      ImageView ivCompass3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass3 == null) {
        break missingId;
      }

      id = R.id.iv_compass_4;
      ImageView ivCompass4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass4 == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_bottom;
      ImageView ivCompassSetBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetBottom == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_close;
      ImageView ivCompassSetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetClose == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_drift_abate;
      ImageView ivCompassSetDriftAbate = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetDriftAbate == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_drift_add;
      ImageView ivCompassSetDriftAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetDriftAdd == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_left;
      ImageView ivCompassSetLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetLeft == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_resetting;
      ImageView ivCompassSetResetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetResetting == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_right;
      ImageView ivCompassSetRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetRight == null) {
        break missingId;
      }

      id = R.id.iv_compass_set_top;
      ImageView ivCompassSetTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCompassSetTop == null) {
        break missingId;
      }

      id = R.id.iv_this_compass;
      ImageView ivThisCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivThisCompass == null) {
        break missingId;
      }

      id = R.id.sb_compass_set_alpha;
      SeekBar sbCompassSetAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbCompassSetAlpha == null) {
        break missingId;
      }

      id = R.id.sb_compass_set_size;
      SeekBar sbCompassSetSize = ViewBindings.findChildViewById(rootView, id);
      if (sbCompassSetSize == null) {
        break missingId;
      }

      id = R.id.tv_compass_set_drift;
      TextView tvCompassSetDrift = ViewBindings.findChildViewById(rootView, id);
      if (tvCompassSetDrift == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind is
      // handed a root that is not a CardView.
      return new WindowCompassSetBinding((CardView) rootView, ivCompass1, ivCompass2, ivCompass3,
          ivCompass4, ivCompassSetBottom, ivCompassSetClose, ivCompassSetDriftAbate,
          ivCompassSetDriftAdd, ivCompassSetLeft, ivCompassSetResetting, ivCompassSetRight,
          ivCompassSetTop, ivThisCompass, sbCompassSetAlpha, sbCompassSetSize, tvCompassSetDrift);
    }
    // getResourceName gives the id in package:type/entry form, ending in something like
    // id/iv_compass_3, so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
