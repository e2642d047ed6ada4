package app.model.enums;

import vn.com.cyretro.smemobile.R;

/**
 * The filter rows of the inward stock research screen, each with its label and its icon.
 */
public enum StockFilterOption {
    EXPIRE_DATE(R.string.expire_date, new IconInfo(R.drawable.ic_inventory_report, R.color.textOrange)),
    LEAST_INVENTORY(R.string.least_inventory, new IconInfo(R.drawable.ic_inventory_report, R.color.colorPrimaryBlue)),
    TOTAL_INVENTORY(R.string.total_inventory, new IconInfo(R.drawable.ic_inventory_report, R.color.colorPrimaryGreen));

    public final int labelRes;
    public final IconInfo iconInfo;

    StockFilterOption(int labelRes, IconInfo iconInfo) {
        this.labelRes = labelRes;
        this.iconInfo = iconInfo;
    }

    /**
     * An icon and the colour it is tinted with.
     */
    public static final class IconInfo {
        public final int iconRes;
        public final int colorRes;

        public IconInfo(int iconRes, int colorRes) {
            this.iconRes = iconRes;
            this.colorRes = colorRes;
        }
    }
}
