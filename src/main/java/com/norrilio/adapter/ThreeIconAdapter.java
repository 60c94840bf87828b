/*
 * Shows indicator values with their labels in a layout whose id the caller chooses. Each value is
 * drawn in a bold font loaded from the app assets, and the last item of each group of three drops
 * its divider.
 */
package com.norrilio.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.norrilio.R;
import com.norrilio.model.AchievementBuildSubOverviewModel;

public class ThreeIconAdapter extends BaseQuickAdapter<AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.AtomIndicatorDataBean, BaseViewHolder> {

    public ThreeIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.AtomIndicatorDataBean item) {
        bindData(helper, item);
    }


    protected void bindData(BaseViewHolder helper, AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean.AtomIndicatorDataBean item) {
        if (item == null) {
            return;
        }
        // The font is loaded from assets on every bind; createFromAsset throws if the file is
        // missing.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        ZOTextView zoTextView = helper.getView(R.id.tv_item_three_icon_value);
        zoTextView.setText(item.getValue());
        zoTextView.setTypeface(typeface);
        helper.setText(R.id.tv_item_three_icon_text, item.getText());
        //每三个中的最后一个隐藏分隔线
        helper.setGone(R.id.item_three_icon_divider, (helper.getAdapterPosition() + 1) % 3 == 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
