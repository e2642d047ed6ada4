/*
 * Darkens everything outside a rectangular frame that is centered in the view and then lifted by a
 * fixed distance, leaving a clear window. The constructor inflates the scanner layout into this
 * view and records its frame's size in frameRect with origin 0,0. The first onDraw turns that size
 * into absolute coordinates in place; every onDraw paints the mask and schedules another redraw.
 */
package vn.com.cyretro.smemobile.screen.detectfromimage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import vn.com.cyretro.smemobile.R;

public final class RectangleView extends RelativeLayout {

    public Paint paint = new Paint();
    public int maskColor, frameColor;
    /**
     * Holds only the width and height while top and left are 0; after the first positioned draw it
     * holds absolute view coordinates.
     */
    public Rect frameRect;

    public int taxCodeDistance;

    public RectangleView(Context context) {
        this(context, null);
    }

    public RectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.qr_code_finder_mask);
        frameColor = resources.getColor(R.color.qr_code_finder_frame);
        resources.getColor(R.color.qr_code_finder_frame);
        resources.getColor(R.color.qr_code_white);
        taxCodeDistance = context.getResources().getDimensionPixelSize(R.dimen.rect_detect_tax_code_distance);

        if (isInEditMode()) {
            // Don't bother setting up for the edit mode.
            return;
        }

        // A ViewGroup skips onDraw by default, so without this the mask is never painted.
        setWillNotDraw(false);

        RelativeLayout qrCodeScannerRl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_qr_code_scanner, this);
        FrameLayout qrCodeScannerFl = qrCodeScannerRl.findViewById(R.id.qr_code_fl_scanner);

        frameRect = new Rect();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qrCodeScannerFl.getLayoutParams();
        frameRect.left = 0;
        frameRect.top = 0;
        frameRect.right = layoutParams.width;
        frameRect.bottom = layoutParams.height;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            // Don't bother drawing in the edit mode.
            return;
        }
        Rect frame = frameRect;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // Origin 0,0 means the frame is not yet positioned. Example: view 1080x1920, frame 600
        // wide and 400 high, taxCodeDistance 100: marginTop 760 and marginLeft 240 give 240,760 to
        // 840,1160, which is then lifted to top 660 and bottom 1060.
        if (frame.top == 0 && frame.top == frame.left) {
            int w = frame.bottom;
            int h = frame.right;
            int marginTop = (height - w) / 2;
            int marginLeft = (width - h) / 2;
            frame.top = marginTop;
            frame.left = marginLeft;
            frame.bottom = marginTop + w;
            frame.right = marginLeft + h;

            int y = marginTop - taxCodeDistance;
            // The lift is skipped if it would push the frame above the view's top edge.
            if (y >= 0) {
                frame.top = y;
                frame.bottom = marginTop + w - taxCodeDistance;
            }
        }

        // Draw the exterior (i.e. outside the frame) darkened
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side and bottom strips start one pixel past right and bottom, so those edge pixels
        // stay unmasked.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(frameColor);

        // Request another update at the animation interval, repainting only the frame area.
        postInvalidateDelayed(100, frame.left, frame.top, frame.right, frame.bottom);
    }
}
