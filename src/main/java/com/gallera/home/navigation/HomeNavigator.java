/*
 * Builds H5 addresses for home-page modules: it picks a host by environment code, appends the
 * user's account, name, phone, city and token from UserPreferences, and opens the result through
 * ActivityRouter. Web pages go to the web container route with a "url" argument, and Flutter pages
 * go to the Flutter container route with a "target" argument. personalAppJump dispatches by module
 * id and personalToolsJump by target string. The meeting and OKR entries call the gateway first
 * and navigate only from the callback, so nothing opens when the request fails or returns nothing.
 */
package com.gallera.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.main.model.HomepageOkrDataModel;
import com.gallera.home.bean.MeetingEntryBean;
import com.gallera.home.widget.MeetingRoleDialog;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * <p>
 * 首页导航跳转协调器
 * <p>
 */
public class HomeNavigator {

    /**
     * Each user value passes through Uri.encode, so spaces or '&' in a name cannot break the query
     * string.
     */
    public static String getTjyzUrl() {
        return "https://special.rental.example/2018/ms_pushfloor/index.html?" + "userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&name=" + Uri.encode(UserPreferences.getAgentName()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone());
    }

    public static void jump2Tjyz(Activity context) {
        String url = getTjyzUrl();
        Bundle args = new Bundle();
        // The base already has a query, so setTokenInUrl joins the token with '&'.
        args.putString("url", setTokenInUrl(context, url));
        args.putBoolean("isShowShare", false);
        args.putBoolean("isBackMain", false);
        args.putBoolean("showRightText", false);
        args.putBoolean("hideLeftBack", false);
        args.putBoolean("isWebViewGoBack", true);
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args);
    }

    public static String getNbtjUrl() {
        String url;
        // Code 1 selects the t host, code 2 the qspecial page, and any other value the production
        // host.
        int environment = WebEnvironment.getsEnvironment();
        if (environment == 1) {
            url = "http://topic.t.rental.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
        } else if (environment == 2) {
            url = "http://qspecial.rental.example/2019/wytj/index.html";
        } else {
            url = "https://topic.rental.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
        }
        // The code 1 and default addresses already contain '?' after the fragment marker, so '&'
        // is used; the code 2 address has none, so '?' starts the query. The token is appended
        // without encoding.
        url = url + (url.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken() + "&isInput=true";
        return url;
    }

    public static void jump2Nbtj(Activity activity) {
        String url = getNbtjUrl();
        Bundle args = new Bundle();
        // getNbtjUrl has already added the token, so the URL is passed as is.
        args.putString("url", url);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args);
    }

    public static String getXqyUrl() {
        String xqyUrl = "https://topic.rental.example/cupid/login";
        // Here EnvironmentUtils is read instead of WebEnvironment: code 2 picks the t host, code 3
        // the q host, and anything else keeps the production default.
        if (2 == EnvironmentUtils.getsEnvironment()) {
            xqyUrl = "http://topic.t.rental.example/cupid/login";
        } else if (3 == EnvironmentUtils.getsEnvironment()) {
            xqyUrl = "http://topic.q.rental.example/cupid/login";
        } else {
            // 其他环境沿用默认地址
            EnvironmentUtils.getsEnvironment();
        }

        // The base has no query yet, so the parameters start with '?'.
        xqyUrl = xqyUrl + "?token=" + Uri.encode(UserPreferences.getAppToken()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) +
                "&cityCode=" + Uri.encode(UserPreferences.getCityCode());
        return xqyUrl;
    }

    public static void jump2Xqy(Activity activity) {
        String url = getXqyUrl();
        Bundle args = new Bundle();
        // getXqyUrl already put a token parameter in, so this adds a second token taken from
        // PrefsUtil.
        args.putString("url", setTokenInUrl(activity, url));
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args);
    }

    /**
     * Opens the same Flutter order-list target as jump2Order.
     */
    public static void jump2OrderList(Context context) {
        Bundle args = new Bundle();
        args.putString("target", "zaldevexFlutter://zrMallModule/orderList");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", args);
    }

    public static String setTokenInUrl(Context context, String url) {
        // TextUtils.isEmpty covers both null and "", and both give null.
        if (!TextUtils.isEmpty(url)) {
            // Example: "p?a=1" becomes "p?a=1&token=" plus the token, while "p" becomes "p?token="
            // plus the token.
            url = url + (url.contains("?") ? "&" : "?") + "token=" + PrefsUtil.getAppToken(context);
        } else {
            url = null;
        }
        return url;
    }

    // 工具跳转
    public static void personalToolsJump(Activity activity, String id, String target) {

        // Exact targets are tested before the prefix checks, and a target that matches none is
        // ignored. A null target that misses the three exact matches throws NullPointerException
        // at startsWith.
        if ("zaldevexCustomer://housekeeperokr/MyOkrActivity".equals(target)) {
            openMyOkr(activity);
        } else if ("zaldevexCustomer://zrKeeperMain/FlutterActivity?target=zaldevexFlutter://zrLockModule/lockHouseSearchPage&isShowCheckEmptyEntry=false".equals(target)) {
            // 搜锁
            Bundle bundle = new Bundle();
            // The known lock-search route is not opened verbatim; its embedded Flutter target is
            // passed to the container as an argument instead.
            bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
            ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
        } else if ("515000".equals(target)) { // 今日会议安排
            showMeetingList(activity);
        } else if (target.startsWith("zaldevexCustomer://")) {
            ActivityRouter.open(activity, target);
        } else if (target.startsWith("ziroomcustomer")) {
            ActivityRouter.open(activity, target);
        }
    }

    public static String getLlrxUrl() {
        String url;
        // Code 3 selects the production host, code 2 the q host, and every other value the t host.
        if (WebEnvironment.getsEnvironment() == 3) {
            url = "https://topic.rental.example/2021/hermes";
        } else if (WebEnvironment.getsEnvironment() == 2) {
            url = "http://topic.q.rental.example/2021/hermes";
        } else {
            url = "http://topic.t.rental.example/2021/hermes";
        }
        // The query starts with '?' because the hermes bases carry none.
        url = url + "?operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                "&phone=" + Uri.encode(UserPreferences.getAgentPhone()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode());
        return url;
    }

    public static String getHonorUrl() {
        int env = WebEnvironment.getsEnvironment();
        String urlTetst = "http://hot.t.rental.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        String urlQa = "http://hot.q.rental.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        String urlRm = "https://hot.rental.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        // Code 1 gives the t host, code 2 the q host, and anything else production; each address
        // already has a token parameter.
        return env == 1 ? urlTetst : env == 2 ? urlQa : urlRm;
    }

    private static void showHonor(Context context) {
        String url = getHonorUrl();
        Bundle args = new Bundle();
        // As in jump2Xqy, the honor URL already holds a token, so setTokenInUrl appends another
        // one; the two extra flags are passed along with it.
        args.putString("url", setTokenInUrl(context, url));
        args.putBoolean("isHideTitle", true);
        args.putBoolean("isTranslucentStatus",true);
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args);
    }

    private static void showEvaluation(Context context) {
        // The page opens only when the steward type text contains one of the three role words;
        // other users get a toast instead.
        if (UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("经理") || UserPreferences.getStewardType().contains("总监")) { //评价
            ActivityRouter.open(context, "zaldevexCustomer://mine/evaluationDetail");
        } else {
            ToastUtils2.showToast("暂无评价数据");
        }
    }

    private static void openPkHome(Context context) {
        ActivityRouter.open(context, "zaldevexCustomer://mine/pkHome");
    }

    private static void openJzCrm(Context context) {
        String url = buildJzCrmUrl(context);
        Bundle args = new Bundle();
        // The built URL already ends with a token, so setTokenInUrl adds a second one.
        args.putString("url", setTokenInUrl(context, url));
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args);
    }

    private static String buildJzCrmUrl(Context context) {
        String url;
        int environment = WebEnvironment.getsEnvironment();
        if (environment == 1) {
            // Each base ends in '?', so paramsEnd is appended without a separator.
            url = "http://topic.t.rental.example/2021/jz-crm/kman?";
        } else if (environment == 2) {
            url = "http://topic.q.rental.example/2021/jz-crm/kman?";
        } else {
            url = "https://topic.rental.example/2021/jz-crm/kman?";
        }

        // The user account is sent under three names: operatorCode, userCode and userName.
        String paramsEnd = "operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                "&userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) +
                "&emailName=" + Uri.encode(UserPreferences.getUserEmail()) +
                "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) +
                "&userName=" + Uri.encode(UserPreferences.getUser_account()) + "&token=" + Uri.encode(UserPreferences.getAppToken()) +
                "&ctype=ZO&platformCode=3";
        url += paramsEnd;
        return url;
    }

    /**
     * 跳转到订单页面
     *
     * @param context context
     */
    public static void jump2Order(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/orderList");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity",bundle);
    }

    /**
     * 跳转商城金币页面
     */
    public static void jump2ZrbPage(Context context) {
        // Uses the same Flutter container as the order page, with the coin page as target.
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/zaldevexCoinPage");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity",bundle);
    }

    /**
     * 今日会议安排
     */
    private static MeetingRoleDialog meetingDialog;

    /**
     * Asks the gateway for today's meetings of the current account and chooses what to open from
     * how many come back.
     */
    private static void showMeetingList(final Activity activity) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "kirintor/v2/flow/meetingList", jsonObject, new LocalCallback<List<MeetingEntryBean>>() {
            @Override
            public void onResult(List<MeetingEntryBean> list) {
                super.onResult(list);
                // The callback may arrive after the activity has closed; returning here keeps the
                // router and the dialog off a finished or destroyed activity.
                if (list == null || activity.getBaseContext() == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (list.size() == 0) {
                    ToastHelper.showToast("今日暂无会议安排");
                } else if (list.size() == 1) {
                    // With exactly one meeting, its route opens directly and the choice dialog is
                    // skipped.
                    ActivityRouter.open(activity, list.get(0).route.routing);
                } else if (list.size() > 1) {
                    // Two or more meetings are shown in a dialog so the user can pick one.
                    MeetingRoleDialog dialog = new MeetingRoleDialog(activity);
                    dialog.setData(list);
                    dialog.show();
                }

            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                // The failure message is shown only while the activity still has a base context.
                if (activity.getBaseContext()==null){
                    return;
                }
                ToastUtils2.showToast(s);
            }
        }
        );
    }

    /**
     * 首页 app 跳转
     *
     * @param id      模块 id
     */
    public static void personalAppJump(Activity context, String id) {
        // Numeric module ids map to fixed pages and a few full route strings get special handling;
        // any other id is opened as a route itself.
        if ("526000".equals(id)) {
            jump2Nbtj(context);
        } else if ("527000".equals(id)) {
            jump2Tjyz(context);
        } else if ("528000".equals(id)) {
            jump2Xqy(context);
        } else if ("525000".equals(id)) { // 荣誉墙
            showHonor(context);
        } else if ("523000".equals(id)) {
            jump2Order(context);
        } else if ("ziroomcustomer://mine/pkHome".equals(id)) {
            openPkHome(context);
        } else if ("zaldevexCustomer://mine/evaluationDetail".equals(id)) {
            showEvaluation(context);
        } else if ("529000".equals(id)) {
            openJzCrm(context);
        } else if ("zaldevexCustomer://zrKeeperMain/FlutterActivity?target=zaldevexFlutter://zrLockModule/lockHouseSearchPage&isShowCheckEmptyEntry=false".equals(id)) {
            // 搜锁
            Bundle bundle = new Bundle();
            // This is the same split as in personalToolsJump: the embedded Flutter target goes
            // into the bundle.
            bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
            ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
        } else {
            // Fallback: the id is treated as a route string.
            ActivityRouter.open(context, id);
        }
    }

    private static void openMyOkr(Context context) {

        // The request body is an empty JSON object, so the gateway identifies the user by other
        // means.
        JSONObject jsonObject = new JSONObject();

        // ResponseParser2 converts the response into HomepageOkrDataModel, using
        // BiweeklyCleanResponseHandler.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "bus-mid-okr/zo-mbs/myOKRV2",
                jsonObject, new ContextCallback<HomepageOkrDataModel>(context,
                        new ResponseParser2<>(HomepageOkrDataModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HomepageOkrDataModel obj) {
                        super.onSuccess(statusCode, obj);
                        // A null model opens nothing; otherwise the OKR page receives the month
                        // taken from the response.
                        if (obj != null) {
                            String month = obj.getMonth();
                            Bundle bundle = new Bundle();
                            bundle.putString("month", month);
                            ActivityRouter.open(context, "zaldevexCustomer://housekeeperokr/MyOkrActivity", bundle);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        // The error detail is not shown, only a generic failure toast.
                        ToastUtils2.showToast("操作失败");
                    }
                });
    }


    public static String contactH5Url(String url) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(url))
            return null;
        // '?' is appended directly, so the given url is expected to carry no query string; the
        // user fields and the token are URL-encoded, as in buildJzCrmUrl.
        return url + "?" + "operatorCode=" + Uri.encode(UserPreferences.getUser_account()) +
                "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) +
                "&emailName=" + Uri.encode(UserPreferences.getUserEmail()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode())
                + "&cityName=" + Uri.encode(UserPreferences.getCityName())
                + "&userName=" + Uri.encode(UserPreferences.getUser_account())
                + "&token=" + Uri.encode(UserPreferences.getAppToken()) + "&ctype=ZO&" + "platformCode=3&isInput=true" +
                "&name=" + Uri.encode(UserPreferences.getAgentName()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone());
    }

    /**
     * 订单列表跳转的目标地址
     */
    public static String getOrderListUrl() {
        // Only the container route is returned; the order-list target goes separately in the
        // "target" argument, as in jump2Order.
        return "zaldevexCustomer://zrKeeperMain/FlutterActivity";
    }

}
