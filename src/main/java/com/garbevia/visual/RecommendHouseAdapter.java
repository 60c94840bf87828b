/*
 * Shows a list of image URLs as Fresco image views built in code: 74dp squares with rounded
 * corners, a translucent background and a 12dp right margin. setUrlLists supplies the data; a null
 * list gives no items. Tapping an image opens a gallery screen through ActivityRouter, passing the
 * whole URL list as JSON along with the tapped index.
 */
package com.garbevia.visual;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.utils.DraweeHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class RecommendHouseAdapter extends RecyclerView.Adapter {
    private List<String> urlList;

    /**
     * Only stores the list and does not notify the adapter, so it has to be called before the
     * adapter is attached for the rows to reflect it.
     */
    public void setUrlLists(List<String> lists) {
        this.urlList = lists;
    }

    public RecommendHouseAdapter() {
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Taken from the parent in onCreateViewHolder and later used by onBindViewHolder and the click
     * handler, which therefore rely on a holder having been created first.
     */
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        SimpleDraweeView view = new SimpleDraweeView(context);
        // The overlay colour paints the area outside the rounded corners with the same translucent
        // colour that is used as the view background.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(8f) ;
        roundingParams.setOverlayColor(Color.parseColor("#0F000000"));
        roundingParams.setRoundAsCircle(false);
        view.getHierarchy().setRoundingParams(roundingParams);
        view.setBackgroundColor(Color.parseColor("#0F000000"));
        // DensityUtils.dip2px converts the dp sizes to pixels for the current screen, so the tiles
        // keep the same physical size across densities.
        int size = DensityUtils.dip2px(context, 74);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(size, size);
        layoutParams.rightMargin = DensityUtils.dip2px(context, 12);
        view.setLayoutParams(layoutParams);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each bind builds a fresh hierarchy with a 300 ms fade, a FIT_XY placeholder and 8-pixel
        // corners, replacing the one set in onCreateViewHolder; the new rounding params carry no
        // overlay colour.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(8) ;
        roundingParams.setRoundAsCircle(false);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setRoundingParams(roundingParams)
                .build();
        ((SimpleDraweeView) holder.itemView).setHierarchy(hierarchy);


        ((SimpleDraweeView) holder.itemView).setController(DraweeHelper.getInstance()
                .frescoController(urlList.get(position)));
        // The lambda captures the position this row was bound with, and that value is sent as the
        // gallery's starting index.
        holder.itemView.setOnClickListener(v1 -> openImageGallery(position, v1));

    }

    /**
     * Packs every URL as a JSON string under "imageList" and the tapped index under "clickPage";
     * e.g. tapping the third image sends clickPage 2. The VdsAgent hook runs before the navigation
     * and the Sensors tracking call runs after it.
     */
    private void openImageGallery(int position, View v1) {
        VdsAgent.lambdaOnClick(v1);
        Bundle bundle = new Bundle();
        bundle.putString("imageList", JSON.toJSONString(urlList));
        bundle.putInt("clickPage", position);
        ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity", bundle);

        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }
}
