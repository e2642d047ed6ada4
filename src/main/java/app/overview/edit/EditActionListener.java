/*
 * Receives row events from the edit list: a request to drag a row, or a row being removed.
 */
package app.overview.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.report.dto.ChartTypeOption;

public interface EditActionListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
    void onItemDeselected(ChartTypeOption item);
}
