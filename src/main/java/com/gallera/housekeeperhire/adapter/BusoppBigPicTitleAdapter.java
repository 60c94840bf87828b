/*
 * Shows the zone tabs above the big picture viewer. Each tab is titled from the zone's room type,
 * optional room code and picture count, and the tab at selectedPos is highlighted. A tap reports
 * the tapped position through OnClickItemListener. The highlight moves only when the caller passes
 * a position to setSelectPos, which redraws all tabs.
 */
package com.gallera.housekeeperhire.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 *  测量详情分类标题适配器
 *
 */
public class BusoppBigPicTitleAdapter extends BaseQuickAdapter<MeasureHouseInfoModel.ZonePicture,BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private int selectedPos = 0;

    public BusoppBigPicTitleAdapter(ArrayList<MeasureHouseInfoModel.ZonePicture> list){
        super(R.layout.hire_adapter_surveymeasure_zone_title,list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeasureHouseInfoModel.ZonePicture item) {
        bindTitle(helper, item);
    }

    protected void bindTitle(final BaseViewHolder helper, MeasureHouseInfoModel.ZonePicture item) {
        // Zones that are null or have no pictures show an empty tab with no click listener.
        if(item==null) {
            clearTitle(helper);
            return;
        }
        if (CollectionUtils.isEmpty(item.getZonePictureItems())) {
            clearTitle(helper);
            return;
        }

        TextView tvTile = helper.getView(R.id.tv_zone_title);
        LinearLayout llItemZoneTitle = helper.getView(R.id.ll_item_zone_title);
        // The listener reads the holder's position at tap time, so it still reports the right
        // position after items move.
        llItemZoneTitle.setOnClickListener(v -> onItemClick(helper, v));

        // Order matters here: 卧室照片 becomes 卧 before the general 照片 removal, which would otherwise
        // leave 卧室. A zone labelled 卧室照片 with 3 pictures gets 卧 (3), and room code A turns it into
        // A卧 (3).
        String title = HouseRoomUtils.getPicTitle(item.getRoomType())
                .replace("手持测距仪与门牌合照","门牌")
                .replace("卧室照片","卧")
                .replace("照片","")
                +" ("+item.getZonePictureItems().size()+")";
        title = !HousekeeperUtils.isEmpty(item.getRoomCode()) ?item.getRoomCode()+ title :title;

        tvTile.setText(title);

        View selectLine = helper.getView(R.id.select_line);
        // Only the row at selectedPos gets white text and a visible underline. Other rows get a
        // fixed dimmer color and a hidden line that still holds its space.
        if(helper.getAdapterPosition() == selectedPos){
            tvTile.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            selectLine.setVisibility(View.VISIBLE);
        }else{
            tvTile.setTextColor(Color.parseColor("#b2ffffff"));
            selectLine.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Resets every view a recycled holder might carry over from a filled tab: the text, the click
     * listener, clickability and the underline.
     */
    private void clearTitle(BaseViewHolder helper) {
        TextView tvTile = helper.getView(R.id.tv_zone_title);
        tvTile.setText("");
        LinearLayout llItemZoneTitle = helper.getView(R.id.ll_item_zone_title);
        llItemZoneTitle.setOnClickListener(null);
        llItemZoneTitle.setClickable(false);
        helper.getView(R.id.select_line).setVisibility(View.INVISIBLE);
    }

    /**
     * Only reports the position; the highlight changes when the caller calls setSelectPos.
     */
    private void onItemClick(BaseViewHolder helper, View view) {
        if (clickItemListener != null) {
            clickItemListener.onClickItem(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Redraws every tab so the old highlight clears.
     */
    public void setSelectPos(int selectPos){
        selectedPos = selectPos;
        notifyDataSetChanged();
    }

    private OnClickItemListener clickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener){
        this.clickItemListener = listener;
    }
    public interface OnClickItemListener{
        void onClickItem(int position);
    }
}
