/*
 * Draws one house space's pictures as square grid cells. Each cell is in one of three states: an
 * add button, an uploaded picture that has a pictureUrl, or a local picture that has no pictureUrl
 * and shows a retry control when isSuccess is false. Taps on the cell, the retry control and the
 * delete control go to OnChildPicActionListener. Each call carries the parent row position fixed
 * at construction and the cell's adapter position at the time of the click. The constructor and
 * setListener are package-private and are called from FastRentHousePicAdapter.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 极速入住展示房源图片child adapter
 */
public class FastRentHousePicChildAdapter extends BaseQuickAdapter<ConfigurationDetailBean.HousePictureItem, BaseViewHolder> {

    /**
     * Side length, in pixels, of each square cell.
     */
    private int itemSize;

    /**
     * The outer row this grid belongs to. It is reported unchanged with every callback.
     */
    private int parentPosition;

    private OnChildPicActionListener listener;

    @Override
    protected void convert(BaseViewHolder holder, ConfigurationDetailBean.HousePictureItem item) {
        bindPicture(holder, item);
    }

    FastRentHousePicChildAdapter(List<ConfigurationDetailBean.HousePictureItem> pictureItems, int parentPosition, Context context) {
        super(R.layout.fast_rent_house_pic_child_adapter_layout, pictureItems);
        // The context must be an Activity because of the cast. The width is split into 4 after
        // taking off 18dp per column. For example, a 1080px screen at density 3 loses 216px, which
        // leaves (1080 - 216) / 4 = 216px, with integer division rounding down.
        itemSize = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 18 * 4)) / 4;
        this.parentPosition = parentPosition;
    }

    protected void bindPicture(BaseViewHolder holder, ConfigurationDetailBean.HousePictureItem pictureItem) {
        if (pictureItem == null) {
            return;
        }

        // 设置大小
        RelativeLayout rlWhole = holder.getView(R.id.fast_rent_house_pic_child_adapter_id_5);
        RelativeLayout rlPic = holder.getView(R.id.fast_rent_house_pic_child_adapter_id_6);
        // The outer container and the picture container get the same square size. New params are
        // created on each bind.
        rlWhole.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        rlPic.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

        // 重置背景色
        rlWhole.setBackgroundResource(0);

        // Add cell: only image_view_one stays visible. The picture, the retry control and the
        // delete control are hidden, and the add background is applied.
        if (pictureItem.isAdd()) {
            // 添加照片按钮
            holder.setGone(R.id.image_view_one, false);
            holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_3, true);
            holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_4, true);
            holder.setGone(R.id.fast_rent_house_pic_child_adapter_id, true);
            rlWhole.setBackgroundResource(R.drawable.fast_rent_house_pic_child_adapter_drawable);
        } else {
            // Uploaded picture: the picture and the delete control are shown, and the retry
            // control is hidden. The local path is displayed when there is one; otherwise the
            // remote URL is used.
            if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                holder.setGone(R.id.image_view_one, true);
                holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_3, false);
                holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_4, true);
                holder.setGone(R.id.fast_rent_house_pic_child_adapter_id, false);
                PictureView pictureView = holder.getView(R.id.fast_rent_house_pic_child_adapter_id_3);
                if (!HousekeeperUtils.isEmpty(pictureItem.getLocalUrl())) {
                    pictureView.setLocalImageUri(pictureItem.getLocalUrl()).display(); //本地
                } else {
                    pictureView.setImageUri(pictureItem.getPictureUrl()).display(); //网络
                }
            } else {
                // Not uploaded: the picture and the delete control are shown. The retry control
                // id_4 appears only when isSuccess is false. Only a local path is displayed.
                holder.setGone(R.id.image_view_one, true);
                holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_3, false);
                holder.setGone(R.id.fast_rent_house_pic_child_adapter_id, false);
                if (pictureItem.isSuccess()) {
                    holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_4, true);
                } else {
                    holder.setGone(R.id.fast_rent_house_pic_child_adapter_id_4, false);
                }
                PictureView pictureView = holder.getView(R.id.fast_rent_house_pic_child_adapter_id_3);
                if (!HousekeeperUtils.isEmpty(pictureItem.getLocalUrl())) {
                    pictureView.setLocalImageUri(pictureItem.getLocalUrl()).display();
                }
            }
        }

        // 事件
        rlWhole.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                if (pictureItem.isAdd()) {
                    listener.onAdd(parentPosition, holder.getAdapterPosition());
                } else if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                    listener.jumpIntoBigPic(parentPosition, holder.getAdapterPosition());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Fires reUpload only for pictures that have no pictureUrl yet.
        holder.getView(R.id.fast_rent_house_pic_child_adapter_id_2).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (HousekeeperUtils.isEmpty(pictureItem.getPictureUrl()) && listener != null) {
                listener.reUpload(parentPosition, holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Fires onDelete for any item type whenever a listener is set. The delete control itself
        // is hidden on add cells.
        holder.getView(R.id.fast_rent_house_pic_child_adapter_id).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onDelete(parentPosition, holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Stored and read when a click happens. Until it is set, clicks only run the tracking calls.
     */
    void setListener(OnChildPicActionListener onSpecialBtnListener) {
        listener = onSpecialBtnListener;
    }

    public interface OnChildPicActionListener {
        void onAdd(int parentPosition, int childPosition);

        void jumpIntoBigPic(int parentPosition, int childPosition);

        void reUpload(int parentPosition, int childPosition);

        void onDelete(int parentPosition, int childPosition);
    }

}
