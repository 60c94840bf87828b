/*
 * Shows one zone's pictures as a list of image cells and passes a tap on any picture to a single
 * listener, together with the picture's row position and the zone index given at construction.
 * convert hands each item to bindPicture, which loads the URL into the cell's PictureView and
 * stores the row position in the view's tag. onPicClick reads that tag back, so the listener only
 * hears taps after setOnClickPicListener has been called.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class FastRentPicChildAdapter extends BaseQuickAdapter<FastRentHouseInfo.ZonePictureItem, BaseViewHolder> {

    /**
     * Fixed for the life of the adapter and passed unchanged as the second argument of every click
     * callback, so the receiver can tell which zone's list was tapped.
     */
    private int zoneIndex;

    public FastRentPicChildAdapter(@Nullable List<FastRentHouseInfo.ZonePictureItem> data, int zoneIndex) {
        super(R.layout.item_fast_rent_pic_child_item, data);
        this.zoneIndex = zoneIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, FastRentHouseInfo.ZonePictureItem item) {
        bindPicture(helper, item);
    }

    protected void bindPicture(@NonNull BaseViewHolder helper,
                               @NonNull FastRentHouseInfo.ZonePictureItem item) {
        PictureView pic = helper.getView(R.id.iv_pic);
        pic.setImageUri(item.getPictureUrl()).display();
        // The tag holds the position as it was when this row was bound, and onPicClick reads it
        // back instead of asking the holder again.
        pic.setTag(helper.getAdapterPosition());
        pic.setOnClickListener(this::onPicClick);
    }

    private void onPicClick(View v) {
        VdsAgent.lambdaOnClick(v);
        int index = (int) v.getTag();
        // With no listener set the tap is dropped, but the tracking call below still runs.
        if (null != clickPicListener) {
            clickPicListener.onClickPic(index, zoneIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ClickPicListener {
        void onClickPic(int index, int zoneIndex);
    }

    private ClickPicListener clickPicListener;

    public void setOnClickPicListener(ClickPicListener listener) {
        this.clickPicListener = listener;
    }
}
