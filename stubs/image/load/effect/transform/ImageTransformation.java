package image.load.effect.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Stand-in for an image transformation library (not served): Glide's rounded corners of the given radius, inset by margin. */
public class ImageTransformation extends BitmapTransformation {

    private final int radius;
    private final int margin;

    public ImageTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = margin > 0 && toTransform.getWidth() > 2 * margin && toTransform.getHeight() > 2 * margin
                ? Bitmap.createBitmap(toTransform, margin, margin, toTransform.getWidth() - 2 * margin, toTransform.getHeight() - 2 * margin)
                : toTransform;
        return TransformationUtils.roundedCorners(pool, source, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("ImageTransformation" + radius + "," + margin).getBytes(Charset.forName("UTF-8")));
    }
}
