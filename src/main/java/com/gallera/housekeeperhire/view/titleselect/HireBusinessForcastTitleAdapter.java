/*
 * Binds each title string into a row. The row at currentPosition gets the selected background and
 * text color, and every other row gets the normal style.
 */
package com.gallera.housekeeperhire.view.titleselect;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

public class HireBusinessForcastTitleAdapter extends BaseQuickAdapter {

    /**
     * Starts at 1, so the second title is highlighted until another position is set.
     */
    private int currentPosition = 1;

    private Context context;

    public HireBusinessForcastTitleAdapter(Context context){
        super(R.layout.hire_item_business_forecast_title);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast to String, so the data list must hold only strings.
        String title = (String) item;
        bindTitle(helper, title);
    }

    protected void bindTitle(BaseViewHolder helper, String title) {
        // 样式设置
        if(context == null || title == null) {
            // Returning early skips text and style, so a recycled row keeps what it showed before.
            return;
        }

        TextView textView = helper.getView(R.id.tv_title);
        // The row's adapter index decides the style. For example, with currentPosition 2 only the
        // third row looks selected.
        int position = helper.getAbsoluteAdapterPosition();
        helper.setText(R.id.tv_title,title);
        if (currentPosition == position){
            textView.setBackground(ContextCompat.getDrawable(context,R.drawable.hire_shape_business_indicator_title_background_selected));
            textView.setTextColor(context.getResources().getColor(R.color.common_ff38e696));
        }else {
            textView.setBackground(ContextCompat.getDrawable(context,R.drawable.hire_shape_business_indicator_title_background));
            textView.setTextColor(context.getResources().getColor(R.color.color_444444));
        }
    }

    /**
     * 设置标题栏目位置
     */
    public void setCurrentPosition(int position){
        this.currentPosition = position;
        // Rebinds every row, so the old highlight is cleared as well.
        notifyDataSetChanged();
    }
}
