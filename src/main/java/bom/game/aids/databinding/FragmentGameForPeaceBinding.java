/*
 * Binds the fragment_game_for_peace layout to fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up 35 required views by id and passes them, with
 * the root, to the private constructor. Only bind creates instances, and it throws on the first id
 * it cannot find, so a binding holds either every view or none. getRoot returns the root that was
 * bound, so callers should attach or return getRoot rather than inflating a second tree.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

public final class FragmentGameForPeaceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field comes from the id of the same name written in snake case, for example
   * cvCodeEditor from R.id.cv_code_editor. Each is final and is set from a value bind has already
   * checked for null, so while the binding exists none of them reads as null.
   */
  @NonNull
  public final TextView cvCgq90;

  @NonNull
  public final LinearLayout cvCodeEditor;

  @NonNull
  public final LinearLayout cvCustom;

  @NonNull
  public final TextView cvGq90;

  @NonNull
  public final TextView cvHdr90;

  @NonNull
  public final TextView cvHyuc;

  @NonNull
  public final LinearLayout cvJcsz;

  @NonNull
  public final TextView cvJh90;

  @NonNull
  public final TextView cvLc90;

  @NonNull
  public final LinearLayout cvLdts;

  @NonNull
  public final LinearLayout cvLineByParsing;

  @NonNull
  public final LinearLayout cvLmd;

  @NonNull
  public final LinearLayout cvSav;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayout linTaFps;

  @NonNull
  public final LinearLayout linToneQuality0;

  @NonNull
  public final LinearLayout linToneQuality1;

  @NonNull
  public final LinearLayout linToneQuality2;

  @NonNull
  public final ProgressBar pbCodeEditor;

  @NonNull
  public final ProgressBar pbCustom;

  @NonNull
  public final ProgressBar pbJcsz;

  @NonNull
  public final ProgressBar pbLdts;

  @NonNull
  public final ProgressBar pbLineByParsing;

  @NonNull
  public final ProgressBar pbLmd;

  @NonNull
  public final ProgressBar pbSav;

  @NonNull
  public final ProgressBar pbSound;

  @NonNull
  public final ProgressBar pbTaFps;

  @NonNull
  public final RadioButton rbEc;

  @NonNull
  public final RadioButton rbUc;

  @NonNull
  public final TextView tvEcLock;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSoundQualityType0;

  @NonNull
  public final TextView tvSoundQualityType1;

  @NonNull
  public final TextView tvSoundQualityType2;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so the only way to build an instance is through bind, after every argument has been
   * found.
   */
  private FragmentGameForPeaceBinding(@NonNull LinearLayout rootView, @NonNull TextView cvCgq90,
      @NonNull LinearLayout cvCodeEditor, @NonNull LinearLayout cvCustom, @NonNull TextView cvGq90,
      @NonNull TextView cvHdr90, @NonNull TextView cvHyuc, @NonNull LinearLayout cvJcsz,
      @NonNull TextView cvJh90, @NonNull TextView cvLc90, @NonNull LinearLayout cvLdts,
      @NonNull LinearLayout cvLineByParsing, @NonNull LinearLayout cvLmd,
      @NonNull LinearLayout cvSav, @NonNull LinearLayout linSound, @NonNull LinearLayout linTaFps,
      @NonNull LinearLayout linToneQuality0, @NonNull LinearLayout linToneQuality1,
      @NonNull LinearLayout linToneQuality2, @NonNull ProgressBar pbCodeEditor,
      @NonNull ProgressBar pbCustom, @NonNull ProgressBar pbJcsz, @NonNull ProgressBar pbLdts,
      @NonNull ProgressBar pbLineByParsing, @NonNull ProgressBar pbLmd,
      @NonNull ProgressBar pbSav, @NonNull ProgressBar pbSound, @NonNull ProgressBar pbTaFps,
      @NonNull RadioButton rbEc, @NonNull RadioButton rbUc, @NonNull TextView tvEcLock,
      @NonNull TextView tvMode, @NonNull TextView tvSoundQualityType0,
      @NonNull TextView tvSoundQualityType1, @NonNull TextView tvSoundQualityType2,
      @NonNull TextView tvVipTitle) {
    // The parameter order has to match the argument order in bind's constructor call. Many
    // parameters share a type, so a swapped pair would still compile but would put the wrong view
    // in a field.
    this.rootView = rootView;
    this.cvCgq90 = cvCgq90;
    this.cvCodeEditor = cvCodeEditor;
    this.cvCustom = cvCustom;
    this.cvGq90 = cvGq90;
    this.cvHdr90 = cvHdr90;
    this.cvHyuc = cvHyuc;
    this.cvJcsz = cvJcsz;
    this.cvJh90 = cvJh90;
    this.cvLc90 = cvLc90;
    this.cvLdts = cvLdts;
    this.cvLineByParsing = cvLineByParsing;
    this.cvLmd = cvLmd;
    this.cvSav = cvSav;
    this.linSound = linSound;
    this.linTaFps = linTaFps;
    this.linToneQuality0 = linToneQuality0;
    this.linToneQuality1 = linToneQuality1;
    this.linToneQuality2 = linToneQuality2;
    this.pbCodeEditor = pbCodeEditor;
    this.pbCustom = pbCustom;
    this.pbJcsz = pbJcsz;
    this.pbLdts = pbLdts;
    this.pbLineByParsing = pbLineByParsing;
    this.pbLmd = pbLmd;
    this.pbSav = pbSav;
    this.pbSound = pbSound;
    this.pbTaFps = pbTaFps;
    this.rbEc = rbEc;
    this.rbUc = rbUc;
    this.tvEcLock = tvEcLock;
    this.tvMode = tvMode;
    this.tvSoundQualityType0 = tvSoundQualityType0;
    this.tvSoundQualityType1 = tvSoundQualityType1;
    this.tvSoundQualityType2 = tvSoundQualityType2;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so changes made through it show in the bound view
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentGameForPeaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent. The inflater then has no parent to build layout params from, so the layout's
    // own layout_ attributes on its top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameForPeaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.fragment_game_for_peace, parent, false);
    // Adding is a separate step. A true flag with a null parent makes the addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the view was attached, so lookup failures surface here in
    // either case.
    return bind(root);
  }

  @NonNull
  public static FragmentGameForPeaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in this sequence.
      id = R.id.cv_cgq90;
      // findChildViewById searches below rootView. Its generic result is cast to the declared
      // type, so a view of a different class under this id throws ClassCastException here instead
      // of a null.
      TextView cvCgq90 = ViewBindings.findChildViewById(rootView, id);
      if (cvCgq90 == null) {
        break missingId;
      }

      id = R.id.cv_code_editor;
      LinearLayout cvCodeEditor = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeEditor == null) {
        break missingId;
      }

      id = R.id.cv_custom;
      LinearLayout cvCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvCustom == null) {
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

      id = R.id.cv_hyuc;
      TextView cvHyuc = ViewBindings.findChildViewById(rootView, id);
      if (cvHyuc == null) {
        break missingId;
      }

      id = R.id.cv_jcsz;
      LinearLayout cvJcsz = ViewBindings.findChildViewById(rootView, id);
      if (cvJcsz == null) {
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

      id = R.id.cv_line_by_parsing;
      LinearLayout cvLineByParsing = ViewBindings.findChildViewById(rootView, id);
      if (cvLineByParsing == null) {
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

      id = R.id.lin_sound;
      LinearLayout linSound = ViewBindings.findChildViewById(rootView, id);
      if (linSound == null) {
        break missingId;
      }

      id = R.id.lin_ta_fps;
      LinearLayout linTaFps = ViewBindings.findChildViewById(rootView, id);
      if (linTaFps == null) {
        break missingId;
      }

      id = R.id.lin_tone_quality_0;
      LinearLayout linToneQuality0 = ViewBindings.findChildViewById(rootView, id);
      if (linToneQuality0 == null) {
        break missingId;
      }

      id = R.id.lin_tone_quality_1;
      LinearLayout linToneQuality1 = ViewBindings.findChildViewById(rootView, id);
      if (linToneQuality1 == null) {
        break missingId;
      }

      id = R.id.lin_tone_quality_2;
      LinearLayout linToneQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (linToneQuality2 == null) {
        break missingId;
      }

      id = R.id.pb_code_editor;
      ProgressBar pbCodeEditor = ViewBindings.findChildViewById(rootView, id);
      if (pbCodeEditor == null) {
        break missingId;
      }

      id = R.id.pb_custom;
      ProgressBar pbCustom = ViewBindings.findChildViewById(rootView, id);
      if (pbCustom == null) {
        break missingId;
      }

      id = R.id.pb_jcsz;
      ProgressBar pbJcsz = ViewBindings.findChildViewById(rootView, id);
      if (pbJcsz == null) {
        break missingId;
      }

      id = R.id.pb_ldts;
      ProgressBar pbLdts = ViewBindings.findChildViewById(rootView, id);
      if (pbLdts == null) {
        break missingId;
      }

      id = R.id.pb_line_by_parsing;
      ProgressBar pbLineByParsing = ViewBindings.findChildViewById(rootView, id);
      if (pbLineByParsing == null) {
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

      id = R.id.pb_sound;
      ProgressBar pbSound = ViewBindings.findChildViewById(rootView, id);
      if (pbSound == null) {
        break missingId;
      }

      id = R.id.pb_ta_fps;
      ProgressBar pbTaFps = ViewBindings.findChildViewById(rootView, id);
      if (pbTaFps == null) {
        break missingId;
      }

      id = R.id.rb_ec;
      RadioButton rbEc = ViewBindings.findChildViewById(rootView, id);
      if (rbEc == null) {
        break missingId;
      }

      id = R.id.rb_uc;
      RadioButton rbUc = ViewBindings.findChildViewById(rootView, id);
      if (rbUc == null) {
        break missingId;
      }

      id = R.id.tv_ec_lock;
      TextView tvEcLock = ViewBindings.findChildViewById(rootView, id);
      if (tvEcLock == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_sound_quality_type_0;
      TextView tvSoundQualityType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityType0 == null) {
        break missingId;
      }

      id = R.id.tv_sound_quality_type_1;
      TextView tvSoundQualityType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityType1 == null) {
        break missingId;
      }

      id = R.id.tv_sound_quality_type_2;
      TextView tvSoundQualityType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityType2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentGameForPeaceBinding((LinearLayout) rootView, cvCgq90, cvCodeEditor,
          cvCustom, cvGq90, cvHdr90, cvHyuc, cvJcsz, cvJh90, cvLc90, cvLdts, cvLineByParsing,
          cvLmd, cvSav, linSound, linTaFps, linToneQuality0, linToneQuality1, linToneQuality2,
          pbCodeEditor, pbCustom, pbJcsz, pbLdts, pbLineByParsing, pbLmd, pbSav, pbSound, pbTaFps,
          rbEc, rbUc, tvEcLock, tvMode, tvSoundQualityType0, tvSoundQualityType1,
          tvSoundQualityType2, tvVipTitle);
    }
    // id is the last value assigned before the break. If cv_custom is missing, for example, id was
    // set just before that lookup, and getResourceName turns it into the package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null result, so callers never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
