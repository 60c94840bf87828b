/*
 * Builds the right-hand measurement table as a vertical list of rows, each row a list of
 * MeasureSortEntity cells shown through a nested horizontal MeasureSortAdapter. Only the row at
 * position 0 acts as a sortable header. Taps on its cells cycle the sort status of that row's
 * entities and are passed up through RightSortListener with the chosen sort type and new status.
 * Other rows get no sort listener, so taps on their cells report nothing upward.
 */
package com.gallera.housekeeperhire.adapter.measuredata;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.measuredata.MeasureSortEntity;

import java.util.List;

/**
 * 测量数据右侧数据adapter .
 * <p>
 */
public class MeasureRightAdapter extends BaseQuickAdapter<List<MeasureSortEntity>, BaseViewHolder> {
    public MeasureRightAdapter(List<List<MeasureSortEntity>> mData) {
        super(R.layout.item_measure_data_right, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MeasureSortEntity> item) {
        bindSortRow(helper,item);
    }
    protected void bindSortRow(BaseViewHolder helper, List<MeasureSortEntity> entity) {
        RecyclerView recyclerView = helper.getView(R.id.measure_data_right_item_rv);
        MeasureSortAdapter measureSortAdapter = new MeasureSortAdapter(entity);
        if(helper.getAdapterPosition() == 0){
            // The tapped index becomes the only active column: every other cell is reset to 0, and
            // the tapped one goes from 2 to 1 or from anything else to 2. For example, tapping an
            // unsorted column gives 2, and tapping it again gives 1. The entities are changed in
            // place, so the status survives later rebinds that create a new nested adapter over
            // the same list.
            measureSortAdapter.setOnSortSelectListener((type, flag, sortTypePosition) -> {
                for (int i = 0; i < entity.size(); i++) {
                    if (i != sortTypePosition) {
                        entity.get(i).setSortStatus(0);
                    } else if (entity.get(i).getSortStatus() == 2) {
                        entity.get(i).setSortStatus(1);
                    } else {
                        entity.get(i).setSortStatus(2);
                    }
                }
                if (sortListener != null) {
                    //自定义排序点击回调接口，交由上层页面处理
                    sortListener.onSelectSort(entity.get(sortTypePosition).getSortType(), entity.get(sortTypePosition).getSortStatus());
                }
                // The nested adapter is refreshed after the callback so every arrow in the header
                // redraws from the updated statuses.
                measureSortAdapter.notifyDataSetChanged();
            });
        }else {
            measureSortAdapter.setOnSortSelectListener(null);
        }
        // A fresh layout manager with scrolling off in both directions is attached on every bind,
        // so the cells only lay out inside the outer row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setAdapter(measureSortAdapter);
    }

    /**
     * Upper-layer listener told the sort type and new status when a header cell is tapped. When
     * null, taps still update the header arrows but report nothing.
     */
    private RightSortListener sortListener;

    public void setOnSortSelectListener(RightSortListener listener) {
        this.sortListener = listener;
    }

    public interface RightSortListener {
        /**
         * 排序列表排序项回调
         *
         * @param sortType   排序类型
         * @param sortStatus 排序状态(0未选中，1、2为两种相反的排序)
         */
        void onSelectSort(int sortType, int sortStatus);
    }
}
