/*
 * Sets up back-camera text recognition for tax code scanning and reports its progress to a
 * ScanListener. The constructor sends frames from a CameraSource through CroppedFrameProcessor,
 * which crops them and runs a TextRecognizer, and on to DetectionProcessor, which passes a found
 * code back through listener.onResult. ScannerSurfaceCallback starts detection when the preview
 * surface appears and stops it when the surface goes away. startDetection and setState share
 * detectionArmed, state and the static statusMessage with those classes, and results count only
 * after startDetection has armed detection.
 */
package app.scanner.taxcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.util.regex.Pattern;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;


import vn.com.cyretro.smemobile.R;

public class CameraScanner {

    /**
     * Static, so every instance shares one value: startDetection writes "loading", setState writes
     * "stop", and the constructor writes a reason when OCR is unavailable.
     */
    public static String statusMessage = "loading";
    public boolean showToast = true;
    /**
     * DetectionProcessor reads this on the detector's thread, and clears it there as soon as a tax
     * code is found.
     */
    public boolean detectionArmed = false;
    /**
     * Null until it is set by the constructor's not-operational branch, by setState, or by
     * startDetection when a camera source exists.
     */
    public ScanState state;
    public String digitPattern = "^[0-9]+$";

    /**
     * Stays null when permission is missing at construction or the recognizer is not operational;
     * startDetection and setState skip camera work while it is null.
     */
    public CameraSource cameraSource;
    public boolean ready = true;
     public ScanListener listener;

     public Activity activity;

    public SurfaceView surfaceView;

    public CameraScanner(Activity activity, SurfaceView surfaceView, ScanListener listener) {
        Pattern.compile("^[0-9]+$");
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.listener = listener;


        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA}, 12);
        }else {
            TextRecognizer textRecognizer = new TextRecognizer.Builder(this.activity).build();
            int rectHeight = this.activity.getResources().getDimensionPixelSize(R.dimen.rect_detect_tax_code_height);
            int rectWidth = this.activity.getResources().getDimensionPixelSize(R.dimen.rect_detect_tax_code_with);
            int rectDistance = this.activity.getResources().getDimensionPixelSize(R.dimen.rect_detect_tax_code_distance);
            CroppedFrameProcessor cropProcessor = new CroppedFrameProcessor(textRecognizer, rectWidth, rectHeight, rectDistance);
            if (!cropProcessor.isOperational()) {
                // Check the device's storage to report why the detector
                // isn't operational.
                IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // A null receiver makes registerReceiver return the current sticky storage-low
                // broadcast, so a non-null result means storage is low right now.
                boolean hasLowStorage = this.activity.registerReceiver(null, lowStorageFilter) != null;
                if (hasLowStorage) {
                    statusMessage = "You have low storage";
                    state = ScanState.NOT_READY;
                    if (showToast) Toast.makeText(this.activity, statusMessage, Toast.LENGTH_LONG).show();
                } else {
                    statusMessage = "OCR not ready";
                    state = ScanState.NOT_READY;
                    if (showToast) Toast.makeText(this.activity, statusMessage, Toast.LENGTH_LONG).show();
                }
                Log.e("SCANNER", statusMessage);
                this.listener.onStateChanged(ScanState.NOT_READY);
            } else {
                CameraSource source = new CameraSource.Builder(this.activity, cropProcessor).setFacing(CameraSource.CAMERA_FACING_BACK)
                        .setRequestedFps(15.0F).setAutoFocusEnabled(true).build();
                this.cameraSource = source;
                // The surface callback both starts detection and rescales the crop rectangle once
                // the preview size is known.
                this.surfaceView.getHolder().addCallback( new ScannerSurfaceCallback(this, rectWidth, rectHeight, cropProcessor));
                cropProcessor.setProcessor(new DetectionProcessor(this));


            }
        }

    }


    /**
     * Every transition clears detectionArmed and sets statusMessage to "stop", whatever the new
     * state is. DetectionProcessor then ignores results until startDetection runs again.
     */
    public void setState(ScanState state) {
        this.detectionArmed = false;

        if (this.cameraSource != null) {
            // Stopping is posted to the UI thread; when setState is called from another thread,
            // the camera may still be running after this method returns.
            activity.runOnUiThread(() -> cameraSource.stop());
        }
        statusMessage = "stop";

        this.state = state;
        this.listener.onStateChanged(state);

    }

    public void startDetection() {
        // Returning here keeps a second arming timer from being posted while a scan is already
        // running.
        if (state == ScanState.DETECTING) return;

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(() -> {
            this.detectionArmed = true;
        }, 1500);

        statusMessage = "loading";

        if (cameraSource != null) {
            this.state = ScanState.DETECTING;
            this.listener.onStateChanged(this.state);
            // Permission is checked again before starting. If it is missing, permission is
            // requested and the camera is not started, although state is already DETECTING. A
            // failed start is printed and reported as NOT_READY.
            activity.runOnUiThread(() -> {
                try {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 12);
                        return;
                    }
                    cameraSource.start(surfaceView.getHolder());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    setState(ScanState.NOT_READY);
                }

            });
        }
    }


    public enum ScanState {
        DETECTING, DETECTED, STOP, NOT_READY
    }
}
