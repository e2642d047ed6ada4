package app.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public HeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    // Grows the view towards the target height and lets it wrap its content once finished
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Growth starts from 0 whatever the current height; e.g. targetHeight 400 at time 0.25
        // gives 100 px. At exactly 1.0 the height becomes WRAP_CONTENT, not targetHeight.
        view.getLayoutParams().height = interpolatedTime == 1.0F
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) ((float) targetHeight * interpolatedTime);
        view.requestLayout();
    }

}
