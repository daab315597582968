/*
 * Base activity with helpers that subclasses call on themselves: starting activities, opening a
 * URL externally, toast-style messages, a blocking loading sheet and a membership prompt sheet. In
 * the prompt, the caller's flags switch the pay and task cards on or off. The pay card closes the
 * sheet and starts MemberActivity through toActivity. Failures when opening a browser are caught
 * and reported through showError, so they do not end the activity.
 */
package bom.game.aids.base;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bom.game.aids.R;
import bom.game.aids.databinding.SheetLoadingBinding;
import bom.game.aids.databinding.SheetOpenMemberBinding;
import bom.game.aids.ui.activity.MemberActivity;
import bom.game.aids.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * AppCompatActivity
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * activity跳转
     */
    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * activity跳转
     */
    protected void toActivityAndFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    /**
     * 显示一个加载弹窗
     */
    protected BottomSheetDialog loadDialog() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, R.style.SheetDialogTheme);
        SheetLoadingBinding binding = SheetLoadingBinding.inflate(getLayoutInflater());
        sheetDialog.setContentView(binding.getRoot());
        sheetDialog.setCancelable(false);
        sheetDialog.show();
        return sheetDialog;
    }

    /**
     * 显示开通会员弹窗
     */
    protected void loadMemberPayOrTask(boolean showPay, boolean showTask) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, R.style.SheetDialogTheme);
        SheetOpenMemberBinding binding = SheetOpenMemberBinding.inflate(getLayoutInflater());
        sheetDialog.setContentView(binding.getRoot());
        sheetDialog.show();

        if (showPay) {
            binding.cvPay.setVisibility(View.VISIBLE);
            binding.cvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet is dismissed before navigating so it is not still open over this
                    // activity when the user comes back.
                    sheetDialog.dismiss();
                    toActivity(MemberActivity.class);
                }
            });
        } else {
            binding.cvPay.setVisibility(View.GONE);
            binding.cvPay.setOnClickListener(null);
        }
        if (showTask) {
            binding.cvTask.setVisibility(View.VISIBLE);
            binding.cvTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            binding.cvTask.setVisibility(View.GONE);
            binding.cvTask.setOnClickListener(null);
        }
        // The share card is hidden and its listener cleared on every call, whatever the flags are.
        binding.cvShare.setVisibility(View.GONE);
        binding.cvShare.setOnClickListener(null);

        // HTML markup: br tags give line breaks, the nbsp run indents the first paragraph, b sets
        // headings in bold and font colors pick out the highlighted text.
        String content = "尊敬的用户：<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;您还未激活<font color=\"#1393CF\">GameTools</font>的会员！为了给您更好的用户体验建议你开通会员，感谢您的支持！<br><br>开通会员尊享以下权益：<br><font color=\"#000000\"><b>和平精英：</b></font><br><font color=\"#1393CF\">灵敏度超频、基础设置、逐行解析、SAV编辑器、亮度提升、代码编辑（UC/EC/US）</font><br><font color=\"#000000\"><b>PUBG MOBILE：</b></font><br><font color=\"#1393CF\">灵敏度超频、SAV编辑器、亮度提升、经典广角</font>";

        // The int overload of Html.fromHtml exists only from API 24; in the legacy mode,
        // br gives line breaks and font colors apply.
        binding.tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * 浏览器跳转
     */
    protected void toOutBrowser(String url) {
        // A start can throw, e.g. ActivityNotFoundException when no installed app handles the URI;
        // the catch turns that into an error message instead.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            showError("跳转浏览器失败");
        }
    }

    /**
     * 提示信息
     */
    protected void showInfo(String msg) {
        ToastUtils.showInfo(this, msg);
    }

    /**
     * 提示信息
     */
    protected void showWarn(String msg) {
        ToastUtils.showWarn(this, msg);
    }

    /**
     * 提示信息
     */
    protected void showError(String msg) {
        ToastUtils.showError(this, msg);
    }
}
