/*
 * Click handler wired to the money report's left icon. Invoking it makes the fragment's host
 * activity perform a back press, ignoring the clicked view.
 */
package money.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mục đích: Quay lại từ chi tiết tiền mặt
 */
public final class MoneyBackListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final MoneyDetailFragment fragment;


    public MoneyBackListener(MoneyDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.getBaseActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
