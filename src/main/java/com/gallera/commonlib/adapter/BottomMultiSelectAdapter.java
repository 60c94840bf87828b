/*
 * Renders option beans as selectable tiles and keeps a set of selected positions in step with each
 * bean's selected flag. The constructor seeds that set from the beans. The singleSelect flag then
 * picks one of two toggle rules for clicks, and each rule updates both the flags and the set and
 * then rebinds all rows. In multi mode the last remaining selection cannot be cleared. In the
 * other mode, position 0 acts as an entry that excludes all the others.
 */
package com.gallera.commonlib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.BottomMultiSelectBean;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.HashSet;
import java.util.List;

public class BottomMultiSelectAdapter extends CommonAdapter<BottomMultiSelectBean> {

    private boolean singleSelect;
    /**
     * Positions whose bean is selected. It must mirror the beans' flags because callers read the
     * selection from here.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    public BottomMultiSelectAdapter(Context context, int layoutId, List<BottomMultiSelectBean> datas, boolean singleSelect) {
        super(context, layoutId, datas);
        this.singleSelect = singleSelect;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, BottomMultiSelectBean t, int position) {
        convertItem(holder, t, position);
    }


    protected void convertItem(ViewHolder holder, BottomMultiSelectBean bean, int position) {
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear_bg);
        TextView titleView = (TextView) holder.getView(R.id.text_name);
        // Selected beans get a blue stroke and blue text, and the others get gray. The look comes
        // from the bean flag, not from the set.
        boolean selected = bean.isSelected();
        linearLayout.setBackgroundResource(selected ? R.drawable.common_bg_stroke_blue : R.drawable.common_bg_stroke_gray);
        titleView.setText(bean.getTitle());
        titleView.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.common_blue) : ContextCompat.getColor(mContext, R.color.common_69));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (singleSelect) {
                    toggleExclusive(holder, bean, position);
                } else {
                    toggleItem(holder, bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void toggleItem(ViewHolder holder, BottomMultiSelectBean bean, int position) {

        // Blocks clearing the only remaining selection and shows a toast instead, so at least one
        // entry stays selected.
        if (selectedPositions.size() == 1 && selectedPositions.contains(position)) {
            ToastHelper.showToast("请至少选择一个渠道！");
            return;
        }

        List<BottomMultiSelectBean> datas = getDatas();

        boolean selected = datas.get(position).isSelected();
        datas.get(position).setSelected(!selected);

        // Removes the position only when the bean was selected and the set holds it, and adds it
        // when the bean was not selected.
        if (selected && selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else if (!selected) {
            selectedPositions.add(position);
        }

        notifyDataSetChanged();
    }

    private void toggleExclusive(ViewHolder holder, BottomMultiSelectBean bean, int position) {

        List<BottomMultiSelectBean> datas = getDatas();

        // Choosing position 0 clears every other choice and leaves only 0 selected.
        if (position == 0) {
            selectedPositions.clear();
            selectedPositions.add(0);

            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelected(i == 0);
            }
        } else {
            // Choosing any other position first drops position 0 and then toggles the clicked one.
            datas.get(0).setSelected(false);
            selectedPositions.remove(0);

            boolean selected = datas.get(position).isSelected();
            datas.get(position).setSelected(!selected);

            if (selected && selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else if (!selected) {
                selectedPositions.add(position);
            }

        }
        // In the else branch the set never holds 0, so a size of datas.size() - 1 means every
        // entry after 0 is selected. With four entries, selecting 1, 2 and 3 gives a size of 3 = 4
        // - 1, and the selection collapses back to {0}.
        if (selectedPositions.size() == datas.size() - 1) {
            selectedPositions.clear();
            selectedPositions.add(0);

            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelected(i == 0);
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Returns the live set that the adapter mutates, not a copy.
     */
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Appends the given beans to the existing list rather than replacing it, then adds the
     * positions of all selected beans. Positions already in the set are kept.
     */
    public void setDatas(List<BottomMultiSelectBean> datas) {
        getDatas().addAll(datas);
        notifyDataSetChanged();
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
    }
}
