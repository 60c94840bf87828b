/*
 * Holds the views of a house-listing message row in public fields so that adapter code can fill
 * them; the class itself writes no data. Both constructors look up the same twelve views by id.
 * They differ only in which superclass constructor runs and in the ButterKnife.bind call that the
 * single-argument form makes first.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class ZryHouseSourceHolder extends MessageAdapter.ViewHolder {
    public TextView timeView;
    public PictureView houseImage;
    public TextView houseTitle;
    public ImageView iconView;
    public TextView houseSubtitle;
    public ConstraintLayout contentLayout;
    public TextView priceView;
    public TextView houseArea;
    public TextView houseRent;
    public TextView houseTag;
    public TextView houseAddress;
    public TextView houseStatus;

    /**
     * This constructor calls ButterKnife and then looks each view up by id, as the two-argument
     * one below does.
     */
    public ZryHouseSourceHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs only in this constructor, and the findViewById calls after it
        // assign every field either way.
        ButterKnife.bind(this, itemView);
        houseImage = itemView.findViewById(R.id.picture_view);
        // Field names do not match their ids: houseTitle reads house_name_textview, houseRent
        // reads house_price_textview and houseSubtitle reads house_title_textview.
        houseTitle = itemView.findViewById(R.id.house_name_textview);
        houseArea = itemView.findViewById(R.id.house_meter_textview);
        houseRent = itemView.findViewById(R.id.house_price_textview);
        houseTag = itemView.findViewById(R.id.house_label_textview);
        houseAddress = itemView.findViewById(R.id.house_address_tv);
        houseStatus = itemView.findViewById(R.id.house_status_textview);
        houseSubtitle = itemView.findViewById(R.id.house_title_textview);
        contentLayout = itemView.findViewById(R.id.content_view);
        iconView = itemView.findViewById(R.id.iv_nlx_ic);
        priceView = itemView.findViewById(R.id.price_view);
        timeView = itemView.findViewById(R.id.time_view);
    }

    /**
     * Passes messageAdapter to the superclass and skips ButterKnife, but looks up the same twelve
     * ids in the same order as the constructor above.
     */
    public ZryHouseSourceHolder(View view, ExtMessageAdapter messageAdapter) {
        super(view, messageAdapter);
        houseImage = view.findViewById(R.id.picture_view);
        houseTitle = view.findViewById(R.id.house_name_textview);
        houseArea = view.findViewById(R.id.house_meter_textview);
        houseRent = view.findViewById(R.id.house_price_textview);
        houseTag = view.findViewById(R.id.house_label_textview);
        houseAddress = view.findViewById(R.id.house_address_tv);
        houseStatus = view.findViewById(R.id.house_status_textview);
        houseSubtitle = view.findViewById(R.id.house_title_textview);
        contentLayout = view.findViewById(R.id.content_view);
        iconView = view.findViewById(R.id.iv_nlx_ic);
        priceView = view.findViewById(R.id.price_view);
        timeView = view.findViewById(R.id.time_view);
    }
}
