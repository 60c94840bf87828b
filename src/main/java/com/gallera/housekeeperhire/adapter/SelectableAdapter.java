/*
 * Shows text options whose selected state lives on the items themselves through SelectableItem. A
 * click either toggles the item (multi mode, the default) or makes it the only selected one
 * (single mode). The list then redraws and the listener receives the whole list and the clicked
 * position. Because the flags sit in the caller's items, getSingleSelect and getMultiSelect read
 * the choice back by scanning them.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 纯文字可选条目的适配器
 */
public class SelectableAdapter extends BaseAdapter {

    /**
     * 可选条目实体需要实现的接口
     */
    public interface SelectableItem{

        /**
         * Drives the selected state of the row's text view on each bind.
         */
        public boolean isSelected();

        public void setSelected(boolean selected);

        public String getValue();

        public String getKey();

    }

    public interface OnItemSelectedListener{

        /**
         * Receives every item, not only the selected ones, so the listener reads the flags itself.
         */
        public void onItemSelected(List<? extends SelectableItem> items, int position);

    }

    private List<? extends SelectableItem> items;

    private OnItemSelectedListener listener;

    // 是否是单选,默认多选
    private boolean singleSelect = false;
    /**
     * Changing the mode leaves the existing flags in place. For example, two items chosen in multi
     * mode stay selected after switching to single until the next click.
     */
    public void setSingleSelect(boolean singleSelect){
        //手动设置单选
        this.singleSelect=singleSelect;
    }

    /**
     * 创建适配器时，需要数据源和选择监听。
     */
    public SelectableAdapter(List<? extends SelectableItem> items, OnItemSelectedListener listener){
        this.items = items;
        this.listener = listener;
    }

    /**
     * 返回适配器的当前选中条目
     */
    public SelectableItem getSingleSelect(){
        // The loop does not stop at the first match, so with several flagged items the last one
        // wins. The result is null when none is flagged or the list is null or empty.
        SelectableItem selectedValue = null;
        if (getCount() > 0){
            for (int i=0; i<getCount(); i++){
                if (items.get(i).isSelected()) {//查找出哪个条目被选中
                    selectedValue = items.get(i);//获取选中的条目

                }
            }
        }

        return selectedValue;
    }

    /**
     * 返回所有被选中的条目
     */
    public List<? extends SelectableItem> getMultiSelect(){
        // A fresh list is built in item order on each call and is empty when nothing is flagged.
        List<SelectableItem> selectedItems = new ArrayList<>();
        if (getCount() > 0){
            for (int i=0; i<getCount(); i++){
                if (items.get(i).isSelected()){
                    selectedItems.add(items.get(i));
                }
            }
        }

        return selectedItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items==null?0 : items.size();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (convertView==null){
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            convertView = inflater.inflate(R.layout.item_selectable_adapter, viewGroup, false);
        }

        final TextView tv = (TextView) convertView.findViewById(R.id.sb_selectable);
        final SelectableItem item = items.get(position);
        tv.setText(item.getValue());
        // The listener is set again on every bind because rows are reused for different positions.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (singleSelect) {//如果是单选，就将集合中所有item都设为false，再将被点击的item设为true，最后更新ui
                    for (int i=0; i<items.size(); i++){
                        items.get(i).setSelected(false);
                    }

                    // Clicking the item that is already selected in single mode keeps it selected.
                    items.get(position).setSelected(true);
                    notifyDataSetChanged();
                }else{//如果是多选，就修改被选的item,如果选中了，再次点击就取消选中，否则加上选中,最后更新ui
                    // Flips the flag, so a selected item becomes unselected and the reverse.
                    items.get(position).setSelected(!items.get(position).isSelected());
                    notifyDataSetChanged();
                }

                // The listener runs after the flags change and the redraw is requested, on every
                // click, including ones that change nothing.
                if (listener != null){
                    listener.onItemSelected(items, position);//传出选择变化。
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv.setSelected(item.isSelected());

        return convertView;
    }
}
