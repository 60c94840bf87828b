/*
 * Request builders for the rent module's gateway calls. Each method fills a fastjson JSONObject
 * from its arguments and from login state read at call time through UserPreferences and
 * ViewHelper. It then passes the object, with a URL made by appending a path to ApiUrls.toreadUrl,
 * to GateWayService.requestGateWayService, which reports back through the supplied callback.
 * Nothing is returned and no state is kept between calls. Paths come from ApiUrls, ApiPaths or
 * inline literals, and three methods forward params built by the caller unchanged.
 */
package com.gallera.housekeeperrent.api;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.bean.CustomerOprLogBean;
import com.gallera.housekeeperrent.bean.CustomerTakeLookListBean;
import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class RentApi {

    /**
     * 获取我的评价列表
     */
    public static void getQualityEvaluationList(Context context,  Integer search_type, BaseCallback bc) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_code", UserPreferences.getUser_account());//用户编码
            params.put("city_code", UserPreferences.getCityCode());// 城市编号
            // rank_type 排名类型，0:服务管家排名、1:其他角色排名
            if ("1".equals(ViewHelper.getCurrentLoginRoleType())) {
                // Role type "1" maps to rank_type 0 and role "2" (next branch) maps to 1; any
                // other role, null included, leaves rank_type out of the request.
                params.put("rank_type", 0);
            } else if ("2".equals(ViewHelper.getCurrentLoginRoleType())) {
                params.put("rank_type", 1);
            }
            // The group code is sent for every role except "0", a null role included, because the
            // literal is the receiver of equals. Example: role "2" sends rank_type 1 plus
            // belongs_type.
            if (!"0".equals(ViewHelper.getCurrentLoginRoleType())) {
                params.put("belongs_type", UserPreferences.getGroupCode());
            }
            params.put("search_type", search_type);
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.qualityEvaluationListPath, params, bc);
        } catch (JSONException e) {
            // fastjson's JSONException is unchecked; if it is thrown while params are built, it is
            // only printed and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 获取我的评价汇总数据
     */
    public static void getQualityEvaluationSummary(Context context, BaseCallback bc){
        // Unlike the list request, rank_type here follows the steward type text rather than the
        // role type, and neither belongs_type nor search_type is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("user_code", UserPreferences.getUser_account());//用户编码
            params.put("city_code", UserPreferences.getCityCode());// 城市编号
            // Service and customer stewards send rank_type 0 and the four steward types in the
            // next branch send 1; any other or null steward type omits rank_type. Each comparison
            // reads getStewardType again.
            if("服务管家".equals(UserPreferences.getStewardType())||"客户管家".equals(UserPreferences.getStewardType())){
                params.put("rank_type", 0);
            }else if("直收管家".equals(UserPreferences.getStewardType())||"综合管家".equals(UserPreferences.getStewardType())||"业主管家".equals(UserPreferences.getStewardType())
                    ||"收房管家".equals(UserPreferences.getStewardType())){
                params.put("rank_type", 1);
            }
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.qualityEvaluationSummaryPath, params, bc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取下级评价列表
     * @param type  this:自己，其他为子级
     * @param target_code  目标用户code
     */
    public static void getChildData(Context context,String type,String target_code,BaseCallback bc){
        // Same role rules as the list request, but user_code and city_code are not sent;
        // target_code selects whose evaluations come back.
        JSONObject params = new JSONObject();
        try {
            if ("1".equals(ViewHelper.getCurrentLoginRoleType())) {
                params.put("rank_type", 0);
            } else if ("2".equals(ViewHelper.getCurrentLoginRoleType())) {
                params.put("rank_type", 1);
            }
            if (!"0".equals(ViewHelper.getCurrentLoginRoleType())) {
                params.put("belongs_type", UserPreferences.getGroupCode());
            }
            // Only the exact string "this" asks for the caller's own data (search_type 0); any
            // other value, null included, gives 1.
            if ("this".equals(type)){
                params.put("search_type", 0);
            }else {
                params.put("search_type", 1);
            }
            params.put("target_code", target_code);
            GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.qualityEvaluationByTargetPath, params, bc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void checkCanAppoint(Context context, String uid, LocalCallback<Object> bc) {
        JSONObject params = new JSONObject();
        params.put("userId", uid);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.canAppointPath, params, bc);
    }

    //是否可新建跟进记录
    public static void checkCanFollowUP(Context context, String userId,LocalCallback<Object> bc){
        JSONObject params = new JSONObject();
        // Unlike checkCanAppoint, this request also carries the app token.
        params.put("token", UserPreferences.getAppToken());
        params.put("userId", userId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/followUp/canFollowUp", params, bc);
    }

    public static void getOperationLog(Context context, String userId, String user_account, int page, int pageSize, ContextCallback<CustomerOprLogBean> bc){
        // Gateway field names differ from the parameters: userId goes out as businessKey and
        // user_account as keeperId; page is sent as pageNum exactly as given.
        JSONObject params = new JSONObject();
        params.put("businessKey", userId);
        params.put("keeperId", user_account);
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/operation/list", params, bc);
    }

    //代看历史
    public static void getDaikanHistory(Context context, String userId, String user_account, int page, int pageSize, ContextCallback<CustomerTakeLookListBean> bc){
        // Same paging fields as getOperationLog plus the app token, but userId keeps its own name
        // here.
        JSONObject params = new JSONObject();
        params.put("token", UserPreferences.getAppToken());
        params.put("keeperId", user_account);
        params.put("userId", userId);
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/oAppoint/getTerminalAppointList/v2", params, bc);
    }

    // 获取目标筛选数据
    public static void getTargetFilterData(Context context,String userCode, LocalCallback<List<TargetFilterModel>> callback){
        JSONObject params = new JSONObject();
        params.put("userCode", userCode);
        // Resolves to ApiUrls.toreadUrl + "crmapi/goal/getFilterInfo", under the crmapi prefix
        // rather than order.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiPaths.goalFilterInfoPath, params, callback);
    }

    /**
     * 疫情告知检查
     */
    public static void checkYiQ(Context mContext, JSONObject params, BaseCallback baseCallback){
        // Params are built by the caller and sent unchanged.
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "order/epidemic/check", params, baseCallback);
    }

    /**
     * 获取答题列表
     */
    public void getListData(Context mContext, JSONObject params, BaseCallback baseCallback){
        // An instance method, unlike most here, so callers need a RentApi object.
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "order/epidemic/getQuestionList", params, baseCallback);
    }

    /**
     * 提交答案
     */
    public void subMitData(Context mContext, JSONObject params, BaseCallback baseCallback){
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "order/epidemic/saveAnswer", params, baseCallback);
    }

}
