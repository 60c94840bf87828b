/*
 * Turns HomeContentModel items into clickable rows with a thumbnail, a title and a subtitle. Data
 * enters an adapter-owned list through replaceDataAndNotify or appendDataAndNotify, and both end
 * with a full notifyDataSetChanged. Each bind fills the three views and installs a listener on the
 * whole row. The listener reports the tap to both analytics helpers and, when the item's content
 * string is non-empty, opens the router path with that string in a Bundle under "url".
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * @功能：自如舆情 adapter
 * @ClassName ZaldevexOpinionAdapter
 * @包名：com.gallera.main.home.HonorList
 */
public class ZaldevexOpinionAdapter extends RecyclerView.Adapter<ZaldevexOpinionAdapter.OpinionViewHolder> {

    private Context context ;
    /**
     * This list belongs to the adapter and is never reassigned. Incoming lists are copied in with
     * addAll, so later changes to a caller's list do not show up here.
     */
    private List<HomeContentModel> dataList = new ArrayList<>() ;

    public ZaldevexOpinionAdapter(Context context) {
        this.context = context ;
    }

    @Override
    public OpinionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the constructor's context, so it takes that context's theme
        // rather than the parent's.
        return new OpinionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zaldevex_opinion_info_layout,parent,false));
    }

    /**
     * The list is cleared before the null check. For example, with 4 rows, a call with null leaves
     * 0 rows and still notifies.
     */
    public void replaceDataAndNotify(List<HomeContentModel> datas){
        dataList.clear();
        if (datas != null){
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appending 10 items to 20 puts them at positions 20 to 29. A null page adds nothing but still
     * rebinds all rows.
     */
    public void appendDataAndNotify(List<HomeContentModel> datas){
        if (datas != null){
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OpinionViewHolder holder, int position) {
        HomeContentModel model = dataList.get(position);
        // Image, title and subtitle are set only when non-empty. An empty value clears the
        // text or hides the image, so no previous content stays in place.
        if (!TextUtils.isEmpty(model.getThumbnail())){
            holder.pictureView.setVisibility(View.VISIBLE);
            holder.pictureView.setImageUri(model.getThumbnail()).display();
        } else {
            holder.pictureView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(model.getTitle())){
            holder.titleText.setText(model.getTitle());
        } else {
            holder.titleText.setText("");
        }

        if (!TextUtils.isEmpty(model.getSub_title())){
            holder.subTitleText.setText(model.getSub_title());
        } else {
            holder.subTitleText.setText("");
        }

        // Each bind replaces the row's listener, and the model captured in this bind decides what
        // a later tap opens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tracking runs before the content check, so taps on rows without content are
                // still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (TextUtils.isEmpty(model.getContent().getContent())){
                    return;
                }
                Bundle bundle = new Bundle() ;
                bundle.putString("url",model.getContent().getContent());
                ActivityRouter.open(context,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The three views are looked up once for each inflated row, and every later bind reuses them.
     */
    class OpinionViewHolder extends RecyclerView.ViewHolder{

        private PictureView pictureView ;
        private TextView titleText, subTitleText ;

        public OpinionViewHolder(View view) {
            super(view);
            pictureView = (PictureView) view.findViewById(R.id.iv_icon);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            subTitleText = (TextView) view.findViewById(R.id.tv_sub_title);
        }
    }
}
