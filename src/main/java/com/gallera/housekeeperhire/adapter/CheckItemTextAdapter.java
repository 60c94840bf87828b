/*
 * Shows a single-choice list of strings with the choice kept as one index in the adapter. The
 * adapter holds the caller's list itself, so edits to that list show on the next redraw. getView
 * reuses rows through a holder kept in the view tag. bindViewHolder recolours the text and shows
 * the indicator only on the row at checkedIndex. setCheckItem changes the choice and redraws, and
 * getCheckItemPosition returns it as text.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.housekeeperhire.R;

import java.util.List;

/**
 * 布局：zs_listitem_text_checkable；
 * 带TextView的可单选的条目，
 * 使用代码控制条目选中效果，不需要子控件selector。
 */
public class CheckItemTextAdapter extends BaseAdapter {

    //上下文
    private Context context;
    //对应的展示的数据
    private List<String> items;
    //被选中的项的索引-默认为第0项
    private int checkedIndex = 0;

    /**
     * 带参构造法
     */
    public CheckItemTextAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 设置被选中的项
     */
    public void setCheckItem(int index) {
        // An index that matches no row leaves every row unselected, and -1 skips restyling
        // altogether.
        checkedIndex = index;
        this.notifyDataSetChanged();
    }


    /**
     * 获取当前选中的项
     *
     * @return 当前选中项的索引
     */
    public String getCheckItemPosition() {
        // Index 3, for example, is returned as "3".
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

        // Reused rows bring their holder in the tag, and new rows are inflated from
        // zs_listitem_text_checkable and tagged.
        if (convertView != null){
            viewHolder = (ViewHolder2) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.zs_listitem_text_checkable, null);
            viewHolder=new ViewHolder2(convertView);
            convertView.setTag(viewHolder);
        }

        bindViewHolder(position, viewHolder);
        return convertView;
    }

    private void bindViewHolder(int position, ViewHolder2 viewHolder) {
        viewHolder.textView.setText(items.get(position));

        // Both branches set text colour, background and indicator together, so a reused row loses
        // the previous row's look.
        if (checkedIndex != -1) {
            if (checkedIndex == position) {//索引和位置相等，表明是当前选中的项
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.color31C1F3));
                viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.colorF6FBFE));
                viewHolder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.color555555));
                viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.indicatorView.setVisibility(View.GONE);
            }
        }
    }


    static class ViewHolder2{
        TextView textView;
        View indicatorView;

        ViewHolder2(View rootView){
            // The text view id is taken from the constraint layout library's R class rather than
            // the app's.
            this.textView = (TextView)rootView.findViewById(androidx.constraintlayout.widget.R.id.text);
            this.indicatorView = rootView.findViewById(R.id.indicator);
        }
    }

}
