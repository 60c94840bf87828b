/*
 * Holds the picture, title, description, price, tag and extra views of a house recommendation
 * card. It looks them up once in the constructor and keeps them as public fields, so the caller
 * fills them directly.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 房源推荐
 */
public class TakeLookHolder extends MessageAdapter.ViewHolder {
    public PictureView imageView;
    public TextView titleText;
    public TextView descText;
    public TextView priceText;
    public TextView tagText;
    public TextView extraText;


    /**
     * Each view is found once here and reused for every bind of this holder.
     */
    public TakeLookHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);

        imageView = (PictureView) view.findViewById(R.id.cs_iv_picture);
        titleText = (TextView) view.findViewById(R.id.cs_tv_title);
        descText = (TextView) view.findViewById(R.id.cs_tv_desc);
        priceText = (TextView) view.findViewById(R.id.cs_tv_price);
        tagText = (TextView) view.findViewById(R.id.cs_tv_tag);
        extraText = (TextView) view.findViewById(R.id.cs_tv_extra);

    }
}
