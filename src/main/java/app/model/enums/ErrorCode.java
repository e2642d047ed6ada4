package app.model.enums;

/**
 * Error codes the identity server sends in its status, each with the string resource shown for it.
 * A code with no message (or one not listed) is shown as ApplicationError by the callers.
 */
public enum ErrorCode {
    /**
     * Sign-in needs the second factor; the callers hand this answer on instead of showing it.
     */
    TWO_FACTOR_REQUIRED(122, null),
    UNKNOWN(null, null);

    public final Integer code;
    public final Integer message;

    ErrorCode(Integer code, Integer message) {
        this.code = code;
        this.message = message;
    }

    public static final Companion instance = new Companion();

    public static final class Companion {
        private Companion() {}

        // Falls back to UNKNOWN when no constant has the given code, null included
        public final ErrorCode find(Integer code) {
            for (ErrorCode errorCode : ErrorCode.values()) {
                if (errorCode.code != null && errorCode.code.equals(code)) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }
}
