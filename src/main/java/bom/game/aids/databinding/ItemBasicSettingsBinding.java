/*
 * Binds the item_basic_settings layout, a LinearLayout root with twelve required children,
 * including a SeekBar and a plain View. Callers get a binding only through inflate or bind. bind
 * looks each id up under the root in a fixed order and either returns a fully populated instance
 * or throws, naming the first id it could not find.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** The default Java view binding class implementation. */
public final class ItemBasicSettingsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout cvType3;

  @NonNull public final LinearLayout linTitle3;

  @NonNull public final LinearLayout linTitle4;

  @NonNull public final LinearLayout linType2;

  /**
   * bind's generic lookup is typed to SeekBar, so the view with id s_folat must be a SeekBar.
   */
  @NonNull public final SeekBar sFolat;

  @NonNull public final TextView tvFolat;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTitle1;

  @NonNull public final TextView tvTitle2;

  @NonNull public final TextView tvTitle3;

  @NonNull public final TextView tvTitle4;

  /**
   * Typed as plain View, so any view class satisfies this lookup; only its presence is checked.
   */
  @NonNull public final View vPartition;

  /**
   * Stores the twelve views found by bind, in the same parameter order bind passes them.
   */
  private ItemBasicSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvType3,
      @NonNull LinearLayout linTitle3, @NonNull LinearLayout linTitle4,
      @NonNull LinearLayout linType2, @NonNull SeekBar sFolat, @NonNull TextView tvFolat,
      @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull View vPartition) {
    this.rootView = rootView;
    this.cvType3 = cvType3;
    this.linTitle3 = linTitle3;
    this.linTitle4 = linTitle4;
    this.linType2 = linType2;
    this.sFolat = sFolat;
    this.tvFolat = tvFolat;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.vPartition = vPartition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicSettingsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives the break and names the lookup that
    // failed.
    int id;
    // The labeled block is a single exit for all twelve failed lookups: each check breaks here,
    // skipping the constructor, and control falls to the error code. For example, if tv_title_2 is
    // missing, tv_title_3, tv_title_4 and v_partition are never looked up, and the exception names
    // tv_title_2.
    missingId: {
      id = R.id.cv_type_3;
      LinearLayout cvType3 = ViewBindings.findChildViewById(rootView, id);
      if (cvType3 == null) {
        break missingId;
      }

      id = R.id.lin_title_3;
      LinearLayout linTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (linTitle3 == null) {
        break missingId;
      }

      id = R.id.lin_title_4;
      LinearLayout linTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (linTitle4 == null) {
        break missingId;
      }

      id = R.id.lin_type_2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      id = R.id.s_folat;
      SeekBar sFolat = ViewBindings.findChildViewById(rootView, id);
      if (sFolat == null) {
        break missingId;
      }

      id = R.id.tv_folat;
      TextView tvFolat = ViewBindings.findChildViewById(rootView, id);
      if (tvFolat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.v_partition;
      View vPartition = ViewBindings.findChildViewById(rootView, id);
      if (vPartition == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemBasicSettingsBinding((LinearLayout) rootView, cvType3, linTitle3, linTitle4,
          linType2, sFolat, tvFolat, tvName, tvTitle1, tvTitle2, tvTitle3, tvTitle4, vPartition);
    }
    // Translates the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
