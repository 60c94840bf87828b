/*
 * Shows the check-in photo grid from a list of image path strings, with an optional trailing "add
 * photo" tile. It follows the same rules as FinalCheckQualityRevisePhotoAdapter and uses the same
 * two item layouts: the tile exists only while addVisible is set and fewer than maxCount paths are
 * held, and it sits at the last position. A delete click removes the path locally unless
 * deleteInternet is set, then reports the position to the delete listener.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 品质检查--拍照列表
 */
public class FinalCheckSignPhotoAdapter extends BaseAdapter<String> {

    private boolean addVisible = false;
    /**
     * With the default of 3, adding a third photo removes the add tile.
     */
    private int maxCount = 3;
    private boolean deleteable;
    /**
     * 是否删除网络图片
     */
    private boolean deleteInternet;
    private OnAddClickListener addClickListener;
    private OnDeleteClickListener deleteClickListener;

    public FinalCheckSignPhotoAdapter(Context context) {
        super(context);
    }

    public FinalCheckSignPhotoAdapter(Context context, List<String> data) {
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
        // Example: addVisible true with one path gives 2 items, position 1 being the add tile;
        // three paths give 3 items and no tile.
        if (addVisible && getDataSize() < maxCount) {
            return getDataSize() + 1;
        } else {
            return getDataSize();
        }
    }

    private int getDataSize() {
        // A null list is treated as empty, so the add tile can still be shown on its own.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (addVisible && getDataSize() < maxCount) {
            // getItemCount added exactly one slot under the same condition, so only its last index
            // lacks a data entry.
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
        // The type is recomputed from the position, so it matches the count reported by
        // getItemCount.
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

    private void bindAddItem(ItemViewHolder holder, final int position) {
        if (addClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The position passed is the tile's index, equal to the current number of
                    // paths.
                    addClickListener.onAddClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void bindPhotoItem(final ItemViewHolder holder, final int position) {
        // Only null paths are skipped; an empty path is still handed to PictureView.
        final String imgPath = data.get(position);
        if (imgPath == null) {
            return;
        }

        holder.setVisible(R.id.iv_delete, deleteable);

       ((PictureView) holder.getView(R.id.iv_img)).setImageUri(imgPath).display();

        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position was fixed when the row was bound, so it is checked against the
                // current size before removing.
                if (data != null && position < data.size() && position >= 0 && deleteable) {
                    // When deleteInternet is set the path stays in the list; only the listener
                    // below learns of the click.
                    if (!deleteInternet) {
                        data.remove(position);
                        FinalCheckSignPhotoAdapter.this.notifyDataSetChanged();
                    }
                }
                // Called after any local removal and whether or not one happened, but only while
                // deleteable is true.
                if (deleteClickListener != null && deleteable) {
                    deleteClickListener.onDeleteClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Ordinals double as view type ints; getItemLayoutId maps NORMAL to the photo layout and any
     * other value to the add layout.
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
