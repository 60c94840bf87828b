/*
 * Shows a bottom-anchored popup with two wheel pickers, a title and confirm and cancel buttons,
 * and reports the chosen pair of row indices to a caller-supplied listener. init inflates the
 * layout and wires the buttons and wheels to private handlers. The wheel handlers keep firstIndex
 * and secondIndex current. Moving the first wheel also calls the scroll listener, so the caller
 * can refill the second column through setPopList2. Confirm passes both indices to the confirm
 * listener, and every kind of dismissal reaches the dismiss listener.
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
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 两列选择器
 **/
public class DoublePickerPopup {

    //PopWindow
    private PopupWindow popupWindow;
    private TextView titleView;
    private WheelPicker firstPicker;
    private WheelPicker secondPicker;

    /**
     * Indices of the current selection in each wheel; both are 0 until a wheel reports a
     * selection or setSelect1/setSelect2 finds a match.
     */
    private int firstIndex = 0;
    private int secondIndex = 0;

    /**
     * The confirm listener receives both indices; the scroll listener hears only about the first
     * wheel.
     */
    private DoublePickerConfirmListener confirmListener;
    private DoublePickerScrollListener scrollListener;

    private DoublePickerDismissListener dismissListener;

    public DoublePickerPopup() {

    }

    /**
     * Must run before the other methods. With a null context nothing is built. showPop, hidePop,
     * setPopTitle and the list setters then do nothing, while setSelect1, setSelect2 and
     * resetPosition use the pickers without a null check and so need a prior init with a non-null
     * context.
     */
    public void init(Context context) {
        if (context != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.hire_double_picker_pop, null);
            // 实例化PopupWindow
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹窗后，需要按返回键才能退出编辑页面
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // 设置透明背景颜色
            popupWindow.setBackgroundDrawable(null);
            firstPicker = (WheelPicker) view.findViewById(R.id.hire_double_picker_pop_wheel_first);
            secondPicker = (WheelPicker) view.findViewById(R.id.hire_double_picker_pop_wheel_second);
            titleView = view.findViewById(R.id.hire_double_picker_pop_title_text);
            TextView confirmText = view.findViewById(R.id.hire_double_picker_pop_confirm);
            TextView cancelText = view.findViewById(R.id.hire_double_picker_pop_cancel);
            cancelText.setOnClickListener(this::onCancelClick);
            confirmText.setOnClickListener(this::onConfirmClick);
            // Both wheels report selections through method references, which keep firstIndex and
            // secondIndex in step with what the user sees.
            firstPicker.setOnItemSelectedListener(this::onFirstWheelSelected);
            secondPicker.setOnItemSelectedListener(this::onSecondWheelSelected);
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
        // Confirm reports the indices but does not close the popup, so the listener or caller must
        // call hidePop to close it.
        if (confirmListener != null) {
            confirmListener.onConfirm(firstIndex, secondIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wheel滚动变化
     */
    private void onFirstWheelSelected(WheelPicker picker, Object data, int position) {
        // For example, scrolling the first wheel to row 3 sets firstIndex to 3 and calls
        // onScroll(3). The caller can then load a matching second list with setPopList2, which
        // puts secondIndex back to 0.
        firstIndex = position;
        if (scrollListener != null) {
            scrollListener.onScroll(firstIndex);
        }
    }

    /**
     * Wheel滚动变化
     */
    private void onSecondWheelSelected(WheelPicker picker, Object data, int position) {
        // The second wheel only records its position and notifies no one.
        secondIndex = position;
    }

    private void onPopDismissed(){
        // Runs for cancel, hidePop and any other dismissal of the PopupWindow, because it is
        // registered as the window's dismiss listener.
        if(dismissListener!= null){
            dismissListener.onPopDismiss();
        }
    }

    public void setOnConfirmPopListener(DoublePickerConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnPopScrollListener(DoublePickerScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnPopDismissListener(DoublePickerDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    /**
     * 设置标题
     */
    public void setPopTitle(String title) {
        if (titleView != null) {
            // An empty title leaves the previous text in place rather than clearing it.
            if (HousekeeperUtils.isEmpty(title)) {
                return;
            }
            titleView.setText(title);
        }
    }

    public void setPopList1(List<String> list) {
        if (firstPicker != null) {
            // The index returns to 0 before new data arrives, so confirm reports row 0 until the
            // wheel reports a selection or setSelect1 finds a match.
            firstIndex = 0;
            firstPicker.setData(list);
        }
    }

    public void setPopList2(List<String> list) {
        if (secondPicker != null) {
            secondIndex = 0;
            // An empty list hides the wheel with INVISIBLE, which keeps its space in the layout.
            // setData is skipped, so the wheel keeps whatever data it held before.
            if (CollectionUtils.isEmpty(list)) {
                secondPicker.setVisibility(View.INVISIBLE);
            } else {
                secondPicker.setVisibility(View.VISIBLE);
                secondPicker.setData(list);
            }
        }
    }

    public void showPop(View parentView) {
        if (popupWindow != null)
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void hidePop() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * Like SinglePickerPopup.setSelect, firstIndex is assigned here when a matching item is
     * found. A null text throws.
     */
    public void setSelect1(String text) {
        // Linear search by equals against the wheel's data. With no match, both the index and the
        // wheel position stay as they were.
        List list = firstPicker.getData();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i))) {
                firstIndex = i;
                firstPicker.setSelectedItemPosition(i, false);
                break;
            }
        }
    }

    /**
     * secondIndex is likewise assigned here when a matching item is found.
     */
    public void setSelect2(String text) {
        List list = secondPicker.getData();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i))) {
                secondIndex = i;
                secondPicker.setSelectedItemPosition(i, false);
                break;
            }
        }
    }

    public void resetPosition() {
        firstIndex = 0;
        secondIndex = 0;
        firstPicker.setSelectedItemPosition(0, false);
        // The second wheel is only repositioned when it holds data, because setPopList2 may have
        // hidden it without loading a list.
        if (!CollectionUtils.isEmpty(secondPicker.getData())) {
            secondPicker.setSelectedItemPosition(0, false);
        }
    }


    /**
     * 监听
     */
    public interface DoublePickerConfirmListener {

        /**
         * position1 and position2 are the firstIndex and secondIndex values held when confirm was
         * tapped.
         */
        void onConfirm(int position1, int position2);
    }

    /**
     * 监听
     */
    public interface DoublePickerScrollListener {

        void onScroll(int position);
    }

    /**
     * 关闭监听
     */
    public interface DoublePickerDismissListener{

        /**
         * PopWindow Dismiss
         */
        void onPopDismiss();
    }

}
