/*
 * Binds the code editor screen's layout to typed fields: one editable text field, four icons, a
 * row and two labels. inflate() creates the views from the layout resource, and bind() looks up
 * all eight required children by id in a fixed order. An instance is created only if every child
 * exists; otherwise a NullPointerException names the first missing id. Callers then take getRoot()
 * for display and use the fields directly, since none of them can be null.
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

/**
 * A view binding for ActivityCodeEditor
 */
public final class ActivityCodeEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout linSelectFile;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and set once here, so the binding's view references cannot change after
   * construction.
   */
  private ActivityCodeEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText edText,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopy, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSave, @NonNull LinearLayout linSelectFile, @NonNull TextView tvLines,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edText = edText;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.linSelectFile = linSelectFile;
    this.tvLines = tvLines;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind(). A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_code_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeEditorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // For example, a layout lacking iv_save fails only after ed_text, iv_back, iv_copy and
    // iv_refresh were found, and the message names iv_save.
    missingId: {
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.lin_select_file;
      LinearLayout linSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (linSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new ActivityCodeEditorBinding((LinearLayout) rootView, edText, ivBack, ivCopy,
          ivRefresh, ivSave, linSelectFile, tvLines, tvTitle);
    }
    // Resolves the failed id to its full resource name for the message. This call throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
