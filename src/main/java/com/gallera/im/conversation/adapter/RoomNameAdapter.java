/*
 * Shows a list of room names in which one row is highlighted. selectedPos starts at 0, and
 * setSelectPos changes it and redraws every row. bindName then gives the row at the selected
 * position orange bold text and a visible underline, and gives every other row grey normal text
 * with the underline hidden.
 */
package com.gallera.im.conversation.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;

import java.util.List;

public class RoomNameAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Starts at 0, so the first name is highlighted until setSelectPos is called.
     */
    private int selectedPos = 0;

    public RoomNameAdapter(List<String> list) {
        super(R.layout.im_item_room_name, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        bindName(holder , name);
    }

    protected void bindName(BaseViewHolder holder, String name){
        // An empty name is bound as blank text, so a recycled row does not keep the text and
        // style it was last bound with.
        if(HousekeeperUtils.isEmpty(name)){
            name = "";
        }

        TextView textView = (TextView)holder.getView(R.id.roomNameTv);
        textView.setText(name);

        View lineView = holder.getView(R.id.roomNameLine);

        // Compares the row's current adapter position with selectedPos; after setSelectPos(2), row
        // 2 is orange and bold and all other rows are grey.
        if(holder.getBindingAdapterPosition() == selectedPos){
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.zaldevexOrangeColor));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineView.setVisibility(View.VISIBLE);
        }else {
            // Each branch sets color, typeface and line visibility, so a recycled row never keeps
            // the style of the row it showed before.
            textView.setTextColor(Color.parseColor("#A3000000"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE keeps the line's space, so selected and unselected rows have the same
            // height.
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectPos(int pos){
        this.selectedPos = pos;
        // notifyDataSetChanged rebinds every row, which also clears the highlight on the row that
        // was selected before.
        notifyDataSetChanged();
    }
}
