package vn.com.cyretro.smemobile.screen.detectfromimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.scanner.taxcode.CameraScanner;

/**
 * The camera preview of the tax-code scan. open and close start and stop the attached scanner's
 * detection.
 */
public class ScannerView extends SurfaceView {

    /**
     * Set by the screen once the scanner is built on this view.
     */
    public CameraScanner scanner;
    /**
     * The torch state last asked for; CameraSource offers no flash control, so it is only kept.
     */
    public boolean flashOn;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void open() {
        if (scanner != null) {
            scanner.startDetection();
        }
    }

    public void close() {
        if (scanner != null) {
            scanner.setState(CameraScanner.ScanState.STOP);
        }
    }

    public void setFlash(boolean on) {
        this.flashOn = on;
    }
}
