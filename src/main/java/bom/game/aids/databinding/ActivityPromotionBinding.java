/*
 * Binds the activity_promotion layout: a root LinearLayout with a Material TabLayout and a
 * ViewPager, looked up once and held in final fields. Either inflate method funnels into bind,
 * which requires both children before the private constructor runs.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bom.game.aids.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material components TabLayout, so the view under R.id.tab must be that class or a
   * subclass or bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vPartition;

  private ActivityPromotionBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewPager vPartition) {
    this.rootView = rootView;
    this.tab = tab;
    this.vPartition = vPartition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent; attachment
    // happens by hand below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order matters for the report: tab is checked first, so with both views absent the message
      // names tab.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_partition;
      ViewPager vPartition = ViewBindings.findChildViewById(rootView, id);
      if (vPartition == null) {
        break missingId;
      }

      // The root cast comes last; a root other than LinearLayout throws ClassCastException after
      // both children were found.
      return new ActivityPromotionBinding((LinearLayout) rootView, tab, vPartition);
    }
    // Uses the id left over from the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
