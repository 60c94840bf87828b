/*
 * Builds a three-column filter panel from a layout, backed by three item lists and adapters. Only
 * the first column is shown and handles selection: it highlights the tapped row, keeps that item's
 * code and name, and passes them to the listener. The second and third columns stay hidden, and
 * their click handlers do nothing beyond the event hooks. setFilterInfo refreshes levelOneAdapter,
 * so initPopView must have been called first.
 */
package com.gallera.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.home.adapter.ConditionTwoLevelAdapter;
import com.gallera.main.model.ZraConditionListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup {
    Context context;
    /**
     * Row positions are kept as strings because that is the form the adapters take; the first
     * column starts at "0" and the other two at null.
     */
    private String firstSelectedPosition = "0";
    private String secondSelectedPosition;
    private String thirdSelectedPosition;
    /**
     * These lists are handed to the adapters and are changed in place with clear/addAll rather
     * than being replaced.
     */
    private List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> levelOneItems = new ArrayList<>();
    private List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> levelTwoItems = new ArrayList<>();
    private List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> levelThreeItems = new ArrayList<>();
    private ConditionTwoLevelAdapter levelOneAdapter;
    private ConditionTwoLevelAdapter levelTwoAdapter;
    private ConditionTwoLevelAdapter levelThreeAdapter;
    /**
     * Code and name of the row last tapped in the first column.
     */
    String selectedCode;
    String selectedName;
    private String keeperType;
    public OnFilterClickListener listener;

    /**
     * The listener may be null; clicks are then still recorded but not reported.
     */
    public FilterPopup(Context context, OnFilterClickListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * 设置筛选弹窗
     */
    public View initPopView() {

        View layout = LayoutInflater.from(context).inflate(R.layout.layout_check_pop_window, null);
        LinearLayout ll_levelOne = layout.findViewById(R.id.ll_levelOne);
        LinearLayout ll_levelTwo = layout.findViewById(R.id.ll_levelTwo);
        LinearLayout ll_levelThree = layout.findViewById(R.id.ll_levelThree);
        ListView lv_levelOne = layout.findViewById(R.id.lv_levelOne);
        ListView lv_levelTwo = layout.findViewById(R.id.lv_levelTwo);
        ListView lv_levelThree = layout.findViewById(R.id.lv_levelThree);
        // Each call creates new adapters and a new view, both built from the current lists and
        // selected positions.
        levelOneAdapter = new ConditionTwoLevelAdapter(context, levelOneItems, firstSelectedPosition);
        levelTwoAdapter = new ConditionTwoLevelAdapter(context, levelTwoItems, secondSelectedPosition);
        levelThreeAdapter = new ConditionTwoLevelAdapter(context, levelThreeItems, thirdSelectedPosition);
        lv_levelOne.setAdapter(levelOneAdapter);
        lv_levelTwo.setAdapter(levelTwoAdapter);
        lv_levelThree.setAdapter(levelThreeAdapter);
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
        levelThreeAdapter.notifyDataSetChanged();
        // Only the first column is shown, with the bg colour; the other two are GONE.
        ll_levelOne.setVisibility(View.VISIBLE);
        ll_levelOne.setBackgroundColor(ContextCompat.getColor(context, R.color.bg));
        ll_levelTwo.setVisibility(View.GONE);
        ll_levelThree.setVisibility(View.GONE);

        lv_levelOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // Stores the tapped row, passes it to the adapter and redraws so the highlight
                // moves to that row.
                firstSelectedPosition = String.valueOf(position);
                levelOneAdapter.setSelectPosition(firstSelectedPosition);
                levelOneAdapter.notifyDataSetChanged();
                selectedCode = levelOneItems.get(position).getCode();
                selectedName = levelOneItems.get(position).getName();

                if (listener != null) {
                    // The third argument is always the literal "keeperCode", whatever keeperType
                    // holds.
                    listener.myOnClick(levelOneItems.get(position).getCode(), selectedName, "keeperCode");
                }

                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        lv_levelTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        lv_levelThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        return layout;
    }



    /**
     * Receives the chosen code, its display name and a parameter label.
     */
    public interface OnFilterClickListener {
        void myOnClick(String selectedCode, String itemName, String param);
    }

    /**
     * Replaces the first column's items with conditionList and redraws; levelOneAdapter is null
     * until initPopView has run.
     */
    public void setFilterInfo(List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> conditionList) {
        levelOneItems.clear();
        levelOneItems.addAll(conditionList);
        levelOneAdapter.notifyDataSetChanged();

    }

    public void setKeeperType(String keeperType) {
        this.keeperType = keeperType;
    }
}
