/*
 * Shows a grid of square picture tiles for PictureItem entries. Each tile is one of three kinds:
 * an add tile, an uploaded picture, or a picture not yet uploaded. Tile size is computed once from
 * the screen width. Binding picks which child views are visible from the item's flags and URLs.
 * Taps on the tile, the fail view and the delete view are turned into OnPicActionListener calls
 * that carry the holder's adapter position. setItemRefresh routes a full refresh through a
 * Handler, so it can be requested from any thread.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * <p>业务机会规划的图片上传</p>
 */

public class BusoppRemarkPicAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {

    //适配器界面刷新小工具
    private Handler refreshHandler = new Handler() {
        // new Handler() binds to the Looper of the thread that built the adapter, so
        // notifyDataSetChanged runs on that thread whichever thread sent the message.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();
        }
    };
    /**
     * This is the side length in pixels of each square tile, shared by every bound row.
     */
    private int itemSize;
    private OnPicActionListener picActionListener;

    public BusoppRemarkPicAdapter(List<PictureItem> data, Context context) {
        super(R.layout.item_pic_layout, data);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        int wight = DensityUtils.getScreenWidth((Activity) context);
        // item 的长度
        itemSize = (wight - DensityUtils.dip2px(context, 84)) / 4;
    }

    public void setItemRefresh() {
        // The message's what value is not read; any message triggers a full refresh.
        refreshHandler.sendEmptyMessage(1);
    }

    public void setOnClickItemListener(OnPicActionListener listener) {
        this.picActionListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureItem item) {
        bindPicItem(helper, item);
    }

    /**
     * 绑定图片数据
     *
     * @param helper      BaseViewHolder
     * @param pictureItem PictureItem
     */
    protected void bindPicItem(BaseViewHolder helper, PictureItem pictureItem) {
        if (pictureItem == null) {
            return;
        }
        RelativeLayout rl_right = helper.getView(R.id.rl_right);
        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        // The outer and inner layouts get different LayoutParams types to match their parents, and
        // both are reset on every bind to the same square size.
        rl_right.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        rl_item.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        // The background is cleared first because a recycled holder may still carry the add tile's
        // background.
        rl_right.setBackgroundResource(0);

        // For add tiles, setGone(id, true) hides the picture, the text view and the delete view,
        // leaving only the icon on the pic_add_loading background.
        if (pictureItem.isAdd()) {
            helper.setGone(R.id.iv_pic_icon, false);
            helper.setGone(R.id.iv_pic_pic, true);
            helper.setGone(R.id.iv_tv, true);
            helper.setGone(R.id.iv_delete, true);
            rl_right.setBackgroundResource(R.drawable.pic_add_loading);
        } else {
            if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {//已经上传成功的图片
                helper.setGone(R.id.iv_pic_icon, true);
                helper.setGone(R.id.iv_pic_pic, false);
                helper.setGone(R.id.iv_tv, true);
                helper.setGone(R.id.iv_delete, false);

                PictureView picShow = helper.getView(R.id.iv_pic_pic);
                // A local URI is preferred over the remote URL when both exist, so a just-uploaded
                // picture is shown from the device.
                if (!HousekeeperUtils.isEmpty(pictureItem.getLocalUrl())) {
                    picShow.setLocalImageUri(pictureItem.getLocalUrl()).display();
                } else {
                    picShow.setImageUri(pictureItem.getPictureUrl()).display();
                }
            } else {//没有成功上传的图片
                helper.setGone(R.id.iv_pic_icon, true);
                helper.setGone(R.id.iv_pic_pic, false);
                helper.setGone(R.id.iv_delete, false);
                // iv_tv is shown only while the item is not marked successful. Its image is drawn
                // only from a local URI, so with none it keeps whatever it last showed.
                if (pictureItem.isSuccess()) {
                    helper.setGone(R.id.iv_tv, true);
                } else {
                    helper.setGone(R.id.iv_tv, false);
                }

                PictureView picShow = helper.getView(R.id.iv_pic_pic);
                if (!HousekeeperUtils.isEmpty(pictureItem.getLocalUrl())) {
                    picShow.setLocalImageUri(pictureItem.getLocalUrl()).display();
                }
            }
        }
        //item的点击事件
        rl_right.setOnClickListener(v -> onPicClicked(pictureItem, helper, v));
        //图片上传失败
        helper.getView(R.id.iv_fail).setOnClickListener(v -> onReUploadClicked(pictureItem, helper, v));
        //图片删除的点击事件
        helper.getView(R.id.iv_delete).setOnClickListener(v -> onDeleteClicked(helper, v));
    }

    /**
     * 图片item的点击事件
     *
     * @param pictureItem PictureItem
     * @param holder      BaseViewHolder
     */
    private void onPicClicked(PictureItem pictureItem, BaseViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (picActionListener != null) {
            if (pictureItem.isAdd()) {
                picActionListener.onAdd(holder.getAdapterPosition());
            } else {
                if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                    picActionListener.jumpIntoBigPic(holder.getAdapterPosition());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 图片重传
     *
     * @param pictureItem PictureItem
     * @param holder      BaseViewHolder
     */
    private void onReUploadClicked(PictureItem pictureItem, BaseViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
            if (picActionListener != null) {
                picActionListener.reUpload(holder.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 图片删除的点击事件
     *
     * @param holder BaseViewHolder
     * @param view   View
     */
    private void onDeleteClicked(BaseViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (picActionListener != null) {
            // The position is read at click time, so it reflects moves made since the row was
            // bound.
            picActionListener.onDelete(holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnPicActionListener {
        /**
         * 增加图片
         *
         * @param position
         */
        void onAdd(int position);

        /**
         * 删除图片
         *
         * @param position
         */
        void onDelete(int position);

        /**
         * 图片重传
         *
         * @param position
         */
        void reUpload(int position);

        /**
         * 跳转到大图浏览
         *
         * @param position
         */
        void jumpIntoBigPic(int position);
    }
}
