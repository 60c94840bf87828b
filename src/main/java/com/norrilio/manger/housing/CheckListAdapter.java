/*
 * Backs a single-choice list dialog. Each row shows the name of one NameAndCodeModel. The row at
 * checkPosition is drawn in a darker colour with its divider shown, and every other row gets the
 * tab text colour with no divider. setCheckItem moves the mark and redraws all rows, and
 * getCheckItemPosition hands the current index back as a string.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrilio.R;
import com.norrilio.model.NameAndCodeModel;

import java.util.List;

public class CheckListAdapter extends BaseAdapter {
    private Context mContext;
    private List<NameAndCodeModel> mDatas;
    /**
     * Starts at 0, so the first row is marked before any call to setCheckItem; a value of -1 turns
     * off the colour and divider logic in bindItem.
     */
    private int checkPosition = 0;

    public CheckListAdapter(Context mContext, List<NameAndCodeModel> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    public void setCheckItem(int position) {
        this.checkPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the index as text, for example position 2 gives "2", not the item's code or name.
     */
    public String getCheckItemPosition() {
        return checkPosition + "";
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        if (convertView != null) {
            holder = (ViewHolder2) convertView.getTag();
        } else {
            // Inflated without a parent, so the root layout params declared in the row XML are not
            // applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cell_item_dialog_list, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        }
        bindItem(position, holder);
        return convertView;
    }

    private void bindItem(int position, ViewHolder2 holder) {
        holder.text.setText(mDatas.get(position).getName());
        // With -1 only the text is refreshed; a recycled row keeps whatever colour and divider
        // state it had from its last binding.
        if (checkPosition == -1) return;

        if (checkPosition == position) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.tenant_tv_black2));
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.tab_text_color));
            holder.divider.setVisibility(View.GONE);
        }
    }

    static class ViewHolder2 {
        TextView text;
        View divider;

        ViewHolder2(View view) {
            text = view.findViewById(androidx.constraintlayout.widget.R.id.text);
            divider = view.findViewById(R.id.divider);
        }
    }
}
