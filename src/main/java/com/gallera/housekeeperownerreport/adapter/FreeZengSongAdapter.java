/*
 * Fills free-gift rows: for each FreeZengsongModel, bindItem picks an icon, a title and a short
 * subtitle by the item's index. Only indexes 0 to 3 have content. Any other index leaves the
 * recycled row's views as they were.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.FreeZengsongModel;

import java.util.List;

public class FreeZengSongAdapter extends BaseQuickAdapter<FreeZengsongModel, BaseViewHolder> {
    public FreeZengSongAdapter(List<FreeZengsongModel> data) {
        super(R.layout.item_free_zengsong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeZengsongModel item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, FreeZengsongModel item) {
        ImageView imageView = helper.getView(R.id.photo_view_2);
        ZOTextView titleView = helper.getView(R.id.tv_content);
        ZOTextView subTitleView = helper.getView(R.id.title_text_9);

        // The index alone picks the content, not the item's place in the list. Each case sets the
        // image as a background resource and writes fixed title and subtitle texts.
        switch (item.getIndex()) {
            case 0:
                imageView.setBackgroundResource(R.drawable.free_zeng_song_adapter_drawable);
                titleView.setText("赠送智能门锁，门禁系统更智能");
                subTitleView.setText("智能锁");
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.free_zeng_song_adapter_drawable_2);
                titleView.setText("禾家为您提供出租后房屋的宽带");
                subTitleView.setText("宽带");
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.free_zeng_song_adapter_drawable_3);
                titleView.setText("赠送出租前的，全方位房屋保洁");
                subTitleView.setText("首次保洁");
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.free_zeng_song_adapter_drawable_4);
                titleView.setText("赠送租期维修，专业团队为您服务");
                subTitleView.setText("租期维修包");
                break;
            default:
                break;
        }
    }
}
