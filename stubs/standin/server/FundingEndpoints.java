// Stand-in for the company server (which cannot be had): the funding (loan-release) steps of the older dashboard (J33).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps after the funding list (presenter/funding/FundingListPresenter): each call checks the
 * application's funding node and moves it as the opinion asks; the list (funding/applyList,
 * RequisitionEndpoints) reads the same applications (ServerState.fundingApplies).
 * - 1463 approval notice: funding/approvalSubmit, opinion 1 accepts (→ 115), 0 refuses (→ ended);
 * - 115 contract input: funding/queryContract (the contract and its send addresses), then
 *   funding/inputContractSubmit, opinion 1 agree (→ 162 contract print), 0 back (→ 1565 funding
 *   back), 2 modify the loan (new cars only, → 513739), 3 disagree (→ ended);
 * - 163 contract upload: funding/checkContract (the contract entered); its upload
 *   (funding/uploadContract) is FundingContractEndpoints'.
 * Seed: the data file's "fundingContracts": instanceId → {contractInfo (ContractInfo), sendAddress
 * (list of SendAddress)}; an application without one starts from its own FundingApply fields.
 */
class FundingEndpoints {
    static final int NOT_FOUND = 30;
    static final int WRONG_STATUS = 31;
    static final int APPROVAL_NOTICE = 1463;
    static final int CONTRACT_INPUT = 115;
    static final int CONTRACT_PRINT = 162;
    static final int CONTRACT_UPLOAD = 163;
    static final int FUNDING_BACK = 1565;
    static final int MODIFY_LOAN = 513739;
    static final int ENDED = 0;

    private final ServerState state;
    /** What was entered per application: contractInfo, sendAddress, opinions. */
    private final Map<String, JsonObject> entered = new LinkedHashMap<>();

    private FundingEndpoints(ServerState state) {
        this.state = state;
        JsonObject seed = state.seedObject("fundingContracts");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonObject()) entered.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    static void register(StandInServer server, ServerState state) {
        FundingEndpoints e = new FundingEndpoints(state);
        server.route("POST", "funding/approvalSubmit", e::approvalSubmit);
        server.route("POST", "funding/queryContract", e::queryContract);
        server.route("POST", "funding/inputContractSubmit", e::inputContractSubmit);
        server.route("POST", "funding/checkContract", e::checkContract);
    }

    /** Form instanceId, opinion (1 accept, 0 refuse), opinionDetail: the approval notice. */
    private Object approvalSubmit(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, APPROVAL_NOTICE);
            int opinion = opinion(c, 0, 1);
            c.required("opinionDetail");
            record(f, opinion, c.param("opinionDetail"));
            f.addProperty("status", opinion == 1 ? CONTRACT_INPUT : ENDED);
        }
        return null;
    }

    /** Query instanceId, loanType, custNo. ContractBean {contractInfo, sendAddress} of an application at contract input. */
    private Object queryContract(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_INPUT);
            requireCustomer(c, f);
            JsonObject out = new JsonObject();
            out.add("contractInfo", contract(f));
            JsonObject e = entered(f);
            out.add("sendAddress", e.has("sendAddress") ? e.get("sendAddress").deepCopy() : new JsonArray());
            return out;
        }
    }

    /**
     * Form instanceId, opinion, opinionDetail, contractInfo and sendAddress (JSON). Agreeing needs
     * the repayment account (19 digits, its holder and bank), the engine number and colour, for a
     * new car the VIN too, and for every send address a post code and the address it goes to
     * (sendTo 1 the living address, 2 the other address's detail).
     */
    private Object inputContractSubmit(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_INPUT);
            int opinion = opinion(c, 0, 3);
            c.required("opinionDetail");
            if (opinion == 2 && ServerState.intOf(f, "loanType", 0) != 1) throw new ApiError(ApiError.BAD_PARAM, "二手车不能修改贷款信息");
            JsonObject info = json(c, "contractInfo").isJsonObject() ? json(c, "contractInfo").getAsJsonObject() : null;
            JsonElement addresses = json(c, "sendAddress");
            if (opinion == 1) {
                if (info == null) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: contractInfo");
                String account = ServerState.strOf(info, "repaymentAccount");
                if (account == null || !account.matches("\\d{19}")) throw new ApiError(ApiError.BAD_PARAM, "还款账号应为19位数字");
                for (String k : new String[]{"accountName", "repaymentBank", "carEngineNo", "color"}) {
                    if (isBlank(ServerState.strOf(info, k))) throw new ApiError(ApiError.BAD_PARAM, "合同信息不完整: " + k);
                }
                if (ServerState.intOf(f, "loanType", 0) == 1 && isBlank(ServerState.strOf(info, "vin"))) throw new ApiError(ApiError.BAD_PARAM, "合同信息不完整: vin");
                if (!addresses.isJsonArray() || addresses.getAsJsonArray().size() == 0) throw new ApiError(ApiError.BAD_PARAM, "缺少寄送地址");
                for (JsonElement a : addresses.getAsJsonArray()) {
                    JsonObject to = a.getAsJsonObject();
                    if (isBlank(ServerState.strOf(to, "postCode"))) throw new ApiError(ApiError.BAD_PARAM, "寄送地址缺少邮编");
                    String where = ServerState.intOf(to, "sendTo", 1) == 2 ? "otherDetailAddress" : "livingAddress";
                    if (isBlank(ServerState.strOf(to, where))) throw new ApiError(ApiError.BAD_PARAM, "寄送地址不完整: " + where);
                }
            }
            JsonObject e = entered(f);
            if (info != null) e.add("contractInfo", info);
            if (addresses.isJsonArray()) e.add("sendAddress", addresses);
            record(f, opinion, c.param("opinionDetail"));
            int[] next = {FUNDING_BACK, CONTRACT_PRINT, MODIFY_LOAN, ENDED};
            f.addProperty("status", next[opinion]);
        }
        return null;
    }

    /** Query instanceId, loanType, custNo. ContractInfo of an application at contract upload: the contract entered. */
    private Object checkContract(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_UPLOAD);
            requireCustomer(c, f);
            return contract(f);
        }
    }

    // ---- helpers ----

    /** The caller's dealer's funding application (the live object in the shared list). */
    private JsonObject own(Call c, String instanceId) throws ApiError {
        List<JsonObject> applies = state.fundingApplies();
        synchronized (applies) {
            for (JsonObject f : applies) {
                if (instanceId.equals(ServerState.strOf(f, "instanceId")) && c.session().spCode != null
                        && c.session().spCode.equals(ServerState.strOf(f, "spCode"))) return f;
            }
        }
        // a to-do application (NeedDealEndpoints answers the same paths) that its own area refused for its status
        JsonObject todo = state.application(instanceId);
        if (todo != null && c.session().spCode != null && c.session().spCode.equals(ServerState.strOf(todo, "spCode"))) {
            throw new ApiError(NeedDealEndpoints.WRONG_STATUS, "订单状态已变更，当前状态不能进行此操作");
        }
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    private static void requireStatus(JsonObject f, int node) throws ApiError {
        if (ServerState.intOf(f, "status", -1) != node) throw new ApiError(WRONG_STATUS, "放款申请状态已变更，当前环节不能进行此操作");
    }

    private static void requireCustomer(Call c, JsonObject f) throws ApiError {
        if (!c.required("custNo").equals(ServerState.strOf(f, "customerId"))) throw new ApiError(ApiError.BAD_PARAM, "客户编号与放款申请不符");
        if (c.intParam("loanType", -1) != ServerState.intOf(f, "loanType", 0)) throw new ApiError(ApiError.BAD_PARAM, "贷款类型与放款申请不符");
    }

    private static int opinion(Call c, int min, int max) throws ApiError {
        int opinion = c.intParam("opinion", -1);
        if (opinion < min || opinion > max) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: opinion");
        return opinion;
    }

    private JsonObject entered(JsonObject f) {
        return entered.computeIfAbsent(ServerState.strOf(f, "instanceId"), k -> new JsonObject());
    }

    /** The contract as entered so far, else one from the application's own fields. */
    private JsonObject contract(JsonObject f) {
        JsonObject e = entered(f);
        JsonObject info = e.has("contractInfo") ? e.getAsJsonObject("contractInfo").deepCopy() : new JsonObject();
        info.addProperty("instanceId", ServerState.strOf(f, "instanceId"));
        if (!info.has("customerId")) info.addProperty("customerId", ServerState.strOf(f, "customerId"));
        if (!info.has("custId")) info.addProperty("custId", ServerState.strOf(f, "customerId"));
        info.addProperty("loanType", ServerState.intOf(f, "loanType", 0));
        return info;
    }

    /** Keeps the opinion given at the node, newest last. */
    private void record(JsonObject f, int opinion, String detail) {
        JsonObject e = entered(f);
        if (!e.has("opinions")) e.add("opinions", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("status", ServerState.intOf(f, "status", -1));
        o.addProperty("opinion", opinion);
        o.addProperty("opinionDetail", detail);
        e.getAsJsonArray("opinions").add(o);
    }

    private static JsonElement json(Call c, String name) throws ApiError {
        String v = c.param(name);
        if (v == null || v.trim().isEmpty()) return com.google.gson.JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
