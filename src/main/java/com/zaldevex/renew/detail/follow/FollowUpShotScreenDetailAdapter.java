package com.zaldevex.renew.detail.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldevex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshots of a follow-up record (WeChat, contacts, others), one image per url.
 */
public class FollowUpShotScreenDetailAdapter extends RecyclerView.Adapter<FollowUpShotScreenDetailAdapter.ShotHolder> {

    private final List<String> urls = new ArrayList<>();

    /** Replaces the images; null shows none. */
    public void setData(List<String> data) {
        urls.clear();
        if (data != null) {
            urls.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_up_shot_screen, parent, false);
        return new ShotHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShotHolder holder, int position) {
        Glide.with(holder.imageView.getContext()).load(urls.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ShotHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ShotHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_shot_screen);
        }
    }
}
