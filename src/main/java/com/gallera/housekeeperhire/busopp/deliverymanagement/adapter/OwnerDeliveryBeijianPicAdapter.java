/*
 * Shows one row of picture cells in a four-column grid. Each cell is either an add placeholder, an
 * uploaded picture, or a local picture that has no remote URL yet. Taps are turned into
 * PicActionListener calls carrying the cell's adapter position, and each tap is also reported to
 * the GrowingIO and Sensors analytics helpers. setItemRefresh defers a full redraw through a
 * Handler.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

public class OwnerDeliveryBeijianPicAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {
    /**
     * Edge length in pixels of each square cell, fixed at construction.
     */
    private int   itemWidth;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the adapter. Any message, whatever its what value, triggers a full
     * notifyDataSetChanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();
        }
    };
    private PicActionListener listener;

    public OwnerDeliveryBeijianPicAdapter(List<PictureItem> showList, Context context) {
        super(R.layout.housek_bussopp_owner_child_pic, showList);
        // Four cells share the screen width minus 72dp. For example, a 1080px screen at density 3
        // gives (1080 − 216) / 4 = 216px per cell. The context must be an Activity, or the cast
        // throws ClassCastException.
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 72)) / 4;
    }


    /**
     * Posts a message instead of notifying directly, so the redraw runs on a later turn of the
     * handler's queue rather than inside the caller.
     */
    public void setItemRefresh() {
        handler.sendEmptyMessage(1);
    }

    public void setOnClickItemListener(PicActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PictureItem item) {
        if (item == null) {
            return;
        }
        RelativeLayout rlPic = helper.getView(R.id.rl_pic);
        RelativeLayout rlPicBg = helper.getView(R.id.rl_pic_bg);
        rlPic.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        rlPicBg.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        // Holders are recycled, so the background is cleared first. Without this, a cell that once
        // showed the dashed add frame would keep it.
        rlPic.setBackgroundResource(0);
        // In BaseQuickAdapter, setGone(id, true) hides a view and false shows it. Only cells with
        // a remote URL that are not placeholders take the second branch. Every other picture falls
        // to the last branch, where the failure overlay shows unless isSuccess() is true.
        if (item.isAdd()) {
            helper.setGone(R.id.tv_fail, false);
            helper.setGone(R.id.iv_pic, true);
            helper.setGone(R.id.ll_fail, true);
            helper.setGone(R.id.iv_delete, true);
            rlPic.setBackgroundResource(R.drawable.bg_dash_line);

        } else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
            helper.setGone(R.id.tv_fail, true);
            helper.setGone(R.id.iv_pic, false);
            helper.setGone(R.id.ll_fail, true);
            helper.setGone(R.id.iv_delete, false);
            PictureView pictureView = helper.getView(R.id.iv_pic);
            // A local path wins over the remote URL, so a picture just taken on the device is
            // shown from disk.
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                pictureView.setLocalImageUri(item.getLocalUrl()).display();
            } else {
                pictureView.setImageUri(item.getPictureUrl()).display();
            }

        } else {
            helper.setGone(R.id.tv_fail, true);
            helper.setGone(R.id.iv_pic, false);
            helper.setGone(R.id.iv_delete, false);
            if (item.isSuccess()) {
                helper.setGone(R.id.ll_fail, true);
            } else {
                helper.setGone(R.id.ll_fail, false);
            }
            PictureView pictureView = helper.getView(R.id.iv_pic);
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                pictureView.setLocalImageUri(item.getLocalUrl()).display();
            }
        }
        // Listeners are set again on every bind and read getAdapterPosition() only when tapped.
        // The position they report therefore follows any later inserts and removals.
        helper.getView(R.id.rl_pic).setOnClickListener(v -> onItemClick(item, helper, v));
        helper.getView(R.id.tv_re_update).setOnClickListener(v -> onReUploadClick(item, helper, v));
        helper.getView(R.id.iv_delete).setOnClickListener(v -> onDeleteClick(helper, v));
    }

    /**
     * A tap on a local picture with no remote URL reaches no listener method. The analytics calls
     * before and after run whether or not a listener is set.
     */
    private void onItemClick(PictureItem item, BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            if (item.isAdd()) {
                listener.onAdd(helper.getAdapterPosition());
            } else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                listener.jumpIntoBigPic(helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onReUploadClick(PictureItem item, BaseViewHolder helper, View view) {
        VdsAgent.lambdaOnClick(view);
        // Re-upload is forwarded only while the item has no remote picture URL.
        if (HousekeeperUtils.isEmpty(item.getPictureUrl())) {
            if (listener != null) {
                listener.reUpload(helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDeleteClick(BaseViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onDelete(holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each method receives the tapped cell's adapter position within this grid.
     */
    public interface PicActionListener {
        void onAdd(int parentPos);
        void jumpIntoBigPic(int parentPos);
        void reUpload(int parentPos);
        void onDelete(int parentPos);
    }
}
