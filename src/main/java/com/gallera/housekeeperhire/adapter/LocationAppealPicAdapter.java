/*
 * Lays out appeal photos as square cells, each a quarter of the screen width less 72dp, and gives
 * each cell one of four states from the bean's flags and URLs. The state decides which of these
 * show: the waiting label, the upload-failure views, the delete button and the picture. It also
 * decides whether a local file or a remote URL is displayed. Taps become listener callbacks
 * carrying the holder's current adapter position. Add cells ask for a new picture, uploaded cells
 * open the large view, failed cells can retry, and any cell's delete button asks for removal.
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
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class LocationAppealPicAdapter extends BaseQuickAdapter<ConfigurationDetailBean.HousePictureItem, BaseViewHolder> {
    private PicActionListener listener;
    /**
     * Side length of each square cell in pixels, computed once in the constructor.
     */
    private int itemWidth;

    public LocationAppealPicAdapter(List<ConfigurationDetailBean.HousePictureItem> data, Context context) {
        super(R.layout.hire_item_pic_config, data);
        // The context is cast to Activity, so the caller must pass one. For example, a 1080px
        // screen at density 3 gives (1080 - 216) / 4 = 216px per cell; integer division drops any
        // remainder.
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 72)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigurationDetailBean.HousePictureItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ConfigurationDetailBean.HousePictureItem item) {
        if (item == null) {
            return;
        }

        RelativeLayout rlpicContainer = helper.getView(R.id.rl_pic_container);
        RelativeLayout rlImgPicContainer = helper.getView(R.id.rl_img_pic_container);
        // Both containers are resized on every bind so recycled cells stay square at itemWidth.
        rlpicContainer.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        rlImgPicContainer.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        rlpicContainer.setBackgroundResource(0);//复用的条目不能保留上一次的背景
        // The waiting label starts hidden, and only the isSl branch shows it.
        helper.setGone(R.id.tv_waiting, true);

        // Branch order matters: isSl wins over isAdd, and a non-empty remote URL wins over the
        // local upload state. An isSl cell shows the remote picture with the waiting label, and no
        // delete button or failure views.
        if (item.isSl()) {
            helper.setGone(R.id.iv_upload_fail, true);
            helper.setGone(R.id.ll_upload_fail, true);
            helper.setGone(R.id.tv_waiting, false);
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.iv_house_pic, false);
            PictureView pv = helper.getView(R.id.iv_house_pic);
            if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                pv.setImageUri(item.getPictureUrl()).display();
            }

        } else if (item.isAdd()) {
            // The add cell hides the picture and the failure views and uses the add background.
            // This is why the background is reset on every bind above.
            helper.setGone(R.id.iv_upload_fail, false);
            helper.setGone(R.id.iv_house_pic, true);
            helper.setGone(R.id.ll_upload_fail, true);
            helper.setGone(R.id.iv_delete, true);
            rlpicContainer.setBackgroundResource(R.drawable.hire_add_configuration_pic_bg);
        } else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
            // A remote URL means the upload has finished. The local file is shown when one is
            // present, and the URL is used otherwise.
            helper.setGone(R.id.iv_upload_fail, true);
            helper.setGone(R.id.iv_house_pic, false);
            helper.setGone(R.id.ll_upload_fail, true);
            helper.setGone(R.id.iv_delete, false);
            PictureView pv = helper.getView(R.id.iv_house_pic);
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                pv.setLocalImageUri(item.getLocalUrl()).display();
            } else {
                pv.setImageUri(item.getPictureUrl()).display();
            }
        } else {
            // With no remote URL and no add flag, the cell is a local picture still uploading or
            // failed. The failure bar shows unless isSuccess is true.
            helper.setGone(R.id.iv_upload_fail, true);
            helper.setGone(R.id.iv_house_pic, false);
            helper.setGone(R.id.iv_delete, false);
            if (item.isSuccess()) {
                helper.setGone(R.id.ll_upload_fail, true);
            } else {
                helper.setGone(R.id.ll_upload_fail, false);
            }
            PictureView pv = helper.getView(R.id.iv_house_pic);
            if (!HousekeeperUtils.isEmpty(item.getLocalUrl())) {
                pv.setLocalImageUri(item.getLocalUrl()).display();
            }
        }

        // Positions are read from the holder at click time, so they follow later inserts and
        // removals. A cell with neither the add flag nor a remote URL does nothing when tapped.
        rlpicContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                if (item.isAdd()) {
                    listener.onAdd(helper.getAdapterPosition());
                } else if (!HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                    listener.jumpIntoBigPic(helper.getAdapterPosition());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Retry fires only while the picture has no remote URL, so a picture that is already
        // uploaded is not sent again from here.
        helper.getView(R.id.iv_reupload).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (HousekeeperUtils.isEmpty(item.getPictureUrl())) {
                if (listener != null) {
                    listener.reUpload(helper.getAdapterPosition());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Delete is forwarded whatever the cell's state; the adapter does not remove the bean
        // itself.
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onDelete(helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnClickItemListener(PicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives a holder adapter position, which is RecyclerView.NO_POSITION if the
     * holder was detached when clicked.
     */
    public interface PicActionListener {
        void onAdd(int position);

        void onDelete(int position);

        void reUpload(int position);

        void jumpIntoBigPic(int position);
    }
}
