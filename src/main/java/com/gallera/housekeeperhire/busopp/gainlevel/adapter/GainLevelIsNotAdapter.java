/*
 * Binds each single-choice survey option to a tag-styled text item. The option's name is shown,
 * and its selected flag picks either a blue background with one text color or a light grey
 * background with another. The selection state lives in the model, so a row only changes look when
 * it is rebound.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;

import java.util.List;

/**
 * @desc : 获客等级是否适配Adapter
 */
public class GainLevelIsNotAdapter extends BaseQuickAdapter<SurveyConfigSingleChooseModel, BaseViewHolder> {

    /**
     * The given list becomes the adapter's backing data, and every row inflates the same item
     * layout.
     */
    public GainLevelIsNotAdapter(List<SurveyConfigSingleChooseModel> data) {
        super(R.layout.item_hire_gain_level_is_not, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyConfigSingleChooseModel item) {
        SurveyConfigSingleChooseModel model = item;
        helper.setText(R.id.tv_content, model.getName());
        if (model.isSelect()) {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_tag_blue);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.x_wait_for_thirtydp));
        } else {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_tag_lightgrey);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(), R.color.x_revisit));
        }
    }
}
