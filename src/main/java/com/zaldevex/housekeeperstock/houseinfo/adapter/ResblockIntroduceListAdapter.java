/*
 * Lists titled paragraphs, with each item's content strings joined into one text under its title.
 * Each item view gets an explicit width equal to the screen width minus 21dp on each side, plus
 * small top, left and bottom margins. The list is held by reference, so the adapter shows changes
 * to it once it is notified.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.ResblockIntroduceBean;

import java.util.List;

/**
 * 小区介绍列表的适配器
 */
public class ResblockIntroduceListAdapter extends RecyclerView.Adapter<ResblockIntroduceListAdapter.ViewHolder> {
    /**
     * Not copied, and may be null; getItemCount then reports 0, so binding is never reached.
     */
    private List<ResblockIntroduceBean.DataBean> dataList;
    private Context context;
    
    public ResblockIntroduceListAdapter(Context context, List<ResblockIntroduceBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ResblockIntroduceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the XML root are not applied, so explicit ones
        // are set below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_resblock_introduce_list, null, false);
        // For example, a 1080px screen at density 3 makes 21dp = 63px, so the width is 1080 − 126
        // = 954px.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 21) * 2;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT );
        params.topMargin = DensityUtils.dip2px(context,3);
        params.leftMargin = DensityUtils.dip2px(context, 2);
        params.bottomMargin = DensityUtils.dip2px(context, 3);
        view.setLayoutParams(params);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResblockIntroduceListAdapter.ViewHolder holder, int position) {
        // A null item returns without binding, so a recycled holder keeps the texts it showed
        // before.
        ResblockIntroduceBean.DataBean dataBean = dataList.get(position);
        if (dataBean == null) {
            return;
        }
        holder.titleView.setText(dataBean.getTitle());
        // A null or empty content list binds the title and clears the content.
        if (dataBean.getContent() == null || dataBean.getContent().size() < 1) {
            holder.contentView.setText("");
            return;
        }
        String contentStr = "";
        // A single entry is shown as it is; several entries each get a trailing newline, so
        // ["a","b"] becomes "a\nb\n".
        if (dataBean.getContent().size() == 1) {
            contentStr = dataBean.getContent().get(0);
        } else {    
            StringBuilder stringBuilder = new StringBuilder();
            for (String content : dataBean.getContent()) {
                stringBuilder.append(content);
                stringBuilder.append("\n");    
            }
            contentStr = stringBuilder.toString();
        }
        holder.contentView.setText(contentStr);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            contentView = view.findViewById(R.id.tv_content);
        }
    }
}
