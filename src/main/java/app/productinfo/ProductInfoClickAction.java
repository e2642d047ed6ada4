/*
 * Click handler for the product info screen whose id picks the action. Ids 0 and 1 pass a fixed
 * address to AppHelper.openUrl, id 2 sends the back action to the host activity, and any other id
 * throws. Each handled branch makes checkNotNullParameter throw on a null view.
 */
package app.productinfo;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.AppHelper;

public final class ProductInfoClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    // 0 = help link, 1 = website link, 2 = back
    public final int id;
    /**
     * Cast to ProductInfoFragment in each handled branch, so any other owner makes invoke fail
     * with a ClassCastException.
     */
    public final Object owner;

    public ProductInfoClickAction(int i, Object obj) {
        super(1);
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(View view) {
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    throw null;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                ((ProductInfoFragment) owner).getBaseActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            AppHelper.openUrl((Context) ((ProductInfoFragment) owner).getBaseActivity(), "https://www.company.example");
            return Unit.INSTANCE;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        AppHelper.openUrl((Context) ((ProductInfoFragment) owner).getBaseActivity(), "http://help.company.example");
        return Unit.INSTANCE;
    }
}
