/*
 * Zero-argument callback that refills a ChangeDataFragment with the application's database list.
 * id 0 and id 1 do exactly the same, and any other id throws. owner must be a ChangeDataFragment
 * or the cast fails.
 */
package app.changedata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;

public final class ChangeDataLoadAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the branch in invoke; ChangeDataFragment passes 0 and 1 for its two load callbacks.
     */
    public final int id;
    public final Object owner;

    public ChangeDataLoadAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.owner = obj;
    }

    // Both callbacks show the database list held by the application
    @Override
    public final Unit invoke() {
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            ChangeDataFragment fragment = (ChangeDataFragment) owner;
            fragment.showItems(MisaApplication.dataBaseList);
            return Unit.INSTANCE;
        }
        ChangeDataFragment fragment = (ChangeDataFragment) owner;
        fragment.showItems(MisaApplication.dataBaseList);
        return Unit.INSTANCE;
    }
}
