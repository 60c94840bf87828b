/*
 * Binds homepage course entries into cards that show a cover picture, a title, an optional author
 * and an update date. A tap goes to handleItemClick, which hands the tapped entry to an optional
 * OnItemViewClickListener set through setOnItemViewClick. Each tap is reported to the GrowingIO
 * and Sensors Data click tracking on every path.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.main.model.HomepageContentModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class HomepageZaldeVexCourseAdapter extends RecyclerView.Adapter<HomepageZaldeVexCourseAdapter.CourseViewHolder> {

    private List<HomepageContentModel.Course.Contents> contents;
    private Context context;
    private OnItemViewClickListener itemClickListener;

    public HomepageZaldeVexCourseAdapter(Context context, List<HomepageContentModel.Course.Contents> contents) {
        this.contents = contents;
        this.context = context;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.homepage_zalde_vex_course_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int i) {
        holder.title.setText(contents.get(i).getTitle());
        // The author text is set only when present, and the view is hidden when the author is
        // empty. Stale text left in a recycled holder is therefore never shown, even though it is
        // not cleared.
        if (!HousekeeperUtils.isEmpty(contents.get(i).getAuthor())) {
            holder.author.setText(contents.get(i).getAuthor());
        }
        holder.author.setVisibility(HousekeeperUtils.isEmpty(contents.get(i).getAuthor()) ? View.GONE : View.VISIBLE);

        // The date is cleared explicitly when missing, because this view stays visible and a
        // recycled holder would otherwise keep showing the previous course's date.
        if (!HousekeeperUtils.isEmpty(contents.get(i).getUpdateDate())) {
            holder.updateDate.setText(contents.get(i).getUpdateDate());
        } else {
            holder.updateDate.setText("");
        }
        // Rounds only the two top corners with a 4dp radius converted to pixels; both bottom radii
        // are 0, so the bottom corners stay square.
        holder.cover.setImageUri(contents.get(i).getPhotoUrl()).setCornersRadii(DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 4), 0, 0).display();
        // i is captured at bind time and used as the index into contents when the tap happens.
        holder.itemView.setOnClickListener(view -> handleItemClick(i, view));
    }

    private void handleItemClick(int i, View view) {
        VdsAgent.lambdaOnClick(view);
        // A null entry is still tracked but never reaches the listener, so the callback always
        // receives a non-null entry.
        if (contents.get(i) == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The listener is optional; until setOnItemViewClick has been called, taps are only
        // tracked.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view, contents.get(i));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // Unlike binding, the count tolerates a null list and reports zero rows, so nothing is
        // ever bound from it.
        return contents == null ? 0 : contents.size();
    }

    public void setOnItemViewClick(OnItemViewClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface OnItemViewClickListener {
        void onItemClick(View view, HomepageContentModel.Course.Contents contents);
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        PictureView cover;
        TextView title;
        TextView author;
        TextView updateDate;

        private CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (PictureView) itemView.findViewById(R.id.pv_course_cover);
            title = (TextView) itemView.findViewById(R.id.tv_course_title);
            author = (TextView) itemView.findViewById(R.id.tv_course_author);
            updateDate = (TextView) itemView.findViewById(R.id.tv_update_date);

        }
    }
}
