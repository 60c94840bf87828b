/*
 * Shows team photos in a RecyclerView; each row has a thumbnail, a slogan and a group name, and
 * tapping the thumbnail opens the full image. setData copies the given list into the adapter's own
 * list and redraws everything, so later changes to the caller's list are not seen. Thumbnails load
 * through Glide at a fixed size read from dimension resources. A tap passes the bean's separate
 * url field to an image screen opened through the router.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class PicWithTeamAdapter extends RecyclerView.Adapter<PicWithTeamAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Adapter-owned copy; it is never null and becomes an empty list when setData gets null.
     */
    private final List<StartInitBean.PhotoListBean> photos = new ArrayList<>();
    private final int thumbHeight;
    private final int thumbWidth;

    public PicWithTeamAdapter(Context context) {
        this.context = context;
        // Pixel sizes are read once from dimension resources and handed to Glide's override, so
        // each thumbnail is decoded at this size rather than at the source size.
        this.thumbWidth = context.getResources().getDimensionPixelSize(R.dimen.pic_with_team_adapter_dimen);
        this.thumbHeight = context.getResources().getDimensionPixelSize(R.dimen.pic_with_team_adapter_dimen_2);
    }

    public void setData(List<StartInitBean.PhotoListBean> list) {
        this.photos.clear();
        if (list != null) {
            this.photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.pic_with_team_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        final StartInitBean.PhotoListBean photoListBean = this.photos.get(i);
        String str = null;
        // A null entry skips the texts, leaving whatever the recycled holder showed. It then falls
        // through to the placeholder image, because str stays null.
        if (photoListBean != null) {
            itemViewHolder.sloganView.setText(photoListBean.slogan);
            itemViewHolder.groupNameView.setText(photoListBean.groupName);
            str = photoListBean.thumb;
        }
        // An empty or missing thumb shows the placeholder directly; a thumb that fails to load
        // shows the same placeholder through Glide's error.
        if (TextUtils.isEmpty(str)) {
            itemViewHolder.photoView.setImageResource(R.drawable.pic_with_team_adapter_drawable);
        } else {
            Glide.with(this.context).load(str).error(R.drawable.pic_with_team_adapter_drawable).override(this.thumbWidth, this.thumbHeight).into(itemViewHolder.photoView);
        }
        itemViewHolder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                openPhoto(photoListBean, view);
            }
        });
    }

    private void openPhoto(StartInitBean.PhotoListBean photoListBean, View view) {
        VdsAgent.lambdaOnClick(view);
        // Nothing opens without a url. The click is still reported to the analytics helper before
        // returning, so every tap is tracked.
        if (photoListBean == null || TextUtils.isEmpty(photoListBean.url)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TrackManager.trackEvent("meetingViewPic");
        Bundle bundle = new Bundle();
        // The image screen receives the full-size url under the key "image"; the thumb field is
        // not passed on.
        bundle.putString("image", photoListBean.url);
        ActivityRouter.open(this.context, "zaldevexCustomer://zrToolsModule/ImageActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.photos.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView groupNameView;
        private ImageView photoView;
        private TextView sloganView;

        public ItemViewHolder(View view) {
            super(view);
            this.photoView = (ImageView) view.findViewById(R.id.photo_view);
            this.sloganView = (TextView) view.findViewById(R.id.title_text_9);
            this.groupNameView = (TextView) view.findViewById(R.id.group_name_view);
        }
    }
}
