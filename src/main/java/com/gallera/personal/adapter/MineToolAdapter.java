/*
 * Binds HaloToolBean items to per_item_mine_tools cells: convert passes each item to bindTool,
 * which sets the title text and hands the icon URI to a PictureView.
 */
package com.gallera.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.HaloToolBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class MineToolAdapter extends BaseQuickAdapter<HaloToolBean, BaseViewHolder> {

    public MineToolAdapter() {
        super(R.layout.per_item_mine_tools);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HaloToolBean data) {
        bindTool(holder, data);
    }

    /**
     * Looks up pic_app_icon and tv_app_name, so the per_item_mine_tools layout must declare both
     * ids.
     */
    protected void bindTool(BaseViewHolder baseViewHolder, HaloToolBean dto) {
        PictureView picImagView = baseViewHolder.getView(R.id.pic_app_icon);
        baseViewHolder.setText(R.id.tv_app_name, dto.getTitle());
        picImagView.setImageUri(dto.getIcon()).display();
    }

}
