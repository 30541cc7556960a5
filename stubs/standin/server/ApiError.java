// Stand-in for the company server (which cannot be had): part of the local server the app talks to in tests.
package standin.server;

/**
 * A refused request: becomes the envelope {"code": code, "message": message, "result": null}.
 * The codes the app reacts to: 20 and 1 = session invalid (ErrorHandler sends the user to login),
 * 25 = new device, SMS step needed (LoginPwdHandler), 21 = register flow notice (RegisterPresenter).
 */
public class ApiError extends Exception {
    /** Session missing, unknown or ended. */
    public static final int TOKEN_INVALID = 20;
    /** Login from a device the account does not know: the SMS code is needed. */
    public static final int NEW_DEVICE = 25;
    /** A required parameter is missing or malformed. */
    public static final int BAD_PARAM = 2;
    /** Unknown account or wrong password. */
    public static final int BAD_LOGIN = 10;
    /** SMS code missing, wrong or already used. */
    public static final int BAD_SMS = 11;
    /** Account not usable (waiting for approval, refused, disabled). */
    public static final int ACCOUNT_STATE = 12;
    /** Unknown account for an SMS request. */
    public static final int NO_ACCOUNT = 13;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * A call on a path that several areas serve, about an id this area does not keep: the refusal
     * of the area registered before it stands (StandInServer.add).
     */
    public static class NotHere extends ApiError {
        public NotHere(ApiError refusal) {
            super(refusal.code, refusal.getMessage());
        }
    }
}
