/*
 * Shows the text of a welcome chat message as it is, with no sender and no styling, in the same
 * text view id that IMTextViewHolder uses.
 */
package com.calbero.live.liveroom;

import android.view.View;
import android.widget.TextView;

import com.calbero.R;
import com.calbero.base.adapter.BaseViewHolder;
import com.calbero.model.BroadcastListModel;

public class IMWelcomeViewHolder extends BaseViewHolder<BroadcastListModel.LiveIMLMsg> {

    private final TextView contentView;

    public IMWelcomeViewHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.mini_live_im_item_text_content);
    }

    @Override
    public void bind(BroadcastListModel.LiveIMLMsg data, int position) {
        String content = data.getText();
        // Null text simply leaves the view empty.
        contentView.setText(content);
    }

}
