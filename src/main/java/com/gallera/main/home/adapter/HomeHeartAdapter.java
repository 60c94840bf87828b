/*
 * Lists content cards with an optional thumbnail, a title and a subtitle, bound from
 * HomeContentModel entries held by reference. Tapping a card whose nested content string is
 * non-empty opens the router's web-page route and passes that string as the "url" extra. A tap on
 * a card with empty content opens nothing and is only reported to click tracking.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.HomeContentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class HomeHeartAdapter extends RecyclerView.Adapter<HomeHeartAdapter.HeartViewHolder> {
    private List<HomeContentModel> contents;
    private Context context;

    public HomeHeartAdapter(Context context, List<HomeContentModel> contents) {
        this.context = context;
        this.contents = contents;
    }

    @NonNull
    @Override
    public HeartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_host_heart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeartViewHolder holder, int position) {
        HomeContentModel model = contents.get(position);

        // INVISIBLE rather than GONE keeps the thumbnail's space, so the title and subtitle stay
        // where they are on cards without an image.
        holder.picture.setVisibility(TextUtils.isEmpty(model.getThumbnail()) ? View.INVISIBLE : View.VISIBLE);
        // An image is requested only for a non-empty URI; for an empty one the view is only
        // hidden.
        if (!TextUtils.isEmpty(model.getThumbnail()))
            holder.picture.setImageUri(model.getThumbnail()).display();

        // Setting empty text on purpose clears what a recycled holder showed for an earlier card.
        if (!TextUtils.isEmpty(model.getTitle()))
            holder.titleView.setText(model.getTitle());
        else
            holder.titleView.setText("");

        if (!TextUtils.isEmpty(model.getSub_title()))
            holder.subTitleView.setText(model.getSub_title());
        else
            holder.subTitleView.setText("");
        // A new listener is set on each bind, replacing the recycled holder's listener and
        // capturing this card's model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The nested content object is read without a check, so getContent() is expected
                // to return non-null for every card.
                if (!TextUtils.isEmpty(model.getContent().getContent())) {
                    Bundle bundle = new Bundle();
                    // The page address travels in the bundle under the key "url"; no title extra
                    // is added.
                    bundle.putString("url", model.getContent().getContent());
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else {
                    // Only taps that open nothing reach this tracking call.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }


    class HeartViewHolder extends RecyclerView.ViewHolder {

        private PictureView picture;
        private TextView titleView;
        private TextView subTitleView;

        public HeartViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
            titleView = itemView.findViewById(R.id.tv_title);
            subTitleView = itemView.findViewById(R.id.tv_sub);
        }
    }
}
