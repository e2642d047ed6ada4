/*
 * Receives a text value, or a signal that the text was cleared.
 */
package app.ui.contract;

public interface TextCallback {
    void onClear();
    void onTextReceived(String text);
}
