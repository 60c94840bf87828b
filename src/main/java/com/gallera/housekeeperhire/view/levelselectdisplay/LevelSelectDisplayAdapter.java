/*
 * Binds a LevelSelectItem to one picture, choosing the selected or normal icon by the item's flag.
 */
package com.gallera.housekeeperhire.view.levelselectdisplay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 等级Adapter
 */
public class LevelSelectDisplayAdapter extends BaseQuickAdapter<LevelSelectItem, BaseViewHolder> {

    public LevelSelectDisplayAdapter(List<LevelSelectItem> data) {
        super(R.layout.item_level_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelSelectItem item) {
        convertLevel(holder, item);
    }

    /**
     * Because both branches set the image, a recycled row always shows the state of its current
     * item. A null item returns early without touching the view.
     */
    protected void convertLevel(BaseViewHolder holder, LevelSelectItem levelDisplayItem) {
        if (levelDisplayItem == null) {
            return;
        }
        PictureView pictureView = holder.getView(R.id.pic_1);
        if(levelDisplayItem.isSelect()){
            pictureView.setImageUri(levelDisplayItem.selectSrc).display();
        }else{
            pictureView.setImageUri(levelDisplayItem.norSrc).display();
        }
    }
}
