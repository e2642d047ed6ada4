/*
 * Wraps another detector so that it sees only a rectangle cut from the middle of each camera
 * frame. detect treats the frame's image bytes as an NV21 image, JPEG-encodes just the rectangle,
 * decodes that into a bitmap and hands a new frame built from it to the delegate; isOperational
 * simply asks the delegate. The rectangle fields are public because ScannerSurfaceCallback
 * rewrites them in frame pixels after the preview starts.
 */
package app.scanner.taxcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

/**
 * Crops the processed image before sending to the detector.
 */
public class CroppedFrameProcessor extends Detector {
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
    public boolean isOperational() {
        return delegate.isOperational();
    }

    @Override
    public SparseArray detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();

        // Crop the frame data to the preview selection window.
        int left = ( width / 2 ) - ( rectHeight / 2) - rectDistance;
        int top = ( height / 2) - (rectWidth / 2);
        int right = ( width / 2 ) + (rectHeight / 2) - rectDistance;
        int bottom = ( height / 2) + (rectWidth / 2);

        // Pump it through the delegate's detector.

        ByteBuffer byteBuff = frame.getGrayscaleImageData();
        byte[] bytes = byteBuff.array();
        YuvImage yuv = new YuvImage(bytes, ImageFormat.NV21, width,height,null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss in the crop as low as possible before OCR.
        yuv.compressToJpeg(new Rect(left,top,right,bottom), 100, byteArrayOutputStream);
        byte[] cropData = byteArrayOutputStream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(cropData, 0, cropData.length);
        // Only the size and the rotation carry over from the source frame.
        Frame croppedFrame = new Frame.Builder().setBitmap(bitmap).setRotation(frame.getMetadata().getRotation()).build();
        if (bitmap == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }

        return delegate.detect(croppedFrame);
    }


}
