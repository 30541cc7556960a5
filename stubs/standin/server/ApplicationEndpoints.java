// Stand-in for the company server (which cannot be had): application-creation endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creating a loan application (view/activity/applyflow: CreatApply → ElectronicAuthorization →
 * SystemPrequalification): the relation dictionary, the loan types a dealer may create, create and
 * edit, the saved form, the parties' authorization state, warnings before submission, the used-car
 * check, submission for the system pre-check and withdrawal before it. Paths, methods and fields as
 * model/http/api/RequisitionApi and SystemApi declare them.
 *
 * A created application is stored in ServerState as NeedDealInfo fields plus spCode, owner and
 * todoStatus (1 待预审 while its parties authorize, 3 待审核 once submitted, 0 after withdrawal), so
 * the to-do and client lists (HomeEndpoints) show it. The form (co-borrower, guarantors, relations,
 * location, device) and the authorization state are kept here.
 *
 * Authorization: each party (type 1 applicant, 2 co-borrower, 3 and 4 guarantors) authorizes on
 * their own phone, on the page the server's SMS opens; that page posts to customer/authorize
 * (applicationId, idNo), a route of the customer's side that the app never calls. The status the
 * app reads (queryAuthStatus) is the server's record, which application/refresh brings up to date
 * from those signatures.
 */
class ApplicationEndpoints {
    /** A business rule refuses the request (the message says which). */
    static final int REFUSED = 30;
    /** Unknown application or dealer, or one of another dealer. */
    static final int NOT_FOUND = 31;

    /** Per party type 1-4: name, ID number, relation and flag keys of the form (GuarantorInfo), and the role's name. */
    private static final String[][] PARTIES = {
            {"customerName", "customerId", null, null, "申请人"},
            {"coborrowerName", "coborrowerId", "coborrowerRelation", "coborrowerFlag", "共申人"},
            {"guarantorFirstName", "guarantorFirstId", "guarFirstRelation", "guarantorFirstFlag", "担保人"},
            {"guarantorSecondName", "guarantorSecondId", "guarSecondRelation", "guarantorSecondFlag", "第二担保人"}};
    /** The form fields createApplication sends (besides spCode and applicationId). */
    private static final String[] FORM_FIELDS = {"loanType", "location", "vinNumber", "deviceType", "deviceImei",
            "deviceName", "deviceOperator", "deviceNetType", "customerName", "typeOfCertificate", "customerId",
            "coborrowerRelation", "coborrowerName", "typeOfCertificateCobo", "coborrowerId", "guarFirstRelation",
            "guarantorFirstName", "guarantorFirstId", "typeOfCertificateGua1", "guarSecondRelation",
            "guarantorSecondName", "typeOfCertificateGua2", "guarantorSecondId"};

    private final ServerState state;
    /** applicationId → the form, in GuarantorInfo fields. */
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    /** applicationId → the server's authorization record: one AuthStatusInfo {type, custName, status} per party. */
    private final Map<String, JsonArray> authRecords = new LinkedHashMap<>();
    /** applicationId → ID numbers of the parties who signed on their authorization page. */
    private final Map<String, Set<String>> signatures = new LinkedHashMap<>();
    private int sequence;
    /** The server's own address: the used-car report page is served under it. */
    private String baseUrl;

    private ApplicationEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        ApplicationEndpoints e = new ApplicationEndpoints(state);
        e.baseUrl = server.baseUrl();
        server.route("GET", "requisition/witnessRecord", e::loanTypes);
        server.route("POST", "application/createApplication", e::create);
        server.route("GET", "application/getApplicationInfo", e::applicationInfo);
        server.route("GET", "application/queryAuthStatus/{rId}", e::authStatus);
        server.route("POST", "application/refresh", e::refreshAuthStatus);
        server.route("GET", "requisition/checkAfCustByNo", e::warnings);
        server.route("POST", "application/getGammaData", e::vehicleCheck);
        // the report page opens in a plain web view, which carries no session cookie
        server.publicRoute("GET", "gamma/report", e::vehicleReport);
        server.route("POST", "requisition/{rId}", e::submit);
        server.route("POST", "application/beforePreTrialRevoke", e::revoke);
        server.publicRoute("POST", "customer/authorize", e::customerAuthorize);
    }

    /**
     * Query: dealCode (the dealer's spCode). A one-element list: the loan types the dealer may
     * create, from its optional "loanTypes" ("1" new cars, "2" used cars, "3" both; default "3").
     */
    private Object loanTypes(Call c) throws ApiError {
        JsonObject dealer = state.dealer(c.required("dealCode"));
        if (dealer == null) throw new ApiError(NOT_FOUND, "经销商不存在");
        String types = ServerState.strOf(dealer, "loanTypes");
        JsonArray out = new JsonArray();
        out.add(types == null ? "3" : types);
        return out;
    }

    /**
     * Fields as GuarantorInfo (no flags: a co-borrower or guarantor is present when a name or ID
     * number is given). Checks the dealer, loan type, VIN (used cars), each party's name, ID number
     * (with its check digit) and relation, and that the applicant has no other application in
     * progress at the dealer. Without applicationId a new application is stored (status 01, to-do
     * group 1); with one, that application (still 01) is changed. The result is the applicationId.
     */
    private synchronized Object create(Call c) throws ApiError {
        String spCode = c.required("spCode");
        if (!spCode.equals(c.session().spCode)) throw new ApiError(REFUSED, "无权为该经销商创建申请");
        String loanType = c.required("loanType");
        if (!"1".equals(loanType) && !"2".equals(loanType)) throw new ApiError(ApiError.BAD_PARAM, "贷款类型错误");
        JsonObject form = new JsonObject();
        form.addProperty("spCode", spCode);
        for (String f : FORM_FIELDS) {
            String v = c.param(f);
            form.addProperty(f, v == null ? "" : v.trim());
        }
        String vin = form.get("vinNumber").getAsString().toUpperCase();
        if ("2".equals(loanType) && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new ApiError(REFUSED, "车架号格式错误");
        Set<String> ids = new HashSet<>();
        for (int type = 1; type <= 4; type++) {
            String[] p = PARTIES[type - 1];
            String name = form.get(p[0]).getAsString();
            String idNo = form.get(p[1]).getAsString().toUpperCase();
            boolean present = type == 1 || !name.isEmpty() || !idNo.isEmpty();
            if (p[3] != null) form.addProperty(p[3], present ? "1" : "0");
            if (!present) continue;
            if (name.isEmpty()) throw new ApiError(REFUSED, "请填写" + p[4] + "姓名");
            if (!validIdNumber(idNo)) throw new ApiError(REFUSED, p[4] + "身份证号码校验未通过");
            if (p[2] != null && !isRelation(form.get(p[2]).getAsString())) {
                throw new ApiError(REFUSED, "请选择" + p[4] + "与申请人的关系");
            }
            if (!ids.add(idNo)) throw new ApiError(REFUSED, p[4] + "与其他参与人的身份证号码重复");
        }
        String customerId = form.get("customerId").getAsString().toUpperCase();

        String id = c.param("applicationId");
        if (id != null && !id.isEmpty()) {
            JsonObject existing = own(c, id);
            if (!"01".equals(ServerState.strOf(existing, "status"))) throw new ApiError(REFUSED, "当前申请状态不可修改");
        }
        for (JsonObject a : state.applications(spCode)) {
            String other = ServerState.strOf(a, "applicationId");
            int todo = ServerState.intOf(a, "todoStatus", 0);
            if (customerId.equalsIgnoreCase(ServerState.strOf(a, "custIdNo")) && !other.equals(id) && todo >= 1 && todo <= 7) {
                throw new ApiError(REFUSED, "该客户已有在途申请（" + other + "），请勿重复创建");
            }
        }

        JsonObject fields = new JsonObject();
        fields.addProperty("customerName", form.get("customerName").getAsString());
        fields.addProperty("custIdNo", customerId);
        // the app reads newcarFlg "0" as a new car (NeedDealDetailPresenter, the lists' car icons)
        fields.addProperty("newcarFlg", "1".equals(loanType) ? "0" : "1");
        fields.addProperty("frameNumber", vin);
        if (id == null || id.isEmpty()) {
            String date = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            do {
                sequence++;
                id = "AP" + date + String.format("%04d", sequence);
            } while (state.application(id) != null);
            JsonObject application = new JsonObject();
            application.addProperty("spCode", spCode);
            application.addProperty("owner", c.session().loginName);
            application.addProperty("todoStatus", 1);
            application.addProperty("status", "01");
            application.addProperty("applicationId", id);
            application.addProperty("custRequestNo", "RQ" + date + String.format("%04d", sequence));
            application.addProperty("dealDate", LocalDate.now().toString());
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) application.add(e.getKey(), e.getValue());
            state.addApplication(application);
        } else {
            state.updateApplication(id, fields);
        }
        form.addProperty("applicationId", id);

        // A party keeps an authorization already given only while the same person stays in the same place.
        JsonObject oldForm = forms.get(id);
        JsonArray oldRecord = authRecords.get(id);
        JsonArray record = new JsonArray();
        for (JsonObject party : parties(form)) {
            String type = party.get("type").getAsString();
            boolean kept = false;
            if (oldForm != null && oldRecord != null) {
                for (JsonObject before : parties(oldForm)) {
                    if (type.equals(before.get("type").getAsString()) && party.get("idNo").equals(before.get("idNo"))) {
                        kept = "1".equals(statusOf(oldRecord, type));
                    }
                }
            }
            record.add(authStatus(type, party.get("name").getAsString(), kept ? "1" : "0"));
        }
        forms.put(id, form);
        authRecords.put(id, record);
        signatures.computeIfAbsent(id, k -> new HashSet<>());
        return id;
    }

    /** Query: applicationId. The saved form as GuarantorInfo. */
    private synchronized Object applicationInfo(Call c) throws ApiError {
        String id = c.required("applicationId");
        own(c, id);
        return form(id).deepCopy();
    }

    /** Path: rId (the applicationId). The server's authorization record: list of AuthStatusInfo. */
    private synchronized Object authStatus(Call c) throws ApiError {
        String id = c.pathVar("rId");
        own(c, id);
        return record(id).deepCopy();
    }

    /** Field: rId (the applicationId). Brings the record up to date from the signatures and returns it. */
    private synchronized Object refreshAuthStatus(Call c) throws ApiError {
        String id = c.required("rId");
        own(c, id);
        sync(id);
        return record(id).deepCopy();
    }

    /**
     * Query: applicationId. Warnings before submission (list of text, empty when none): each party
     * who is also a party of another application in progress.
     */
    private synchronized Object warnings(Call c) throws ApiError {
        String id = c.required("applicationId");
        own(c, id);
        JsonArray out = new JsonArray();
        for (JsonObject party : parties(form(id))) {
            for (Map.Entry<String, JsonObject> other : forms.entrySet()) {
                if (other.getKey().equals(id)) continue;
                JsonObject application = state.application(other.getKey());
                int todo = application == null ? 0 : ServerState.intOf(application, "todoStatus", 0);
                if (todo < 1 || todo > 7) continue;
                for (JsonObject p : parties(other.getValue())) {
                    if (party.get("idNo").equals(p.get("idNo"))) {
                        out.add(role(party) + party.get("name").getAsString() + "同时是在途申请" + other.getKey() + "的" + role(p));
                    }
                }
            }
        }
        return out;
    }

    /** Field: applicationId. The used-car check: the address of the vehicle's report page (gamma/report). */
    private synchronized Object vehicleCheck(Call c) throws ApiError {
        String id = c.required("applicationId");
        own(c, id);
        JsonObject form = form(id);
        if (!"2".equals(ServerState.strOf(form, "loanType"))) throw new ApiError(REFUSED, "新车申请无需车辆核验");
        return baseUrl + "gamma/report?applicationId=" + id;
    }

    /** Query applicationId: the used car's report page, with its VIN. */
    private synchronized Object vehicleReport(Call c) throws ApiError {
        String id = c.required("applicationId");
        if (state.application(id) == null) throw new ApiError(NOT_FOUND, "申请不存在: " + id);
        JsonObject form = form(id);
        return new StandInServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车况报告</title></head><body><h3>车况报告</h3><p>客户："
                + ServerState.strOf(form, "customerName") + "</p><p>车架号：" + ServerState.strOf(form, "vinNumber") + "</p><p>核验结果：未见异常</p></body></html>");
    }

    /**
     * Path: rId (the applicationId). Submits an application in state 01 whose parties have all
     * authorized to the system pre-check: state 04, to-do group 3.
     */
    private synchronized Object submit(Call c) throws ApiError {
        String id = c.pathVar("rId");
        JsonObject application = own(c, id);
        if (!"01".equals(ServerState.strOf(application, "status"))) throw new ApiError(REFUSED, "当前申请状态不可提交预审");
        sync(id);
        for (JsonElement s : record(id)) {
            if (!"1".equals(ServerState.strOf(s.getAsJsonObject(), "status"))) throw new ApiError(REFUSED, "尚有客户未完成授权");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "04");
        changes.addProperty("todoStatus", 3);
        state.updateApplication(id, changes);
        return null;
    }

    /**
     * Fields: applicationId, status (only "03", withdrawn). Withdraws an application not yet
     * submitted for pre-check: state 03, out of the to-do groups (it stays among the owner's clients).
     */
    private synchronized Object revoke(Call c) throws ApiError {
        String id = c.required("applicationId");
        String status = c.required("status");
        if (!"03".equals(status)) throw new ApiError(ApiError.BAD_PARAM, "不支持的状态: " + status);
        JsonObject application = own(c, id);
        if (!"01".equals(ServerState.strOf(application, "status"))) throw new ApiError(REFUSED, "申请已提交预审，不能撤销");
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "03");
        changes.addProperty("todoStatus", 0);
        state.updateApplication(id, changes);
        return null;
    }

    /**
     * The customer's side (not called by the app). Fields: applicationId, idNo. The party with this
     * ID number signs the authorization of an application still waiting for it.
     */
    private synchronized Object customerAuthorize(Call c) throws ApiError {
        String id = c.required("applicationId");
        String idNo = c.required("idNo").toUpperCase();
        JsonObject application = state.application(id);
        if (application == null) throw new ApiError(NOT_FOUND, "申请不存在");
        if (!"01".equals(ServerState.strOf(application, "status"))) throw new ApiError(REFUSED, "该申请已无需授权");
        for (JsonObject party : parties(form(id))) {
            if (idNo.equals(party.get("idNo").getAsString())) {
                signatures.computeIfAbsent(id, k -> new HashSet<>()).add(idNo);
                return null;
            }
        }
        throw new ApiError(REFUSED, "授权信息不匹配");
    }

    // ---- helpers ----

    /** The application, when it exists and belongs to the caller's dealer. */
    private JsonObject own(Call c, String id) throws ApiError {
        JsonObject application = state.application(id);
        if (application == null || !ServerState.strOf(application, "spCode").equals(c.session().spCode)) {
            throw new ApiError(NOT_FOUND, "申请不存在: " + id);
        }
        return application;
    }

    /** The form of an application; one stored without a form here (data file) has just its applicant. */
    private JsonObject form(String id) {
        JsonObject form = forms.get(id);
        if (form != null) return form;
        JsonObject application = state.application(id);
        form = new JsonObject();
        form.addProperty("spCode", ServerState.strOf(application, "spCode"));
        form.addProperty("applicationId", id);
        form.addProperty("loanType", "0".equals(ServerState.strOf(application, "newcarFlg")) ? "1" : "2");
        form.addProperty("vinNumber", ServerState.strOf(application, "frameNumber"));
        form.addProperty("customerName", ServerState.strOf(application, "customerName"));
        form.addProperty("customerId", ServerState.strOf(application, "custIdNo"));
        form.addProperty("coborrowerFlag", "0");
        form.addProperty("guarantorFirstFlag", "0");
        form.addProperty("guarantorSecondFlag", "0");
        forms.put(id, form);
        return form;
    }

    private JsonArray record(String id) {
        JsonArray record = authRecords.get(id);
        if (record == null) {
            record = new JsonArray();
            for (JsonObject party : parties(form(id))) {
                record.add(authStatus(party.get("type").getAsString(), party.get("name").getAsString(), "0"));
            }
            authRecords.put(id, record);
        }
        return record;
    }

    /** Marks authorized in the record every party who has signed. */
    private void sync(String id) {
        Set<String> signed = signatures.getOrDefault(id, new HashSet<>());
        JsonArray record = record(id);
        for (JsonObject party : parties(form(id))) {
            if (!signed.contains(party.get("idNo").getAsString())) continue;
            for (JsonElement s : record) {
                if (party.get("type").getAsString().equals(ServerState.strOf(s.getAsJsonObject(), "type"))) {
                    s.getAsJsonObject().addProperty("status", "1");
                }
            }
        }
    }

    /** The parties present in a form: {type, name, idNo}. */
    private static List<JsonObject> parties(JsonObject form) {
        List<JsonObject> out = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            String[] p = PARTIES[type - 1];
            if (p[3] != null && !"1".equals(ServerState.strOf(form, p[3]))) continue;
            String idNo = ServerState.strOf(form, p[1]);
            JsonObject party = new JsonObject();
            party.addProperty("type", String.valueOf(type));
            party.addProperty("name", ServerState.strOf(form, p[0]));
            party.addProperty("idNo", idNo == null ? "" : idNo.toUpperCase());
            out.add(party);
        }
        return out;
    }

    private static String role(JsonObject party) {
        return PARTIES[Integer.parseInt(party.get("type").getAsString()) - 1][4];
    }

    private static JsonObject authStatus(String type, String name, String status) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("custName", name);
        s.addProperty("status", status);
        return s;
    }

    private static String statusOf(JsonArray record, String type) {
        for (JsonElement s : record) {
            if (type.equals(ServerState.strOf(s.getAsJsonObject(), "type"))) return ServerState.strOf(s.getAsJsonObject(), "status");
        }
        return null;
    }

    /** A relation to the applicant: dictionary type 9 of borrower/base. */
    private boolean isRelation(String systemid) {
        for (JsonElement r : state.dict("9")) {
            if (systemid.equals(ServerState.strOf(r.getAsJsonObject(), "systemid"))) return true;
        }
        return false;
    }

    /** A 15-digit number, or 18 characters whose last is the check digit of the first 17. */
    static boolean validIdNumber(String idNo) {
        if (idNo.matches("\\d{15}")) return true;
        if (!idNo.matches("\\d{17}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == idNo.charAt(17);
    }
}
