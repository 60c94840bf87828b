/*
 * Lists opinion cards, each with an optional thumbnail, a title and a subtitle taken from
 * HomeContentModel entries that the adapter holds by reference. Binding clears fields left empty
 * so recycled holders show no stale text. Tapping a card opens the router's web-page route with
 * the card's nested content string as "url", but only when that string is non-empty; otherwise the
 * tap is only reported to click tracking.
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

public class HomeOpinionAdapter extends RecyclerView.Adapter<HomeOpinionAdapter.OpinionViewHolder> {
    private Context context;
    /**
     * Held by reference; a null list gives zero cards.
     */
    private List<HomeContentModel> contents;

    public HomeOpinionAdapter(Context context, List<HomeContentModel> contents) {
        this.context = context;
        this.contents = contents;
    }

    @NonNull
    @Override
    public OpinionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OpinionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_host_opinion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OpinionViewHolder holder, int position) {
        HomeContentModel model = contents.get(position);

        // Visibility and image loading share one check here, so a card with an empty thumbnail is
        // hidden but keeps its space.
        if (!TextUtils.isEmpty(model.getThumbnail())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.picture.setImageUri(model.getThumbnail()).display();
        } else {
            holder.picture.setVisibility(View.INVISIBLE);
        }

        // An explicit empty string replaces a missing title so a reused holder does not show the
        // previous card's title.
        if (!TextUtils.isEmpty(model.getTitle()))
            holder.titleView.setText(model.getTitle());
        else
            holder.titleView.setText("");

        if (!TextUtils.isEmpty(model.getSub_title()))
            holder.subTitleView.setText(model.getSub_title());
        else
            holder.subTitleView.setText("");

        // The listener is rebuilt on every bind so it always refers to the model now bound to this
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // getContent() is dereferenced directly, so every card is expected to carry a
                // non-null content object.
                if (!TextUtils.isEmpty(model.getContent().getContent())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", model.getContent().getContent());
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else {
                    // A tap on a card with no content navigates nowhere and only reaches this
                    // tracking call.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    class OpinionViewHolder extends RecyclerView.ViewHolder {

        private PictureView picture;
        private TextView titleView;
        private TextView subTitleView;

        public OpinionViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
            titleView = itemView.findViewById(R.id.tv_title);
            subTitleView = itemView.findViewById(R.id.tv_sub);
        }
    }
}
