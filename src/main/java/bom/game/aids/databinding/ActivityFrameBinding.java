/*
 * Connects the activity_frame layout to typed references for a ViewPager2 and a
 * BottomNavigationView, kept with the root LinearLayout in final fields. inflate creates the view
 * tree and delegates to bind, which looks up both IDs in order and throws NullPointerException
 * naming the first missing one.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding for activity_frame. */
public final class ActivityFrameBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ViewPager2 vp2;

  @NonNull public final BottomNavigationView frameBnv;

  private ActivityFrameBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp2, @NonNull BottomNavigationView frameBnv) {
    this.rootView = rootView;
    this.vp2 = vp2;
    this.frameBnv = frameBnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vp2 is checked first, so if both views are absent the error names vp2.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.frame_bnv;
      BottomNavigationView frameBnv = ViewBindings.findChildViewById(rootView, id);
      if (frameBnv == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the root must be a LinearLayout or
      // the cast fails.
      return new ActivityFrameBinding((LinearLayout) rootView, vp2, frameBnv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
