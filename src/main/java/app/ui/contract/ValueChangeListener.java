/*
 * Reports an integer change, and an integer selection named page.
 */
package app.ui.contract;

public interface ValueChangeListener {
    void onIntChanged(int count);

    void onIntSelected(int page);
}
