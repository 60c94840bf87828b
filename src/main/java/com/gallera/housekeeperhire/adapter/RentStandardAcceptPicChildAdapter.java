/*
 * Binds one space's acceptance photos as square tiles. Each tile is an add placeholder, an
 * uploaded photo, or a local photo still without a remote URL, chosen from isAdd, pictureUrl,
 * localUrl and isSuccess. Each tap is forwarded to a PicActionListener with the space index from
 * construction and the tile's adapter position.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RentStandardAcceptPicChildAdapter extends BaseQuickAdapter<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean,BaseViewHolder> {

    private int itemWidth;
    private boolean canEdit = true;
    /**
     * Index of the owning space; sent unchanged as parentPos in every callback.
     */
    private int position;
    private PicActionListener listener;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. Example: a
     * screen 1080 px wide at density 3 gives (1080 - 216) / 4 = 216 px per tile.
     */
    RentStandardAcceptPicChildAdapter(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> data, int position, Context context){
        super(R.layout.vw_rent_standard_accept_pic_child,data);
        // 一行四张图片，减去左右边距后均分
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 72.0F)) / 4;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean item) {
        bindPicture(helper, item);
    }

    protected void bindPicture(BaseViewHolder helper, RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean item) {

        if (item == null) {
            return;
        }


        RelativeLayout addPic = helper.getView(R.id.rl_add_pic);
        RelativeLayout picLayout = helper.getView(R.id.rl_carimg_layout);
        addPic.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        picLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));

        // Cleared first because a recycled view may still carry the upload background from an
        // earlier add tile.
        addPic.setBackgroundResource(0);
        if (item.isAdd()) {
            //显示添加标识
            helper.setGone(R.id.iv_add, false);
            helper.setGone(R.id.riv_carimg, true);
            helper.setGone(R.id.btn_re_upload, true);
            addPic.setBackgroundResource(R.drawable.img_upload_bg);
        } else {
            // A non-empty pictureUrl means the upload finished, so the retry button is hidden and
            // a local copy, if present, is preferred over the remote URL.
            if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                helper.setGone(R.id.iv_add, true);
                helper.setGone(R.id.riv_carimg, false);
                helper.setGone(R.id.btn_re_upload, true);
                PictureView ivImgAddHead = helper.getView(R.id.riv_carimg);
                if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                    ivImgAddHead.setLocalImageUri(item.getLocalUrl()).display();
                }else {
                    ivImgAddHead.setImageUri(item.getPictureUrl()).display();
                }
            } else {
                // No remote URL yet, so the local preview is shown and the retry button appears
                // unless isSuccess is set; without a localUrl no new image is loaded.
                helper.setGone(R.id.iv_add, true);
                helper.setGone(R.id.riv_carimg, false);
                if (item.isSuccess()) {
                    helper.setGone(R.id.btn_re_upload, true);
                } else {
                    helper.setGone(R.id.btn_re_upload, false);
                }
                PictureView ivImgAddHead = helper.getView(R.id.riv_carimg);
                if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                    ivImgAddHead.setLocalImageUri(item.getLocalUrl()).display();
                }
            }
        }
        // Add tiles report onAdd and uploaded photos open the large view; a tile still waiting for
        // its URL ignores the tap. childPos is read at click time, so it follows later inserts and
        // removals.
        addPic.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // With no listener set, taps only reach the analytics hooks.
            if (listener != null) {
                if (item.isAdd()) {
                    listener.onAdd(position, helper.getAdapterPosition());
                } else {
                    if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                        listener.jumpIntoBigPic(position, helper.getAdapterPosition());
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //重新上传
        helper.getView(R.id.iv_re_upload).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Retry is forwarded only while the picture still has no remote URL.
            if (HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                if (listener != null) {
                    listener.reUpload(position, helper.getAdapterPosition());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //删除
        helper.getView(R.id.btn_del).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onDelete(position, helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only non-add tiles get a delete button, and only while editing is allowed.
        if (canEdit) {
            if (item.isAdd()) {
                helper.setGone(R.id.btn_del, true);
            } else {
                helper.setGone(R.id.btn_del, false);
            }
        } else {
            helper.setGone(R.id.btn_del, true);
        }
    }

    void setListener(PicActionListener listener){
        this.listener = listener;
    }

    /**
     * Takes effect on the next bind; rows already drawn keep their delete buttons until refreshed.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public interface PicActionListener{
        void onAdd(int parentPos, int childPos);

        void reUpload(int parentPos, int childPos);

        void onDelete(int parentPos, int childPos);

        void jumpIntoBigPic(int parentPos, int childPos);
    }
}
