/*
 * Renders each ContentItem of the adapter's inherited list as one text row of a popup list.
 * getView inflates a row only when no recycled view is offered and keeps its ViewHolder in the
 * view's tag. On every call it sets the row text from the item at that position.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.commonlib.BaseListAdapter;
import com.zaldevex.android.manager.R;

/**
 * <p>单行弹出框</p>
 */
public class SingleItemAdapter  extends BaseListAdapter<ContentItem> {

    public SingleItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow_action_single, viewGroup,false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Recycled rows arrive with the holder stored when they were first inflated, so only the
        // text changes, with no rebinding.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mItemSingleTvText.setText(list.get(i).getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_single_tv_text)
        TextView mItemSingleTvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
