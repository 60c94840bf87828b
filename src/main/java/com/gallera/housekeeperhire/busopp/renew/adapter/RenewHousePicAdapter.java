/*
 * Renders one tile per room zone, showing the zone's first picture and a title made of room code,
 * short room name and picture count. A tap on a tile reports its adapter position to
 * PicItemClickListener. The first tile hides its divider line.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RenewHousePicAdapter extends BaseQuickAdapter<MeasureHouseInfoModel.ZonePicture, BaseViewHolder> {
    private PicItemClickListener listener;

    public RenewHousePicAdapter(List<MeasureHouseInfoModel.ZonePicture> imgList) {
        super(R.layout.hire_house_picture_layout, imgList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeasureHouseInfoModel.ZonePicture item) {
        bindPicture(helper, item);
    }

    protected void bindPicture(final BaseViewHolder helper, final MeasureHouseInfoModel.ZonePicture model) {
        // The tile at position 0 hides mfhouse_line and every other tile shows it.
        if(helper.getAdapterPosition() == 0){
            helper.setGone(R.id.mfhouse_line, true);
        }else{
            helper.setGone(R.id.mfhouse_line, false);
        }
        PictureView pictureView = helper.getView(R.id.iv_action);
        // The first picture item becomes the thumbnail. With no items, or a null first item, the
        // PictureView keeps whatever it last displayed.
        if(!CollectionUtils.isEmpty(model.getZonePictureItems())){
            MeasureHouseInfoModel.ZonePictureItem item = model.getZonePictureItems().get(0);
            if(item != null){
                pictureView.setImageUri(item.getPictureUrl()).display();
            }
        }
        String roomName = HouseRoomUtils.getPicTitle(model.getRoomType());
        if(!HousekeeperUtils.isEmpty(roomName)){
            // Worked example: a title of "卧室照片" with 3 pictures and room code "A" becomes "卧",
            // then "卧 (3)", then "A卧 (3)". An empty title leaves the text untouched, and an empty
            // picture list shows a count of 0.
            roomName = roomName.replace("卧室照片", "卧").replace("照片", "");
            roomName = roomName + " (" + (CollectionUtils.isEmpty(model.getZonePictureItems()) ? 0 : model.getZonePictureItems().size()) + ")";
            if(!HousekeeperUtils.isEmpty(model.getRoomCode())){
                roomName = model.getRoomCode() + roomName;
            }
            helper.setText(R.id.tv_picture_name, roomName);
        }
        // The click listener is replaced on every bind, and the position is read at tap time.
        helper.itemView.setOnClickListener(v -> onItemClick(helper, v));
    }

    private void onItemClick(BaseViewHolder helper, View v) {
        VdsAgent.lambdaOnClick(v);
        if(listener != null){
            listener.OnItemClick(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnItemClickListener(PicItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tile's adapter position.
     */
    public interface PicItemClickListener{
        void OnItemClick(int position);
    }
}
