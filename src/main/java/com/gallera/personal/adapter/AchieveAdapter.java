/*
 * Binds achievement rows for a list: each AchieveBean supplies an icon URI, a name and a value,
 * and each row's top and bottom views are hidden except at the first and last positions.
 */
package com.gallera.personal.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.personal.R;
import com.gallera.personal.bean.AchieveBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class AchieveAdapter extends BaseQuickAdapter<AchieveBean, BaseViewHolder> {

    public AchieveAdapter() {
        super(R.layout.per_item_mine_achieve);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AchieveBean data) {
        // 个人中心-履约成就item
        bindAchieve(holder, data);
    }

    /**
     * Called from convert for each row. vw_top shows only at position 0, and vw_bottom only at the
     * last index of getData(). With three items, row 0 keeps vw_top, row 2 keeps vw_bottom, and
     * row 1 hides both.
     */
    protected void bindAchieve(BaseViewHolder baseViewHolder, AchieveBean achieveBean) {
        // 成就icon
        ((PictureView) baseViewHolder.getView(R.id.pic_icon)).setImageUri(achieveBean.getIcon()).display();
        // 成就名称
        baseViewHolder.setText(R.id.tv_title, achieveBean.getName());
        // 成就数量
        baseViewHolder.setText(R.id.tv_achieve, achieveBean.getValue());
        // 第一个展示
        baseViewHolder.setGone(R.id.vw_top, baseViewHolder.getBindingAdapterPosition() != 0);
        // 最后一个展示
        baseViewHolder.setGone(R.id.vw_bottom, baseViewHolder.getBindingAdapterPosition() != getData().size() - 1);
    }
}
