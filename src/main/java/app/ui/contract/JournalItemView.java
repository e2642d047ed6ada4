/*
 * Shows an item at a pinned position, optionally within a list given by id.
 */
package app.ui.contract;

import app.report.dto.PinnedPosition;

public interface JournalItemView {

    void showItem(PinnedPosition pinnedPosition);

    void showItemAt(PinnedPosition pinnedPosition, Integer listId);
}
