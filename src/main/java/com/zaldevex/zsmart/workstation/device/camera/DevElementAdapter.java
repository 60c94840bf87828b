/*
 * Shows device elements as text rows. The row at the selected index uses the highlight colour and
 * every other row uses the primary text colour. Tapping a row passes its bean to the registered
 * listener. A tap does not move the highlight, so the selection changes only when a caller sets a
 * new index and redraws.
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
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;

import java.util.List;

public class DevElementAdapter extends BaseAdapter {

    private Context context;
    private List<DevElementListBean> dataList;
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index.
     */
    private int currentSelectIndex;
    public DevElementClickListener itemClickListener;

    public void setmCurrentSelectIndex(int index){
        this.currentSelectIndex = index;
    }

    public DevElementAdapter(Context context, List<DevElementListBean> data) {
        this.context = context;
        this.dataList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is drawn.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id follows the position and not the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DevElementViewHolder itemViewHolder;
        View view = convertView;
        if (view == null) {
            itemViewHolder = new DevElementViewHolder();
            // With a null parent, the row layout's root params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_dev_element_layout, null);
            itemViewHolder.nameText = view.findViewById(R.id.tv_user_name);

            view.setTag(itemViewHolder);
        } else {
            // A recycled view already holds its holder in the tag, so its child is not looked up
            // again.
            itemViewHolder = (DevElementViewHolder) view.getTag();
        }

        DevElementListBean item = dataList.get(position);
        // A colour is set on every bind so that a recycled row loses any highlight it had before.
        if (currentSelectIndex == position){
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.camera_text_hightight));
        }else {
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.primary_text_color_2));
        }
        itemViewHolder.nameText.setText(item.getOperName());


        // The listener is bound again on each call, so the captured position fits the row now
        // shown.
        itemViewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(dataList.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    public class DevElementViewHolder {
        TextView nameText;
    }

    public void setOnItemClickListener(DevElementClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface DevElementClickListener {
        void onItemClick(DevElementListBean data);
    }

}
