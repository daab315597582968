/*
 * Checks and requests two kinds of storage access: broad file access (all-files access on Android
 * 11 and later, read and write storage permissions before that) and a persisted document-tree
 * grant for one package's folder under Android/data. isGamePower requires both. The request
 * methods only launch system screens through the caller's ActivityResultLauncher objects, so
 * results arrive in the caller's callbacks; toDataPower first asks for confirmation in a bottom
 * sheet.
 */
package bom.game.aids.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.documentfile.provider.DocumentFile;

import bom.game.aids.R;
import bom.game.aids.databinding.SheetAndroidDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PowerUtils {

    private static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isFilePower(Context context) {
        // From Android 11 the read and write permissions no longer give broad storage access, so
        // only the all-files flag is checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        //这个是android 11 以下的权限判断直接判断就可以
        for (String permission : PERMISSIONS) {
            // Both permissions must be granted; a single denial gives false.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDataPower(Context context, String packName) {
        List<UriPermission> uriPermissionList = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission uriPermission : uriPermissionList) {
            // Exact string match against the tree URI, with ':' and '/' written as %3A and %2F, so
            // a grant for a parent folder does not count. Only read access is checked, and only
            // persisted grants appear in this list.
            if (uriPermission.isReadPermission() && uriPermission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + packName)) {
                //判断是否能调用那个名字为packName的目录
                return true;
            }
        }
        return false;
    }

    public static boolean isGamePower(Context context, String packName) {
        return isFilePower(context) && isDataPower(context, packName);
    }

    public static void toFilePower(Context context, ActivityResultLauncher<String[]> launcherPermission, ActivityResultLauncher<Intent> launcherPower) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //这个说明是android11，做特殊处理
            //Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION   这个参数是专门跳转你当前app管理所有文件的页面
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The package: data opens the settings page for this app alone.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            try {
                launcherPower.launch(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // Falls back to the general all-files access list when no activity handles the
                // per-app page.
                launcherPower.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            }
        } else {
            //申请这两个权限
            launcherPermission.launch(PERMISSIONS);
        }
    }

    public static void toDataPower(Activity activity, String packName, ActivityResultLauncher<Intent> launcherPower) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.SheetDialogTheme);
        SheetAndroidDataBinding dataBinding = SheetAndroidDataBinding.inflate(LayoutInflater.from(activity));
        sheetDialog.setContentView(dataBinding.getRoot());
        sheetDialog.setCancelable(true);
        sheetDialog.show();
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sheetDialog.dismiss();
            }
        });
        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDataPowerEvent(activity, packName, launcherPower);
                sheetDialog.dismiss();
            }
        });
    }

    public static void toDataPowerEvent(Activity activity, String packName, ActivityResultLauncher<Intent> launcherPower) {
        //申请Android/data目录权限
        DocumentFile df = DocumentFile.fromTreeUri(activity, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + packName));
        // The DocumentFile is built only to supply EXTRA_INITIAL_URI, which opens the picker at
        // that package folder; when it is null, nothing is launched.
        if (df != null) {
            //直接打开packName文件夹
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // Asks for read, write, persistable and prefix grants; isDataPower only sees the
            // chosen tree once its grant has been persisted.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, df.getUri());
            launcherPower.launch(intent);
        }
    }

    //文件存在但内容为空或无法读取时返回true
    public static boolean checkFile(String path) {
        SuperFile superFile = new SuperFile(path);
        // A missing file returns false, unlike an empty one.
        if (!superFile.exists()) return false;
        byte[] fileSource = superFile.readFileToByte();
        return fileSource == null || fileSource.length == 0;
    }
}
