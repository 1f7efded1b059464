package com.tortelin.consultant.frame.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tortelin.consultant.base.AppContext;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the app writes: its folders, camera and compressed images, bitmaps saved as PNG.
 */
public class FileUtils {

    /**
     * The folder (created when missing) under the app's external files directory, or its internal
     * one when no external storage is there; no trailing "/".
     */
    public static String getSavePath(String folderName) {
        File root = AppContext.mCtx.getExternalFilesDir(null);
        if (root == null) {
            root = AppContext.mCtx.getFilesDir();
        }
        File folder = new File(root, folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * A new, not yet existing file for a photo: IMG_<time>.jpg in the "TortelinConsultant/img" folder.
     */
    public static File createDefaultImageFile(Activity activity) {
        return new File(getSavePath("TortelinConsultant/img"), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Saves the bitmap as PNG to dirPath/fileName, creating the folder; failures are logged.
     */
    public static void bitmapToFile(Bitmap bitmap, String dirPath, String fileName) {
        File dir = new File(dirPath);
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            KJLoger.exception(e);
        } finally {
            closeIO(out);
        }
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    KJLoger.exception(e);
                }
            }
        }
    }
}
