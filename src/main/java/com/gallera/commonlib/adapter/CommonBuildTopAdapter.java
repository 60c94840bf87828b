/*
 * Shows label and value pairs as tiles, with the value in a bold font loaded from app assets.
 * Values in the first blueLimit rows are blue, and the rest use the white text color.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.CommonFilterModel;

public class CommonBuildTopAdapter extends BaseQuickAdapter<CommonFilterModel, BaseViewHolder> {
    /**
     * Zero by default, so no row is blue until setBlueLimit raises it to 2.
     */
    private int blueLimit = 0;
    public CommonBuildTopAdapter() {
        super(R.layout.common_item_build_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonFilterModel item) {
        bindItem(holder, item);
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row's holder is never reused at another
        // position.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    protected void bindItem(BaseViewHolder holder, CommonFilterModel item) {
        if(null == item ) return;

        // Loads the typeface from assets on every bind.
        Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(),"DINAlternateBold.ttf");

        holder.setText(R.id.text_label,item.getText());
        holder.setText(R.id.text_value,item.getValue());

        TextView valueView = holder.getView(R.id.text_value);
        valueView.setTypeface(fontFace);

        // The position is looked up from the item itself. With the limit at 2, rows 0 and 1 are
        // blue.
        if(getItemPosition(item) < blueLimit ){
            valueView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_blue));
        }else{
            valueView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_white_text));
        }

    }

    public void setBlueLimit(){
        this.blueLimit = 2;
    }
}
