/*
 * Lists article entries with a cover, a title and an author, and hides the divider below the last
 * row. A tap first records a feed click event with the tab label and the row position. It then
 * builds the article page address from an environment-dependent base, the user account, the city
 * code and the article id, and opens that address through the router with a fixed page title. The
 * tab label comes from the three-argument constructor; the two-argument constructor leaves it
 * null.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.R;
import com.gallera.main.model.HomepageInfoListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageInfoListAdapter extends RecyclerView.Adapter<HomepageInfoListAdapter.MyHolder> {

    private List<HomepageInfoListModel.ContentsBean> contents;
    private Context context;
    /**
     * Sent as the "tab" field of the click event; it stays null when the two-argument constructor
     * is used.
     */
    private String tab = null;

    public HomepageInfoListAdapter(String tab, List<HomepageInfoListModel.ContentsBean> contents, Context context) {
        this.tab = tab;
        this.contents = contents;
        this.context = context;
    }

    public HomepageInfoListAdapter(List<HomepageInfoListModel.ContentsBean> contents, Context context) {
        this.contents = contents;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_host_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Each field reads its entry again from contents by position; the list is held by
        // reference, not copied.
        holder.titleView.setText(contents.get(position).getTitle());
        holder.authorView.setText(contents.get(position).getAuthorName());
        holder.cover.setImageUri(contents.get(position).getCoverUrl()).display();
        // The divider is hidden only for the final row; for example, with 5 items position 4 hides
        // it and positions 0 to 3 show it.
        if (position == contents.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A JSONException while building the event is printed and swallowed, so navigation
                // still goes ahead.
                try {
                    JSONObject js = new JSONObject();
                    js.put("tab", tab);
                    // position is the final bind-time value captured by the listener and is sent
                    // as the "Location" field.
                    js.put("Location", position);
                    TrackManager.trackEvent("szo_feed_contentclick", js);
                } catch (JSONException je) {
                    je.printStackTrace();
                }

                Bundle bundle = new Bundle();
                String urlZ = null;
                // Environment values 1 and 2 share one base and 3 uses another; any other value
                // assigns no base.
                if (1 == WebEnvironment.getsEnvironment() || (2 == WebEnvironment.getsEnvironment())) {
                    //开发/测试
                    urlZ = "http://topic.test.example/2020/zoportalarticle#";
                } else if (3 == WebEnvironment.getsEnvironment()) {
                    //生产
                    urlZ = "https://topic.example/2020/zoportalarticle#";
                }
                // The address is the base followed by account, city code and article id joined
                // with "/"; for example, account a1, city 110 and id 42 give the base followed by
                // a1/110/42.
                bundle.putString("url", urlZ + UserPreferences.getUser_account() + "/" + UserPreferences.getCityCode() + "/" + contents.get(position).getId());

                // A fixed page title passed next to the address.
                bundle.putString("titleString", "文章详情");
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

                //插码
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        PictureView cover;
        TextView titleView;
        TextView authorView;
        View divider;

        public MyHolder(View inflate) {
            super(inflate);
            cover = inflate.findViewById(R.id.picture);
            titleView = inflate.findViewById(R.id.tv_title);
            authorView = inflate.findViewById(R.id.tv_author);
            divider = inflate.findViewById(R.id.view_divider);
        }
    }
}
