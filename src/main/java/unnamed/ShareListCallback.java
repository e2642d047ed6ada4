/*
 * No-argument callbacks on BusinessInfoFragment. Id 0 collects the company's business type codes
 * and opens WorkAreaFragment with them preselected; id 1 reloads the company info. Id 0 reads the
 * fragment's companyInfo afresh at each step and handles it being null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import d.a.a.a.f.base.BaseActivity;
import app.business.response.BusinessInfoResponse;
import app.taxcode.BusinessInfoFragment;
import app.feature.sync.WorkAreaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import t1.a.p.h.ViewExtensions;

public final class ShareListCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final Object target;

    public ShareListCallback(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i == 0) {
            String[] ids = new String[1];
            BusinessInfoResponse businessInfoResponse = ((BusinessInfoFragment) this.target).companyInfo;
            // The main code goes first; with no company info the list still holds a single null
            // entry.
            ids[0] = businessInfoResponse != null ? businessInfoResponse.businessTypeCode : null;
            ArrayList<String> selectedIds = ViewExtensions.arrayListOf(ids);
            BusinessInfoResponse businessInfoResponse2 = ((BusinessInfoFragment) this.target).companyInfo;
            if (businessInfoResponse2 != null) {
                List<String> list = businessInfoResponse2.businessTypeSemiCodes;
                // When the company info or its secondary code list is missing, only the main code
                // slot is passed on.
                if (list != null) {
                    // Add the remaining codes, skipping the main one already in the list
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        String str = (String) obj;
                        BusinessInfoResponse businessInfoResponse3 = ((BusinessInfoFragment) this.target).companyInfo;
                        // Each secondary code equal to the main code is dropped. For example, main
                        // "A" with secondary ["A","B"] yields ["A","B"].
                        if (!Intrinsics.areEqual(str, businessInfoResponse3 != null ? businessInfoResponse3.businessTypeCode : null)) {
                            arrayList.add(obj);
                        }
                    }
                    selectedIds.addAll(arrayList);
                }
            }
            WorkAreaFragment workAreaFragment = new WorkAreaFragment();
            // The selection is set on the new fragment before the fragment is added to the
            // activity.
            workAreaFragment.selectedIds = selectedIds;
            BaseActivity.addFragment(((BusinessInfoFragment) this.target).getBaseActivity(), workAreaFragment, false, 0, null, 14, null);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((BusinessInfoFragment) this.target).loadCompanyInfo();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
