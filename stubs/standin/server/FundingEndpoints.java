// Stand-in for the company server (which cannot be had): the funding (loan-release) steps of the older dashboard.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
 * - 162 contract print: funding/queryContract (the contract entered, with its GPS and ticket data),
 *   then funding/printContractSubmit (InfoEntryActivity), opinion 6 printed (→ 163), 7 back (→ 115),
 *   8 disagree (→ ended);
 * - 163 contract upload: funding/checkContract (the contract entered), funding/getApplyBaseInfo
 *   (the borrower's supplementary information), funding/model (the funding modes of the loan type),
 *   the contract images of ECM app code P002 (ecm/funding/show, showdetial, upload), then
 *   funding/uploadContract, opinion 1 agree (→ 170 waiting for the loan; needs the supplementary
 *   information, the mode and an image of the contract), 0 back (→ 162), 3 disagree (→ ended).
 * Paths and fields as FundingApi and MailApi declare them. The app sends printContractSubmit's
 * instance id only inside contractInfo. NeedDealEndpoints (to-do orders) and DatumEndpoints
 * (post-loan documents) answer some of these paths first; an id that is not a funding application
 * here is refused with code 404, so their refusal stands.
 * Seed: the data file's "fundingContracts": instanceId → {contractInfo (ContractInfo), sendAddress
 * (list of SendAddress), supplementInfo (SupplementInfo)}; an application without one starts from
 * its own FundingApply fields.
 */
class FundingEndpoints {
    /** Not an application of this area (StandInServer then keeps an earlier area's refusal). */
    static final int NOT_FOUND = 404;
    static final int WRONG_STATUS = 31;
    static final int APPROVAL_NOTICE = 1463;
    static final int CONTRACT_INPUT = 115;
    static final int CONTRACT_PRINT = 162;
    static final int CONTRACT_UPLOAD = 163;
    static final int LOAN_WAITING = 170;
    static final int FUNDING_BACK = 1565;
    static final int MODIFY_LOAN = 513739;
    static final int ENDED = 0;
    /** The contract image nodes of app code P002 (ContractSubmitPresenter2 lists them by funding mode). */
    private static final String[][] NODES = {{"P002", "P002_001", "发票"}, {"P002", "P002_002", "合同"},
            {"P002", "P002_003", "保单"}, {"P002", "P002_005", "合同签字照片"}, {"P002", "P002_007", "其他资料"}};

    private final ServerState state;
    /** What was entered per application: contractInfo, sendAddress, supplementInfo. */
    private final Map<String, JsonObject> entered = new LinkedHashMap<>();
    /** Contract images: instanceId → node → image addresses. */
    private final Map<String, Map<String, List<String>>> images = new LinkedHashMap<>();
    private int imageSeq;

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
        server.route("POST", "funding/printContractSubmit", e::printContractSubmit);
        server.route("POST", "funding/checkContract", e::checkContract);
        server.route("POST", "funding/getApplyBaseInfo", e::applyBaseInfo);
        server.route("POST", "funding/model", e::fundingModels);
        server.route("POST", "funding/uploadContract", e::uploadContract);
        server.route("POST", "ecm/funding/show", e::imageTypes);
        server.route("POST", "ecm/funding/showdetial", e::imageDetail);
        server.route("POST", "ecm/funding/upload", e::upload);
    }

    /** Form instanceId, opinion (1 accept, 0 refuse), opinionDetail: the approval notice. */
    private Object approvalSubmit(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, APPROVAL_NOTICE);
            int opinion = opinion(c, 0, 1);
            c.required("opinionDetail");
            f.addProperty("status", opinion == 1 ? CONTRACT_INPUT : ENDED);
        }
        return null;
    }

    /** Query instanceId, loanType, custNo. ContractBean {contractInfo, sendAddress} of an application at contract input or print. */
    private Object queryContract(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            if (ServerState.intOf(f, "status", -1) != CONTRACT_PRINT) requireStatus(f, CONTRACT_INPUT);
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
            JsonObject info = c.json("contractInfo").isJsonObject() ? c.json("contractInfo").getAsJsonObject() : null;
            JsonElement addresses = c.json("sendAddress");
            if (opinion == 1) {
                if (info == null) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: contractInfo");
                String account = ServerState.strOf(info, "repaymentAccount");
                if (account == null || !account.matches("\\d{19}")) throw new ApiError(ApiError.BAD_PARAM, "还款账号应为19位数字");
                for (String k : new String[]{"accountName", "repaymentBank", "carEngineNo", "color"}) {
                    if (ServerState.isBlank(ServerState.strOf(info, k))) throw new ApiError(ApiError.BAD_PARAM, "合同信息不完整: " + k);
                }
                if (ServerState.intOf(f, "loanType", 0) == 1 && ServerState.isBlank(ServerState.strOf(info, "vin"))) throw new ApiError(ApiError.BAD_PARAM, "合同信息不完整: vin");
                if (!addresses.isJsonArray() || addresses.getAsJsonArray().size() == 0) throw new ApiError(ApiError.BAD_PARAM, "缺少寄送地址");
                for (JsonElement a : addresses.getAsJsonArray()) {
                    JsonObject to = a.getAsJsonObject();
                    if (ServerState.isBlank(ServerState.strOf(to, "postCode"))) throw new ApiError(ApiError.BAD_PARAM, "寄送地址缺少邮编");
                    String where = ServerState.intOf(to, "sendTo", 1) == 2 ? "otherDetailAddress" : "livingAddress";
                    if (ServerState.isBlank(ServerState.strOf(to, where))) throw new ApiError(ApiError.BAD_PARAM, "寄送地址不完整: " + where);
                }
            }
            JsonObject e = entered(f);
            if (info != null) e.add("contractInfo", info);
            if (addresses.isJsonArray()) e.add("sendAddress", addresses);
            int[] next = {FUNDING_BACK, CONTRACT_PRINT, MODIFY_LOAN, ENDED};
            f.addProperty("status", next[opinion]);
        }
        return null;
    }

    /** Form instanceId (or contractInfo's), opinion 6 / 7 / 8, opinionDetail, contractInfo (JSON). */
    private Object printContractSubmit(Call c) throws ApiError {
        JsonElement info = c.json("contractInfo");
        String id = c.param("instanceId");
        if (ServerState.isBlank(id) && info.isJsonObject()) id = ServerState.strOf(info.getAsJsonObject(), "instanceId");
        if (ServerState.isBlank(id)) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: instanceId");
        JsonObject f = own(c, id);
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_PRINT);
            int opinion = opinion(c, 6, 8);
            if (opinion == 6 && !info.isJsonObject()) throw new ApiError(ApiError.BAD_PARAM, "合同信息未加载，请稍后再提交");
            if (info.isJsonObject()) entered(f).add("contractInfo", info);
            f.addProperty("status", opinion == 6 ? CONTRACT_UPLOAD : opinion == 7 ? CONTRACT_INPUT : ENDED);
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

    /** Query instanceId. SupplementInfo of an application at contract upload: as given before, else the borrower's. */
    private Object applyBaseInfo(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_UPLOAD);
            JsonObject e = entered(f);
            return e.has("supplementInfo") ? e.get("supplementInfo").deepCopy() : new JsonObject();
        }
    }

    /** Query custId, fldMakeId, loanType, instanceId. List of BaseDict: the funding modes of the loan type (dictionary "fundingModel&lt;loanType&gt;"). */
    private Object fundingModels(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        if (c.intParam("loanType", -1) != ServerState.intOf(f, "loanType", 0)) throw new ApiError(ApiError.BAD_PARAM, "贷款类型与放款申请不符");
        return state.dict("fundingModel" + ServerState.intOf(f, "loanType", 0));
    }

    /**
     * Form instanceId, opinion 1 / 0 / 3, opinionDetail, contractInfo and supplementInfo (JSON).
     * Agreeing needs the supplementary information, the funding mode (a new car outside mode 04
     * its ticket date too) and at least one contract image.
     */
    private Object uploadContract(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_UPLOAD);
            int opinion = opinion(c, 0, 3);
            if (opinion == 2) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: opinion");
            c.required("opinionDetail");
            JsonElement info = c.json("contractInfo");
            JsonElement supplement = c.json("supplementInfo");
            if (opinion == 1) {
                if (!supplement.isJsonObject()) throw new ApiError(ApiError.BAD_PARAM, "缺少补充资料");
                JsonObject contract = info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
                String mode = ServerState.strOf(contract, "modelid");
                if (ServerState.isBlank(mode)) throw new ApiError(ApiError.BAD_PARAM, "请选择贷款模式");
                if (ServerState.intOf(f, "loanType", 0) == 1 && !"04".equals(mode)
                        && ServerState.isBlank(ServerState.strOf(contract, "openTicketDate"))) {
                    throw new ApiError(ApiError.BAD_PARAM, "请选择开票日期");
                }
                if (images.getOrDefault(ServerState.strOf(f, "instanceId"), new LinkedHashMap<>()).isEmpty()) {
                    throw new ApiError(ApiError.BAD_PARAM, "请上传合同资料影像");
                }
            }
            if (info.isJsonObject()) entered(f).add("contractInfo", info);
            if (supplement.isJsonObject()) entered(f).add("supplementInfo", supplement);
            f.addProperty("status", opinion == 1 ? LOAN_WAITING : opinion == 0 ? CONTRACT_PRINT : ENDED);
        }
        return null;
    }

    /** Query instanceId, appCode (P002), spCode. List of ImageType2 {type, name, size, list}: every contract node. */
    private synchronized Object imageTypes(Call c) throws ApiError {
        return nodes(contractImages(c), null);
    }

    /** Query instanceId, appCode, spCode, typeDetial (the node). The node's ImageType2. */
    private synchronized Object imageDetail(Call c) throws ApiError {
        String node = c.required("typeDetial");
        if (DatumEndpoints.nodeName(NODES, "P002", node) == null) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + node);
        return nodes(contractImages(c), node);
    }

    /** Query instanceId, nodeId, appCode, spCode; parts "pic" (JPEG or PNG). Stores the images under the node. */
    private synchronized Object upload(Call c) throws ApiError {
        Map<String, List<String>> stored = contractImages(c);
        String node = c.required("nodeId");
        if (DatumEndpoints.nodeName(NODES, "P002", node) == null) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + node);
        JsonObject f = own(c, c.required("instanceId"));
        if (ServerState.intOf(f, "status", -1) != CONTRACT_UPLOAD) throw new ApiError(WRONG_STATUS, "放款申请状态已变更，当前环节不能上传影像");
        List<Call.Part> pics = new ArrayList<>();
        for (Call.Part p : c.partList) {
            if (p.fileName == null) continue;
            if (!DatumEndpoints.isImage(p.data)) throw new ApiError(ApiError.BAD_PARAM, "影像格式错误，请上传JPG或PNG图片");
            pics.add(p);
        }
        if (pics.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请选择要上传的影像");
        for (Call.Part p : pics) {
            stored.computeIfAbsent(node, k -> new ArrayList<>()).add("ecm/image/P002/" + (++imageSeq) + "_" + p.fileName);
        }
        return null;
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
        throw new ApiError(NOT_FOUND, "放款申请不存在");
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

    /** The contract images (app code P002) of the caller's dealer's funding application. */
    private Map<String, List<String>> contractImages(Call c) throws ApiError {
        if (!"P002".equals(c.required("appCode"))) throw new ApiError(NOT_FOUND, "参数格式错误: appCode");
        JsonObject f = own(c, c.required("instanceId"));
        return images.computeIfAbsent(ServerState.strOf(f, "instanceId"), k -> new LinkedHashMap<>());
    }

    private static JsonArray nodes(Map<String, List<String>> stored, String only) {
        return DatumEndpoints.imageTypes(NODES, "P002", only, false, node -> stored.getOrDefault(node, new ArrayList<>()));
    }
}
