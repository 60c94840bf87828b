/*
 * Shows house pictures for viewing only. Each row is a title plus a 4-column grid of that row's
 * zone pictures, built by FastRentPicChildAdapter. A picture tap goes from the child adapter
 * through dispatchPicClick to OnPicClickListener, with the row position and the picture position.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;

import java.util.List;

/**
 * 极速入住查看图片adapter
 */
public class FastRentPicAdapter extends BaseQuickAdapter<FastRentHouseInfo.HousePic, BaseViewHolder> {

    private OnPicClickListener listener;

    @Override
    protected void convert(BaseViewHolder holder, FastRentHouseInfo.HousePic item) {
        bindPic(holder, item);
    }

    public FastRentPicAdapter(List<FastRentHouseInfo.HousePic> data) {
        super(R.layout.fast_rent_pic_adapter_layout, data);
    }

    protected void bindPic(BaseViewHolder holder, FastRentHouseInfo.HousePic pic) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (pic == null) {
            return;
        }

        holder.setText(R.id.fast_rent_pic_adapter_id_2, pic.getPicTitle());
        RecyclerView recyclerView = holder.getView(R.id.fast_rent_pic_adapter_id);
        // The child grid's layout manager is set up only once per view. Every bind gives the
        // view a new adapter with this row's pictures and parentPosition.
        // parentPosition is fixed to this row's adapter position at bind time.
        FastRentPicChildAdapter adapter = new FastRentPicChildAdapter(pic.getZonePictureItems(), holder.getAdapterPosition());
        // The click is routed through dispatchPicClick, so the listener is looked up when the tap
        // happens. A listener set after binding still receives it.
        adapter.setOnClickPicListener((parentPosition, childPosition) -> dispatchPicClick(parentPosition, childPosition));
        if (recyclerView.getLayoutManager() == null) {
            // Vertical scrolling is turned off so the grid does not scroll on its own inside the
            // outer list.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(adapter);


    }

    /**
     * While no listener is set, taps are dropped.
     */
    private void dispatchPicClick(int parentPosition, int childPosition) {
        if (listener != null) {
            listener.onClickPic(parentPosition, childPosition);
        }
    }

    public void setOnClickPicListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onClickPic(int parentPosition, int childPosition);
    }
}
