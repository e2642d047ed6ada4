/*
 * Copies a picked date range into the financial report request it wraps, formatting both calendars
 * with one shared pattern. Each call overwrites the previous values.
 */
package app.navigation

import app.ui.util.formatDate
import java.util.Calendar
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest

class FinancialRangeSetter(private val request: ReportFinancialBodyRequest) : (Calendar, Calendar) -> Unit {
    override fun invoke(fromDate: Calendar, toDate: Calendar) {

        with(request) {
            this.fromDate = fromDate.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            this.toDate = toDate.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")

        }
    }
}
