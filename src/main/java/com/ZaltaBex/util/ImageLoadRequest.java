/*
 * Fetches an image for a Uri through the Play services ImageManager and turns it into raw pixel
 * bytes plus width, height and the bitmap config name. Subclasses receive the outcome through
 * Notify. Load starts the request, and onImageLoaded fills the public fields before calling
 * Notify(true). A null Uri or a null bitmap calls Notify(false) instead.
 */
package com.ZaltaBex.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.images.ImageManager;
import com.unity3d.player.UnityPlayer;

import java.nio.ByteBuffer;

public abstract class ImageLoadRequest implements ImageManager.OnImageLoadedListener
{
	public static final String TAG = "GP.ImageLoadRequest";
	
	public ImageLoadRequest()
	{
	}
	
	public void Load(Uri uri)
	{
		// load user image;
		if (uri == null)
		{
			Log.e(TAG, "No Uri for LoadUserImage");
			this.Notify(false);
			return;
		}
		else
		{
			Log.i(TAG, "Loading user image from ImageManager: " + uri.toString());
		}
		
		ImageManager imageManager = ImageManager.create(UnityPlayer.currentActivity.getApplicationContext());
		imageManager.loadImage(this, uri);	
	}
	
	@Override
	public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable)
	{
		Log.i(TAG, "onImageLoaded");
		Bitmap bitmap = ImageUtils.DrawableToBitmap(drawable);
		if (bitmap == null)
		{
			Log.e(TAG, "Bitmap is null");
			this.Notify(false);
			return;
		}
		
		this.Width = bitmap.getWidth();
		this.Height = bitmap.getHeight();
		this.Format = bitmap.getConfig().toString();
		// Buffer holds getByteCount bytes in the layout of the bitmap's config, e.g. 400 bytes for
		// a 10x10 ARGB_8888 bitmap at 4 bytes per pixel.
		ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
		bitmap.copyPixelsToBuffer(buffer);
		this.Buffer = buffer.array();
		this.Notify(true);
	}
	
	protected abstract void Notify(boolean success);

	public int Width = 0;
	public int Height = 0;
	public byte[] Buffer;
	public String Format = "";
}
