/*
 * Shows a short toast on a custom card layout: each public method picks an icon and a background
 * color resource and hands them, with the message, to one shared show method, which does all view
 * work on the main thread.
 */
package bom.game.aids.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import bom.game.aids.R;
import bom.game.aids.databinding.LayoutToastBinding;

/**
 * 自定义提示，可在任意线程调用
 */
public class ToastUtils {

    public static void showInfo(Context context, String msg) {
        show(context, msg, R.drawable.ic_toast_info, R.color.colorPrimary);
    }

    public static void showWarn(Context context, String msg) {
        show(context, msg, R.drawable.ic_toast_warn, R.color.colorWarn);
    }

    public static void showError(Context context, String msg) {
        show(context, msg, R.drawable.ic_toast_error, R.color.colorError);
    }

    /**
     * The suppression covers Toast.setView, which is deprecated.
     */
    @SuppressWarnings("deprecation")
    private static void show(Context context, String msg, int icon, int color) {
        // Posting to the main looper defers inflation and display, so the toast appears after the
        // caller returns, not during the call.
        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
            binding.cvBack.setCardBackgroundColor(ContextCompat.getColor(context, color));
            binding.ivIcon.setImageResource(icon);
            binding.tvText.setText(msg);
            Toast toast = new Toast(context.getApplicationContext());
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
