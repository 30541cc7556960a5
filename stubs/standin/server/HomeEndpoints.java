// Stand-in for the company server (which cannot be had): home-tab endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab (home/HomePresenter: to-do counts, clue-feedback link) and the to-do / my-clients
 * list the tabs load on opening. Everything is computed from the stored applications and dealers
 * of the session's dealer (spCode). Paths as UserApi and FundingApi declare them.
 *
 * To-do groups (todoStatus, as contract/NeedDealListPresenter names its tabs): 1 待预审,
 * 2 新增未提交, 3 待审核, 4 退回待修改, 5 打印审核结果, 6 放款申请, 7 放款退回.
 */
class HomeEndpoints {
    private final ServerState state;

    private HomeEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        HomeEndpoints e = new HomeEndpoints(state);
        server.route("GET", "upcoming/queryToDoTaskCount", e::toDoTaskCount);
        server.route("GET", "internetApi/getLinkUrl", e::linkUrl);
        server.route("POST", "upcoming/list", e::upcomingList);
    }

    /** List of DealStatusInfo {status "1".."7", taskCount}: the dealer's applications per to-do group. */
    private Object toDoTaskCount(Call c) {
        List<JsonObject> apps = state.applications(c.session().spCode);
        JsonArray out = new JsonArray();
        for (int status = 1; status <= 7; status++) {
            int n = 0;
            for (JsonObject a : apps) {
                if (ServerState.intOf(a, "todoStatus", 0) == status) n++;
            }
            JsonObject info = new JsonObject();
            info.addProperty("status", String.valueOf(status));
            info.addProperty("taskCount", String.valueOf(n));
            out.add(info);
        }
        return out;
    }

    /**
     * Query: spCode, phone, spRole. DistributeInfo {untreatedCount, linkUrl}: the dealer's clue page
     * (relative to the base URL; "" when the dealer has none) and its clues not yet treated.
     */
    private Object linkUrl(Call c) throws ApiError {
        JsonObject dealer = state.dealer(c.required("spCode"));
        String link = dealer == null ? null : ServerState.strOf(dealer, "linkUrl");
        int untreated = 0;
        if (dealer != null && dealer.has("clues")) {
            for (JsonElement clue : dealer.getAsJsonArray("clues")) {
                if (!clue.getAsJsonObject().has("treated") || !clue.getAsJsonObject().get("treated").getAsBoolean()) untreated++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("untreatedCount", String.valueOf(untreated));
        info.addProperty("linkUrl", link == null ? "" : link);
        return info;
    }

    /**
     * Query: status, keyWord, currentPage, pageSize. List of NeedDealInfo. status 0 = every to-do
     * (groups 1-7), 1-7 = that group, 8 = my clients (applications the caller owns, any state),
     * 9 = on the way (the dealer's applications in groups 1-7). keyWord matches customer name,
     * phone, application id or request number.
     */
    private Object upcomingList(Call c) throws ApiError {
        int status = c.intParam("status", 0);
        String keyWord = c.param("keyWord");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : state.applications(c.session().spCode)) {
            int todo = ServerState.intOf(a, "todoStatus", 0);
            boolean inStatus;
            if (status == 8) inStatus = c.session().loginName.equals(ServerState.strOf(a, "owner"));
            else if (status == 0 || status == 9) inStatus = todo >= 1 && todo <= 7;
            else inStatus = todo == status;
            if (inStatus && matches(a, keyWord)) hits.add(ServerState.asNeedDealInfo(a));
        }
        return ServerState.page(hits, c.intParam("currentPage", 1), c.intParam("pageSize", 10));
    }

    private static boolean matches(JsonObject a, String keyWord) {
        return ServerState.isBlank(keyWord) || ServerState.contains(a, keyWord.trim(), "customerName", "phoneNum", "applicationId", "custRequestNo");
    }
}
