/*
 * Lets a view holder react when a drag starts and when it ends.
 */
package app.overview.edit;

public interface DragStateCallback {
    public void onSelected();
    public void onClear();
}
