// Stand-in for the company server (which cannot be had): document endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Documents: mailing a customer's loan documents to head office (mail/*), querying the mails,
 * completing post-loan documents (funding/applyList, funding/queryImageInfo, ecm/funding/*,
 * funding/submitImageInfo), the dictionaries those screens pick from, and the
 * files the app shares (funding/getShareSubject, funding/sendEmail). Paths, methods and fields as
 * MailApi, FundingApi and SystemApi declare them.
 *
 * Seed: the data file's "datum" section: "emails" (spCode → the
 * dealer's mailbox), "contracts" (funded contracts whose documents are mailed; mailStatus 1 not
 * sent, 2 sent, 3 confirmed, 4 complete; overdue as DictLookupTables names the codes: 1 not past
 * mailExpiration, 3 past it with the deposit paid, 4 past it and compensated), "postLoan" (cases whose
 * post-loan documents are completed; listStatus -2 = waiting, 0 = submitted) and "images"
 * (stored images by instanceId, appCode and nodeId); the dictionaries are the file's "dicts". Everything changes only in memory.
 */
class DatumEndpoints {
    /** The image nodes of each ECM app code (P004 post-loan documents, P002 loan documents). */
    private static final String[][] NODES = {
            {"P004", "P004_002", "登记证书"}, {"P004", "P004_001", "发票"}, {"P004", "P004_005", "其他资料"},
            {"P002", "P002_001", "身份证"}, {"P002", "P002_002", "购车合同"}};
    /** File names of SaveListActivity's file types 1-9 (2 = mailing list). */
    static final String[] FILE_NAMES = {"", "审批通知书", "资料邮寄清单", "合同", "风险告知书",
            "购车交易及增值服务协议服务确认书", "挂靠协议", "承诺书", "担保函", "委托书", "资料邮寄查询结果"};

    private final ServerState state;
    private final JsonObject emails;
    private final List<JsonObject> contracts = new ArrayList<>();
    private final List<JsonObject> postLoan = new ArrayList<>();
    private final List<JsonObject> images = new ArrayList<>();
    /** Files handed out (these mailing lists and query exports, NeedDealEndpoints' documents), by path: {spCode, subject, remark}. */
    private final Map<String, JsonObject> files;

    private DatumEndpoints(ServerState state) {
        this.state = state;
        files = state.files();
        JsonObject seed = state.seedObject("datum");
        emails = seed.has("emails") ? seed.getAsJsonObject("emails") : new JsonObject();
        addAll(seed, "contracts", contracts);
        addAll(seed, "postLoan", postLoan);
        addAll(seed, "images", images);
    }

    private static void addAll(JsonObject seed, String key, List<JsonObject> to) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) to.add(e.getAsJsonObject());
    }

    static void register(StandInServer server, ServerState state) {
        DatumEndpoints e = new DatumEndpoints(state);
        server.route("POST", "borrower/base", e::baseDict);
        server.route("GET", "mail/queryMailCustomer", e::mailCustomers);
        server.route("POST", "mail/exportMailingList", e::exportMailingList);
        server.route("POST", "mail/submitMailingList", e::submitMailingList);
        server.route("POST", "mail/submit", e::submitMail);
        server.route("POST", "mail/notice", e::mailNotice);
        server.route("POST", "mail/list", e::mailList);
        server.route("POST", "mail/download", e::downloadMail);
        server.route("POST", "funding/getShareSubject", e::shareSubject);
        server.route("POST", "funding/sendEmail", e::sendEmail);
        server.route("POST", "funding/applyList", e::applyList);
        server.route("POST", "funding/queryImageInfo", e::queryImageInfo);
        server.route("POST", "funding/submitImageInfo", e::submitImageInfo);
        server.route("POST", "ecm/funding/show", e::ecmShow);
        server.route("POST", "ecm/funding/showdetial", e::ecmShowDetail);
        server.route("POST", "ecm/funding/getEcmImageInfo", e::ecmImageInfo);
        server.route("POST", "ecm/funding/upload", e::ecmUpload);
    }

    // ---- dictionaries ----

    /** Query: type. List of BaseDict {systemid, itemval} (17 = express companies). */
    private synchronized Object baseDict(Call c) throws ApiError {
        String type = c.required("type");
        JsonArray dict = state.dict(type);
        if (dict.size() == 0) throw new ApiError(ApiError.BAD_PARAM, "字典类型不存在: " + type);
        return dict;
    }

    // ---- mailing ----

    /** Query: keyWord (customer number, name or request number). List of DatumInfo: the dealer's contracts not yet mailed. */
    private synchronized Object mailCustomers(Call c) throws ApiError {
        String keyWord = c.required("keyWord").trim();
        JsonArray out = new JsonArray();
        for (JsonObject k : contracts(c)) {
            if (ServerState.intOf(k, "mailStatus", 0) != 1) continue;
            if (!ServerState.contains(k, keyWord, "custNo", "custName", "requestNo")) continue;
            JsonObject d = new JsonObject();
            for (String f : new String[]{"requestNo", "custNo", "custName", "carNumber", "isElect", "retuMess"}) {
                d.add(f, k.has(f) ? k.get(f) : null);
            }
            out.add(d);
        }
        return out;
    }

    /** Body: MailingInfo. CheckNoticeInfo of the mailing list made from it (a file the app can preview, share and mail). */
    private synchronized Object exportMailingList(Call c) throws ApiError {
        JsonObject mailing = mailingInfo(c);
        List<String> names = new ArrayList<>();
        for (JsonObject k : mailedContracts(c, mailing)) names.add(ServerState.strOf(k, "custName"));
        String path = "mail/mailingList/ML" + String.format("%04d", files.size() + 1) + ".pdf";
        JsonObject file = new JsonObject();
        file.addProperty("spCode", c.session().spCode);
        file.addProperty("subject", FILE_NAMES[2] + "（" + ServerState.strOf(mailing, "expressCompany")
                + " " + ServerState.strOf(mailing, "trackNumber") + "）");
        file.addProperty("remark", "邮寄客户：" + String.join("、", names) + "；寄件人：" + ServerState.strOf(mailing, "tellerName")
                + " " + ServerState.strOf(mailing, "phone") + "；寄件日期：" + ServerState.strOf(mailing, "expressDate"));
        files.put(path, file);
        JsonObject notice = new JsonObject();
        notice.addProperty("custName", String.join("、", names));
        notice.addProperty("instanceId", path);
        notice.addProperty("contractType", 0);
        notice.addProperty("checkType", "");
        notice.addProperty("fileUrl", path);
        notice.addProperty("base64", path);
        notice.addProperty("isCheckElse", "");
        notice.addProperty("trackNumber", ServerState.strOf(mailing, "trackNumber"));
        return notice;
    }

    /** Body: MailingInfo. The chosen contracts become sent, with the tracking number. */
    private synchronized Object submitMailingList(Call c) throws ApiError {
        JsonObject mailing = mailingInfo(c);
        for (JsonObject k : mailedContracts(c, mailing)) {
            k.addProperty("mailStatus", 2);
            k.addProperty("trackingNo", ServerState.strOf(mailing, "trackNumber"));
            k.addProperty("retuMess", "");
        }
        return null;
    }

    /** The older mailing form (ExpressInfoActivity). Form: instanceId (repeated), mailInfo. The contracts become sent. */
    private synchronized Object submitMail(Call c) throws ApiError {
        List<String> ids = c.params("instanceId");
        if (ids.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请选择需要邮寄的客户");
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : ids) chosen.add(unsentContract(c, id, "instanceId"));
        for (JsonObject k : chosen) {
            k.addProperty("mailStatus", 2);
        }
        return null;
    }

    private static JsonObject mailingInfo(Call c) throws ApiError {
        JsonObject m;
        try {
            m = JsonParser.parseString(c.jsonBody == null ? "" : c.jsonBody).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "邮寄信息格式错误");
        }
        for (String f : new String[]{"tellerName", "phone", "expressCompany", "trackNumber"}) {
            if (ServerState.isBlank(ServerState.strOf(m, f))) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: " + f);
        }
        if (!m.has("dataList") || !m.get("dataList").isJsonArray() || m.getAsJsonArray("dataList").size() == 0) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择需要邮寄的客户");
        }
        return m;
    }

    private synchronized List<JsonObject> mailedContracts(Call c, JsonObject mailing) throws ApiError {
        boolean known = false;
        for (JsonElement d : state.dict("17")) {
            known |= ServerState.strOf(mailing, "expressCompany").equals(ServerState.strOf(d.getAsJsonObject(), "itemval"));
        }
        if (!known) throw new ApiError(ApiError.BAD_PARAM, "快递公司不存在: " + ServerState.strOf(mailing, "expressCompany"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement d : mailing.getAsJsonArray("dataList")) {
            chosen.add(unsentContract(c, ServerState.strOf(d.getAsJsonObject(), "requestNo"), "requestNo"));
        }
        return chosen;
    }

    private JsonObject unsentContract(Call c, String id, String key) throws ApiError {
        for (JsonObject k : contracts(c)) {
            if (id != null && id.equals(ServerState.strOf(k, key))) {
                if (ServerState.intOf(k, "mailStatus", 0) != 1) {
                    throw new ApiError(ApiError.BAD_PARAM, "客户" + ServerState.strOf(k, "custName") + "的资料已寄出");
                }
                return k;
            }
        }
        throw new ApiError(ApiError.BAD_PARAM, "合同不存在: " + id);
    }

    // ---- query ----

    /** MailNotice of the dealer: contracts not mailed, deposits held for them, mails overdue. */
    private synchronized Object mailNotice(Call c) {
        long noSend = 0, depositNum = 0, depositMoney = 0, overdue = 0;
        for (JsonObject k : contracts(c)) {
            if (ServerState.intOf(k, "mailStatus", 0) == 1) {
                noSend++;
                int deposit = ServerState.intOf(k, "deposit", 0);
                if (deposit > 0) {
                    depositNum++;
                    depositMoney += deposit;
                }
            }
            if (ServerState.intOf(k, "overdue", 1) != 1) overdue++;
        }
        JsonObject n = new JsonObject();
        n.addProperty("depositNum", depositNum);
        n.addProperty("depositMoney", depositMoney);
        n.addProperty("noSend", noSend);
        n.addProperty("overdueNum", overdue);
        return n;
    }

    /** Query: the ReqMailInfo filters, page, pageSize. List of CustMailInfo. */
    private synchronized Object mailList(Call c) throws ApiError {
        return ServerState.page(filtered(c), c.intParam("page", 1), c.intParam("pageSize", 10));
    }

    /** Query: the ReqMailInfo filters. EmailShareInfo of an export of every hit (a file the app can share and mail). */
    private synchronized Object downloadMail(Call c) throws ApiError {
        List<JsonObject> hits = filtered(c);
        if (hits.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "没有可导出的邮寄记录");
        String path = "mail/export/EX" + String.format("%04d", files.size() + 1) + ".xlsx";
        JsonObject file = new JsonObject();
        file.addProperty("spCode", c.session().spCode);
        file.addProperty("subject", FILE_NAMES[10]);
        file.addProperty("remark", "共" + hits.size() + "位客户");
        files.put(path, file);
        JsonObject share = file.deepCopy();
        share.remove("spCode");
        share.addProperty("filePath", path);
        share.addProperty("base64", path);
        return share;
    }

    private List<JsonObject> filtered(Call c) throws ApiError {
        String account = c.required("spAccount");
        if (!account.equals(c.session().loginName)) throw new ApiError(ApiError.BAD_PARAM, "账号不符: " + account);
        String customerId = c.param("customerId");
        String customerName = c.param("customerName");
        String freightNo = c.param("fastFreightNo");
        String from = c.param("funStartDate");
        String to = c.param("funEndDate");
        int mailStatus = c.intParam("mailStatus", -1);
        int overdue = c.intParam("overdue", -1);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject k : contracts(c)) {
            String funDate = ServerState.strOf(k, "funDate");
            if (!ServerState.isBlank(customerId) && !ServerState.strOf(k, "customerId").contains(customerId.trim())) continue;
            if (!ServerState.isBlank(customerName) && !ServerState.strOf(k, "custName").contains(customerName.trim())) continue;
            if (!ServerState.isBlank(freightNo) && !freightNo.trim().equals(ServerState.strOf(k, "trackingNo"))) continue;
            if (!ServerState.isBlank(from) && funDate.compareTo(from) < 0) continue;
            if (!ServerState.isBlank(to) && funDate.compareTo(to) > 0) continue;
            if (mailStatus > 0 && ServerState.intOf(k, "mailStatus", 0) != mailStatus) continue;
            if (overdue > 0 && ServerState.intOf(k, "overdue", 1) != overdue) continue;
            JsonObject m = new JsonObject();
            for (String f : new String[]{"instanceId", "customerId", "province", "city", "funDate", "mailTerm",
                    "mailExpiration", "dalay", "dalayExpiration", "mailStatus", "overdue", "trackingNo",
                    "returnPerson", "returnReason", "settleSign"}) {
                m.add(f, k.has(f) ? k.get(f) : null);
            }
            m.add("customerName", k.get("custName"));
            m.add("custName", k.get("custName"));
            hits.add(m);
        }
        return hits;
    }

    // ---- shared files ----

    /** Query: fileType, instanceId, checkType, custName, trackNumber, isCheckElse. EmailShareInfo {subject, remark}. */
    private synchronized Object shareSubject(Call c) throws ApiError {
        int type = c.intParam("fileType", -1);
        if (type < 1 || type >= FILE_NAMES.length) throw new ApiError(ApiError.BAD_PARAM, "文件类型错误");
        JsonObject share = new JsonObject();
        JsonObject file = type == 2 ? ownFile(c, c.param("instanceId")) : null;
        if (file != null) {
            share.add("subject", file.get("subject"));
            share.add("remark", file.get("remark"));
        } else {
            String custName = c.param("custName") == null ? "" : c.param("custName");
            share.addProperty("subject", FILE_NAMES[type] + (custName.isEmpty() ? "" : "-" + custName));
            share.addProperty("remark", custName + " " + (c.param("instanceId") == null ? "" : c.param("instanceId")));
        }
        share.add("filePath", null);
        share.add("base64", null);
        return share;
    }

    /** Query: fileType, filePath, checkType, isCheckElse, instanceId, custName, trackNumber. Mails the file to the dealer's mailbox. */
    private synchronized Object sendEmail(Call c) throws ApiError {
        String path = c.required("filePath");
        JsonObject file = ownFile(c, path);
        if (file == null) throw new ApiError(ApiError.BAD_PARAM, "文件不存在: " + path);
        String to = emails.has(c.session().spCode) ? emails.get(c.session().spCode).getAsString() : null;
        if (to == null) throw new ApiError(ApiError.BAD_PARAM, "网点未登记邮箱");
        System.err.println("[stand-in server] e-mail to " + to + ": " + file.get("subject").getAsString() + " (" + path + ")");
        return null;
    }

    private JsonObject ownFile(Call c, String path) {
        JsonObject file = path == null ? null : files.get(path);
        return file != null && c.session().spCode.equals(ServerState.strOf(file, "spCode")) ? file : null;
    }

    // ---- post-loan documents ----

    /** Query: status, keyword, page, pageSize. List of FundingApply of the dealer's cases in that list status. */
    private synchronized Object applyList(Call c) throws ApiError {
        int status = c.intParam("status", 0);
        String keyword = c.param("keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : postLoan) {
            if (!c.session().spCode.equals(ServerState.strOf(p, "spCode"))) continue;
            if (ServerState.intOf(p, "listStatus", 0) != status) continue;
            if (!ServerState.isBlank(keyword) && !ServerState.contains(p, keyword.trim(), "instanceId", "customerId", "custName")) continue;
            JsonObject f = new JsonObject();
            for (String k : new String[]{"instanceId", "customerId", "loanType", "status"}) f.add(k, p.get(k));
            hits.add(f);
        }
        return ServerState.page(hits, c.intParam("page", 1), c.intParam("pageSize", 10));
    }

    /** Query: instanceId, loanType. SupplyInfoBean {contractInfo, flowInfo}. */
    private synchronized Object queryImageInfo(Call c) throws ApiError {
        JsonObject p = postLoanCase(c, c.required("instanceId"));
        JsonObject bean = new JsonObject();
        bean.add("contractInfo", p.get("contractInfo"));
        bean.add("flowInfo", p.get("flowInfo"));
        return bean;
    }

    /**
     * Form: status, opinionDetail, contractInfo (JSON). The case leaves the waiting list; it needs
     * at least one post-loan image, and a new-car loan (loanType 1) the ticket issuer and date.
     */
    private synchronized Object submitImageInfo(Call c) throws ApiError {
        JsonObject info = c.jsonObject("contractInfo");
        JsonObject p = postLoanCase(c, ServerState.strOf(info, "instanceId"));
        if (ServerState.intOf(p, "listStatus", 0) != -2) throw new ApiError(ApiError.BAD_PARAM, "该流程已提交");
        if (imagesOf(p, "P004", null).isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请补充需上传的资料");
        if (ServerState.intOf(info, "loanType", 0) == 1
                && (ServerState.isBlank(ServerState.strOf(info, "openTicketDate")) || ServerState.isBlank(ServerState.strOf(info, "kpfName")))) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择开票方和开票日期");
        }
        p.add("contractInfo", info);
        p.addProperty("listStatus", 0);
        return null;
    }

    /** Query: instanceId, appCode, spCode. List of ImageType2, one per node of the app code, with the stored images. */
    private synchronized Object ecmShow(Call c) throws ApiError {
        JsonObject p = postLoanCase(c, c.required("instanceId"));
        return imageTypes(p, c.required("appCode"), null, false);
    }

    /** Query: instanceId, appCode, spCode, typeDetial (node). The node's ImageType2. */
    private synchronized Object ecmShowDetail(Call c) throws ApiError {
        JsonObject p = postLoanCase(c, c.required("instanceId"));
        return imageTypes(p, c.required("appCode"), c.required("typeDetial"), false);
    }

    /** Query: instanceId, appCode. UploadedImageInfo {image: the nodes that hold images}. */
    private synchronized Object ecmImageInfo(Call c) throws ApiError {
        JsonObject p = postLoanCase(c, c.required("instanceId"));
        JsonObject info = new JsonObject();
        info.add("image", imageTypes(p, c.required("appCode"), null, true));
        return info;
    }

    /** Query: instanceId, nodeId, appCode, spCode; parts "pic" (JPEG or PNG). Stores the images under the node. */
    private synchronized Object ecmUpload(Call c) throws ApiError {
        JsonObject p = postLoanCase(c, c.required("instanceId"));
        String appCode = c.required("appCode");
        String nodeId = c.required("nodeId");
        if (nodeName(NODES, appCode, nodeId) == null) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + nodeId);
        if (ServerState.intOf(p, "listStatus", 0) != -2) throw new ApiError(ApiError.BAD_PARAM, "该流程已提交，不能再上传影像");
        Call.Part pic = c.part("pic");
        if (pic == null || pic.fileName == null) throw new ApiError(ApiError.BAD_PARAM, "请选择要上传的影像");
        if (!isImage(pic.data)) throw new ApiError(ApiError.BAD_PARAM, "影像格式错误，请上传JPG或PNG图片");
        JsonObject image = new JsonObject();
        image.addProperty("instanceId", ServerState.strOf(p, "instanceId"));
        image.addProperty("appCode", appCode);
        image.addProperty("nodeId", nodeId);
        image.addProperty("url", "ecm/image/" + appCode + "/" + (images.size() + 1) + "_" + pic.fileName);
        images.add(image);
        return null;
    }

    private JsonObject postLoanCase(Call c, String instanceId) throws ApiError {
        for (JsonObject p : postLoan) {
            if (c.session().spCode.equals(ServerState.strOf(p, "spCode")) && instanceId != null
                    && instanceId.equals(ServerState.strOf(p, "instanceId"))) {
                return p;
            }
        }
        throw new ApiError(ApiError.BAD_PARAM, "流程不存在: " + instanceId);
    }

    private JsonArray imageTypes(JsonObject p, String appCode, String onlyNode, boolean skipEmpty) {
        return imageTypes(NODES, appCode, onlyNode, skipEmpty, node -> imagesOf(p, appCode, node));
    }

    /** ImageType2 of each of the app code's nodes ({appCode, nodeId, name}; only onlyNode if given) with the images stored under it. */
    static JsonArray imageTypes(String[][] nodes, String appCode, String onlyNode, boolean skipEmpty, java.util.function.Function<String, List<String>> stored) {
        JsonArray out = new JsonArray();
        for (String[] node : nodes) {
            if (!node[0].equals(appCode) || (onlyNode != null && !onlyNode.equals(node[1]))) continue;
            List<String> urls = stored.apply(node[1]);
            if (skipEmpty && urls.isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("type", node[1]);
            t.addProperty("name", node[2]);
            t.addProperty("size", urls.size());
            JsonArray list = new JsonArray();
            for (String u : urls) list.add(u);
            t.add("list", list);
            out.add(t);
        }
        return out;
    }

    private List<String> imagesOf(JsonObject p, String appCode, String nodeId) {
        List<String> urls = new ArrayList<>();
        for (JsonObject i : images) {
            if (ServerState.strOf(p, "instanceId").equals(ServerState.strOf(i, "instanceId"))
                    && appCode.equals(ServerState.strOf(i, "appCode"))
                    && (nodeId == null || nodeId.equals(ServerState.strOf(i, "nodeId")))) {
                urls.add(ServerState.strOf(i, "url"));
            }
        }
        return urls;
    }

    static String nodeName(String[][] nodes, String appCode, String nodeId) {
        for (String[] node : nodes) {
            if (node[0].equals(appCode) && node[1].equals(nodeId)) return node[2];
        }
        return null;
    }

    static boolean isImage(byte[] d) {
        if (d == null || d.length < 4) return false;
        boolean jpeg = (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8;
        boolean png = (d[0] & 0xff) == 0x89 && new String(d, 1, 3, StandardCharsets.ISO_8859_1).equals("PNG");
        return jpeg || png;
    }

    // ---- helpers ----

    private List<JsonObject> contracts(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : contracts) {
            if (c.session().spCode.equals(ServerState.strOf(k, "spCode"))) out.add(k);
        }
        return out;
    }
}
