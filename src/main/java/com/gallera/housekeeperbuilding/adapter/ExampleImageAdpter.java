/*
 * Shows each image URL string in a PictureView cell of item_example_image;
 * ExampleBottomSheetAdapter makes one per example group and fills it with that group's image list.
 */
package com.gallera.housekeeperbuilding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ExampleImageAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The URL is handed to the view as is, and display() loads it.
     */
    protected void bindImage(BaseViewHolder holder, String imageUrl) {
        ((PictureView) holder.getView(R.id.iv_image)).setImageUri(imageUrl).display();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        bindImage(baseViewHolder, item);
    }

    public ExampleImageAdpter() {
        super(R.layout.item_example_image);
    }
}
