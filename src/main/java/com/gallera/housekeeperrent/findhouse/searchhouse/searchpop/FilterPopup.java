/*
 * Base for the house-list filter popups: each popup carries an integer code and listener slots for
 * reporting selections and request parameters, and subclasses supply request JSON handling, reset,
 * a check for whether any condition is set, and display under an anchor view. The static getPop
 * factory builds one of four concrete popups from a type number, and check tells a caller
 * beforehand whether getPop handles that number.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * 列表筛选父级pop
 */

public abstract class FilterPopup extends PopupWindow {

    /**
     * popup code
     */
    int code;

    /**
     * 触发弹窗接口请求业务
     */
    protected OnRequestListener onRequestListener;

    public OnRequestListener getOnRequestListener() {
        return onRequestListener;
    }

    public void setOnRequestListener(OnRequestListener onRequestListener) {
        this.onRequestListener = onRequestListener;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 设置请求参数
     * @param requestJson requestJson
     */
    public abstract void setRequestJson(JSONObject requestJson);

    /**
     * 重置
     */
    public abstract void reset();

    protected SelectListener listener;

    public void setListener(SelectListener listener){
        this.listener = listener;
    }

    /**
     * 选择筛选
     */
    protected SelectCallback selectCallback;

    FilterPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否选中（条件是否改变）
     *
     * @return true有条件，false无条件
     */
    public abstract boolean isCheck();

    /**
     * 展示具体内容
     *
     * @param anchor windows定位
     */
    public abstract void show(View anchor);


    /**
     * Maps type 0 to RentConditionDaysPop, 1 to BizCirclesPop, 2 to PriceSelectPop and 3 to
     * SearchHouseFilterPop. A null context, or any other type such as 4 or -1, returns null, so
     * callers must null-check the result.
     */
    public static FilterPopup getPop(Context context, int type) {
        if (context == null){
            return null;
        } else {
            switch (type) {
                case 2:
                    return new PriceSelectPop(context);
                case 1:
                    return new BizCirclesPop(context);
                case 0:
                    return new RentConditionDaysPop(context);
                case 3:
                    return new SearchHouseFilterPop(context);
                default:
                    return null;
            }
        }
    }

    /**
     * Returns true exactly for 0 to 3, the same type numbers getPop builds. The set is rebuilt on
     * every call, so the cost is paid per check.
     */
    public static boolean check(int type) {
        Set<Integer> set = new HashSet<>();
        set.add(0);
        set.add(1);
        set.add(2);
        set.add(3);
        return set.contains(type);
    }

    public interface SelectCallback {
        void select(String eventId);
    }

    public interface SelectListener {
        void select(String eventId);
    }

    public interface OnRequestListener {
        void select(int code, JSONObject requestJson);

    }

}
