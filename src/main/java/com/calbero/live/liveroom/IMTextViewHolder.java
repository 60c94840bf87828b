/*
 * Renders one chat message as the nickname, a full-width colon and the text. The nickname and the
 * colon are colored with the alias color from LiveStatusManager. The SpannableStringBuilder comes
 * from the caller and is cleared and rebuilt on every bind.
 */
package com.calbero.live.liveroom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.calbero.R;
import com.calbero.base.adapter.BaseViewHolder;
import com.calbero.model.BroadcastListModel;

public class IMTextViewHolder extends BaseViewHolder<BroadcastListModel.LiveIMLMsg> {

    private final TextView contentView;
    private final SpannableStringBuilder builder;

    public IMTextViewHolder(View itemView, SpannableStringBuilder builder) {
        super(itemView);
        contentView = itemView.findViewById(R.id.mini_live_im_item_text_content);
        this.builder = builder;
    }

    @Override
    public void bind(BroadcastListModel.LiveIMLMsg data, int position) {
        String content = data.getText();
        String senderNickname = data.getSenderNickname();
        if (HousekeeperUtils.isEmpty(content)) {
            content = "";
        }
        if (HousekeeperUtils.isEmpty(senderNickname)) {
            // An empty sender name is replaced with a fixed default nickname before the span
            // length is computed.
            senderNickname = "乐居客";
        }
        int colors = LiveStatusManager.getInstance().getAliasColors();
        builder.clear();
        builder.append(senderNickname).append("：").append(content);
        // The span covers the nickname plus the colon; a 3-character nickname gives span 0 to 4,
        // and the message text keeps the view's own color.
        builder.setSpan(new ForegroundColorSpan(colors), 0, senderNickname.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
    }

}
