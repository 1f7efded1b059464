/*
 * Shrinks an image file and saves it as a JPEG. The file is decoded at half resolution, then
 * scaled so that its longer side is at most 1200 px with the aspect ratio kept. The result is
 * written at quality 90, and both bitmaps are recycled afterwards.
 */
package com.tortelin.consultant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.KJLoger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

// 压缩图片
public class CompressBitmapUtils {

    public static String compressImage(String filePath, String targetPath) {

        Bitmap bm;

            int DESIREDWIDTH = 1200;// 默认最大宽度为1200，这个参数可以根据自己的需求改动。
            int DESIREDHEIGHT = 1200;
            String strPath = filePath;

            BitmapFactory.Options options = new BitmapFactory.Options();

            // Decoding at sample size 2 halves each dimension before any scaling, so even small
            // sources come out at half size.
            options.inSampleSize = 2;
            options.inJustDecodeBounds = false;
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(new File(strPath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            bm = BitmapFactory.decodeStream(fs, null, options);
            FileUtils.closeIO(fs);
            if (bm == null) {
                return null;
            }

            int bmpWidth = bm.getWidth();
            int bmpHeight = bm.getHeight();

            // Example: a 3000x2000 source decodes at 1500x1000. Width is the larger side, so
            // height becomes 1000*1200/1500 = 800 and width becomes 1200.
            if (bmpWidth > DESIREDWIDTH || bmpHeight > DESIREDHEIGHT) {
                if (bmpWidth > bmpHeight) {// 保证最大边为1200
                    bmpHeight = (int) (bmpHeight * DESIREDWIDTH * 1.0 / bmpWidth);
                    bmpWidth = DESIREDWIDTH;
                } else {
                    bmpWidth = (int) (bmpWidth * DESIREDHEIGHT * 1.0 / bmpHeight);
                    bmpHeight = DESIREDHEIGHT;
                }
            }

            // Passing false turns filtering off, which gives a faster but rougher resize.
            Bitmap bitmap = Bitmap.createScaledBitmap(bm, bmpWidth, bmpHeight, false);

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(targetPath);
                // The output is always JPEG at quality 90, whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);

            } catch (FileNotFoundException e) {
                KJLoger.exception(e);
            } finally {
                FileUtils.closeIO(fileOutputStream);
            }
            recycle(bitmap);
            recycle(bm);


        // The method returns null only when decoding fails. The target path is returned even if
        // writing the file threw.
        return targetPath;
    }

    /**
     * 回收图片，释放内存
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // Asks for a garbage collection on every call, even when the bitmap was already recycled.
        System.gc();
    }

}
