/*
 * Renders each OtherRoomDetail as a summary line and a sell-price line in the other-rooms list of
 * the approval detail page.
 */
package com.gallera.main.housepriceapproval;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.HousePriceApprovalDetailBean;

public class OtherRoomListAdapter extends BaseQuickAdapter<HousePriceApprovalDetailBean.OtherRoomDetail, BaseViewHolder> {
    public OtherRoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HousePriceApprovalDetailBean.OtherRoomDetail otherRoomDetail) {
        bindDetail(baseViewHolder, otherRoomDetail);
    }

    protected void bindDetail(BaseViewHolder baseViewHolder, HousePriceApprovalDetailBean.OtherRoomDetail otherRoomDetail) {
        // The builder always starts with 房间 and the room code, so it is never empty and each " | "
        // depends only on whether the next field is present. For example, room "A", area "12",
        // empty face and youhuajian "1" give "房间A | 12㎡ | 优化间". Youhuajian counts only when it
        // equals "1".
        StringBuilder sb = new StringBuilder();
        String roomCode = otherRoomDetail.getRoomCode();
        String area = otherRoomDetail.getArea();
        String face = otherRoomDetail.getFace();
        String youhuajian = otherRoomDetail.getYouhuajian();
        sb.append("房间");
        sb.append(roomCode);
        sb.append(TextUtils.isEmpty(sb.toString()) || TextUtils.isEmpty(area) ? "" : " | ");
        sb.append(TextUtils.isEmpty(area) ? "" : area);
        sb.append(TextUtils.isEmpty(area) ? "" : "㎡");
        sb.append(TextUtils.isEmpty(sb.toString()) || TextUtils.isEmpty(face) ? "" : " | ");
        sb.append(TextUtils.isEmpty(face) ? "" : face);
        sb.append(TextUtils.isEmpty(sb.toString()) || !"1".equals(youhuajian) ? "" : " | ");
        sb.append("1".equals(youhuajian) ? "优化间" : "");

        // The sell price gets the 元 unit appended.
        baseViewHolder.setText(R.id.title_text_9, sb.toString())
                .setText(R.id.price_text_3, otherRoomDetail.getSellPrice() + "元");
    }
}
