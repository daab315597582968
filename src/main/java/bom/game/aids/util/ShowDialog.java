/*
 * Wraps a bottom-sheet dialog as a chainable builder: setters fill the bound views, and show
 * attaches the layout and displays it.
 */
package bom.game.aids.util;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import bom.game.aids.R;
import bom.game.aids.databinding.SheetDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShowDialog {
    private final BottomSheetDialog mSheetDialog;
    private final SheetDialogBinding mDialogBinding;

    public ShowDialog(Context context) {
        mSheetDialog = new BottomSheetDialog(context, R.style.SheetDialogTheme);
        mDialogBinding = SheetDialogBinding.inflate(LayoutInflater.from(context));
    }

    public ShowDialog setTitle(String title) {
        // Title and message are parsed as HTML, so tags and entities in the text are rendered
        // instead of shown literally.
        mDialogBinding.tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public ShowDialog setCancelable(boolean cancelable) {
        mSheetDialog.setCancelable(cancelable);
        return this;
    }

    public ShowDialog setMassage(String massage) {
        // HTML ignores plain newlines, so each one becomes <br> and "a\nb" shows on two lines.
        if (massage.contains("\n")) {
            massage = massage.replace("\n", "<br>");
        }
        mDialogBinding.tvMassage.setText(Html.fromHtml(massage, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public void show() {
        // The content view is attached only here, so every setter can run before show.
        mSheetDialog.setContentView(mDialogBinding.getRoot());
        mSheetDialog.show();
    }

    public void dismiss() {
        mSheetDialog.dismiss();
    }

    public ShowDialog setCancelButton(String text, View.OnClickListener listener) {
        mDialogBinding.cvCancel.setText(text);
        // The listener takes over the click and does not close the sheet; call dismiss from it
        // when needed.
        mDialogBinding.cvCancel.setOnClickListener(listener);
        return this;
    }

    public ShowDialog setDefineButton(String text, View.OnClickListener listener) {
        mDialogBinding.cvDefine.setText(text);
        mDialogBinding.cvDefine.setOnClickListener(listener);
        // Made visible here, whatever its visibility in the layout.
        mDialogBinding.cvDefine.setVisibility(View.VISIBLE);
        return this;
    }
}
