package app.overview.ui

import android.view.View
import app.ui.pagination.BaseViewHolder

/** The row view of a BaseViewHolder under the name the overview delegates read. */
val BaseViewHolder.view: View
    get() = itemView
