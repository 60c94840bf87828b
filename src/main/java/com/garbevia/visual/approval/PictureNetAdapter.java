package com.garbevia.visual.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.ImageUrl;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of images loaded from URLs with Glide and opens a full-screen gallery at the image
 * that was tapped. The list passed to the constructor is the data source, and the item count and
 * row ids come straight from it. Each row holds a single ImageView, which ButterKnife binds in
 * Contentholder.
 */
public class PictureNetAdapter extends RecyclerView.Adapter<PictureNetAdapter.Contentholder> {

    private Context context;
    private List<ImageUrl> imageUrls;

    public PictureNetAdapter(Context context,List<ImageUrl> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public Contentholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_net_picture, viewGroup, false);
        return new Contentholder(view);
    }

    @Override
    public void onBindViewHolder(Contentholder holder, final int position) {
        // A null or empty list gives a count of 0, so in practice rows are bound only when images
        // exist.
        if (imageUrls != null && imageUrls.size() > 0) {
            // If a URL fails to load, a placeholder drawable is shown in its place.
            Glide.with(context).load(imageUrls.get(position).url)
                    .error(R.drawable.img_no_find)
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The gallery receives all the URLs as strings, together with the tapped
                    // position, so it opens on that image and can page through the others. For
                    // example, tapping the third of five images passes five URLs and position 2.
                    List<String> imageList = new ArrayList<>();
                    for (int i =0;i<imageUrls.size();i++){
                        imageList.add(imageUrls.get(i).url);
                    }
                    ConfigPageRouter.startBigImageGalleryActivity(context,imageList,position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever the list is reordered or items
        // are added in front.
        return position;
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public class Contentholder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_show)
        ImageView imageView;

        public Contentholder(View itemView) {
            super(itemView);
            // Fills the annotated imageView field from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
