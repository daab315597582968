/*
 * Loads one of three config files, turns it into editable text and writes the edited text back.
 * mFile is the index shared by FILE_NAMES and FILE_PATHS: choosing a file in the dialog sets it
 * and reloads, while copy, refresh and save act on whatever index it holds. Reads and writes run
 * on a new thread behind a loading dialog, and the views are updated back on the main thread.
 */
package bom.game.aids.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.code.CodeEncryption;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivityCodeEditorBinding;
import bom.game.aids.util.SuperFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 代码编辑（UC/EC/US）：按文件自身的格式解密显示、加密保存。UC整份加密(节头明文)；EC只有[FansCustom]节加密；US为明文
 */
public class CodeEditorActivity extends BaseAppCompatActivity {
    /**
     * Kept in the same order as FILE_PATHS and the mFile values, so one index picks both the name
     * and the path.
     */
    private static final String[] FILE_NAMES = {"UserCustom.ini", "EnjoyCJZC.ini", "UserSettings.ini"};
    private static final PathInfo[] FILE_PATHS = {PathInfo.ALL_UC_PATH, PathInfo.ALL_EC_PATH, PathInfo.ALL_US_PATH};
    private static final String FANS = "[FansCustom]";
    private ActivityCodeEditorBinding mBinding;
    // 当前文件：0 UC，1 EC，2 US
    private int mFile = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCodeEditorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.linSelectFile.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(FILE_NAMES, (dialog, which) -> {
                    mFile = which;
                    loadFile();
                }).show());
        mBinding.ivCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(FILE_NAMES[mFile], mBinding.edText.getText().toString()));
            showInfo("复制成功");
        });
        mBinding.ivRefresh.setOnClickListener(v -> loadFile());
        mBinding.ivSave.setOnClickListener(v -> saveFile());
        loadFile();
    }

    private void loadFile() {
        // The index is captured before the thread starts, so switching files during a load still
        // labels the text with the file that was actually read.
        final int file = mFile;
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(() -> {
            String text = new SuperFile(FILE_PATHS[file].getPath()).readFile();
            if (file == 0) {
                text = CodeEncryption.jiemi(text);
            } else if (file == 1 && text.contains(FANS)) {
                int i = text.indexOf(FANS);
                // The marker itself is skipped and the rest is decrypted. Any [UserCustom
                // DeviceProfile] in the result is replaced by the marker, so that header shows as
                // the marker.
                text = text.substring(0, i) + CodeEncryption.jiemi(text.substring(i + FANS.length()))
                        .replace("[UserCustom DeviceProfile]", FANS);
            }
            final String code = text;
            runOnUiThread(() -> {
                sheetDialog.dismiss();
                mBinding.tvTitle.setText(FILE_NAMES[file]);
                mBinding.edText.setText(code);
                // split drops trailing empty strings, so blank lines at the end are not counted,
                // and an empty file still shows 1.
                mBinding.tvLines.setText("共" + code.split("\n").length + "行");
            });
        }).start();
    }

    private void saveFile() {
        final int file = mFile;
        final String text = mBinding.edText.getText().toString();
        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(() -> {
            int i = text.indexOf(FANS);
            // For EC the cut keeps the marker in jiami2's input, the reverse of loading. An EC
            // file without the marker, and the US file, are written as typed.
            String code = file == 0 ? GameForPeace.ucEncrypt(text) : file == 1 && i >= 0 ? text.substring(0, i) + CodeEncryption.jiami2(text.substring(i)) : text;
            final boolean saved = new SuperFile(FILE_PATHS[file].getPath()).writeFile(code);
            runOnUiThread(() -> {
                sheetDialog.dismiss();
                if (saved) {
                    showInfo("保存成功");
                } else {
                    showError("保存失败");
                }
            });
        }).start();
    }
}
