/*
 * Binds a list of strings into tag rows and colours each row by its selection state in
 * checkedStates, keyed by layout position. Taps on the tag text go to the OnTabSelectListener with
 * that position. The selection changes only through reset and the two setSelectState methods. Each
 * of these calls notifyDataSetChanged so that visible rows rebind with the new colours.
 */
package com.gallera.housekeeperhire.view.historyrecalllist;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RvSelectFlowTagSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnTabSelectListener tabSelectListener;

    public RvSelectFlowTagSelectAdapter(List<String> data) {
        super(R.layout.hire_item_tag, data);
        // tags must be assigned before reset, because reset iterates tags to clear one flag per
        // item.
        tags = data;
        reset();
    }

    protected void bindTag(BaseViewHolder helper, String tag) {
        if (tag == null) {
            return;
        }
        TextView tv = helper.getView(R.id.tv_tag);
        tv.setText(tag);
        // The position is captured at bind time and reused by the click handler until the row is
        // bound again.
        final int position = helper.getLayoutPosition();
        if (checkedStates.get(position)) {
            helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(helper.itemView.getContext(), R.color.journal_color));
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.hire_shape_bc_e6f7f0_r2);
        } else {
            helper.setTextColor(R.id.tv_tag, ContextCompat.getColor(helper.itemView.getContext(), R.color.gray2));
            helper.setBackgroundResource(R.id.tv_tag, R.drawable.hire_shape_bc_f7f7f7_r2);
        }
        //        单条标签点击事件
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // setOnTabSelectLister must have been called before any tag is tapped, since the
                // listener is called without a check.
                tabSelectListener.tabSelect(tv, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnTabSelectLister(OnTabSelectListener onTabSelectLister) {
        tabSelectListener = onTabSelectLister;
    }

    public interface OnTabSelectListener {
        void tabSelect(TextView textView, int position);
    }

    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    public List<String> tags = new ArrayList<>();


    //    设置单选的颜色变化
    public void setSelectStateByPositionSingle(int position, boolean state) {
        // Every tag is cleared first, so at most one position stays selected after this call.
        reset();
        checkedStates.put(position, state);
        notifyDataSetChanged();
    }

    //    设置多选的颜色变化
    public void setSelectStateByPositionMULTI(int position, boolean state) {
        checkedStates.put(position, state);
        notifyDataSetChanged();
    }

    //  重置为未选中状态
    public void reset() {
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    //  根据位置获取该位置的状态
    public boolean getPositionState(int position) {
        // A position with no stored flag reads as false.
        return checkedStates.get(position) == true;
    }

    /**
     * Only positions below tags.size() are checked, so the result lists selected indices in
     * ascending order.
     */
    public List<Integer> getPositionStateList() {
        List<Integer> positionStatelist = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            if (checkedStates.get(i)) {
                positionStatelist.add(i);
            }
        }
        return positionStatelist;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTag(helper, item);
    }

}
