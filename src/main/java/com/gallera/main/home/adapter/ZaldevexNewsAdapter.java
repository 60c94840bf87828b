/*
 * Shows news entries with a title, publish time, thumbnail and divider. Tapping an entry opens a
 * routed page, passing the entry's content URL. The adapter changes the list it was given in
 * place: replaceDataAndNotify clears it and then fills it, while appendDataAndNotify adds to its
 * end, and both redraw every row. This means the list passed at construction must be non-null and
 * mutable, and it stays shared with the caller.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.HomeContentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 头条资讯
 */
public class ZaldevexNewsAdapter extends RecyclerView.Adapter<ZaldevexNewsAdapter.MyViewHolder> {

    private Context context;
    private List<HomeContentModel> news;


    public ZaldevexNewsAdapter(Context context, List<HomeContentModel> news) {
        this.context = context;
        this.news = news;
    }

    /**
     * 替换列表数据并刷新
     * @param list 待添加的列表数据
     */
    public void replaceDataAndNotify(List<HomeContentModel> list) {
        // Clearing comes first, so a null argument leaves the list empty. Passing the adapter's
        // own list also leaves it empty, since it is cleared before its contents are copied back.
        news.clear();
        if (null != list) {
            news.addAll(list);
        }
        notifyDataSetChanged();

    }

    /**
     * 追加列表数据并刷新
     * @param list 待添加的列表数据
     */
    public void appendDataAndNotify(List<HomeContentModel> list) {
        // A null argument adds nothing, but the full refresh still runs.
        if (null != list) {
            news.addAll(list);
        }
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zaldevex_news_adapter,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

        //赋值
        if (!TextUtils.isEmpty(news.get(position).getTitle())){
            myViewHolder.titleView.setText(news.get(position).getTitle());
        } else {
            myViewHolder.titleView.setText("");
        }

        if (!TextUtils.isEmpty(news.get(position).getPublish_time())){
            myViewHolder.timeView.setText(news.get(position).getPublish_time());
        } else {
            myViewHolder.timeView.setText("");
        }

        myViewHolder.thumbnailView.setImageUri(news.get(position).getThumbnail()).display();
        // The divider is reset to visible and then hidden where needed. For example, with three
        // items rows 0 and 1 show it and row 2 hides it; a single item hides it.
        myViewHolder.dividerView.setVisibility(View.VISIBLE);
        if (news.size() < 2) {
            myViewHolder.dividerView.setVisibility(View.INVISIBLE);
        }
        if (position == (news.size() - 1)) {
            myViewHolder.dividerView.setVisibility(View.INVISIBLE);
        }

        myViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
               //有链接时跳转内容
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(news.get(position).getContent().getContent())){
                    bundle.putString("url", news.get(position).getContent().getContent());
                    ActivityRouter.open(context,"zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return news == null? 0 :news.size();
    }

    /**
     * Holds the tappable container, text views, thumbnail and divider of one news row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView titleView;
        private TextView timeView;
        private PictureView thumbnailView;
        private View dividerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container_2);
            titleView = itemView.findViewById(R.id.title_view_10);
            timeView = itemView.findViewById(R.id.time_view_2);
            thumbnailView = itemView.findViewById(R.id.thumbnail_view);
            dividerView = itemView.findViewById(R.id.placeholder_view);
        }
    }
}
