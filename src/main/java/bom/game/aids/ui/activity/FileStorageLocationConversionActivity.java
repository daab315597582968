/*
 * Lists world folders in two places and copies a folder from one place to the other when it is
 * tapped. One place is an app-side location reached as DocumentFile through SuperFile, and the
 * other is a folder under external storage reached as plain File. initList scans both on a worker
 * thread, builds WordsItem entries holding the level name, a relative path, a size in MB and the
 * folder name, then fills or refreshes the two adapters on the UI thread. Each copy also runs on a
 * worker thread and calls initList again when it finishes, so the copied folder shows up.
 */
package bom.game.aids.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.WordsAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivityFileStorageLocationConversionBinding;
import bom.game.aids.item.WordsItem;
import bom.game.aids.util.StringUtils;
import bom.game.aids.util.SuperFile;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileStorageLocationConversionActivity extends BaseAppCompatActivity {
    private ActivityFileStorageLocationConversionBinding mBinding;
    /**
     * Both are created on the first scan together with click handlers that start copies; later
     * scans only call setLists.
     */
    private WordsAdapter mInAdapter, mOutAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFileStorageLocationConversionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rvAppIn.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAppOut.setLayoutManager(new LinearLayoutManager(this));

        initList();
    }

    private void initList() {
        // Both lists are emptied first, so old entries disappear while the new scan runs in the
        // background.
        if (mInAdapter != null)
            mInAdapter.setLists(new ArrayList<>());
        if (mOutAdapter != null)
            mOutAdapter.setLists(new ArrayList<>());

        new Thread(new Runnable() {
            @Override
            public void run() {
                DocumentFile[] documentFiles = new SuperFile(PathInfo.M_WORLDS.getPath()).listDocumentFiles();
                List<WordsItem> inLists = new ArrayList<>();
                for (int i = 0; i < documentFiles.length; i++) {
                    String name = documentFiles[i].getName();
                    // Converts bytes to megabytes shown with two decimals: 5,767,168 bytes gives
                    // "5.50", and a 512-byte folder gives "0.00".
                    float sizeMb = FileStorageLocationConversionActivity.getDirectorySize(documentFiles[i]) / 1024F / 1024F;
                    DecimalFormat df = new DecimalFormat("#0.00");
                    String mbStr = df.format(sizeMb);
                    // The folder name is filled into the PathInfo pattern to find the file whose
                    // text becomes the item title.
                    String format = String.format(PathInfo.M_WORLDS_NAME.getPath(), name);
                    String textValue = new SuperFile(format).readFile();
                    // Turn the document URI into a path relative to the primary storage root
                    String str = "/" + StringUtils.cutText(documentFiles[i].getUri().getPath(), "/document/primary:", null);
                    inLists.add(new WordsItem(textValue, str, mbStr + "MB", name));
                }

                // listFiles returns null when the folder is missing or unreadable; in that case
                // the empty array produces an empty outside list.
                File[] files = new File(Environment.getExternalStorageDirectory() + PathInfo.M_WORLDS_OUT.getPath()).listFiles();
                if (files == null) {
                    files = new File[0];
                }
                List<WordsItem> outLists = new ArrayList<>();
                for (int i = 0; i < files.length; i++) {
                    String name = files[i].getName();
                    float sizeMb = FileStorageLocationConversionActivity.getDirectorySize(files[i]) / 1024F / 1024F;
                    DecimalFormat df = new DecimalFormat("#0.00");
                    String mbStr = df.format(sizeMb);
                    // The title is read from levelname.txt inside each outside folder.
                    String format = String.format(PathInfo.M_WORLDS_OUT.getPath() + name + "/levelname.txt", name);
                    String textValue = new SuperFile(format).readFile();
                    // Stripping the external storage root leaves a relative path: with root
                    // /storage/emulated/0, "/storage/emulated/0/A/w1" becomes "/A/w1". The outside
                    // click handler adds the root back before copying.
                    String str = files[i].getPath().replace(Environment.getExternalStorageDirectory().getPath(), "");
                    outLists.add(new WordsItem(textValue, str, mbStr + "MB", name));
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mInAdapter == null) {
                            mInAdapter = new WordsAdapter(FileStorageLocationConversionActivity.this, inLists, new WordsAdapter.OnClick() {
                                @Override
                                public void onClick(WordsItem wordsItem) {
                                    BottomSheetDialog sheetDialog = loadDialog();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Copying goes from app side to outside, into a folder
                                            // named after the world; a failed copy is shown, and
                                            // the list is scanned again either way.
                                            boolean b = FileStorageLocationConversionActivity.copy(FileStorageLocationConversionActivity.this, new SuperFile(wordsItem.getDir()).getDocumentFile(),
                                                    Environment.getExternalStorageDirectory() + PathInfo.M_WORLDS_OUT.getPath() + wordsItem.getFileName() + "/");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    initList();
                                                    sheetDialog.dismiss();
                                                    if (!b) {
                                                        showError("复制失败");
                                                    }
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            });
                            mBinding.rvAppIn.setAdapter(mInAdapter);
                        } else {
                            mInAdapter.setLists(inLists);
                        }

                        if (mOutAdapter == null) {
                            mOutAdapter = new WordsAdapter(FileStorageLocationConversionActivity.this, outLists, new WordsAdapter.OnClick() {
                                @Override
                                public void onClick(WordsItem wordsItem) {
                                    BottomSheetDialog sheetDialog = loadDialog();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Copies back from the outside folder into the
                                            // app-side location under the same folder name, using
                                            // the File overload of copy.
                                            boolean b = FileStorageLocationConversionActivity.copy(FileStorageLocationConversionActivity.this, new File(Environment.getExternalStorageDirectory() + wordsItem.getDir()),
                                                    PathInfo.M_WORLDS.getPath() + wordsItem.getFileName());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    initList();
                                                    sheetDialog.dismiss();
                                                    if (!b) {
                                                        showError("复制失败");
                                                    }
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            });
                            mBinding.rvAppOut.setAdapter(mOutAdapter);
                        } else {
                            mOutAdapter.setLists(outLists);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Adds up file lengths recursively; a null or missing file counts as 0, and a plain file
     * counts as its own length.
     */
    private static long getDirectorySize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    size += getDirectorySize(child);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    /**
     * The same recursive sum as the File version, walking DocumentFile children instead.
     */
    private static long getDirectorySize(DocumentFile file) {
        long size = 0;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                for (DocumentFile child : file.listFiles()) {
                    size += getDirectorySize(child);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    /**
     * Copies every file in folder into outPath and recurses into subfolders with outPath extended
     * by the subfolder name. It returns false for a missing folder or any exception. The first
     * subfolder that fails stops the copy and returns false, and files already written stay in
     * place.
     */
    public static boolean copy(Context context, File folder, String outPath) {
        try {
            if (folder.exists()) {
                File[] files = folder.listFiles();
                for (File file : files) {
                    if (!file.isDirectory()) {
                        // The second argument is passed as true, and the document it opens is
                        // where the output is written. Both streams close however the copy ends.
                        SuperFile superFile = new SuperFile(outPath + "/" + file.getName(), true);
                        try (InputStream rInputStream = Files.newInputStream(file.toPath());
                             OutputStream output = context.getContentResolver().openOutputStream(superFile.getDocumentFile().getUri())) {
                            // Copies in 1024-byte chunks: a 2,500-byte file takes reads of 1024,
                            // 1024 and 452 bytes, then read returns -1 and the loop ends.
                            byte[] data = new byte[1024];
                            int len;
                            while ((len = rInputStream.read(data)) > 0) {
                                output.write(data, 0, len);
                            }
                        }
                    } else if (!copy(context, file, outPath + "/" + file.getName())) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Copies in the reverse direction of the File overload: it reads DocumentFile children through
     * the content resolver and writes plain files under outPath, creating outPath first. It
     * returns false for a null or missing source, for any exception or when a subfolder fails, and
     * true otherwise.
     */
    public static boolean copy(Context context, DocumentFile inFile, String outPath) {
        try {
            if (inFile != null && inFile.exists()) {
                File outFile = new File(outPath);
                // mkdirs also creates missing parent folders; if the folder still cannot be made,
                // opening the first output file throws and copy returns false.
                if (!outFile.exists() || !outFile.isDirectory()) {
                    outFile.mkdirs();
                }
                for (DocumentFile file : inFile.listFiles()) {
                    if (!file.isDirectory()) {
                        try (InputStream inputStream = context.getContentResolver().openInputStream(file.getUri());
                             OutputStream outputStream = Files.newOutputStream(new File(outPath + "/" + file.getName()).toPath())) {
                            byte[] data = new byte[1024];
                            int len;
                            while ((len = inputStream.read(data)) > 0) {
                                outputStream.write(data, 0, len);
                            }
                        }
                    } else if (!copy(context, file, outPath + "/" + file.getName())) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
