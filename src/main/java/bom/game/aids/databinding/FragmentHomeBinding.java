/*
 * Binds the fragment_home layout, whose top element is a NestedScrollView, to five required child
 * views. inflate builds the tree and passes its root to bind. bind checks each id in turn and
 * gives up at the first one missing. A binding exists only when all five are found, and getRoot
 * returns the bound scroll view itself.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so any other top element in the layout throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linCompass;

  @NonNull
  public final LinearLayout linNr;

  @NonNull
  public final LinearLayout linShizuku;

  @NonNull
  public final LinearLayout linShortcutZero;

  @NonNull
  public final RecyclerView rvShortcut;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout linCompass,
      @NonNull LinearLayout linNr, @NonNull LinearLayout linShizuku,
      @NonNull LinearLayout linShortcutZero, @NonNull RecyclerView rvShortcut) {
    this.rootView = rootView;
    this.linCompass = linCompass;
    this.linNr = linNr;
    this.linShizuku = linShizuku;
    this.linShortcutZero = linShortcutZero;
    this.rvShortcut = rvShortcut;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. It is added separately below, which fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The first lookup that returns null breaks out of this block with id set to that view's id.
    // The later lookups are skipped.
    missingId: {
      id = R.id.lin_compass;
      LinearLayout linCompass = ViewBindings.findChildViewById(rootView, id);
      if (linCompass == null) {
        break missingId;
      }

      id = R.id.lin_nr;
      LinearLayout linNr = ViewBindings.findChildViewById(rootView, id);
      if (linNr == null) {
        break missingId;
      }

      id = R.id.lin_shizuku;
      LinearLayout linShizuku = ViewBindings.findChildViewById(rootView, id);
      if (linShizuku == null) {
        break missingId;
      }

      id = R.id.lin_shortcut_zero;
      LinearLayout linShortcutZero = ViewBindings.findChildViewById(rootView, id);
      if (linShortcutZero == null) {
        break missingId;
      }

      id = R.id.rv_shortcut;
      RecyclerView rvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcut == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The five views are passed in the
      // constructor's parameter order.
      return new FragmentHomeBinding((NestedScrollView) rootView, linCompass, linNr, linShizuku,
          linShortcutZero, rvShortcut);
    }
    // Turns the failing id into its resource name for the exception message, for example the entry
    // for lin_nr when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
