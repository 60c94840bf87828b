/*
 * Implements a full-width drop-down with two linked lists: the left list shows the top-level
 * items, and the right list shows the children of the left row last tapped. setData fills the left
 * list, and tapping a left row loads its children on the right. Tapping a right row marks exactly
 * that child as selected across all parents, then closes and reports both indices. Row 0 on the
 * left is a special clear-all choice. The selection indices and the item list are shared state
 * between the two click handlers, and the selected flags live on the item objects themselves.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.RvDownListPopupWindowAdapter;
import com.gallera.commonlib.bean.DownListPopupWindowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DownListPopupWindow extends PopupWindow {

    private View contentView;
    private Activity activity;
    private RecyclerView leftList;
    private RecyclerView rightList;
    private View closeView;
    private RvDownListPopupWindowAdapter leftAdapter;
    private RvDownListPopupWindowAdapter rightAdapter;
    /**
     * Index of the left row last tapped, or -1 before any tap; right-row clicks use it to decide
     * which parent's child becomes selected.
     */
    private int selectedLeft = -1;
    /**
     * Index of the chosen child within the current parent, or -1 when nothing is chosen or after
     * the row-0 clear.
     */
    private int selectedRight = -1;

    private List<DownListPopupWindowBean> items = new ArrayList<>();
    private ConfirmClickListener confirmListener;

    public DownListPopupWindow(Activity context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        contentView = inflater.inflate(R.layout.popup_down_list, null);
        this.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The window is non-dismissable by outside touches and uses a transparent background, so
        // only the close view or a selection closes it.
        this.update();
        this.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initViews();

    }

    private void initViews() {
        leftList = contentView.findViewById(R.id.left_list);
        rightList = contentView.findViewById(R.id.right_list);
        closeView = contentView.findViewById(R.id.iv_close);

        initAdapters();

        bindListeners();
    }

    private void initAdapters() {
        leftList.setLayoutManager(new LinearLayoutManager(activity));
        rightList.setLayoutManager(new LinearLayoutManager(activity));
        leftAdapter = new RvDownListPopupWindowAdapter();
        leftList.setAdapter(leftAdapter);
        rightAdapter = new RvDownListPopupWindowAdapter();
        rightList.setAdapter(rightAdapter);
    }

    private void bindListeners() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        leftAdapter.setOnItemClickListener(new RvDownListPopupWindowAdapter.OnDownListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a left row only swaps the right list, except for row 0. Row 0 clears
                // every child's selected flag, then confirms at once. That confirm passes -1 as the
                // child index.
                selectedLeft = position;
                DownListPopupWindowBean item = items.get(position);
                // Children are loaded on every left tap, so the right list always mirrors the
                // parent last tapped.
                rightAdapter.setDatas(item.getChildren());
                if (position == 0 && confirmListener != null) {
                    for (int j = 0; j < items.size(); j++) {
                        DownListPopupWindowBean parent = items.get(j);
                        if (parent != null && parent.getChildren() != null) {
                            List<DownListPopupWindowBean> subItems = parent.getChildren();
                            for (int i = 0; i < subItems.size(); i++) {
                                DownListPopupWindowBean bean = subItems.get(i);
                                bean.setSelected(false);
                            }
                        }
                    }
                    selectedRight = -1;
                    dismiss();
                    confirmListener.onConfirmClick(selectedLeft, selectedRight);
                }
            }
        });
        rightAdapter.setOnItemClickListener(new RvDownListPopupWindowAdapter.OnDownListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is scoped by both indices. With selectedLeft 2 and a tap on right
                // row 1, only items[2].children[1] ends with selected true, and every other child
                // of every parent is cleared. If no left row was tapped yet, selectedLeft is -1,
                // so nothing matches and all flags are cleared.
                selectedRight = position;
                for (int j = 0; j < items.size(); j++) {
                    DownListPopupWindowBean parent = items.get(j);
                    if (parent != null && parent.getChildren() != null) {
                        List<DownListPopupWindowBean> subItems = parent.getChildren();
                        for (int i = 0; i < subItems.size(); i++) {
                            DownListPopupWindowBean bean = subItems.get(i);
                            if (j == selectedLeft && i == selectedRight) {
                                bean.setSelected(true);
                            } else {
                                bean.setSelected(false);
                            }
                        }
                    }
                }
                // Only the right adapter is refreshed, because only child flags change here.
                rightAdapter.notifyDataSetChanged();
                // Without a confirm listener the popup stays open, and only the highlight changes.
                if (confirmListener != null) {
                    dismiss();
                    confirmListener.onConfirmClick(selectedLeft, selectedRight);
                }
            }
        });
    }

    /**
     * Entries are copied into the internal list, and itemList must not be null. items is cleared
     * and handed to the left adapter even for an empty list.
     */
    public void setData(List<DownListPopupWindowBean> itemList) {
        items.clear();
        items.addAll(itemList);
        // leftAdapter is always set by the constructor, so this guard only matters if setData is
        // reached during construction.
        if (leftAdapter != null) {
            leftAdapter.setDatas(items);
        }
        if (itemList.size() == 0) {
            return;
        }
    }

    public void setOnConfirmClickListener(ConfirmClickListener cl) {
        confirmListener = cl;
    }

    public interface ConfirmClickListener {
        /**
         * Receives the left index first, then the right index; the right index is -1 when row 0
         * was chosen.
         */
        void onConfirmClick(int proviceIndex, int cityIndex);
    }

}
