/*
 * Draws one row of table cells, where each MeasureSortEntity is either a plain text cell or a
 * sortable cell with a direction arrow. A sort type of -1 marks a plain cell. Any other value gets
 * a tappable layout whose click is reported through SortItemListener with the cell's current
 * status and position. That click is also passed to the GrowingIO and Sensors Data click trackers.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureSortEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 测量数据右侧表格标题
 */
public class MeasureSortAdapter extends BaseQuickAdapter<MeasureSortEntity, BaseViewHolder> {
    public MeasureSortAdapter(List<MeasureSortEntity> mData) {
        super(R.layout.hsk_item_measure_sort, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureSortEntity item) {
        bindSort(helper,item);
    }

    protected void bindSort(BaseViewHolder helper, MeasureSortEntity entity) {
        // For -1, the plain text view is shown, the sort layout is removed and the arrow
        // background is cleared with resource 0. Otherwise the plain text is made invisible and
        // the sort layout is shown.
        if (entity.getSortType() == -1) {
            helper.setVisible(R.id.item_sort_valid_tv, true);
            helper.setGone(R.id.sort_item_layout, true);
            helper.setText(R.id.item_sort_valid_tv, entity.getSortName());
            helper.setBackgroundResource(R.id.item_sort_sort_iv, 0);
        } else {
            helper.setVisible(R.id.item_sort_valid_tv, false);
            helper.setGone(R.id.sort_item_layout, false);
            helper.setText(R.id.item_sort_sort_tv, entity.getSortName());
            // Status 0 shows the gray arrow, 2 the up arrow and 1 the down arrow; a status outside
            // 0 to 2 sets no arrow.
            if (entity.getSortStatus() == 0) {
                helper.setBackgroundResource(R.id.item_sort_sort_iv, R.drawable.gray_arrow);
            } else if (entity.getSortStatus() == 2) {
                helper.setBackgroundResource(R.id.item_sort_sort_iv, R.drawable.sort_up_arrow);
            } else if (entity.getSortStatus() == 1) {
                helper.setBackgroundResource(R.id.item_sort_sort_iv, R.drawable.sort_down_arrow);
            }
        }
        if (entity.getSortType() != -1) {
            // The reported status is the one held before the tap, since this adapter never changes
            // it; updating statuses and refreshing is left to the listener. The position is read
            // when the click happens, not when the row is bound.
            helper.getView(R.id.sort_item_layout).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (sortListener != null) {
                    //自定义排序点击回调接口，交由上层页面处理
                    sortListener.onSelectSort(entity.getSortType(), entity.getSortStatus(), helper.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // Plain cells get their click listener cleared, so a recycled view doesn't keep one
            // from a sortable cell.
            helper.getView(R.id.sort_item_layout).setOnClickListener(null);
        }
    }

    private SortItemListener sortListener;

    public void setOnSortSelectListener(SortItemListener listener) {
        this.sortListener = listener;
    }

    public interface SortItemListener {
        /**
         * 排序列表排序项回调
         *
         * @param sortType   排序类型
         * @param sortStatus 排序状态(0未选中，1、2为两种相反的排序)
         * @param position   所选排序项position
         */
        void onSelectSort(int sortType, int sortStatus, int position);
    }
}
