package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

/**
 * Base of the house list's filter dropdowns. The screens build one pop per configured popcode
 * (getPop), give it that code, and collect every pop's selection into the list request
 * (setRequestJson). Before a pop loads its own options it asks the screen, through the request
 * listener, to fill in the other pops' selections.
 */
public abstract class BaseFilterPop extends PopupWindow {

    // The numbers 1..12 and which pop each builds are not given by the tree: made up.
    /** 钥匙/管家需处理等状态筛选 */
    public static final int POP_STATUS = 1;
    /** 空置天数/待租天数区间 */
    public static final int POP_CONDITION_DAY = 2;
    /** 位置（区域/商圈/地铁） */
    public static final int POP_LOCATION = 3;
    /** 更多筛选 */
    public static final int POP_FILTER = 4;
    /** 下架原因 */
    public static final int POP_SHELVES = 5;
    /** 出租情况维度 */
    public static final int POP_DIMEN = 6;
    /** 剩余租期天数 */
    public static final int POP_RENT_DAYS = 7;
    /** 剩余起租期限 */
    public static final int POP_LEFT_START_DAYS = 8;
    /** 出租产品版本 */
    public static final int POP_PRODUCT_VERSION = 9;
    /** 预约类型 */
    public static final int POP_RESERVE_TYPE = 10;
    /** 房源状态（带预计可入住/可签约日期） */
    public static final int POP_STATUS_WITH_TIME = 11;
    /** 空置天数档位 */
    public static final int POP_CONDITION_DAYS = 12;

    /**
     * The pop's code (its popcode), handed back with every request so the screen can skip this
     * pop while filling in the others.
     */
    protected int popupWindow;

    /** Told the text to show on the search bar after a choice (null: keep the title). */
    protected OnSelectListener handler;

    /** Asked to add the other pops' selections to this pop's own option request. */
    protected OnRequestListener managerDataList;

    public BaseFilterPop(Context context) {
        this(context, null);
    }

    public BaseFilterPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFilterPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes this pop's committed selection into the list request.
     */
    public abstract void setRequestJson(JSONObject json);

    public abstract void reset();

    /**
     * @return true when this pop holds a selection
     */
    public abstract boolean isCheck();

    public abstract void show(View anchor);

    public int getCode() {
        return popupWindow;
    }

    public void setCode(int code) {
        this.popupWindow = code;
    }

    public void setListener(OnSelectListener listener) {
        this.handler = listener;
    }

    public OnRequestListener getOnRequestListener() {
        return managerDataList;
    }

    public void setOnRequestListener(OnRequestListener requestListener) {
        this.managerDataList = requestListener;
    }

    /**
     * Builds the pop for a configured popcode; null for a code that check refuses.
     */
    public static BaseFilterPop getPop(Context context, int code) {
        switch (code) {
            case POP_STATUS:
                return new RentConditionStatusPop(context);
            case POP_CONDITION_DAY:
                return new RentConditionDayPop(context);
            case POP_LOCATION:
                return new RentConditionLocationPop(context);
            case POP_FILTER:
                return new RentConditionFilterPop(context);
            case POP_SHELVES:
                return new RentShelvesPop(context);
            case POP_DIMEN:
                return new RentConditionDimenPop(context);
            case POP_RENT_DAYS:
                return new RentDaysPop(context);
            case POP_LEFT_START_DAYS:
                return new RentLeftStartDaysPop(context);
            case POP_PRODUCT_VERSION:
                return new RentProductVersionPop(context);
            case POP_RESERVE_TYPE:
                return new RentReserveTypePop(context);
            case POP_STATUS_WITH_TIME:
                return new RentConditionStatusWithTimePop(context);
            case POP_CONDITION_DAYS:
                return new RentConditionDaysPop(context);
            default:
                return null;
        }
    }

    /**
     * Accepts exactly the codes getPop can build.
     */
    public static boolean check(int code) {
        return code >= POP_STATUS && code <= POP_CONDITION_DAYS;
    }

    public interface OnSelectListener {
        void select(String text);
    }

    public interface OnRequestListener {
        void select(int code, JSONObject json);
    }
}
