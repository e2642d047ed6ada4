/*
 * Draws x-axis labels on up to two lines. drawLabel splits the formatted label on newline
 * characters, draws the first piece at the given point and draws the second one text-size lower,
 * using the inherited label paint.
 */
package app.chart

import android.graphics.Canvas
import app.navigation.AppHelper
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Class hiển thị trục hoành, trục tung
 *
 */
class MultiLineAxisRenderer
    (viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Hiển thị nhãn đối với trục tung, trục hoành
     */
    override fun drawLabel(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        try {
            val separator = "\n"
            val line = formattedLabel.split(separator.toRegex()).toTypedArray()

            Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees)
            if (line.size > 1) {
                // Only the first two pieces are drawn, so a label "A\nB\nC" shows A and, one text
                // size below it, B.
                Utils.drawXAxisValue(c, line[1], x, y + mAxisLabelPaint.textSize, mAxisLabelPaint, anchor, angleDegrees)
            }
        } catch (ex: Exception) {
            // Any exception thrown while splitting or drawing is logged here and not rethrown.
            AppHelper.logException(ex)
        }

    }
}
