/*
 * Lets a list apply a drag move or a dismiss by adapter position.
 */
package app.overview.edit;

public interface ItemMoveCallback {
    void onItemDismiss(int position);
    boolean onItemMove(int fromPosition, int toPosition);
}
