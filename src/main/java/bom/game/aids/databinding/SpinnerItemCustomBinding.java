/*
 * Holds the spinner_item_custom layout, whose root is a single TextView with no child views. bind
 * checks for null and casts the root, and getRoot returns that same TextView.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bom.game.aids.R;

public final class SpinnerItemCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemCustomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemCustomBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new SpinnerItemCustomBinding((TextView) rootView);
  }
}
