// Stand-in for Android-SpeechRecognitionView (com.github.zagum.speechrecognitionview, not served
// here): one bar of the view, a rounded rectangle around (x, y).
package com.github.zagum.speechrecognitionview;

import android.graphics.RectF;

public class RecognitionBar {
    private final int x;
    private final int y;
    private final int radius;
    private final int maxHeight;
    private int height;

    public RecognitionBar(int x, int y, int height, int maxHeight, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.height = height;
        this.maxHeight = maxHeight;
    }

    public RectF getRect() {
        return new RectF(x - radius, y - height / 2f, x + radius, y + height / 2f);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRadius() {
        return radius;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
