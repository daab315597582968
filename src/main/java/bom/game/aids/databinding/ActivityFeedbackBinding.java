/*
 * Connects the activity_feedback layout to typed references for its back image, text input, submit
 * text view and feedback list. inflate builds the views detached, optionally adds them to a
 * parent, and passes the root to bind. bind checks each required ID in order and either returns a
 * binding holding all four views plus the root LinearLayout or throws NullPointerException naming
 * the missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** Binding for activity_feedback. */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final EditText edText;

  @NonNull public final TextView tvSubmitTo;

  @NonNull public final RecyclerView rvFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText edText, @NonNull TextView tvSubmitTo, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.edText = edText;
    this.tvSubmitTo = tvSubmitTo;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent; the result is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the first one found missing, starting with iv_back, is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.tv_submit_to;
      TextView tvSubmitTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTo == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, ivBack, edText, tvSubmitTo, rvFeedback);
    }
    // If ed_text is missing, id still equals R.id.ed_text here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
