/*
 * Holds four views of a smaller house-listing message row in public fields (picture, name, area
 * and price) for adapter code to fill; the class itself writes no data. The single-argument
 * constructor also calls ButterKnife.bind before the lookups, while the adapter-taking one passes
 * messageAdapter to the superclass instead.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class ZryuHouseSourceHolder extends MessageAdapter.ViewHolder {
    public PictureView houseImage;
    public TextView houseTitle;
    public TextView houseArea;
    public TextView houseRent;

    /**
     * Fields are filled by id lookups in both constructors.
     */
    public ZryuHouseSourceHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        houseImage = itemView.findViewById(R.id.picture_view);
        houseTitle = itemView.findViewById(R.id.house_name_textview);
        houseArea = itemView.findViewById(R.id.house_meter_textview);
        // houseRent is read from house_price_textview, and houseTitle from house_name_textview, so
        // the field names and ids differ.
        houseRent = itemView.findViewById(R.id.house_price_textview);
    }

    public ZryuHouseSourceHolder(View view, ExtMessageAdapter messageAdapter) {
        super(view, messageAdapter);
        houseImage = view.findViewById(R.id.picture_view);
        houseTitle = view.findViewById(R.id.house_name_textview);
        houseArea = view.findViewById(R.id.house_meter_textview);
        houseRent = view.findViewById(R.id.house_price_textview);
    }
}
