/*
 * Binds ButtonVO items to single-button rows for an itinerary, using the base adapter from the
 * BaseRecyclerViewAdapterHelper library and the item layout given in the constructor. The button
 * shows the item's text. Whether it can be clicked selects one of two text colours and one of two
 * backgrounds.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ButtonVO;

public class ItineraryBtnAdapter extends BaseQuickAdapter {

    //创建按钮
    private final String createKey = "create";
    //入住按钮
    private final String enterKey = "enter";
    //待申请访客码按钮
    private final String visitorApplyKey = "visitor_code_to_apply";
    //已申请访客码按钮
    private final String visitorAppliedKey = "visitor_code_already_applied";
    //看房完成按钮
    private final String watchCompleteKey = "house_watch_complete";

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The base class is raw-typed, so each item is cast here. Any data item that is not a
        // ButtonVO throws ClassCastException.
        bindButton(baseViewHolder,(ButtonVO)o);
    }

    public ItineraryBtnAdapter() {
        super(R.layout.hk_rent_item_itinerary_button);
    }

    protected void bindButton(BaseViewHolder holder, ButtonVO item) {
        //按钮文本
        String btnText = item.getBtnText();
        //按钮是否可点击：true-可点击，false-不可点击
        boolean canClick = item.isCanClick();

        holder.setText(R.id.itinerary_btn,btnText);
        // Both colour and background are set in each branch, so a recycled row never mixes the
        // styles of clickable and disabled buttons.
        if (canClick) {
            holder.setTextColor(R.id.itinerary_btn,ContextCompat.getColor(getContext(), R.color.a_a7c7f6));
            holder.setBackgroundResource(R.id.itinerary_btn,R.drawable.hk_rent_bg_2196f3_radius2);
        } else {
            holder.setTextColor(R.id.itinerary_btn,ContextCompat.getColor(getContext(), R.color.a_b3c9e8));
            holder.setBackgroundResource(R.id.itinerary_btn,R.drawable.hk_rent_bg_deeper_gray_radius2);
        }
    }
}
