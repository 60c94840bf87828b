/*
 * Binds homepage swipe entries into cards with a cover, a title and an author name, and handles
 * each tap in an anonymous listener. Every tap is tracked as a named event. Entries of type 1 then
 * open an in-app web page through ActivityRouter. That page's address is built from the current
 * web environment, the user's account, the city code and the entry id. Taps on other types are
 * only tracked.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.R;
import com.gallera.main.model.HomepageContentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class HomepageZaldevexFansAdapter extends RecyclerView.Adapter<HomepageZaldevexFansAdapter.MyHolder> {
    private List<HomepageContentModel.Swipe.Contents> contents;
    private Context context;

    public HomepageZaldevexFansAdapter(Context context, List<HomepageContentModel.Swipe.Contents> contents) {
        this.contents = contents;
        this.context = context;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homepage_zaldevex_fans_adapter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.title.setText(contents.get(position).getTitle());
        holder.authorName.setText(contents.get(position).getAuthorName());
        // Rounds the top two corners by 4dp converted to pixels and leaves the bottom corners
        // square, the same as the course cards.
        holder.cover.setImageUri(contents.get(position).getCoverUrl()).setCornersRadii(DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 4), 0, 0).display();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The named event fires before the type check, so every tap is counted whatever
                // the entry type.
                TrackManager.trackEvent("szo_Ziroomfaner_contentclick");
                Bundle bundle = new Bundle();
                if (contents.get(position).getType() == 1) {
                    String url = null;
                    // Environments 1 and 2 share one base address and environment 3 uses the
                    // other. Each base ends in '#', so the appended part becomes the fragment,
                    // shaped as account/cityCode/id.
                    if (1 == WebEnvironment.getsEnvironment() || 2 == WebEnvironment.getsEnvironment()) {
                        url = "http://topic.t.rental.example/2020/portalarticle#";
                    } else if (3 == WebEnvironment.getsEnvironment()) {
                        url = "https://topic.rental.example/2020/portalarticle#";
                    }
                    bundle.putString("url", url + UserPreferences.getUser_account() + "/" + UserPreferences.getCityCode() + "/" + contents.get(position).getId());
                    // The opened page receives its address under "url" and a fixed heading under
                    // "titleString"; the entry's own title is not passed.
                    bundle.putString("titleString", "文章详情");
                    ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public int getItemCount() {
        // contents is read with no null check, so the constructor must receive a non-null list.
        return contents.size();
    }


    /**
     * Holds the cover, title and author views, found once per inflated row so binding only sets
     * values.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        PictureView cover;
        TextView title;
        TextView authorName;

        public MyHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.pv_fans_cover);
            title = view.findViewById(R.id.tv_fans_title);
            authorName = view.findViewById(R.id.tv_fans_author_name);
        }
    }
}
