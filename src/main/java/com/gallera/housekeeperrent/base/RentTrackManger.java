/*
 * Analytics helpers: event-name constants plus static methods that put properties into an org.json
 * JSONObject and pass the event to TrackManager.trackEvent. Two methods first copy a fastjson
 * JSONObject into org.json. Failure handling differs: most swallow any exception, some print it,
 * and the two customer methods still send the event with whatever was copied. trackEventDetail and
 * trackEventCrm3 catch only JSONException, so other runtime errors from TrackManager reach the
 * caller. trackEventLookFragment reports only for LookHouseChooseActivity.
 */
package com.gallera.housekeeperrent.base;

import android.app.Activity;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperrent.lookhouse.LookHouseChooseActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RentTrackManger {
    //新客户详情
    public static final String ZOKHXQ_KFZ_imp = "ZOKHXQ_KFZ_imp";
    public static final String ZOKHXQ_SEARCH_imp = "ZOKHXQ_SEARCH_imp";
    public static final String ZOKHXQ_XGKY_imp = "ZOKHXQ_XGKY_imp";
    public static final String ZOKHXQ_XGKY_click = "ZOKHXQ_XGKY_click";
    public static final String ZOKHXQ_CJKY_imp = "ZOKHXQ_CJKY_imp";
    public static final String ZOKHXQ_CJKY_click = "ZOKHXQ_CJKY_click";
    public static final String SZO_KUAISHAI_CLICK = "szo_kuaishai";
    public static final String ZOKHXQ_FXCG_imp = "ZOKHXQ_FXCG_imp";
    public static final String ZOKHXQ_FXCG_click = "ZOKHXQ_FXCG_click";
    //创建客户默认
    public static final String ZOKHXQ_CJKDF_imp = "ZOKHXQ_CJKDF_imp";
    public static final String ZOKHXQ_CJKDF_fininsh_click = "ZOKHXQ_CJKDF_fininsh_click";
    public static final String ZOKHXQ_CJKDF_tabmore_click = "ZOKHXQ_CJKDF_tabmore_click";
    public static final String ZOKHXQ_CJKDF_tabdefault_click = "ZOKHXQ_CJKDF_tabdefault_click";
    public static final String ZOKHXQ_CJKDF_xiugai_click = "ZOKHXQ_CJKDF_xiugai_click";
    public static final String ZOKHXQ_CJKDF_tab_click = "ZOKHXQ_CJKDF_tab_click";
    /**
     * The fields from here to ZOKHXQ_saoma_imp are not final and can be reassigned at runtime.
     */
    public static String ZOKHXQ_XQGL_click = "ZOKHXQ_XQGL_click";
    public static String ZOKHXQ_XQGL_imp = "ZOKHXQ_XQGL_imp";
    public static String ZOKHXQ_QDKFXC_imp = "ZOKHXQ_QDKFXC_imp";
    public static String ZOKHXQ_QDKFXC_create_click = "ZOKHXQ_QDKFXC_create_click";
    public static String ZOKHXQ_QDKFXC_edit_click = "ZOKHXQ_QDKFXC_edit_click";
    public static String ZOKHXQ_saoma_click = "ZOKHXQ_saoma_click";
    public static String ZOKHXQ_saoma_imp = "ZOKHXQ_saoma_imp";

    public static final String ZOKHXQ_xuanfangtixing = "ZOKHXQ_xuanfangtixing";
    public static final String ZOKHXQ_tcxf = "ZOKHXQ_tcxf";
    /**老客户详情
     */
    public static final String KHXQ_GJJL_CLICK = "KHXQ_gjjl_click";//跟进记录
    public static final String KHXQ_LRSCGJ_CLICK = "KHXQ_lrscgj_click";//录入上次跟进
    public static final String KHXQ_KHLD_CLICK = "KHXQ_khld_click";//客户来电
    public static final String KHXQ_DKXC_CLICK = "KHXQ_dkxc_click";//带看行程
    public static final String KHXQ_DDK_CLICK = "KHXQ_ddk_click";//到点看
    public static final String KHXQ_SCGJ_CLICK = "KHXQ_scgj_click";//上传跟进组件
    public static final String KHXQ_XIUGAI_CLICK = "KHXQ_xiugai_click";//客户信息的修改按钮
    public static final String KHXQ_KHYK_CLICK = "KHXQ_khyk_click";//客户钥匙
    public static final String KHXQ_CZRZ_CLICK = "KHXQ_czrz_click";//操作日志
    public static final String KHXQ_DDKWC_CLICK = "KHXQ_ddkWC_click";//带点看完成
    public static final String KHXQ_CJDK_CLICK = "KHXQ_cjdk_click";//创建带看行程
    public static final String KHXQ_YOUHUI_CLICK = "KHXQ_youhui_click";//优惠
    public static final String KHXQ_LXDH_CLICK = "KHXQ_lxdh_click";//联系电话
    public static final String KHXQ_QWBH_CLICK = "KHXQ_qwbh_click";
    public static final String KHXQ_HUAXIANG_CLICK = "KHXQ_huaxiang_click";//画像
    public static final String KHXQ_ZXGT_CLICK = "KHXQ_zxgt_click";
    public static final String KHXQ_8BIWEN_CLICK = "KHXQ_8biwen_click";//8必问（查看）
    public static final String KHXQ_8BIWENBIANJ_CLICK = "KHXQ_8biwenbianji_click";//8必问（编辑）
    public static final String KHXQ_MORE_CLICK = "KHXQ_more_click";//客户详情更多按钮


    /**
     * The empty catch drops a failed event silently. With org.json a null userFeature removes the
     * key, so the event goes out without zoUserFeature.
     */
    public static void trackEvent(String event, String userFeature) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("zoUserFeature", userFeature);
            TrackManager.trackEvent(event, properties);
        } catch (Exception exception) {

        }
    }

    /**
     * Both ids are sent as given; a null one is left out of the properties.
     */
    public static void intelligentTrackEvent(String event, String houseId, String userId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("houseId", houseId);
            properties.put("userId", userId);
            TrackManager.trackEvent(event, properties);
        } catch (Exception exception) {

        }
    }

    /**
     * keeperId is read from UserPreferences at call time, so it reflects whichever account was
     * stored last.
     */
    public static void trackEventDetailCall(String event, String userPhone) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("userPhone", userPhone);
            properties.put("keeperId", UserPreferences.getUser_account());
            TrackManager.trackEvent(event, properties);
        } catch (Exception e) {

        }
    }

    /**
     * Every value is stringified: {"state":1} becomes "state":"1". A null value or a null
     * jsonObject throws inside the try. The event still goes out with the entries copied so far,
     * or with none.
     */
    public static void trackEventCustomerState(String event, com.alibaba.fastjson.JSONObject jsonObject) {
        JSONObject properties = new JSONObject();
        try {

            for (Map.Entry mEntry : jsonObject.entrySet()) {
                properties.put((String) mEntry.getKey(), (mEntry.getValue())
                        .toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        TrackManager.trackEvent(event, properties);
    }

    /**
     * Keeps raw values instead of strings, so numbers and booleans reach TrackManager typed. A
     * null value removes that key rather than failing, and a null jsonObject still sends an empty
     * event.
     */
    public static void trackEventCustomerValue(String event, com.alibaba.fastjson.JSONObject jsonObject) {
        JSONObject properties = new JSONObject();
        try {

            for (Map.Entry entry : jsonObject.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                properties.put(key, value);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        TrackManager.trackEvent(event, properties);
    }

    /**
     * Same as trackEvent(String, String) but under the fixed key stayFortime.
     */
    public static void trackEventDetailTime(String event, String userFeature) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("stayFortime", userFeature);
            TrackManager.trackEvent(event, properties);
        } catch (Exception e) {

        }
    }

    /**
     * Caller-chosen key: a null key makes put throw, the exception is swallowed, and nothing is
     * sent.
     */
    public static void trackEventDetailTime(String event,String key, String userFeature) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, userFeature);
            TrackManager.trackEvent(event, properties);
        } catch (Exception e) {

        }
    }

    /**
     * Only JSONException is caught here, so other runtime exceptions propagate.
     */
    public static void trackEventDetail(String event, String title) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("title", title);
            TrackManager.trackEvent(event, properties);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public static void trackEventLookFragment(Activity activity, String event, String title) {
        // Calls from any other activity are ignored. A non-null title goes out as a property, and
        // a null title sends the bare event.
        if (activity instanceof LookHouseChooseActivity) {
            try {
                if (title != null) {
                    JSONObject properties = new JSONObject();
                    properties.put("title", title);
                    TrackManager.trackEvent(event, properties);
                } else {
                    TrackManager.trackEvent(event);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Bare event without properties; failures are printed, not thrown.
     */
    public static void trackEvent(String event) {
        try {
            TrackManager.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null key makes put throw JSONException, which is caught, so no event is sent. A null value
     * sends the event without that key.
     */
    public static void trackEventCrm3(String name, String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            TrackManager.trackEvent(name, properties);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
