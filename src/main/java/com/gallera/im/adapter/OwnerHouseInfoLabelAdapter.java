/*
 * Binds a house's tag chips, each showing the tag's status text. tagType 1 gets one text color and
 * background, and every other type gets the other pair. OwnerHouseInfoAdapter creates a new
 * instance for each house row.
 */
package com.gallera.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.im.R;
import com.gallera.im.model.OwnerAssetsInfoBean;

import java.util.List;

public class OwnerHouseInfoLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; null yields zero chips.
     */
    private List<OwnerAssetsInfoBean.TagInfo> tagList;

    public OwnerHouseInfoLabelAdapter(List<OwnerAssetsInfoBean.TagInfo> tagList) {
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_owner_house_info_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OwnerAssetsInfoBean.TagInfo tag = tagList.get(position);
        viewHolder.tagText.setText(tag.getTagStatus());
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // previous tag's style.
        if (tag.getTagType() == 1) {
            viewHolder.tagText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.c_FF961E));
            viewHolder.tagText.setBackgroundResource(R.drawable.shape_ffe8cf_stroke4);
        } else {
            viewHolder.tagText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.im_top_text_bg));
            viewHolder.tagText.setBackgroundResource(R.drawable.shape_e3edff_stroke4);
        }
    }

    @Override
    public int getItemCount() {
        return tagList == null ? 0 : tagList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_label);
        }
    }

}
