// Stand-in for the image-crop view (com.naver.android.helloyako.imagecrop.view.ImageCropView, not
// served here): shows a bitmap fitted to the view, draggable under a crop frame of the set aspect
// ratio (centred, the grid's left/right margin from the view's sides); getCroppedImage() returns
// the part of the bitmap under the frame. Before layout the frame is taken as the bitmap's width.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private float targetAspectRatio = 1f;
    private int gridLeftRightMargin;
    private float minZoom = 1f;
    private float maxZoom = 1f;
    private float panX;
    private float panY;
    private float lastTouchX;
    private float lastTouchY;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
    }

    public void setGridLeftRightMargin(int marginPx) {
        gridLeftRightMargin = marginPx;
        invalidate();
    }

    /** Frame of aspectX wide by aspectY high. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.targetAspectRatio = (float) aspectY / aspectX;
        resetDisplay();
    }

    /**
     * The matrix argument is ignored and minZoom and maxZoom are only stored, so the image is
     * always fitted and never zoomed, while the library applies the given matrix and lets the user
     * pinch-zoom within those limits.
     */
    public void setImageBitmap(Bitmap bitmap, Matrix matrix, float minZoom, float maxZoom) {
        this.bitmap = bitmap;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        super.setImageBitmap(bitmap);
        resetDisplay();
    }

    /** Puts the image back, fitted and centred. */
    public void resetDisplay() {
        panX = 0f;
        panY = 0f;
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private float fitScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private Matrix displayMatrix() {
        Matrix m = new Matrix();
        if (bitmap != null) {
            float s = fitScale();
            m.postScale(s, s);
            m.postTranslate((getWidth() - bitmap.getWidth() * s) / 2f + panX, (getHeight() - bitmap.getHeight() * s) / 2f + panY);
        }
        return m;
    }

    private void updateMatrix() {
        setImageMatrix(displayMatrix());
        invalidate();
    }

    /** The crop frame in view pixels. */
    public RectF getCropRect() {
        float width = getWidth() - 2f * gridLeftRightMargin;
        float height = width * targetAspectRatio;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    /** The part of the bitmap under the crop frame (null without a bitmap). */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF region;
        if (getWidth() == 0 || getHeight() == 0) {
            float height = Math.min(bitmap.getHeight(), bitmap.getWidth() * targetAspectRatio);
            float top = (bitmap.getHeight() - height) / 2f;
            region = new RectF(0, top, bitmap.getWidth(), top + height);
        } else {
            region = new RectF(getCropRect());
            Matrix inverse = new Matrix();
            displayMatrix().invert(inverse);
            inverse.mapRect(region);
        }
        int x = Math.max(0, Math.round(region.left));
        int y = Math.max(0, Math.round(region.top));
        int w = Math.min(bitmap.getWidth(), Math.round(region.right)) - x;
        int h = Math.min(bitmap.getHeight(), Math.round(region.bottom)) - y;
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            // Only one-finger dragging moves the image, with no bound keeping it under the frame.
            case MotionEvent.ACTION_MOVE:
                panX += event.getX() - lastTouchX;
                panY += event.getY() - lastTouchY;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                updateMatrix();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = getCropRect();
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        // Only the frame outline is drawn; the library also draws guide lines inside the crop
        // frame.
        canvas.drawRect(frame, framePaint);
    }
}
