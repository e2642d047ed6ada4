/*
 * Handles the four clicks on the tax-code crop screen, choosing an action by the type code given
 * at construction: 0 closes the screen, 1 hands over the recognised tax-code text and closes, 2
 * opens an image picker, and 3 either runs text recognition on the cropped area or returns to crop
 * mode. The owner is cast to CropFragment, whose onResult, readyToScan and disposables fields the
 * actions read and change.
 */
package app.scanner.taxcode;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.report.params.ReportTextParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import t1.a.p.h.d_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class CropClickAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke(View obj) {
        // Each case needs a non-null view; for a null one checkNotNullParameter throws a
        // NullPointerException naming "it", so the throw after it is not reached.
        switch (this.type) {
            case 0:
                if (((View) obj) != null) {
                    ((CropFragment) this.owner).getBaseActivity().onBackPressed();
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;

            case 1:
                if (((View) obj) != null) {
                    d_2.b("TaxCode_Action_CropView_Confirm");
                    // With no callback, the text is posted to the default EventBus as a ReportTextParams.
                    // Either way the screen is then closed.
                    Function1 callback = ((CropFragment) this.owner).onResult;
                    if (callback == null) {
                        EventBus.getDefault().post(new ReportTextParams(((AppCompatTextView) ((CropFragment) this.owner).findCachedView(ViewIds.tvTaxCode)).getText().toString()));
                    } else {
                        AppCompatTextView tvTaxCode = (AppCompatTextView) ((CropFragment) this.owner).findCachedView(ViewIds.tvTaxCode);
                        Intrinsics.checkNotNullExpressionValue(tvTaxCode, "tvTaxCode");
                        callback.invoke(tvTaxCode.getText().toString());
                    }

                    ((CropFragment) this.owner).getBaseActivity().onBackPressed();
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;

            case 2:
                if (((View) obj) != null) {
                    d_2.b("TaxCode_Action_CropView_OtherImage");
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    ((CropFragment) this.owner).startActivityForResult(Intent.createChooser(intent, "Select Picture"), 3);
                    return kotlin.Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;

        case 3:
            if (((View) obj) != null) {
                d_2.b("TaxCode_Action_CropView_ReCrop");
                CropFragment fragment = ((CropFragment) this.owner);
                // readyToScan makes the same button a two-state toggle: when true, recognition
                // starts and the flag drops to false; when false, showRecropState sets it back to
                // true and resets the crop view instead of scanning again.
                if (fragment.readyToScan) {
                    fragment.readyToScan = false;
                    CompositeDisposable disposables = fragment.disposables;
                    // recognise the text of the cropped area asynchronously
                    OcrTask supplier = new OcrTask(fragment);
                    // defer calls OcrTask.call anew for each subscription; subscribeOn runs that
                    // work on the io scheduler, and observeOn delivers the result on the main
                    // thread, where the callback can touch views.
                    Observable observable = Observable.defer(supplier).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                    TaxCodeResultCallback observer = new TaxCodeResultCallback(fragment);
                    observable.subscribe(observer);
                    // Registering the observer in the fragment's CompositeDisposable means
                    // clearing or disposing that container also disposes this subscription.
                    disposables.add(observer);
                }

                else {
                    fragment.showRecropState();
            }

            return kotlin.Unit.INSTANCE;
        }

            Intrinsics.checkNotNullParameter(null, "it");
            throw null;

        // Any type other than 0 to 3 throws a NullPointerException.
        default:
            throw null;
        }

    }

    /**
     * i picks the case in invoke and obj is the owning CropFragment; super(1) declares a
     * one-argument function.
     */
    public CropClickAction(int i, Object obj) {
        super(1);
        this.type = i;
        this.owner = obj;
    }

    public final int type;
    public final Object owner;
}
