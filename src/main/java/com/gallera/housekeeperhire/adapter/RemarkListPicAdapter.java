/*
 * Shows remark picture URLs as square thumbnails for a four-column grid, with each cell's size
 * computed once from the screen width in the constructor.
 */
package com.gallera.housekeeperhire.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperhire.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RemarkListPicAdapter extends BaseQuickAdapter {

    private int itemWidth;
    public RemarkListPicAdapter(List<String> data, Context context) {
        super(R.layout.hire_remark_list_item_pic, data);
        // Screen width minus 84dp, split into four: for example, 1080 px wide at density 3 gives
        // (1080 - 252) / 4 = 207 px. The cast requires the context to be an Activity.
        itemWidth = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 84.0F)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPicture(helper, (String) item);
    }

    protected void bindPicture(BaseViewHolder helper, String pictureUrl) {
        PictureView pictureView = (PictureView) helper.getView(R.id.picture_view);
        pictureView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
        // Clears any background resource on the recycled view before loading the URL into it.
        pictureView.setBackgroundResource(0);
        pictureView.setImageUri(pictureUrl).display();
    }

}
