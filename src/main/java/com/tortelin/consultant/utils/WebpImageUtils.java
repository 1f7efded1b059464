/*
 * Turns an image file into a downscaled, upright WebP file in the app's cache directory.
 * compressToWebp checks its input and reads only the image bounds to choose a power-of-two sample
 * size. It decodes at that size, rotates by the degree PhotoUtils reads from the file, and scales
 * so the longest side is at most MAX_IMAGE_DIMENSION. It then writes the result at WEBP_QUALITY to
 * a new temp file, which the caller owns. Failures surface as IOException or RuntimeException
 * after the partial temp file is deleted, and bitmaps are recycled as they are replaced.
 */
package com.tortelin.consultant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WebpImageUtils {
    public static final int WEBP_QUALITY = 80;
    public static final int MAX_IMAGE_DIMENSION = 1920;

    public static File compressToWebp(Context context, String sourcePath) throws IOException {
        if (context == null) {
            throw new IOException("应用上下文不能为空");
        }
        if (sourcePath == null || sourcePath.trim().isEmpty()) {
            throw new IOException("图片路径不能为空");
        }

        File sourceFile = new File(sourcePath);
        if (!sourceFile.isFile()) {
            throw new IOException("图片文件不存在");
        }

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the dimensions into bounds, so the full image is not loaded just to measure
        // it.
        BitmapFactory.decodeFile(sourcePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("图片尺寸读取失败");
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Subsampling while decoding keeps memory low, and scaleDown trims the rest: a 4000×3000
        // source decodes at sample 2 to 2000×1500.
        options.inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, MAX_IMAGE_DIMENSION);
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            throw new IOException("图片解码失败");
        }

        File outputFile = null;
        try {
            int orientation = PhotoUtils.readPictureDegree(sourcePath);
            if (orientation != 0) {
                Bitmap rotated = PhotoUtils.rotaingImageView(orientation, bitmap);
                // Only recycle when rotation produced a different bitmap, so the one still in use
                // is never recycled.
                if (rotated != null && rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }

            Bitmap scaled = scaleDown(bitmap, MAX_IMAGE_DIMENSION);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }

            outputFile = File.createTempFile("oss_image_", ".webp", context.getCacheDir());
            try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
                if (!bitmap.compress(Bitmap.CompressFormat.WEBP, WEBP_QUALITY, outputStream)) {
                    throw new IOException("WebP 图片写入失败");
                }
                outputStream.flush();
            }
            return outputFile;
        } catch (IOException | RuntimeException e) {
            // outputFile is still null when the failure happened before the temp file was created,
            // so there is nothing to delete then.
            if (outputFile != null && outputFile.exists()) {
                outputFile.delete();
            }
            throw e;
        } finally {
            // This also runs on success; by then the WebP bytes are on disk, so the last bitmap is
            // no longer needed.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Doubles the sample size while halving again would still leave the longest side at or above
     * maxDimension. For width 4000 and max 1920, 4000/2=2000 passes and 4000/4=1000 fails, giving
     * 2. Sides below maxDimension give 1.
     */
    public static int calculateInSampleSize(int width, int height, int maxDimension) {
        int sampleSize = 1;
        int largestSide = Math.max(width, height);
        while (largestSide / (sampleSize * 2) >= maxDimension) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap scaleDown(Bitmap bitmap, int maxDimension) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int largestSide = Math.max(width, height);
        if (largestSide <= maxDimension) {
            return bitmap;
        }

        // Both sides use the same ratio, so the aspect is kept: 2000×1500 with max 1920 gives
        // 0.96, so 1920×1440. Math.max stops a thin side from rounding to 0.
        float ratio = maxDimension * 1f / largestSide;
        int targetWidth = Math.max(1, Math.round(width * ratio));
        int targetHeight = Math.max(1, Math.round(height * ratio));
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }
}
