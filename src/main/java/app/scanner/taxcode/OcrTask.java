package app.scanner.taxcode;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.internal.vision.zzah;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import d.a.a.a.f.base.BaseActivity;
import app.common.ViewIds;
import app.navigation.AppHelper;

import java.util.concurrent.Callable;

import r1.j.a.a.k.i.e;
import r1.j.a.a.q.c;
import r1.j.a.a.q.e.a;

import v1.n.c.h;

public final class OcrTask<V> implements Callable {
    @Override
    public Object call() {

        // findCachedView returns null once the fragment has no view, and the chained call then
        // throws.
        Bitmap bmp = ((ImageCropView) cropFragment.findCachedView(ViewIds.cropImageView)).getCroppedImage();
        StringBuilder sb = new StringBuilder();
        BaseActivity context = cropFragment.getBaseActivity();
        zzah options = new zzah();
        e tr = new e(context, options);
        r1.j.a.a.q.e.b detector = new r1.j.a.a.q.e.b(tr, null);

        c imageFrame = new c(null);
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        // The bitmap and its size are written straight into the frame's fields before detection.
        imageFrame.c = bmp;
        c.b metadata = imageFrame.a_4;
        metadata.a = bmpWidth;
        metadata.b = bmpHeight;

        if (imageFrame.b == null && bmp == null) {
            throw  new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        } else {
            SparseArray<a> items = detector.a(imageFrame);
            int size = items.size();
            for (int i = 0; i < size; i++) {
                a item = items.valueAt(i);
                h.a(item, "item");
                // valueAt walks the SparseArray in ascending key order. Each detected block
                // becomes one line of the text.
                sb.append(item.a());
                sb.append("\n");
            }

            String value = sb.toString();
            h.a((Object) value, "stringBuilder.toString()");
            // The joined text goes to extractTaxCode, and its result is wrapped by t1.a.e.b for
            // the subscriber.
            return t1.a.e.b(AppHelper.INSTANCE.extractTaxCode(value));
        }
    }

    public OcrTask(CropFragment cropFragment) {
        this.cropFragment = cropFragment;
    }

    public final CropFragment cropFragment;

}
