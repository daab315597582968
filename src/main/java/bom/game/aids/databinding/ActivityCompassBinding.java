/*
 * Connects the activity_compass layout to typed references. inflate builds the view tree and hands
 * it to bind, which looks up eight required child views by ID in a fixed order and stores them,
 * with the root, in final fields. Callers use getRoot as the content view and the public fields to
 * reach the back button, the switch, the two seek bars, the image views and the color card. If a
 * required view is absent, bind throws rather than returning a partly filled binding.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for activity_compass. */
public final class ActivityCompassBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts the view it receives to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final Switch sCompass;

  @NonNull public final SeekBar sbSize;

  @NonNull public final SeekBar sbAlpha;

  @NonNull public final ImageView ivLamp;

  @NonNull public final ImageView ivSet;

  @NonNull public final CardView cvColor;

  @NonNull public final ImageView ivSelectCompass;

  private ActivityCompassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull Switch sCompass,
      @NonNull SeekBar sbSize, @NonNull SeekBar sbAlpha, @NonNull ImageView ivLamp, @NonNull ImageView ivSet,
      @NonNull CardView cvColor, @NonNull ImageView ivSelectCompass) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sCompass = sCompass;
    this.sbSize = sbSize;
    this.sbAlpha = sbAlpha;
    this.ivLamp = ivLamp;
    this.ivSet = ivSet;
    this.cvColor = cvColor;
    this.ivSelectCompass = ivSelectCompass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the same bind path runs whether or
    // not attachToParent is set; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.s_compass;
      Switch sCompass = ViewBindings.findChildViewById(rootView, id);
      if (sCompass == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.cv_color;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.iv_select_compass;
      ImageView ivSelectCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCompass == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityCompassBinding((LinearLayout) rootView, ivBack, sCompass, sbSize, sbAlpha, ivLamp, ivSet,
          cvColor, ivSelectCompass);
    }
    // Converts the numeric ID to its full resource name, for example bom.game.aids:id/iv_lamp, so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
