/*
 * Shows a bottom-anchored popup with one wheel picker, a title and confirm and cancel buttons, and
 * reports the chosen row index to a confirm listener. init inflates the layout and wires the
 * buttons and the wheel. The wheel handler keeps selectedIndex current. Confirm hands
 * selectedIndex to the listener, and every dismissal reaches the dismiss listener. setSelect both
 * positions the wheel on a matching string and shows the popup.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 单列选择器
 **/
public class SinglePickerPopup {
    //PopWindow
    private PopupWindow popupWindow;
    private TextView titleView;
    private WheelPicker wheelPicker;

    /**
     * Row of the current selection. It changes only through wheel events, setSelect and
     * resetPosition, never through setPopList.
     */
    private int selectedIndex = 0;

    private SinglePickerConfirmListener confirmListener;
    private SinglePickerDismissListener dismissListener;

    public SinglePickerPopup() {
    }

    /**
     * Must run with a non-null context before the other methods. setSelect and resetPosition use
     * wheelPicker without a null check.
     */
    public void init(Context context) {
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.hire_single_picker_pop, null);
            // 实例化PopupWindow
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹窗后，需要按返回键才能退出编辑页面
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // 设置透明背景颜色
            popupWindow.setBackgroundDrawable(null);
            wheelPicker = view.findViewById(R.id.hire_single_picker_pop_wheel);
            titleView = view.findViewById(R.id.hire_single_picker_pop_title_text);
            TextView confirmText = view.findViewById(R.id.hire_single_picker_pop_confirm);
            TextView cancelText = view.findViewById(R.id.hire_single_picker_pop_cancel);
            cancelText.setOnClickListener(this::onCancelClick);
            confirmText.setOnClickListener(this::onConfirmClick);
            wheelPicker.setOnItemSelectedListener(this::onWheelSelected);
            popupWindow.setAnimationStyle(R.style.BMProPopAnimation);
            popupWindow.setOnDismissListener(this::onPopDismissed);
        }
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确定
     */
    private void onConfirmClick(View view) {
        // Null data or a stale index closes the popup with no callback. For example, if
        // selectedIndex is 4 and setPopList has since loaded 3 items, then 4 >= 3 and the popup
        // just hides.
        if (wheelPicker.getData() == null) {
            hidePop();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (selectedIndex >= wheelPicker.getData().size()) {
            hidePop();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // On a valid index the popup stays open; the listener or caller must close it.
        if (confirmListener != null) {
            confirmListener.onConfirm(selectedIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wheel滚动变化
     */
    private void onWheelSelected(WheelPicker picker, Object data, int position) {
        selectedIndex = position;
    }

    private void onPopDismissed() {
        if(dismissListener!= null){
            dismissListener.onPopDismiss();
        }
    }

    /**
     * 设置关闭监听
     */
    public void setOnPopDismissListener(SinglePickerDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    /**
     * Only the data changes here, which is why onConfirmClick checks selectedIndex against the
     * list size.
     */
    public void setPopList(List<String> list) {
        if (wheelPicker != null) {
            wheelPicker.setData(list);
        }
    }

    public void showPop(View parentView) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setPopTitle(String title) {
        if (titleView != null) {
            if (HousekeeperUtils.isEmpty(title)) {
                return;
            }
            titleView.setText(title);
        }
    }

    public void setOnConfirmPopListener(SinglePickerConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The popup is shown even when no item matches. In that case selectedIndex keeps its earlier
     * value. A null text throws on the equals call.
     */
    public void setSelect(String text, View parentView) {
        List list = wheelPicker.getData();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i))) {
                wheelPicker.setSelectedItemPosition(i, false);
                selectedIndex = i;
                break;
            }
        }
        showPop(parentView);
    }

    /**
     * Puts both the index and the wheel back to the first row.
     */
    public void resetPosition() {
        selectedIndex = 0;
        wheelPicker.setSelectedItemPosition(0, false);
    }


    /**
     * 监听
     */
    public interface SinglePickerConfirmListener {

        /**
         * position is selectedIndex, already checked to be below the data size.
         */
        void onConfirm(int position);
    }

    /**
     * 关闭监听
     */
    public interface SinglePickerDismissListener{

        /**
         * PopWindow Dismiss
         */
        void onPopDismiss();
    }

}
