/*
 * Shows an image in a fixed 5:2 crop frame so the user can frame a tax code, and wires
 * CropClickAction handlers to the screen's buttons. The image URI travels in the fragment
 * arguments under KEY_IMAGE_URI; onViewCreated reads it, decodes it with its EXIF rotation
 * applied, and loads it into the crop view. A picture chosen through the chooser returns in
 * onActivityResult with request code 3, replaces the image and puts the screen back into crop
 * mode. Views are found through a per-fragment cache that onDestroyView empties.
 */
package app.scanner.taxcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import java.io.FileInputStream;
import java.util.HashMap;

import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;

import p1.a.a.a.a;

import t1.a.p.h.d_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class CropFragment extends BaseFragment {

    /**
     * uri must be non-null or a NullPointerException is thrown; onResult may be null, and then the
     * confirm action posts the text to EventBus.
     */
    public static final CropFragment newInstance(String uri, Function1<? super String, kotlin.Unit> onResult) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(null, "uri");
            throw null;
        } else {
            CropFragment fragment = new CropFragment();
            fragment.setArguments(createArgs(uri));
            fragment.onResult = onResult;

            return fragment;
        }
    }

    public static final Bundle createArgs(String uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(null, "uri");
            throw null;
        } else {
            return a.a(new kotlin.Pair[]{new kotlin.Pair("KEY_IMAGE_URI", uri)});
        }
    }

    /**
     * Returns null for a null or empty path and for any exception while opening, reading or
     * rotating the image; the stack trace is printed, not rethrown.
     */
    public final Bitmap decodeImage(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }

        try {
            Uri imgUri = Uri.parse(path);
            int orientation1;
            // The content resolver opens the URI and ExifInterface reads the orientation tag from
            // it, falling back to 1 when the tag is absent; both streams close on leaving the
            // block.
            try (android.os.ParcelFileDescriptor pfd = getBaseActivity().getContentResolver().openFileDescriptor(imgUri, "r");
                 FileInputStream exifStream = new FileInputStream(pfd.getFileDescriptor())) {
                android.media.ExifInterface exif = new android.media.ExifInterface(exifStream);
                orientation1 = exif.getAttributeInt("Orientation", 1);
            }

            int rotationAngle;
            // EXIF codes 3, 6 and 8 map to 180, 90 and 270 degrees; any other code, mirrored ones
            // included, gets 0.
            switch (orientation1) {
                case 3:
                    rotationAngle = 180;
                    break;
                case 6:
                    rotationAngle = 90;
                    break;
                case 8:
                    rotationAngle = 270;
                    break;
                default:
                    rotationAngle = 0;
            }

            // Only an orientation of 0 skips the matrix; the default 1, for example, goes through
            // createBitmap with a 0 degree rotation, leaving the picture as it was.
            if (orientation1 != 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate((float) rotationAngle);

                Bitmap oldBitmap = MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), imgUri);
                Intrinsics.checkNotNullExpressionValue(oldBitmap, "oldBitmap");

                // Rotates the whole bitmap with filtering on; a 90 or 270 degree turn swaps the
                // sides, so 4000x3000 becomes 3000x4000.
                Bitmap rotatedBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(),
                        matrix, true);

                return rotatedBitmap;

            } else {
                return MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(), imgUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crop_image;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;

        } else {
            super.onViewCreated(view, savedInstanceState);
            FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Crop mã số thuế", null);
            Bundle args = this.getArguments();
            String imagePath;
            if (args != null) {
                imagePath = args.getString("KEY_IMAGE_URI");
            } else {
                imagePath = null;
            }

            // With no path the screen is closed, but setup still runs; decodeImage then returns
            // null and no bitmap is set.
            if ((imagePath == null || imagePath.length() == 0) == true) {
                getBaseActivity().onBackPressed();

            }

            // The margin is worked out in density-independent units: a 1080 px screen, a 900 px
            // frame and density 3 give (1080 - 900) / 3 = 60, which goes through d_2.a and is then
            // halved.
            int rectW = getResources().getDimensionPixelSize(R.dimen.rect_detect_tax_code_with);
            ImageCropView cropImageView = (ImageCropView) findCachedView(ViewIds.cropImageView);
            cropImageView.setGridLeftRightMargin(
                    d_2.a(
                            (getResources().getDisplayMetrics().widthPixels - rectW)
                                    / getBaseActivity().getResources().getDisplayMetrics().density)
                                    / 2);

            // crop frame with a 5:2 aspect ratio
            cropImageView.setAspectRatio(5, 2);

            Bitmap bitmap = decodeImage(imagePath);
            if (bitmap != null) {
                cropImageView.setImageBitmap(bitmap, null, 1.5F, 8.0F);

            }

            d_2.a((AppCompatImageView) findCachedView(ViewIds.ivIconLeft), new CropClickAction(0, this));
            d_2.a((AppCompatTextView) findCachedView(ViewIds.tvTaxCode), new CropClickAction(1, this));
            d_2.a((AppCompatTextView) findCachedView(ViewIds.tvChooseImage), new CropClickAction(2, this));
            d_2.a((AppCompatTextView) findCachedView(ViewIds.tvAgain), new CropClickAction(3, this));
        }
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.search_tax_code;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are destroyed here while the fragment may live on, so cached references are
        // dropped and later lookups search the new hierarchy.
        clearViewCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK and 3 is the choose-image request code; a cancelled pick or an
        // image that fails to decode leaves the current image and state unchanged.
        if (resultCode == -1 && requestCode == 3) {
            String filePath = null;
            if (data != null) {
                filePath = data.getDataString();

            }

            Bitmap newBitmap = decodeImage(filePath);
            if (newBitmap != null) {
                ((ImageCropView) findCachedView(ViewIds.cropImageView)).setImageBitmap(newBitmap, null, 1.5F, 8.0F);
                this.showRecropState();
            }
        }

    }

    /**
     * Sets readyToScan so the next press of the again button runs recognition, resets the crop
     * view, and switches the button and guide texts to their crop-mode strings.
     */
    public final void showRecropState() {
        this.readyToScan = true;
        ((ImageCropView) findCachedView(ViewIds.cropImageView)).resetDisplay();
        d_2.b((AppCompatTextView) findCachedView(ViewIds.tvTaxCode));
        AppCompatTextView tvAgain = (AppCompatTextView) findCachedView(ViewIds.tvAgain);
        Intrinsics.checkNotNullExpressionValue(tvAgain, "tvAgain");
        tvAgain.setText(this.getString(R.string.scan_confirm));
        AppCompatTextView tvGuide = (AppCompatTextView) findCachedView(ViewIds.tvGuide);
        Intrinsics.checkNotNullExpressionValue(tvGuide, "tvGuide");
        tvGuide.setText(this.getString(R.string.crop_image_guide));
        ((AppCompatTextView) findCachedView(ViewIds.tvGuide)).setBackgroundResource(R.drawable.bg_crop_guide);

    }

    public HashMap _$_findViewCache;
    /**
     * True when the again button should start recognition; CropClickAction clears it when a scan
     * starts and showRecropState sets it again.
     */
    public boolean readyToScan = true;

    /**
     * Set only by newInstance and kept outside the arguments bundle.
     */
    public Function1<? super String, kotlin.Unit> onResult;

    @Override
    public View findCachedView(int resId) {
        // Lookups are lazy: a missing root view returns null without caching, and a null
        // findViewById result is searched for again on the next call.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cachedView = (View) _$_findViewCache.get(resId);
        if (cachedView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(resId);
            _$_findViewCache.put(resId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
