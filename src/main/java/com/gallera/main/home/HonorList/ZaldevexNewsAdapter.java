/*
 * Turns HomeContentModel items into rows with a title, a publish time and a thumbnail. A divider
 * appears only when the list holds two or more items. The adapter owns its list, which is filled
 * through replaceDataAndNotify or appendDataAndNotify, each followed by a full refresh. Each bind
 * sets a click listener on the row container. For a non-empty content string, that listener opens
 * the router path with the string in a Bundle under "url".
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.HomeContentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能：自如快讯 适配器
 * @ClassName ZaldevexNewsAdapter
 * @包名：com.gallera.main.home.HonorList
 */
public class ZaldevexNewsAdapter extends RecyclerView.Adapter<ZaldevexNewsAdapter.MyViewHolder> {

    /**
     * This context inflates the rows and is passed to ActivityRouter.open when a row is tapped.
     */
    private Context context;
    private List<HomeContentModel> dataList = new ArrayList<>() ;

    public ZaldevexNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is cleared first, so a null argument leaves it empty and still notifies.
     */
    public void replaceDataAndNotify(List<HomeContentModel> datas) {
        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * New items go after the existing ones. A null page adds nothing, but all rows are still
     * rebound.
     */
    public void appendDataAndNotify(List<HomeContentModel> datas) {
        if (datas != null) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with the constructor's context, not parent.getContext(), so it takes
        // that context's theme.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zaldevex_news_sub_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Empty titles and times are set to "" so that a recycled row does not keep its previous
        // item's text.
        if (!TextUtils.isEmpty(dataList.get(position).getTitle())) {
            holder.titleText.setText(dataList.get(position).getTitle());
        } else {
            holder.titleText.setText("");
        }

        if (!TextUtils.isEmpty(dataList.get(position).getPublish_time())) {
            holder.timeText.setText(dataList.get(position).getPublish_time());
        } else {
            holder.timeText.setText("");
        }
        // The thumbnail is passed even when empty, unlike title and time, which are cleared when
        // empty.
        holder.thumbnailView.setImageUri(dataList.get(position).getThumbnail()).display();

        // The divider depends on the list's total size, not on this row's position. With 1 item it
        // is hidden, and with 2 or more every row shows it, the last row included.
        if (dataList.size() < 2){
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The listener goes on the container, not on itemView. It reads dataList at this position
        // when the tap happens, not at bind time.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle() ;
                // With an empty content string nothing opens, but the tap is still tracked below.
                if (!TextUtils.isEmpty(dataList.get(position).getContent().getContent())){
                    bundle.putString("url",dataList.get(position).getContent().getContent());
                    ActivityRouter.open(context,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container ;
        private TextView titleText, timeText ;
        private PictureView thumbnailView ;
        private View divider ;

        public MyViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            thumbnailView = (PictureView) view.findViewById(R.id.iv_image);

            divider = view.findViewById(R.id.view_line_1);
        }
    }
}
