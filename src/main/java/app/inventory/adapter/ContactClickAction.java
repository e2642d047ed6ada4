/*
 * Tap handler for a contact row. It hands the row's ContactInfo to
 * ChooseContactAdapter.onItemClick, and ChooseContactAdapter creates a new one on each bind.
 */
package app.inventory.adapter;

import android.view.View;

import app.report.dto.ContactInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChooseContactAdapter adapter;
    public final ContactInfo data;
    public ContactClickAction(ChooseContactAdapter chooseContactAdapter, ContactInfo contactInfo) {
        super(1);
        this.adapter = chooseContactAdapter;
        this.data = contactInfo;
    }
    @Override
    public Unit invoke(View view) {
        // A null view fails with a null-parameter exception.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The callback is read from the adapter at tap time, and a null callback makes the tap do
        // nothing. The ContactInfo passed on may itself be null.
        Function1<ContactInfo, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            Unit invoke = (Unit)onItemClick.invoke(this.data);
        }
        return Unit.INSTANCE;
    }
}
