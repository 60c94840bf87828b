package com.zaldevex.android.manager.pricemodel;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.AssessHirePriceBean;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.utils.ToastUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The price tool's house requests: the levels of a house (building, block, unit, floor, room, the
 * room's id), the standard rent, the reference price and the submission of an assessment. Each
 * shows the loading dialog; the callers take it down.
 */
public class HouseInfoService {

    // The paths and their keys: no file gives them (taken in the form of "assessment" and "quick_asses").
    static final String HOUSE_INFO = "index.php?_p=api_pricemode&_a=get_house_info";
    /** The tree's own check of a building (busopp's ClueTrueFragment, ClueFalseFragment, BusoppAddressActivity). */
    static final String JUDGE_FOCUS = "index.php?_p=api_mobile&_a=getIsFocusResblock";
    static final String STANDARD_RENT_PRICE = "index.php?_p=api_pricemode&_a=standard_rent_price";
    static final String ASSESS_HIRE_PRICE = "index.php?_p=api_pricemode&_a=assess_hire_price";
    static final String AUDIT_ASSESS_INFO = "index.php?_p=api_pricemode&_a=audit_assess_info";

    /** type 2 building (by keyword), 3 block, 4 unit, 5 floor, 6 room, 7 the chosen room's id. */
    public static void requestHouseInfo(FragmentActivity activity, int type, String cityZoneId, String keyword,
                                        final ResultCallback<ArrayList<CalculatorStepSelector>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        put(params, "city_zone", cityZoneId);
        put(params, "keyword", keyword);
        if (activity instanceof CalculatorActivity) {
            CalculatorBean bean = ((CalculatorActivity) activity).calculatorBean;
            put(params, "lp_no", bean.getBlockId());
            put(params, "loudong", bean.getLoudongValue());
            put(params, "danyuan", bean.getDanyuanValue());
            put(params, "louceng", bean.getLoucengValue());
            put(params, "fangwu", bean.getFangwuValue());
        }
        request(activity, HOUSE_INFO, params, SelectorAnswer.class, callback, answer ->
                answer.data == null || answer.data.isEmpty() ? null : answer.data);
    }

    /** A building that is not a focus building (is_focus other than 1) may not be taken: the keeper is told so. */
    public static void judgeFocusLouPan(String id, String name, final Context context) {
        Map<String, String> params = new HashMap<>();
        put(params, "house_num", id);
        new NetRequest<FocusAnswer>(context, JUDGE_FOCUS, params, FocusAnswer.class, false) {
            @Override
            public void onSuccess(FocusAnswer answer) {
                if (answer.data != null && answer.data.is_focus != 1) {
                    ToastUtils2.showToast(context, name + " 为非聚焦楼盘，暂时不允许收房", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
            }
        }.request();
    }

    /** The building's standard rent of a room; the answer's data is the price. */
    public static void requestStardardRentPrice(FragmentActivity activity, HashMap<String, String> params,
                                                ResultCallback<String> callback) {
        request(activity, STANDARD_RENT_PRICE, new HashMap<>(params), PriceAnswer.class, callback, answer -> answer.data);
    }

    /** The house's reference prices from the rooms and the rent terms of the first two steps. */
    public static void requestAssessHirePrice(CalculatorActivity activity, ResultCallback<AssessHirePriceBean> callback) {
        CalculatorBean bean = activity.calculatorBean;
        Map<String, String> params = bean.getAccRentPriceParams();
        put(params, "fangwu_id", bean.getFangwuId());
        params.put("house_area", String.valueOf(bean.houseArea));
        params.put("parlor_area", String.valueOf(bean.parlorArea));
        params.put("pre_room", String.valueOf(bean.getRoomNum()));
        params.put("toilet_num", String.valueOf(bean.toiletNum));
        params.put("rent_type", String.valueOf(bean.chuzufangshi));
        params.put("house_age", String.valueOf(bean.nianxian));
        params.put("rent_years", String.valueOf(bean.chuzunianxian));
        params.put("collect_months", String.valueOf(bean.shoukuanfangshi));
        params.put("pay_months", String.valueOf(bean.fukuanfangshi));
        params.put("no_repair_fund", bean.no_weixiujijin ? "1" : "0");
        JSONArray rooms = new JSONArray();
        for (int i = 1; i <= bean.getChangedRoomNum(); i++) {
            RoomMsgBean room = bean.getRoomMsg(i);
            if (room != null) {
                JSONObject json = new JSONObject(room.getAccRentPriceParams());
                try {
                    json.put("price", room.targetPrice);
                } catch (Exception ignored) {
                }
                rooms.put(json);
            }
        }
        params.put("rooms", rooms.toString());
        request(activity, ASSESS_HIRE_PRICE, params, AssessAnswer.class, callback, answer -> answer.data);
    }

    /** Submits the assessment with the price the keeper set. */
    public static void requestAuditAssessInfo(CalculatorActivity activity, ResultCallback<Integer> callback) {
        CalculatorBean bean = activity.calculatorBean;
        Map<String, String> params = new HashMap<>();
        put(params, "fangwu_id", bean.getFangwuId());
        params.put("actual_price", String.valueOf(bean.shijishoufangjia));
        if (bean.assessHirePriceBean != null) {
            put(params, "assess_code", bean.assessHirePriceBean.assess_code);
            params.put("reference_price", String.valueOf(bean.assessHirePriceBean.sh_jg_sc));
            params.put("all_year_conf_price", String.valueOf(bean.assessHirePriceBean.all_year_conf_price));
            params.put("manage_performance", String.valueOf(bean.assessHirePriceBean.manage_performance));
        }
        request(activity, AUDIT_ASSESS_INFO, params, BaseJson.class, callback, answer -> 1);
    }

    interface Read<A, T> {
        T read(A answer);
    }

    /** Shows the loading dialog and posts; an answer that reads as nothing is onEmpty. */
    static <A extends BaseJson, T> void request(FragmentActivity activity, String path, Map<String, String> params,
                                                Class<A> type, final ResultCallback<T> callback, final Read<A, T> read) {
        LoadingDialogFragment.showDialog(activity);
        new NetRequest<A>(activity, path, params, type, false) {
            @Override
            public void onSuccess(A answer) {
                T value = read.read(answer);
                if (value == null) {
                    callback.onEmpty();
                } else {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                super.onError(json, error);
                callback.onError();
            }
        }.request();
    }

    static void put(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    public static class SelectorAnswer extends BaseJson {
        public ArrayList<CalculatorStepSelector> data;
    }

    public static class PriceAnswer extends BaseJson {
        public String data;
    }

    public static class AssessAnswer extends BaseJson {
        public AssessHirePriceBean data;
    }

    public static class FocusAnswer extends BaseJson {
        public Focus data;
    }

    public static class Focus {
        public int is_focus;
    }

}
