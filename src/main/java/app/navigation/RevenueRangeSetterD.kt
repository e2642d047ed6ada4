/*
 * Copies a picked date range into the revenue report request it wraps, formatting both calendars
 * with one shared pattern. It also stores the range option given at construction and overwrites
 * earlier values.
 */
package app.navigation

import app.model.enums.DateRangeOption
import app.ui.util.formatDate
import java.util.Calendar
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest

class RevenueRangeSetterD(
    private val request: ReportRevenueBodyRequest,
    private val range: DateRangeOption
) : (Calendar, Calendar) -> Unit {
    override fun invoke(fromDate: Calendar, toDate: Calendar) {

        with(request) {
            this.fromDate = fromDate.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            this.toDate = toDate.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            reportRange = range

        }
    }
}
