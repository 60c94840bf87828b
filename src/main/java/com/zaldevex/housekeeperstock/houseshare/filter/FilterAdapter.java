/*
 * Backs a ListView of filter options, drawing each option's name and marking at most one row as
 * selected. The selection is kept as a row index in string form, and getView compares it with each
 * row's position. After setSelectPosition, the caller must call notifyDataSetChanged for the
 * highlight to move. Rows reuse inflated views through a holder stored in each view's tag.
 */
package com.zaldevex.housekeeperstock.houseshare.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevex.housekeeperstock.R;
import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class FilterAdapter extends BaseAdapter {

    private List<TargetFilterModel> items ;
    /**
     * Row index as a decimal string, so "2" highlights the third row; null or empty highlights no
     * row.
     */
    private String selectPosition;
    private Context context;
    /**
     * Reassigned on every getView call, so it refers to the holder of the row drawn last.
     */
    public ViewHolder2 holder;

    public void setSelectPosition(String position){
        this.selectPosition = position;
    }

    public FilterAdapter(Context context, List<TargetFilterModel> items, String position) {
        this.context = context;
        this.items = items;
        this.selectPosition = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_item_source_list_sort, null);
             holder = new ViewHolder2();
            holder.nameView = convertView.findViewById(R.id.tv_sort);
            holder.checkedView = convertView.findViewById(R.id.blue_point);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        holder.nameView.setText(items.get(position).getName());

        // highlight the selected row
        if (!TextUtils.isEmpty(selectPosition) &&  Integer.valueOf(selectPosition) == position) {

            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary2));
            holder.checkedView.setVisibility(View.VISIBLE);
        }else {
            // Both branches set the colour and the dot, because a recycled row view may still
            // carry the selected styling of another position.
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.color333333));
            holder.checkedView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the two child views so that findViewById runs only when a row is first inflated.
     */
    public class ViewHolder2 {
        TextView nameView;
        View checkedView;
    }
}
