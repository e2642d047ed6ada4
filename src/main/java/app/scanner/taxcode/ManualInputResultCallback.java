package app.scanner.taxcode;

import app.business.response.BusinessInfoResponse;

import v1.Unit;
import v1.n.b.Function1;
import v1.n.c.BooleanRef;
import v1.n.c.Lambda;

public final class ManualInputResultCallback extends Lambda implements Function1<BusinessInfoResponse, Unit> {
    public final ManualInputClickListener owner;
    public final BooleanRef flag;

    @Override
    public Unit invoke(BusinessInfoResponse param) {
        // A null response passes a null tax code. Clearing the flag stops the dismiss action from
        // restarting the scanner.
        ScanTaxCodeFragment.onTaxCodeDetected(owner.fragment, param != null ? param.taxCode: null);
        this.flag.element =  false;
        return Unit.INSTANCE;
    }

    public ManualInputResultCallback(ManualInputClickListener owner, BooleanRef flag) {
        super(1);
        this.owner = owner;
        this.flag = flag;
    }
}
