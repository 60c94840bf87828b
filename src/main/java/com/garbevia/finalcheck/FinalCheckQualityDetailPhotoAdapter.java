/*
 * Shows an item's supervise-proof photos, with an optional add tile after them. The add tile
 * appears only while addVisible is set and there are fewer than maxCount photos, and it always
 * takes the last position. The view type, ADD or NORMAL, picks the layout and the bind path. Add
 * and delete taps go to listeners that the owning adapter sets; with deleteInternet set, removing
 * a photo from the list is left to that listener.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.FinalCheckQualityDetailBean;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 交房检查一级问题里面，监理验证里面的图片adapter
 */
public class FinalCheckQualityDetailPhotoAdapter extends BaseAdapter<FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean> {
    /**
     * The ordinals serve as the RecyclerView view type ints: NORMAL is 0 and ADD is 1.
     */
    public enum PhotoItemType {
        ITEM_TYPE_NORMAL, ITEM_TYPE_ADD
    }

    private AddClickListener addClickListener;
    private DeleteClickListener deleteClickListener;
    //是否显示添加按钮
    private boolean addVisible = false;
    //图片总数限制
    private int maxCount = 3;
    //图片是否可删除
    private boolean deleteable;
    //为true时不在本地移除图片，交给删除回调处理
    private boolean deleteInternet;

    public FinalCheckQualityDetailPhotoAdapter(Context context) {
        super(context);
    }

    public FinalCheckQualityDetailPhotoAdapter(Context context, List<FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void setAddVisible(boolean addVisible) {
        this.addVisible = addVisible;
    }

    public void setDeleteable(boolean deleteable) {
        this.deleteable = deleteable;
    }

    public void setDeleteInternet(boolean deleteInternet) {
        this.deleteInternet = deleteInternet;
    }

    @Override
    public int getItemCount() {
        // Example: with add visible, 2 photos give 3 items, the last being the add tile, while 3
        // photos give just 3 items.
        return addVisible && getDataCount() < maxCount ? getDataCount() + 1 : getDataCount();
    }

    private int getDataCount() {
        // A null list counts as empty, so with add on the grid is just the add tile.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (addVisible && getDataCount() < maxCount) {
            // Only the last slot can be the add tile, so any position before it indexes data
            // directly.
            if (position == getItemCount() - 1) {
                return PhotoItemType.ITEM_TYPE_ADD.ordinal();
            }
        }

        return PhotoItemType.ITEM_TYPE_NORMAL.ordinal();
    }

    @Override
    protected int getItemLayoutId(ViewGroup parent, int viewType) {
        // Any view type other than NORMAL gets the add layout.
        return viewType == PhotoItemType.ITEM_TYPE_NORMAL.ordinal() ?
                R.layout.rv_item_configure_final_check_quality_photo_normal : R.layout.rv_item_configure_final_check_quality_photo_add;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        try {
            if (viewType == PhotoItemType.ITEM_TYPE_ADD.ordinal()) {
                bindAddItem(holder, position);
            } else {
                bindNormalItem(holder, position);
            }
        } catch (Exception e) {

        }
    }

    private void bindAddItem(final ItemViewHolder holder, final int position) {
        // With no add listener at bind time, the tile is shown but does nothing when tapped.
        if (addClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // This position is the add tile's index, which equals the current photo count.
                    // Example: 2 photos give addPos 2.
                    addClickListener.onAddClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    private void bindNormalItem(ItemViewHolder holder, final int position) {
        // Safe to index because normal items always sit before the add tile, so position is below
        // the data size.
        FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean proofListBean = data.get(position);
        if (proofListBean == null) return;

        holder.setVisible(R.id.iv_photo_delete, deleteable);
        PictureView pictureView = (PictureView) holder.getView(R.id.iv_corner_img);
        pictureView.setImageUri(proofListBean.getUrl()).display();

        holder.setOnClickListener(R.id.iv_photo_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // position was captured at bind time, so it is checked against the current list
                // before any local removal.
                if (data != null && position < data.size() && position >= 0) {
                    if (deleteable) {
                        // Removes locally only when deleteInternet is false; otherwise the data
                        // stays until the listener changes it.
                        if(!deleteInternet){
                            data.remove(position);
                            notifyDataSetChanged();
                        }
                    }
                }
                // The callback is sent only while deleting is allowed, and after any local
                // removal, with the position from bind time.
                if (deleteClickListener != null && deleteable) {
                    deleteClickListener.onDeleteClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }


    public void setOnAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public interface DeleteClickListener {
        void onDeleteClick(int position);
    }

    public interface AddClickListener {
        void onAddClick(int position);
    }
}
