/*
 * A bottom-anchored PopupWindow with a title, a WheelPicker and cancel and confirm buttons,
 * reporting the chosen row index through ConfirmListener. init must run first: it inflates the
 * view and wires every listener. Before it runs, the title, list, show and hide calls do nothing,
 * and setSelect and resetPosition need the wheel that init creates. The usual order is init,
 * setPopList, then showPop or setSelect.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class WheelPickerPopup {
    private PopupWindow popupWindow;
    private TextView tv_title;
    private WheelPicker wheelPicker;

    private DismissListener dismissListener;//退出事件监听
    private ConfirmListener confirmListener;//确认事件监听

    /**
     * This is the index reported on confirm. Only the wheel's selection callback, setSelect and
     * resetPosition change it.
     */
    private int selectedIndex = 0;


    //初始化弹窗
    public void init(Context context) {
        // With a null context nothing is created and the popup stays unusable.
        if (context != null) {
            View popView = LayoutInflater.from(context).inflate(R.layout.store_view_wheel_picker, null);
            popupWindow = new PopupWindow(popView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置popView的focusable属性
            popupWindow.setFocusable(true);
            // 设置popView的OutsideTouchable属性
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            wheelPicker = popView.findViewById(R.id.wheel_picker);
            tv_title = popView.findViewById(R.id.tv_title);
            TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
            TextView tv_confirm = popView.findViewById(R.id.tv_confirm);
            tv_cancel.setOnClickListener(v -> {
                // Dismissing also fires the dismiss listener set below.
                popupWindow.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tv_confirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    // Reports the tracked index and leaves the popup open; closing is left to the
                    // listener, for example through hidePop.
                    confirmListener.onConfirm(selectedIndex);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each row the wheel settles on updates the index that confirm reports.
            wheelPicker.setOnItemSelectedListener((picker, data, position) -> selectedIndex = position);

            popupWindow.setAnimationStyle(R.style.pop_bottom_style);
            popupWindow.setOnDismissListener(() -> {
                // Fires on every dismiss, whether from cancel or from hidePop.
                if (dismissListener != null) dismissListener.onPopDismiss();
            });
        }
    }

    public interface ConfirmListener {
        void onConfirm(int index);
    }

    public interface DismissListener {
        void onPopDismiss();
    }


    public void setOnConfirmPopListener(ConfirmListener popListener) {
        this.confirmListener = popListener;
    }

    public void setOnPopDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPopTitle(String popTitle) {
        // An empty title keeps the text from the layout.
        if (tv_title != null && !HousekeeperUtils.isEmpty(popTitle)) tv_title.setText(popTitle);
    }

    public void setPopList(List<String> strings) {
        if (wheelPicker != null) wheelPicker.setData(strings);
    }


    //显示
    public void showPop(View parent) {
        // Shown full width at the bottom of the parent's window.
        if (popupWindow != null) popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    //隐藏
    public void hidePop() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * Selects the first row whose text equals text and opens the popup. If nothing matches, the
     * selection and the popup stay as they were; for rows [a, b, c] and text "b", index 1 is
     * selected and shown.
     */
    public void setSelect(String text,View locateView) {
        List<String> data = wheelPicker.getData();
        for (int i = 0; i < data.size(); i++) {
            if (text.equals(data.get(i))){
                wheelPicker.setSelectedItemPosition(i,false);
                selectedIndex = i;
                showPop(locateView);
                break;
            }
        }

    }


    /**
     * Moves the wheel and the reported index back to the first row without opening the popup.
     */
    public void resetPosition(){
        selectedIndex = 0;
        wheelPicker.setSelectedItemPosition(0,false);
    }


}
