/*
 * Shows the picture cells of one room in a four-column grid, using the same three cell states and
 * tap rules as the single-row picture adapter. The room's position in the outer list is fixed when
 * the adapter is built, and it is sent with the cell position in every HouseChildActionListener
 * call. The outer room adapter builds one of these per bind and forwards its callbacks upward.
 * This adapter has no Handler, so refreshes come from its owner.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.adapter;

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
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class OwnerDeliveryHouseChilPicAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {
    private int   itemWidth;
    /**
     * Index of the owning room row in the outer list. It is never updated after construction.
     */
    private int housePosition;
    private HouseChildActionListener listener;

    public OwnerDeliveryHouseChilPicAdapter(List<PictureItem> showList, int housePosition, Context context) {
        super(R.layout.housek_bussopp_owner_child_pic, showList);
        // Same sizing as the other picture grid: four square cells across the screen minus 72dp.
        // The context must be an Activity.
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 72)) / 4;
        this.housePosition = housePosition;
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
        // Cleared on each bind so a recycled cell does not keep the dashed frame of an add
        // placeholder.
        rlPic.setBackgroundResource(0);
        // The placeholder shows the dashed frame. A cell with a remote URL shows the picture and
        // the delete button. Any other cell shows its local picture, plus the failure overlay when
        // isSuccess() is false.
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
            // The local file is preferred when present, and the remote URL is used only otherwise.
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                pictureView.setLocalImageUri(item.getLocalUrl()).display();
            }else {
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
        // Handlers are rebound on every bind and read the adapter position at tap time rather than
        // at bind time.
        helper.getView(R.id.rl_pic).setOnClickListener(v -> onItemClick(item, helper, v));
        helper.getView(R.id.tv_re_update).setOnClickListener(v -> onReUploadClick(item, helper, v));
        helper.getView(R.id.iv_delete).setOnClickListener(v -> onDeleteClick(helper, v));
    }

    /**
     * Only add placeholders and cells with a remote URL call the listener. The analytics hooks run
     * in every case.
     */
    private void onItemClick(PictureItem item, BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            if (item.isAdd()) {
                listener.onAdd(housePosition, helper.getAdapterPosition());
            } else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                listener.jumpIntoBigPic(housePosition, helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onReUploadClick(PictureItem item, BaseViewHolder helper, View view) {
        VdsAgent.lambdaOnClick(view);
        // Forwarded only for items that still lack a remote picture URL.
        if (HousekeeperUtils.isEmpty(item.getPictureUrl())) {
            if (listener != null) {
                listener.reUpload(housePosition, helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDeleteClick(BaseViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onDelete(housePosition, holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Package-private; the room adapter in this package sets it to relay each call to its own
     * listener.
     */
    void setListener(HouseChildActionListener listener) {
        this.listener = listener;
    }

    /**
     * houseParentPos is the room's fixed position and pos is the cell's adapter position in that
     * room's grid.
     */
    public interface HouseChildActionListener {
        void onAdd(int houseParentPos, int pos);
        void jumpIntoBigPic(int houseParentPos, int pos);
        void reUpload(int houseParentPos, int pos);
        void onDelete(int houseParentPos, int pos);
    }
}
