// Stand-in for the gateway's renewal business-opportunity services (owner-intent dictionary, follow-ups, renewal quotes), part of the local server.
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the follow-ups and renewal quotes of renewal business opportunities in memory, by
 * opportunity number: a follow-up saved is listed first in its opportunity's follow list (renewal
 * and in-lease follow-ups apart), a renewal quote submitted is listed, a page at a time, in its
 * opportunity's quote list.
 */
class RenewBusOppAnswers {
    /**
     * The owner intents the dictionary "customer_intent" gives. No file gives the gateway's table:
     * these are the stand-in's own entries, with the labels the follow screens tell apart.
     */
    private static final String[][] CUSTOMER_INTENTS = {{"1", "有意向"}, {"2", "犹豫"}, {"3", "无意向"}};
    /** The follow manners, by the codes the follow screen sends (FollowOptionsFactory.getFollowType). */
    private static final String[] FOLLOW_TYPES = {"电话", "微信", "业主面访"};

    private final Map<String, List<JSONObject>> follows = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> quotes = new LinkedHashMap<>();
    private int nextQuote = 1;

    /** The answer to a request of these services, or null when the path is none of theirs. */
    JSONObject answer(String path, JSONObject body) {
        if (path.endsWith("/renew/dictionary/v1/findDictionaryInfo")) {
            return dictionary(body.getString("code"));
        } else if (path.endsWith("/busOpp/renewBusOpp/getFollowList")) {
            return followList(body, false);
        } else if (path.endsWith("/busOpp/renewBusOpp/getLeasesFollowList")) {
            return followList(body, true);
        } else if (path.endsWith("/busOpp/renewBusOpp/addFollow")) {
            return addFollow(body, false);
        } else if (path.endsWith("/busOpp/renewBusOpp/addLeasesFollow")) {
            return addFollow(body, true);
        } else if (path.endsWith("/renewQuote/submitQuotePrice")) {
            return submitQuote(body);
        } else if (path.endsWith("/renewQuote/selectRenewAllByBusOppNum")) {
            return quoteList(body);
        }
        return null;
    }

    private static JSONObject dictionary(String code) {
        if (!"customer_intent".equals(code)) {
            return LocalServer.success(new JSONArray());
        }
        JSONArray list = new JSONArray();
        for (String[] intent : CUSTOMER_INTENTS) {
            JSONObject item = new JSONObject();
            item.put("code", intent[0]);
            item.put("value", intent[1]);
            list.add(item);
        }
        return LocalServer.success(list);
    }

    private static String intentName(String code) {
        for (String[] intent : CUSTOMER_INTENTS) {
            if (intent[0].equals(code)) {
                return intent[1];
            }
        }
        return null;
    }

    private JSONObject followList(JSONObject body, boolean leases) {
        String busOppNum = body.getString("busOppNum");
        if (isEmpty(busOppNum)) {
            return LocalServer.fail("400", "商机编号不能为空");
        }
        JSONObject data = new JSONObject();
        data.put("operateFlag", true);
        data.put("list", follows.getOrDefault(key(busOppNum, leases), new ArrayList<>()));
        return LocalServer.success(data);
    }

    private JSONObject addFollow(JSONObject body, boolean leases) {
        String busOppNum = body.getString("busOppNum");
        String followType = body.getString("followType");
        String intent = body.getString("customerIntent");
        if (isEmpty(busOppNum)) {
            return LocalServer.fail("400", "商机编号不能为空");
        }
        int type;
        try {
            type = Integer.parseInt(followType);
        } catch (NumberFormatException | NullPointerException e) {
            type = 0;
        }
        if (type < 1 || type > FOLLOW_TYPES.length) {
            return LocalServer.fail("400", "跟进方式不正确");
        }
        if (intentName(intent) == null) {
            return LocalServer.fail("400", "业主意向不正确");
        }
        List<JSONObject> list = follows.computeIfAbsent(key(busOppNum, leases), k -> new ArrayList<>());
        JSONObject record = new JSONObject();
        record.put("id", list.size() + 1);
        record.put("busOppNum", busOppNum);
        record.put("followType", followType);
        record.put("followTypeName", FOLLOW_TYPES[type - 1]);
        record.put("customerIntent", intent);
        record.put("customerIntentName", intentName(intent));
        record.put("remark", body.getString("remark"));
        record.put("cityCode", body.getString("cityCode"));
        record.put("createId", body.getString("keeperCode"));
        record.put("createName", body.getString("keeperCode"));
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.put("noIntentionReason", body.get("noIntentionReason"));
        record.put("hesitateReason", body.get("hesitateReason"));
        record.put("houseDirection", body.get("houseDirection"));
        list.add(0, record);
        return LocalServer.success(null);
    }

    private JSONObject submitQuote(JSONObject body) {
        String busOppNum = body.getString("busOppNum");
        if (isEmpty(busOppNum)) {
            return LocalServer.fail("400", "商机编号不能为空");
        }
        JSONObject quote = new JSONObject();
        int number = nextQuote++;
        quote.put("busOppNum", busOppNum);
        quote.put("quoteOrderId", String.valueOf(number));
        quote.put("quoteOrder", "RQ" + number);
        quote.put("orderStatus", 1);
        quote.put("orderStatusName", "已提交");
        quote.put("productModeCode", body.get("productModeCode"));
        for (String field : new String[]{"configPlanId", "houseCode", "rentPrice", "realRentPrice", "signYear",
                "signMonth", "payType", "productType", "productVersion"}) {
            quote.put(field, body.get(field));
        }
        quotes.computeIfAbsent(busOppNum, k -> new ArrayList<>()).add(0, quote);
        JSONObject data = new JSONObject();
        data.put("result", "报价已提交");
        data.put("approvalStatus", 0);
        data.put("quoteOrder", quote.getString("quoteOrder"));
        return LocalServer.success(data);
    }

    private JSONObject quoteList(JSONObject body) {
        String busOppNum = body.getString("busOppNum");
        if (isEmpty(busOppNum)) {
            return LocalServer.fail("400", "商机编号不能为空");
        }
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        int pageNum = Math.max(1, body.getIntValue("pageNum"));
        List<JSONObject> all = quotes.getOrDefault(busOppNum, new ArrayList<>());
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        JSONObject data = new JSONObject();
        data.put("quotedPriceList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return LocalServer.success(data);
    }

    private static String key(String busOppNum, boolean leases) {
        return (leases ? "leases:" : "renew:") + busOppNum;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
