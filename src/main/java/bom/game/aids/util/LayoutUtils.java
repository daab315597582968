/*
 * Bottom-sheet helpers. sheetFileRepair shows an error with cancel and repair actions; repair
 * copies an asset back to a file on a worker thread while a loading sheet from loadDialog stays
 * up, then reports the outcome with a toast.
 */
package bom.game.aids.util;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import bom.game.aids.R;
import bom.game.aids.databinding.SheetFileRepairBinding;
import bom.game.aids.databinding.SheetLoadingBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LayoutUtils {

    /**
     * path is the target file given to SuperFile, sourcePath is the asset passed to copyAssets,
     * and error is the text shown in the sheet.
     */
    public static void sheetFileRepair(Context context, String path, String error, String sourcePath){
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.SheetDialogTheme);
        SheetFileRepairBinding dialogBinding = SheetFileRepairBinding.inflate(LayoutInflater.from(context));
        sheetDialog.setContentView(dialogBinding.getRoot());
        sheetDialog.setCancelable(true);
        sheetDialog.show();
        dialogBinding.tvRepair.setText(error);
        //取消
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sheetDialog.dismiss();
            }
        });
        //修复
        dialogBinding.linRepair.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The repair sheet is dismissed before the loading sheet opens, so only one sheet
                // shows at a time.
                sheetDialog.dismiss();
                BottomSheetDialog loadDialog = loadDialog(context);
                // Created inside onClick on the main thread, so the posted result runs there and
                // may touch dialogs and toasts.
                Handler handler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean success = new SuperFile(path).copyAssets(context, sourcePath);
                        try {
                            // Keeps the loading sheet up for at least one more second after the
                            // copy, even when the copy ends at once.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadDialog.dismiss();
                                if (success) {
                                    ToastUtils.showInfo(context, "修复成功");
                                } else {
                                    ToastUtils.showError(context, "修复失败");
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }


    public static BottomSheetDialog loadDialog(Context context){
        // Not cancelable, so back presses and outside taps do not close it; the caller must
        // dismiss the returned dialog.
        BottomSheetDialog loadDialog = new BottomSheetDialog(context, R.style.SheetDialogTheme);
        SheetLoadingBinding loadingBinding = SheetLoadingBinding.inflate(LayoutInflater.from(context));
        loadDialog.setContentView(loadingBinding.getRoot());
        loadDialog.setCancelable(false);
        loadDialog.show();
        return loadDialog;
    }
}
