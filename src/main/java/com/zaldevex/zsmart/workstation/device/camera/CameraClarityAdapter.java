/*
 * Shows the available clarity options as text rows and highlights the row at the selected index.
 * Tapping a row first passes its bean to the registered listener, then moves the highlight to that
 * row and redraws the list. Only the adapter holds the selected index. Outside code sets it
 * through setmCurrentSelectIndex, which does not redraw by itself.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ClarityBean;

import java.util.List;

public class CameraClarityAdapter extends BaseAdapter {

    private Context context;
    private List<ClarityBean> dataList;
    /**
     * Starts at 0, so the first row is highlighted until another index is set. An index outside
     * 0..count-1 highlights no row.
     */
    private int currentSelectIndex;
    public ClarityClickListener itemClickListener;

    public CameraClarityAdapter(Context context, List<ClarityBean> data) {
        this.context = context;
        this.dataList = data;

    }

    public void setmCurrentSelectIndex(int index){
        this.currentSelectIndex = index;
    }


    public List<ClarityBean> getData() {
        return dataList;
    }

    public void setData(List<ClarityBean> data) {
        // Only the list reference is replaced. The selected index is kept, so it may now point at
        // a different item or past the end of the new list.
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also used as the id, so an id does not stay with its item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClarityViewHolder itemViewHolder;
        View view = convertView;
        if (view == null) {
            itemViewHolder = new ClarityViewHolder();
            // Inflating with a null parent drops the layout params of the row layout's root.
            view = LayoutInflater.from(context).inflate(R.layout.item_clarity_layout, null);
            itemViewHolder.nameText = view.findViewById(R.id.tv_user_name);

            view.setTag(itemViewHolder);
        } else {
            // A recycled row reuses the holder kept in its tag, so findViewById runs only once per
            // row view.
            itemViewHolder = (ClarityViewHolder) view.getTag();
        }

        ClarityBean item = dataList.get(position);
        // Both branches set a colour. A recycled row may still carry the highlight of the row it
        // showed before.
        if (currentSelectIndex == position){
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.camera_text_hightight));
        }else {
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.camera_text_selector));
        }
        itemViewHolder.nameText.setText(item.getOperName());


        // A new listener is attached on every bind, so the captured position always matches the
        // row now shown.
        itemViewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dataList.get(position));
                }

                // This runs after the listener call, so during the callback the index still names
                // the previous choice.
                currentSelectIndex = position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    public class ClarityViewHolder {
        TextView nameText;
    }

    public void setOnItemClickListener(ClarityClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ClarityClickListener {
        void onItemClick(ClarityBean data);
    }

}
