// Stand-in for the company server (which cannot be had): account-job endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The account jobs: register, complete profile, reset and change password, dealers of a
 * sub-account, sub-account management (by the dealer's main account) and the avatar. Paths,
 * methods and fields as model/http/api/UserApi and SystemApi declare them.
 *
 * Its data-file section "accountJobs" adds dealers and accounts. A dealer may carry "spPassword",
 * the dealer system's password that user/resetSpPassword gives the main account again; a
 * sub-account may carry "spCodes", the dealers it works for (default: its own spCode).
 * Account status: 0 waiting for approval, 1 approved, 2 refused, 3 disabled.
 */
class AccountEndpoints {
    static final int NODE_REGISTER = 1;
    static final int PAGE_SIZE = 10;

    /** Another refusal code: the request is understood but the account data forbids it. */
    static final int REFUSED = 14;

    private final ServerState state;

    private AccountEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        JsonObject seed = state.seedObject("accountJobs");
        if (seed.has("dealers")) for (JsonElement d : seed.getAsJsonArray("dealers")) state.addDealer(d.getAsJsonObject());
        if (seed.has("accounts")) for (JsonElement a : seed.getAsJsonArray("accounts")) state.addAccount(a.getAsJsonObject());

        AccountEndpoints e = new AccountEndpoints(state);
        server.publicRoute("POST", "user/getSpName", e::spName);
        server.publicRoute("POST", "user/register", e::registerAccount);
        server.publicRoute("POST", "user/perfect", e::perfect);
        server.publicRoute("POST", "user/resetPassword", e::resetPassword);
        server.publicRoute("POST", "user/resetSpPassword", e::resetSpPassword);
        server.route("POST", "user/modifyPassword", e::modifyPassword);
        server.route("POST", "user/getsp", e::spList);
        server.route("POST", "user/addSpAccount", e::addSp);
        server.route("POST", "user/changeSpLogin", e::changeSp);
        server.route("GET", "user/account/query", e::queryAccounts);
        server.route("GET", "user/account/{spaccount}", e::queryAccount);
        server.route("POST", "user/account/manage", e::manage);
        server.route("POST", "user/queryDealList", e::dealList);
        server.route("POST", "user/resign", e::resign);
        server.route("GET", "system/getCustomState", e::customState);
        server.route("POST", "user/uploadCustomImage", e::uploadImage);
    }

    /** Query: dealerCode. The dealer's name. */
    private Object spName(Call c) throws ApiError {
        JsonObject dealer = state.dealer(c.required("dealerCode"));
        if (dealer == null) throw new ApiError(REFUSED, "经销商代码不存在");
        return ServerState.strOf(dealer, "spName");
    }

    /**
     * Query: loginName, userName, dealerCode, province, city, county, detailAddress; parts idCard,
     * password (MD5), smsCode (node 1), basicCompImage (optional). The new sub-account waits
     * for its dealer's main account to approve it (user/account/manage).
     */
    private Object registerAccount(Call c) throws ApiError {
        String loginName = c.required("loginName");
        if (state.account(loginName) != null) throw new ApiError(REFUSED, "该手机号已注册");
        JsonObject dealer = state.dealer(c.required("dealerCode"));
        if (dealer == null) throw new ApiError(REFUSED, "经销商代码不存在");
        String password = c.required("password");
        if (!state.useSms(loginName, NODE_REGISTER, c.required("smsCode"))) throw new ApiError(ApiError.BAD_SMS, "短信验证码错误");
        JsonObject a = new JsonObject();
        a.addProperty("loginName", loginName);
        a.addProperty("password", password);
        a.addProperty("userType", 2);
        a.addProperty("status", 0);
        a.addProperty("spCode", ServerState.strOf(dealer, "spCode"));
        a.addProperty("spName", ServerState.strOf(dealer, "spName"));
        a.addProperty("dealCode", ServerState.strOf(dealer, "spCode"));
        a.addProperty("headImage", "");
        a.addProperty("createTime", now());
        a.addProperty("auditTime", "");
        a.addProperty("isOrder", "1");
        fillProfile(a, c);
        state.addAccount(a);
        return null;
    }

    /** Query and parts: as register without password and smsCode. Fills the profile of an existing account. */
    private Object perfect(Call c) throws ApiError {
        JsonObject a = state.account(c.required("loginName"));
        if (a == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        c.required("idCard");
        synchronized (state) {
            fillProfile(a, c);
        }
        return null;
    }

    private static void fillProfile(JsonObject a, Call c) {
        for (String f : new String[]{"userName", "idCard", "province", "city", "county", "detailAddress"}) {
            if (c.param(f) != null) a.addProperty(f, c.param(f));
        }
    }

    /** Fields: loginName, newPassword (MD5), smsCode (node 2). Sub-accounts only. */
    private Object resetPassword(Call c) throws ApiError {
        String loginName = c.required("loginName");
        JsonObject a = state.account(loginName);
        if (a == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        if (ServerState.intOf(a, "userType", 2) == 1) throw new ApiError(REFUSED, "主账号请通过主账号找回密码");
        String password = c.required("newPassword");
        if (!state.useSms(loginName, UserEndpoints.NODE_RESET_PASSWORD, c.required("smsCode"))) throw new ApiError(ApiError.BAD_SMS, "短信验证码错误");
        synchronized (state) {
            a.addProperty("password", password);
        }
        return null;
    }

    /**
     * Field: spCode, which holds what the user typed (the main account's login name or its dealer
     * code). The main account's password becomes its dealer system's password again.
     */
    private Object resetSpPassword(Call c) throws ApiError {
        String key = c.required("spCode");
        JsonObject main = null;
        for (JsonObject a : state.accounts()) {
            if (ServerState.intOf(a, "userType", 2) == 1
                    && (key.equals(ServerState.strOf(a, "loginName")) || key.equals(ServerState.strOf(a, "spCode")))) {
                main = a;
            }
        }
        if (main == null) throw new ApiError(ApiError.NO_ACCOUNT, "该主账号不存在");
        JsonObject dealer = state.dealer(ServerState.strOf(main, "spCode"));
        String spPassword = dealer == null ? null : ServerState.strOf(dealer, "spPassword");
        if (spPassword == null) throw new ApiError(REFUSED, "经销商系统未设置密码，请联系管理员");
        synchronized (state) {
            main.addProperty("password", spPassword);
        }
        return null;
    }

    /** Fields: password, newPassword (both MD5). The old password must be the stored one. */
    private Object modifyPassword(Call c) throws ApiError {
        JsonObject a = state.account(c.session().loginName);
        if (!c.required("password").equals(ServerState.strOf(a, "password"))) throw new ApiError(REFUSED, "原密码错误");
        String newPassword = c.required("newPassword");
        synchronized (state) {
            a.addProperty("password", newPassword);
        }
        return null;
    }

    /** The dealers a sub-account works for. */
    private List<String> spCodes(JsonObject a) {
        List<String> out = new ArrayList<>();
        if (a.has("spCodes")) {
            for (JsonElement e : a.getAsJsonArray("spCodes")) out.add(e.getAsString());
        } else if (ServerState.strOf(a, "spCode") != null) {
            out.add(ServerState.strOf(a, "spCode"));
        }
        return out;
    }

    /** Field: loginName. Its dealers as SpInfo {spCode, spName}. */
    private Object spList(Call c) throws ApiError {
        JsonObject a = state.account(c.required("loginName"));
        if (a == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        List<JsonObject> out = new ArrayList<>();
        for (String code : spCodes(a)) {
            JsonObject dealer = state.dealer(code);
            JsonObject sp = new JsonObject();
            sp.addProperty("spCode", code);
            sp.addProperty("spName", dealer == null ? "" : ServerState.strOf(dealer, "spName"));
            out.add(sp);
        }
        return out;
    }

    /** Fields: loginName, dealerCode (repeated). Adds known dealers to the account's list. */
    private Object addSp(Call c) throws ApiError {
        JsonObject a = state.account(c.required("loginName"));
        if (a == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        List<String> codes = spCodes(a);
        for (String code : c.params("dealerCode")) {
            if (state.dealer(code) == null) throw new ApiError(REFUSED, "经销商代码不存在: " + code);
            if (codes.contains(code)) throw new ApiError(REFUSED, "已添加该经销商");
            codes.add(code);
        }
        JsonArray list = new JsonArray();
        for (String code : codes) list.add(code);
        synchronized (state) {
            a.add("spCodes", list);
        }
        return null;
    }

    /**
     * Fields: loginName, oldSpCode, newSpCode and the login's device fields. The session now works
     * for the new dealer; the answer is the user as login gives it, with that dealer.
     */
    private Object changeSp(Call c) throws ApiError {
        String loginName = c.required("loginName");
        JsonObject a = state.account(loginName);
        if (a == null || !loginName.equals(c.session().loginName)) throw new ApiError(REFUSED, "无权切换该账号");
        String newSp = c.required("newSpCode");
        if (!spCodes(a).contains(newSp)) throw new ApiError(REFUSED, "未关联该经销商");
        JsonObject dealer = state.dealer(newSp);
        synchronized (state) {
            a.addProperty("spCode", newSp);
            a.addProperty("dealCode", newSp);
            a.addProperty("spName", dealer == null ? "" : ServerState.strOf(dealer, "spName"));
        }
        c.session().spCode = newSp;
        return state.userInfo(loginName);
    }

    /** The caller must be its dealer's main account. */
    private JsonObject mainAccount(Call c) throws ApiError {
        JsonObject me = state.account(c.session().loginName);
        if (ServerState.intOf(me, "userType", 2) != 1) throw new ApiError(REFUSED, "子账号无此权限");
        return me;
    }

    /** A sub-account (or auditor) of the caller's dealer. */
    private JsonObject subAccount(Call c, String loginName) throws ApiError {
        JsonObject me = mainAccount(c);
        JsonObject a = state.account(loginName);
        if (a == null || ServerState.intOf(a, "userType", 2) == 1
                || !spCodes(a).contains(ServerState.strOf(me, "spCode"))) {
            throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        }
        return a;
    }

    /** Query: status (-1 all), keyword (login or user name), page (from 1, 10 a page). */
    private Object queryAccounts(Call c) throws ApiError {
        String sp = ServerState.strOf(mainAccount(c), "spCode");
        int status = c.intParam("status", -1);
        String keyword = c.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : state.accounts()) {
            if (ServerState.intOf(a, "userType", 2) == 1 || !spCodes(a).contains(sp)) continue;
            if (status != -1 && ServerState.intOf(a, "status", 1) != status) continue;
            if (keyword != null && !keyword.isEmpty()
                    && !ServerState.contains(a, keyword, "loginName", "userName")) continue;
            found.add(state.userInfo(ServerState.strOf(a, "loginName")));
        }
        return ServerState.page(found, c.intParam("page", 1), PAGE_SIZE);
    }

    private Object queryAccount(Call c) throws ApiError {
        return state.userInfo(ServerState.strOf(subAccount(c, c.pathVar("spaccount")), "loginName"));
    }

    /**
     * Fields: loginName, dealCode, spRole (2 sub-account, 3 auditor), operate: 0 approve,
     * 1 refuse, 2 disable, 3 enable, 4 change role and dealer code.
     */
    private Object manage(Call c) throws ApiError {
        JsonObject a = subAccount(c, c.required("loginName"));
        int operate = c.intParam("operate", -1);
        int status = ServerState.intOf(a, "status", 1);
        synchronized (state) {
            switch (operate) {
                case 0:
                case 1:
                    if (status != 0) throw new ApiError(REFUSED, "该账号不在待审核状态");
                    a.addProperty("status", operate == 0 ? 1 : 2);
                    a.addProperty("auditTime", now());
                    break;
                case 2:
                    if (status != 1) throw new ApiError(REFUSED, "该账号不在启用状态");
                    a.addProperty("status", 3);
                    break;
                case 3:
                    if (status != 3) throw new ApiError(REFUSED, "该账号不在禁用状态");
                    a.addProperty("status", 1);
                    break;
                case 4:
                    String role = c.required("spRole");
                    if (!role.equals("2") && !role.equals("3")) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: spRole");
                    a.addProperty("userType", Integer.parseInt(role));
                    if (c.param("dealCode") != null && !c.param("dealCode").isEmpty()) a.addProperty("dealCode", c.param("dealCode"));
                    break;
                default:
                    throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: operate");
            }
        }
        if (status != ServerState.intOf(a, "status", 1) && ServerState.intOf(a, "status", 1) != 1) {
            // a refused or disabled account loses its session
            String loginName = ServerState.strOf(a, "loginName");
            if (state.hasSession(loginName)) state.endSession(state.openSession(loginName, null).token);
        }
        return null;
    }

    /**
     * Field: loginName. The account codes of its dealer ("dealCodes" of the dealer; else the
     * dealers it works for), as DealInfo {dealCode}.
     */
    private Object dealList(Call c) throws ApiError {
        JsonObject a = state.account(c.required("loginName"));
        if (a == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        JsonObject dealer = state.dealer(ServerState.strOf(a, "spCode"));
        List<String> codes = new ArrayList<>();
        if (dealer != null && dealer.has("dealCodes")) {
            for (JsonElement e : dealer.getAsJsonArray("dealCodes")) codes.add(e.getAsString());
        } else {
            codes = spCodes(a);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String code : codes) {
            JsonObject d = new JsonObject();
            d.addProperty("dealCode", code);
            out.add(d);
        }
        return out;
    }

    /** Field: account. The sub-account leaves the dealer: it is disabled. */
    private Object resign(Call c) throws ApiError {
        JsonObject a = subAccount(c, c.required("account"));
        synchronized (state) {
            a.addProperty("status", 3);
        }
        return null;
    }

    /**
     * The avatar picker's mode for the session's dealer: 1 camera and album, 0 album only (the
     * dealer's "avatarCamera", default 1).
     */
    private Object customState(Call c) {
        JsonObject dealer = state.dealer(c.session().spCode);
        return dealer == null ? 1 : ServerState.intOf(dealer, "avatarCamera", 1);
    }

    /**
     * Query: loginName; part customImage (the file). The image becomes the user's headImage (base64,
     * as login hands it out) and is the answer.
     */
    private Object uploadImage(Call c) throws ApiError {
        String loginName = c.required("loginName");
        if (!loginName.equals(c.session().loginName)) throw new ApiError(REFUSED, "无权修改该账号");
        Call.Part file = c.part("customImage");
        if (file == null || file.data.length == 0) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: customImage");
        String image = Base64.getEncoder().encodeToString(file.data);
        synchronized (state) {
            state.account(loginName).addProperty("headImage", image);
        }
        return image;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
