/*
 * Wraps a RecyclerView of tags, inflated from hire_rv_flow_tag, whose adapter reads flowData and
 * keeps the selection in its checkedStates. setFlowData refills flowData, hands it to the adapter
 * and calls reloadData, which installs the tap handler. setFlowData or reloadData must therefore
 * run before the first tap. tagCheckMode decides what a tap does: 0 forwards it to
 * OnTagClickListener, while 1 and 2 toggle single or multiple selection and report the ascending
 * selected positions to OnTagSelectListener. setSelfManagerLayout installs a grid layout manager
 * with the given column count.
 */
package com.gallera.housekeeperhire.view.historyrecalllist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

import java.util.ArrayList;
import java.util.List;

public class RvSelectFlowTagSelectLayout extends RelativeLayout {
    public RvSelectFlowTagSelectLayout(Context context) {
        this(context, null);
    }

    public RvSelectFlowTagSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvSelectFlowTagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the XML root's layout size attributes are not applied and
        // addView gives it this layout's default params.
        rootView = View.inflate(context, R.layout.hire_rv_flow_tag, null);
        recyclerView = rootView.findViewById(R.id.rv_zy);
        // The adapter keeps flowData as its tags list, so refilling flowData in place keeps reset
        // and getPositionStateList on the current data.
        adapter = new RvSelectFlowTagSelectAdapter(flowData);
        recyclerView.setAdapter(adapter);
        addView(rootView);
    }

    private RvSelectFlowTagSelectAdapter adapter;
    private View rootView;
    private RecyclerView recyclerView;
    private int tagCheckMode = 0;
    private ArrayList<String> flowData = new ArrayList<>();
    //标签点击模式的监听
    OnTagClickListener onTagClickListener;
    private Context context;

    public void setFlowData(ArrayList<String> mFlowData) {
        flowData.clear();
        flowData.addAll(mFlowData);
        // The same list instance is handed back, so the adapter's tags reference stays on
        // flowData.
        adapter.setNewInstance(flowData);
        reloadData();
    }

    /**
     * 设置布局头部选中的情况:使控件本来不是处于点击状态，可以是预先就是选中的状态
     *
     * @param position 选中的位置
     * @param isCheck  是否选中
     */
    public void setmCheckedTagArray(int position, boolean isCheck) {
        // The mode must be set first. Mode 0 ignores presets, mode 1 clears every other tag before
        // applying this one, and mode 2 changes only this position.
        switch (tagCheckMode) {
            case 0:
                break;
            case 1:
                adapter.setSelectStateByPositionSingle(position, isCheck);
                break;
            case 2:
                adapter.setSelectStateByPositionMULTI(position, isCheck);
                break;
        }
    }

    //    点击监听
    public void reloadData() {
        // Each call replaces the adapter's previous handler, and the handler reads tagCheckMode at
        // tap time, so a later mode change takes effect without calling this again.
        adapter.setOnTabSelectLister((textView, position) -> {
//                0为空,1为单选,2为多选
            if (tagCheckMode == 0) {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(RvSelectFlowTagSelectLayout.this, textView, position);
                }
            } else if (tagCheckMode == 1) {
                // A tap in mode 1 toggles the tapped tag and clears the other tags, the same as
                // setmCheckedTagArray.
                if (adapter.getPositionState(position)) {
                    adapter.setSelectStateByPositionSingle(position, false);
                } else {
                    adapter.setSelectStateByPositionSingle(position, true);
                }
                // In mode 1 the reported list is empty after a deselect, or holds just the tapped
                // position after a select.
                if (onTagSelectListener != null) {
                    List<Integer> temp = adapter.getPositionStateList();
                    onTagSelectListener.onItemSelect(RvSelectFlowTagSelectLayout.this, temp, position);
                }
            } else if (tagCheckMode == 2) {
                // Mode 2 flips only the tapped position and leaves the other selections as they
                // are.
                if (adapter.getPositionState(position)) {
                    adapter.setSelectStateByPositionMULTI(position, false);
                } else {
                    adapter.setSelectStateByPositionMULTI(position, true);
                }
                if (onTagSelectListener != null) {
                    List<Integer> temp = adapter.getPositionStateList();
                    onTagSelectListener.onItemSelect(RvSelectFlowTagSelectLayout.this, temp, position);
                }
            }
        });
    }

    public void reSet() {
        if (adapter == null) {
            return;
        }
        // All flags are cleared and the rows are redrawn, but no listener is told about the
        // change.
        adapter.reset();
    }


    /*标签点击监听接口*/
    public interface OnTagClickListener {
        void onItemClick(RvSelectFlowTagSelectLayout parent, View view, int position);
    }

    /*标签点击*/
    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.onTagClickListener = mOnTagClickListener;
    }


    /*标签选择监听接口*/
    public interface OnTagSelectListener {
        void onItemSelect(RvSelectFlowTagSelectLayout parent, List<Integer> selectedList, int itemPosition);
    }

    //标签选择模式的监听
    OnTagSelectListener onTagSelectListener;

    /*标签选择*/
    public void setOnTagSelectListener(OnTagSelectListener mOnTagSelectListener) {
        this.onTagSelectListener = mOnTagSelectListener;
    }


    public int getmTagCheckMode() {
        return this.tagCheckMode;
    }

    /*设置标签模式*/
    public void setTagCheckedMode(int mMode) {
        this.tagCheckMode = mMode;
    }

    /**
     * columnNum must be at least 1, since GridLayoutManager rejects a smaller span count. Calling
     * this again replaces the previous layout manager.
     */
    public void setSelfManagerLayout(int columnNum) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columnNum);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

}
