// Stand-in for the company server (which cannot be had): requisition endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older dashboard's requisitions (RequisitionApi, model/http/pojo/Requisition): the list of
 * unfinished (status 0) and submitted ones, one requisition, delete, batch cancel, submit, and the
 * choice of where the full information is entered; the applicant's SMS check, the authorization
 * letter and its signing, the video-record page and the images by type of a requisition; and the
 * funding (loan-release) list of the same dashboard; the guarantor step; the ID card read from its
 * photos (which starts a requisition), its confirmation and the liveness images.
 * Seed: the data file's "requisitions" (each a Requisition plus the server's own "spCode", the
 * dealer it belongs to), "fundingApplies" (FundingApply plus "spCode").
 *
 * Status (as ApplyInfoHelper.getStatusText names them): 0 未提交, 1 待处理, 2 待定, 3 预审通过,
 * 4 审批通过, 5 预审拒绝, 6 审批拒绝, 7 退回. step: the step of the application flow the requisition
 * stopped at (UncommittedApplyHandler.openByStep resumes there).
 */
class RequisitionEndpoints {
    static final int PAGE_SIZE = 10;
    /** query status 11: every submitted requisition (RequisitionListPresenter's sort_all). */
    static final int ALL_SUBMITTED = 11;
    /** nodeType of system/smscode for the applicant's phone. */
    static final int NODE_APPLICANT = 4;

    private final List<JsonObject> requisitions = new ArrayList<>();
    /** The older dashboard's funding (loan-release) applications: FundingApply plus "spCode". */
    private final List<JsonObject> fundingApplies;
    /** Uploaded images: requisition id → node id (image type) → image id → bytes. */
    private final Map<String, Map<String, Map<String, byte[]>>> images = new LinkedHashMap<>();
    private int imageSeq;
    private final String baseUrl;
    private final ServerState state;

    private RequisitionEndpoints(ServerState state, String baseUrl) {
        this.state = state;
        requisitions.addAll(state.seed("requisitions"));
        fundingApplies = state.fundingApplies();
        this.baseUrl = baseUrl;
    }

    static void register(StandInServer server, ServerState state) {
        RequisitionEndpoints e = new RequisitionEndpoints(state, server.baseUrl());
        server.route("GET", "requisition/query", e::query);
        server.route("POST", "requisition/cancel", e::cancel);
        server.route("POST", "infomation/change", e::changeInformation);
        server.route("POST", "signature/checkSmsCode/{smsCode}", e::checkApplicantSms);
        server.route("POST", "signature/template", e::signTemplate);
        server.route("POST", "signature/sign", e::sign);
        server.route("POST", "gammaData/query", e::gammaData);
        server.route("POST", "funding/applyList", e::fundingApplies);
        server.route("POST", "ecm/funding/show", e::imageCounts);
        server.route("POST", "ecm/funding/showdetial", e::imageDetails);
        server.route("POST", "ecm/funding/upload", e::uploadImages);
        server.route("POST", "ecm/delete", e::deleteImages);
        server.route("POST", "requisition/baseinfo/{rId}", e::saveBaseInfo);
        server.route("POST", "user/getguarantor", e::getGuarantor);
        server.route("POST", "user/guarantor", e::saveGuarantor);
        server.route("POST", "guarantor/check", e::checkGuarantor);
        server.route("GET", "requisition/{rId}", e::get);
        server.route("DELETE", "requisition/{rId}", e::delete);
        server.route("POST", "requisition/{rId}", e::submit);
        server.route("POST", "intelligent/idocr", e::idCardOcr);
        server.route("POST", "requisition/verify/{rId}", e::confirmIdCard);
        server.route("POST", "intelligent/living/{rId}", e::liveness);
    }

    /**
     * Query: status (0 unfinished, 11 every submitted one, else that status), beginDate, endDate
     * (yyyy-MM-dd, on the creation day; both or neither), keyword (name, phone or id), page (10 a page).
     */
    private synchronized Object query(Call c) throws ApiError {
        int status = c.intParam("status", 0);
        String begin = c.param("beginDate");
        String end = c.param("endDate");
        String keyword = c.param("keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : requisitions) {
            if (!ofDealer(r, c)) continue;
            int s = ServerState.intOf(r, "status", 0);
            if (status == ALL_SUBMITTED ? s == 0 : s != status) continue;
            if (!ServerState.isBlank(begin) && !ServerState.isBlank(end)) {
                String day = String.valueOf(ServerState.strOf(r, "createTime"));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) continue;
            }
            if (!ServerState.isBlank(keyword) && !matches(r, keyword.trim())) continue;
            hits.add(asRequisition(r));
        }
        return ServerState.page(hits, c.intParam("page", 1), PAGE_SIZE);
    }

    private synchronized Object get(Call c) throws ApiError {
        return asRequisition(find(c, c.pathVar("rId")));
    }

    /** Deletes one unfinished requisition. */
    private synchronized Object delete(Call c) throws ApiError {
        JsonObject r = find(c, c.pathVar("rId"));
        if (ServerState.intOf(r, "status", 0) != 0) throw new ApiError(STATE, "申请单已提交，不能删除");
        requisitions.remove(r);
        return null;
    }

    /** Form: rId (one or more), operator. Cancels the unfinished requisitions all together, or none. */
    private synchronized Object cancel(Call c) throws ApiError {
        c.required("operator");
        List<String> ids = c.params("rId");
        if (ids.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: rId");
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject r = find(c, id);
            if (ServerState.intOf(r, "status", 0) != 0) throw new ApiError(STATE, "申请单 " + id + " 已提交，不能撤销");
            found.add(r);
        }
        requisitions.removeAll(found);
        return null;
    }

    /** Submits an unfinished requisition: it leaves the unfinished list as 待处理 (1). */
    private synchronized Object submit(Call c) throws ApiError {
        JsonObject r = find(c, c.pathVar("rId"));
        if (ServerState.intOf(r, "status", 0) != 0) throw new ApiError(STATE, "申请单已提交");
        r.addProperty("status", 1);
        r.addProperty("submitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return null;
    }

    /**
     * Form: rId, operator (0 the full information is entered in the app, 1 on the PC). Only a
     * requisition that passed the pre-check (3) and has no choice yet takes one; it is kept as isPcCredit.
     */
    private synchronized Object changeInformation(Call c) throws ApiError {
        JsonObject r = find(c, c.required("rId"));
        int operator = c.intParam("operator", -1);
        if (operator != 0 && operator != 1) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: operator");
        String chosen = ServerState.strOf(r, "isPcCredit");
        if (ServerState.intOf(r, "status", 0) != 3 || !ServerState.isBlank(chosen)) throw new ApiError(STATE, "当前状态不能变更录入方式");
        r.addProperty("isPcCredit", String.valueOf(operator));
        return null;
    }

    /** Query: phone. Checks the code system/smscode sent to the applicant's phone (node 4); a matching code is used up. */
    private Object checkApplicantSms(Call c) throws ApiError {
        if (!state.useSms(c.required("phone"), NODE_APPLICANT, c.pathVar("smsCode"))) throw new ApiError(ApiError.BAD_SMS, "短信验证码错误");
        return null;
    }

    /** Steps of the application flow (UncommittedApplyHandler.openByStep): 7, 8, 10 the authorization letter, 9 the base information, 11 the preview. */
    static final int STEP_AUTHORIZE = 7;
    static final int STEP_BASE_INFO = 9;
    static final int STEP_PREVIEW = 11;

    /**
     * Form: rId, type ("1" the credit-check authorization letter). The letter for this applicant
     * as a base64 PDF; only an unfinished requisition at the authorization step has one to sign.
     */
    private synchronized Object signTemplate(Call c) throws ApiError {
        JsonObject r = atAuthorizeStep(c);
        if (!"1".equals(c.required("type"))) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: type");
        String name = r.has("idCard") ? String.valueOf(ServerState.strOf(r.getAsJsonObject("idCard"), "name")) : "";
        byte[] pdf = NeedDealEndpoints.pdf("征信查询授权书", "申请人：" + name, "申请编号：" + ServerState.strOf(r, "rId"));
        return java.util.Base64.getEncoder().encodeToString(pdf);
    }

    /**
     * Form: rId, type ("1" the applicant agreed to the letter), smsCode, sign. The requisition
     * goes on to the base-information step.
     */
    private synchronized Object sign(Call c) throws ApiError {
        JsonObject r = atAuthorizeStep(c);
        if (!"1".equals(c.required("type"))) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: type");
        r.addProperty("step", STEP_BASE_INFO);
        return null;
    }

    private JsonObject atAuthorizeStep(Call c) throws ApiError {
        JsonObject r = find(c, c.required("rId"));
        int step = ServerState.intOf(r, "step", 0);
        if (ServerState.intOf(r, "status", 0) != 0 || (step != STEP_AUTHORIZE && step != 8 && step != 10)) {
            throw new ApiError(STATE, "当前步骤不能签署授权书");
        }
        return r;
    }

    /** Form: baseInfo (BaseInfo as JSON). Kept on the unfinished requisition, which goes on to the preview step (11). */
    private synchronized Object saveBaseInfo(Call c) throws ApiError {
        JsonObject r = find(c, c.pathVar("rId"));
        if (ServerState.intOf(r, "status", 0) != 0) throw new ApiError(STATE, "申请单已提交");
        r.add("baseInfo", c.jsonObject("baseInfo"));
        r.addProperty("step", STEP_PREVIEW);
        return null;
    }

    // ---- the guarantor step (GuarantorFormPresenter) ----

    /** nodeType of the codes sent to the co-applicant's and guarantors' phones when their record is saved. */
    static final int NODE_GUARANTOR = 5;
    static final String[] GUARANTOR_FIELDS = {"marriageCode", "marriageName", "spouseId", "spouseName", "spousePhone",
            "spouseMonthlyIncome", "coborrowerFlag", "coborrowerRelation", "coborrowerName", "coborrowerId", "coborrowerPhone",
            "guarantorFirstFlag", "guarantorFirstRelation", "guarantorFirstName", "guarantorFirstId", "guarantorFirstPhone",
            "guarantorSecondFlag", "guarantorSecondRelation", "guarantorSecondName", "guarantorSecondId", "guarantorSecondPhone"};

    /** Query: rId. The saved Guarantor of an unfinished requisition; none saved yet: nobody added (flags "0"). */
    private synchronized Object getGuarantor(Call c) throws ApiError {
        JsonObject r = unfinished(c, c.required("rId"));
        if (r.has("guarantor")) return r.getAsJsonObject("guarantor");
        JsonObject g = new JsonObject();
        g.addProperty("rId", ServerState.strOf(r, "rId"));
        for (String flag : new String[]{"coborrowerFlag", "guarantorFirstFlag", "guarantorSecondFlag"}) g.addProperty(flag, "0");
        return g;
    }

    /**
     * Form: rId and the Guarantor fields. Kept on the unfinished requisition; each person added
     * (flag "1") gets a code on the phone given.
     */
    private synchronized Object saveGuarantor(Call c) throws ApiError {
        JsonObject r = unfinished(c, c.required("rId"));
        JsonObject g = new JsonObject();
        g.addProperty("rId", ServerState.strOf(r, "rId"));
        for (String f : GUARANTOR_FIELDS) g.addProperty(f, c.param(f));
        if (!"1".equals(c.param("coborrowerFlag")) && !"1".equals(c.param("guarantorFirstFlag"))) {
            throw new ApiError(ApiError.BAD_PARAM, "请增加共申人或担保人");
        }
        String[][] parties = {{"coborrowerFlag", "coborrowerPhone"}, {"guarantorFirstFlag", "guarantorFirstPhone"}, {"guarantorSecondFlag", "guarantorSecondPhone"}};
        for (String[] p : parties) {
            if ("1".equals(c.param(p[0]))) state.issueSms(c.required(p[1]), NODE_GUARANTOR);
        }
        r.add("guarantor", g);
        return null;
    }

    /**
     * Form: rId, the three flags, marriage and spouse fields. 1 when they agree with the saved
     * record (the requisition goes on to the authorization letter), else 0.
     */
    private synchronized Object checkGuarantor(Call c) throws ApiError {
        JsonObject r = unfinished(c, c.required("rId"));
        if (!r.has("guarantor")) return 0;
        JsonObject g = r.getAsJsonObject("guarantor");
        for (String f : new String[]{"coborrowerFlag", "guarantorFirstFlag", "guarantorSecondFlag", "marriageCode", "spouseId"}) {
            if (!String.valueOf(ServerState.strOf(g, f)).equals(String.valueOf(c.param(f)))) return 0;
        }
        r.addProperty("marriageCode", c.param("marriageCode"));
        r.addProperty("step", STEP_AUTHORIZE);
        return 1;
    }

    private JsonObject unfinished(Call c, String rId) throws ApiError {
        JsonObject r = find(c, rId);
        if (ServerState.intOf(r, "status", 0) != 0) throw new ApiError(STATE, "申请单已提交");
        return r;
    }

    /**
     * Form: applicationId (the requisition id). The address of the requisition's video-record
     * (gamma) page; only an approved or pre-approved requisition (3, 4) has one.
     */
    private synchronized Object gammaData(Call c) throws ApiError {
        JsonObject r = find(c, c.required("applicationId"));
        int status = ServerState.intOf(r, "status", 0);
        if (status != 3 && status != 4) throw new ApiError(STATE, "当前状态不能录像");
        return baseUrl + "gammaData/page?instanceId=" + ServerState.strOf(r, "requisitionId");
    }

    // ---- images of a requisition (ImageType / ImageUpload screens) ----

    /** Form: instanceId (requisition id), appCode, spCode. One ImageInfo per image type that has images. */
    private synchronized Object imageCounts(Call c) throws ApiError {
        String rId = find(c, c.required("instanceId")).get("rId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (String node : images.getOrDefault(rId, new LinkedHashMap<>()).keySet()) {
            JsonObject info = imageInfo(rId, node);
            if (info.get("size").getAsInt() > 0) out.add(info);
        }
        return out;
    }

    /** Form: instanceId, typeDetial (image type), appCode, spCode. The images of that type. */
    private synchronized Object imageDetails(Call c) throws ApiError {
        String rId = find(c, c.required("instanceId")).get("rId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        out.add(imageInfo(rId, c.required("typeDetial")));
        return out;
    }

    /**
     * Query: instanceId, appCode, spCode, nodeId, method (1 first upload, 2 more images); parts:
     * the image files.
     */
    private synchronized Object uploadImages(Call c) throws ApiError {
        String rId = find(c, c.required("instanceId")).get("rId").getAsString();
        String node = c.required("nodeId");
        List<Call.Part> files = new ArrayList<>();
        for (Call.Part p : c.partList) {
            if (p.fileName != null) files.add(p);
        }
        if (files.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请添加图片");
        Map<String, byte[]> stored = images.computeIfAbsent(rId, k -> new LinkedHashMap<>()).computeIfAbsent(node, k -> new LinkedHashMap<>());
        for (Call.Part p : files) stored.put("IMG" + (++imageSeq), p.data);
        return null;
    }

    /** Form: rId, nodeId, pic (image ids). */
    private synchronized Object deleteImages(Call c) throws ApiError {
        String rId = find(c, c.required("rId")).get("rId").getAsString();
        Map<String, byte[]> stored = images.getOrDefault(rId, new LinkedHashMap<>()).get(c.required("nodeId"));
        List<String> ids = c.params("pic");
        if (stored == null || ids.isEmpty() || !stored.keySet().containsAll(ids)) throw new ApiError(31, "影像不存在");
        stored.keySet().removeAll(ids);
        return null;
    }

    /** ImageInfo {type, size, list (image addresses), urls (image ids, as ecm/delete takes them)}. The addresses are not served. */
    private JsonObject imageInfo(String rId, String node) {
        Map<String, byte[]> stored = images.getOrDefault(rId, new LinkedHashMap<>()).getOrDefault(node, new LinkedHashMap<>());
        JsonObject info = new JsonObject();
        info.addProperty("type", node);
        info.addProperty("size", stored.size());
        JsonArray list = new JsonArray();
        JsonArray urls = new JsonArray();
        for (String id : stored.keySet()) {
            list.add(baseUrl + "ecm/image/" + rId + "/" + node + "/" + id);
            urls.add(id);
        }
        info.add("list", list);
        info.add("urls", urls);
        return info;
    }

    // ---- funding (loan-release) applications ----

    /**
     * The funding nodes an application waits at (FundingListPresenter's statusCodes): 1565 funding
     * returned, 513739 car price to change, 1463 approval notice, 115 car information, 162 contract
     * print, 163 contract upload.
     */
    static final int[] FUNDING_NODES = {1565, 513739, 1463, 115, 162, 163};

    /**
     * Query: status (-1 every node, else that node), keyword (process or customer number), page,
     * pageSize. List of FundingApply {instanceId, customerId, loanType, status}.
     */
    private synchronized Object fundingApplies(Call c) throws ApiError {
        int status = c.intParam("status", -1);
        String keyword = c.param("keyword");
        if (status != -1 && java.util.Arrays.stream(FUNDING_NODES).noneMatch(n -> n == status)) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: status");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : fundingApplies) {
            if (!ofDealer(f, c)) continue;
            int s = ServerState.intOf(f, "status", 0);
            if (status == -1 ? java.util.Arrays.stream(FUNDING_NODES).noneMatch(n -> n == s) : s != status) continue;
            if (!ServerState.isBlank(keyword) && !ServerState.contains(f, keyword.trim(), "instanceId", "customerId")) continue;
            hits.add(asRequisition(f));
        }
        return ServerState.page(hits, c.intParam("page", 1), c.intParam("pageSize", PAGE_SIZE));
    }

    // ---- the applicant's ID card and liveness check (IdCardInfoPresenter, FaceVerifyPresenter) ----

    /** Steps: 1 the ID card read, 2 confirmed by the applicant (both resume at the liveness scan), 4 the guarantor. */
    static final int STEP_ID_READ = 1;
    static final int STEP_ID_CONFIRMED = 2;
    static final int STEP_GUARANTOR = 4;
    /** The fields read from the card's photos: front and back, by the labels printed on the card. */
    private static final String[][] CARD_LABELS = {{"姓名", "name"}, {"性别", "sex"}, {"民族", "nation"}, {"出生", "birth"},
            {"住址", "address"}, {"公民身份号码", "idNumer"}, {"签发机关", "organization"}, {"有效期限", "validDate"}};
    private int requisitionSeq;

    /**
     * Query: phoneNum, spCode, loanType (1, 2), device fields, location; parts fontfile and backfile
     * (the card's photos). The photos are read line by line ("label value", as printed on the card);
     * a card without name or a valid ID number is refused. A new unfinished requisition (step 1)
     * of the dealer is stored and returned; an applicant with one unfinished already is refused.
     */
    private synchronized Object idCardOcr(Call c) throws ApiError {
        if (!c.required("spCode").equals(c.session().spCode)) throw new ApiError(STATE, "无权为该经销商创建申请");
        String phone = c.required("phoneNum");
        if (!phone.matches("1\\d{10}")) throw new ApiError(ApiError.BAD_PARAM, "手机号码格式错误");
        int loanType = c.intParam("loanType", 0);
        if (loanType != 1 && loanType != 2) throw new ApiError(ApiError.BAD_PARAM, "贷款类型错误");
        Call.Part front = c.part("fontfile");
        Call.Part back = c.part("backfile");
        if (front == null || back == null || front.data.length == 0 || back.data.length == 0) throw new ApiError(ApiError.BAD_PARAM, "请上传身份证正反面照片");
        JsonObject card = new JsonObject();
        for (byte[] photo : new byte[][]{front.data, back.data}) {
            for (String line : new String(photo, java.nio.charset.StandardCharsets.UTF_8).split("\n")) {
                for (String[] l : CARD_LABELS) {
                    if (line.trim().startsWith(l[0])) card.addProperty(l[1], line.trim().substring(l[0].length()).trim());
                }
            }
        }
        String idNo = ServerState.strOf(card, "idNumer");
        if (ServerState.isBlank(ServerState.strOf(card, "name")) || idNo == null || !ApplicationEndpoints.validIdNumber(idNo)) {
            throw new ApiError(32, "身份证识别失败，请重新拍摄");
        }
        card.addProperty("sex", "男".equals(ServerState.strOf(card, "sex")) ? "1" : "女".equals(ServerState.strOf(card, "sex")) ? "2" : "");
        for (JsonObject r : requisitions) {
            if (ofDealer(r, c) && ServerState.intOf(r, "status", 0) == 0 && r.has("idCard")
                    && idNo.equals(ServerState.strOf(r.getAsJsonObject("idCard"), "idNumer"))) {
                throw new ApiError(STATE, "该客户已有未完成的申请");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("spCode", c.session().spCode);
        r.addProperty("rId", String.format("RQ2%03d", ++requisitionSeq));
        r.addProperty("requisitionId", String.format("IN2%03d", requisitionSeq));
        r.addProperty("step", STEP_ID_READ);
        r.addProperty("status", 0);
        r.addProperty("loanType", loanType);
        r.addProperty("phone", phone);
        r.addProperty("operator", ServerState.strOf(state.account(c.session().loginName), "userName"));
        r.addProperty("operatorAccount", c.session().loginName);
        r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.add("idCard", card);
        requisitions.add(r);
        return asRequisition(r);
    }

    /** The applicant confirmed the card read: the requisition goes on to the liveness scan (step 2). */
    private synchronized Object confirmIdCard(Call c) throws ApiError {
        JsonObject r = unfinished(c, c.pathVar("rId"));
        int step = ServerState.intOf(r, "step", 0);
        if (step != STEP_ID_READ && step != STEP_ID_CONFIRMED) throw new ApiError(STATE, "当前步骤不能确认身份证信息");
        r.addProperty("step", STEP_ID_CONFIRMED);
        return null;
    }

    /**
     * Parts: delta (text), best, full, live1, live2, live3 (the scan's images). Only a requisition
     * waiting for the scan (steps 1-3) takes them; without all of them the check fails (101). The
     * requisition goes on to the guarantor step.
     */
    private synchronized Object liveness(Call c) throws ApiError {
        JsonObject r = unfinished(c, c.pathVar("rId"));
        int step = ServerState.intOf(r, "step", 0);
        if (step < 1 || step > 3) throw new ApiError(STATE, "当前步骤不能进行活体检测");
        boolean complete = !ServerState.isBlank(c.param("delta"));
        for (String name : new String[]{"best", "full", "live1", "live2", "live3"}) {
            complete &= c.part(name) != null && c.part(name).data.length > 0;
        }
        if (!complete) throw new ApiError(101, "活体检测数据不完整，请重新检测");
        r.addProperty("step", STEP_GUARANTOR);
        return null;
    }

    // ---- helpers ----

    /** A refusal for a requisition in the wrong status. */
    static final int STATE = 30;

    /** The requisition of the caller's dealer with this id (the live object); unknown → refused. */
    JsonObject find(Call c, String rId) throws ApiError {
        for (JsonObject r : requisitions) {
            if (ofDealer(r, c) && rId != null && rId.equals(ServerState.strOf(r, "rId"))) return r;
        }
        throw new ApiError(31, "申请单不存在: " + rId);
    }

    private static boolean ofDealer(JsonObject r, Call c) {
        return c.session().spCode != null && c.session().spCode.equals(ServerState.strOf(r, "spCode"));
    }

    private static boolean matches(JsonObject r, String keyword) {
        return r.has("idCard") && r.get("idCard").isJsonObject() && ServerState.contains(r.getAsJsonObject("idCard"), keyword, "name")
                || ServerState.contains(r, keyword, "phone", "rId");
    }

    /** The requisition (or funding application) as the app's pojo: the server's own keys removed. */
    static JsonObject asRequisition(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("spCode");
        return o;
    }
}
