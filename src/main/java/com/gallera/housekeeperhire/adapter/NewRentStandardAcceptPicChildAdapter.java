/*
 * Shows one space's pictures as square tiles in three states: an add placeholder, an uploaded
 * picture that has a remote URL, and a local picture without a URL that may show a retry overlay.
 * Taps on a tile, its retry button or its delete button go to a ChildPicActionListener. Each
 * callback carries the parent row fixed at construction and the tile's adapter position read at
 * click time. canEdit only decides whether the delete button shows; the enclosing adapter's
 * listener wrapper decides which actions are passed on.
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
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class NewRentStandardAcceptPicChildAdapter extends BaseQuickAdapter {
    private ChildPicActionListener listener;
    private int parentPosition;
    /**
     * Side length in pixels of each square tile, computed once per adapter.
     */
    private int itemSize;
    /**
     * Read at bind time, so it must be set before the grid is bound; the default true shows delete
     * buttons.
     */
    private boolean canEdit = true;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean) item);
    }


    NewRentStandardAcceptPicChildAdapter(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> data,
                                         int parentPosition, Context context) {
        super(R.layout.item_kft_hire_new_rent_standard_accept_child_pic, data);
        // Three tiles share the screen width minus 72dp; on a 1080px screen at density 3, 72dp is
        // 216px and each tile is (1080 − 216) / 3 = 288px. The cast means the context must be an
        // Activity.
        itemSize = (DensityUtils.getScreenWidth((Activity) context) - (DensityUtils.dip2px(context, 72))) / 3;

        this.parentPosition = parentPosition;
    }

    protected void bindItem(final BaseViewHolder holder, final RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean bean) {
        if (bean == null) {
            return;
        }
        RelativeLayout rlContent = holder.getView(R.id.rl_content);
        RelativeLayout rlAdd = holder.getView(R.id.rl_add);
        // Sizes are reapplied on every bind because the grid reuses holders.
        rlContent.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        rlAdd.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));

        // Clears the background first because a reused holder may still carry the add tile's gray
        // shape.
        rlContent.setBackgroundResource(0);

        if (bean.isAdd()) {
            holder.setGone(R.id.iv_add, false);
            holder.setGone(R.id.pic_content, true);
            holder.setGone(R.id.rl_refresh, true);
            rlContent.setBackgroundResource(R.drawable.app_shape_ececec_corner);
        } else {
            // A picture URL marks an uploaded picture; the local copy is preferred when present,
            // otherwise the remote URL is loaded.
            if (!HousekeeperUtils.isEmpty(bean.getPictureUrl())) {
                holder.setGone(R.id.iv_add, true);
                holder.setGone(R.id.pic_content, false);
                holder.setGone(R.id.rl_refresh, true);
                PictureView pictureView = holder.getView(R.id.pic_content);

                if (!HousekeeperUtils.isEmpty(bean.getLocalUrl())) {
                    pictureView.setLocalImageUri(bean.getLocalUrl()).display();
                } else {
                    pictureView.setImageUri(bean.getPictureUrl()).display();
                }
            } else {
                // No picture URL: the local image is shown, and the retry overlay appears unless
                // isSuccess is true.
                holder.setGone(R.id.iv_add, true);
                holder.setGone(R.id.pic_content, false);
                if (bean.isSuccess()) {
                    holder.setGone(R.id.rl_refresh, true);
                } else {
                    holder.setGone(R.id.rl_refresh, false);
                }
                PictureView pictureView = holder.getView(R.id.pic_content);
                if (!HousekeeperUtils.isEmpty(bean.getLocalUrl())) {
                    pictureView.setLocalImageUri(bean.getLocalUrl()).display();
                }
            }
        }

        rlContent.setOnClickListener(v -> onPicClick(bean, holder, v));
        holder.getView(R.id.tv_refresh).setOnClickListener(v -> onReUploadClick(bean, holder, v));
        holder.getView(R.id.iv_delete).setOnClickListener(v -> onDeleteClick(holder, v));

        // Delete appears only for real pictures in editable mode; the add tile never shows it.
        if (canEdit) {
            if (bean.isAdd()) {
                holder.setGone(R.id.iv_delete, true);
            } else {
                holder.setGone(R.id.iv_delete, false);
            }
        } else {
            holder.setGone(R.id.iv_delete, true);
        }
    }

    /**
     * Taps on a tile with neither the add flag nor a picture URL are ignored.
     */
    private void onPicClick(RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean bean, BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            if (bean.isAdd()) {
                listener.onAdd(parentPosition, holder.getAdapterPosition());
            } else if (!HousekeeperUtils.isEmpty(bean.getPictureUrl())) {
                listener.jumpIntoBigPic(parentPosition, holder.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onReUploadClick(RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean bean, BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        // Re-upload is only reported for pictures without a picture URL, matching the tiles that
        // can show the retry overlay.
        if (HousekeeperUtils.isEmpty(bean.getPictureUrl())) {
            if (listener != null) {
                listener.reUpload(parentPosition, holder.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeleteClick(BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onDelete(parentPosition, holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    void setOnItemActionListener(ChildPicActionListener listener) {
        this.listener = listener;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public interface ChildPicActionListener {
        void onAdd(int parentPosition, int position);

        void jumpIntoBigPic(int parentPosition, int position);

        void reUpload(int parentPosition, int position);

        void onDelete(int parentPosition, int position);
    }
}
