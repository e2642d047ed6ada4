// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): holds what it is given and answers it back; no drawing.
package com.github.mikephil.charting.utils;

/** Maps between values and pixels over the content rectangle for one axis pair. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float mXMin;
    protected float mXRange = 1f;
    protected float mYMin;
    protected float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns pixel pairs (x, y, x, y, ...) into value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - mViewPortHandler.contentLeft()) / width() * mXRange;
            pixels[i + 1] = mYMin + (mViewPortHandler.contentBottom() - pixels[i + 1]) / height() * mYRange;
        }
    }

    /** Turns value pairs (x, y, x, y, ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] values) {
        for (int i = 0; i + 1 < values.length; i += 2) {
            values[i] = mViewPortHandler.contentLeft() + (values[i] - mXMin) / mXRange * width();
            values[i + 1] = mViewPortHandler.contentBottom() - (values[i + 1] - mYMin) / mYRange * height();
        }
    }

    private float width() {
        float w = mViewPortHandler.contentWidth();
        return w == 0f ? 1f : w;
    }

    private float height() {
        float h = mViewPortHandler.contentHeight();
        return h == 0f ? 1f : h;
    }
}
