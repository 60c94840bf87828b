/*
 * Shows a single-choice list of strings where the choice is one index held by the adapter, not a
 * flag on the data. At construction the strings are copied into the adapter's own list, so later
 * changes to the caller's list do not appear here. getView reuses rows through a holder kept in
 * the view tag. bindViewHolder then styles the row at checkedIndex as highlighted with its icon
 * shown and every other row as plain. Callers change the choice with setCheckItem, which redraws,
 * and read it back as text with getCheckItemPosition.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;

import java.util.ArrayList;
import java.util.List;

public class CheckItemStringAdapter extends BaseAdapter {

    //上下文
    private Context context;
    //对应的展示的数据
    private List<String> items = new ArrayList<>();
    //被选中的项的索引-默认为第0项
    private int checkedIndex = 0;

    /**
     * 带参构造法，复制传入的数据
     */
    public CheckItemStringAdapter(Context context, List<String> items) {
        this.context = context;
        this.items.clear();
        // A null list gives an empty adapter with a count of 0.
        if(null != items){
            this.items.addAll(items);
        }
    }

    /**
     * 设置被选中的项
     */
    public void setCheckItem(int index) {
        // Any int is accepted. An index that matches no row, such as 5 in a 3-item list, styles
        // every row as unselected, while -1 skips styling altogether.
        checkedIndex = index;
        this.notifyDataSetChanged();
    }


    /**
     * 获取当前选中的项
     *
     * @return 当前选中项的索引
     */
    public String getCheckItemPosition() {
        // The index is returned as decimal text, so index 2 gives "2".
        return String.valueOf(checkedIndex);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 viewHolder;

        // A reused row already carries its holder in the tag. A new row is inflated and given one,
        // so later binds skip the view lookups.
        if (convertView != null){
            viewHolder = (ViewHolder2) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.zs_listitem_checkable_2, null);
            viewHolder=new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        }

        bindViewHolder(position, viewHolder);
        return convertView;
    }

    private void bindViewHolder(int position, ViewHolder2 viewHolder) {
        viewHolder.titleView.setText(items.get(position));

        // With -1 no colours or icon are touched, and the row keeps whatever look it had.
        if (checkedIndex != -1) {
            if (checkedIndex == position) {//索引和位置相等，表明是当前选中的项
                viewHolder.rootView.setBackgroundColor(context.getResources().getColor(R.color.colorFCFBFE));
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color317EF3));
                viewHolder.iconView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.color484F55));
                viewHolder.iconView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Caches the background view, title and check icon of one row.
     */
    static class ViewHolder2{
        View rootView;
        TextView titleView;
        ImageView iconView;

        ViewHolder2(View rootView){
            // The background is the child with id view, not the row root that is passed in.
            this.rootView = rootView.findViewById(R.id.view);
            this.titleView = (TextView)rootView.findViewById(R.id.text1);
            this.iconView = (ImageView)rootView.findViewById(R.id.icon);
        }
    }

}
