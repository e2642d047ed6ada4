package app.scanner.taxcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import r1.j.a.a.q.Detector;
import r1.j.a.a.q.Frame;

/**
 * Crops the processed image before sending to the detector.
 */
public class CroppedFrameProcessor extends Detector {
    /**
     * Wraps another detector. Readiness and detection are forwarded to it, but detection receives
     * only the cropped window.
     */
    public Detector delegate;
    public int rectWidth;
    public int rectHeight;
    public int rectDistance;

    public CroppedFrameProcessor(Detector delegate, int detectRectWidth, int detectRectHeight, int rectDistance) {
        this.delegate = delegate;
        this.rectWidth = detectRectWidth;
        this.rectHeight = detectRectHeight;
        this.rectDistance = rectDistance;
    }

    @Override
    public boolean a() {
        return delegate.a();
    }

    @Override
    public SparseArray a(Frame frame) {
        // The window is centred on the frame and shifted left by rectDistance. rectHeight spans x
        // and rectWidth spans y. Example: frame 1280x720, rectHeight 200, rectWidth 600,
        // rectDistance 50 gives left 490, right 690, top 60, bottom 660.
        int width = frame.a_4.a;
        int height = frame.a_4.b;

        // Crop the frame data to the preview selection window.
        int left = ( width / 2 ) - ( rectHeight / 2) - rectDistance;
        int top = ( height / 2) - (rectWidth / 2);
        int right = ( width / 2 ) + (rectHeight / 2) - rectDistance;
        int bottom = ( height / 2) + (rectWidth / 2);

        // Pump it through the delegate's detector.

        ByteBuffer byteBuff = frame.a();
        // array() needs a heap-backed buffer. The bytes are read as NV21 at the frame's width and
        // height.
        byte[] bytes = byteBuff.array();
        YuvImage yuv = new YuvImage(bytes, ImageFormat.NV21, width,height,null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Cropping happens during JPEG encoding at the highest quality, so the decoded bitmap
        // covers only the window.
        yuv.compressToJpeg(new Rect(left,top,right,bottom), 100, byteArrayOutputStream);
        byte[] cropData = byteArrayOutputStream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(cropData, 0, cropData.length);
        Frame croppedFrame = new Frame(null);
        int croppedWidth = bitmap.getWidth();
        int croppedHeight = bitmap.getHeight();
        croppedFrame.c = bitmap;
        Frame.Metadata croppedMetadata = croppedFrame.a_4;
        croppedMetadata.a = croppedWidth;
        croppedMetadata.b = croppedHeight;
        // Only the size and field e carry over from the source frame.
        croppedMetadata.e = frame.a_4.e;
        if (croppedFrame.b == null && bitmap == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }

        return delegate.a(croppedFrame);
    }


}
