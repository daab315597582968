/*
 * Holds typed references to the views of the fragment_pubg layout, whose root must be a
 * LinearLayout, so callers use fields instead of repeated id lookups. Both inflate overloads end
 * in bind. bind resolves fourteen child ids in a fixed order and either builds the binding or
 * throws on the first id it cannot find. Every field is final and set once in the private
 * constructor, so an instance exists only when all fourteen views were found.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/** The default Java view binding class implementation. */
public final class FragmentPubgBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cvCgq90;

  @NonNull public final LinearLayout cvGj;

  @NonNull public final TextView cvGq90;

  @NonNull public final TextView cvHdr90;

  @NonNull public final TextView cvJh90;

  @NonNull public final TextView cvLc90;

  @NonNull public final LinearLayout cvLdts;

  @NonNull public final LinearLayout cvLmd;

  @NonNull public final LinearLayout cvSav;

  @NonNull public final ProgressBar pbGj;

  @NonNull public final ProgressBar pbLdts;

  @NonNull public final ProgressBar pbLmd;

  @NonNull public final ProgressBar pbSav;

  @NonNull public final TextView tvVipTitle;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentPubgBinding(@NonNull LinearLayout rootView, @NonNull TextView cvCgq90,
      @NonNull LinearLayout cvGj, @NonNull TextView cvGq90, @NonNull TextView cvHdr90,
      @NonNull TextView cvJh90, @NonNull TextView cvLc90, @NonNull LinearLayout cvLdts,
      @NonNull LinearLayout cvLmd, @NonNull LinearLayout cvSav, @NonNull ProgressBar pbGj,
      @NonNull ProgressBar pbLdts, @NonNull ProgressBar pbLmd, @NonNull ProgressBar pbSav,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.cvCgq90 = cvCgq90;
    this.cvGj = cvGj;
    this.cvGq90 = cvGq90;
    this.cvHdr90 = cvHdr90;
    this.cvJh90 = cvJh90;
    this.cvLc90 = cvLc90;
    this.cvLdts = cvLdts;
    this.cvLmd = cvLmd;
    this.cvSav = cvSav;
    this.pbGj = pbGj;
    this.pbLdts = pbLdts;
    this.pbLmd = pbLmd;
    this.pbSav = pbSav;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the tree is detached, and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the tree, so attachment happens only in the
    // explicit addView below, while a non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_pubg, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPubgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that
    // failed.
    int id;
    // Each lookup sets id first and breaks on null, so the first missing view in this order is the
    // one reported. For example, if cv_gj is absent, the break happens at its check with id equal
    // to R.id.cv_gj, and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.cv_cgq90;
      TextView cvCgq90 = ViewBindings.findChildViewById(rootView, id);
      if (cvCgq90 == null) {
        break missingId;
      }

      id = R.id.cv_gj;
      LinearLayout cvGj = ViewBindings.findChildViewById(rootView, id);
      if (cvGj == null) {
        break missingId;
      }

      id = R.id.cv_gq90;
      TextView cvGq90 = ViewBindings.findChildViewById(rootView, id);
      if (cvGq90 == null) {
        break missingId;
      }

      id = R.id.cv_hdr90;
      TextView cvHdr90 = ViewBindings.findChildViewById(rootView, id);
      if (cvHdr90 == null) {
        break missingId;
      }

      id = R.id.cv_jh90;
      TextView cvJh90 = ViewBindings.findChildViewById(rootView, id);
      if (cvJh90 == null) {
        break missingId;
      }

      id = R.id.cv_lc90;
      TextView cvLc90 = ViewBindings.findChildViewById(rootView, id);
      if (cvLc90 == null) {
        break missingId;
      }

      id = R.id.cv_ldts;
      LinearLayout cvLdts = ViewBindings.findChildViewById(rootView, id);
      if (cvLdts == null) {
        break missingId;
      }

      id = R.id.cv_lmd;
      LinearLayout cvLmd = ViewBindings.findChildViewById(rootView, id);
      if (cvLmd == null) {
        break missingId;
      }

      id = R.id.cv_sav;
      LinearLayout cvSav = ViewBindings.findChildViewById(rootView, id);
      if (cvSav == null) {
        break missingId;
      }

      id = R.id.pb_gj;
      ProgressBar pbGj = ViewBindings.findChildViewById(rootView, id);
      if (pbGj == null) {
        break missingId;
      }

      id = R.id.pb_ldts;
      ProgressBar pbLdts = ViewBindings.findChildViewById(rootView, id);
      if (pbLdts == null) {
        break missingId;
      }

      id = R.id.pb_lmd;
      ProgressBar pbLmd = ViewBindings.findChildViewById(rootView, id);
      if (pbLmd == null) {
        break missingId;
      }

      id = R.id.pb_sav;
      ProgressBar pbSav = ViewBindings.findChildViewById(rootView, id);
      if (pbSav == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentPubgBinding((LinearLayout) rootView, cvCgq90, cvGj, cvGq90, cvHdr90,
          cvJh90, cvLc90, cvLdts, cvLmd, cvSav, pbGj, pbLdts, pbLmd, pbSav, tvVipTitle);
    }
    // Converts the failing integer id into its resource name, in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
