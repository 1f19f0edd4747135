package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Shows an image and gives back its centred square, the part an avatar keeps. */
public class CropImageView extends ImageView {
    public Bitmap source;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageSrc(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e("CropImageView", "Cannot read " + uri, e);
            source = null;
        }
        setImageBitmap(source);
    }

    /** The largest centred square of the image, as a new bitmap. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }
}
