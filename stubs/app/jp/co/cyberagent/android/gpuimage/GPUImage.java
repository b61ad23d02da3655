/*
 * Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage.GPUImage). The real class renders
 * through OpenGL ES, which this host lacks; this one holds the image and the filter and gives
 * the filtered bitmap, worked out on the CPU by the lookup filter stand-in.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    private Bitmap image;
    private GPUImageLookupFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageLookupFilter filter) {
        this.filter = filter;
    }

    /** The image with the filter applied; the image itself when no filter is set. */
    public Bitmap getBitmapWithFilterApplied() {
        if (image == null || filter == null) {
            return image;
        }
        return filter.apply(image);
    }
}
