/*
 * Drives a bottom-sheet list of BottomMultiSelectBean rows where several rows can be selected at
 * once. Each bean's selected flag decides its row's background and text color, and
 * selectedPositions mirrors those flags as a set of indices that callers read through
 * getSelectedPositions. A tap runs one of two toggle rules, chosen by the exclusive flag, which
 * update both the beans and the set and then rebind every row. In both modes the last remaining
 * selection can't be cleared.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.HashSet;
import java.util.List;

/**
 * 项目多选弹窗适配器
 */
public class BottomMultiSelectProjectAdapter extends CommonAdapter {

    /**
     * When true, index 0 acts as an "all" entry that excludes the other rows; when false, every
     * row toggles on its own.
     */
    private boolean exclusive;

    /**
     * Indices of selected rows, seeded from the beans in the constructor and kept in step with the
     * bean flags by both toggle methods.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        bindItem(viewHolder, (BottomMultiSelectBean) item, position);
    }

    public BottomMultiSelectProjectAdapter(Context context, int layoutId, List<BottomMultiSelectBean> datas,
                                           boolean exclusive) {
        super(context, layoutId, datas);
        this.exclusive = exclusive;

        // Seeds the set from the incoming beans, so the at-least-one rule also counts selections
        // made before the sheet opened.
        for (int position = 0; position < datas.size(); position++) {
            if (datas.get(position).isSelected()) {
                selectedPositions.add(position);
            }
        }
    }

    protected void bindItem(ViewHolder holder, BottomMultiSelectBean bean, int position) {
        LinearLayout itemL = holder.getView(R.id.item_location_ll);
        TextView titleTv = holder.getView(R.id.tv_title);
        boolean isSelected = bean.isSelected();
        itemL.setBackgroundResource(isSelected ? R.drawable.gray14_c512_bg : R.drawable.wit14_c5_bg);
        titleTv.setText(bean.getTitle());
        titleTv.setTextColor(ContextCompat.getColor(mContext,
                isSelected ? R.color.app_main : R.color.black));
        // The listener keeps the position from bind time. That stays correct because each toggle
        // ends with notifyDataSetChanged, which rebinds every row. The two analytics calls around
        // the branch only record the click.
        itemL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (exclusive) {
                    toggleWithAllOption(holder, bean, position);
                } else {
                    toggleItem(holder, bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * 切换选中状态；至少保留一个选中
     */
    private void toggleItem(ViewHolder holder, BottomMultiSelectBean bean, int position) {
        // Tapping the only selected row shows a toast asking for at least one project and returns,
        // so the selection never becomes empty.
        if (selectedPositions.size() == 1 && selectedPositions.contains(position)) {
            ToastHelper.showToast("请至少选择一个项目！");
            return;
        }

        List<BottomMultiSelectBean> list = getDatas();
        boolean currentSelect = list.get(position).isSelected();
        list.get(position).setSelected(!currentSelect);

        // The set follows the bean's previous flag: a row that was selected is removed, and one
        // that wasn't is added.
        if (currentSelect && selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else if (!currentSelect) {
            selectedPositions.add(position);
        }

        notifyDataSetChanged();
    }

    /**
     * 支持“全部”项（第0项）的选择逻辑：点击“全部”时只选中“全部”，点击其他项取消“全部”选中；
     * 其他项全部选中时回到只选中“全部”
     */
    private void toggleWithAllOption(ViewHolder holder, BottomMultiSelectBean bean, int position) {
        // Same guard as toggleItem: for example, with the set {0}, tapping row 0 only shows the
        // toast.
        if (selectedPositions.size() == 1 && selectedPositions.contains(position)) {
            ToastHelper.showToast("请至少选择一个项目！");
            return;
        }

        List<BottomMultiSelectBean> list = getDatas();
        // Tapping "all" while other rows are selected resets everything to index 0 alone.
        if (position == 0) {
            selectedPositions.clear();
            selectedPositions.add(0);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == 0);
            }
        } else {
            // Tapping any other row first drops "all" from both the bean and the set, then toggles
            // that row.
            list.get(0).setSelected(false);
            if (selectedPositions.contains(0)) {
                selectedPositions.remove(0);
            }
            boolean currentSelect = list.get(position).isSelected();
            list.get(position).setSelected(!currentSelect);
            if (currentSelect && selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else if (!currentSelect) {
                selectedPositions.add(position);
            }
        }

        // When every non-"all" row is selected, the selection collapses back to "all". Example
        // with 4 rows ("all" plus three): selecting 1, 2 and then 3 gives {1,2,3}; its size 3
        // equals 4 - 1, so the set becomes {0}.
        if (selectedPositions.size() == list.size() - 1) {
            selectedPositions.clear();
            selectedPositions.add(0);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == 0);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy, so the caller sees later taps, and any change the
     * caller makes alters the toggle rules.
     */
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setDatas(List<BottomMultiSelectBean> datas) {
        // Appends the beans to the current list instead of replacing it, then scans the whole list
        // and adds each selected index; indices already in the set are never removed here.
        getDatas().addAll(datas);
        notifyDataSetChanged();
        for (int i = 0; i < getDatas().size(); i++) {
            if (((BottomMultiSelectBean) getDatas().get(i)).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }

}
