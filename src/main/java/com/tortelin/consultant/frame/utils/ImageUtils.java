/*
 * Shrinks an image file on disk and saves the result as a new JPEG in the app's cache directory.
 * getSmallImageFile decodes the source file, passes the bitmap to reduce to get scale factors for
 * the target size, and writes the scaled bitmap at JPEG quality 60 to a path from
 * getRandomFileName. reduce leaves the bitmap alone when it is already smaller than the target in
 * both directions, and otherwise scales it by a Matrix.
 */
package com.tortelin.consultant.frame.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class ImageUtils {
	
	/**
	 * 获取一个15位的随机文件名名字
	 * @param path 文件夹路径
	 */
	public static String getRandomFileName(String path) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());  
		String date = dateFormat.format(new Date());  
		Random random = new Random();
		// The 15 characters are the 10-digit MMddHHmmss stamp followed by the first 5 characters
		// of a random int's decimal text, which can start with a minus sign.
		String rand = new StringBuilder(date).append(random.nextInt())
				.toString().substring(0, 15);
		return path + "/" + rand + ".jpeg";
	}
	
	
	/**
	 * 获取一个调整大小后的小文件。
	 */
	public static File getSmallImageFile(Context ctx,String filePath, int width, 
			int height, boolean keepProportion) {
		// decodeFile gives null for a missing or undecodable file, and then no output file is
		// created.
		Bitmap source = BitmapFactory.decodeFile(filePath);
		if (source == null) {
			return null;
		}
		Bitmap bitmap = reduce(source,
				width, height, keepProportion);
		// Each call makes a new name, so repeated calls write separate cache files rather than
		// overwriting one.
		File file = new File(getRandomFileName(ctx.getCacheDir().getPath()));// 申请文件

		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);// 保存图片
			bos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}
	
	public static Bitmap reduce(Bitmap bitmap, int width, int height,
			boolean keepProportion) {
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		// Only when both sides are already smaller than the target is the original returned
		// unscaled; one side being smaller is not enough.
		boolean widthLess = bitmapWidth < width;
		boolean heightLess = bitmapHeight < height;
		if (widthLess && heightLess) {
			return bitmap;//宽、高都小于适合值
		} else if (width == 0 && height == 0) {
			width = bitmapWidth; //宽高都为0
			height = bitmapHeight;
		}
		// Each factor is target over source, cut to 4 decimals by rounding down, e.g. 800 / 3000
		// gives 0.2666.
		float percWidth = new BigDecimal(width).divide(new BigDecimal(bitmapWidth),
				4, BigDecimal.ROUND_DOWN).floatValue();
		float percHeight = new BigDecimal(height).divide(new BigDecimal(bitmapHeight),
				4, BigDecimal.ROUND_DOWN).floatValue();
		if (keepProportion) {
			// Taking the smaller factor keeps the image inside both limits, e.g. 2000x1000 into
			// 800x800 gives 0.4 and 0.8, so 0.4 yields 800x400.
			float floatValue = percWidth < percHeight ? percWidth: percHeight;
			percWidth = floatValue;//值小的为适合值
			percHeight = floatValue;
		}
		Matrix mat = new Matrix();
		mat.postScale(percWidth, percHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth,
				bitmapHeight, mat, true);
	}

}
