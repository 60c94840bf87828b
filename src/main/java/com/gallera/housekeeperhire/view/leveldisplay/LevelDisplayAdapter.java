/*
 * Binds each LevelDisplayItem to one picture in the item_level_display_layout row.
 */
package com.gallera.housekeeperhire.view.leveldisplay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 等级Adapter
 */
public class LevelDisplayAdapter extends BaseQuickAdapter<LevelDisplayItem,BaseViewHolder> {

    public LevelDisplayAdapter(List<LevelDisplayItem> data) {
        super(R.layout.item_level_display_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelDisplayItem item) {
        convertLevel(holder,item);
    }

    /**
     * Every row shows selectSrc and norSrc is never read, so all icons look alike. A null item
     * returns early and leaves the view as it was.
     */
    protected void convertLevel(BaseViewHolder holder, LevelDisplayItem levelDisplayItem){
        if(levelDisplayItem == null){
            return;
        }
        PictureView pictureView = holder.getView(R.id.pic_1);
        pictureView.setImageUri(levelDisplayItem.selectSrc).display();
    }
}
