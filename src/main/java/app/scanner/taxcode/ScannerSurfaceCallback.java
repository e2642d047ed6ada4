/*
 * Ties the camera scan to the preview surface's lifetime: creation starts detection and resizes
 * the crop rectangle, and destruction moves the scanner to STOP.
 */
package app.scanner.taxcode;

import android.view.SurfaceHolder;

public class ScannerSurfaceCallback implements SurfaceHolder.Callback {
     public final int rectWidth;
     public final int rectHeight;
     public final CameraScanner scanner;
     public final CroppedFrameProcessor cropProcessor;

    public ScannerSurfaceCallback(CameraScanner scanner, int rectWidth, int rectHeight, CroppedFrameProcessor cropProcessor) {
        this.scanner = scanner;
        this.rectWidth = rectWidth;
        this.rectHeight = rectHeight;
        this.cropProcessor = cropProcessor;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When this runs on the UI thread, runOnUiThread inside startDetection starts the camera
        // at once, so the preview size read below belongs to the started camera.
        scanner.startDetection();
        // calculate how much the detection rect area should be scaled up or down
        int newRectWidth = (int) ( ( (float) scanner.cameraSource.getPreviewSize().getHeight() / (float) scanner.surfaceView.getWidth() ) * rectWidth);
        int newRectHeight = (int) ( ( (float) scanner.cameraSource.getPreviewSize().getWidth() / (float) scanner.surfaceView.getHeight() ) * rectHeight);
        // Preview height maps to surface width because the axes are swapped; e.g. a 1280x720
        // preview on a 1080x1920 surface turns rectWidth 600 into 400, rectHeight 200 into 133,
        // and rectDistance 50 into 33, scaled by the height ratio before rectHeight is
        // overwritten.
        cropProcessor.rectDistance = (int) ((float) newRectHeight / cropProcessor.rectHeight * cropProcessor.rectDistance);
        cropProcessor.rectWidth = newRectWidth;
        cropProcessor.rectHeight = newRectHeight;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        scanner.setState(CameraScanner.ScanState.STOP);
    }


}
