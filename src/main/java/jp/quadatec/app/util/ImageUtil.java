/*
 * Wraps Glide so that callers can load a URL string, a Bitmap or a drawable or raw resource id
 * into an ImageView with one call. Every public setImage overload passes its model to setImageAll,
 * which picks the disk cache strategy and starts the Glide request. cancelLoadImage clears
 * whatever request Glide has bound to a view. ClipTop is a Glide bitmap transformation that
 * callers can add to their RequestOptions to crop an image to a square taken from its top-left
 * corner.
 */
package jp.quadatec.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class ImageUtil {
    final private static String TAG = ImageUtil.class.getSimpleName();

    /**
     * When no options are given, a fresh RequestOptions is used. The cache flag then overrides any
     * disk cache strategy the caller set, so passing options cannot turn on disk caching by
     * itself.
     */
    private static void setImageAll(@NonNull Context context, @NonNull final ImageView imageView, @Nullable final Object object, @Nullable final RequestOptions requestOptions, boolean cache) {
        RequestOptions options;
        if (requestOptions == null) {
            options = new RequestOptions();
        } else {
            options = requestOptions;
        }

        // RESOURCE stores the decoded and transformed result on disk, so a later load with the
        // same key and transformations skips decoding. NONE writes nothing to disk.
        if (cache) {
            options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        // Glide.with can throw, for example when the context is an Activity that is already
        // destroyed. The exception is printed and the view is left as it was.
        try {
            RequestManager rm = Glide.with(context);
            rm.load(object)
                    .apply(options)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Without a cache flag the load is not cached on disk.
     */
    public static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @Nullable final String url, @Nullable final RequestOptions requestOptions) {
        setImage(context, imageView, url, requestOptions, false);
    }

    /**
     * A null url is passed on to Glide as a null model.
     */
    public static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @Nullable final String url, @Nullable final RequestOptions requestOptions, boolean cache) {
        if (url == null) {
            setImageAll(context, imageView, null, requestOptions, cache);
        } else {
            setImageAll(context, imageView, url, requestOptions, cache);
        }
    }

    /**
     * The Bitmap overload that takes a flag is private, so bitmaps loaded from outside this class
     * are never cached on disk.
     */
    public static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @Nullable final Bitmap bitmap, @Nullable final RequestOptions requestOptions) {
        setImage(context, imageView, bitmap, requestOptions, false);
    }

    private static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @Nullable final Bitmap bitmap, @Nullable final RequestOptions requestOptions, boolean cache) {
        setImageAll(context, imageView, bitmap, requestOptions, cache);
    }


    /**
     * resId is boxed to an Integer, which Glide loads as an Android resource.
     */
    public static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @DrawableRes @RawRes int resId, @Nullable final RequestOptions requestOptions) {
        setImage(context, imageView, resId, requestOptions, false);
    }

    public static void setImage(@NonNull Context context, @NonNull final ImageView imageView, @DrawableRes @RawRes int resId, @Nullable final RequestOptions requestOptions, boolean cache) {
        setImageAll(context, imageView, resId, requestOptions, cache);
    }

    /**
     * Clearing the view cancels any pending load for it and releases the resource Glide holds for
     * that target.
     */
    public static void cancelLoadImage(@NonNull Context context, @NonNull final ImageView imageView) {
        try {
            RequestManager rm = Glide.with(context);
            rm.clear(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The crop takes no account of the requested output size. A 300x500 bitmap becomes the 300x300
     * square that starts at (0,0), so the bottom 200 rows are dropped.
     */
    public static class ClipTop extends BitmapTransformation {
        private static final byte[] ID_BYTES = ClipTop.class.getName().getBytes(Charset.forName("UTF-8"));

        /**
         * clipSize is the shorter side. createBitmap copies the square that starts at the top-left
         * pixel.
         */
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
            // クリップ範囲計算
            int clipSize = bitmap.getWidth() < bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();

            // トリミング
            Bitmap trimmedBitmap = Bitmap.createBitmap(bitmap, 0, 0, clipSize, clipSize);
            return trimmedBitmap;
        }

        /**
         * Hashing the class name gives images cropped by ClipTop their own disk cache key,
         * separate from untransformed copies of the same source.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }
    }
}
