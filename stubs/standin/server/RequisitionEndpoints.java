// Stand-in for the company server (which cannot be had): requisition endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The older dashboard's requisitions (RequisitionApi, model/http/pojo/Requisition): the list of
 * unfinished (status 0) and submitted ones, one requisition, delete, batch cancel, submit, and the
 * choice of where the full information is entered. Seed: the data file's "requisitions", each a
 * Requisition plus the server's own "spCode" (the dealer it belongs to).
 *
 * Status (as ApplyInfoHelper.getStatusText names them): 0 未提交, 1 待处理, 2 待定, 3 预审通过,
 * 4 审批通过, 5 预审拒绝, 6 审批拒绝, 7 退回. step: the step of the application flow the requisition
 * stopped at (UncommittedApplyHandler.openByStep resumes there).
 */
class RequisitionEndpoints {
    static final int PAGE_SIZE = 10;
    /** query status 11: every submitted requisition (RequisitionListPresenter's sort_all). */
    static final int ALL_SUBMITTED = 11;

    private final List<JsonObject> requisitions = new ArrayList<>();

    private RequisitionEndpoints(ServerState state) {
        requisitions.addAll(state.seed("requisitions"));
    }

    static void register(StandInServer server, ServerState state) {
        RequisitionEndpoints e = new RequisitionEndpoints(state);
        server.route("GET", "requisition/query", e::query);
        server.route("POST", "requisition/cancel", e::cancel);
        server.route("POST", "infomation/change", e::changeInformation);
        server.route("GET", "requisition/{rId}", e::get);
        server.route("DELETE", "requisition/{rId}", e::delete);
        server.route("POST", "requisition/{rId}", e::submit);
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
        int page = Math.max(1, c.intParam("page", 1));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : requisitions) {
            if (!ofDealer(r, c)) continue;
            int s = ServerState.intOf(r, "status", 0);
            if (status == ALL_SUBMITTED ? s == 0 : s != status) continue;
            if (!isBlank(begin) && !isBlank(end)) {
                String day = String.valueOf(ServerState.strOf(r, "createTime"));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (day.compareTo(begin) < 0 || day.compareTo(end) > 0) continue;
            }
            if (!isBlank(keyword) && !matches(r, keyword.trim())) continue;
            hits.add(asRequisition(r));
        }
        int from = Math.min(hits.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE)));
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
        if (ServerState.intOf(r, "status", 0) != 3 || !isBlank(chosen)) throw new ApiError(STATE, "当前状态不能变更录入方式");
        r.addProperty("isPcCredit", String.valueOf(operator));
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
        String name = r.has("idCard") && r.get("idCard").isJsonObject() ? ServerState.strOf(r.getAsJsonObject("idCard"), "name") : null;
        for (String v : new String[]{name, ServerState.strOf(r, "phone"), ServerState.strOf(r, "rId")}) {
            if (v != null && v.contains(keyword)) return true;
        }
        return false;
    }

    /** The requisition as the app's Requisition: the server's own keys removed. */
    static JsonObject asRequisition(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("spCode");
        return o;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
