/*
 * Captures ReportRevenueBodyRequest as a Gson type token for converting request bodies.
 */
package app.report.revenue

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest

class RevenueBodyTypeToken : TypeToken<ReportRevenueBodyRequest>()
