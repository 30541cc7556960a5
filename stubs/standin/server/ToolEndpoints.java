// Stand-in for the company server (which cannot be had): H5 pages, repayment plan, areas and option lists of the local server the app talks to in tests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The tools around the jobs:
 * - a plain H5 page at each path model/http/ApiClient names (report pages, agreements, calculator,
 *   full-information pages, funding notice) and at the dealers' clue-feedback link (dealers.json);
 *   the web views carry no session, so the pages are open;
 * - fullInfo/getRepaymentPlan (RepaymentPlanApi): the month-by-month plan computed from the loan;
 * - borrower/area (SystemApi / FundingApi): the children of an area code, from the "areas" seed
 *   (parent code -> list of BaseArea); a code without children gives an empty list;
 * - information/ticket2 and information/ticketKpf2 (InformationApi): sellers and ticket issuers
 *   from the "tickets" seed, filtered by name and paged.
 */
class ToolEndpoints {
    private final ServerState state;

    private ToolEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StandInServer server, ServerState state) {
        ToolEndpoints e = new ToolEndpoints(state);
        String h5 = "view/html5/src/componts/";
        e.page(server, h5 + "reportForm/accountList.html", "台账");
        e.page(server, h5 + "reportForm/yearAccountList.html", "年度台账");
        e.page(server, h5 + "common/privacyAgreement.html", "隐私协议");
        e.page(server, h5 + "common/serviceAgreement.html", "服务协议");
        e.page(server, h5 + "calculator/mortgage-calculator.html", "还款计算器");
        e.page(server, h5 + "clue/clueFeedback.html", "线索反馈");
        e.page(server, "view/html5/fullInformationEntry.html", "全息信息录入");
        e.page(server, "view/html5/usedCarFullInformationEntry.html", "二手车全息信息录入");
        e.page(server, "funding/preNotice", "放款通知书");
        server.route("GET", "fullInfo/getRepaymentPlan", e::repaymentPlan);
        server.publicRoute("POST", "borrower/area", e::areas);
        server.route("POST", "information/ticket2", c -> e.tickets(c, "seller", "ticket"));
        server.route("POST", "information/ticketKpf2", c -> e.tickets(c, "kpf", "kpfName"));
    }

    /** A plain page; the account list names its kind by "type" (0 new cars, 1 used cars). */
    private void page(StandInServer server, String path, String title) {
        server.publicRoute("GET", path, c -> {
            String t = title;
            if (path.endsWith("accountList.html") && !path.endsWith("yearAccountList.html")) {
                t = ("1".equals(c.param("type")) ? "二手车" : "新车") + title;
            }
            return new StandInServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t
                    + "</title></head><body><h1>" + t + "</h1></body></html>");
        });
    }

    /**
     * Query: loanTotal, customerRate (yearly %), repaymentMethod, term (months), bailongFinalPay
     * (the final payment of the 百龙 methods). List of LoanRepayPlanDetail {decCnt, termRfnAmt}.
     */
    private Object repaymentPlan(Call c) throws ApiError {
        BigDecimal total = number(c, "loanTotal");
        BigDecimal rate = number(c, "customerRate");
        int term = c.intParam("term", 0);
        String method = c.required("repaymentMethod");
        if (total.signum() <= 0) throw new ApiError(ApiError.BAD_PARAM, "贷款金额须大于0");
        if (term <= 0 || term > 120) throw new ApiError(ApiError.BAD_PARAM, "贷款期限须为1至120个月");
        if (rate.signum() < 0) throw new ApiError(ApiError.BAD_PARAM, "客户利率不能为负");
        boolean balloon = method.endsWith("_BLDEB") || method.endsWith("_BLDEBJ");
        BigDecimal finalPay = BigDecimal.ZERO;
        if (balloon) {
            finalPay = number(c, "bailongFinalPay");
            if (finalPay.signum() < 0 || finalPay.compareTo(total) >= 0) throw new ApiError(ApiError.BAD_PARAM, "尾款须小于贷款金额");
        }
        double p = total.doubleValue();
        double b = finalPay.doubleValue();
        double i = rate.doubleValue() / 100 / 12;
        List<Double> amounts = new ArrayList<>();
        switch (method.substring(method.lastIndexOf('_') + 1)) {
            case "DEBX":
            case "BLDEB": {
                double annuity = i == 0 ? (p - b) / term : (p - b) * i * Math.pow(1 + i, term) / (Math.pow(1 + i, term) - 1);
                for (int k = 1; k <= term; k++) amounts.add(annuity + b * i + (k == term ? b : 0));
                break;
            }
            case "DEBJ":
            case "BLDEBJ": {
                double principal = (p - b) / term;
                for (int k = 1; k <= term; k++) {
                    amounts.add(principal + (p - b - principal * (k - 1)) * i + b * i + (k == term ? b : 0));
                }
                break;
            }
            case "HBFX":
                for (int k = 1; k <= term; k++) amounts.add(k == term ? p + p * i * term : 0d);
                break;
            case "HBAYFX":
                for (int k = 1; k <= term; k++) amounts.add(p * i + (k == term ? p : 0));
                break;
            default:
                throw new ApiError(ApiError.BAD_PARAM, "不支持的还款方式: " + method);
        }
        JsonArray out = new JsonArray();
        for (int k = 0; k < amounts.size(); k++) {
            JsonObject d = new JsonObject();
            d.addProperty("decCnt", String.valueOf(k + 1));
            d.addProperty("termRfnAmt", BigDecimal.valueOf(amounts.get(k)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            out.add(d);
        }
        return out;
    }

    private static BigDecimal number(Call c, String name) throws ApiError {
        try {
            return new BigDecimal(c.required(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数格式错误: " + name);
        }
    }

    /** Query: type, address (the parent code; "100000" is the country). List of BaseArea {areaid, areaname}. */
    private Object areas(Call c) {
        String parent = c.param("address");
        JsonObject areas = state.seedObject("areas");
        return parent != null && areas.has(parent) ? areas.getAsJsonArray(parent) : new JsonArray();
    }

    /**
     * Fields: instanceId, custId, page, pageSize and the name filter (ticket / kpfName); ticketKpf2
     * also cooperatemode and ticketCity (a city narrows the issuers to that city). List of Ticket
     * {serialno, ticketName, ticketCity} of the session's dealer.
     */
    private Object tickets(Call c, String kind, String nameField) throws ApiError {
        String name = c.param(nameField);
        String city = "kpf".equals(kind) ? c.param("ticketCity") : null;
        List<JsonObject> hits = new ArrayList<>();
        JsonObject seed = state.seedObject("tickets");
        String spCode = c.session().spCode;
        for (JsonElement e : seed.has(spCode) ? seed.getAsJsonArray(spCode) : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (!kind.equals(ServerState.strOf(t, "kind"))) continue;
            if (!ServerState.isBlank(name) && !ServerState.strOf(t, "ticketName").contains(name.trim())) continue;
            if (city != null && !city.isEmpty() && !city.equals(ServerState.strOf(t, "ticketCity"))) continue;
            JsonObject ticket = t.deepCopy();
            ticket.remove("kind");
            hits.add(ticket);
        }
        return ServerState.page(hits, c.intParam("page", 1), c.intParam("pageSize", 20));
    }
}
