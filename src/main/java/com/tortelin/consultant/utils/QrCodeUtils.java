/*
 * Renders text as a QR code bitmap with ZXing. The encoder returns a bit matrix, which is copied
 * pixel by pixel into an ARGB_8888 bitmap. A WriterException from encoding is passed on to the
 * caller.
 */
package com.tortelin.consultant.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * A black-on-white QR code of content, width x height pixels, with a one-module margin.
     */
    public static Bitmap makeQRImage(String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese be encoded. A margin of 1 keeps the quiet zone
        // one module wide instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // The size is read back from the matrix, which can be larger than the requested size when
        // the code needs more room.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major order: pixel (x, y) sits at y * w + x, e.g. x = 3, y = 2 in a 100-wide
                // matrix is index 203.
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
