/*
 * Renders each ButtonInfo2 as one text button in the hire_business_look_record_item_button_view
 * layout, labelled with its name. The code clockConfirm gets the green background with white text;
 * every other code, null included, gets the gray background and the
 * sample_room_look_records_item_button_adapter_color text. No click handling is set here;
 * SampleRoomLookRecordsItemAdapter attaches an item click listener and maps the same codes to its
 * callbacks.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ButtonInfo2;

import java.util.List;

public class SampleRoomLookRecordsItemButtonAdapter extends BaseQuickAdapter<ButtonInfo2, BaseViewHolder> {

    public SampleRoomLookRecordsItemButtonAdapter(List<ButtonInfo2> data){
        super(R.layout.hire_business_look_record_item_button_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonInfo2 item) {
        bindButton(helper, item);
    }

    protected void bindButton(BaseViewHolder helper, final ButtonInfo2 item) {
        if (item == null) {
            return;
        }
        TextView tv_button = (TextView) helper.getView(R.id.tv_button);
        tv_button.setText(item.getName());
        if ("clockConfirm".equals(item.getCode())){
            tv_button.setBackgroundResource(R.drawable.lookrecord_green_bg);
            setColorText(helper, tv_button, true);

        }else {
            tv_button.setBackgroundResource(R.drawable.lookrecord_gray_bg);
            setColorText(helper, tv_button, false);

        }
    }

    /**
     * true selects the white text color and false the adapter color; with no context or no
     * resources the text color is left as it was.
     */
    public void setColorText(BaseViewHolder helper, TextView textView, Boolean type){
        Context context = helper.itemView.getContext();
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
            if (resources != null){
                if (type){
                    textView.setTextColor(resources.getColor(R.color.res_white));
                }else {
                    textView.setTextColor(resources.getColor(R.color.sample_room_look_records_item_button_adapter_color));
                }
            }
        }
    }
}
