/*
 * Receives two strings together, or a reset of them.
 */
package app.ui.contract;

public interface PairCallback {

    void onPairReceived(String primaryText, String secondaryText);

    void onReset();
}
