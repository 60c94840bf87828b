/*
 * Shows a grid of correction-proof photos for a quality check, loading each row from a
 * ReviseProofListBean URL, with an optional trailing "add photo" tile. getItemCount and
 * getItemViewType share one rule: the add tile appears only when addVisible is set and fewer than
 * maxCount photos are held, and it always takes the last position. onBindViewHolder sends each
 * position to bindAddItem or bindPhotoItem according to that view type. A delete click either
 * removes the photo from the list here or, when deleteInternet is set, leaves the list alone and
 * only reports the position to the delete listener.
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
 * 质检提交整改--图片列表
 */
public class FinalCheckQualityRevisePhotoAdapter extends BaseAdapter<FinalCheckQualityDetailBean.ItemsBean.ReviseProofListBean> {

    private boolean addVisible = false;
    /**
     * Upper bound on photos while the add tile is offered; at 3 or more photos the tile disappears
     * even if addVisible is true.
     */
    private int maxCount = 3;
    private boolean deleteable;
    /**
     * 是否删除网络图片
     */
    private boolean deleteInternet;
    /**
     * Either listener may stay null; the add tile then gets no click handler, and deletes are
     * handled only by the local removal.
     */
    private OnAddClickListener addClickListener;
    private OnDeleteClickListener deleteClickListener;

    public FinalCheckQualityRevisePhotoAdapter(Context context) {
        super(context);
    }

    public FinalCheckQualityRevisePhotoAdapter(Context context, List<FinalCheckQualityDetailBean.ItemsBean.ReviseProofListBean> data) {
        super(context, data);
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
        // Example: addVisible true with 2 photos gives 3 items, the third being the add tile; with
        // 3 photos it gives 3 items and no tile.
        if (addVisible && getDataSize() < maxCount) {
            return getDataSize() + 1;
        } else {
            return getDataSize();
        }
    }

    private int getDataSize() {
        // A null list counts as empty, so with addVisible set the adapter still shows one add
        // tile.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (addVisible && getDataSize() < maxCount) {
            // getItemCount adds exactly one slot under the same condition, so the last index is
            // the only one without a data entry.
            if (position == getItemCount() - 1) {//最后一个点为添加图片按钮
                return ItemType.ITEM_TYPE_ADD.ordinal();
            }
        }
        return ItemType.ITEM_TYPE_NORMAL.ordinal();
    }

    @Override
    protected int getItemLayoutId(ViewGroup parent, int type) {
        //获取不同item类型的布局id
        return type == ItemType.ITEM_TYPE_NORMAL.ordinal() ?
                R.layout.keepr_item_final_check_quality_revise_photo : R.layout.keepr_item_final_check_quality_revise_photo_add;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The type is recomputed from the position, so it agrees with getItemCount at bind time.
        int type = getItemViewType(position);
        try {
            if (type == ItemType.ITEM_TYPE_ADD.ordinal()) {
                bindAddItem(holder, position);
            } else {
                bindPhotoItem(holder, position);
            }
        } catch (Exception e) {
        }
    }

    private void bindAddItem(ItemViewHolder holder, int position) {
        if (addClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position passed is the tile's index, which equals the current photo
                    // count.
                    addClickListener.onAddClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void bindPhotoItem(final ItemViewHolder holder, final int position) {
        // Photo positions always come before the add tile, so the position indexes data directly.
        final FinalCheckQualityDetailBean.ItemsBean.ReviseProofListBean pictureEntity = data.get(position);
        if (pictureEntity == null) {
            return;
        }

        // The delete icon shows only when deleteable; the click handler below checks the flag
        // again.
        holder.setVisible(R.id.iv_delete, deleteable);

        ((PictureView) holder.getView(R.id.iv_img)).setImageUri(pictureEntity.getUrl()).display();

        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position was fixed when the row was bound, so it is checked against the
                // current list size before removing.
                if (data != null && position < data.size() && position >= 0 && deleteable) {
                    // With deleteInternet set the list is left as is, and the row stays until the
                    // caller changes the data.
                    if (!deleteInternet) {
                        data.remove(position);
                        FinalCheckQualityRevisePhotoAdapter.this.notifyDataSetChanged();
                    }
                }
                // Runs after any local removal, so a listener reading data sees the shortened
                // list; it fires whether or not a removal happened.
                if (deleteClickListener != null && deleteable) {
                    deleteClickListener.onDeleteClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Ordinals serve as the view type ints; getItemLayoutId maps NORMAL to the photo layout and
     * any other value to the add layout.
     */
    public enum ItemType {
        /**
         * 正常
         */
        ITEM_TYPE_NORMAL,
        /**
         * 添加
         */
        ITEM_TYPE_ADD
    }

    //设置删除按钮回调
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public interface OnDeleteClickListener {
        /**
         * 删除按钮被点击
         *
         * @param position 位置
         */
        void onDeleteClick(int position);
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public interface OnAddClickListener {
        /**
         * 添加照片按钮被点击
         *
         * @param position 位置
         */
        void onAddClick(int position);
    }
}
