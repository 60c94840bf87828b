/*
 * Shows news items with a picture, a title and a subtitle, and opens a news item in a page reached
 * through ActivityRouter when its row is tapped. The bundle passed to that page carries the item's
 * link, its title and the share settings. When isGuJia is set, taps on the first two rows also
 * send their own named tracking events before the page opens.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class CommunityNewsAdapter extends RecyclerView.Adapter<CommunityNewsAdapter.CommunityNewsViewHolder> {

    private Context context;
    private List<CommunityNewsModel.XinwenBean> list;
    /**
     * Only changes tracking: when true, taps on positions 0 and 1 send named events.
     */
    private boolean isGuJia;

    public CommunityNewsAdapter(Context context,List<CommunityNewsModel.XinwenBean> list, boolean isGuJia) {
        this.context = context;
        this.list = list;
        this.isGuJia = isGuJia;
    }

    @Override
    public CommunityNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.community_news_adapter, null, false);
        return new CommunityNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommunityNewsViewHolder holder, final int position) {
        final CommunityNewsModel.XinwenBean xinwenBean = list.get(position);

        // Hands the image address to PictureView and starts the load with display().
        holder.mCommunityNewsIvPic.setImageUri(xinwenBean.getImg()).display();
        holder.mCommunityNewsTvTitle.setText(xinwenBean.getTitle());
        holder.mCommunityNewsTvContent.setText(xinwenBean.getSub_title());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);

                // Only positions 0 and 1 send an event, and only when isGuJia is set; a tap on
                // position 2 or later, or on any row when isGuJia is false, sends none.
                if (isGuJia && position == 0) {

                    SensorsTracker.trackEvent("GuJiaOneNews");
                } else if (isGuJia && position == 1) {

                    SensorsTracker.trackEvent("GuJiaTwoNews");
                }
                // The page opened below reads these keys: the link to load, the title, the share
                // type, the tracking name for sharing, and the share image and text.
                Bundle bundle = new Bundle();
                bundle.putString("url", xinwenBean.getTarget());
                bundle.putString("titleString", xinwenBean.getTitle());

                bundle.putString("shareType", "1");
                bundle.putString("trackUrl", "GuJiaNewsShare");//神策埋点
                bundle.putString("shareImgUrl",xinwenBean.getImg());//分享默认图片
                bundle.putString("shareContent",xinwenBean.getSub_title());//分享内容

                // Asks the opened page to show its share control.
                bundle.putBoolean("isShowShare", true);
                // The route string and the bundle together pick the page that loads the news link.
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    class CommunityNewsViewHolder extends RecyclerView.ViewHolder {
        private PictureView mCommunityNewsIvPic;
        private TextView mCommunityNewsTvTitle;
        private TextView mCommunityNewsTvContent;

        public CommunityNewsViewHolder(View itemView) {
            super(itemView);

            mCommunityNewsIvPic = itemView.findViewById(R.id.mCommunityNewsIvPic);
            mCommunityNewsTvTitle = itemView.findViewById(R.id.mCommunityNewsTvTitle);
            mCommunityNewsTvContent = itemView.findViewById(R.id.mCommunityNewsTvContent);
        }
    }

}
