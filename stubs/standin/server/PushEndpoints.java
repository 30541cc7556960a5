// Stand-in for the company server (which cannot be had) and for the push service it sends through: push messages for an account's alias.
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
 * The server sends a push message to an account (its alias is the login name, which MainActivity1
 * sets after login); the push stand-in on the device (stubs/cn/jpush JPushInterface) fetches the
 * messages waiting for the alias it holds and hands each to the app's receiver once.
 *
 * POST jpush/push (alias, type, title, message, content): queues a message, answers its notificationId.
 * GET jpush/pull (alias): the messages waiting for the alias (then no longer waiting), each
 * {notificationId, title, message, extras: {type, content, time}}.
 * Types as PushMessageViewModel opens them: 0 account approval (content: login name), 1 deal
 * (content: application id), 2 plain notice.
 */
class PushEndpoints {
    private final ServerState state;
    private final Map<String, List<JsonObject>> waiting = new LinkedHashMap<>();
    private int lastNotificationId;

    private PushEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        PushEndpoints e = new PushEndpoints(state);
        server.publicRoute("POST", "jpush/push", e::push);
        server.publicRoute("GET", "jpush/pull", e::pull);
    }

    private synchronized Object push(Call c) throws ApiError {
        String alias = c.required("alias");
        if (state.account(alias) == null) throw new ApiError(ApiError.NO_ACCOUNT, "该账号不存在");
        int type = c.intParam("type", 2);
        if (type < 0 || type > 2) throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: type");
        JsonObject extras = new JsonObject();
        extras.addProperty("type", type);
        extras.addProperty("content", c.param("content") == null ? "" : c.param("content"));
        extras.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonObject m = new JsonObject();
        m.addProperty("notificationId", ++lastNotificationId);
        m.addProperty("title", c.required("title"));
        m.addProperty("message", c.required("message"));
        m.add("extras", extras);
        waiting.computeIfAbsent(alias, k -> new ArrayList<>()).add(m);
        JsonObject out = new JsonObject();
        out.addProperty("notificationId", lastNotificationId);
        return out;
    }

    private synchronized Object pull(Call c) throws ApiError {
        JsonArray out = new JsonArray();
        List<JsonObject> list = waiting.remove(c.required("alias"));
        if (list != null) list.forEach(out::add);
        return out;
    }
}
