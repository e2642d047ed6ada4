package app.model.enums;

import vn.com.cyretro.smemobile.R;

/**
 * nameResId is an Android string resource id; code is the number stored and looked up.
 */
public enum MoneyUnit {
    MINIMUM_AMOUNT(0, R.string.minimum_money),
    VND(1, R.string.dong),
    THOUSAND(2, R.string.thousand),
    MILLION(3, R.string.million),
    BILLION(4, R.string.billion);

    public static final Companion Companion = new Companion();
    /**
     * fromCode returns this for unknown codes; for example, fromCode(9) gives MINIMUM_AMOUNT, the
     * constant with code 0.
     */
    public static final MoneyUnit DEFAULT = MoneyUnit.MINIMUM_AMOUNT;

    /**
     * Static form of Companion.fromCode, for the Kotlin callers.
     */
    public static MoneyUnit fromCode(int code) {
        return Companion.fromCode(code);
    }
    public final int code;
    public final int nameResId;

    MoneyUnit(int code, int nameRes) {
        this.code = code;
        this.nameResId = nameRes;
    }

    public static final class Companion {
        private Companion() {}

        // Falls back to DEFAULT when no constant has the given code
        public final MoneyUnit fromCode(int code) {
            for (MoneyUnit unit : MoneyUnit.values()) {
                if (unit.code == code) {
                    return unit;
                }
            }
            return DEFAULT;
        }
    }
}
