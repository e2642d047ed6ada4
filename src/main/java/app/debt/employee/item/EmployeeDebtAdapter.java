/*
 * Binds each employee debt row: name, code and department text plus an avatar built from the name,
 * then one balance line whose row depends on receipts minus payments. Null amounts count as zero,
 * and a null record leaves the text empty. A click listener is set on every bind and passes that
 * row's record to the callback given to the constructor, if there is one. The two small overrides
 * give the paging base class the row layout and a plain holder.
 */
package app.debt.employee.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import t1.a.p.h.ViewExtensions;
import app.common.ViewIds;
import app.dto.response.AccountObjectResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;
import app.model.list.ListItem;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.image.AvatarView;

/**
 * Hiện danh sách nhân viên công nợ
 */
public final class EmployeeDebtAdapter extends LoadMoreAdapter {
    /**
     * Receives the record of a tapped row; it may be null, and then taps do nothing.
     */
    public final Function1<AccountObjectResponse, Unit> onItemClick;

    @Override
    public void bindItem(BaseViewHolder v, ListItem itemData, int position) {
        // A null holder throws NullPointerException here, naming the parameter, before any view is
        // touched.
        if (v == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
        }

        View itemView = v.itemView;
        // Items must be AccountObjectResponse or this cast throws; a null item passes through, and
        // every later read of it is guarded.
        final AccountObjectResponse employee = (AccountObjectResponse) itemData;

        //Hiện ảnh đại diện nhân viên công nợ nếu có
        AvatarView.loadAvatar$default((AvatarView) itemView.findViewById(ViewIds.avAvatar), employee != null ? employee.accountObjectName : null, "", false, 4);
        //Hiện tên nhân viên
        AppCompatTextView tvName = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
        // Throws if the row layout has no view with this id, so the layout and the ids must stay
        // in step.
        Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
        tvName.setText(employee != null ? employee.accountObjectName : null);

        //Hiện mã nhân viên công nợ
        AppCompatTextView tvEmployeeCode = (AppCompatTextView) itemView.findViewById(ViewIds.tvEmployeeCode);
        Intrinsics.checkExpressionValueIsNotNull(tvEmployeeCode, "tvEmployeeCode");
        tvEmployeeCode.setText(employee != null ? employee.accountObjectCode : null);

        //Hiện tên bộ phận trong công ty của nhân viên công nợ
        AppCompatTextView tvDepartment = (AppCompatTextView) itemView.findViewById(ViewIds.tvDepartment);
        Intrinsics.checkExpressionValueIsNotNull(tvDepartment, "tvDepartment");
        tvDepartment.setText(employee != null ? employee.organizationUnitName : null);
        double receiptAmount;
        double paymentAmount;
        Double receipt;
        Double payment;
        // A missing receipt or payment total counts as zero: receipt null and payment 200 gives a
        // balance of -200.
        if (employee != null && (receipt = employee.receiptAmount) != null) {
            receiptAmount = receipt.doubleValue();
        } else {
            receiptAmount = 0.0D;
        }

        if (employee != null && (payment = employee.paymentAmount) != null) {
            paymentAmount = payment.doubleValue();
        } else {
            paymentAmount = 0.0D;
        }

        // Zero or positive selects the receivable row and negative selects the payable row, so a
        // balance of exactly zero shows a receivable of 0.
        double canPay = receiptAmount - paymentAmount;
        if (canPay >= 0) {
            //Hiện số dư phải thu, ẩn số dư phải trả
            AppCompatTextView tvReceivable = (AppCompatTextView) itemView.findViewById(ViewIds.tvReceivable);
            Intrinsics.checkExpressionValueIsNotNull(tvReceivable, "tvReceivable");
            // Math.abs changes nothing on this branch, because the balance here is never negative.
            tvReceivable.setText(itemView.getContext().getString(R.string.template_receivable_amount, AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, Math.abs(canPay), (String) null, 0, (String) null, false, 30)));
            LinearLayout lnReceivable = (LinearLayout) itemView.findViewById(ViewIds.lnReceivable);
            Intrinsics.checkExpressionValueIsNotNull(lnReceivable, "lnReceivable");
            // Exactly one of the two rows stays shown.
            lnReceivable.setVisibility(View.VISIBLE);
            LinearLayout lnPayable = (LinearLayout) itemView.findViewById(ViewIds.lnPayable);
            Intrinsics.checkExpressionValueIsNotNull(lnPayable, "lnPayable");
            lnPayable.setVisibility(View.GONE);
        } else {
            LinearLayout lnReceivable = (LinearLayout) itemView.findViewById(ViewIds.lnReceivable);
            Intrinsics.checkExpressionValueIsNotNull(lnReceivable, "lnReceivable");
            lnReceivable.setVisibility(View.GONE);
            LinearLayout lnPayable = (LinearLayout) itemView.findViewById(ViewIds.lnPayable);
            Intrinsics.checkExpressionValueIsNotNull(lnPayable, "lnPayable");
            lnPayable.setVisibility(View.VISIBLE);
            AppCompatTextView tvPayable = (AppCompatTextView) itemView.findViewById(ViewIds.tvPayable);
            Intrinsics.checkExpressionValueIsNotNull(tvPayable, "tvPayable");
            // Math.abs drops the sign: 500 received and 800 paid gives -300, which shows as 300.
            // The sign is carried only by which row is visible.
            tvPayable.setText(itemView.getContext().getString(R.string.template_payable_amount, AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, Math.abs(canPay), (String) null, 0, (String) null, false, 30)));
        }

        // The listener is set again on every bind, so a recycled row reports the record it shows
        // now and not the one it showed before.
        ViewExtensions.setOnClickListener(itemView, (Function1) (new Function1() {
            public Object invoke(Object o) {
                View clickedView = (View) o;
                if (clickedView == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                }

                Function1<AccountObjectResponse, Unit> onItemClick = EmployeeDebtAdapter.this.onItemClick;
                // With no callback the tap is a no-op; the record passed on is null if the bound
                // item was null.
                if (onItemClick != null) {
                    onItemClick.invoke(employee);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Returns a plain holder that caches no views; bindItem looks every view up by id on each
     * bind.
     */
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
        }

        return new BaseViewHolder(view);
    }

    /**
     * Row layout that holds every view bindItem looks up by id.
     */
    public int getItemLayoutRes() {
        return R.layout.item_employee_debt;
    }

    public EmployeeDebtAdapter(Context ctx, ArrayList<AccountObjectResponse> data, Function1<? super AccountObjectResponse, Unit> onItemClick) {
        // The context reaches the base class before it is checked here, so a null ctx is rejected
        // only after the superclass constructor has run.
        super(ctx, data);
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
        }

        // The cast narrows the accepted callback type to the field's exact type; a null callback
        // is stored as null.
        this.onItemClick = (Function1<AccountObjectResponse, Unit>) onItemClick;
    }
}
