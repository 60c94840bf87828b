/*
 * Binds each label string of a history business opportunity to an item_history_busopp_list_mark
 * row, colouring "有意向" yellow and every other label blue.
 */
package com.gallera.housekeeperhire.historybusopp.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;

import java.util.List;

/**
 * 历史业务机会列表item 标签
 */
public class HistoryBusoppListItemMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryBusoppListItemMarkAdapter(List<String> data) {
        super(R.layout.item_history_busopp_list_mark, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String mark) {
        // Binding is done in the protected bindMark, so a subclass can change how a mark is shown.
        bindMark(holder,mark);
    }

    /**
     * 绑定标签
     */
    protected void bindMark(BaseViewHolder holder, String mark){
        // A null mark returns before any view is touched, so a recycled row keeps the previous
        // label.
        if(mark == null){
            return;
        }
        ((TextView)holder.getView(R.id.tv_mark)).setText(mark);
        // The match is exact and case-sensitive, and both branches set the text colour and the
        // background.
        if(mark.equals("有意向")){
            holder.setTextColor(R.id.tv_mark, ContextCompat.getColor(getContext(),R.color.colorF2A92A));
            holder.setBackgroundResource(R.id.tv_mark, R.drawable.shape_busopp_fl_yellow);
        }else{
            holder.setTextColor(R.id.tv_mark, ContextCompat.getColor(getContext(),R.color.colorDEE3F5));
            holder.setBackgroundResource(R.id.tv_mark, R.drawable.shape_busopp_fl_blue);
        }
    }
}
