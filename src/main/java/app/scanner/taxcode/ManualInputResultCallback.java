package app.scanner.taxcode;

import app.business.response.BusinessInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class ManualInputResultCallback extends Lambda<Unit> implements Function1<BusinessInfoResponse, Unit> {
    public final ManualInputClickListener owner;
    public final BooleanRef flag;

    @Override
    public Unit invoke(BusinessInfoResponse param) {
        // A null response or tax code passes "". Clearing the flag stops the dismiss action from
        // restarting the scanner.
        owner.fragment.onTaxCodeScanned(param != null && param.taxCode != null ? param.taxCode : "");
        this.flag.element =  false;
        return Unit.INSTANCE;
    }

    public ManualInputResultCallback(ManualInputClickListener owner, BooleanRef flag) {
        super(1);
        this.owner = owner;
        this.flag = flag;
    }
}
