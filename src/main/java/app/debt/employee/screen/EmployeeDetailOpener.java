/*
 * Opens the debt detail screen for a tapped employee in a separate host activity, passing the
 * record as JSON.
 */
package app.debt.employee.screen;

import android.content.Context;

import androidx.core.os.BundleKt;
import employee.debtdetail.EmployeeDebtDetailFragment;
import app.dto.response.AccountObjectResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

/**
 * Mở màn hình chi tiết công nợ của nhân viên được chọn
 */
public final class EmployeeDetailOpener extends Lambda<Unit> implements Function1<AccountObjectResponse, Unit> {
    public final EmployeeDebtFragment fragment;

    public final Unit invoke(AccountObjectResponse it) {
        //add extra to open another fragment
        OtherActivity.Builder builder = OtherActivity.builder((Context) this.fragment.getContext());
        // A null record is still passed on, so the detail screen then receives null under
        // KEY_EMPLOYEE.
        Pair employeePair =
                new Pair("KEY_EMPLOYEE", it != null ? it.toJson() : null);
        builder.withArgs(BundleKt.bundleOf(new Pair[]{employeePair}));
        // The screen to open is given by class, and the bundle set just above goes with it as its
        // arguments.
        builder.start(EmployeeDebtDetailFragment.class);
        return Unit.INSTANCE;
    }

    public EmployeeDetailOpener(EmployeeDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
