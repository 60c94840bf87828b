/*
 * Shows a list of TwoTitleBean items as rows, each with a title, a subtitle and a line view. One
 * row at a time is highlighted, chosen by selectedIndex, with bold text, its bean's select colours
 * and a drawable behind the line. Other rows get normal style, normal colours and a transparent
 * line. A tap or a call to updateSelected moves selectedIndex and rebinds every row through
 * notifyDataSetChanged. A tap also reports its position to the registered OnItemClickListener.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.navigator.grid.OnItemClickListener;

import java.util.List;

/**
 * 切换选择 adaper
 */

public class TwoTitleChoiceAdapter extends RecyclerView.Adapter<TwoTitleChoiceAdapter.ItemHolder> {

    private Context mContext;
    private LayoutInflater mInflate;
    private List<TwoTitleBean> mChoiceData;
    /**
     * Starts at 0, so the first row is highlighted on the first bind; a value outside 0..size-1
     * leaves every row in normal style.
     */
    private int selectedIndex = 0;
    private OnItemClickListener mOnItemSelectedListener;
    private boolean needShowLine = true;

    public TwoTitleChoiceAdapter(Context context, List<TwoTitleBean> data) {
        this.mContext = context;
        this.mChoiceData = data;
        this.mInflate = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflate.inflate(R.layout.item_two_title_choice_layout, null);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // The listener is replaced on each bind and captures the bound position, and every click
        // rebinds all rows, so the captured positions are refreshed. The listener is told first,
        // then the highlight moves and the old row loses its bold style.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(holder.itemView, position);
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set visibility because a recycled holder may still carry the state from an
        // earlier bind.
        if (!needShowLine) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // The span covers the whole of each string. For example, with selectedIndex 2, row 2 takes
        // this branch and rows 0, 1 and 3 take the normal branch.
        if (position == selectedIndex) {
            SpannableString titleSpan = new SpannableString(mChoiceData.get(position).title);
            titleSpan.setSpan(new StyleSpan(Typeface.BOLD),0,mChoiceData.get(position).title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString subTitleSpan = new SpannableString(mChoiceData.get(position).subTitle);
            subTitleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, mChoiceData.get(position).subTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.line.setBackgroundResource(R.drawable.bg_two_title_layout_when_choosed);
            holder.titleView.setTextColor(mChoiceData.get(position).titleSelectColor);
            holder.titleView.setText(titleSpan);
            holder.subTitleView.setTextColor(mChoiceData.get(position).subTitleSelectColor);
            holder.subTitleView.setText(subTitleSpan);
        } else {
            SpannableString titleSpan = new SpannableString(mChoiceData.get(position).title);
            titleSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, mChoiceData.get(position).title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString subTitleSpan = new SpannableString(mChoiceData.get(position).subTitle);
            subTitleSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, mChoiceData.get(position).subTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent colour replaces the selected drawable on rows that are no
            // longer chosen.
            holder.line.setBackgroundColor(Color.TRANSPARENT);
            holder.titleView.setTextColor(mChoiceData.get(position).titlenormalColor);
            holder.titleView.setText(titleSpan);
            holder.subTitleView.setTextColor(mChoiceData.get(position).subTitlenormalColor);
            holder.subTitleView.setText(subTitleSpan);
        }
    }

    @Override
    public int getItemCount() {
        return mChoiceData.size();
    }


    /**
     * Moves the highlight without calling the listener and rebinds every row.
     */
    public void updateSelected(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }


    /**
     * Keeps selectedIndex, so after a shorter list is set it may point past the end, and then no
     * row is highlighted.
     */
    public void updateData(List<TwoTitleBean> datas) {
        this.mChoiceData = datas;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag without notifying, so it is applied as rows are next bound.
     */
    public void needShowLine(boolean need) {
        this.needShowLine = need;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView subTitleView;
        public View line;

        /**
         * Looks up the views once per inflated row, so binding does not search the view tree
         * again.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            subTitleView = (TextView) itemView.findViewById(R.id.tv_subtitle);
            line = itemView.findViewById(R.id.v_line);
        }
    }
}
