/*
 * Binds each RoomIntro of the list into an im_item_room_introduction row; convert delegates to
 * bindRoomIntro, which sets the room name and the room description.
 */
package com.gallera.im.conversation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;
import com.gallera.im.model.HouseTypeAndStyleModel;

public class RoomIntroductionAdapter extends BaseQuickAdapter<HouseTypeAndStyleModel.RoomIntro,BaseViewHolder> {
    public RoomIntroductionAdapter() {
        super(R.layout.im_item_room_introduction);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseTypeAndStyleModel.RoomIntro bean) {
        bindRoomIntro(holder , bean);
    }

    /**
     * Subclasses can override this method to change how a row is filled, while convert stays as it
     * is.
     */
    protected void bindRoomIntro(BaseViewHolder holder, HouseTypeAndStyleModel.RoomIntro bean){
        holder.setText(R.id.roomName , bean.getRoomName());
        holder.setText(R.id.roomDesc , bean.getRoomDesc());
    }
}
