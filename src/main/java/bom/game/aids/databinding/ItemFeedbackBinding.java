/*
 * Connects the item_feedback layout to typed references for four text views, named for an added
 * time, the text, a reply and an end time, kept with the root LinearLayout in final fields.
 * inflate builds the row's view tree and passes it to bind. bind looks up all four IDs in order
 * and returns a binding only when every one is found; otherwise it throws NullPointerException
 * with the missing ID's resource name.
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

/** Binding for item_feedback. */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvAddTime;

  @NonNull public final TextView tvText;

  @NonNull public final TextView tvReply;

  @NonNull public final TextView tvEndTime;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddTime, @NonNull TextView tvText, @NonNull TextView tvReply, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.tvAddTime = tvAddTime;
    this.tvText = tvText;
    this.tvReply = tvReply;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for the
    // root from that parent, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of the block with id still set to that lookup's ID.
    missingId: {
      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((LinearLayout) rootView, tvAddTime, tvText, tvReply, tvEndTime);
    }
    // For example, without tv_reply the message names id/tv_reply, since the two earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
