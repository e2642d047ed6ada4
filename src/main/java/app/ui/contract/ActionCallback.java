/*
 * Receives a choice between a primary and a secondary action.
 */
package app.ui.contract;

public interface ActionCallback {
    void onPrimaryAction();
    void onSecondaryAction();
}
