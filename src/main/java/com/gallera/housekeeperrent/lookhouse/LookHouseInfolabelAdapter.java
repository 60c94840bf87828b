/*
 * Binds each label entry of a customer detail to one text view row. It sets the row's text and,
 * when given, its text and background colours from hex strings that may lack a leading '#'. A
 * string Color.parseColor cannot read makes binding throw.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperrent.bean.CustomerDetailBaseInfoModel;

public class LookHouseInfolabelAdapter extends BaseQuickAdapter<CustomerDetailBaseInfoModel.LabelInfoListBean, BaseViewHolder> {

    public LookHouseInfolabelAdapter() {
        super(R.layout.look_house_infolabel_adapter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBaseInfoModel.LabelInfoListBean item) {
        ZOTextView tvItem = helper.getView(R.id.clue_false_fragment_id);
        tvItem.setText(item.getLabel());
        if(!TextUtils.isEmpty(item.getColor()))  {
            // Like the background, the text colour gets a '#' added when it lacks one. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            String textColor = item.getColor();
            tvItem.setTextColor(Color.parseColor(textColor.startsWith("#") ? textColor : "#" + textColor));
        }
        if(!TextUtils.isEmpty(item.getBackgroundColor())) {
            // mutate() gives this row its own drawable state, so setting the colour does not
            // change the background shared with other rows built from the same layout.
            GradientDrawable gd = (GradientDrawable) tvItem.getBackground().mutate();
            String bgColor = item.getBackgroundColor();
            // the colour may come without its leading '#'
            if (!TextUtils.isEmpty(bgColor) && !bgColor.startsWith("#")) {
                bgColor = "#" + bgColor;
            }
            gd.setColor(Color.parseColor(bgColor));
        }
    }
}
