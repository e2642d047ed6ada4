/*
 * Lifecycle hooks that a screen forwards: refresh, start, stop and destroy.
 */
package app.ui.contract;

public interface ScreenActions {

    void onRefresh();

    void onStart();

    void onStop();

    void onDestroy();
}
