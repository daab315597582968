/*
 * Reads the UC file, decrypts it and shows one editable list entry per line; saving joins the
 * entries back and writes the encrypted result. The adapter owns the list: the load thread hands
 * it the parsed lines, and the save button reads them back from it. File access runs on background
 * threads behind a loading dialog, and results are shown on the main thread.
 */
package bom.game.aids.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import bom.game.aids.R;
import bom.game.aids.adapter.LineByLineParsingAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.code.CodeEncryption;
import bom.game.aids.code.GameForPeace;
import bom.game.aids.data.PathInfo;
import bom.game.aids.item.LineByLineParsingItem;
import bom.game.aids.util.SuperFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐行解析：UC文件解密后每行一项，保存时拼回并按UC格式加密写回
 */
public class LineByLineParsingActivity extends BaseAppCompatActivity {
    private LineByLineParsingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_by_line_parsing);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Starts empty so the list is in place before the background load fills it.
        mAdapter = new LineByLineParsingAdapter(this, new ArrayList<>());
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(mAdapter);
        findViewById(R.id.iv_save).setOnClickListener(v -> {
            // The text is built on the main thread, so the thread below only encrypts and writes.
            StringBuilder builder = new StringBuilder();
            for (LineByLineParsingItem item : mAdapter.getLists()) {
                // Every line gets a newline, including the last; lines a and b become a, newline,
                // b, newline.
                builder.append(item.getValue()).append("\n");
            }
            BottomSheetDialog sheetDialog = loadDialog();
            new Thread(() -> {
                final boolean saved = new SuperFile(PathInfo.ALL_UC_PATH.getPath()).writeFile(GameForPeace.ucEncrypt(builder.toString()));
                runOnUiThread(() -> {
                    sheetDialog.dismiss();
                    if (saved) {
                        showInfo("保存成功");
                    } else {
                        showError("保存失败");
                    }
                });
            }).start();
        });

        BottomSheetDialog sheetDialog = loadDialog();
        new Thread(() -> {
            String text = new SuperFile(PathInfo.ALL_UC_PATH.getPath()).readFile();
            List<LineByLineParsingItem> lists = new ArrayList<>();
            // split drops trailing empty strings, so blank lines at the end of the decrypted text
            // do not become entries.
            for (String line : CodeEncryption.jiemi(text).split("\n")) {
                lists.add(new LineByLineParsingItem(line));
            }
            runOnUiThread(() -> {
                sheetDialog.dismiss();
                mAdapter.setLists(lists);
            });
        }).start();
    }
}
