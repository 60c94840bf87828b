/*
 * Renders house layouts as list rows: a match-level badge, a thumbnail or an upload placeholder, a
 * title, a description, area, orientation and a flow of coloured tags. convert hands each row to
 * bindItem. Tapping the thumbnail or the placeholder tag logs a tracking event and opens
 * RoomBigImageActivity with the whole HouseLayoutModel as a serialized extra.
 */
package com.gallera.housekeeperhire.busopp.surveygonglve;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.RoomBigImageActivity;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class HuashuRoomTypeAdapter extends BaseQuickAdapter<HouseLayoutModel, BaseViewHolder> {


    public HuashuRoomTypeAdapter(List<HouseLayoutModel> data) {
        super(R.layout.layout_huashu_roomtype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseLayoutModel item) {
        bindItem(helper, item);
    }

    /**
     * Every conditional view gets its visibility set on both branches and the tag group is emptied
     * first, because a recycled row still shows the previous item; a null item leaves the row
     * untouched.
     */
    protected void bindItem(BaseViewHolder helper, HouseLayoutModel item) {
        if (item == null) {
            return;
        }
        // The match-level badge appears only for a non-empty value.
        if (!HousekeeperUtils.isEmpty(item.getMatchLevel())) {
            helper.setGone(R.id.tv_item_recommend_point, false);
            helper.setText(R.id.tv_item_recommend_point, item.getMatchLevel());
        } else {
            helper.setGone(R.id.tv_item_recommend_point, true);
        }
        // The lost-house label, the lock icon and the renovation block are hidden for every item
        // in this adapter.
        helper.setGone(R.id.tv_item_house_lost, true);
        helper.setGone(R.id.iv_item_lock, true);
        // Listeners are set again on every bind so that they capture the current item rather than
        // one from an earlier binding.
        helper.getView(R.id.pv_roomtype_thumb).setOnClickListener(v -> {
            onDetailClick(item, v);
        });
        helper.getView(R.id.tv_self_upload_tag).setOnClickListener(v -> {
            onImageClick(item, v);
        });
        helper.setGone(R.id.ll_renov, true);
        PictureView pictureView = helper.getView(R.id.pv_roomtype_thumb);
        // Only a value that starts with http is treated as an image. Anything else leaves the
        // thumbnail INVISIBLE, which keeps its space in the layout, and shows the self-upload tag
        // instead.
        if (!HousekeeperUtils.isEmpty(item.getStandardLayoutPic()) && item.getStandardLayoutPic().startsWith("http")) {
            pictureView.setImageUri(Uri.parse(item.getStandardLayoutPic())).display();
            helper.setGone(R.id.pv_roomtype_thumb, false);
            helper.setGone(R.id.tv_self_upload_tag, true);
            helper.setGone(R.id.tv_item_upload, false);
        } else {
            helper.setGone(R.id.tv_self_upload_tag, false);
            helper.getView(R.id.pv_roomtype_thumb).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_item_upload, true);
        }
        HouseRoomUtils.setRoomDescNew(item, helper.getView(R.id.tv_room_type_name));
        HouseRoomUtils.setRoomTitle(item, helper.getView(R.id.tv_item_title));
        // The area is printed as returned, and no unit is added here.
        helper.setText(R.id.tv_area, "建筑面积: " + item.getArea());
        helper.setText(R.id.tv_house_type_toward, "朝向: " + HouseRoomUtils.getToward(item.getFace()));
        FlowLayoutLimitLine tagViewGroup = helper.getView(R.id.tag_view_group);
        tagViewGroup.removeAllViews();
        if (item.getTags() != null && item.getTags().size() > 0) {
            tagViewGroup.setVisibility(View.VISIBLE);
            // Each tag string becomes its own TextView, added to the flow layout in list order.
            for (int i = 0; i < item.getTags().size(); i++) {
                addTagDefault(getContext(), tagViewGroup, item.getTags().get(i));
            }
        } else {
            tagViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same thing as onImageClick; the SDK calls before and after openBigImage report the
     * click for tracking.
     */
    private void onDetailClick(HouseLayoutModel item, View v) {
        VdsAgent.lambdaOnClick(v);
        openBigImage(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onImageClick(HouseLayoutModel item, View v) {
        VdsAgent.lambdaOnClick(v);
        openBigImage(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Picks text colour and background from the first substring test that matches, so a tag that
     * contains both fixed substrings gets the first style and any other tag gets the default
     * style. Padding of 7dp by 4dp and a 12dp right margin are converted to pixels through
     * DensityUtils before the view is added.
     */
    public void addTagDefault(Context context, final FlowLayoutLimitLine flowLayout, String tag) {
        final TextView view = new TextView(context);
        view.setText(tag);
        if (tag.contains("链家")) {
            view.setTextColor(context.getResources().getColor(R.color.it));
            view.setBackgroundResource(R.drawable.housekeeper_bd_bg_e1effd_3);
        } else if (tag.contains("自如")) {
            view.setTextColor(context.getResources().getColor(R.color.ra));
            view.setBackgroundResource(R.drawable.xr_tag_background);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.hl));
            view.setBackgroundResource(R.drawable.ri);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setIncludeFontPadding(false);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DensityUtils.dip2px(context, 7), DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 7),
                DensityUtils.dip2px(context, 4));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 0));
        view.setLayoutParams(layoutParams);
        flowLayout.addView(view);
    }

    /**
     * 打开户型大图
     */
    private void openBigImage(HouseLayoutModel item) {
       // The tracking event fires once for each tap, before the activity starts.
       TrackManager.trackEvent("HouseholdType");
        Intent intent = new Intent(getContext(), RoomBigImageActivity.class);
        Bundle roomBundle = new Bundle();
        // The model goes whole under the roomtype key, so HouseLayoutModel has to stay
        // Serializable.
        roomBundle.putSerializable("roomtype", item);
        intent.putExtras(roomBundle);
        getContext().startActivity(intent);
    }
}
