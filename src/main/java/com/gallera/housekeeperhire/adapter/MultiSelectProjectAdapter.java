/*
 * Shows a list of key/value dictionary entries as selectable tiles and tracks which ones are
 * picked. Selection works either by toggling each entry alone or in a multi-select mode where the
 * first entry is an exclusive choice. Each entry's own selected flag decides how its tile is
 * drawn, while selectedPositions keeps the matching positions for callers to read. A click updates
 * both records and then redraws the whole list, so both must change together whenever the
 * selection is edited.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.List;

public class MultiSelectProjectAdapter extends CommonAdapter {
    /**
     * Positions of selected entries, kept in step with each entry's isSelected flag;
     * getSelectedPositions hands callers this live set.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private boolean multiSelect;

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindItem(holder, (CommonKeyValueDictionaryInfo) item, position);
    }

    /**
     * Seeds selectedPositions from entries already flagged as selected, so a list opened with
     * entries 1 and 3 flagged starts with the set {1, 3}.
     */
    public MultiSelectProjectAdapter(Context context, int layoutId, List<CommonKeyValueDictionaryInfo> datas, boolean multiSelect) {
        super(context, layoutId, datas);
        this.multiSelect = multiSelect;
        // 设置默认选中 Item
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }
    /**
     * Styling comes only from info.isSelected(), not from selectedPositions: a selected tile gets
     * the brand frame background and white text, otherwise the project frame and the regular text
     * color.
     */
    protected void bindItem(final ViewHolder holder, final CommonKeyValueDictionaryInfo info, final int position) {
        LinearLayout ll_layout = holder.getView(R.id.ll_layout);
        TextView tv_annual_ref = holder.getView(R.id.tv_annual_ref);

        boolean selected = info.isSelected();
        ll_layout.setBackgroundResource(selected ? R.drawable.brand_round_rect_frame_bg : R.drawable.project_type_frame_bg);
        tv_annual_ref.setText(info.getValue());
        tv_annual_ref.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.white : R.color.app_text_color_practicalbuild_bg));

        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (multiSelect) {
                    toggleMulti(holder, info, position);
                } else {
                    toggleSingle(holder, info, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Flips only the clicked entry; other entries keep their flags, so several entries can end up
     * selected in this mode.
     */
    private void toggleSingle(ViewHolder holder, CommonKeyValueDictionaryInfo info, int position) {
        List<CommonKeyValueDictionaryInfo> infoList = getDatas();
        boolean selected = infoList.get(position).isSelected();
        //点击取反，选中就取消、取消就选中
        infoList.get(position).setSelected(!selected);
        // 每次首先判断点击的状态
        if (selected && selectedPositions.contains(position)) {   //如果点击前时选中的状态，则过滤掉重复的position
            selectedPositions.remove(position);
        } else if (!selected) {                                  //若点击前是未选中状态，则不过滤直接添加position
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Position 0 works as an exclusive entry: picking it clears every other pick, and picking any
     * other entry clears it.
     */
    private void toggleMulti(ViewHolder holder, CommonKeyValueDictionaryInfo info, int position) {
        List<CommonKeyValueDictionaryInfo> infoList = getDatas();
        // 点击的是首项
        if (position == 0) {
            // 首先清空其他选中集合
            selectedPositions.clear();
            // 只保留首项
            selectedPositions.add(0);
            // 取消其他选中状态
            for (int i = 0; i < infoList.size(); i++) {
                infoList.get(i).setSelected(i == 0);
            }
        } else {
            // 点击的不是首项，取消首项的选中
            infoList.get(0).setSelected(false);
            selectedPositions.remove(0);

            // 每次首先判断点击的状态
            boolean selected = infoList.get(position).isSelected();
            //点击取反，选中就取消、取消就选中
            infoList.get(position).setSelected(!selected);
            if (selected && selectedPositions.contains(position)) {   //如果点击前时选中的状态，则过滤掉重复的position
                selectedPositions.remove(position);
            } else if (!selected) {                                  //若点击前是未选中状态，则不过滤直接添加position
                selectedPositions.add(position);
            }
        }

        // 如果已选中除首项外的全部项，则重置为只选中首项
        if (selectedPositions.size() == infoList.size() - 1) {
            // Once every entry except the first is selected, the picks collapse back to the first
            // entry alone; with four entries, choosing 1, 2 and 3 makes the set size 3, equal to 4
            // − 1, so it resets to {0}.
            selectedPositions.clear();
            // 只保留首项
            selectedPositions.add(0);
            for (int i = 0; i < infoList.size(); i++) {
                infoList.get(i).setSelected(i == 0);
            }
        }
        notifyDataSetChanged();
    }

    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Appends the given entries after the current ones instead of replacing them, then adds the
     * positions of all flagged entries in the combined list to selectedPositions; positions
     * already in the set stay, since the set is not cleared here.
     */
    public void setDatas(List<CommonKeyValueDictionaryInfo> datas) {
        getDatas().addAll(datas);
        notifyDataSetChanged();
        for (int i = 0; i < getDatas().size(); i++) {
            if (((CommonKeyValueDictionaryInfo) getDatas().get(i)).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }

}
