/*
 * Shows an avatar as a circle holding either text (the full text or an initial) or a bitmap image,
 * using a layout inflated into this ConstraintLayout. Construction inflates the layout and applies
 * the XML attributes for text, background, text size and text color to the text view. Callers then
 * use loadAvatar$default to tint the circle and set the text, or the setters to change the image,
 * background and text color. All child access goes through findCachedView, which keeps
 * findViewById results in viewCache. Most setters catch and log exceptions through AppHelper
 * instead of throwing.
 */
package vn.com.cyretro.smemobile.customview.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.common.ViewIds;
import app.navigation.AppHelper;

import java.util.HashMap;

import vn.com.cyretro.smemobile.R;

public final class AvatarView extends ConstraintLayout {
    // Child views looked up by id, filled on first access.
    public HashMap viewCache;


    public AvatarView(Context context) {
        super(context);
        initView(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor runs this, so the layout children exist before any setter or
     * findCachedView call. Attributes are read by position in R.styleable.AvatarView: 0 is text
     * size, 1 is text, 2 is background and 3 is text color.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_avatar, this);

        // With null attrs, as from the one-argument constructor, every attribute is absent and the
        // fallbacks below apply.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);

        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
        textView.setText(attributes.getString(1));

        // A missing background attribute falls back to the default circle drawable, so the text
        // view always gets a background.
        Drawable background = attributes.getDrawable(2);
        if (background == null) {
            background = ContextCompat.getDrawable(context, R.drawable.bg_circle_avatar_default);
        }
        AppCompatTextView backgroundView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
        backgroundView.setBackground(background);

        // The -1 default marks the size as absent; any given dimension, already in pixels, is
        // applied with COMPLEX_UNIT_PX so it is not scaled again.
        float dimension = attributes.getDimension(0, -1.0f);
        if (dimension > -1) {
            AppCompatTextView sizeView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
            sizeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        }

        // getResourceId returns 0 when the attribute is missing, so the layout's own text color is
        // kept.
        int textColorRes = attributes.getResourceId(3, 0);
        if (textColorRes > 0) {
            ((AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText)).setTextColor(ContextCompat.getColor(context, textColorRes));
        }

        // The TypedArray must be recycled after use, and nothing reads attributes after this
        // point.
        attributes.recycle();

    }

    /**
     * INVISIBLE, not GONE, keeps the hidden view's space, so the circle keeps its size when
     * switching between image and text.
     */
    private final void setupView(boolean showImage) {
        if (showImage) {
            AppCompatImageView imageView = (AppCompatImageView) findCachedView(ViewIds.ivAvatarViewImage);
            imageView.setVisibility(VISIBLE);

            AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
            textView.setVisibility(INVISIBLE);
            return;
        }
        AppCompatImageView imageView = (AppCompatImageView) findCachedView(ViewIds.ivAvatarViewImage);
        imageView.setVisibility(INVISIBLE);

        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
        textView.setVisibility(VISIBLE);
    }

    // showInitials defaults to true when bit 4 of mask is set.
    public static AvatarView loadAvatar$default(AvatarView avatarView, String text, String colorString, boolean showInitials, int mask) {
        if ((mask & 4) != 0) {
            showInitials = true;
        }
        // A null view throws NullPointerException here, before the try, so it reaches the caller
        // instead of being logged.
        if (avatarView == null) {
            throw null;
        }
        try {
            int color;
            // A null or empty color string gets a random material color; for example, "" takes the
            // random branch.
            if (colorString != null && colorString.length() != 0) {
                AppHelper appHelper = AppHelper.INSTANCE;
                color = appHelper.parseColorString(colorString);
            } else {
                AppHelper appHelper2 = AppHelper.INSTANCE;
                Context context = avatarView.getContext();
                color = appHelper2.getRandomMaterialColor(context);
            }
            // The color fills the circle behind the text.
            ViewCompat.setBackgroundTintList(avatarView.findCachedView(ViewIds.tvAvatarViewText), ColorStateList.valueOf(color));
            // Any failure in parsing, tinting or setting text is logged, and the same view is
            // still returned.
            avatarView.setDisplayText(text, showInitials);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        return avatarView;
    }

    // showInitials defaults to true when bit 4 of mask is set.
    public static AvatarView setDisplayText$default(AvatarView avatarView, String text, int color, boolean showInitials, int mask) {
        if ((mask & 4) != 0) {
            showInitials = true;
        }
        return avatarView.setDisplayText(text, showInitials);
    }

    /**
     * Returns this so calls can be chained. Null or empty text clears the label; otherwise
     * showInitials picks between the full text and AppHelper's last-name initial.
     */
    public final AvatarView setDisplayText(String text, boolean showInitials) {
        boolean isEmpty;
        if (text != null) {
            try {
                isEmpty = text.length() == 0;
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
                return this;
            }
        } else {
            isEmpty = true;
        }
        try {
            if (isEmpty) {
                AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
                textView.setText("");
                return this;
            } else if (!showInitials) {
                AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
                textView.setText(text);
                return this;
            } else {
                AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
                textView.setText(AppHelper.INSTANCE.getLastNameInitial(text));
                return this;
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        return this;
    }

    /**
     * The bitmap is set without changing visibility, so it only shows if the image view is already
     * visible.
     */
    public final void setImageBitmap(Bitmap bitmap) {
        try {
            ((AppCompatImageView) findCachedView(ViewIds.ivAvatarViewImage)).setImageBitmap(bitmap);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Null restores the default circle drawable. Because the text view's background is replaced,
     * the tint from loadAvatar$default is applied on top of whichever drawable is set.
     */
    public final void setBackgroundText(Integer backgroundRes) {
        try {
            Drawable background = backgroundRes == null
                    ? ContextCompat.getDrawable(getContext(), R.drawable.bg_circle_avatar_default)
                    : ContextCompat.getDrawable(getContext(), backgroundRes.intValue());

            AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText);
            textView.setBackground(background);

        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Null leaves the current color unchanged. Unlike the other setters, an invalid resource id is
     * not caught here.
     */
    public final void setTextColor(Integer colorRes) {
        if (colorRes != null) {
            ((AppCompatTextView) findCachedView(ViewIds.tvAvatarViewText)).setTextColor(ContextCompat.getColor(getContext(), colorRes.intValue()));
        }
    }

    /**
     * Ids are boxed as Integer map keys. A null lookup result is stored too, but because get then
     * returns null, that id is searched again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
