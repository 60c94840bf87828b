/*
 * Shows a full-screen popup with three linked lists that let the user pick rooms from a
 * three-level tree of ZraPriceFindStocksByProFidBean items. setData loads the tree and shows the
 * first branch. Tapping a first-level item fills the second and third lists, tapping a
 * second-level item fills the third, and tapping a third-level item toggles it and updates its
 * parent's count. Selection lives in the beans' select flags, which all three adapters share,
 * while selectedLeft and selectedMiddle record which branch is on screen. Reset clears every flag;
 * confirm requires at least one selected room and hands the whole tree to the listener.
 */
package com.gallera.zra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.zra.R;
import com.gallera.zra.adapter.RvLeftSelectRoomListPopupWindowAdapter;
import com.gallera.zra.adapter.RvRightSelectRoomListPopupWindowAdapter;
import com.gallera.zra.adapter.RvThirdSelectRoomListPopupWindowAdapter;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:选择调价房间列表弹窗
 */
public class RoomSelectPopupWindow extends PopupWindow {

    private View contentView;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private RecyclerView thirdRecyclerView;
    private ImageView closeButton;
    private View resetButton;
    private View confirmButton;

    private RvThirdSelectRoomListPopupWindowAdapter thirdAdapter;
    private RvRightSelectRoomListPopupWindowAdapter rightAdapter;
    private RvLeftSelectRoomListPopupWindowAdapter leftAdapter;

    private Activity activity;
    /**
     * Index of the first-level item whose children fill the middle list; later handlers read
     * stocks.get(selectedLeft), so it must stay within the range of stocks.
     */
    private int selectedLeft = 0;
    /**
     * Index of the second-level item, within the selected first-level item, whose children fill
     * the third list.
     */
    private int selectedMiddle = 0;
    private int selectedThird = 0;
    /**
     * Holds the same bean objects passed to setData, so the select flags and counts written here
     * are also visible on the caller's beans.
     */
    private List<ZraPriceFindStocksByProFidBean> stocks = new ArrayList<>();
    /**
     * Receives the tree on confirm; if it stays null, confirm just closes the popup.
     */
    private ConfirmClickListener confirmListener;

    public RoomSelectPopupWindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        contentView = inflater.inflate(R.layout.zra_distribute_popuwindow_item_select_room_list, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input; update() applies the changed flag to the window.
        setFocusable(true);
        update();
        // Touches outside the window do not dismiss it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.activity, R.color.common_80000000)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Disabling clipping lets the window extend past the screen bounds, for example under the
        // status bar.
        setClippingEnabled(false);
        initViews();
    }

    /**
     * Views must be found before initAdapters and bindListeners run, because both use them.
     */
    private void initViews() {
        leftRecyclerView = contentView.findViewById(R.id.rv_left);
        rightRecyclerView = contentView.findViewById(R.id.rv_right);
        thirdRecyclerView = contentView.findViewById(R.id.rv_right_right);
        closeButton = contentView.findViewById(R.id.iv_close);
        resetButton = contentView.findViewById(R.id.tv_reset);
        confirmButton = contentView.findViewById(R.id.tv_confirm);

        initAdapters();
        bindListeners();
    }

    private void initAdapters() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        leftAdapter = new RvLeftSelectRoomListPopupWindowAdapter(R.layout.zra_distribute_item_room_list_popup_window_left);
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new RvRightSelectRoomListPopupWindowAdapter(R.layout.zra_distribute_item_room_list_popup_window_right);
        rightRecyclerView.setAdapter(rightAdapter);

        thirdAdapter = new RvThirdSelectRoomListPopupWindowAdapter(R.layout.zra_distribute_item_room_list_popup_window_right_right);
        thirdRecyclerView.setAdapter(thirdAdapter);
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics hooks bracket each click handler here and in the other buttons.
                VdsAgent.onClick(this, v);
                // Closing keeps all select flags, so reopening without setData shows the previous
                // choices; the third list stays hidden until setData shows it again.
                thirdRecyclerView.setVisibility(View.INVISIBLE);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                buttonReset();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                buttonConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //第一层
                RoomSelectPopupWindow.this.selectedLeft = position;
                // Switching branch resets the middle index to 0, so the third list shows the rooms
                // of the first child. This assumes the tapped item has at least one child.
                RoomSelectPopupWindow.this.selectedMiddle = 0;
                rightAdapter.setNewInstance(stocks.get(position).getChildren());
                thirdAdapter.setNewInstance(stocks.get(position).getChildren().get(0).getChildren());
                // Only the tapped first-level item keeps select true; for example, tapping
                // position 2 of 4 gives false, false, true, false. Second-level flags are left as
                // they were.
                for (int i = 0; i < stocks.size(); i++) {
                    stocks.get(i).setSelect(i == position);
                }
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }

        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //第二层
                RoomSelectPopupWindow.this.selectedMiddle = position;
                thirdAdapter.setNewInstance(stocks.get(selectedLeft).getChildren().get(position).getChildren());
                for (int i = 0; i < stocks.get(selectedLeft).getChildren().size(); i++) {
                    stocks.get(selectedLeft).getChildren().get(i).setSelect(i == position);
                }
                rightAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
        });

        thirdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //第三层
                RoomSelectPopupWindow.this.selectedThird = position;
                for (int i = 0; i < stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().size(); i++) {
                    if (i == position) {
                        if (stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().get(i).getSelect()) {
                            stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().get(i).setSelect(false);
                        } else {
                            stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().get(i).setSelect(true);
                        }
                    }
                }

                //计算数量
                int selectedCount = 0;
                for (int j = 0; j < stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().size(); j++) {
                    if (stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren().get(j).getSelect()) {
                        selectedCount++;
                    }
                }
                stocks.get(selectedLeft).getChildren().get(selectedMiddle).setNumber(selectedCount);

                // The middle list is refreshed too so it can show the new count.
                rightAdapter.notifyDataSetChanged();
                thirdAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<ZraPriceFindStocksByProFidBean> data) {
        // Indexes are reset and the list is copied. An empty list empties the adapters and
        // returns.
        this.stocks.clear();
        selectedLeft = 0;
        selectedMiddle = 0;
        selectedThird = 0;
        this.stocks.addAll(data);

        if (data.size() == 0) {
            this.leftAdapter.setList(new ArrayList<>());
            this.rightAdapter.setList(new ArrayList<>());
            this.thirdAdapter.setList(new ArrayList<>());
            return;
        }

        // Only the first item of each level is marked selected here; flags already set on other
        // incoming beans are left as they are.
        if (leftAdapter != null) {
            //默认选中第一个
            this.stocks.get(0).setSelect(true);
            this.leftAdapter.setList(this.stocks);
        }

        if (rightAdapter != null) {
            //默认选中第一个
            this.stocks.get(selectedLeft).getChildren().get(0).setSelect(true);
            this.rightAdapter.setList(this.stocks.get(selectedLeft).getChildren());
        }

        if (thirdAdapter != null) {
            // Makes the third list visible again after close, reset or confirm has hidden it.
            thirdRecyclerView.setVisibility(View.VISIBLE);
            this.thirdAdapter.setList(this.stocks.get(selectedLeft).getChildren().get(selectedMiddle).getChildren());
        }
    }

    /**
     * 重置按钮事件
     *
     */
    public void buttonReset() {
        // Walks all three levels, clearing every select flag and setting each middle item's count
        // to 0, so no room stays selected in any branch. selectedLeft and selectedMiddle are not
        // changed.
        for (int firstLevelIndex = 0; firstLevelIndex < stocks.size(); firstLevelIndex++) {
            //第一层
            for (int secondLevelIndex = 0; secondLevelIndex < stocks.get(firstLevelIndex).getChildren().size(); secondLevelIndex++) {
                //第二层
                for (int thirdLevelIndex = 0; thirdLevelIndex < stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).getChildren().size(); thirdLevelIndex++) {
                    stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).getChildren().get(thirdLevelIndex).setSelect(false);
                }
                stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).setSelect(false);
                stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).setNumber(0);
            }
            stocks.get(firstLevelIndex).setSelect(false);
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        thirdAdapter.notifyDataSetChanged();
        // Reset also closes the popup, after the adapters have been refreshed.
        thirdRecyclerView.setVisibility(View.INVISIBLE);
        dismiss();
    }

    /**
     * 确认按钮事件
     *
     */
    public void buttonConfirm() {
        // Stops at the first selected room found in any branch; the three breaks unwind the nested
        // loops in turn.
        boolean hasSelected = false;
        for (int firstLevelIndex = 0; firstLevelIndex < stocks.size(); firstLevelIndex++) {
            //第一层
            for (int secondLevelIndex = 0; secondLevelIndex < stocks.get(firstLevelIndex).getChildren().size(); secondLevelIndex++) {
                //第二层
                for (int thirdLevelIndex = 0; thirdLevelIndex < stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).getChildren().size(); thirdLevelIndex++) {
                    if(stocks.get(firstLevelIndex).getChildren().get(secondLevelIndex).getChildren().get(thirdLevelIndex).getSelect()){
                        hasSelected=true;
                        break;
                    }
                }
                if(hasSelected){
                    break;
                }
            }
            if(hasSelected){
                break;
            }
        }

        // With nothing selected, a toast is shown and the popup stays open.
        if(!hasSelected){
           ToastUtils2.showToast("请选择调价房间");
            return;
        }
            if (confirmListener != null) {
                // The listener gets the whole tree, not only the selected rooms, and must read the
                // select flags to find them.
                confirmListener.onConfirmClick(stocks);
            }
            thirdRecyclerView.setVisibility(View.INVISIBLE);
            dismiss();
  }

    public void setOnConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }

    /**
     * Called from buttonConfirm only when at least one room is selected.
     */
    public interface ConfirmClickListener {
        void onConfirmClick(List<ZraPriceFindStocksByProFidBean> stocks);
    }
}
