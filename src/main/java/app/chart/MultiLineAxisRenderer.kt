package app.chart

import android.graphics.Canvas
import app.navigation.AppHelper
import r1.i.a.a.k.q
import r1.i.a.a.l.e
import r1.i.a.a.l.g
import r1.i.a.a.l.i
import r1.i.a.a.l.j

/**
 * Class hiển thị trục hoành, trục tung
 *
 */
class MultiLineAxisRenderer
    (viewPortHandler: j, xAxis: r1.i.a.a.d.i, trans: g) : q(viewPortHandler, xAxis, trans) {

    /**
     * Hiển thị nhãn đối với trục tung, trục hoành
     */
    override fun a(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: e?, angleDegrees: Float) {
        try {
            val separator = "\n"
            // Only the first two lines are drawn; any text after a second newline is dropped. An
            // empty label still gives one empty element.
            val line = formattedLabel.split(separator.toRegex()).toTypedArray()

            i.a(c, line[0], x, y, this.e, anchor, angleDegrees)
            if (line.size > 1) {
                // The second line sits one textSize below y.
                i.a(c, line[1], x, y + this.e.textSize, this.e, anchor, angleDegrees)
            }
        } catch (ex: Exception) {
            // Errors are logged and swallowed so one bad label does not stop the rest of the axis.
            AppHelper.logException(ex)
        }

    }
}
