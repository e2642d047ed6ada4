/*
 * Shows one employee's receivable and payable debts and lets the user reach that employee's
 * contacts. onViewCreated reads the employee from the arguments, fills the header and debt views,
 * then passes a research request for that employee and the cached branch filter to the presenter.
 * The response comes back through setContacts, which stores the contact info in contactData.
 * showContactDialog later reads contactData to decide whether to open the picker or show a
 * warning. Views are looked up through a per-view cache that is emptied in onDestroyView.
 */
package employee.debtdetail;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.report.dto.ContactInfo;
import app.model.enums.MessageStatus;
import app.model.enums.ObjectKind;
import app.model.enums.ShareChannel;
import app.feedback.model.CacheFilterResearch;
import app.dto.response.AccountObjectResponse;
import app.dto.response.InvoiceContactList;
import app.inventory.filter.PhoneNumberDialog;
import app.navigation.AppHelper;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ContactTypeClick;
import unnamed.MobileContactClick;

import r1.j.c.k;
import r1.j.c.l;


import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.ViewDetailDebtTotal;
import vn.com.cyretro.smemobile.customview.image.AvatarView;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class EmployeeDebtDetailFragment extends BaseFragment2 implements EmployeeDebtDetailView {
    /**
     * Set in onViewCreated. It is null when the argument is missing, empty or throws while
     * converting, and every field read below then falls back to null.
     */
    public AccountObjectResponse employee;
    /**
     * Maps a view id to the view found for it. findCachedViewById creates it lazily, and
     * clearViewCache empties it when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Created eagerly so that setContacts always has a holder to write the contact list into.
     */
    public InvoiceContactList contactData = new InvoiceContactList(null, null, 3);

    /**
     * Read once, at construction, so filter changes saved later are not seen by this instance.
     */
    public CacheFilterResearch cachedFilter;

    public EmployeeDebtDetailFragment() {
        CacheFilterResearch filter = null;
        // Each object kind keeps its research filter under its own preference key
        String key;
        // The switch runs on EMPLOYEE's ordinal, so which key is read depends on the declaration
        // order of ObjectKind's constants. With EMPLOYEE at position 3, the employee filter key is
        // read.
        switch (ObjectKind.EMPLOYEE.ordinal()) {
            case 0:
                key = "CACHE_RESEARCH_FILTER_IN_WARD_STOCK";
                break;
            case 1:
                key = "CACHE_RESEARCH_FILTER_CUSTOMER";
                break;
            case 2:
                key = "CACHE_RESEARCH_FILTER_PROVIDER";
                break;
            case 3:
                key = "CACHE_RESEARCH_FILTER_EMPLOYEE";
                break;
            case 4:
                key = "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE";
                break;
            default:
                key = null;
                break;
        }
        if (key != null) {
            SharedPreferences prefs = AppPreferences.prefsShared;
            // A missing preference supplies null as the stored string. The result is cast and may
            // be null, and each use of cachedFilter in onViewCreated checks for that.
            filter = (CacheFilterResearch) new k().a(prefs.getString(key, null), CacheFilterResearch.class);
        }
        cachedFilter = filter;
    }

    // Opens the contact picker for the given channel, or warns when no contact of that channel exists
    public static void showContactDialog(EmployeeDebtDetailFragment fragment, int channel) {
        ArrayList<ContactInfo> filtered = null;
        InvoiceContactList contacts = fragment.contactData;
        if (contacts != null && contacts.listContactInfo != null) {
            // A channel equal to the email code selects the email label. Any other code selects
            // the mobile label. The match below is case-sensitive.
            String contactType = channel == ShareChannel.EMAIL.code ? ShareChannel.EMAIL.label : ShareChannel.MOBILE.label;
            filtered = new ArrayList<>();
            for (ContactInfo contact : contacts.listContactInfo) {
                // A null entry gives a null type, so it is skipped instead of throwing.
                if (StringsKt.equals(contact != null ? contact.contactType : null, contactType, false)) {
                    filtered.add(contact);
                }
            }
        }

        if (filtered != null && !filtered.isEmpty()) {
            // The dialog receives the whole contactData, not only the filtered entries. The filter
            // only decides whether any matching contact exists.
            PhoneNumberDialog.newInstance(channel, new k().a(fragment.contactData)).show(fragment.getChildFragmentManager(), "");
        } else {
            // Reached both when no contact matches and when the contact list or its holder is
            // null.
            AppHelper.INSTANCE.showMessage(fragment.getBaseActivity(), fragment.getString(R.string.no_contact), MessageStatus.WARNING, 0);
        }
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employee_detail_debt;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setWindowBackground(Integer.valueOf(R.drawable.bg_window_white));
        Bundle args = getArguments();
        // A null or empty string skips conversion. Any exception thrown while converting is caught
        // and leaves employee null.
        String employeeDetailJson = args != null ? args.getString("KEY_EMPLOYEE") : null;
        AccountObjectResponse parsed = null;
        if (employeeDetailJson != null && employeeDetailJson.length() != 0) {
            try {
                l builder = new l();
                builder.j = true;
                parsed = (AccountObjectResponse) builder.a().a(employeeDetailJson, AccountObjectResponse.class);
            } catch (Exception e) {
                parsed = null;
            }
        }
        employee = parsed;

        AvatarView.setDisplayText$default((AvatarView) findCachedViewById(ViewIds.avAvatar), employee != null ? employee.accountObjectName : null, 0, false, 4);
        ((AvatarView) findCachedViewById(ViewIds.avAvatar)).setBackgroundText(R.drawable.bg_circle_blue);
        ((AvatarView) findCachedViewById(ViewIds.avAvatar)).setTextColor(R.color.textWhite);
        ((AppCompatTextView) findCachedViewById(ViewIds.tvEmployeeName)).setText(employee != null ? employee.accountObjectName : null);

        String code = employee != null ? employee.accountObjectCode : null;
        // A null or empty code hides the code row instead of showing blank text.
        if (code == null || code.length() == 0) {
            ViewExtensions.gone((AppCompatTextView) findCachedViewById(ViewIds.tvEmployeeCode));
        } else {
            ((AppCompatTextView) findCachedViewById(ViewIds.tvEmployeeCode)).setText(employee != null ? employee.accountObjectCode : null);
        }

        // The department line joins title and unit as "Title - Unit" when both are non-empty, so
        // "Accountant" and "Finance" give "Accountant - Finance". With only a title it shows the
        // title. With an empty title it takes the unit, which may itself be empty.
        String str;
        String title = employee != null ? employee.contactTitle : null;
        if (title == null || title.length() == 0) {
            str = employee != null ? employee.organizationUnitName : null;
        } else {
            String employeeOrg = employee != null ? employee.organizationUnitName : null;
            if (employeeOrg == null || employeeOrg.length() == 0) {
                str = employee != null ? employee.contactTitle : null;
            } else {
                str = (employee != null ? employee.contactTitle : null) + " - " + (employee != null ? employee.organizationUnitName : null);
            }
        }

        // A null or empty result, including the case where employee is null, hides the department
        // row.
        if (str == null || str.length() == 0) {
            ViewExtensions.gone((AppCompatTextView) findCachedViewById(ViewIds.tvDepartment));
        } else {
            ((AppCompatTextView) findCachedViewById(ViewIds.tvDepartment)).setText(str);
        }

        ((AppCompatTextView) findCachedViewById(ViewIds.tvReceivableTotal)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.receiptAmount : null, null, 0, null, false, 30));
        ((AppCompatTextView) findCachedViewById(ViewIds.tvReceivableAdvance)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.advancesReceiptAmount : null, null, 0, null, false, 30));
        ((AppCompatTextView) findCachedViewById(ViewIds.tvReceivableOther)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.otherReceiptAmount : null, null, 0, null, false, 30));
        ((AppCompatTextView) findCachedViewById(ViewIds.tvPayableTotal)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.paymentAmount : null, null, 0, null, false, 30));
        ((AppCompatTextView) findCachedViewById(ViewIds.tvPayableAdvance)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.advancesPaymentAmount : null, null, 0, null, false, 30));
        ((AppCompatTextView) findCachedViewById(ViewIds.tvPayableOther)).setText(AppHelper.formatMoney(AppHelper.INSTANCE, employee != null ? employee.otherPaymentAmount : null, null, 0, null, false, 30));
        ((ViewDetailDebtTotal) findCachedViewById(ViewIds.vDetailDebtTotal)).setDebtTotals(employee != null ? employee.receiptAmount : null, employee != null ? employee.paymentAmount : null);

        // Back and call go through the safe-click helper with MobileContactClick, told apart by
        // the first argument. SMS and email use a plain click listener with ContactTypeClick.
        ViewExtensions.setOnSafeClickListener((AppCompatImageView) findCachedViewById(ViewIds.ivBack), new MobileContactClick(0, this));
        ViewExtensions.setOnSafeClickListener((LinearLayout) findCachedViewById(ViewIds.lnCall), new MobileContactClick(1, this));
        ((LinearLayout) findCachedViewById(ViewIds.lnSMS)).setOnClickListener(new ContactTypeClick(0, this));
        ((LinearLayout) findCachedViewById(ViewIds.lnEmail)).setOnClickListener(new ContactTypeClick(1, this));

        // Builds the research query. It starts at skip 0, takes the branch id, branch name and
        // dependent-branch flag from the cached filter when present, and is scoped to this
        // employee's id.
        ResearchParam param = new ResearchParam(null, null, null, null, null, null, null, 0, 255, null);
        param.setSkip(0);
        param.setBranchID(cachedFilter != null && cachedFilter.branch != null ? cachedFilter.branch.organizationUnitId : null);
        param.setBranchName(cachedFilter != null && cachedFilter.branch != null ? cachedFilter.branch.organizationUnitName : null);
        param.setIncludeDependentBranch(cachedFilter != null ? cachedFilter.includeDependentBranch : null);
        param.setEmployeeID(employee != null ? employee.accountObjectId : null);

        // The cast holds only because createPresenter returns an EmployeeDebtDetailPresenter.
        EmployeeDebtDetailPresenter employeeDetailPresenter = (EmployeeDebtDetailPresenter) getPresenter();
        // The response to this request flows through EmployeeListCallback back into setContacts.
        employeeDetailPresenter.ifViewAttached(new ResearchLoadFunction(employeeDetailPresenter, param));
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new EmployeeDebtDetailPresenter();
    }

    // Only the contacts of the first returned employee are kept
    @Override
    public void setContacts(ArrayList<AccountObjectResponse> list) {
        // A null or empty list makes first null and clears listContactInfo. After that,
        // showContactDialog shows the no-contact warning.
        InvoiceContactList contacts = this.contactData;
        if (contacts != null) {
            AccountObjectResponse first = list != null ? (AccountObjectResponse) CollectionsKt.getOrNull(list, 0) : null;
            contacts.listContactInfo = first != null ? first.listContactInfo : null;
        }
    }

    /**
     * Returns null without caching while the fragment has no root view, so lookups made before the
     * view exists or after it is gone yield null. A view that is found is cached by id. A null
     * result is stored too, but because get then returns null, the lookup is repeated on the next
     * call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views from the destroyed hierarchy, so a recreated view is
        // not served stale instances from the cache.
        clearViewCache();
    }
}
