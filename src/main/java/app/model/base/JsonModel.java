package app.model.base;

import app.model.list.ListItem;

import r1.j.c.k;

/**
 * Base json model.
 */
public abstract class JsonModel extends ListItem {

    public boolean enabled;

    public JsonModel(boolean enabled, int defaultsMask) {
        super(0, 1);
        // bit 0 of the mask selects the default value (false) for enabled
        this.enabled = (defaultsMask & 1) != 0 ? false : enabled;
    }

    /**
     * Final, so subclasses cannot override it; the whole instance is passed to new k().a.
     */
    public final String toJson() {
        return new k().a(this);
    }
}
