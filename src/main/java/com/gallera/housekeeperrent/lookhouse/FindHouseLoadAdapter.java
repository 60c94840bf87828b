package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * 找房加载适配器
 */
public class FindHouseLoadAdapter extends BaseQuickAdapter<LookRecommendHouseData.DataBean.HouseListBean, BaseViewHolder> implements LoadMoreModule {

    public FindHouseLoadAdapter() {
        super(2131561084);

        // Registering the add button as a child-click view sends taps on it to the adapter's
        // child-click listener instead of the item click.
        addChildClickViewIds(2131362322);

    }

    /**
     * Implementing LoadMoreModule makes the library call this to attach paging. Returning the
     * stock module keeps the default load-more behaviour.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookRecommendHouseData.DataBean.HouseListBean item) {
        bindHouseItem(helper, item);
    }

    /**
     * Binds one house row. The add button's label, text colour and background all switch on
     * isSelect together, and the label reads "已添加" when selected.
     */
    protected void bindHouseItem(BaseViewHolder helper, LookRecommendHouseData.DataBean.HouseListBean item) {
        ((TextView) helper.getView(2131375510)).setText(item.getHouseDesc());
        ((TextView) helper.getView(2131375511)).setText(item.getHousePropertyDesc());
        helper.setText(2131377692, item.getReserveType());
        // Hides the reservation label when the type is null or empty, so no blank tag shows.
        helper.setGone(2131377692, TextUtils.isEmpty(item.getReserveType()));
        helper.setText(2131375509, item.getHousePriceDesc());
        ((PictureView) helper.getView(2131365314)).setImageUri(item.getHousePhoto()).setPlaceHolderImage(2131232404).display();
        helper.getView(2131367413).setVisibility(View.VISIBLE);

        // Tag titles are joined with " | " only between entries, so A, B, C gives "A | B | C".
        // With null tags the tag view is not touched.
        StringBuffer sb = new StringBuffer();
        if (item.getTags() != null) {
            for (LookRecommendHouseData.DataBean.HouseListBean.TagsBean bean : item.getTags()) {
                if (sb.length() != 0) {
                    sb.append(" | ");
                }
                sb.append(bean.getTitle());
            }
            ((TextView) helper.getView(2131375508)).setText(sb.toString());
        }

        //添加按钮样式
        helper.setVisible(2131362322, true)
                .setText(2131362322, item.isSelect() ? "已添加" : "添加选房")
                .setTextColor(2131362322, item.isSelect() ? ContextCompat.getColor(getContext(), 2131099691) : ContextCompat.getColor(getContext(), 2131099693))
                .setBackgroundResource(2131362322, item.isSelect() ? 2131233112 : 2131233114)
        ;


        helper.setVisible(2131365513, true);


    }


}
