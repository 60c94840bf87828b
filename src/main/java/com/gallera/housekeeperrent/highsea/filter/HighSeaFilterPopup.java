/*
 * Builds a two-level filter panel inside one inflated view: a first list of HighSeaFilterMo groups
 * and a second list showing the circles of the selected group. Tapping a group that has circles
 * makes it the only selected group and rebinds the second list to its circles. Tapping a circle
 * toggles its selected flag unless getSubscriptionTypeRange is true, in which case it is drawn
 * grey and taps change nothing. Selection is stored on the caller's model objects, which this
 * class holds by reference. notifyView preselects the first group, and the OK, reset and outside
 * handlers come from the caller.
 */
package com.gallera.housekeeperrent.highsea.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HighSeaFilterMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HighSeaFilterPopup {

    public Context context;
    private View popupView;//筛选弹窗布局
    private LinearLayout maskLayout, outsideLayout;
    private RecyclerView levelOneList, levelTwoList;
    private Button resetButton, okButton;

    //一二级列表实体
    private List<HighSeaFilterMo> filterList = new ArrayList<>();
    private CommonAdapter<HighSeaFilterMo> levelOneAdapter;
    /**
     * Recreated on each bindBizCircles call, so it always refers to the adapter of the group
     * currently shown.
     */
    private CommonAdapter<HighSeaFilterMo.BizCircle> levelTwoAdapter;

    public HighSeaFilterPopup(Context context, List<HighSeaFilterMo> filterList) {
        this.context = context;
        // Kept by reference, so every selection change is written into the caller's objects and
        // read back from them.
        this.filterList = filterList;
        initView();
    }

    public void initView() {
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_high_sea_filter, null);
        levelOneList = popupView.findViewById(R.id.rv_high_sea_filter_one);
        levelTwoList = popupView.findViewById(R.id.rv_high_sea_filter_two);
        resetButton = popupView.findViewById(R.id.btn_reset);
        okButton = popupView.findViewById(R.id.btn_ok);
        maskLayout = popupView.findViewById(R.id.ll_mask_layout);
        outsideLayout = popupView.findViewById(R.id.ll_outside);
        levelOneList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        levelTwoList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        levelOneAdapter = new CommonAdapter<HighSeaFilterMo>(context, R.layout.adapter_high_sea_filter_item, filterList) {
            @Override
            protected void convert(ViewHolder holder, HighSeaFilterMo item, int position) {
                bindLevelOneItem(holder, item, position);
            }

            protected void bindLevelOneItem(ViewHolder holder, HighSeaFilterMo mo, int position) {
                //一级标题展示
                holder.setText(R.id.tv_title, mo.getName());
                //一级列表选中状态展示
                if (mo.isSelected()) {
                    holder.setVisible(R.id.view_blue, View.VISIBLE);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.main_color));
                } else {
                    holder.setVisible(R.id.view_blue, View.INVISIBLE);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.black_333333));
                }

                holder.setOnClickListener(R.id.rl_item_layout, v -> this.onLevelOneClick(mo, v));
            }

            /**
             * 一级item的点击实现
             */
            private void onLevelOneClick(HighSeaFilterMo mo, View v) {
                VdsAgent.lambdaOnClick(v);
                //展示二级列表
                if (mo.getBizcircles() != null) {
                    // Clearing every group first leaves exactly one group highlighted after the
                    // tap.
                    for (HighSeaFilterMo mo1 : filterList) {
                        mo1.setSelected(false);
                    }
                    mo.setSelected(true);
                    levelOneAdapter.notifyDataSetChanged();
                    bindBizCircles(mo.getBizcircles());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        levelOneList.setAdapter(levelOneAdapter);
        levelOneAdapter.notifyDataSetChanged();
    }


    /**
     * 绑定二级列表
     */
    private void bindBizCircles(List<HighSeaFilterMo.BizCircle> bizCircleList) {
        levelTwoAdapter = new CommonAdapter<HighSeaFilterMo.BizCircle>(context, R.layout.adapter_high_sea_filter_two_item, bizCircleList) {
            @Override
            protected void convert(ViewHolder holder, HighSeaFilterMo.BizCircle item, int position) {
                bindLevelTwoItem(holder, item, position);
            }

            protected void bindLevelTwoItem(ViewHolder holder, HighSeaFilterMo.BizCircle circle, int position) {
                // Null entries are left unbound.
                if (circle == null) return;
                holder.setText(R.id.tv_title, circle.getName());
                holder.setVisible(R.id.ll_root_layout, true);
                // The range flag overrides selection: a circle that is both selected and flagged
                // still shows the grey bg_03 background.
                if (circle.getSubscriptionTypeRange()) {
                    //置灰展示
                    holder.setBackgroundRes(R.id.ll_root_layout, R.drawable.bg_03_rect_filter_press);
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.black_333333));
                } else {
                    if (circle.isSelected()) {
                        holder.setBackgroundRes(R.id.ll_root_layout, R.drawable.bg_05_rect_filter_press);
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.main_color));
                    } else {
                        holder.setBackgroundRes(R.id.ll_root_layout, R.drawable.bg_01_rect_filter_press);
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.black_333333));
                    }
                }

                // An anonymous class is used here, so VdsAgent.onClick receives the listener
                // instance itself.
                holder.setOnClickListener(R.id.rl_item_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (!circle.getSubscriptionTypeRange()) {
                            if (circle.isSelected()) {
                                circle.setSelected(false);
                                // Deselecting also clears every circle in every group with the
                                // same value: a circle with value "X" listed under groups A and B
                                // is unselected in both, while selecting marks only this instance.
                                clearSelectedValue(circle.getValue());
                            } else {
                                circle.setSelected(true);
                            }
                            // Only the visible second list is refreshed; matching circles in other
                            // groups show their new state when their group is next bound.
                            levelTwoAdapter.notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        levelTwoList.setAdapter(levelTwoAdapter);
        levelTwoAdapter.notifyDataSetChanged();
    }

    public void notifyView() {
        // Requires a non-empty list whose first group has circles; otherwise only the first list
        // is refreshed and the second stays as it was.
        if (filterList != null && filterList.size() > 0 && filterList.get(0).getBizcircles() != null) {
            filterList.get(0).setSelected(true);
            bindBizCircles(filterList.get(0).getBizcircles());
        }
        levelOneAdapter.notifyDataSetChanged();
    }

    private void clearSelectedValue(String value) {
        // A null value could match nothing, so the scan is skipped.
        if (value == null) {
            return;
        }
        if (filterList != null) {
            for (HighSeaFilterMo mo : filterList) {
                if (mo != null && mo.getBizcircles() != null) {
                    for (HighSeaFilterMo.BizCircle item : mo.getBizcircles()) {
                        // Calling equals on value rather than on the item's value means items
                        // whose value is null are simply skipped.
                        if (item != null && value.equals(item.getValue())) {
                            item.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    public void setOkOnClick(View.OnClickListener click) {
        // A null argument leaves any listener set earlier in place; the same holds for reset and
        // outside taps.
        if(click!=null)
        okButton.setOnClickListener(click);
    }

    public void setResetOnClick(View.OnClickListener click) {
        if(click!=null)
            resetButton.setOnClickListener(click);
    }
    public void setOutOnClick(View.OnClickListener click) {
        if(click!=null)
            outsideLayout.setOnClickListener(click);
    }
    /**
     * Returns the root inflated in initView; this class never shows or dismisses it, so the caller
     * hosts and removes it.
     */
    public View getFilterPopView(){
        return  popupView;
    }
}
