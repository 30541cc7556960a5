// Stand-in for the company server (which cannot be had): to-do detail and the status steps of an application.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The to-do detail (contract/NeedDealDetailPresenter) and the calls that move an application
 * through its statuses (codes as model/http/constant/RequisitionStatus names them). Each step
 * checks the application's present status and refuses a call the status does not allow; a step
 * that is done stores the new status and its to-do group (HomeEndpoints counts and lists by it)
 * and records a flow entry (fullInfo/queryManagerTaskList). Paths and params as FundingApi
 * declares them; several calls carry the request number (custRequestNo) in a param named
 * instanceId, as the app sends it.
 */
class NeedDealEndpoints {
    static final int NOT_FOUND = 30;
    static final int WRONG_STATUS = 31;

    private final ServerState state;
    private String baseUrl;
    /** Contract documents printed (contract types 3-11) per request number. */
    private final Map<String, java.util.Set<String>> printed = new LinkedHashMap<>();
    /** Request numbers whose loan-contract file is made (funding/createContractFile). */
    private final java.util.Set<String> contractFiles = new java.util.HashSet<>();
    /** Images uploaded (the full information's, the contract materials'): request number → node id → file paths. */
    private final Map<String, Map<String, List<String>>> images = new LinkedHashMap<>();
    /** The bytes of each uploaded image and each document handed out, by its path (served back at that path). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int imageSeq;
    /** The used-car report each pre-checked used-car application uploaded from its report page (request number → image). */
    private final Map<String, byte[]> gammaReports = new LinkedHashMap<>();
    /** The image groups the full information needs: title, then node id and name of each type. */
    private static final String[][] REQUIRED_IMAGES = {{"身份证明材料", "P001_001", "身份证"}, {"购车材料", "P001_002", "购车合同"}};
    /** Flow entries (FlowInfo) per request number, newest first. */
    private final Map<String, List<JsonObject>> flows = new LinkedHashMap<>();

    private NeedDealEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        NeedDealEndpoints e = new NeedDealEndpoints(state);
        e.baseUrl = server.baseUrl();
        server.route("GET", "upcoming/upcomingDetail", e::detail);
        server.route("GET", "upcoming/checkSubUserPermission", e::permission);
        server.route("GET", "fullInfo/queryManagerTaskList", e::flowList);
        server.route("POST", "fullInfo/creditVerifyBack", e::creditVerifyBack);
        server.route("GET", "funding/toFullInfoView", e::fullInfoView);
        // the page opens in the web view, which carries no session cookie: page and entries go by the request number
        server.publicRoute("GET", "view/html5/fullInfo.html", e::fullInfoPage);
        server.publicRoute("POST", "view/html5/fullInfo.html", e::fullInfoEntries);
        server.route("POST", "fullInfo/applicationFullCancle", e::fullCancel);
        server.route("POST", "funding/saveCheckNotice", e::saveCheckNotice);
        server.route("POST", "funding/submitNotice", e::submitNotice);
        server.route("POST", "contract/contractInputCommit", e::contractInputCommit);
        server.route("POST", "funding/submitLoanContract", e::submitLoanContract);
        server.route("GET", "funding/queryLoanContract", e::loanContract);
        server.route("POST", "funding/printContract", e::printContract);
        server.route("POST", "funding/printRepaymentPlan", e::printRepaymentPlan);
        server.route("POST", "funding/createContractFile", e::createContractFile);
        server.route("POST", "contract/uploadContract", e::uploadContract);
        server.route("GET", "ecm/funding/getMustUploadData", e::mustUploadData);
        server.route("GET", "ecm/funding/getAllImagesCount", e::allImagesCount);
        server.route("POST", "ecm/funding/saveImage", e::saveImage);
        server.route("GET", "ecm/funding/getImageByNodeId", e::imagesOfNode);
        server.route("POST", "ecm/funding/deleteLocalImage", e::deleteImage);
        // image files are loaded by Glide and the photo browser, documents by a web view: none carries a session cookie
        server.publicRoute("GET", "files/image/{no}/{node}/{name}", e::file);
        server.publicRoute("GET", "files/notice/{name}", e::file);
        server.publicRoute("GET", "files/contract/{name}", e::file);
        server.route("GET", "application/queryIsUpload", e::gammaUploaded);
        server.route("POST", "ecm/funding/show", e::imageCounts);
        server.route("POST", "ecm/funding/showdetial", e::imageDetail);
        server.route("POST", "ecm/funding/upload", e::upload);
        server.route("POST", "funding/queryContract", e::queryContract);
        server.route("POST", "funding/payto", e::payTo);
        server.route("POST", "funding/checkCardBin", e::checkCardBin);
        server.route("POST", "usedcar/getiautos", e::carTrims);
        server.route("POST", "funding/checkContract", e::checkContract);
        server.route("POST", "funding/model", e::fundingModels);
        server.route("POST", "information/getWitness", e::witnesses);
        server.route("POST", "funding/queryLoanModel", e::loanModels);
        server.route("POST", "funding/getApplyBaseInfo", e::applyBaseInfo);
    }

    /** The to-do group (1-7) a status belongs to; 0 = no longer a to-do. */
    static int todoGroup(String status) {
        switch (status) {
            case "01": return 1;
            case "04": case "06": case "07": return 3;
            case "09": case "12": case "27": return 4;
            case "13": case "14": case "15": return 5;
            case "18": case "19": case "20": return 6;
            case "21": return 7;
            default: return 0;
        }
    }

    /** The caller's dealer's application with this application id or request number. */
    JsonObject own(Call c, String id) throws ApiError {
        JsonObject a = state.application(id);
        if (a == null || !c.session().spCode.equals(ServerState.strOf(a, "spCode"))) {
            throw new ApiError(NOT_FOUND, "订单不存在");
        }
        return a;
    }

    static void requireStatus(JsonObject a, String... allowed) throws ApiError {
        if (!Arrays.asList(allowed).contains(ServerState.strOf(a, "status"))) {
            throw new ApiError(WRONG_STATUS, "订单状态已变更，当前状态不能进行此操作");
        }
    }

    /** Stores the new status (and its to-do group) and records the step as a flow entry. */
    void move(Call c, JsonObject a, String status, String taskName, String reason) {
        a.addProperty("status", status);
        a.addProperty("todoStatus", todoGroup(status));
        if (reason != null) a.addProperty("reason", reason);
        state.putApplication(a);
        // what was printed belongs to the printing step; a new one starts afresh
        printed.remove(ServerState.strOf(a, "custRequestNo"));
        contractFiles.remove(ServerState.strOf(a, "custRequestNo"));
        JsonObject flow = new JsonObject();
        Date now = new Date();
        flow.addProperty("taskName", taskName);
        flow.addProperty("operUser", c.session() != null ? c.session().loginName : ServerState.strOf(a, "owner"));
        flow.addProperty("operDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
        flow.addProperty("operTime", new SimpleDateFormat("HH:mm:ss").format(now));
        flow.addProperty("operReason", reason == null ? "" : reason);
        flow.addProperty("doRemark", "");
        flows.computeIfAbsent(ServerState.strOf(a, "custRequestNo"), k -> new ArrayList<>()).add(0, flow);
    }

    /** Query applicationId (instanceId may be empty). NeedDealInfo. */
    private Object detail(Call c) throws ApiError {
        String id = c.param("applicationId");
        if (id == null || id.isEmpty()) id = c.required("instanceId");
        return ServerState.asNeedDealInfo(own(c, id));
    }

    /**
     * CheckUserPerInfo {dyht (contract / notice steps), sh (check), tjdk (funding request)}: a
     * main account may do all; a sub-account what its "permissions" list names (all when it has none).
     */
    private Object permission(Call c) {
        JsonObject account = state.account(c.session().loginName);
        JsonArray granted = account != null && account.has("permissions") ? account.getAsJsonArray("permissions") : null;
        JsonObject info = new JsonObject();
        for (String p : new String[]{"dyht", "sh", "tjdk"}) {
            info.addProperty(p, granted == null || granted.contains(new com.google.gson.JsonPrimitive(p)));
        }
        return info;
    }

    /** Query instanceId (the request number). List of FlowInfo, newest first; a stored return reason counts as one. */
    private Object flowList(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        List<JsonObject> list = new ArrayList<>(flows.getOrDefault(ServerState.strOf(a, "custRequestNo"), new ArrayList<>()));
        if (list.isEmpty() && ServerState.strOf(a, "reason") != null) {
            JsonObject flow = new JsonObject();
            flow.addProperty("taskName", "信审审批");
            flow.addProperty("operUser", "信审员");
            flow.addProperty("operReason", ServerState.strOf(a, "reason"));
            flow.addProperty("doRemark", ServerState.strOf(a, "reason"));
            list.add(flow);
        }
        return list;
    }

    /** Query custRequestNo: the dealer returns an application waiting for its check (07) for modification (09). */
    private Object creditVerifyBack(Call c) throws ApiError {
        JsonObject a = own(c, c.required("custRequestNo"));
        requireStatus(a, "07");
        move(c, a, "09", "经销商复核", "经销商退回");
        return null;
    }

    /**
     * Query instanceId (request number), status. The full-information page of the application
     * (path under the base URL); a used car at 04 first needs its report uploaded.
     */
    private Object fullInfoView(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireFullInfo(a);
        return "view/html5/fullInfo.html?custRequestNo=" + ServerState.strOf(a, "custRequestNo")
                + "&status=" + ServerState.strOf(a, "status");
    }

    /** The statuses whose full information is entered on the page; a used car at 04 first needs its report uploaded. */
    private synchronized void requireFullInfo(JsonObject a) throws ApiError {
        requireStatus(a, "04", "06", "07", "09", "12", "27");
        if ("04".equals(ServerState.strOf(a, "status")) && !"0".equals(ServerState.strOf(a, "newcarFlg"))
                && !gammaReports.containsKey(ServerState.strOf(a, "custRequestNo"))) {
            throw new ApiError(WRONG_STATUS, "请先上传车况报告");
        }
    }

    /** Query custRequestNo, status: the application of the page, still at the status the page was opened at. */
    private JsonObject fullInfoApplication(Call c) throws ApiError {
        JsonObject a = state.application(c.required("custRequestNo"));
        if (a == null) throw new ApiError(NOT_FOUND, "订单不存在");
        if (!c.required("status").equals(ServerState.strOf(a, "status"))) throw new ApiError(WRONG_STATUS, "订单状态已变更，当前状态不能进行此操作");
        requireFullInfo(a);
        return a;
    }

    /**
     * Query custRequestNo, status. The full-information page: the application's number and customer,
     * a form of its entries, and buttons that call the app's bridge androidNative (H5InformationActivity):
     * uploadInfomation for the images (at 04 the required images by request number and dealer, else
     * the image types of the loan type, 1 new / 2 used car), and toResult once the entries are posted.
     */
    private Object fullInfoPage(Call c) throws ApiError {
        JsonObject a = fullInfoApplication(c);
        String no = ServerState.strOf(a, "custRequestNo");
        String status = ServerState.strOf(a, "status");
        String loanType = "0".equals(ServerState.strOf(a, "newcarFlg")) ? "1" : "2";
        String images = "04".equals(status) ? String.join("', '", no, ServerState.strOf(a, "spCode"), loanType, "P001", status, "")
                : String.join("', '", loanType, no, "1", "P001", status, "");
        return new StandInServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>全量信息</title></head><body>"
                + "<h3>全量信息</h3><p>申请编号：" + no + "</p><p>客户：" + ServerState.strOf(a, "customerName") + "</p>"
                + "<form id=\"entries\"><p>居住地址 <input name=\"homeAddress\"></p><p>邮编 <input name=\"postCode\"></p></form>"
                + "<button onclick=\"androidNative.uploadInfomation('" + images + "')\">客户影像</button>"
                + "<button onclick=\"fetch(location.href, {method: 'POST', body: new URLSearchParams(new FormData(document.getElementById('entries')))})"
                + ".then(r => r.json()).then(r => r.code == 0 ? androidNative.toResult('1', '" + ServerState.strOf(a, "applicationId")
                + "') : alert(r.message))\">提交</button></body></html>");
    }

    /** Query custRequestNo, status; form homeAddress, postCode: the page's entries. The application goes on to the credit check (11). */
    private Object fullInfoEntries(Call c) throws ApiError {
        JsonObject a = fullInfoApplication(c);
        a.addProperty("homeAddress", c.required("homeAddress"));
        a.addProperty("postCode", c.required("postCode"));
        move(c, a, "11", "07".equals(ServerState.strOf(a, "status")) ? "经销商复核" : "全量信息录入", null);
        return null;
    }

    /** Query custRequestNo, status: revokes the full application (06, 09, 12). */
    private Object fullCancel(Call c) throws ApiError {
        JsonObject a = own(c, c.required("custRequestNo"));
        requireStatus(a, "06", "09", "12");
        move(c, a, "26", "撤销", "经销商撤销");
        return null;
    }

    /** Query instanceId (request number), custName, custNo, documentNo. CheckNoticeInfo: the approval notice file. */
    private Object saveCheckNotice(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "13", "14", "15");
        JsonObject info = new JsonObject();
        info.addProperty("instanceId", ServerState.strOf(a, "custRequestNo"));
        info.addProperty("contractType", 1);
        // checkType 0 = approval notice (13, 15), 1 = rejection notice (14); base64 = the file's path
        info.addProperty("checkType", "14".equals(ServerState.strOf(a, "status")) ? "1" : "0");
        info.addProperty("isCheckElse", "15".equals(ServerState.strOf(a, "status")) ? "1" : "0");
        info.addProperty("base64", "files/notice/" + ServerState.strOf(a, "custRequestNo") + ".pdf");
        info.addProperty("fileUrl", "files/notice/" + ServerState.strOf(a, "custRequestNo") + ".pdf");
        handOut(c, a, ServerState.strOf(info, "fileUrl"), "14".equals(ServerState.strOf(a, "status")) ? "驳回通知书" : "审批通知书");
        return info;
    }

    /**
     * Query instanceId (request number), custNo, approve, custType. From an approval (13 / 15):
     * approve 1 accepts the notice (on to contract entry, 18), 3 revokes; from a rejection (14):
     * 4 acknowledges it (the application leaves the to-do list).
     */
    private Object submitNotice(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        String approve = c.required("approve");
        if ("4".equals(approve)) {
            requireStatus(a, "14");
            move(c, a, "16", "审批通知确认", null);
        } else {
            requireStatus(a, "13", "15");
            if ("1".equals(approve)) move(c, a, "18", "审批通知确认", null);
            else if ("3".equals(approve)) move(c, a, "17", "审批后撤销", null);
            else throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: approve");
        }
        return null;
    }

    /**
     * Form instanceId (request number), opinion, opinionDetail, contractInfo, sendAddress. At contract
     * entry (18): opinion 1 submits the contract and addresses (on to printing, 19; both must be
     * given), 0 returns the order, 2 asks a quick price change (27), 3 revokes.
     */
    private Object contractInputCommit(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "18");
        String opinion = c.required("opinion");
        switch (opinion) {
            case "1":
                c.required("contractInfo");
                c.required("sendAddress");
                a.add("contractInfo", c.json("contractInfo"));
                a.add("sendAddress", c.json("sendAddress"));
                move(c, a, "19", "合同信息录入", c.param("opinionDetail"));
                break;
            case "0":
                move(c, a, "09", "合同信息录入退回", c.param("opinionDetail"));
                break;
            case "2":
                move(c, a, "27", "快速改车价", c.param("opinionDetail"));
                break;
            case "3":
                move(c, a, "26", "撤销", c.param("opinionDetail"));
                break;
            default:
                throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: opinion");
        }
        return null;
    }

    /**
     * Query contractNo, custRequestNo, approval, approvalOpinion, typeList. At printing (19):
     * approval 1 confirms the printed contract (on to materials upload, 20; the loan-contract file
     * must be made), 0 returns, 3 withdraws.
     */
    private Object submitLoanContract(Call c) throws ApiError {
        JsonObject a = own(c, c.required("custRequestNo"));
        requireStatus(a, "19");
        switch (c.required("approval")) {
            case "1":
                if (!contractFiles.contains(ServerState.strOf(a, "custRequestNo"))) throw new ApiError(WRONG_STATUS, "请先打印贷款合同");
                move(c, a, "20", "合同资料打印", c.param("approvalOpinion"));
                break;
            case "0":
                move(c, a, "09", "合同资料打印退回", c.param("approvalOpinion"));
                break;
            case "3":
                move(c, a, "26", "撤回", c.param("approvalOpinion"));
                break;
            default:
                throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: approval");
        }
        return null;
    }
    // ---- printing the contract documents (19) ----

    /**
     * Query custRequestNo, applicationId, queryFlag. LoanContractInfo of an application at printing
     * (19): its contract number and product, and the loan-contract templates to choose from.
     */
    private Object loanContract(Call c) throws ApiError {
        JsonObject a = own(c, c.required("custRequestNo"));
        requireStatus(a, "19");
        JsonObject info = new JsonObject();
        info.addProperty("contractNo", ServerState.strOf(a, "contractNo"));
        info.addProperty("prdname", ServerState.strOf(a, "productName"));
        info.addProperty("mortgageType", "");
        info.addProperty("addValueFlag", "N");
        info.addProperty("zengzhi", "ZengZhiFuWuQueRenShu.ftl");
        info.addProperty("affiliatedUnits", "");
        JsonArray templates = new JsonArray();
        for (String[] t : new String[][]{{"个人汽车消费贷款合同", "DaiKuanHeTong.ftl"}, {"个人汽车消费贷款合同（挂靠抵押合同）", "GuaKaoDiYaHeTong.ftl"}}) {
            JsonObject d = new JsonObject();
            d.addProperty("cfgname", t[0]);
            d.addProperty("cfgvalue", t[1]);
            templates.add(d);
        }
        info.add("simpleDetail", templates);
        return info;
    }

    /** Makes one contract document of an application at printing: CheckNoticeInfo with the file's path. */
    private JsonObject print(Call c, String contractType) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "19");
        String no = ServerState.strOf(a, "custRequestNo");
        printed.computeIfAbsent(no, k -> new java.util.LinkedHashSet<>()).add(contractType);
        JsonObject info = new JsonObject();
        info.addProperty("checkType", "0");
        info.addProperty("base64", "files/contract/" + no + "_" + contractType + ".pdf");
        info.addProperty("fileUrl", "files/contract/" + no + "_" + contractType + ".pdf");
        handOut(c, a, ServerState.strOf(info, "fileUrl"), "11".equals(contractType) ? "还款计划表" : DatumEndpoints.FILE_NAMES[Integer.parseInt(contractType)]);
        return info;
    }

    /** Query contractNo, instanceId (request number), templateName, contractType 3-9, and the form's fields. */
    private Object printContract(Call c) throws ApiError {
        String type = c.required("contractType");
        if (!Arrays.asList("3", "4", "5", "6", "7", "8", "9").contains(type)) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: contractType");
        if ("3".equals(type) && ServerState.isBlank(c.param("templateName"))) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择合同模板");
        }
        return print(c, type);
    }

    /** Query contractNo, instanceId (request number), contractType (11): the repayment plan. */
    private Object printRepaymentPlan(Call c) throws ApiError {
        return print(c, c.required("contractType"));
    }

    /** Query custRequestNo: makes the loan-contract file once the loan contract (3) is printed. */
    private Object createContractFile(Call c) throws ApiError {
        JsonObject a = own(c, c.required("custRequestNo"));
        requireStatus(a, "19");
        String no = ServerState.strOf(a, "custRequestNo");
        if (!printed.getOrDefault(no, new java.util.HashSet<>()).contains("3")) throw new ApiError(WRONG_STATUS, "请先打印贷款合同");
        contractFiles.add(no);
        return null;
    }
    // ---- contract materials and funding request (20, 21) ----

    /**
     * Form contractOptParam (ContractOptParam JSON: instanceId = request number, customerId, userId,
     * approve, info), contractInfo, supplementInfo (JSON, "" when not sent). At materials upload or
     * after a funding return (20, 21): approve 1 requests funding (22; contract and supplementary
     * information must be given), 0 returns the order, 3 revokes.
     */
    private Object uploadContract(Call c) throws ApiError {
        JsonObject opt = c.jsonObject("contractOptParam");
        String no = ServerState.strOf(opt, "instanceId");
        if (no == null || no.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "缺少参数: instanceId");
        JsonObject a = own(c, no);
        requireStatus(a, "20", "21");
        String approve = ServerState.strOf(opt, "approve");
        if ("1".equals(approve)) {
            c.required("contractInfo");
            c.required("supplementInfo");
            a.add("contractInfo", c.json("contractInfo"));
            a.add("supplementInfo", c.json("supplementInfo"));
            move(c, a, "22", "放款申请", ServerState.strOf(opt, "info"));
        } else if ("0".equals(approve)) {
            move(c, a, "09", "放款申请退回", ServerState.strOf(opt, "info"));
        } else if ("3".equals(approve)) {
            move(c, a, "26", "撤销", ServerState.strOf(opt, "info"));
        } else {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: approve");
        }
        return null;
    }
    // ---- images of the full information (04) ----

    /**
     * Query instanceId (request number), status, loanType, issimpleCH. List of NeedImageInfo {title,
     * subType [NeedImageType nodeId, nodeName], images [NeedImageUploadInfo of the files uploaded]}.
     */
    private Object mustUploadData(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        Map<String, List<String>> stored = images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>());
        JsonArray out = new JsonArray();
        for (String[] group : REQUIRED_IMAGES) {
            JsonObject info = new JsonObject();
            info.addProperty("title", group[0]);
            JsonArray types = new JsonArray();
            JsonObject type = new JsonObject();
            type.addProperty("nodeId", group[1]);
            type.addProperty("nodeName", group[2]);
            types.add(type);
            info.add("subType", types);
            JsonArray uploaded = new JsonArray();
            for (String path : stored.getOrDefault(group[1], new ArrayList<>())) {
                JsonObject image = new JsonObject();
                image.addProperty("nodeId", group[1]);
                image.addProperty("nodeName", group[2]);
                image.addProperty("path", path);
                image.addProperty("realPath", path);
                uploaded.add(image);
            }
            info.add("images", uploaded);
            out.add(info);
        }
        return out;
    }

    /** Query instanceId (request number), appCode. List of ImageInfo {type = node id, size, list, urls} of the uploaded images. */
    private Object allImagesCount(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<String>> node : images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>()).entrySet()) {
            JsonObject info = new JsonObject();
            info.addProperty("type", node.getKey());
            info.addProperty("size", node.getValue().size());
            JsonArray paths = new JsonArray();
            for (String p : node.getValue()) paths.add(p);
            info.add("list", paths);
            info.add("urls", paths.deepCopy());
            out.add(info);
        }
        return out;
    }

    /** Query instanceId (request number), appCode, nodeId; multipart files "pic". Stores the files under the node. */
    private synchronized Object saveImage(Call c) throws ApiError {
        store(own(c, c.required("instanceId")), c.required("nodeId"), c);
        return null;
    }

    /** Stores the call's file parts under the application's node; a call without one is refused. */
    private void store(JsonObject a, String node, Call c) throws ApiError {
        List<String> paths = images.computeIfAbsent(ServerState.strOf(a, "custRequestNo"), k -> new LinkedHashMap<>())
                .computeIfAbsent(node, k -> new ArrayList<>());
        int before = paths.size();
        for (Call.Part part : c.partList) {
            if (part.fileName != null && part.data.length > 0) {
                String name = part.fileName.lastIndexOf('.') < 0 ? "" : part.fileName.substring(part.fileName.lastIndexOf('.'));
                String path = "files/image/" + ServerState.strOf(a, "custRequestNo") + "/" + node + "/IMG" + (++imageSeq) + name;
                paths.add(path);
                files.put(path, part.data);
            }
        }
        if (paths.size() == before) throw new ApiError(ApiError.BAD_PARAM, "请选择要上传的影像");
    }

    /** Query instanceId (request number), appCode, nodeId. List of NeedImageType {nodeId, path, realPath}: the node's uploaded images. */
    private synchronized Object imagesOfNode(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        String node = c.required("nodeId");
        JsonArray out = new JsonArray();
        for (String path : images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>()).getOrDefault(node, new ArrayList<>())) {
            JsonObject image = new JsonObject();
            image.addProperty("nodeId", node);
            image.addProperty("path", path);
            image.addProperty("realPath", path);
            out.add(image);
        }
        return out;
    }

    /** Form instanceId (request number), nodeId, realPath: removes that uploaded image of the node. */
    private synchronized Object deleteImage(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        String path = c.required("realPath");
        List<String> paths = images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>()).get(c.required("nodeId"));
        if (paths == null || !paths.remove(path)) throw new ApiError(NOT_FOUND, "影像不存在");
        files.remove(path);
        return null;
    }

    /** Path files/image/{request number}/{node}/{name}, files/notice/…, files/contract/…: the bytes of an uploaded image or a document handed out. */
    private synchronized Object file(Call c) throws ApiError {
        byte[] data = files.get(c.path);
        if (data == null) throw new ApiError(NOT_FOUND, "文件不存在");
        return new StandInServer.Page(data, c.path.endsWith(".pdf") ? "application/pdf"
                : data.length > 1 && (data[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg");
    }
    // ---- the documents handed out (approval notice, contract documents) ----

    /** Writes the document from the application's data and records it as handed out to the dealer (funding/sendEmail mails it). */
    private synchronized void handOut(Call c, JsonObject a, String path, String title) {
        String no = ServerState.strOf(a, "custRequestNo");
        String customer = ServerState.strOf(a, "customerName");
        files.put(path, pdf(title, "申请编号：" + no, "客户：" + customer, "贷款金额：" + ServerState.strOf(a, "loanAmount") + "元"));
        JsonObject file = new JsonObject();
        file.addProperty("spCode", c.session().spCode);
        file.addProperty("subject", title + "-" + customer);
        file.addProperty("remark", customer + " " + no);
        state.files().put(path, file);
    }

    /** A one-page PDF of these lines, in Adobe's standard Chinese font (STSong-Light, not embedded; text as UCS-2). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 24 TL 60 780 Td");
        for (String line : lines) {
            text.append(" <");
            for (char ch : line.toCharArray()) text.append(String.format("%04X", (int) ch));
            text.append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /W [1 95 500] /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
    // ---- the used-car report (04), the ecm/funding image calls of the to-do applications ----

    /** Query applicationId. "1" when the application's used-car report is uploaded, else "0". */
    private synchronized Object gammaUploaded(Call c) throws ApiError {
        JsonObject a = own(c, c.required("applicationId"));
        return gammaReports.containsKey(ServerState.strOf(a, "custRequestNo")) ? "1" : "0";
    }

    /**
     * Query instanceId (request number), nodeId, appCode, spCode; multipart files "pic". At 04 the
     * used-car report (the report page's capture, after the pre-check); at materials upload (20, 21)
     * the contract materials (app code P002); at the full information's later steps its images (P001).
     */
    private synchronized Object upload(Call c) throws ApiError {
        JsonObject a = todo(c);
        if ("04".equals(ServerState.strOf(a, "status"))) {
            if ("0".equals(ServerState.strOf(a, "newcarFlg"))) throw new ApiError(WRONG_STATUS, "新车申请无需上传车况报告");
            Call.Part pic = c.part("pic");
            if (pic == null || pic.fileName == null || pic.data.length == 0) throw new ApiError(ApiError.BAD_PARAM, "请选择要上传的影像");
            gammaReports.put(ServerState.strOf(a, "custRequestNo"), pic.data);
            return null;
        }
        String appCode = c.required("appCode");
        if ("P002".equals(appCode)) requireStatus(a, "20", "21");
        else requireStatus(a, "06", "07", "09", "12", "27");
        String node = c.required("nodeId");
        if (!node.startsWith(appCode + "_")) throw new ApiError(ApiError.BAD_PARAM, "影像节点错误: " + node);
        store(a, node, c);
        return null;
    }

    /** Query (or form) instanceId (request number), appCode, spCode. List of ImageType2 {type, size, list}: the app code's nodes that hold images. */
    private synchronized Object imageCounts(Call c) throws ApiError {
        JsonObject a = todo(c);
        String appCode = c.required("appCode");
        JsonArray out = new JsonArray();
        for (String node : images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>()).keySet()) {
            if (node.startsWith(appCode + "_")) out.add(imageNode(a, node));
        }
        return out;
    }

    /** Query (or form) instanceId (request number), appCode, spCode, typeDetial (the node). The node's ImageType2. */
    private synchronized Object imageDetail(Call c) throws ApiError {
        JsonArray out = new JsonArray();
        out.add(imageNode(todo(c), c.required("typeDetial")));
        return out;
    }

    /** ImageType2 {type, size, list} of the node; the list holds the images' addresses under app.server.url, which the screens load as they are. */
    private JsonObject imageNode(JsonObject a, String node) {
        JsonObject t = new JsonObject();
        JsonArray list = new JsonArray();
        for (String path : images.getOrDefault(ServerState.strOf(a, "custRequestNo"), new LinkedHashMap<>()).getOrDefault(node, new ArrayList<>())) {
            list.add(baseUrl + path);
        }
        t.addProperty("type", node);
        t.addProperty("size", list.size());
        t.add("list", list);
        return t;
    }

    /** The caller's application of the call's instanceId; 404 when none (the requisition, post-loan and funding areas share the ecm/funding paths). */
    private JsonObject todo(Call c) throws ApiError {
        try {
            return own(c, c.required("instanceId"));
        } catch (ApiError notATodo) {
            throw new ApiError(404, notATodo.getMessage());
        }
    }
    // ---- contract entry (18) ----

    /**
     * Query instanceId (request number), loanType, custNo. ContractBean {contractInfo, sendAddress}
     * of an application at contract entry (18): what was entered before, else the application's data.
     */
    private Object queryContract(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "18");
        String loanType = c.required("loanType");
        JsonObject out = new JsonObject();
        JsonObject info;
        if (a.has("contractInfo")) {
            info = a.getAsJsonObject("contractInfo").deepCopy();
        } else {
            info = new JsonObject();
            info.addProperty("instanceId", ServerState.strOf(a, "custRequestNo"));
            info.addProperty("contractNo", ServerState.strOf(a, "contractNo"));
            info.addProperty("custId", ServerState.strOf(a, "customerNo"));
            info.addProperty("custName", ServerState.strOf(a, "customerName"));
            info.addProperty("customerId", ServerState.strOf(a, "customerNo"));
            info.addProperty("customerName", ServerState.strOf(a, "customerName"));
            info.addProperty("idType", 1);
            info.addProperty("idNo", ServerState.strOf(a, "custIdNo"));
            info.addProperty("carModel", ServerState.strOf(a, "carModel"));
            info.addProperty("accountName", ServerState.strOf(a, "customerName"));
        }
        try {
            info.addProperty("loanType", Integer.parseInt(loanType));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: loanType");
        }
        out.add("contractInfo", info);
        if (a.has("sendAddress")) {
            out.add("sendAddress", a.get("sendAddress").deepCopy());
        } else {
            JsonArray addresses = new JsonArray();
            JsonObject borrower = new JsonObject();
            borrower.addProperty("customerType", 1);
            borrower.addProperty("name", ServerState.strOf(a, "customerName"));
            borrower.addProperty("sendTo", 1);
            borrower.addProperty("livingAddress", ServerState.strOf(a, "homeAddress"));
            borrower.addProperty("postCode", ServerState.strOf(a, "postCode"));
            addresses.add(borrower);
            out.add("sendAddress", addresses);
        }
        return out;
    }

    /** Query custId (the app sends the dealer code). List of PaymentToInfo: the dealer's payees. */
    private Object payTo(Call c) {
        JsonObject payees = state.seedObject("contractEntry").getAsJsonObject("payTo");
        return payees != null && payees.has(c.session().spCode) ? payees.get(c.session().spCode) : new JsonArray();
    }

    /** Query cardBin (the card number). BankDict {bankName, bankOrgan} of the bank the card's first six digits name. */
    private Object checkCardBin(Call c) throws ApiError {
        String card = c.required("cardBin");
        JsonObject bins = state.seedObject("contractEntry").getAsJsonObject("cardBins");
        if (card.length() < 6 || bins == null || !bins.has(card.substring(0, 6))) throw new ApiError(ApiError.BAD_PARAM, "未识别的银行卡号");
        return bins.get(card.substring(0, 6));
    }
    /**
     * Query vin, flag (1 by the VIN, 2 by the label type in redCode), redCode. List of CarTrim
     * {fldMakeId, fldMake, fldModelid, fldModel, trimId, trim}: the trims whose maker code (the
     * VIN's first three characters) matches, and for flag 2 whose label type is redCode.
     */
    private Object carTrims(Call c) throws ApiError {
        String vin = c.required("vin").trim().toUpperCase();
        String flag = c.required("flag");
        if (vin.length() != 17) throw new ApiError(ApiError.BAD_PARAM, "车架号应为17位");
        if (!"1".equals(flag) && !"2".equals(flag)) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: flag");
        String label = "2".equals(flag) ? c.required("redCode").trim() : null;
        JsonArray out = new JsonArray();
        JsonObject seed = state.seedObject("contractEntry");
        for (com.google.gson.JsonElement e : seed.has("carTrims") ? seed.getAsJsonArray("carTrims") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!vin.startsWith(ServerState.strOf(t, "wmi"))) continue;
            if (label != null && !label.equalsIgnoreCase(ServerState.strOf(t, "labelType"))) continue;
            t.remove("wmi");
            t.remove("labelType");
            out.add(t);
        }
        return out;
    }
    // ---- contract materials and funding request (20, 21) ----

    /**
     * Query instanceId (request number), loanType (1 new, 2 used car), custNo. ContractInfo of an
     * application at materials upload (20, 21): the contract entered at 18 with the loan's tips.
     */
    private Object checkContract(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "20", "21");
        JsonObject info = a.has("contractInfo") ? a.getAsJsonObject("contractInfo").deepCopy() : new JsonObject();
        info.addProperty("instanceId", ServerState.strOf(a, "custRequestNo"));
        info.addProperty("contractNo", ServerState.strOf(a, "contractNo"));
        if (!info.has("custId")) info.addProperty("custId", ServerState.strOf(a, "customerNo"));
        if (!info.has("customerName")) info.addProperty("customerName", ServerState.strOf(a, "customerName"));
        info.addProperty("loanType", c.intParam("loanType", 1));
        if (!info.has("carTypeId")) info.addProperty("carTypeId", "1");
        info.addProperty("loanTips", "身份证;银行卡");
        return info;
    }

    /** The funding modes (BaseDict systemid, itemval) the to-do's loan type allows; dictionary "fundingModel&lt;loanType&gt;". */
    private Object fundingModels(Call c) throws ApiError {
        own(c, c.required("instanceId"));
        return state.dict("fundingModel" + c.required("loanType"));
    }

    /** Query custId. List of Ticket {serialno, ticketName}: the dealer's witnesses (dictionary "witness"). */
    private Object witnesses(Call c) throws ApiError {
        c.required("custId");
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : state.dict("witness")) {
            JsonObject t = new JsonObject();
            t.addProperty("serialno", ServerState.strOf(e.getAsJsonObject(), "systemid"));
            t.addProperty("ticketName", ServerState.strOf(e.getAsJsonObject(), "itemval"));
            out.add(t);
        }
        return out;
    }

    /** Query loanType. List of LoanModelData {loanModelNo, loanData (material codes)}: dictionary "loanModel&lt;loanType&gt;". */
    private Object loanModels(Call c) throws ApiError {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : state.dict("loanModel" + c.required("loanType"))) {
            JsonObject m = new JsonObject();
            m.addProperty("loanModelNo", ServerState.strOf(e.getAsJsonObject(), "systemid"));
            m.addProperty("loanData", ServerState.strOf(e.getAsJsonObject(), "itemval"));
            out.add(m);
        }
        return out;
    }

    /**
     * Query instanceId (request number). SupplementInfo: what was given before at 20 / 21, else the
     * borrower's base information of the application ("baseInfo"), else an empty form.
     */
    private Object applyBaseInfo(Call c) throws ApiError {
        JsonObject a = own(c, c.required("instanceId"));
        requireStatus(a, "20", "21");
        if (a.has("supplementInfo")) return a.get("supplementInfo").deepCopy();
        return a.has("baseInfo") ? a.get("baseInfo").deepCopy() : new JsonObject();
    }
}
