// Stand-in for Google Play services' image loader (the services are not rebuilt): it loads the
// drawable behind an android.resource Uri of the app and calls back on the main thread.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ImageManager
{
    public interface OnImageLoadedListener
    {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context m_context;

    private ImageManager(Context context)
    {
        m_context = context;
    }

    public static ImageManager create(Context context)
    {
        return new ImageManager(context);
    }

    public void loadImage(final OnImageLoadedListener listener, final Uri uri)
    {
        List<String> path = uri.getPathSegments();
        int id = path.size() == 2 ? m_context.getResources().getIdentifier(path.get(1), path.get(0), uri.getAuthority()) : 0;
        final Drawable drawable = id != 0 ? m_context.getDrawable(id) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onImageLoaded(uri, drawable, drawable != null);
            }
        });
    }
}
