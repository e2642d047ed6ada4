package app.scanner.taxcode;

import android.util.Log;
import android.util.SparseArray;

import app.navigation.AppHelper;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

public class DetectionProcessor implements Detector.Processor<TextBlock> {
    public final CameraScanner scanner;

    public DetectionProcessor(CameraScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> items = detections.getDetectedItems();
        // Results are used only once detectionArmed is true and ready is true. startDetection
        // sets detectionArmed true 1500 ms after it is called, and any setState clears it.
        if (!scanner.detectionArmed || !scanner.ready) return;
        if (items.size() != 0) {
            StringBuilder str = new StringBuilder();
            // Blocks are joined in SparseArray index order, one per line.
            for (int i = 0; i < items.size(); ++ i) {
                TextBlock item = items.valueAt(i);
                str.append(item.getValue());
                str.append("\n");
            }

            Log.d("TAG", "receiveDetections: " + str.toString());
            AppHelper appHelper = AppHelper.INSTANCE;
            String taxCode = appHelper.extractTaxCode(str.toString());
            // report the tax code and stop scanning.
            if (!taxCode.isEmpty()) {
                scanner.detectionArmed = false;
                scanner.activity.runOnUiThread(() -> {
                    scanner.setState(CameraScanner.ScanState.DETECTED);
                    scanner.listener.onResult(taxCode);
                });
            }
        }
    }
}
