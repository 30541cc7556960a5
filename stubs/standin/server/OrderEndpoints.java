// Stand-in for the company server (which cannot be had): order endpoints of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The order query (OrderApi: presenter3/OrderQueryPresenter, presenter3/OrderDetailHandler) over
 * the orders of the session's dealer. Orders come from the data file's "orders" key: OrderDetailInfo
 * fields (instanceid, custid, custname, dynData [{name, value}]) plus "spCode" and "orderDate"
 * (yyyy-MM-dd, the day the order was placed), which are the server's own.
 */
class OrderEndpoints {
    /** No order with that instance id for the caller's dealer. */
    static final int NO_ORDER = 30;

    private final List<JsonObject> orders = new ArrayList<>();

    private OrderEndpoints(List<JsonObject> orders) {
        this.orders.addAll(orders);
    }

    static void register(StandInServer server, ServerState state) {
        OrderEndpoints e = new OrderEndpoints(state.seed("orders"));
        server.route("GET", "order/list", e::list);
        server.route("GET", "order/detail", e::detail);
    }

    /**
     * Query: beginDate, endDate, keyWord (the customer name the app's search sends). List of
     * OrderInfo {instanceid}, newest first: the dealer's orders placed within the dates (both ends
     * included) whose customer name or instance id holds the keyword. Either filter may be empty,
     * not both; a range needs both ends, in order.
     */
    private Object list(Call c) throws ApiError {
        String keyWord = trim(c.param("keyWord"));
        LocalDate begin = date(c, "beginDate");
        LocalDate end = date(c, "endDate");
        if ((begin == null) != (end == null)) throw new ApiError(ApiError.BAD_PARAM, "请同时选择起始日期和截止日期");
        if (begin != null && begin.isAfter(end)) throw new ApiError(ApiError.BAD_PARAM, "起始日期不能晚于截止日期");
        if (begin == null && keyWord.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "查询条件不能为空");
        List<JsonObject> hits = new ArrayList<>();
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (!c.session().spCode.equals(ServerState.strOf(o, "spCode"))) continue;
                LocalDate placed = LocalDate.parse(ServerState.strOf(o, "orderDate"));
                if (begin != null && (placed.isBefore(begin) || placed.isAfter(end))) continue;
                if (!keyWord.isEmpty() && !ServerState.contains(o, keyWord, "custname", "instanceid")) continue;
                hits.add(o);
            }
        }
        hits.sort((a, b) -> ServerState.strOf(b, "orderDate").compareTo(ServerState.strOf(a, "orderDate")));
        JsonArray out = new JsonArray();
        for (JsonObject o : hits) {
            JsonObject info = new JsonObject();
            info.add("instanceid", o.get("instanceid"));
            out.add(info);
        }
        return out;
    }

    /** Query: instanceId. OrderDetailInfo {custid, custname, dynData} of one of the dealer's orders. */
    private Object detail(Call c) throws ApiError {
        String instanceId = c.required("instanceId");
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (instanceId.equals(ServerState.strOf(o, "instanceid")) && c.session().spCode.equals(ServerState.strOf(o, "spCode"))) {
                    JsonObject info = new JsonObject();
                    info.add("custid", o.get("custid"));
                    info.add("custname", o.get("custname"));
                    info.add("dynData", o.has("dynData") ? o.get("dynData").deepCopy() : new JsonArray());
                    return info;
                }
            }
        }
        throw new ApiError(NO_ORDER, "订单不存在");
    }

    private static LocalDate date(Call c, String name) throws ApiError {
        String v = trim(c.param(name));
        if (v.isEmpty()) return null;
        try {
            return LocalDate.parse(v);
        } catch (DateTimeParseException e) {
            throw new ApiError(ApiError.BAD_PARAM, "日期格式错误: " + name);
        }
    }

    private static String trim(String v) {
        return v == null ? "" : v.trim();
    }
}
