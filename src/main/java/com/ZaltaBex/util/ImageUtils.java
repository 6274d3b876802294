package com.ZaltaBex.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ImageUtils
{
	/**
	 * Draws the drawable into a new ARGB_8888 bitmap of its intrinsic size (at least 1x1); null
	 * for no drawable.
	 */
	public static Bitmap DrawableToBitmap(Drawable drawable)
	{
		if (drawable == null)
		{
			return null;
		}

		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}
}
