/*
 * Binds a VR viewing card: the house title, description, price and image are copied from a
 * VrTakeLookModel into cached views.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.gallera.im.R;
import com.gallera.im.model.VrTakeLookModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * vr带看
 */
public class VrTakeLookCardHolder extends MessageAdapter.ViewHolder {
    public PictureView imageView;
    public TextView titleText;
    public TextView descText;
    public TextView priceText;


    public VrTakeLookCardHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);

        imageView = (PictureView) view.findViewById(R.id.cs_iv_house_img);
        titleText = (TextView) view.findViewById(R.id.cs_tv_vr_card_title);
        descText = (TextView) view.findViewById(R.id.cs_tv_vr_card_desc);
        priceText = (TextView) view.findViewById(R.id.cs_tv_vr_card_price);
    }

    /**
     * The item must not be null, because its getters are called before any check.
     */
    public void setData(VrTakeLookModel item) {
        String houseDesc = item.getHouseDesc();
        String houseImg = item.getHouseImg();
        String houseTitle = item.getHouseTitle();
        String housePrice = item.getHousePrice();

        titleText.setText(houseTitle);
        descText.setText(houseDesc);
        priceText.setText(housePrice);
        // The image is loaded through the PictureView builder, ending in display().
        imageView.setImageUri(houseImg).display();

    }
}
