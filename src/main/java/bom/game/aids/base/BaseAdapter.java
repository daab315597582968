/*
 * Gives RecyclerView adapters shared helpers that all work through the Context passed to the
 * constructor: starting activities, opening a URL in an external app, showing toast-style messages
 * through ToastUtils and showing a blocking loading sheet. findActivity unwraps ContextWrapper
 * layers to reach the hosting Activity. The for-result start and the start-then-finish helpers
 * need it, because only an Activity has those calls.
 */
package bom.game.aids.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.R;
import bom.game.aids.databinding.SheetLoadingBinding;
import bom.game.aids.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * RecyclerView.Adapter
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected final Context mContext;

    protected BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * 显示一个加载弹窗
     */
    protected BottomSheetDialog loadDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(mContext, R.style.SheetDialogTheme);
        SheetLoadingBinding binding = SheetLoadingBinding.inflate(LayoutInflater.from(mContext));
        sheetDialog.setContentView(binding.getRoot());
        sheetDialog.setCancelable(false);
        sheetDialog.show();
        return sheetDialog;
    }

    /**
     * activity跳转
     */
    protected void toActivity(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    /**
     * activity跳转
     */
    protected void toActivityForResult(Class<?> cls, int requestCode) {
        Activity activity = findActivity(mContext);
        if (activity != null) {
            activity.startActivityForResult(new Intent(mContext, cls), requestCode);
        }
    }

    /**
     * activity跳转
     */
    protected void toActivityAndFinish(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
        Activity activity = findActivity(mContext);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 获取Activity
     */
    protected Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            return findActivity(contextWrapper.getBaseContext());
        }
        return null;
    }

    /**
     * 浏览器跳转
     */
    protected void toOutBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        mContext.startActivity(intent);
    }

    /**
     * 提示信息
     */
    protected void showInfo(String msg) {
        ToastUtils.showInfo(mContext, msg);
    }

    /**
     * 提示信息
     */
    protected void showWarn(String msg) {
        ToastUtils.showWarn(mContext, msg);
    }

    /**
     * 提示信息
     */
    protected void showError(String msg) {
        ToastUtils.showError(mContext, msg);
    }
}
