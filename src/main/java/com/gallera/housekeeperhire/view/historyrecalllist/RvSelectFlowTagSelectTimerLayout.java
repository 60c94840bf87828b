/*
 * A custom layout that shows a list of StatusItem entries in a RecyclerView and turns taps into
 * either plain click callbacks or selection changes, depending on a check mode. setFlowData copies
 * the caller's items into the list the adapter holds and then calls reloadData, which installs the
 * tap handler. That handler reads the mode and the listeners when each tap happens, so
 * setTagCheckedMode and the listener setters can be called before or after the data is set.
 * Selection state itself lives in the adapter; this class only toggles it and reports the
 * adapter's list of selected positions.
 */
package com.gallera.housekeeperhire.view.historyrecalllist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.busopplist.HistoryBusoppStateTimeAdapter;
import com.gallera.housekeeperhire.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间流
 */
public class RvSelectFlowTagSelectTimerLayout extends RelativeLayout {

    /**
     * Kept from the constructor because setSelfManagerLayout needs a Context to build its
     * GridLayoutManager.
     */
    private Context context;

    private View rootView;

    /**
     * No layout manager is set in this class; setSelfManagerLayout installs a grid with the chosen
     * column count.
     */
    private RecyclerView recyclerView;
    private HistoryBusoppStateTimeAdapter adapter;

    // 0：不选择，1：单选，2：多选
    private int tagCheckMode = 0;


    OnTagClickListener tagClickListener;
    OnTagSelectListener tagSelectListener;

    /**
     * The same list object is given to the adapter, so it is updated in place rather than
     * replaced.
     */
    private ArrayList<StatusItem> flowData = new ArrayList<>();

    public RvSelectFlowTagSelectTimerLayout(Context context) {
        this(context, null);
    }

    public RvSelectFlowTagSelectTimerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvSelectFlowTagSelectTimerLayout(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {
        // Inflating with a null parent drops the root element's layout_* attributes; addView then
        // gives the inflated root RelativeLayout default params.
        rootView = View.inflate(context, R.layout.history_recall_timer_flow_layout, null);
        recyclerView = rootView.findViewById(R.id.recycler_view_29);
        adapter = new HistoryBusoppStateTimeAdapter(flowData);
        recyclerView.setAdapter(adapter);
        addView(rootView);
    }

    /**
     * A null argument throws from addAll after flowData has already been cleared. The tap handler
     * is installed only here or through a direct reloadData call, so taps are not handled before
     * one of them runs.
     */
    public void setFlowData(ArrayList<StatusItem> tags){
        flowData.clear();
        flowData.addAll(tags);
        adapter.setNewInstance(flowData);
        reloadData();
    }



    /**
     * 设置 TAG 的选中状态
     *
     * @param position
     * @param state
     */
    public void setmCheckedTagArray(int position, boolean state) {
        // Mode 0, or any value other than 1 or 2, leaves the selection unchanged.
        if (tagCheckMode != 0) {
            if (tagCheckMode == 1) {
                adapter.setSelectStateByPositionSingle(position, state);
            } else if (tagCheckMode == 2) {
                adapter.setSelectStateByPositionMULTI(position, state);
            }
        }
    }

    /**
     * Each call replaces the adapter's tap listener with a new one.
     */
    public void reloadData(){
        adapter.setOnTabSelectLister(new RvSelectFlowTagSelectAdapter.OnTabSelectListener() {
            @Override
            public void tabSelect(TextView dataTxtView, int position) {
                if (tagCheckMode == 0) {
                    if (tagClickListener != null) {
                        tagClickListener.onItemClick(RvSelectFlowTagSelectTimerLayout.this, dataTxtView, position);
                    }
                } else if (tagCheckMode == 1) {
                    // For example, in mode 1, tapping a selected position clears it. Tapping an
                    // unselected position calls setSelectStateByPositionSingle with true, and that
                    // method decides how any other selection is cleared.
                    if (adapter.getPositionState(position)) {//原来是选中的，需要反选
                        adapter.setSelectStateByPositionSingle(position, false);
                    } else {
                        adapter.setSelectStateByPositionSingle(position, true);
                    }
                    if (tagSelectListener != null) {
                        // Sent after the toggle, so the list already includes the change from this
                        // tap.
                        List<Integer> selected = adapter.getPositionStateList();
                        tagSelectListener.onItemSelect(RvSelectFlowTagSelectTimerLayout.this, selected, position);
                    }
                } else if (tagCheckMode == 2) {
                    if (adapter.getPositionState(position)) {//原来是选中的，需要反选
                        adapter.setSelectStateByPositionMULTI(position, false);
                    } else {
                        adapter.setSelectStateByPositionMULTI(position, true);
                    }
                    if (tagSelectListener != null) {
                        List<Integer> selected = adapter.getPositionStateList();
                        tagSelectListener.onItemSelect(RvSelectFlowTagSelectTimerLayout.this, selected, position);
                    }
                }
            }
        });
    }

    public void reSet(){
        if(adapter == null){
            return;
        }
        // The cleared state is not reported to tagSelectListener.
        adapter.reset();
    }

    /**
     * 设置单击事件
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    /**
     * 设置选中监听
     */
    public void setOnTagSelectListener(OnTagSelectListener listener) {
        tagSelectListener = listener;
    }


    /**
     * 获取选择的模式
     * @return
     */
    public int getmTagCheckMode() {
        return tagCheckMode;
    }

    /**
     * 设置 TAG 的选择模式
     *
     * @param tagCheckedMode
     */
    public void setTagCheckedMode(int tagCheckedMode) {
        // The value is not range-checked; a value other than 0, 1 or 2 makes taps do nothing.
        tagCheckMode = tagCheckedMode;
    }


    /**
     * 设置网格布局的列数
     */
    public void setSelfManagerLayout(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
    }


    public interface OnTagClickListener {
        void onItemClick(RvSelectFlowTagSelectTimerLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(RvSelectFlowTagSelectTimerLayout parent, List<Integer> selectPositionList, int position);
    }




}
