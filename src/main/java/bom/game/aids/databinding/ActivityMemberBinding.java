/*
 * Wraps the activity_member layout so callers get its root LinearLayout and eight typed child
 * views as final fields instead of repeated ID lookups. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view tree to bind. Both inflate methods end
 * in bind, which resolves every child before the private constructor stores them. The fields are
 * final, so an instance stays tied to the one view tree it was built from.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it searched,
   * so it is the same object the children were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCami;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout linOpenMember;

  @NonNull
  public final LinearLayout linShopping;

  @NonNull
  public final LinearLayout linSwitch;

  @NonNull
  public final TextView tvChangeBinding;

  @NonNull
  public final TextView tvTime;

  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText edCami,
      @NonNull ImageView ivBack, @NonNull ImageView ivMember, @NonNull LinearLayout linOpenMember,
      @NonNull LinearLayout linShopping, @NonNull LinearLayout linSwitch,
      @NonNull TextView tvChangeBinding, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edCami = edCami;
    this.ivBack = ivBack;
    this.ivMember = ivMember;
    this.linOpenMember = linOpenMember;
    this.linShopping = linShopping;
    this.linSwitch = linSwitch;
    this.tvChangeBinding = tvChangeBinding;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. attachToRoot is false
    // so the inflater returns the layout's own root rather than the parent, which is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // With attachToParent true and a null parent, this fails with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the ID just tried, so when several
      // children are missing only the first in this list is named.
      id = R.id.ed_cami;
      // The result type follows the variable it is assigned to; a view under this ID of another
      // class throws ClassCastException instead of reaching the missing-view path.
      EditText edCami = ViewBindings.findChildViewById(rootView, id);
      if (edCami == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.lin_open_member;
      LinearLayout linOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (linOpenMember == null) {
        break missingId;
      }

      id = R.id.lin_shopping;
      LinearLayout linShopping = ViewBindings.findChildViewById(rootView, id);
      if (linShopping == null) {
        break missingId;
      }

      id = R.id.lin_switch;
      LinearLayout linSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linSwitch == null) {
        break missingId;
      }

      id = R.id.tv_changeBinding;
      TextView tvChangeBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBinding == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      return new ActivityMemberBinding((LinearLayout) rootView, edCami, ivBack, ivMember,
          linOpenMember, linShopping, linSwitch, tvChangeBinding, tvTime);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
