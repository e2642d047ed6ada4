// Stand-in for Google Play services (com.google.android.gms.common.images.Size, not served here).
package com.google.android.gms.common.images;

/** A width and height in pixels. */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
