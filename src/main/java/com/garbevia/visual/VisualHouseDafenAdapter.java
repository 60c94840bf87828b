/*
 * Feeds a list of score items into a ListView-style widget, one row per item showing its name and
 * score, with alternating background shades. Rows are inflated once and then recycled. Each row
 * keeps a ViewHolder in its tag so that the two text views are looked up only when the row is
 * first created.
 */
package com.garbevia.visual;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.VisualHouseScoreInfo;

import java.util.List;

public class VisualHouseDafenAdapter extends BaseAdapter {

    private Context context;
    private List<VisualHouseScoreInfo.ScoreItem> scoreItems;

    public VisualHouseDafenAdapter(Context context, List<VisualHouseScoreInfo.ScoreItem> scoreItems) {
        this.context = context;
        this.scoreItems = scoreItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getView is never
        // called against it.
        return scoreItems != null ? scoreItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return scoreItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and bound. A recycled convertView already carries its
        // holder in the tag, and its text is overwritten below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_visualhouse_dafen, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        VisualHouseScoreInfo.ScoreItem scoreItem = scoreItems.get(position);
        holder.mItemVisualhouseDafenTvName.setText(scoreItem.getScoreItem());
        holder.mItemVisualhouseDafenTvValue.setText(scoreItem.getScore());

        // Odd positions get white and even positions the slightly darker shade. For example, row 0
        // is #FBFBFB and row 1 is #FFFFFF. Both branches set a colour, so a recycled row never
        // keeps the wrong shade.
        if (position % 2 == 1) {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FBFBFB"));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.item_visualhouse_dafen_tv_name)
        TextView mItemVisualhouseDafenTvName;
        @BindView(R2.id.item_visualhouse_dafen_tv_value)
        TextView mItemVisualhouseDafenTvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
