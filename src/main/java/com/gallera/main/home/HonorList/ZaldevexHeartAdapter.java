/*
 * Turns HomeContentModel items into clickable rows with a thumbnail, a title and a subtitle, on
 * backgrounds that alternate by position. Data enters an adapter-owned list through
 * replaceDataAndNotify or appendDataAndNotify, each followed by a full refresh. Each bind fills
 * the row and installs a click listener. The listener reports the tap to the two analytics helpers
 * and, when the item's content string is non-empty, opens the router path with that string in a
 * Bundle under "url".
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

import androidx.core.content.ContextCompat;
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
 * @功能：自如心动 adapter
 * @ClassName ZaldevexHeartAdapter
 * @包名：com.gallera.main.home.HonorList
 */
public class ZaldevexHeartAdapter extends RecyclerView.Adapter<ZaldevexHeartAdapter.HeartViewHolder> {

    /**
     * This context inflates the rows, loads both background drawables and is passed to
     * ActivityRouter.open when a row is tapped.
     */
    private Context context;
    private List<HomeContentModel> dataList = new ArrayList<>() ;

    public ZaldevexHeartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HeartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the constructor's context rather than parent.getContext(), so
        // it takes that context's theme.
        return new HeartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zi_ru_kuai_xun_old_layout,parent,false));
    }

    /**
     * The list is cleared first, so a null argument empties it and still notifies.
     */
    public void replaceDataAndNotify(List<HomeContentModel> datas){
        dataList.clear();
        if (datas != null){
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page adds nothing, but notifyDataSetChanged still runs, which rebinds every visible
     * row.
     */
    public void appendDataAndNotify(List<HomeContentModel> datas){
        if (datas != null){
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HeartViewHolder holder, int position) {
        HomeContentModel model = dataList.get(position);
        // Each field is set when non-empty. An empty value hides the picture or clears the text,
        // so a recycled row shows nothing of its previous item.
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

        // alternate item backgrounds
        if (position % 2 == 0){
            // The background follows position, not the item. Positions 0, 2 and 4 get
            // oblique_review_bg and 1, 3 and 5 get oblique_knowledge_bg, so appended pages
            // continue the pattern unbroken.
            holder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.oblique_review_bg));
        }else {
            holder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.oblique_knowledge_bg));
        }

        // Each bind sets a new listener over the old one, so a recycled row always acts on the
        // model captured in this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics calls run before the content check, so a tap on a row with no
                // content is still tracked.
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // When the content string is empty, the tap ends here and nothing opens.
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
        return dataList == null ? 0 :dataList.size();
    }

    /**
     * The four views are looked up once for each inflated row, and every later bind reuses them.
     */
    class HeartViewHolder extends RecyclerView.ViewHolder{

        private PictureView pictureView ;
        private TextView titleText,subTitleText ;
        private LinearLayout container ;
        public HeartViewHolder(View view) {
            super(view);
            pictureView = (PictureView) view.findViewById(R.id.small_picture);
            titleText = (TextView) view.findViewById(R.id.title_text);
            subTitleText = (TextView) view.findViewById(R.id.sub_title_text);

            container = view.findViewById(R.id.container);

        }
    }
}
