/*
 * Builds and opens personal-page destinations through ActivityRouter: web pages whose URLs carry
 * the signed-in user's profile and token, Flutter pages hosted in a container activity, and native
 * routes. URL builders pick a host from an environment code and read user values from
 * UserPreferences or PrefsUtil. Jump methods put the result in a Bundle under "url" or "target".
 * personalToolsJump and personalAppJump send a code or route string to one of these helpers. Two
 * paths first call the gateway service and then open a page or a dialog from the response. Each
 * call reads preferences afresh, and no URL is cached.
 */
package com.gallera.personal.jump;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.ToolsAppMallBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.personal.R;
import com.gallera.personal.bean.HomepageOkrDataModel;
import com.gallera.personal.bean.MeetingEntryBean;
import com.gallera.personal.constants.EntryConstants;
import com.gallera.personal.dialog.MeetingRoleDialog;
import com.app.event.bean.EventBean;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人页面跳转类
 */
public class PersonalJumpHelper {
    private static MeetingRoleDialog meetingDialog;

    /**
     * The host is the same in every environment and the result has no token. jump2Tjyz adds one
     * through setTokenInUrl, but getZOApps stores the URL as built here.
     */
    public static String getTjyzUrl() {
        // Profile values are concatenated URL-encoded.
        return "https://special.portal.example/2018/ms_pushfloor/index.html" + "?userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&name=" + Uri.encode(UserPreferences.getAgentName()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone());
    }

    /*跳转推荐业主h5页面*/
    public static void jump2Tjyz(Activity activity) {
        String tjyzUrl = getTjyzUrl();
        Bundle bundle = new Bundle();
        // The base URL already contains "?", so setTokenInUrl appends "&token=" followed by the
        // PrefsUtil token.
        bundle.putString("url", setTokenInUrl(activity, tjyzUrl));
        // These flags are read by the page behind the web-module route. Here they turn off share,
        // the right-hand text and return-to-main, and let the back key step through WebView
        // history.
        bundle.putBoolean("isShowShare", false);
        bundle.putBoolean("isBackMain", false);
        bundle.putBoolean("showRightText", false);
        bundle.putBoolean("hideLeftBack", false);
        bundle.putBoolean("isWebViewGoBack", true);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * Environment 1 selects the test host and 2 the pre-release host. Any other value, including
     * unknown ones, falls through to the production URL.
     */
    public static String getNbtjUrl() {
        String url;
        switch (WebEnvironment.getsEnvironment()) {
            case 1://测试环境
                url = "http://topic.t.portal.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
                break;
            case 2://预发布
                url = "http://qspecial.portal.example/2019/wytj/index.html";
                break;
            default://线上环境
                url = "https://topic.portal.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
                break;
        }
        // The separator depends on the chosen base. Cases 1 and default already hold
        // "?utm_source=…", so they get "&token=…". Case 2 has no query and gets "?token=…". The
        // token is appended unencoded.
        url += (url.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken() + "&isInput=true";
        return url;
    }

    /*内部推荐首页*/
    public static void jump2Nbtj(Activity activity) {
        String nbtjUrl = getNbtjUrl();
        Bundle bundle = new Bundle();
        // The URL from getNbtjUrl already carries the token, so it is passed without
        // setTokenInUrl.
        bundle.putString("url", nbtjUrl);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * 心权益
     */
    public static String getXqyUrl() {
        // The environment code comes from EnvironmentUtils, not WebEnvironment, and is mapped
        // differently: 2 selects the t host, 3 the q host, and anything else keeps the production
        // login URL.
        int environment = EnvironmentUtils.getsEnvironment();
        String url = "https://topic.portal.example/cupid/login";
        if (2 == environment) {
            url = "http://topic.t.portal.example/cupid/login";
        } else if (3 == EnvironmentUtils.getsEnvironment()) {
            url = "http://topic.q.portal.example/cupid/login";
        } else {
            // result unused
            EnvironmentUtils.getsEnvironment();
        }

        // "?" is added unconditionally because none of the three base URLs has a query string.
        // Each value is URL-encoded.
        url += "?token=" + Uri.encode(UserPreferences.getAppToken()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode());

        return url;
    }

    /*心权益*/
    public static void jump2Xqy(Activity activity) {
        String xqyUrl = getXqyUrl();
        Bundle bundle = new Bundle();
        // getXqyUrl already has a query, so setTokenInUrl appends "&token=" with the PrefsUtil
        // token after the encoded UserPreferences token.
        bundle.putString("url", setTokenInUrl(activity, xqyUrl));
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /*商城订单*/
    public static void jump2OrderList(Context context) {
        // The Flutter page is reached by opening the container activity with the Flutter route in
        // "target". jump2Order builds the same route and target.
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/orderList");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }


    /**
     * Returns four entries in a fixed order: internal recommend, recommend owner, heart benefits,
     * orders. Their URLs come from the builders without setTokenInUrl. The order entry holds only
     * the container route from getOrderListUrl, not a Flutter target.
     */
    public static List<ToolsAppMallBean.MyRecord> getZOApps() {
        List<ToolsAppMallBean.MyRecord> apps = new ArrayList<>();
        ToolsAppMallBean.MyRecord nbtj = new ToolsAppMallBean.MyRecord();
        ToolsAppMallBean.MyRecord tjyz = new ToolsAppMallBean.MyRecord();
        ToolsAppMallBean.MyRecord xqy = new ToolsAppMallBean.MyRecord();
        ToolsAppMallBean.MyRecord order = new ToolsAppMallBean.MyRecord();

        String nbtjUrl = getNbtjUrl();
        nbtj.setTitle("内部推荐");
        nbtj.setUrl(nbtjUrl);
        nbtj.setPic(R.drawable.icon_waterconsultant);

        String tjyzUrl = getTjyzUrl();
        tjyz.setTitle("推荐业主");
        tjyz.setUrl(tjyzUrl);
        tjyz.setPic(R.drawable.icon_driveperformance);

        String xqyUrl = getXqyUrl();
        xqy.setTitle("心权益");
        xqy.setUrl(xqyUrl);
        xqy.setPic(R.drawable.icon_mine_xin);

        String orderUrl = getOrderListUrl();
        order.setTitle("订单");
        order.setUrl(orderUrl);
        order.setPic(R.drawable.icon_mine_order);

        apps.add(nbtj);
        apps.add(tjyz);
        apps.add(xqy);
        apps.add(order);

        return apps;
    }

    /*跳转管家商城*/
    public static void jump2GzMall(Context context) {
        Bundle bundle = new Bundle();
        // Only the manager app type gets a token appended and the generic web module. Other app
        // types open the same shop URL without a token through EntryConstants.H5_TOOLBOX_URL.
        if (AppTypeHelper.getAppType(context) == AppTypeHelper.managerAppType) {
            bundle.putString("url", setTokenInUrl(context, "https://shop.mall.example/wscshop/showcase/feature?alias=YOUR_SHOP_ALIAS&kdt_id=YOUR_SHOP_ID"));
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        } else {
            bundle.putString("url", "https://shop.mall.example/wscshop/showcase/feature?alias=YOUR_SHOP_ALIAS&kdt_id=YOUR_SHOP_ID");
            ActivityRouter.open(context, EntryConstants.H5_TOOLBOX_URL, bundle);
        }
    }

    /**
     * Returns null for a null or empty url. Otherwise the token is appended with "&" or "?"
     * depending on whether a query already exists. For example, "a?b=1" becomes "a?b=1&token=T"
     * and "a" becomes "a?token=T". The token is not encoded.
     */
    public static String setTokenInUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "token=" + PrefsUtil.getAppToken(context);
    }

    /**
     * Exact matches are tried first, then the two scheme prefixes. Any other url matches no branch
     * and nothing opens. data is used only by the event-bus branch.
     */
    public static void personalToolsJump(Activity context, String data, String url) {
        if ("zaldevexCustomer://housekeeperokr/MyOkrActivity".equals(url)) {
            showMyOkr(context);
        } else if ("zaldevexCustomer://zrKeeperMain/FlutterActivity?target=zaldevexFlutter://zrLockModule/lockHouseSearchPage&isShowCheckEmptyEntry=false".equals(url)) {
            Bundle bundle = new Bundle();
            // The whole matched string is replaced by the container route plus a "target" extra.
            // The bundle carries only target.
            bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
            ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
        } else if ("515000".equals(url)) {
            showMeetingList(context);
        } else if ("400000".equals(url)) {
            // Nothing is opened here. The EventBean carrying data and the service page code goes
            // to the default EventBus, so the page change depends on a registered subscriber.
            EventBus.getDefault().post(new EventBean(data, EntryConstants.PAGE_CODE_SERVICE));
        } else if (url.startsWith("zaldevexCustomer://")) {
            ActivityRouter.open(context, url);
        } else if (url.startsWith("ziroomcustomer")) {
            ActivityRouter.open(context, url);
        }
    }

    /**
     * Uses its own mapping of WebEnvironment codes: 3 selects production, 2 the q host, and any
     * other value the t host. The query has four encoded profile values and no token.
     */
    public static String getLlrxUrl() {
        String url = "";
        if (WebEnvironment.getsEnvironment() == 3) {
            url += "https://topic.portal.example/2021/hermes";
        } else if (WebEnvironment.getsEnvironment() == 2) {
            url += "http://topic.q.portal.example/2021/hermes";
        } else {
            url += "http://topic.t.portal.example/2021/hermes";
        }

        url += "?operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode());
        return url;
    }

    public static String getHonorUrl(){
        // All three candidate URLs are built before the switch, each with the raw UserPreferences
        // token. The switch keeps only one. Code 1 selects t, 2 selects q, and anything else
        // selects production.
        String tUrl = "http://hot.t.portal.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        String qUrl = "http://hot.q.portal.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        String onlineUrl = "https://hot.portal.example/2021/honor-roll?token=" + UserPreferences.getAppToken();
        String url = "";
        switch (WebEnvironment.getsEnvironment()) {
            case 1:
                url += tUrl;
                break;
            case 2:
                url += qUrl;
                break;
            default:
                url += onlineUrl;
                break;
        }
        return url;
    }

    private static void openHonorPage(Context context){
        String honorUrl = getHonorUrl();
        Bundle bundle = new Bundle();
        // getHonorUrl already holds "?token=…", so setTokenInUrl adds "&token=" with the PrefsUtil
        // token.
        bundle.putString("url", setTokenInUrl(context,honorUrl));
        bundle.putBoolean("isHideTitle",true);
        bundle.putBoolean("isTranslucentStatus",true);
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    private static void openEvaluation(Context context){
        // A substring match on the steward type. Any type containing one of the three role words
        // opens the evaluation page. Every other type only shows the "no evaluation data" toast.
        if(UserPreferences.getStewardType().contains("管家") || UserPreferences.getStewardType().contains("经理")
                || UserPreferences.getStewardType().contains("总监")) {
            ActivityRouter.open(context, "zaldevexCustomer://mine/evaluationDetail");
        }else{
            ToastUtils2.showToast("暂无评价数据");
        }
    }

    private static void openPkHome(Context context){
        ActivityRouter.open(context, "zaldevexCustomer://mine/pkHome");
    }

    private static void openKmanPage(Context context){
        String url = buildKmanUrl(context);
        Bundle bundle = new Bundle();
        // buildKmanUrl already has a query, so setTokenInUrl appends its token with "&".
        bundle.putString("url", setTokenInUrl(context, url));
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * Each base ends in "?", so the parameter list starts directly with "operatorCode=". userCode,
     * operatorCode and userName all carry the user account, and ctype and platformCode are fixed.
     */
    private static String buildKmanUrl(Context context) {
        String url;
        switch (WebEnvironment.getsEnvironment()) {
            case 1://测试环境
                url = "http://topic.t.portal.example/2021/jz-crm/kman?";
                break;
            case 2://预发布
                url = "http://topic.q.portal.example/2021/jz-crm/kman?";
                break;
            default://线上环境
                url = "https://topic.portal.example/2021/jz-crm/kman?";
                break;
        }
        url += "operatorCode=" + Uri.encode(UserPreferences.getUser_account())
                + "&userCode=" + Uri.encode(UserPreferences.getUser_account())
                + "&operatorName=" + Uri.encode(UserPreferences.getAgentName())
                + "&emailName=" + Uri.encode(UserPreferences.getUserEmail())
                + "&cityCode=" + Uri.encode(UserPreferences.getCityCode())
                + "&cityName=" + Uri.encode(UserPreferences.getCityName())
                + "&userName=" + Uri.encode(UserPreferences.getUser_account())
                + "&token=" + Uri.encode(UserPreferences.getAppToken())
                + "&ctype=ZO&platformCode=3";

        return url;
    }

    public static void jump2Order(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/orderList");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    public static void jump2ZrbPage(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/zaldevexCoinPage");
        ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    /***
     * 查询今日会议列表，只有一场会议时直接跳转，略过弹框的步骤
     * @param context Activity
     */
    private static void showMeetingList(Activity context) {
        // The Activity is held in a final local so the anonymous callback can check its lifecycle
        // and open routes after the request returns.
        final Activity activity = context;
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        // The request posts only the user account as userCode. LocalCallback delivers the parsed
        // response as a list of MeetingEntryBean.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "kirintor/v2/flow/meetingList", params, new LocalCallback<List<MeetingEntryBean>>() {
            @Override
            public void onResult(List<MeetingEntryBean> bean) {
                super.onResult(bean);
                // A null list ends the call without a toast. The result is dropped when the
                // activity is finishing or destroyed, and the failure toast when it has no base
                // context.
                if (bean == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Zero meetings shows a toast. Exactly one opens that meeting's route.routing
                // directly, skipping the dialog. Two or more build a new MeetingRoleDialog with
                // the full list and show it.
                if (bean.size() == 0) {
                    ToastHelper.showToast("今日暂无会议安排");
                } else if (bean.size() == 1) {
                    ActivityRouter.open(activity, bean.get(0).route.routing);
                } else if (bean.size() > 1) {
                    MeetingRoleDialog dialog = new MeetingRoleDialog(activity);
                    dialog.setData(bean);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (activity.getBaseContext() == null) {
                    return;
                }
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /**
     * Numeric codes and specific route strings map to dedicated helpers. Any other url, including
     * routes with no special handling, is passed straight to ActivityRouter.open, unlike
     * personalToolsJump, which opens only two prefixes.
     */
    public static void personalAppJump(Activity context, String url) {
        if ("526000".equals(url)) {
            //内部推荐h5页面
            jump2Nbtj(context);
        } else if ("527000".equals(url)) {
            //推荐业主h5页面
            jump2Tjyz(context);
        } else if ("528000".equals(url)) {
            jump2Xqy(context);
        } else if ("525000".equals(url)) {
            openHonorPage(context);
        } else if ("523000".equals(url)) {
            jump2Order(context);
        } else if ("ziroomcustomer://mine/pkHome".equals(url)) {
            openPkHome(context);
        } else if ("zaldevexCustomer://mine/evaluationDetail".equals(url)) {
            openEvaluation(context);
        } else if ("529000".equals(url)) {
            openKmanPage(context);
        }else if ("zaldevexCustomer://zrKeeperMain/FlutterActivity?target=zaldevexFlutter://zrLockModule/lockHouseSearchPage&isShowCheckEmptyEntry=false".equals(url)) {
            // As in personalToolsJump, the matched URL string is not opened as given. The
            // container route is opened with only the lockHouseSearchPage target in the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
            ActivityRouter.open(context, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
        } else {
            ActivityRouter.open(context, url);
        }
    }

    /**
     * 打开我的OKR页面
     *
     * @param context Context
     */
    private static void showMyOkr(final Context context) {
        // The request body is an empty JSON object. The response is parsed into
        // HomepageOkrDataModel through ResponseParser2 with BiweeklyCleanResponseHandler.
        JSONObject params = new JSONObject();
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "bus-mid-okr/zo-mbs/myOKRV2", params, new ContextCallback<HomepageOkrDataModel>(context, new ResponseParser2<HomepageOkrDataModel>(HomepageOkrDataModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, HomepageOkrDataModel homepageOkrDataModel) {
                super.onSuccess(code, homepageOkrDataModel);
                // A null model ends the success path without opening anything or showing a toast.
                // Otherwise its month value is handed to the OKR page in the bundle.
                if (homepageOkrDataModel != null) {
                    String month = homepageOkrDataModel.getMonth();
                    Bundle bundle = new Bundle();
                    bundle.putString("month", month);
                    ActivityRouter.open(context, "zaldevexCustomer://housekeeperokr/MyOkrActivity", bundle);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Every failure shows the same generic "operation failed" toast, whatever the
                // Throwable.
                ToastUtils2.showToast("操作失败");
            }
        });
    }

    public static String contactH5Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return url + "?" + "operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getAgentName()) + "&emailName=" + Uri.encode(UserPreferences.getUserEmail()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) + "&userName=" + Uri.encode(UserPreferences.getUser_account()) + "&token=" + Uri.encode(UserPreferences.getAppToken()) + "&ctype=ZO&platformCode=3&isInput=true&name=" + Uri.encode(UserPreferences.getAgentName()) + "&phone=" + Uri.encode(UserPreferences.getAgentPhone());
    }

    /**
     * Only the container activity route is returned. Callers such as getZOApps get no Flutter
     * target with it.
     */
    public static String getOrderListUrl() {
        return "zaldevexCustomer://zrKeeperMain/FlutterActivity";
    }
}
