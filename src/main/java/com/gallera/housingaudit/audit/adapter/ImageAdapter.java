/*
 * Shows a list of image urls as pictures and opens a full-screen gallery on tap, passing the whole
 * list as JSON and the tapped position through ActivityRouter. setList does not notify the
 * adapter, so rows change only after the caller notifies.
 */
package com.gallera.housingaudit.audit.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private Context context;

    private List<String> imageUrls;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setList(List<String> imageUrls) {

        this.imageUrls = imageUrls;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the field with the parent's context; the click handler opens the gallery with
        // whichever context was assigned last.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.housing_item_audit_select_img, null);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {

        String imageUrl = imageUrls.get(position);
        holder.iv_item_audit_img.setImageUri(imageUrl).display();

        //打开大图查看
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                // The whole list is sent, not just the tapped url, and clickPage holds the
                // position captured when this row was bound.
                bundle.putString("imageList", JSON.toJSONString(imageUrls));
                bundle.putInt("clickPage", position);
                ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when ListUtil.isEmpty reports the list empty.
        return ListUtil.isEmpty(imageUrls) ? 0 : imageUrls.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(12077)
        PictureView iv_item_audit_img;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
