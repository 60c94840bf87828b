/*
 * Picks one of several web pages from a string tag in the launching intent, builds that page's
 * full URL and hands it to the inherited web-view launcher. onCreate reads the tag, and
 * handleJumpAction switches on it. Most branches choose a base address from
 * WebEnvironment.getsEnvironment(), with value 1, value 2 and any other value each mapping to its
 * own host. They then append query parameters read from UserPreferences, such as account, agent
 * name, city code, photo or app token. Every branch writes its result to the url3 field, which the
 * single start call after the switch reads before finish() ends the activity.
 */
package com.zaldevex.android.manager.recommend;

import android.net.Uri;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.JniUtil;
import com.gallera.commonlib.utils.Md5Util;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

public class ServiceRecommendH5Activity extends JsBridgeWebActivity {

    /**
     * Value of the "intentTag" intent extra; it selects the switch branch in handleJumpAction and
     * must be non-null, since switching on a null String throws NullPointerException.
     */
    private String pageTag;
    /**
     * Result URL shared by every switch branch and read once by the start call after the switch;
     * when no case matches it is still null, its default for a new instance.
     */
    private String url3;
    /**
     * Set only in case "11", from the "extras" intent extra, and appended there as the
     * evaluateCode parameter.
     */
    private String extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first; reading the extra and launching afterwards
        // relies on the base activity being set up.
        super.onCreate(savedInstanceState);
        pageTag = getIntent().getStringExtra("intentTag");
        handleJumpAction();
    }

    /**
     * Each case ends with break, so exactly one branch writes url3 before the launch; an unknown
     * tag falls through the switch with url3 left unchanged.
     */
    private void handleJumpAction(){
        switch (pageTag){
            case "0":
                // Seconds since the epoch, taken by integer division of the millisecond clock:
                // 12345678 ms gives "12345".
                String timeStamp0 = String.valueOf(System.currentTimeMillis() / 1000);
                url3 = "";
                int environment0 = WebEnvironment.getsEnvironment();
                if (environment0 == 1) {
                    url3 = "http://hd.t.rental.example/2019/dist/fuw_gjls/index.html";
                } else if (environment0 == 2) {
                    url3 = "http://hd.q.rental.example/2019/fuw_gjls/index.html";
                } else {
                    url3 = "https://hd.rental.example/2019/fuw_gjls/index.html";
                }
                // Every value is passed through Uri.encode so spaces, ampersands or non-ASCII
                // names stay inside their own parameter; the timestamp is plain digits and needs
                // no encoding.
                url3 = url3 + "?userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) +
                        "&token=" + Uri.encode(UserPreferences.getAppToken()) +
                        "&timeStamp=" + timeStamp0;
                break;
            case "1":
                // The base comes from ApiUrls.hdUrl rather than an environment switch, and no user
                // parameters are added.
                url3 = ApiUrls.hdUrl + "2018new/dist/alipay_qrcode/index.html";
                break;
            case "2":
                String url1 = "";
                int environment1 = WebEnvironment.getsEnvironment();
                // The same fixed address is used whatever WebEnvironment returns; the environment
                // value read just above does not affect the result.
                url1 = "https://special.rental.example/2018/tpl201810/index.html?id=7677";

                url3 = url1;
                break;
            case "3":
                String url2 = "";
                int url2environment = WebEnvironment.getsEnvironment();
                // Only this branch uses referee-named parameters, filled from the same account,
                // agent-name and phone preferences that other cases send as userCode and userName.
                if (url2environment == 1) {
                    url2 = "http://hot.t.rental.example/2022/zry_pushbuilding";
                }
                else if(url2environment == 2) {
                    url2 = "http://hot.q.rental.example/2022/zry_pushbuilding";
                }else {
                    url2 = "https://hot.rental.example/2022/zry_pushbuilding";
                }
                // The "/" before "?" puts the query after a trailing slash on the directory path.
                url2 = url2 + "/?refereeCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&refereeName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&refereeMobile=" + Uri.encode(UserPreferences.getAgentPhone());
                url3 = url2;
                break;
            case "4":
                // No environment branch here, and the token is appended as-is without Uri.encode.
                url3 = "https://km.rental.example/kman_person/#/" + "?from=gjapp" + "&token=" + UserPreferences.getAppToken();
                break;
            case "5":
                // Same hdUrl base as case "1", but carrying account, name and city code, each
                // encoded, and no token.
                url3 = ApiUrls.hdUrl + "2018new/gj_bjjls/index.html" +
                        "?userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&cityCode=" + Uri.encode(UserPreferences.getCityCode());
                break;
            case "6":
                url3 = "";
                int environment6 = WebEnvironment.getsEnvironment();
                if (environment6 == 1) {
                    // Because each base ends in a "#/app" fragment, the "?..." text appended below
                    // becomes part of the fragment, so those parameters are visible only to the
                    // page's script and not sent in the HTTP request.
                    url3 = "http://hd.t.rental.example/2019/dist/owner_push/index.html#/app";
                } else if (environment6 == 2) {
                    url3 = "http://hd.q.rental.example/2019/owner_push/index.html#/app";
                } else {
                    url3 = "https://hd.rental.example/2019/owner_push/index.html#/app";
                }
                url3 = url3 + "?transferUserId=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&name=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&img=" + Uri.encode(UserPreferences.getAgentPhoto());
                break;
            case "7":
                String url7 = "";
                int environment7 = WebEnvironment.getsEnvironment();
                if (environment7 == 1) {
                    url7 = "http://hd.t.rental.example/2019/dist/hk_sstf";
                } else if (environment7 == 2) {
                    url7 = "http://hd.q.rental.example/2019/hk_sstf";
                } else {
                    url7 = "https://hd.rental.example/2019/hk_sstf";
                }
                // Sends the agent photo as userPic together with the token, both encoded like the
                // other values.
                url7 = url7 + "?userCode=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&userName=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&userPic=" + Uri.encode(UserPreferences.getAgentPhoto()) +
                        "&token=" + Uri.encode(UserPreferences.getAppToken());
                url3 = url7;
                break;
            case "8":
                // A fixed address with its own query string and no user data.
                url3 = "https://topic.rental.example/2020/zrk_fenqi?isGuanjia=1";
                break;
            case "9":
                // The role label sent as agent_part keeps the steward type only if it contains one
                // of the three listed role words; any other value is replaced by the fixed label.
                // For example, a type containing "总监" is kept, while one containing none of the
                // three is sent as "价格管理专员".
                String priceParterName = UserPreferences.getStewardType();
                if(!priceParterName.contains("管家")&&!priceParterName.contains("业务经理")&&!priceParterName.contains("总监")){
                    priceParterName = "价格管理专员";
                }
                String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The sign is the MD5 of the account, then the seconds timestamp, then the string
                // from JniUtil.getKeyFromC(), joined in that order with no separators. The same
                // timeStamp string is sent as the timestamp parameter, so both values come from
                // one clock read.
                String sign = Md5Util.getMD5Str(UserPreferences.getUser_account() + timeStamp + JniUtil.getKeyFromC());
                // Unlike most cases, this URL starts from ApiUrls.pricemodeUrl, and the sign and
                // timestamp are appended without Uri.encode.
                url3 = ApiUrls.pricemodeUrl + "?user_account=" + Uri.encode(UserPreferences.getUser_account()) +
                        "&agent_name=" + Uri.encode(UserPreferences.getAgentName()) +
                        "&blonger_group=" + Uri.encode(UserPreferences.getAgentGroup()) +
                        "&city_code=" + Uri.encode(UserPreferences.getCityCode()) +
                        "&timestamp=" + timeStamp +
                        "&sign=" + sign +
                        "&agent_part=" + Uri.encode(priceParterName);
                break;
            case "10":
                String url4 = "";
                int environment8 = WebEnvironment.getsEnvironment();
                // Only environment 1 gets its own host here; value 2 and all others share the else
                // address.
                if (environment8 == 1) {
                    url4 = "http://tspecial.rental.example/2019/dist/zrk_apply_discount/index.html";
                } else {
                    url4 = "https://special.rental.example/2019/zrk_apply_discount/index.html";
                }
                url4 = url4 + "?token=" + UserPreferences.getAppToken();
                url3 = url4;
                break;
            case "11":
                extras = getIntent().getStringExtra("extras");
                // url3 is assigned only when StringUtils.isEmpty(extras) is false. Otherwise it
                // keeps whatever value it already held.
                if (!StringUtils.isEmpty(extras)){
                    // Both the account and extras are concatenated without Uri.encode, so extras
                    // is sent exactly as the intent supplied it.
                    url3 = ApiUrls.hdUrl + "2019/dist/crm_nps/oacheck.html" +
                            "?userCode=" + UserPreferences.getUser_account() + "&evaluateCode=" + extras;
                }
                break;
            case "12":
                String url5 = "";
                // Taken before the environment check and sent as the timestamp parameter, in
                // seconds.
                String timeStamp5 = String.valueOf(System.currentTimeMillis() / 1000);
                int environment5 = WebEnvironment.getsEnvironment();
                if (environment5 == 1) {
                    url5 = "http://tspecial.rental.example/2019/dist/gj_evaluation/index.html#/";
                } else if (environment5 == 2) {
                    url5 = "http://qspecial.rental.example/2019/gj_evaluation/index.html#/";
                } else {
                    url5 = "https://special.rental.example/2019/gj_evaluation/index.html#/";
                }
                // The parameters follow a "#/" fragment, so they reach only the page's script;
                // none of them are encoded.
                url5 = url5 + "?userCode=" + UserPreferences.getUser_account()
                        + "&timestamp=" + timeStamp5
                        + "&token=" + UserPreferences.getAppToken();
                url3 = url5;
                break;
            case "13":
                String url6 = "";
                int environment6_ = WebEnvironment.getsEnvironment();
                if (environment6_ == 1) {
                    // These bases are bare hosts with no path, so the query string follows the
                    // host name directly.
                    url6 = "http://tehrm.rental.example";
                } else if (environment6_ == 2) {
                    url6 = "http://qehrm.rental.example";
                } else {
                    url6 = "https://ehrm.rental.example";
                }
                // The literal isInput=true flag is also added by case "21".
                url6 = url6 + "?userCode=" + UserPreferences.getUser_account() +
                        "&token=" + UserPreferences.getAppToken() +
                        "&isInput=true" ;
                url3 = url6;
                break;
            case "14":
                url3 = "";
                int environment15 = WebEnvironment.getsEnvironment();
                // The agent photo, city code and account are appended without encoding in this
                // branch.
                if (environment15 == 1) {
                    url3 = "http://hd.t.rental.example/2018new/dist/zhijian/index.html";
                }
                else if(environment15 == 2) {
                    url3 = "http://hd.q.rental.example/2018new/zhijian/index.html";
                }else {
                    url3 = "https://hd.rental.example/2018new/zhijian/index.html";
                }
                url3 = url3 + "?userImg=" + UserPreferences.getAgentPhoto() +
                        "&cityCode=" + UserPreferences.getCityCode() +
                        "&userCode=" + UserPreferences.getUser_account();
                break;
            case "15":
                // Cases "15", "16", "25" and "26" open fixed external addresses that carry no user
                // data.
                url3 = "http://uuakpyr0ddg9s7bq.mikecrm.com/mrtagaq";
                break;
            case "16":
                url3 = "http://feedback-one.example/I1OzW1w";
                break;
            case "17":
                url3 = "";
                int environment16 = WebEnvironment.getsEnvironment();
                // Same three-way host choice as cases "0" and "6", with only the account and token
                // added.
                if (environment16 == 1) {
                    url3 = "http://hd.t.rental.example/2019/dist/gj_choujiang_bk/index.html";
                }
                else if(environment16 == 2) {
                    url3 = "http://hd.q.rental.example/2019/gj_choujiang_bk/index.html";
                }else {
                    url3 = "https://hd.rental.example/2019/gj_choujiang_bk/index.html";
                }
                url3 = url3 + "?userCode=" + UserPreferences.getUser_account() +
                        "&token=" + UserPreferences.getAppToken();
                break;
            case "18":
                String url19 = "";
                int environment19 = WebEnvironment.getsEnvironment();
                if (environment19 == 1) {
                    // Cases "18", "20", "23", "27" and "28" differ only in base address; each
                    // appends the app token alone.
                    url19 = "http://hd.t.rental.example/2019new/zo_unlock/";
                }
                else if(environment19 == 2) {
                    url19 = "http://hd.q.rental.example/2019new/zo_unlock/";
                }else {
                    url19 = "https://hd.rental.example/2019new/zo_unlock/";
                }
                url19 = url19 + "?token=" + UserPreferences.getAppToken();
                url3 = url19;
                break;
            case "19":
                String url20 = "";
                int environment20 = WebEnvironment.getsEnvironment();
                if (environment20 == 1) {
                    url20 = "http://hd.t.rental.example/2019new/zry_sellpath/";
                }
                else if(environment20 == 2) {
                    url20 = "http://hd.q.rental.example/2019new/zry_sellpath/";
                }else {
                    url20 = "https://hd.rental.example/2019new/zry_sellpath/";
                }
                // latitude is filled from UserPreferences.zoomScale and longitude from zoomOffset,
                // both read as fields rather than through getters, and channelCode is fixed at 1.
                url20 = url20 + "?token=" + UserPreferences.getAppToken() +
                        "&cityCode=" + UserPreferences.getCityCode() +
                        "&latitude=" + UserPreferences.zoomScale +
                        "&longitude=" + UserPreferences.zoomOffset +
                        "&channelCode=1";
                url3 = url20;
                break;
            case "20":
                String url4_ = "";
                int environment4 = WebEnvironment.getsEnvironment();
                if (environment4 == 1) {
                    url4_ = "http://hd.t.rental.example/2019new/manager_point/index.html";
                } else if (environment4 == 2) {
                    url4_ = "http://hd.q.rental.example/2019new/manager_point/index.html";
                } else {
                    url4_ = "https://hd.rental.example/2019new/manager_point/index.html";
                }
                url3 = url4_ + "?token=" + UserPreferences.getAppToken();
                break;
            case "21":
                String url40_ = "";
                int environment40 = WebEnvironment.getsEnvironment();
                if (environment40 == 1) {
                    // The bases for value 1 and the default already hold a query after "#/", while
                    // the value 2 base has none, which is why the separator below is chosen at run
                    // time.
                    url40_ = "http://topic.t.rental.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
                }
                else if(environment40 == 2) {
                    url40_ = "http://qspecial.rental.example/2019/wytj/index.html";
                }else {
                    url40_ = "https://topic.rental.example/2020/internal_recommend/#/?utm_source=APP_ZOgjrk";
                }
                // The contains("?") test picks the joiner: with the value 1 or default base, which
                // already has "?utm_source=APP_ZOgjrk", it appends "&token=..."; with the value 2
                // base, which has no "?", it appends "?token=...". This avoids a second "?" in the
                // URL.
                url40_ = url40_ + (url40_.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken() +
                        "&isInput=true";
                url3 = url40_;
                break;
            case "22":
                String url22_ = "";
                int environment22 = WebEnvironment.getsEnvironment();
                if (environment22 == 1) {
                    // The "#/" ending means the appended userCode lands inside the fragment for
                    // the page script to read.
                    url22_ = "http://hd.t.rental.example/2020/zo_building/#/";
                }
                else if(environment22 == 2) {
                    url22_ = "http://hd.q.rental.example/2020/zo_building/#/";
                }else {
                    url22_ = "https://hd.rental.example/2020/zo_building/#/";
                }
                url22_ = url22_ + "?userCode=" + UserPreferences.getUser_account();
                url3 = url22_;
                break;
            case "23":
                String url23 = "";
                int environment23 = WebEnvironment.getsEnvironment();
                if (environment23 == 1) {
                    url23 = "http://hd.t.rental.example/2020/zo_smart_lock/index.html";
                }
                else if(environment23 == 2) {
                    url23 = "http://hd.q.rental.example/2020/zo_smart_lock/index.html";
                }else {
                    url23 = "https://hd.rental.example/2020/zo_smart_lock/index.html";
                }
                url23 = url23 + "?token=" + UserPreferences.getAppToken();
                url3 = url23;
                break;
            case "24":
                String url24 = "";
                int environment24 = WebEnvironment.getsEnvironment();
                // Values 1 and 2 share a single base address; only other values use the secure
                // host.
                if (environment24 == 1 || environment24 == 2) {
                    url24 = "http://tspecial.rental.example/2020/zo_rent_relief/";
                } else {
                    url24 = "https://special.rental.example/2020/zo_rent_relief/";
                }
                url24 = url24 + "?userCode=" + UserPreferences.getUser_account();
                url3 = url24;
                break;
            case "25":
                url3 = "http://feedback-two.example/HdprhYC";
                break;
            case "26":
                url3 = "https://www.wjx.top/m/71851894.aspx?from=groupmessage&isappinstalled=0";
                break;
            case "27":
                String url27 = "";
                int environment27 = WebEnvironment.getsEnvironment();
                if (environment27 == 1) {
                    url27 = "http://tspecial.rental.example/2020/zo_penalty";
                }
                else if(environment27 == 2) {
                    url27 = "http://qspecial.rental.example/2020/zo_penalty";
                }else {
                    url27 = "https://special.rental.example/2020/zo_penalty";
                }
                url27 = url27 + "?token=" + UserPreferences.getAppToken();
                url3 = url27;
                break;
            case "28":
                String url28 = "";
                int environment28 = WebEnvironment.getsEnvironment();
                if (environment28 == 1) {
                    url28 = "http://hot.t.rental.example/2020/zo_medal/";
                }
                else if(environment28 == 2) {
                    url28 = "http://hot.q.rental.example/2020/zo_medal/";
                }else {
                    url28 = "https://hot.rental.example/2020/zo_medal/";
                }
                url28 = url28 + "?token=" + UserPreferences.getAppToken();
                url3 = url28;
                break;
        }
        // url3 from whichever branch ran is passed as the fourth argument of the inherited start
        // method; the other arguments are fixed false or empty strings for every tag.
        start(ServiceRecommendH5Activity.this, false, "", url3, false, "", "",false);
        // finish() ends this activity right after the hand-off, so it does nothing beyond building
        // and passing on the URL.
        finish();
    }
}
