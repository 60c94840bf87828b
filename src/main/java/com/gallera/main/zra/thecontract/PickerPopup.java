/*
 * Shows a bottom popup with a title, a wheel of strings and a sort toggle, and on confirm reports
 * the wheel index and the sort order to a single listener. init must run first, because it creates
 * the window and views that every other method relies on; most methods guard with null checks, but
 * setSelect reads the wheel directly. The wheel callback and setSelect keep the chosen index in
 * selectedPosition, and the toggle flips sortOrder between 0 and 1.
 */
package com.gallera.main.zra.thecontract;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 带有滚轮的选择弹窗
 * 显示title，2个按钮，1个滚轮，1个排序切换
 */

public class PickerPopup {
    //弹窗最外层
    private PopupWindow popupWindow;
    private TextView tvTitle;
    private WheelPicker wheelPicker;
    private OnConfirmListener confirmListener;
    /**
     * Starts at 0 and only the toggle changes it, so the chosen order is kept when the same popup
     * is dismissed and reopened.
     */
    private Integer sortOrder = 0;
    private ImageView ivSortToggle;
    /**
     * The wheel's selection callback and setSelect update this field.
     */
    private int selectedPosition = 0; // 用于保存当前选中的项

    /**
     * 初始化弹窗
     */
    public void init(Context mContext) {
        // A null context leaves the window and all views unset.
        if (mContext == null) return;
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_pick_select_popup, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The window is focusable with
        // outside touches off, so outside taps do not close it.
        popupWindow = new PopupWindow(popupView, -1, -2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        //定义滚轮内容
        wheelPicker = popupView.findViewById(R.id.wheel_picker);
        tvTitle = popupView.findViewById(R.id.title);
        TextView tvComfirm = popupView.findViewById(R.id.tv_confirm);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        tvComfirm.setOnClickListener(this::onConfirmClick);
        wheelPicker.setOnItemSelectedListener(this::onWheelItemSelected);
        popupWindow.setAnimationStyle(R.style.popup_menu_anim);
        //排序
        ivSortToggle = popupView.findViewById(R.id.iv_checkin_sort);
        ivSortToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Flips between 0 and 1; the icon shows btn_down for 0 and btn_up for 1.
                sortOrder = (sortOrder == 0) ? 1 : 0;
                if (sortOrder == 0) {
                    ivSortToggle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_down));
                } else {
                    ivSortToggle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_up));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确认
     */
    private void onConfirmClick(View view) {
        // Confirm leaves the popup open; closing it is up to the listener, for example through
        // hidePop.
        if (confirmListener != null) {
            confirmListener.onConfirm(selectedPosition, sortOrder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 滚轮滑动监听
     */
    private void onWheelItemSelected(WheelPicker picker, Object data, int position) {
        selectedPosition = position; // 保存当前选中的项
    }

    /**
     * 点击确定监听
     */
    public void setOnConfirmPopListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(int selectedPosition, int sortOrder);
    }

    /**
     * 设置弹窗标题
     */
    public void setPopTitle(String title) {
        if (tvTitle != null && !HousekeeperUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置弹窗文本选择的选项
     */
    public void setPopList(List<String> list) {
        if (wheelPicker != null) {
            wheelPicker.setData(list);
        }
    }

    /**
     * 显示弹窗
     */
    public void showPop(View rootView) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 隐藏弹窗
     */
    public void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置默认选择的选项
     */
    public void setSelect(String defaultInfo, View rootView) {
        // Matches by string equality against the wheel's current data and stops at the first
        // match. The popup is shown only when a match is found, so an unmatched default leaves it
        // hidden and selectedPosition unchanged. defaultInfo must be non-null.
        List<String> data = wheelPicker.getData();
        for (int startIndex = 0; startIndex < data.size(); startIndex++) {
            if (defaultInfo.equals(data.get(startIndex))) {
                wheelPicker.setSelectedItemPosition(startIndex, false);
                selectedPosition = startIndex;
                showPop(rootView);
                break;
            }
        }
    }

}
