/*
 * Backs a single-choice popup list of parameter types, showing each entry's remark and
 * highlighting one checked row. getView inflates item_popup_window once per new row and reuses
 * StatusAdapter's ViewHolder2 through the view tag. updateView then sets the text and style.
 * Callers move the highlight with setCheckItem, which redraws the whole list.
 */
package com.gallera.workorder.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gallera.workorder.R;
import com.gallera.workorder.bean.ReportDictBean;

import java.util.List;

public class ParamTypeAdapter extends BaseAdapter {
    private Context context;
    private List<ReportDictBean.ParamType> items;
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called.
     */
    private int checkedPosition = 0;
    public ParamTypeAdapter(Context context, List<ReportDictBean.ParamType> items) {
        this.context = context;
        this.items = items;
    }

    public void setCheckItem(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the index as text, e.g. "2" after setCheckItem(2).
     */
    public String getCheckItemPosition() {
        return String.valueOf(checkedPosition);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        // The item value is the remark string, not the ParamType object.
        return items.get(position).remark;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusAdapter.ViewHolder2 viewHolder;
        if (convertView != null) {
            viewHolder = (StatusAdapter.ViewHolder2) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_window, null);
            viewHolder = new StatusAdapter.ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        }
        updateView(position, viewHolder);
        return convertView;
    }

    private void updateView(int position, StatusAdapter.ViewHolder2 viewHolder) {
        viewHolder.text.setText(items.get(position).remark);

        // With -1 neither the color nor the icon is touched, so the row keeps whatever style its
        // view already had. Otherwise the checked row gets blue text plus the check icon, and
        // every other row has both reset.
        if (checkedPosition != -1) {
            if (checkedPosition == position) {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.res_bule_0594fb));
                viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_common_check_sel), null);
            } else {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.text_32374c_color));
                viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }
}
