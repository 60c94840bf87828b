/*
 * View holder for a house listing card in the message list. Its public fields cover the picture,
 * the title, subtitle, price, area, tag and label texts, an action text, a secondary text, the
 * card container and an icon. The one-argument constructor only runs ButterKnife.bind, while the
 * two-argument constructor looks up each field with findViewById.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.gallera.im.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

public class HouseSourceHolder extends MessageAdapter.ViewHolder {
    public PictureView picture;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView areaView;
    public TextView tagView;
    public TextView labelView;
    public TextView actionTextView;
    public TextView secondaryTextView;
    public ConstraintLayout container;
    public ImageView iconView;

    public HouseSourceHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Looks up each field by its im_house_source_ or im_ id in the card layout; an id absent from
     * the layout leaves its field null.
     */
    public HouseSourceHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        this.picture = view.findViewById(R.id.im_house_source_img);
        this.titleView = view.findViewById(R.id.im_house_source_title);
        this.subtitleView = view.findViewById(R.id.im_house_source_subtitle);
        this.priceView = view.findViewById(R.id.im_house_source_price);
        this.areaView = view.findViewById(R.id.im_house_source_area);
        this.tagView = view.findViewById(R.id.im_house_source_tag);
        this.labelView = view.findViewById(R.id.im_house_source_label);
        this.container = view.findViewById(R.id.houseSourceContainer);
        iconView = view.findViewById(R.id.im_iconView);
        actionTextView = view.findViewById(R.id.im_actionTextView);
        secondaryTextView = view.findViewById(R.id.im_secondaryTextView);
    }
}
