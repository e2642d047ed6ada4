/*
 * Sort states, each with a normal and an active icon drawable; NONE uses 0 for both, which is no
 * resource.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum SortOrder {
    NONE(0, 0),
    AZ(R.drawable.ic_a_z, R.drawable.ic_a_z_active),
    ASC(R.drawable.ic_mui_ten_len, R.drawable.ic_mui_ten_len_active),
    DESC(R.drawable.ic_mui_ten_xuong, R.drawable.ic_mui_ten_xuong_active);

    public final int iconRes;
    public final int activeIconRes;

    private SortOrder(int icon, int active) {
        this.iconRes = icon;
        this.activeIconRes = active;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * DESC is assigned to this in the static block, after the constants exist; change the default
     * there.
     */
    public static final SortOrder DEFAULT;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }
    }

    static {
        DEFAULT = DESC;
    }
}
