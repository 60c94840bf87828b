/*
 * Bottom-anchored popup with two wheels, where the right wheel's list depends on the left wheel's
 * selection. init must run first, since it builds the window and pickers that the other methods
 * use. setPopData supplies the left list plus one right list per left index. The scroll listeners
 * keep leftIndex and rightIndex in step with the wheels. Confirm reports both indexes to the
 * listener, and any dismissal notifies the dismiss listener.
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

public class WheelPickerPopup {
    private PopupWindow popupWindow;
    private WheelPicker leftPicker;  //白天
    private WheelPicker rightPicker; //黑夜
    private TextView titleView;

    /**
     * Position in the left wheel's list.
     */
    private int leftIndex = 0;

    /**
     * Position within options.get(leftIndex), the list the right wheel currently shows.
     */
    private int rightIndex = 0;

    //当leftPicker选择的白天发生变化时，rightPicker对应的数据
    private List<List<String>> options;

    private ConfirmListener confirmListener;

    private DismissListener dismissListener;

    public void init(Context context) {
        if (context == null) {
            return;
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.wheel_picker_pop, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Outside touches are not set to dismiss the window. It is closed by the cancel button or
        // by hidePop.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        leftPicker = inflate.findViewById(R.id.wheelView1);
        rightPicker = inflate.findViewById(R.id.wheelView2);
        titleView = inflate.findViewById(R.id.nameTv);
        TextView trueTv = inflate.findViewById(R.id.trueTv);
        TextView cancelTv = inflate.findViewById(R.id.cancelTv);

        cancelTv.setOnClickListener(v -> {
            onCancelClick(v);
        });
        trueTv.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        leftPicker.setOnItemSelectedListener((picker, data, position) -> {
            onLeftScrolled(picker, data, position);
        });
        rightPicker.setOnItemSelectedListener((picker, data, position) -> {
            onRightScrolled(picker, data, position);
        });
        popupWindow.setAnimationStyle(R.style.DialogAnimation);
        // Fires for every dismissal, including cancel and hidePop.
        popupWindow.setOnDismissListener(() -> {
            onDismiss();
        });
    }


    /**
     * 取消的点击事件
     */
    private void onCancelClick(View view) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确认的点击事件
     */
    private void onConfirmClick(View view) {
        // The popup stays open after confirming, so the caller closes it with hidePop if needed.
        if (confirmListener != null) {
            confirmListener.onConfirm(leftIndex, rightIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 左侧选项滚动事件
     */
    private void onLeftScrolled(WheelPicker picker, Object data, int position) {
        // leftIndex and rightIndex change only here, in onRightScrolled, in setSelect and in
        // resetPosition.
        leftIndex = position;
        // When the left wheel lands on position p, the right wheel is reloaded with options[p].
        // rightIndex is then re-read from the wheel so it matches what the wheel shows with the
        // new list. If options has no entry for p, the right wheel keeps its old list and
        // rightIndex.
        if (rightPicker != null && !CollectionUtils.isEmpty(options) && options.size() > position) {
            rightPicker.setData(options.get(position));
            rightIndex = rightPicker.getCurrentItemPosition();
        }
    }

    /**
     * 第二个选项滚动回调
     */
    private void onRightScrolled(WheelPicker picker, Object data, int position) {
        rightIndex = position;
    }

    /**
     * popupWindow消失回调
     */
    private void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onPopDismiss();
        }
    }


    public void setOnConfirmPopListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnPopDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setPopTitle(String title) {
        if (titleView != null && !HousekeeperUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * @param data       白天的数据
     * @param nightdatas 黑夜的数据
     */
    public void setPopData(List<String> data, List<List<String>> nightdatas) {
        if (leftPicker != null) {
            leftPicker.setData(data);
        }
        this.options = nightdatas;
        // The right wheel starts on options[0], matching the first left entry.
        if (rightPicker != null && !CollectionUtils.isEmpty(options)) {
            rightPicker.setData(nightdatas.get(0));
        }
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View view) {
        if (popupWindow != null) {
            // Does nothing when init has not built the window.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 隐藏popupWindow
     */
    public void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置选中的数据
     */
    public void setSelect(String daytime, String nighttime, View view) {
        // Example: with left data 08:00 and 09:00, daytime 09:00 matches at i = 1. leftIndex
        // becomes 1 and the right wheel loads options[1]. If nighttime is found there at j = 2,
        // rightIndex becomes 2. Otherwise rightIndex stays at the wheel's current position.
        List<String> data = leftPicker.getData();
        for (int i = 0; i < data.size(); i++) {
            String time = data.get(i);
            if (daytime.equals(time)) {
                leftPicker.setSelectedItemPosition(i, false);
                leftIndex = i;
                if (!CollectionUtils.isEmpty(options) && options.size() > i) {
                    List<String> nightLists = options.get(i);
                    rightPicker.setData(nightLists);
                    rightIndex = rightPicker.getCurrentItemPosition();
                    for (int j = 0; j < nightLists.size(); j++) {
                        if (nighttime.equals(nightLists.get(j))) {
                            rightPicker.setSelectedItemPosition(j, false);
                            rightIndex = j;
                            break;
                        }
                    }
                }
                // The popup is shown only when daytime matches an entry, so an unmatched daytime
                // leaves it hidden.
                showPop(view);
                break;
            } else {
                continue;
            }
        }

    }

    /**
     * 选中状态恢复到初始位置
     */
    public void resetPosition() {
        leftIndex = 0;
        leftPicker.setSelectedItemPosition(0, false);
        // Reloading options[0] keeps the right wheel consistent with left position 0. If options
        // is empty, the right wheel and rightIndex are left as they were.
        if (!CollectionUtils.isEmpty(options)) {
            rightPicker.setData(options.get(0));
            rightIndex = 0;
            rightPicker.setSelectedItemPosition(0, false);
        }
    }

    /**
     * 确定点击的回调
     */
    public interface ConfirmListener {
        void onConfirm(int left, int right);
    }

    /**
     * popupWindow消失回调
     */
    public interface DismissListener {
        void onPopDismiss();
    }
}
