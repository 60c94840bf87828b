/*
 * Renders one room's horizontal list of photo tiles. Taps on a tile, its delete icon or its retry
 * overlay become listener calls carrying the room number from the constructor and the tile's
 * position. On each bind, the MeasurePic flags and URLs pick one of four tile states: an sl
 * picture at position 0, an add tile, an uploaded picture, or a picture with no network URL yet.
 * Each state sets the visibility of all five tile views. Disabling editing runs last and only
 * hides the delete icon. The room row adapter creates it, sets editable and the listener, and
 * attaches it to the row's RecyclerView.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class SurveyMeasurePicAdapter extends CommonAdapter {

    /**
     * Target for tile actions; while it is null, clicks are tracked but not forwarded.
     */
    private SurveyPicListener listener;

    private int roomNum;  //卧室或者客厅的序号
    private int itemWidth; //每一个图的宽度

    /**
     * Defaults to true; false removes the delete icon from every tile.
     */
    private boolean editable=true;

    SurveyMeasurePicAdapter(Context context, List<MeasurePic> list, int roomNum) {
        super(context, R.layout.item_survey_measure_pic, list);
        // Fits three square tiles per row: screen width minus 114dp and 32dp of fixed space,
        // divided by three. For example, 1080px at density 3 gives (1080 - 342 - 96) / 3 = 214px.
        // The context must be an Activity or the cast throws ClassCastException.
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 114) - DensityUtils.dip2px(context, 32)) / 3;
        this.roomNum = roomNum;
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        bindPic(holder, (MeasurePic) data, position);
    }

    /**
     * 绑定图片数据
     *
     * @param holder
     * @param data
     * @param position
     */
    protected void bindPic(ViewHolder holder, MeasurePic data, int position) {
        PictureView pictureView = holder.getView(R.id.iv_picture);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        TextView tvSL = holder.getView(R.id.tv_hint_sl);
        ImageView ivDel = holder.getView(R.id.iv_delete);
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        RelativeLayout rlReUploadContainer = holder.getView(R.id.rl_pic_reupload);
        if (data==null)return;
        // Makes the tile square at the computed width, overriding the item layout's size.
        rlContainer.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        // Reset because only the add branch sets a background; a reused holder would otherwise
        // keep the add frame.
        rlContainer.setBackgroundResource(0);
        // Only position 0 gets sl treatment: the network image with the sl hint and no delete
        // icon. An sl item elsewhere is bound like an ordinary picture.
        if (position == 0&&data.isSl()) { //第一张是商拉图
            pictureView.setImageUri(data.getNetUrl()).display();
            ivAdd.setVisibility(View.GONE);
            rlReUploadContainer.setVisibility(View.GONE);
            tvSL.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
        } else {
            // Add tile: the plus icon and framed background only.
            if (data.isAdd()) {
                ivAdd.setVisibility(View.VISIBLE);
                pictureView.setVisibility(View.GONE);
                rlReUploadContainer.setVisibility(View.GONE);
                tvSL.setVisibility(View.GONE);
                ivDel.setVisibility(View.GONE);
                rlContainer.setBackgroundResource(R.drawable.contentbackground);
            } else {
                // A non-empty network URL counts as uploaded.
                if (!HousekeeperUtils.isEmpty(data.getNetUrl())) {
                    //上传成功
                    ivAdd.setVisibility(View.GONE);
                    pictureView.setVisibility(View.VISIBLE);
                    rlReUploadContainer.setVisibility(View.GONE);
                    tvSL.setVisibility(View.GONE);
                    ivDel.setVisibility(View.VISIBLE);

                    // The local file is shown in preference to the network URL when both exist.
                    if (!HousekeeperUtils.isEmpty(data.getLocalUrl())){
                        pictureView.setLocalImageUri(data.getLocalUrl()).display();
                    }else if (!HousekeeperUtils.isEmpty(data.getNetUrl())){
                        pictureView.setImageUri(data.getNetUrl()).display();
                    }
                } else {
                    //图片未上传
                    ivAdd.setVisibility(View.GONE);
                    pictureView.setVisibility(View.VISIBLE);
                    tvSL.setVisibility(View.GONE);
                    ivDel.setVisibility(View.VISIBLE);
                    // Without a network URL, the retry overlay appears unless isSuccess is true.
                    if (data.isSuccess()) {
                        rlReUploadContainer.setVisibility(View.GONE);
                    } else {
                        rlReUploadContainer.setVisibility(View.VISIBLE);
                    }
                    // If there is no local path either, the picture view gets no new image.
                    if (!HousekeeperUtils.isEmpty(data.getLocalUrl())){
                        pictureView.setLocalImageUri(data.getLocalUrl()).display();
                    }
                }
            }
        }
        // Applied after the state choice so it wins over any branch that showed the delete icon.
        if (!editable){
            ivDel.setVisibility(View.GONE);
        }
        // Rebinding the listeners on every bind keeps a recycled holder from reporting its old
        // item or position.
        rlContainer.setOnClickListener(v -> onPicClick(data, position, v));
        rlReUploadContainer.setOnClickListener(v -> onReUploadClick(data, position, v));
        ivDel.setOnClickListener(v -> onDeleteClick(position, v));
    }

    /**
     * 点击图片
     *
     * @param data
     * @param position
     */
    private void onPicClick(MeasurePic data, int position, View view) {
        // Clicks are reported to the tracking hooks before and after the listener logic, whether
        // or not a listener exists.
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            // An add tile calls onAdd; other tiles open the preview only with a network URL. At
            // position 0 the tile must also not be sl, so an sl cover never opens.
            if (data.isAdd()) {
                listener.onAdd(roomNum, position);
            } else {
                if (position!=0) { //非第一张图片
                    if (!HousekeeperUtils.isEmpty(data.getNetUrl())){
                        listener.jumpIntoBigPic(roomNum,position);
                    }
                }else {
                    if (!data.isSl()&&!HousekeeperUtils.isEmpty(data.getNetUrl())){
                        listener.jumpIntoBigPic(roomNum,position);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击重传按钮
     */
    private void onReUploadClick(MeasurePic data, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // Retry is forwarded only when there is no network URL; after an upload succeeds the tap
        // is only tracked.
        if (HousekeeperUtils.isEmpty(data.getNetUrl())){
            if (listener != null) {
                listener.reUpload(roomNum,position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击删除图
     *
     * @param position
     */
    private void onDeleteClick(int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // No state check here. The icon is GONE on add and sl tiles and when editing is off, so
        // those taps never arrive.
        if (listener != null) {
            listener.onDelete(roomNum,position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Package-private; the room row adapter in the same package sets it.
     */
    void setOnPicActionListener(SurveyPicListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw; already bound tiles change only on their next bind.
     */
    public void setIsEditable(boolean isEditable){
        this.editable=isEditable;
    }


    /**
     * Every call carries the constructor's room number and the tile's position in this room's
     * list.
     */
    public interface SurveyPicListener {
        void onAdd(int roomNum,int position); //点击添加图片

        void jumpIntoBigPic(int roomNum,int position); //点击图片放大查看

        void reUpload(int roomNum,int position); //重新上传

        void onDelete(int roomNum,int position); //删除图片
    }
}
