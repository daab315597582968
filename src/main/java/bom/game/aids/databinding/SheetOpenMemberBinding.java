/*
 * Holds typed references to the views of the sheet_open_member layout: a LinearLayout root, three
 * LinearLayout children and two TextView children. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and builds the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class SheetOpenMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvPay;

  @NonNull
  public final LinearLayout cvShare;

  @NonNull
  public final LinearLayout cvTask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShareCount;

  private SheetOpenMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvPay,
      @NonNull LinearLayout cvShare, @NonNull LinearLayout cvTask, @NonNull TextView tvContent,
      @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.cvPay = cvPay;
    this.cvShare = cvShare;
    this.cvTask = cvTask;
    this.tvContent = tvContent;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.sheet_open_member, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOpenMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cv_pay;
      LinearLayout cvPay = ViewBindings.findChildViewById(rootView, id);
      if (cvPay == null) {
        break missingId;
      }

      id = R.id.cv_share;
      LinearLayout cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cv_task;
      LinearLayout cvTask = ViewBindings.findChildViewById(rootView, id);
      if (cvTask == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      // The root cast runs after all five lookups; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new SheetOpenMemberBinding((LinearLayout) rootView, cvPay, cvShare, cvTask, tvContent,
          tvShareCount);
    }
    // The name has package:type/entry form, ending in id/cv_share if that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
