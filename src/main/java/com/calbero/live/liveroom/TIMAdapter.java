/*
 * Adapter for the live chat list. It picks a view holder from each message's own view type: 0
 * gives a text row and 1 gives a welcome row. A single SpannableStringBuilder is shared by all
 * text holders.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;

import com.calbero.R;
import com.calbero.base.adapter.BaseViewHolder;
import com.calbero.model.BroadcastListModel;

import java.util.List;

public class TIMAdapter extends BaseAdapter<BroadcastListModel.LiveIMLMsg, BaseViewHolder> {
    /**
     * Created once and passed to every text holder, so they share one builder.
     */
    private final SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

    public TIMAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createViewHolder(int viewType, LayoutInflater layoutInflater) {
        BaseViewHolder viewHolder;
        // viewType comes from getItemViewTypeOf, meaning model.getViewType(). Any value other than
        // 0 or 1 yields a null holder.
        switch (viewType) {
            case 0:
                // Inflating with a null root means the item layout's root layout params are not
                // resolved against a parent.
                viewHolder = new IMTextViewHolder(layoutInflater.inflate(R.layout.item_live_text_msg, null), contentBuilder);
                break;
            case 1:
                viewHolder = new IMWelcomeViewHolder(layoutInflater.inflate(R.layout.item_live_welcome, null));
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

    @Override
    protected int getItemViewTypeOf(BroadcastListModel.LiveIMLMsg model) {
        return model.getViewType();
    }

    public List<BroadcastListModel.LiveIMLMsg> getList() {
        // Returns the same list object the adapter holds, not a copy.
        return this.items;
    }
}
