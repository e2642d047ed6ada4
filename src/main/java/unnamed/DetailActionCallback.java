package unnamed;

import app.zalnozo.detail.ZalnoZoDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback on ZalnoZoDetailFragment. Id 0 requests data and id 1 reloads the list.
 * Any other id throws NullPointerException when invoked.
 */
public final class DetailActionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final Object target;

    public DetailActionCallback(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i == 0) {
            ((ZalnoZoDetailFragment) this.target).requestData();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((ZalnoZoDetailFragment) this.target).reloadList();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
