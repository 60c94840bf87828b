/*
 * Shows a row of user avatars in a RecyclerView, one per UserHeadValue. setData copies a new list
 * into the adapter's own list and redraws it. Each bind loads the avatar and toggles the flag and
 * name views from bflag. It also starts or stops the talking animation from isTalking. Taps go to
 * an optional ItemClickListener with the bound position.
 */
package com.zaldevex.rentavkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.rentavkit.R;
import com.zaldevex.rentavkit.bean.UserHeadValue;

import java.util.ArrayList;
import java.util.List;

public class ShowUserInfoAdapter extends RecyclerView.Adapter<ShowUserInfoAdapter.ViewHolder> {


    private Context context;

    private List<UserHeadValue> items = new ArrayList<>();

    private ItemClickListener itemClickListener;

    /**
     * Created once per adapter and shared by every ViewHolder. ViewHolder is an inner class, so it
     * can reach this field.
     */
    private SVGAParser svgaParser;

    public interface ItemClickListener {
        void OnItemClick(int postion);
    }

    public ShowUserInfoAdapter(Context context) {
        this.context = context;

        svgaParser = new SVGAParser(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_chat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }

        holder.avatarView.setImageUri(items.get(position).getUserPic()).display();

        holder.flagView.setVisibility(items.get(position).isBflag() ? View.VISIBLE : View.GONE);
        holder.nameView.setVisibility(items.get(position).isBflag() ? View.VISIBLE : View.GONE);

        // A new listener is attached on each bind and keeps this bind's position. The VdsAgent and
        // SensorsDataAutoTrackHelper calls report the tap to the GrowingIO and Sensors Data
        // tracking SDKs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });



        // Both branches are needed because holders are recycled. Without stopAnimation, a holder
        // reused for a silent user would keep playing the previous talking user's animation.
        if(items.get(position).isTalking()) {
            holder.talkingView.startAnimation();
        } else {
            holder.talkingView.stopAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<UserHeadValue> lists) {
        // A null list is ignored and the old items stay. Otherwise the items are copied, so later
        // changes to the caller's list show only after another setData.
        if (lists == null) return;
        items.clear();
        items.addAll(lists);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private PictureView avatarView;

        private TextView nameView;

        private ImageView flagView;

        private SVGAImageView talkingView;

        public ViewHolder(View view) {
            super(view);

            avatarView = view.findViewById(R.id.avatarView);
            nameView = view.findViewById(R.id.nameView);
            flagView = view.findViewById(R.id.flagView);

            talkingView = view.findViewById(R.id.talking_view);

            // Each holder decodes the asset once, when it is created, and the result arrives
            // through the callback. On error the talking view is left without an animation.
            svgaParser.decodeFromAssets("talking.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    talkingView.setImageDrawable(drawable);
                    talkingView.setVideoItem(videoItem);
                }
                @Override
                public void onError() {
                }
            });
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy. Edits made through it are not followed by any
     * notify call.
     */
    public List<UserHeadValue> getData(){
        return items;
    }
}
