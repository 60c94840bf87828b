/*
 * Shows WaitingEventOneLevelListBean names and highlights one row, chosen by an index kept as a
 * String. getView inflates or reuses an ItemHolder, then on every bind parses selectPosition and
 * gives the matching row the highlight color and a visible indicator, while every other row gets
 * the plain color and a hidden indicator.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.main.model.WaitingEventOneLevelListBean;

import java.util.List;

public class SelectPositionAdapter extends BaseAdapter {
    private Context context;
    private List<WaitingEventOneLevelListBean> items;
    private String selectPosition;
    public ItemHolder holder;


    public SelectPositionAdapter(Context context,List<WaitingEventOneLevelListBean> items,String selectPosition) {
        this.context=context;
        this.items=items;
        this.selectPosition=selectPosition;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are built.
        return items==null?0:items.size();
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
    public View getView(int position, View convertView, ViewGroup viewgroup) {
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.select_position_adapter, null);
            holder=new ItemHolder();
            holder.title=(TextView) convertView.findViewById(R.id.name_text_10);
            holder.indicator=convertView.findViewById(R.id.indicator_2);
            convertView.setTag(holder);
        }else{
            holder=(ItemHolder) convertView.getTag();
        }
        holder.title.setText(items.get(position).getName());
        // selectPosition "2" highlights row 2; null or empty highlights none, and other
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(selectPosition)&&Integer.valueOf(selectPosition)==position){
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.out_time_tab_filter_adapter_color_2));
            holder.indicator.setVisibility(View.VISIBLE);
        }else{
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.check_item_adapter_color));
            holder.indicator.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ItemHolder{
        TextView title;
        View indicator;
    }

    /**
     * Only stores the value; rows show it after the list redraws, for example via
     * notifyDataSetChanged.
     */
    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
    }
}
