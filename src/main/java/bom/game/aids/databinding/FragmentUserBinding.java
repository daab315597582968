/*
 * Gives direct typed access to the fifteen required views of the fragment_user layout, whose root
 * is a RelativeLayout, unlike the LinearLayout roots of FragmentPubgBinding and
 * FragmentUamBinding. inflate produces a detached or attached tree and delegates to bind. bind
 * resolves the ids in field order and throws with the name of the first missing one. The private
 * constructor only stores what bind found.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** The default Java view binding class implementation. */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * A CardView from the androidx cardview library; bind's lookup infers this type, so the view
   * with id cv_device must be a CardView or a subclass.
   */
  @NonNull public final CardView cvDevice;

  @NonNull public final ImageView ivMember;

  @NonNull public final LinearLayout linAbout;

  @NonNull public final LinearLayout linFeedback;

  @NonNull public final LinearLayout linMember;

  @NonNull public final LinearLayout linNotice;

  @NonNull public final LinearLayout linServer;

  @NonNull public final LinearLayout linSet;

  @NonNull public final LinearLayout linUser;

  @NonNull public final LinearLayout linView;

  @NonNull public final LinearLayout linWelfare;

  @NonNull public final ProgressBar pbProgress;

  @NonNull public final TextView tvDeviceId;

  @NonNull public final TextView tvDeviceStatus;

  @NonNull public final TextView tvTime;

  /**
   * Receives fifteen views that bind has already checked for null; it does no validation of its
   * own.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDevice,
      @NonNull ImageView ivMember, @NonNull LinearLayout linAbout, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linMember, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linServer, @NonNull LinearLayout linSet, @NonNull LinearLayout linUser,
      @NonNull LinearLayout linView, @NonNull LinearLayout linWelfare,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvDeviceId,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvDevice = cvDevice;
    this.ivMember = ivMember;
    this.linAbout = linAbout;
    this.linFeedback = linFeedback;
    this.linMember = linMember;
    this.linNotice = linNotice;
    this.linServer = linServer;
    this.linSet = linSet;
    this.linUser = linUser;
    this.linView = linView;
    this.linWelfare = linWelfare;
    this.pbProgress = pbProgress;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lets the inflater build layout parameters for the root here; attaching
    // is left to the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Calls addView directly on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted id, so whichever lookup fails leaves its id here for the
    // error path.
    int id;
    // Lookups run in field order. For example, if lin_server and tv_time were both missing, the
    // break at lin_server fires first and tv_time is never checked, so only lin_server is named in
    // the exception.
    missingId: {
      id = R.id.cv_device;
      CardView cvDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvDevice == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.lin_about;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.lin_feedback;
      LinearLayout linFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.lin_member;
      LinearLayout linMember = ViewBindings.findChildViewById(rootView, id);
      if (linMember == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_server;
      LinearLayout linServer = ViewBindings.findChildViewById(rootView, id);
      if (linServer == null) {
        break missingId;
      }

      id = R.id.lin_set;
      LinearLayout linSet = ViewBindings.findChildViewById(rootView, id);
      if (linSet == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.lin_welfare;
      LinearLayout linWelfare = ViewBindings.findChildViewById(rootView, id);
      if (linWelfare == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_deviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no break occurred; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentUserBinding((RelativeLayout) rootView, cvDevice, ivMember, linAbout,
          linFeedback, linMember, linNotice, linServer, linSet, linUser, linView, linWelfare,
          pbProgress, tvDeviceId, tvDeviceStatus, tvTime);
    }
    // getResourceName maps the int back to a name in package:type/entry form, which then appears
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of a null result, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
