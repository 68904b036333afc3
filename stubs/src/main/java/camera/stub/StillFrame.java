/*
 * Serves one fixed bitmap as a camera frame.
 */
package camera.stub;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * Stand-in for the camera device (there is none under Robolectric): one camera frame that shows a
 * given picture, to hand to the scan screen's own frame analyser.
 */
public final class StillFrame implements ImageProxy {
    private final Bitmap picture;

    public StillFrame(Bitmap picture) {
        this.picture = picture;
    }

    @Override
    public Bitmap toBitmap() {
        return picture;
    }

    @Override
    public void close() {
    }

    @Override
    public Rect getCropRect() {
        return new Rect(0, 0, picture.getWidth(), picture.getHeight());
    }

    /**
     * Ignored here, so the crop stays the whole picture, unlike CameraX frames.
     */
    @Override
    public void setCropRect(Rect rect) {
    }

    @Override
    public int getFormat() {
        return ImageFormat.FLEX_RGBA_8888;
    }

    @Override
    public int getHeight() {
        return picture.getHeight();
    }

    @Override
    public int getWidth() {
        return picture.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[0];
    }

    @Override
    public ImageInfo getImageInfo() {
        throw new UnsupportedOperationException("a still frame has no capture info");
    }

    @Override
    public Image getImage() {
        return null;
    }
}
