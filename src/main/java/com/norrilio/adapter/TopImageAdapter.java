/*
 * Loads a list of image strings with Glide, with each image view sized to 70% of the base width
 * given to the constructor.
 */
package com.norrilio.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;

public class TopImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int baseWidth;
    public TopImageAdapter(int baseWidth) {
        super(R.layout.item_top_image);
        this.baseWidth = baseWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, String item) {
        // A null or empty string binds nothing, so no load is started.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        ImageView imageView = helper.getView(R.id.imageview_item_top_image);
        // The width is truncated to an int: a baseWidth of 375 gives 262.5, which becomes 262.
        imageView.getLayoutParams().width = (int) (baseWidth * 0.7);
        Glide.with(getContext())
                .load(item)
                .into(imageView);
    }

    /**
     * Ids and view types both equal the position, so no two positions share a holder.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
