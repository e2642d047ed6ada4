/*
 * Runs on-device text recognition over the crop view's current cropped area and turns the result
 * into a one-item Observable holding the extracted tax code. CropClickAction wraps it in
 * Observable.defer, so call runs once per subscription, on the io scheduler, reading the
 * fragment's crop view from that thread.
 */
package app.scanner.taxcode;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import d.a.a.a.f.base.BaseActivity;
import app.common.ViewIds;
import app.navigation.AppHelper;

import java.util.concurrent.Callable;


import kotlin.jvm.internal.Intrinsics;

public final class OcrTask<V> implements Callable {
    @Override
    public Object call() {

        Bitmap bmp = ((ImageCropView) cropFragment.findCachedView(ViewIds.cropImageView)).getCroppedImage();
        StringBuilder sb = new StringBuilder();
        BaseActivity context = cropFragment.getBaseActivity();
        Frame imageFrame = new Frame.Builder().setBitmap(bmp).build();

        if (bmp == null) {
            throw  new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        } else {
            TextRecognizer detector = new TextRecognizer.Builder(context).build();
            SparseArray<TextBlock> items;
            // The recognizer is released in finally, so it is freed even when detect throws.
            try {
                items = detector.detect(imageFrame);
            } finally {
                detector.release();
            }
            int size = items.size();
            // Blocks are joined in SparseArray index order, each followed by a newline: blocks
            // "0123" and "ABC" give "0123\nABC\n".
            for (int i = 0; i < size; i++) {
                TextBlock item = items.valueAt(i);
                Intrinsics.checkNotNullExpressionValue(item, "item");
                sb.append(item.getValue());
                sb.append("\n");
            }

            String value = sb.toString();
            Intrinsics.checkNotNullExpressionValue((Object) value, "stringBuilder.toString()");
            // The joined text goes to extractTaxCode, and its result is wrapped by Observable.just for
            // the subscriber.
            return io.reactivex.Observable.just(AppHelper.INSTANCE.extractTaxCode(value));
        }
    }

    /**
     * Keeps the fragment whose crop view is read each time call runs.
     */
    public OcrTask(CropFragment cropFragment) {
        this.cropFragment = cropFragment;
    }

    public final CropFragment cropFragment;

}
