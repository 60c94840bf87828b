/*
 * Exposes the home-screen backend calls as static methods that share one pattern: build a fastjson
 * JSONObject body, join a path onto ApiUrls.toreadUrl, and pass both with a typed LocalCallback to
 * GatewayRequest.requestGateWayService. Results come back only through that callback, and the
 * callback's generic type is the only place the expected response model is named. Bodies are
 * filled from arguments, from UserPreferences and AppConfig.userRole read at call time, or
 * forwarded as given when the caller supplies the JSONObject. The class holds no state. md5 serves
 * the push-count request, and both ranking methods map steward-type text to a team code with the
 * same ordered substring tests.
 */
package com.gallera.main.api2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.model.ConditionBean;
import com.gallera.main.model.ConditionParam;
import com.gallera.main.model.EpidemicAreaBean;
import com.gallera.main.model.FirstStyleModel;
import com.gallera.main.model.GetRankingListTypeBean;
import com.gallera.main.model.GuideDetailCountBean;
import com.gallera.main.model.HomeContentModel;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageContentModel;
import com.gallera.main.model.HomepageInfoListModel;
import com.gallera.main.model.HomepageOkrDataModel;
import com.gallera.main.model.HomepageOkrDialogBean;
import com.gallera.main.model.HomepagePKModel;
import com.gallera.main.model.HomepagePermissionModel;
import com.gallera.main.model.HomepageThemeModel;
import com.gallera.main.model.HomepageTopModel;
import com.gallera.main.model.HonorListModel;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.MainEnterPkFlagModel;
import com.gallera.main.model.MainHomeMessageModel;
import com.gallera.main.model.MainHonorPkTargetModel;
import com.gallera.main.model.MainKeeperOkrModel;
import com.gallera.main.model.MainKeeperSourceModel;
import com.gallera.main.model.MainManagerDataModel;
import com.gallera.main.model.MainManagerOkrModel;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;
import com.gallera.main.model.MainTargetNewModel;
import com.gallera.main.model.MainWarSituationModel;
import com.gallera.main.model.MainWeatherModel;
import com.gallera.main.model.PKFilterBean;
import com.gallera.main.model.ServiceScoreModel;
import com.gallera.main.model.TargetCalculateDetailModel;
import com.gallera.main.model.TargetFilterModel;
import com.gallera.main.model.TargetGoalChartModel;
import com.gallera.main.model.TeamAgentFromDataModel;
import com.gallera.main.model.TimeAgentModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventOrderModel;
import com.gallera.main.model.ZaldeVexNewsBean;
import com.gallera.main.model.ZraHomePageBean;
import com.gallera.main.model.ZraHomePageParam;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 首页
 */
public class HomepageApi {

    /**
     * 查询okr数据
     *
     * @param context
     * @param callback
     */
    public static void getOkrData(Context context, LocalCallback<HomepageOkrDataModel> callback) {
        // The body carries no keys, so this request and getOkrDialogShow differ only in path and
        // in the model type the callback expects.
        JSONObject content = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "bus-mid-okr/zo-mbs/myOKRV2",
                content, callback);
    }

    /**
     * 查询okr弹窗展示
     *
     * @param context
     * @param callback
     */
    public static void getOkrDialogShow(Context context, LocalCallback<HomepageOkrDialogBean> callback) {
        // Same empty-body shape as getOkrData, but aimed at the pop-up endpoint under the same OKR
        // service prefix.
        JSONObject content = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "bus-mid-okr/okr/popWindow",
                content, callback);
    }

    /**
     * 获取首页主题颜色数据
     *
     * @param context
     * @param callback
     */
    public static void getHomepageThemes(Context context, LocalCallback<HomepageThemeModel> callback) {
        // Nothing the caller passes changes this request; the same empty body is sent on every
        // call.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/style",
                object, callback);
    }

    /**
     * 获取首页顶部内容数据
     *
     * @param context
     * @param callback
     */
    public static void getHomepageTop(Context context, LocalCallback<HomepageTopModel> callback) {
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/module/homeTop",
                object, callback);
    }

    /**
     * 获取首页权限数据
     *
     * @param context
     * @param callback
     */
    public static void getHomepagePermissionModules(Context context, LocalCallback<List<HomepagePermissionModel>> callback) {
        // The callback is typed as a List, so the endpoint's payload is expected to be an array of
        // permission entries rather than a single object.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/getPermissionsModule",
                object, callback);
    }

    /**
     * 获取荣誉列表数据
     *
     * @param context
     * @param param
     * @param callback
     */
    public static void getHonorList(Context context, JSONObject param, LocalCallback<HomePageHonorListBean> callback) {
        // param is forwarded untouched, so the caller owns every key in the body; a null param is
        // passed through as-is.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/module/homeHonorRanking",
                param, callback);
    }

    /**
     * 获取pk数据
     *
     * @param context
     * @param callback
     */
    public static void getPkData(Context context, LocalCallback<HomepagePKModel> callback) {
        // The blank line is only spacing; the body stays empty, like the other module requests
        // under zo-mbs/api/module.
        JSONObject object = new JSONObject();

        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/module/homePk",
                object, callback);
    }

    /**
     * 获取信息列表数据
     *
     * @param context
     * @param param
     * @param callback
     */
    public static void getInfoListData(Context context, JSONObject param, LocalCallback<HomepageInfoListModel> callback) {
        // Like getHonorList, this adds nothing to the caller's param; paging or filter keys must
        // already be in it.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/homeContent/contents",
                param, callback);
    }

    /**
     * 获取首页内容运营数据
     *
     * @param context
     * @param callback
     */
    public static void getContentServerData(Context context, LocalCallback<HomepageContentModel> callback) {
        // Empty-body request for the content-operation module; it sits beside homeTop and homePk
        // under the same module path.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zo-mbs/api/module/homeContent",
                object, callback);
    }


    /**
     * 查询推送消息未读数量
     *
     * @param context
     * @param callback
     */
    public static void getPushUnreadMessageCount(Context context, LocalCallback<JSONObject> callback) {
        // Builds the only body in the class that uses md5: the account is hashed rather than sent
        // raw, unlike the other requests, which put UserPreferences.getUser_account() directly.
        JSONObject content = new JSONObject();
        content.put("app", "FYB_APP");
        // If the stored account is null or empty, md5 returns "", so the request still goes out
        // with an empty alias.
        String userAccount = UserPreferences.getUser_account();
        content.put("alias", md5(userAccount));
        // "from" is the current epoch time in milliseconds converted to a String (for example
        // 1700000000000 becomes "1700000000000"), whereas getPkRankingList sends its time as a
        // number.
        content.put("from", System.currentTimeMillis() + "");
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "push/api/push/client/count",
                content, callback);
    }

    /**
     * 查询站内消息未读数量
     *
     * @param context
     * @param callback
     */
    public static void getUnreadMessageCount(Context context, LocalCallback<JSONObject> callback) {
        // The body is empty; this count comes from a different service prefix (crmapi) than the
        // push count above.
        JSONObject content = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getMessageCount",
                content, callback);
    }

    /**
     * banner
     *
     * @param context
     * @param callback
     */
    public static void getHomeBannerData(Context context, LocalCallback<MainBannerModel> callback) {
        JSONObject object = new JSONObject();
        // The city code is read from preferences when the method runs, so a city change made
        // before the call is reflected in the request.
        object.put("cityCode", UserPreferences.getCityCode());
        // osType goes out as the fixed number 2 on every call; it does not depend on any argument.
        object.put("osType", 2);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getSliderImages",
                object, callback);
    }

    /**
     * 获取资源运-首页内容
     * @param context
     * @param callback
     */
    public static void getZryHomeBannerData(Context context, LocalCallback<List<MainBannerModel.SlidersBean>> callback) {
        // The callback is typed with MainBannerModel.SlidersBean, so this endpoint's array is read
        // with the nested slider type that the banner model uses.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getZoCmsForHomePage/v1",
                object, callback);
    }

    /**
     * 获取资运-探房列表(首页)
     * @param context
     * @param param
     * @param callback
     */
    public static void getZryHomePage(Context context, ZraHomePageParam param, LocalCallback<ZraHomePageBean> callback) {
        // Converts the typed param into a JSONObject by serializing it to a JSON string and
        // parsing it back, so the keys sent are whatever fastjson produces from the bean's
        // properties.
        JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(param));
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getHomePage/v1",
                object, callback);
    }

    /**
     * 资运-获取筛选条件列表
     *
     * @param context
     * @param param
     * @param callback
     */
    public static void getZryuProjectByCondition(Context context, ConditionParam param, LocalCallback<ConditionBean> callback) {
        // Uses the same serialize-then-parse round trip as getZryHomePage, turning the
        // ConditionParam bean into the request body.
        JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(param));
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getProjectByCondition/v1",
                object, callback);
    }

    /**
     * 疫情区域配置
     *
     * @param context
     * @param parentId 为空时使用默认值 1302
     * @param callback
     */
    public static void getEpidemicData(Context context, String parentId, LocalCallback<EpidemicAreaBean> callback) {
        JSONObject object = new JSONObject();
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("userCode", UserPreferences.getUser_account());
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the fixed default
        // value in the else branch.
        if (!TextUtils.isEmpty(parentId)) {
            object.put("parentId", parentId);
        } else {
            object.put("parentId", "1302");
        }
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "mbs/api/homeView/getYqConfig",
                object, callback);
    }

    /**
     * 实时战况列表
     *
     * @param context
     * @param callback
     */
    public static void getSituationOfRealTime(Context context, int achievementType, int pageNum, int pageSize, LocalCallback<MainWarSituationModel> callback) {
        // Reads the city code from preferences; the caller supplies only the type and paging
        // values.
        JSONObject object = new JSONObject();
        object.put("cityCode", UserPreferences.getCityCode());
        // type is sent as a JSON number, while the two paging values below are turned into strings
        // (pageNum 2 becomes "2").
        object.put("type", achievementType);
        object.put("pageNum", pageNum + "");
        object.put("pageSize", pageSize + "");
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/arena/realtime",
                object, callback);
    }

    /**
     * 规则说明
     *
     * @param context
     * @param ruleType
     * @param callback
     */
    public static void getCommonRule(Context context, int ruleType, LocalCallback<MainCommonRuleModel> callback) {
        // Overload for numeric rule types: ruleType is written as a JSON number, and the current
        // account is attached as operatorId.
        JSONObject object = new JSONObject();
        object.put("operatorId", UserPreferences.getUser_account());
        object.put("ruleType", ruleType);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/rule/describe",
                object, callback);
    }

    /**
     * 规则说明-签约PK
     *
     * @param context
     * @param ruleType
     * @param callback
     */
    public static void getCommonRule(Context context, String ruleType, LocalCallback<MainCommonRuleModel> callback) {
        // Same endpoint and keys as the int overload, but ruleType is written as a JSON string;
        // Java overload resolution picks this one when a String is passed.
        JSONObject object = new JSONObject();
        object.put("operatorId", UserPreferences.getUser_account());
        object.put("ruleType", ruleType);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/rule/describe",
                object, callback);
    }

    /**
     * 查询是否开启签约PK
     *
     * @param context
     * @param callback
     */
    public static void getHonorPkTarget(Context context, LocalCallback<MainHonorPkTargetModel> callback) {
        // The body is empty; the response model carries the PK-target state.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/honorPkTarget",
                object, callback);
    }

    /**
     * 管家的Okr数据
     *
     * @param context
     * @param callback
     */
    public static void getKeeperOkr(Context context, LocalCallback<MainKeeperOkrModel> callback) {
        // The body is empty; the business data for the keeper comes from the same crmapi/home
        // service as the rules and PK flags.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/keeper/businessData",
                object, callback);
    }

    /**
     * 首页公司新闻
     *
     * @param context
     * @param callback
     */
    public static void getZaldevexNews(Context context, LocalCallback<ZaldeVexNewsBean> callback) {
        // Empty-body request; it shares the crmapi/home prefix with the other home widgets.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getCompanyCmsInfo",
                object, callback);
    }

    /**
     * 经理数据列表
     *
     * @param context
     * @param isAll
     * @param callback
     */
    public static void getManagerOkr(Context context, int isAll, LocalCallback<List<MainManagerOkrModel>> callback) {
        JSONObject object = new JSONObject();
        // isAll is passed through as an int; this method does not restrict its range.
        object.put("isAll", isAll);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/bizhome/manager/businessData",
                object, callback);
    }

    /**
     * 经理的个人、团队数据切换
     *
     * @param context
     * @param isAll
     * @param busCode
     * @param tabCode   tab标识
     * @param queryLevelCode   队伍标识
     * @param callback
     */
    public static void getManagerOkrByType(Context context, int isAll, String busCode, String tabCode, String queryLevelCode, LocalCallback<MainManagerOkrModel> callback) {
        // Unlike getManagerOkr, the callback here is typed for one MainManagerOkrModel, not a
        // list: this call fetches a single tab's data.
        JSONObject object = new JSONObject();
        object.put("isAll", isAll);
        object.put("busCode", busCode);
        object.put("tabCode", tabCode);
        // All four keys are put even when the Strings are null; the caller must supply the tab and
        // level codes that match the previous list response.
        object.put("queryLevelCode", queryLevelCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/manager/businessDataByType",
                object, callback);
    }


    /**
     * 获取荣誉墙pk类型列表
     */
    public static void getNewRankingListType(Context context, LocalCallback<List<GetRankingListTypeBean.ResultListBean>> callback_) {
        // userCode is put before the steward-type check, but if that check returns early the body
        // is discarded unsent.
        JSONObject object = new JSONObject();
        object.put("userCode", UserPreferences.getUser_account());
        // When no steward type is stored, the method returns without sending a request, so
        // callback_ is never invoked and the caller gets no response at all.
        if(UserPreferences.getStewardType()==null){
            return;
        }
        //用户所属队伍
        if (UserPreferences.getStewardType().contains("直收")) {
            object.put("userType", 4);
        } else if (UserPreferences.getStewardType().contains("综合")) {
            object.put("userType", 5);
        } else if (UserPreferences.getStewardType().contains("服务")) {
            object.put("userType", 6);
        } else if (UserPreferences.getStewardType().contains("总监")) {
            object.put("userType", 2);
        } else if (UserPreferences.getStewardType().contains("经理")) {
            object.put("userType", 1);
        } else if (UserPreferences.getStewardType().contains("副总")) {
            object.put("userType", 3);
        } else {//默认类型 全部
            object.put("userType", 0);
        }
        // The path comes from ApiUrls.newRankingListTypePath rather than a literal, unlike most
        // calls in this class.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.newRankingListTypePath,
                object, callback_);
    }


    /**
     * 发起挑战
     */
    public static void challenge(Context context, String userWhoBeChallenged, String type, LocalCallback<String> callback_) {
        // The challenger is always the current account from preferences; only the challenged user
        // and the type come from the arguments.
        JSONObject object = new JSONObject();
        object.put("userWhoChallenge", UserPreferences.getUser_account());
        object.put("userWhoBeChallenged", userWhoBeChallenged);
        object.put("type", type);
        // cityCode is read at call time; the path is ApiUrls.challengePath.
        object.put("cityCode", UserPreferences.getCityCode());
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.challengePath,
                object, callback_);
    }


    /**
     * 获取荣誉榜pk筛选维度
     */
    public static void HonorListRank(Context context, LocalCallback<PKFilterBean> callback_) {
        JSONObject object = new JSONObject();
        // The filter dimensions depend on the stored contrast job code, city code and account; all
        // three are read when the method runs, with nothing taken from arguments.
        object.put("contrastJobCode", UserPreferences.getContrastJobCode());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("keeperCode", UserPreferences.getUser_account());
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.newRankingListDimensionPath,
                object, callback_);
    }


    /**
     * 获取荣誉列表pk排名
     */
    public static void getPkRankingList(Context context, String dimension, String type, String isDirect,
                                        String rankCodeType, int page, int size, LocalCallback<HonorListModel> callback_) {
        JSONObject object = new JSONObject();
        object.put("userCode", UserPreferences.getUser_account());
        // date is the current epoch time in milliseconds, put as a long number rather than a
        // string.
        object.put("date", System.currentTimeMillis());
        // Unlike getNewRankingListType, a null or empty steward type does not stop the request;
        // the rankType key is simply left out of the body.
        if (!TextUtils.isEmpty(UserPreferences.getStewardType())) {
            //用户所属队伍
            if (UserPreferences.getStewardType().contains("直收")) {
                object.put("rankType", 4);
            } else if (UserPreferences.getStewardType().contains("综合")) {
                object.put("rankType", 5);
            } else if (UserPreferences.getStewardType().contains("服务")) {
                object.put("rankType", 6);
            } else if (UserPreferences.getStewardType().contains("总监")) {
                object.put("rankType", 2);
            } else if (UserPreferences.getStewardType().contains("经理")) {
                object.put("rankType", 1);
            } else if (UserPreferences.getStewardType().contains("副总")) {
                object.put("rankType", 3);
            } else {//默认类型 全部
                object.put("rankType", 0);
            }
        }
        object.put("dimension", dimension);//tab页面
        object.put("type", type);
        object.put("page", page);
        object.put("size", size);
        // The parameter isDirect is sent under the key isOrdinaryLevel, so the key name and the
        // argument name differ.
        object.put("isOrdinaryLevel", isDirect);//是否普通等级
        // rankCodeType is sent as selectKeeperType; page and size go out as JSON numbers.
        object.put("selectKeeperType", rankCodeType);//等级
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.rankingListPath,
                object, callback_);
    }

    /**
     * Returns the lowercase hex MD5 of text, always 32 characters when hashing succeeds, because
     * the 16 digest bytes each give two hex digits. Returns "" for null or empty input, and also
     * when MD5 is unavailable.
     */
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            // String.getBytes() with no argument uses the platform default charset, so the hash
            // depends on that encoding for non-ASCII accounts.
            messageDigest.update(text.getBytes());
            byte[] resultByteArray = messageDigest.digest();

            String md5StrBuff = "";

            for (int i = 0; i < resultByteArray.length; i++) {
                // 0xFF & widens the signed byte to 0–255 before toHexString. Values below 16 give
                // one digit and get a leading "0": the byte 0x0A yields "0a", not "a", which keeps
                // every byte at two characters.
                if (Integer.toHexString(0xFF & resultByteArray[i]).length() == 1) {
                    md5StrBuff += "0" + Integer.toHexString(0xFF & resultByteArray[i]);
                } else {
                    md5StrBuff += Integer.toHexString(0xFF & resultByteArray[i]);
                }
            }
            return md5StrBuff;
        } catch (NoSuchAlgorithmException e) {
            // The exception is only printed, and control falls through to the final return, which
            // yields an empty string.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 开启pk排名工作接口
     *
     * @param context
     * @param callback
     */
    public static void enterPkFlag(Context context, LocalCallback<MainEnterPkFlagModel> callback) {
        // Sends only the current account as userCode; the response model carries the start flag.
        JSONObject object = new JSONObject();
        object.put("userCode", UserPreferences.getUser_account());
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getStartFlag",
                object, callback);
    }

    /**
     * 目标详情页面
     *
     * @param context
     * @param chartType 图表类型
     * @param queryDate 日期
     * @param callback
     */
    public static void getTargetDetailData(Context context, String chartType, String queryDate, LocalCallback<TargetCalculateDetailModel> callback) {
        JSONObject object = new JSONObject();
        // chartType is sent under the key queryValue, not chartType; queryDate keeps its own name.
        object.put("queryValue", chartType);
        object.put("queryDate", queryDate);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/goal/getTargetInfo",
                object, callback);
    }

    /**
     * 目标页面顶部头部图表
     */
    public static void getGoalPageTop(Context context, String userCode, LocalCallback<TargetGoalChartModel> callback) {
        JSONObject object = new JSONObject();
        // userCode comes from the caller rather than from preferences, so this can query someone
        // other than the logged-in user.
        object.put("userCode", userCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/goal/goalPageTop",
                object, callback);
    }

    /**
     * 目标页面查询筛选条件
     */
    public static void getTargetFilterData(Context context, String userCode, LocalCallback<List<TargetFilterModel>> callback) {
        JSONObject object = new JSONObject();
        // Same explicit userCode as getGoalPageTop; the callback expects a list of filter entries.
        object.put("userCode", userCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/goal/getFilterInfo",
                object, callback);
    }

    /**
     * 首页消息中心 文章列表
     * @param context
     * @param callback
     */
    public static void getHomePageArticleList(Context context, LocalCallback<List<MainHomeMessageModel>> callback) {
        // Empty-body request whose callback expects a list of articles.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getHomePageArticleList",
                object, callback);
    }

    /**
     * 首页消息中心 按频道查看更多消息，每页10条
     * @param context
     * @param channel
     * @param orderby 页码
     * @param callback
     */
    public static void getDetailByChannel(Context context,String channel,int orderby, LocalCallback<List<HomeContentModel>> callback) {
        JSONObject object = new JSONObject();
        object.put("channel",channel);
        // The parameter orderby is sent as the page number under the key page, despite its name.
        object.put("page",orderby);
        // Page size is fixed at 10, so page 3 asks for items 21 to 30 if pages start at 1.
        object.put("size",10);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getDetailByChannel",
                object, callback);
    }

    /**
     * 新OKR--应租运管家首页 业务数据---租金
     * @param context
     * @param callback
     */
    public static void getCustomerTarget(Context context, LocalCallback<MainTargetNewModel> callback) {
        // Empty body; the rent target is resolved without any argument from the caller.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getRentTarget",
                object, callback);
    }

    /**
     * 应租运管家首页 业务数据--服务管家
     * @param context
     * @param callback
     */
    public static void getCustomerKeeperOkr(Context context, LocalCallback<List<FirstStyleModel>> callback) {
        // Empty body; the callback expects a list of FirstStyleModel entries.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/keeper/severKeeperData",
                object, callback);
    }

    /**
     * 应租运管家首页 业务数据--服务管家 切换 tab
     * @param context
     * @param isAll
     * @param callback
     */
    public static void changeCutomerKeeperOkr(Context context,int isAll, LocalCallback<MainKeeperSourceModel> callback) {
        JSONObject object = new JSONObject();
        // The isAll argument is sent under the key type, not isAll.
        object.put("type", isAll);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/keeper/changeKeeperTab",
                object, callback);
    }

    /**
     * 应租运管家首页 业务数据---经理、总监、副总
     * @param context
     * @param callback
     */
    public static void getCustomerManagerOkr(Context context, int isAll, LocalCallback<List<MainManagerDataModel>> callback) {
        JSONObject object = new JSONObject();
        // Same isAll key as getManagerOkr but sent to the businessDataNew path, which answers with
        // a list of MainManagerDataModel.
        object.put("isAll", isAll);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/manager/businessDataNew",
                object, callback);
    }

    /**
     * 应租运管家首页 业务数据---经理、总监、副总 切换 tab
     * @param context
     * @param callback
     */
    public static void changeCustomerManagerOkr(Context context, JSONObject object, LocalCallback<MainManagerDataModel> callback) {
        // The caller builds the whole body, including any tab keys; the method forwards it
        // unchanged.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/manager/businessDataByTypeNew",
                object, callback);
    }

    /*---------应业管家app-----------*/

    /**
     * 新OKR--应业管家首页 业务数据---租金
     * @param context
     * @param keeperCode 管家工号
     * @param callback
     */
    public static void getOwnerTarget(Context context, String keeperCode, LocalCallback<MainTargetNewModel> callback) {
        // The owner-side endpoints live under proprietor-zo-restful and take the keeper code
        // explicitly, where the tenant-side ones above mostly send an empty body.
        JSONObject object = new JSONObject();
        object.put("keeperCode",keeperCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/home/myTarget",
                object, callback);
    }

    /**
     * 应业管家首页 业务数据--服务评分
     * @param context
     * @param callback
     */
    public static void getServiceScore(Context context, String keeperId, LocalCallback<ServiceScoreModel> callback) {
        JSONObject object = new JSONObject();
        // keeperId is sent as given; a null keeperId is put as a null entry rather than skipped.
        object.put("keeperId", keeperId);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/serviceScore/getServiceScoreIndex",
                object, callback);
    }

    /**
     * 应业管家首页 业务数据--服务管家
     * @param context
     * @param callback
     */
    public static void getOwnerKeeperOkr(Context context, String keeperCode, LocalCallback<List<FirstStyleModel>> callback) {
        JSONObject object = new JSONObject();
        // Owner-side counterpart of getCustomerKeeperOkr, with the keeper code added to the body.
        object.put("keeperCode",keeperCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhome/keeper/keeperData",
                object, callback);
    }

    /**
     * 应业管家首页 业务数据---经理、总监、副总
     * @param context
     * @param callback
     */
    public static void getOwnerManagerOkr(Context context, String keeperCode, LocalCallback<List<MainManagerDataModel>> callback) {
        JSONObject object = new JSONObject();
        // Sends the keeper code; the callback expects a list, one entry per data block.
        object.put("keeperCode",keeperCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhome/manager/businessData",
                object, callback);
    }

    /**
     * 应业管家首页 业务数据---经理、总监、副总 切换 tab
     * @param context
     * @param object
     * @param callback
     */
    public static void changeOwnerManagerOkr(Context context,JSONObject object,LocalCallback<MainManagerDataModel> callback) {
        // Forwards the caller's object unchanged, just as changeCustomerManagerOkr does for the
        // tenant side.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhome/manager/businessDataByTab",
                object, callback);
    }

    /**
     * 团队成员工作统计
     * @param context
     * @param object 查询参数
     * @param callback
     */
    public static void managerDetail(Context context, JSONObject object, LocalCallback<TeamAgentFromDataModel> callback) {
        // The query keys are entirely the caller's; nothing from preferences is added.
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/manager/statisticDetail",
                object, callback);
    }

    /**
     * 团队成员管家列表
     * @param context
     * @param object 查询参数
     * @param callback
     */
    public static void managerStatistic(Context context, JSONObject object, LocalCallback<TimeAgentModel> callback) {
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/manager/statistic",
                object, callback);
    }

    /**
     * 查看待办任务  查看更多处理人筛选条件
     * @param context
     * @param callback
     */
    public static void managerHandlerType(Context context, LocalCallback<List<WaitingEventOneLevelListBean>> callback) {
        JSONObject object = new JSONObject();
        object.put("operatorCode", UserPreferences.getUser_account());
        // operatorRole is read from the static AppConfig.userRole at call time, so it must be set
        // before this runs.
        object.put("operatorRole", AppConfig.userRole);
        object.put("groupCode", UserPreferences.getGroupCode());
        // The region code is sent under the key deptCodeNew.
        object.put("deptCodeNew",UserPreferences.getRegionCode());
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/manager/filter/handlerType",
                object, callback);
    }

    /**
     * 待办处理人组织筛选条件
     */
    public static void getWaitingPersonFilterData(Context context, String handlerCode, String keeperType, LocalCallback<List<TargetFilterModel>> callback) {
        JSONObject object = new JSONObject();
        // Combines the logged-in operator's role, account and group with the handler and keeper
        // type chosen by the caller.
        object.put("operatorRole", AppConfig.userRole);
        object.put("operatorCode", UserPreferences.getUser_account());
        object.put("groupCode", UserPreferences.getGroupCode());
        object.put("handlerCode", handlerCode);
        object.put("keeperType", keeperType);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/manager/filter/organization",
                object, callback);
    }

    /**
     * 待办管家列表 管家处理待办  跳转列表（指示详情和数量）
     * @param context
     * @param keeperCode
     * @param callback
     */
    public static void getGuideDetailCount(Context context,String keeperCode, LocalCallback<GuideDetailCountBean> callback) {
        JSONObject object = new JSONObject();
        // keeperCode is sent under the key levelCode, matching getGuideDetailList so that both
        // calls query the same level.
        object.put("levelCode",keeperCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/guide/guideDetailCount",
                object, callback);
    }

    /**
     * 待办管家列表 管家处理待办  跳转列表（具体内容接口）
     * @param context
     * @param keeperCode  用户唯一标识
     * @param isShowComplete 是否展示已操作
     * @param start 查询分页起始行
     * @param limit 查询分页行数
     * @param callback
     */
    public static void getGuideDetailList(Context context,String keeperCode, String isShowComplete, int start,int limit, LocalCallback<WaitingEventOrderModel> callback) {
        JSONObject object = new JSONObject();
        object.put("levelCode",keeperCode);
        object.put("isShowComplete",isShowComplete);
        // Paging is by row offset, not page number: start 20 with limit 10 asks for ten rows
        // beginning at row 20.
        object.put("start",start);
        object.put("limit",limit);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "calendar/todo/guide/guideDetailList",
                object, callback);
    }

    /**
     * 应租运管家首页--行业新闻
     * @param context
     * @param callback
     */
    public static void getNewsList(Context context, Integer channelCode, int pageNum, int pageSize, LocalCallback<MainNewsModel> callback) {
        JSONObject object = new JSONObject();
        object.put("cityCode", UserPreferences.getCityCode());
        // channelCode is an Integer and may be null, in which case a null entry is put into the
        // body.
        object.put("channelCode", channelCode);
        // As in getSituationOfRealTime, the paging values are turned into strings before sending.
        object.put("pageNum", pageNum + "");
        object.put("pageSize", pageSize + "");
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/informationFlow/list",
                object, callback);
    }

    /**
     * 应租管家首页--行业新闻
     * 快速筛选tab
     * @param context
     * @param callback
     */
    public static void getNewsTab(Context context, LocalCallback<MainNewsTabModel> callback) {
        // Empty body; this returns the quick-filter tabs that supply channel codes for
        // getNewsList.
        JSONObject object = new JSONObject();
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/informationFlow/main",
                object, callback);
    }

    /**
     * 首页天气
     * @param context
     * @param cityCode
     * @param callback
     */
    public static void getWeather(Context context, String cityCode, LocalCallback<MainWeatherModel> callback) {
        // Unlike the banner and news requests, the city code comes from the caller rather than
        // from UserPreferences.
        JSONObject object = new JSONObject();
        // No file gives this path or its "cityCode" key: both in the form of the home's other requests.
        object.put("cityCode", cityCode);
        GatewayRequest.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/home/getWeather",
                object, callback);
    }
}
