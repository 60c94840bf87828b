/*
 * Binds recommended-house records to list rows and supports paged loading through the list
 * library's load-more module. Each row shows the house description, property text, reserve type,
 * price, photo, joined tag titles and an add button. The add button's label, text color and
 * background follow the item's selected flag. The constructor registers that button for child
 * clicks, so its taps reach the host through the library's child-click listener. convert hands
 * each row to bindHouseItem, which sets every view on each bind so a recycled row keeps nothing
 * from an earlier house.
 */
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
        super(R.layout.find_house_load_adapter_layout);

        // A child-click listener set on this adapter receives taps on the add button only because
        // the button is registered here.
        addChildClickViewIds(R.id.find_house_load_adapter_id);

    }

    /**
     * Returns a new BaseLoadMoreModule for this adapter; the load-more state and callbacks live in
     * that module, not in this class.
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
     * Protected, so a subclass can change the row binding while convert stays the single entry
     * point.
     */
    protected void bindHouseItem(BaseViewHolder helper, LookRecommendHouseData.DataBean.HouseListBean item) {
        ((TextView) helper.getView(R.id.find_house_load_adapter_id_7)).setText(item.getHouseDesc());
        ((TextView) helper.getView(R.id.find_house_load_adapter_id_8)).setText(item.getHousePropertyDesc());
        helper.setText(R.id.find_house_load_adapter_id_9, item.getReserveType());
        // A null or empty reserve type is hidden with setGone, so the view takes no layout space
        // instead of leaving a blank gap.
        helper.setGone(R.id.find_house_load_adapter_id_9, TextUtils.isEmpty(item.getReserveType()));
        helper.setText(R.id.find_house_load_adapter_id_6, item.getHousePriceDesc());
        ((PictureView) helper.getView(R.id.find_house_load_adapter_id_2)).setImageUri(item.getHousePhoto()).setPlaceHolderImage(R.drawable.find_house_load_adapter_drawable).display();
        // This view, and view 3 at the end of the method, is set visible on every bind, so a row
        // never keeps a hidden state from an earlier use.
        helper.getView(R.id.find_house_load_adapter_id_4).setVisibility(View.VISIBLE);

        // Tag titles are joined with " | " only between entries, so A, B, C gives "A | B | C".
        // With null tags the tag view is emptied, so a recycled row shows no earlier house's tags.
        StringBuffer sb = new StringBuffer();
        if (item.getTags() != null) {
            for (LookRecommendHouseData.DataBean.HouseListBean.TagsBean bean : item.getTags()) {
                if (sb.length() != 0) {
                    sb.append(" | ");
                }
                sb.append(bean.getTitle());
            }
        }
        ((TextView) helper.getView(R.id.find_house_load_adapter_id_5)).setText(sb.toString());

        //添加按钮样式
        helper.setVisible(R.id.find_house_load_adapter_id, true)
                .setText(R.id.find_house_load_adapter_id, item.isSelect() ? "已添加" : "添加选房")
                .setTextColor(R.id.find_house_load_adapter_id, item.isSelect() ? ContextCompat.getColor(getContext(), R.color.gain_level_detail_activity_color) : ContextCompat.getColor(getContext(), R.color.gain_level_detail_activity_color_2))
                .setBackgroundResource(R.id.find_house_load_adapter_id, item.isSelect() ? R.drawable.find_house_load_adapter_drawable_2 : R.drawable.find_house_load_adapter_drawable_3)
        ;


        helper.setVisible(R.id.find_house_load_adapter_id_3, true);


    }


}
