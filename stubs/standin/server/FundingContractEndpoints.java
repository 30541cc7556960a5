// Stand-in for the company server (which cannot be had): the contract steps of the older dashboard's funding (J33).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The contract steps of a funding application (the list: RequisitionEndpoints, the applications
 * shared through ServerState.fundingApplies):
 * - 162 contract print: funding/queryContract (the contract with its GPS and ticket data), then
 *   funding/printContractSubmit (InfoEntryActivity), opinion 6 printed (→ 163 contract upload),
 *   7 back (→ 115 contract input), 8 disagree (→ ended);
 * - 163 contract upload: funding/getApplyBaseInfo (the borrower's supplementary information),
 *   funding/model (the funding modes of the loan type), the contract images of ECM app code P002
 *   (ecm/funding/show, showdetial, upload), then funding/uploadContract, opinion 1 agree (→ 170
 *   waiting for the loan; needs the supplementary information, the mode and an image of the
 *   contract), 0 back (→ 162), 3 disagree (→ ended).
 * Paths and fields as FundingApi and MailApi declare them. The app sends printContractSubmit's
 * instance id only inside contractInfo.
 * Seed: the data file's "fundingContractSteps": instanceId → {contractInfo (ContractInfo),
 * supplementInfo (SupplementInfo)}.
 */
class FundingContractEndpoints {
    /** Not an application of this area (StandInServer then keeps an earlier area's refusal). */
    static final int NOT_FOUND = 404;
    static final int WRONG_STATUS = 31;
    static final int CONTRACT_INPUT = 115;
    static final int CONTRACT_PRINT = 162;
    static final int CONTRACT_UPLOAD = 163;
    static final int LOAN_WAITING = 170;
    static final int ENDED = 0;
    /** The contract image nodes of app code P002 (ContractSubmitPresenter2 lists them by funding mode). */
    private static final String[][] NODES = {{"P002_001", "发票"}, {"P002_002", "合同"}, {"P002_003", "保单"},
            {"P002_005", "合同签字照片"}, {"P002_007", "其他资料"}};

    private final ServerState state;
    /** Per application: contractInfo, supplementInfo, opinions. */
    private final Map<String, JsonObject> steps = new LinkedHashMap<>();
    /** Contract images: instanceId → node → image addresses. */
    private final Map<String, Map<String, List<String>>> images = new LinkedHashMap<>();
    private int imageSeq;

    private FundingContractEndpoints(ServerState state) {
        this.state = state;
        JsonObject seed = state.seedObject("fundingContractSteps");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) steps.put(e.getKey(), e.getValue().getAsJsonObject());
    }

    static void register(StandInServer server, ServerState state) {
        FundingContractEndpoints e = new FundingContractEndpoints(state);
        server.route("POST", "funding/queryContract", e::queryContract);
        server.route("POST", "funding/printContractSubmit", e::printContractSubmit);
        server.route("POST", "funding/getApplyBaseInfo", e::applyBaseInfo);
        server.route("POST", "funding/model", e::fundingModels);
        server.route("POST", "funding/uploadContract", e::uploadContract);
        server.route("POST", "ecm/funding/show", e::imageTypes);
        server.route("POST", "ecm/funding/showdetial", e::imageDetail);
        server.route("POST", "ecm/funding/upload", e::upload);
    }

    /** Query instanceId, loanType, custNo. ContractBean {contractInfo, sendAddress} of an application at contract print. */
    private Object queryContract(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_PRINT);
            if (!c.required("custNo").equals(ServerState.strOf(f, "customerId"))
                    || c.intParam("loanType", -1) != ServerState.intOf(f, "loanType", 0)) {
                throw new ApiError(ApiError.BAD_PARAM, "客户编号或贷款类型与放款申请不符");
            }
            JsonObject out = new JsonObject();
            out.add("contractInfo", contract(f));
            out.add("sendAddress", new JsonArray());
            return out;
        }
    }

    /** Form instanceId (or contractInfo's), opinion 6 / 7 / 8, opinionDetail, contractInfo (JSON). */
    private Object printContractSubmit(Call c) throws ApiError {
        JsonElement info = json(c, "contractInfo");
        String id = c.param("instanceId");
        if (isBlank(id) && info.isJsonObject()) id = ServerState.strOf(info.getAsJsonObject(), "instanceId");
        if (isBlank(id)) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: instanceId");
        JsonObject f = own(c, id);
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_PRINT);
            int opinion = c.intParam("opinion", -1);
            if (opinion < 6 || opinion > 8) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: opinion");
            if (opinion == 6 && !info.isJsonObject()) throw new ApiError(ApiError.BAD_PARAM, "合同信息未加载，请稍后再提交");
            if (info.isJsonObject()) step(f).add("contractInfo", info);
            record(f, opinion, c.param("opinionDetail"));
            f.addProperty("status", opinion == 6 ? CONTRACT_UPLOAD : opinion == 7 ? CONTRACT_INPUT : ENDED);
        }
        return null;
    }

    /** Query instanceId. SupplementInfo of an application at contract upload: as given before, else the borrower's. */
    private Object applyBaseInfo(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        synchronized (state.fundingApplies()) {
            requireStatus(f, CONTRACT_UPLOAD);
            JsonObject s = step(f);
            return s.has("supplementInfo") ? s.get("supplementInfo").deepCopy() : new JsonObject();
        }
    }

    /** Query custId, fldMakeId, loanType, instanceId. List of BaseDict: the funding modes of the loan type (dictionary "fundingModel&lt;loanType&gt;"). */
    private Object fundingModels(Call c) throws ApiError {
        JsonObject f = own(c, c.required("instanceId"));
        if (c.intParam("loanType", -1) != ServerState.intOf(f, "loanType", 0)) throw new ApiError(ApiError.BAD_PARAM, "贷款类型与放款申请不符");
        JsonObject dicts = state.seedObject("dicts");
        String key = "fundingModel" + ServerState.intOf(f, "loanType", 0);
        return dicts.has(key) ? dicts.get(key) : new JsonArray();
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
            int opinion = c.intParam("opinion", -1);
            if (opinion != 0 && opinion != 1 && opinion != 3) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: opinion");
            c.required("opinionDetail");
            JsonElement info = json(c, "contractInfo");
            JsonElement supplement = json(c, "supplementInfo");
            if (opinion == 1) {
                if (!supplement.isJsonObject()) throw new ApiError(ApiError.BAD_PARAM, "缺少补充资料");
                JsonObject contract = info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
                String mode = ServerState.strOf(contract, "modelid");
                if (isBlank(mode)) throw new ApiError(ApiError.BAD_PARAM, "请选择贷款模式");
                if (ServerState.intOf(f, "loanType", 0) == 1 && !"04".equals(mode)
                        && isBlank(ServerState.strOf(contract, "openTicketDate"))) {
                    throw new ApiError(ApiError.BAD_PARAM, "请选择开票日期");
                }
                if (images.getOrDefault(ServerState.strOf(f, "instanceId"), new LinkedHashMap<>()).isEmpty()) {
                    throw new ApiError(ApiError.BAD_PARAM, "请上传合同资料影像");
                }
            }
            if (info.isJsonObject()) step(f).add("contractInfo", info);
            if (supplement.isJsonObject()) step(f).add("supplementInfo", supplement);
            record(f, opinion, c.param("opinionDetail"));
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
        if (name(node) == null) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + node);
        return nodes(contractImages(c), node);
    }

    /** Query instanceId, nodeId, appCode, spCode; parts "pic" (JPEG or PNG). Stores the images under the node. */
    private synchronized Object upload(Call c) throws ApiError {
        Map<String, List<String>> stored = contractImages(c);
        String node = c.required("nodeId");
        if (name(node) == null) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + node);
        JsonObject f = own(c, c.required("instanceId"));
        if (ServerState.intOf(f, "status", -1) != CONTRACT_UPLOAD) throw new ApiError(WRONG_STATUS, "放款申请状态已变更，当前环节不能上传影像");
        List<Call.Part> pics = new ArrayList<>();
        for (Call.Part p : c.partList) {
            if (p.fileName == null) continue;
            if (!isImage(p.data)) throw new ApiError(ApiError.BAD_PARAM, "影像格式错误，请上传JPG或PNG图片");
            pics.add(p);
        }
        if (pics.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请选择要上传的影像");
        for (Call.Part p : pics) {
            stored.computeIfAbsent(node, k -> new ArrayList<>()).add("ecm/image/P002/" + (++imageSeq) + "_" + p.fileName);
        }
        return null;
    }

    // ---- helpers ----

    /** The contract images (app code P002) of the caller's dealer's funding application. */
    private Map<String, List<String>> contractImages(Call c) throws ApiError {
        if (!"P002".equals(c.required("appCode"))) throw new ApiError(NOT_FOUND, "参数格式错误: appCode");
        JsonObject f = own(c, c.required("instanceId"));
        return images.computeIfAbsent(ServerState.strOf(f, "instanceId"), k -> new LinkedHashMap<>());
    }

    private static JsonArray nodes(Map<String, List<String>> stored, String only) {
        JsonArray out = new JsonArray();
        for (String[] node : NODES) {
            if (only != null && !only.equals(node[0])) continue;
            List<String> urls = stored.getOrDefault(node[0], new ArrayList<>());
            JsonObject t = new JsonObject();
            t.addProperty("type", node[0]);
            t.addProperty("name", node[1]);
            t.addProperty("size", urls.size());
            JsonArray list = new JsonArray();
            for (String u : urls) list.add(u);
            t.add("list", list);
            out.add(t);
        }
        return out;
    }

    private static String name(String node) {
        for (String[] n : NODES) {
            if (n[0].equals(node)) return n[1];
        }
        return null;
    }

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

    private JsonObject step(JsonObject f) {
        return steps.computeIfAbsent(ServerState.strOf(f, "instanceId"), k -> new JsonObject());
    }

    /** The contract as given so far, with the application's keys. */
    private JsonObject contract(JsonObject f) {
        JsonObject s = step(f);
        JsonObject info = s.has("contractInfo") ? s.getAsJsonObject("contractInfo").deepCopy() : new JsonObject();
        info.addProperty("instanceId", ServerState.strOf(f, "instanceId"));
        if (!info.has("custId")) info.addProperty("custId", ServerState.strOf(f, "customerId"));
        info.addProperty("loanType", ServerState.intOf(f, "loanType", 0));
        return info;
    }

    /** Keeps the opinion given at the node, newest last. */
    private void record(JsonObject f, int opinion, String detail) {
        JsonObject s = step(f);
        if (!s.has("opinions")) s.add("opinions", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("status", ServerState.intOf(f, "status", -1));
        o.addProperty("opinion", opinion);
        o.addProperty("opinionDetail", detail);
        s.getAsJsonArray("opinions").add(o);
    }

    private static JsonElement json(Call c, String name) throws ApiError {
        String v = c.param(name);
        if (isBlank(v)) return com.google.gson.JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        }
    }

    private static boolean isImage(byte[] d) {
        if (d == null || d.length < 4) return false;
        boolean jpeg = (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8;
        boolean png = (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G';
        return jpeg || png;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
