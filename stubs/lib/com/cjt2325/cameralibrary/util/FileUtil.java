// Stand-in for the cameralibrary's FileUtil (com.cjt2325.cameralibrary, not served by any registry): saves a
// bitmap as a JPEG under <external storage>/<folder>/ and returns its path ("" when it could not be written).
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static String saveBitmap(String folder, Bitmap bitmap) {
        return saveBitmap(folder, bitmap, 100);
    }

    public static String saveBitmap(String folder, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return "";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
