/*
 * Bottom sheet listing a customer's phone numbers or e-mail addresses for the user to act on.
 * newInstance parses a JSON contact list into contactGroup and records the channel code.
 * onViewCreated then sets the title, keeps only the contacts whose label fits that channel, and
 * hands them to a ChooseContactAdapter. Row taps go to PhoneActionListener, which dials, texts or
 * e-mails and then dismisses. The close icon dismisses directly.
 */
package app.inventory.filter;

import kotlin.text.StringsKt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.ViewIds;
import app.base.dialog.BaseBottomDialog;
import app.inventory.adapter.ChooseContactAdapter;
import app.report.dto.ContactInfo;
import app.model.enums.ShareChannel;
import app.dto.response.InvoiceContactList;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;

import vn.com.cyretro.smemobile.R;

public final class PhoneNumberDialog extends BaseBottomDialog {
    public ChooseContactAdapter phoneAdapter;
    public InvoiceContactList contactGroup;
    public int contactType;
    public HashMap viewCache;

    /**
     * A null or empty string skips parsing. Lenient Gson parses anything else, and a parse
     * exception leaves parsed null. Either way, contactGroup ends up null and the list shows no
     * rows.
     */
    public static final PhoneNumberDialog newInstance(int type, String contactListStr) {
        PhoneNumberDialog fragment = new PhoneNumberDialog();
        boolean isEmpty = contactListStr == null || contactListStr.length() == 0;
        Object parsed = null;
        if (!isEmpty) {
            try {
                parsed = new GsonBuilder().setLenient().create()
                        .fromJson(contactListStr, new ContactTypeToken().getType());
            } catch (Exception ex) {
                // unparsable JSON leaves the contact group empty
            }
        }
        fragment.contactGroup = (InvoiceContactList) parsed;
        fragment.contactType = type;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            this.phoneAdapter = new ChooseContactAdapter(getDialogContext(), null, new PhoneActionListener(this));
            // Views here come straight from the view passed in, not from viewCache; only the close
            // icon below is cached.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvData);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) view.findViewById(ViewIds.rcvData)).setHasFixedSize(true);
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rcvData);
            // Stops the list from joining nested scrolling with its parent container.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.rcvData);
            recyclerView3.setAdapter(this.phoneAdapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        try {
            TextView titleView = (TextView) view.findViewById(ViewIds.tvTitle);
            // Only the EMAIL code gets the email title; SMS and every other code share
            // phone_number_2.
            if (contactType == ShareChannel.EMAIL.code) {
                titleView.setText(getString(R.string.email));
            } else if (contactType == ShareChannel.SMS.code) {
                titleView.setText(getString(R.string.phone_number_2));
            } else {
                titleView.setText(getString(R.string.phone_number_2));
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        try {
            ArrayList<ContactInfo> list = null;
            InvoiceContactList group = this.contactGroup;
            // EMAIL keeps rows labelled with the email label. Every other code, including SMS,
            // keeps rows labelled mobile, so an SMS sheet lists mobile numbers. A null group or
            // contact list leaves list null.
            if (contactType == ShareChannel.EMAIL.code) {
                if (group != null && group.listContactInfo != null) {
                    list = new ArrayList<>();
                    for (ContactInfo contact : group.listContactInfo) {
                        if (StringsKt.equals(contact != null ? contact.contactType : null, ShareChannel.EMAIL.label, false)) {
                            list.add(contact);
                        }
                    }
                }
            } else {
                if (group != null && group.listContactInfo != null) {
                    list = new ArrayList<>();
                    for (ContactInfo contact : group.listContactInfo) {
                        if (StringsKt.equals(contact != null ? contact.contactType : null, ShareChannel.MOBILE.label, false)) {
                            list.add(contact);
                        }
                    }
                }
            }

            if (phoneAdapter != null) {
                // selectedType is set before setItems, so rows are bound with the current channel
                // known.
                phoneAdapter.selectedType = contactType;
            }
            if (phoneAdapter != null) {
                phoneAdapter.setItems(list);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        // Repeats the cached lookup the other dialogs keep in getCachedView: the id is read from
        // the map first, and on a miss it is found under getView and stored.
        int closeId = ViewIds.ivClose;
        View closeView = null;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(closeId);
        if (cached == null) {
            View root = getView();
            if (root != null) {
                cached = root.findViewById(closeId);
                viewCache.put(closeId, cached);
                closeView = cached;
            }
        } else {
            closeView = cached;
        }
        AppCompatImageView closeButton = (AppCompatImageView) closeView;
        // The close icon dismisses without calling the row listener.
        ViewExtensions.click(closeButton, it -> {
            dismissDialog();
            return Unit.INSTANCE;
        });
    }

    public PhoneNumberDialog() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_choose_phone_number;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps the close icon reference from
        // outliving its hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
