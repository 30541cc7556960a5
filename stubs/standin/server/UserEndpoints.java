// Stand-in for the company server (which cannot be had): account endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonObject;

/**
 * Login (with the SMS step on a new device), SMS codes and logout. Paths, methods and fields as
 * model/http/api/UserApi and SystemApi declare them.
 */
class UserEndpoints {
    /** nodeType of system/smscode: 0 login, 1 register, 2 reset password, 3 signature, 4 applicant phone. */
    static final int NODE_LOGIN = 0;
    static final int NODE_RESET_PASSWORD = 2;

    private final ServerState state;

    private UserEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        UserEndpoints e = new UserEndpoints(state);
        server.publicRoute("POST", "user/login", e::login);
        server.publicRoute("POST", "system/smscode", e::sendSmsCode);
        server.route("POST", "user/logout", e::logout);
    }

    /**
     * Fields: loginName, password (upper-case MD5 hex), smsCode, deviceType, deviceImei, deviceName,
     * deviceOperator, deviceNetType, location (JSON). A device the account does not know needs the
     * login SMS code (error 25 first, then system/smscode node 0); the device is then known.
     */
    private Object login(Call c) throws ApiError {
        String loginName = c.required("loginName");
        String password = c.required("password");
        JsonObject account = state.account(loginName);
        if (account == null || !password.equals(ServerState.strOf(account, "password"))) {
            throw new ApiError(ApiError.BAD_LOGIN, "用户名或密码错误");
        }
        switch (ServerState.intOf(account, "status", 1)) {
            case 0:
                throw new ApiError(ApiError.ACCOUNT_STATE, "账号正在审核中");
            case 2:
                throw new ApiError(ApiError.ACCOUNT_STATE, "账号审核未通过");
            case 3:
                throw new ApiError(ApiError.ACCOUNT_STATE, "账号已被禁用");
        }
        String device = c.param("deviceImei");
        if (!state.knowsDevice(loginName, device)) {
            String smsCode = c.param("smsCode");
            if (smsCode == null || smsCode.isEmpty()) {
                throw new ApiError(ApiError.NEW_DEVICE, "新设备登录，请获取短信验证码");
            }
            if (!state.useSms(loginName, NODE_LOGIN, smsCode)) {
                throw new ApiError(ApiError.BAD_SMS, "短信验证码错误");
            }
            state.addDevice(loginName, device);
        }
        ServerState.Session s = state.openSession(loginName, device);
        c.setCookie(StandInServer.SESSION_COOKIE + "=" + s.token + "; Path=/; HttpOnly");
        return state.userInfo(loginName);
    }

    /** Fields: loginName (the phone), nodeType. Login and password reset need an existing account. */
    private Object sendSmsCode(Call c) throws ApiError {
        String loginName = c.required("loginName");
        int nodeType = c.intParam("nodeType", NODE_LOGIN);
        if ((nodeType == NODE_LOGIN || nodeType == NODE_RESET_PASSWORD) && state.account(loginName) == null) {
            throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        }
        String code = state.issueSms(loginName, nodeType);
        System.err.println("[stand-in server] SMS to " + loginName + " (node " + nodeType + "): " + code);
        return null;
    }

    /** Ends the caller's session and clears the cookie. */
    private Object logout(Call c) {
        state.endSession(c.session().token);
        c.setCookie(StandInServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        return null;
    }
}
