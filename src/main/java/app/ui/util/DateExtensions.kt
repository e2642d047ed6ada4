@file:JvmName("DateExtensions")

package app.ui.util

import java.util.Calendar

/** The calendar in the pattern ("dd/MM/yyyy" by default); an empty string for null (DateUtils.formatDate). */
fun Calendar?.formatDate(format: String = "dd/MM/yyyy"): String = DateUtils.formatDate(this, format)
