/*
 * Fills one room row: name, direction, area, balcony type and the names of the associated living
 * room, bathroom and balcony. Each text is set only when non-empty. Which associated views show
 * depends on whether the room is a bedroom or another room and on the matching show flags. The
 * direction view is hidden for other rooms, and the last row gets bottom-rounded backgrounds.
 */
package com.gallera.housingaudit.audit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.HouseLayoutRoomBean;

public class HouseLayoutSonAdapter extends BaseQuickAdapter<HouseLayoutRoomBean,BaseViewHolder> {

    public HouseLayoutSonAdapter() {
        super(R.layout.housing_item_house_layout_son);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseLayoutRoomBean houseLayoutRoomBean) {
        bindRoom(holder,houseLayoutRoomBean);
    }

    protected void bindRoom(BaseViewHolder holder, HouseLayoutRoomBean item){
        String roomName = item.getName();
        String areaText = item.getArea();
        String orderStr = item.getFace();
        String balconyType = item.getBalconyType();
        String associatedBalconyName = item.getAssociatedBalconyName();
        String associatedLivingRoomName = item.getAssociatedLivingRoomName();
        String associatedToiletName = item.getAssociatedToiletName();
        boolean isShowBedAssociatedBalcony = item.isShowBedAssociatedBalcony();
        boolean isShowBedAssociatedLiving = item.isShowBedAssociatedLiving();
        boolean isShowBedAssociatedToilet = item.isShowBedAssociatedToilet();
        boolean isShowOtherAssociatedBalcony = item.isShowOtherAssociatedBalcony();
        boolean isShowOtherAssociatedLiving = item.isShowOtherAssociatedLiving();
        boolean isShowOtherAssociatedToilet = item.isShowOtherAssociatedToilet();

        boolean isBed = item.isBed();
        boolean isOther = item.isOther();

        // TextUtils.isEmpty treats null and an empty string alike; either one skips the setText,
        // and the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(roomName)) {
            holder.setText(R.id.tv_name, roomName);
        }

        if (!TextUtils.isEmpty(orderStr)) {
            holder.setText(R.id.tv_dir, orderStr);

        }
        if (!TextUtils.isEmpty(areaText)) {
            holder.setText(R.id.tv_area, areaText);
        }

        if (!TextUtils.isEmpty(balconyType)) {
            holder.setText(R.id.tv_balcony_type, balconyType);
        }

        if (!TextUtils.isEmpty(associatedLivingRoomName)) {
            holder.setText(R.id.tv_associated_living_room, associatedLivingRoomName);
        }
        if (!TextUtils.isEmpty(associatedToiletName)) {
            holder.setText(R.id.tv_associated_bathroom, associatedToiletName);
        }
        if (!TextUtils.isEmpty(associatedBalconyName)) {
            holder.setText(R.id.tv_associated_balcony, associatedBalconyName);
        }

        boolean isShowBathroom = false;
        boolean isShowBalcony = false;
        boolean isShowBedLiving = false;

        // An associated view shows when the room's kind matches its flag. A bedroom with the
        // bed-living flag set shows the living room, while an other room with only the bed-living
        // flag set does not. A room that is neither bed nor other hides all three.
        if ((isBed && isShowBedAssociatedLiving)
                || (isOther && isShowOtherAssociatedLiving)) {
            isShowBedLiving = true;
        }

        if ((isBed && isShowBedAssociatedToilet)
                || (isOther && isShowOtherAssociatedToilet)) {
            isShowBathroom = true;
        }
        if ((isBed && isShowBedAssociatedBalcony)
                || (isOther && isShowOtherAssociatedBalcony)) {
            isShowBalcony = true;
        }
        // setGone with true hides the view, so the flags are negated; the direction view follows
        // isOther alone, hidden for other rooms and shown for the rest.
        holder.setGone(R.id.tv_associated_living_room, !isShowBedLiving)
                .setGone(R.id.tv_associated_bathroom, !isShowBathroom)
                .setGone(R.id.tv_associated_balcony, !isShowBalcony)
                .setGone(R.id.tv_dir, isOther);

        //最后一条使用底部圆角背景
        if (holder.getAdapterPosition() == (getData().size()-1)) {
            // With three rooms only position 2 equals size minus one and gets these backgrounds;
            // earlier rows are given no backgrounds here.
            holder.setBackgroundResource(R.id.tv_name, R.drawable.housing_bg_white_bottom_corner)
                    .setBackgroundResource(R.id.tv_area, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_dir, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_associated_living_room, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_associated_bathroom, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_associated_balcony, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_associated_balcony, R.drawable.housing_bg_bottom_corner)
                    .setBackgroundResource(R.id.tv_balcony_type, R.drawable.house_layout_son_adapter_drawable);
        }
    }
}
