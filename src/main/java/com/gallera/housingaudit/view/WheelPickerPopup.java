/*
 * Shows a single-column wheel picker in a popup at the bottom of the screen, with a title, Cancel
 * and Confirm. init must run with a non-null context before anything else. Until then the popup
 * and the views are null, and the setters and show/hide do nothing. Scrolling the wheel updates
 * selectIndex, and Confirm passes that index to the listener without closing. Closing is left to
 * hidePop.
 */
package com.gallera.housingaudit.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class WheelPickerPopup {

    /**
     * 弹窗
     */
    private PopupWindow popupWindow;

    /**
     * 标题
     */
    private TextView tvTitle;

    /**
     * 选择器
     */
    private WheelPicker wheelPicker;

    /**
     * 确认回调
     */
    private OnConfirmPopListener onConfirmPopListener;

    /**
     * 选择的索引
     */
    private int selectIndex = 0;

    /**
     * 初始化
     */
    public void init(Context context) {
        // With a null context every view stays null.
        if (context != null) {
            final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_wheel_picker_popup, null, false);
            // The popup spans the full width, and its height wraps the content.
            popupWindow = new PopupWindow(contentView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup receives key input. Outside touches are not treated as a
            // dismissal request.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            wheelPicker = (WheelPicker) contentView.findViewById(R.id.wheel_picker_view);
            tvTitle = (TextView) contentView.findViewById(R.id.tv_pop_title);
            TextView tvCancel = (TextView) contentView.findViewById(R.id.wheel_picker_cancel);
            TextView tvConfirm = (TextView) contentView.findViewById(R.id.wheel_picker_confirm);

            tvCancel.setOnClickListener(this::onCancelClick);

            tvConfirm.setOnClickListener(this::onConfirmClick);

            wheelPicker.setOnItemSelectedListener(this::onItemSelected);
            popupWindow.setAnimationStyle(R.style.pop_anim_up_down);
        }
    }

    /**
     * Only closes the popup. selectIndex is kept, so reopening reports the last scrolled position
     * unless setSelect changes it.
     */
    private void onCancelClick(View v) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onConfirmClick(View v) {
        // The popup stays open after confirming.
        if (onConfirmPopListener != null) {
            onConfirmPopListener.onConfirm(selectIndex);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * selectIndex starts at 0 and is written here and in setSelect. setPopList does not set it
     * itself.
     */
    private void onItemSelected(WheelPicker picker, Object data, int position) {
        selectIndex = position;
    }

    /**
     * 设置弹窗确认的监听
     */
    public void setOnConfirmPopListener(OnConfirmPopListener onConfirmPopListener) {
        this.onConfirmPopListener = onConfirmPopListener;
    }

    /**
     * 设置弹窗标题
     */
    public void setPopTitle(String title) {
        // A null or empty title leaves the previous title in place.
        if (tvTitle != null && !HousekeeperUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置数据
     */
    public void setPopList(List<String> list) {
        if (wheelPicker != null) {
            wheelPicker.setData(list);
        }
    }

    /**
     * 展示弹窗
     */
    public void showPop(View view) {
        if (popupWindow != null) {
            // Anchored to the bottom of the window that holds view, with no offset.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 隐藏面板
     */
    public void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Selects the first entry equal to text, without animation, records its index and shows the
     * popup. For example, with data ["A","B","C"] and text "B", position 1 is selected and the
     * popup opens. With no match, nothing changes and the popup is not shown.
     */
    public void setSelect(String text, View toastView) {
        List dataList = wheelPicker.getData();
        for (int i = 0; i < dataList.size(); i++) {
            // text must be non-null because equals is called on it. Entries are matched by string
            // equality.
            if (text.equals(dataList.get(i))) {
                wheelPicker.setSelectedItemPosition(i, false);
                selectIndex = i;
                showPop(toastView);
                break;
            }
        }
    }

    public interface OnConfirmPopListener {
        /**
         * 点击弹窗确认的监听
         *
         * @param selectIndex 选择的索引
         */
        void onConfirm(int selectIndex);

    }
}
