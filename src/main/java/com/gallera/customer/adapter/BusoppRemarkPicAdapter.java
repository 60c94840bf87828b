/*
 * Shows remark photos as square tiles, four per row, where each PictureItem is the add tile, an
 * uploaded picture, or a local picture that is still uploading or has failed. BaseQuickAdapter
 * calls convert for each row, and convert passes the work to renderItem, which picks the visible
 * child views and rebinds the clicks. Clicks turn into PicActionListener calls that carry the
 * holder's adapter position, and setItemRefresh redraws every row through the handler.
 */
package com.gallera.customer.adapter;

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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.customer.R;
import com.gallera.customer.bean.PictureItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 备注照片列表适配器
 *
 */
public class BusoppRemarkPicAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {

    private int itemSize;
    /**
     * Stays null until setOnClickItemListener is called; every click handler checks it, so taps
     * are dropped before then.
     */
    private PicActionListener listener;

    /**
     * Bound to the Looper of the thread that creates the adapter, so notifyDataSetChanged runs
     * there even when setItemRefresh is called from another thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BusoppRemarkPicAdapter.this.notifyDataSetChanged();
        }
    };

    public BusoppRemarkPicAdapter(List<PictureItem> data, Context context) {
        super(R.layout.item_new_pic_upload,data);

        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        int screenWidth = DensityUtils.getScreenWidth(activity);
        // Takes the screen width less dip2px(context, 84) and splits it four ways with integer
        // division: a 1080px screen less 252px gives 207px tiles.
        itemSize = (screenWidth - DensityUtils.dip2px(context,84)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureItem item) {
        renderItem(helper, item);
    }

    public void setItemRefresh(){
        // The redraw happens when the handler's Looper processes the message, not before this
        // returns.
        handler.sendEmptyMessage(1);
    }

    public void setOnClickItemListener(PicActionListener listener) {
        this.listener = listener;
    }

    /**
     * 更新item
     */
    protected void renderItem(BaseViewHolder helper, PictureItem item) {
        if (item == null) return;

        RelativeLayout rl_pic = helper.getView(R.id.rl_pic);
        RelativeLayout rl_cover = helper.getView(R.id.rl_cover);

        //设置图片foreground的宽度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        // Reapplied on every bind so that recycled rows keep the square size.
        rl_pic.setLayoutParams(layoutParams);
        //设置图片cover的宽度
        LinearLayout.LayoutParams cover_layoutParams = new LinearLayout.LayoutParams(itemSize,itemSize);
        rl_cover.setLayoutParams(cover_layoutParams);

        //移除item点击效果
        rl_pic.setBackgroundResource(0);

        // In BaseQuickAdapter, setGone(id, true) hides a view; the add tile shows only the add
        // icon.
        if (item.isAdd()){
            helper.setGone(R.id.iv_add,false);
            helper.setGone(R.id.iv_pic, true); //图片
            helper.setGone(R.id.rlReUpload,true);//重新上传(红色背景的)
            helper.setGone(R.id.iv_delete, true);

        }else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())){//图片网络地址
            // A server URL means the upload finished: the image and delete button show, and
            // re-upload never does.
            helper.setGone(R.id.iv_add,true);
            helper.setGone(R.id.iv_pic, false); //图片
            helper.setGone(R.id.rlReUpload,true);//重新上传(红色背景的)
            helper.setGone(R.id.iv_delete, false);

            PictureView iv_pic = helper.getView(R.id.iv_pic);
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())){//图片本地地址
                iv_pic.setLocalImageUri(item.getLocalUrl()).display();
            }else {
                iv_pic.setImageUri(item.getPictureUrl()).display();// 设置图片位图
            }

        }else{
            // With no server URL the picture is local only, and the re-upload bar shows unless the
            // item is marked successful.
            helper.setGone(R.id.iv_add,true);
            helper.setGone(R.id.iv_pic, false); //图片
            helper.setGone(R.id.iv_delete, false);

            if (item.isSuccess())
                helper.setGone(R.id.rlReUpload,true);//重新上传(红色背景的)
            else
                helper.setGone(R.id.rlReUpload,false);//重新上传(红色背景的)

            PictureView iv_pic = helper.getView(R.id.iv_pic);
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())){//图片本地地址
                iv_pic.setLocalImageUri(item.getLocalUrl()).display();
            }
        }

        // Rebound on every bind, because a recycled row would otherwise act on the item from its
        // earlier bind.
        rl_pic.setOnClickListener(v -> onPictureClick(item,helper,v));
        helper.getView(R.id.tv_reupload).setOnClickListener(view -> onReUploadClick(item,helper,view));
        helper.getView(R.id.iv_delete).setOnClickListener(view -> onDeleteClick(helper,view));
    }


    //点击每个item布局
    private void onPictureClick(PictureItem item,BaseViewHolder helper,
                                     View v) {
        // Reports the click to the analytics SDKs; every click handler here is wrapped the same
        // way.
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            // Local pictures without a server URL ignore taps. Positions are read at click time
            // and are NO_POSITION (-1) while the row is being removed.
            if (item.isAdd()) {
                listener.onAdd(helper.getAdapterPosition());
            }else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())){
                listener.jumpIntoBigPic(helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //重新上传按钮
    private void onReUploadClick(PictureItem item,BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        // Once a server URL exists, re-upload taps do nothing.
        if (HousekeeperUtils.isEmpty(item.getPictureUrl())){
            if (listener != null) {
                listener.reUpload(helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //删除按钮
    private void onDeleteClick(BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onDelete(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface PicActionListener {

        void onAdd(int position);

        void reUpload(int position);

        void onDelete(int position);

        void jumpIntoBigPic(int position);
    }
}
