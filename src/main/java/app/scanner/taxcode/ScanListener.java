/*
 * Callback through which CameraScanner reports each state change and each found tax code.
 */
package app.scanner.taxcode;

public interface ScanListener {
    void onStateChanged(CameraScanner.ScanState state);
    void onResult(String taxCode);
}
