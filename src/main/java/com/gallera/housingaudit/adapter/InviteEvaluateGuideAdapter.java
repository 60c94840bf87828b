/*
 * Binds each guide scene bean into a single scene-name cell and styles that cell by the bean's
 * selected flag. A selected scene gets the primary rounded background with white text; any other
 * scene gets the grey rounded background with dark text. The constructor fixes the layout, and
 * convert hands off to bindScene so a subclass can change the binding.
 */
package com.gallera.housingaudit.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateGuideBean;

public class InviteEvaluateGuideAdapter extends BaseQuickAdapter<InviteEvaluateGuideBean, BaseViewHolder> {
  public InviteEvaluateGuideAdapter() {
    super(R.layout.housingaudit_item_guide_scene);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, InviteEvaluateGuideBean bean) {
    bindScene(baseViewHolder, bean);
  }

  protected void bindScene(BaseViewHolder holder, InviteEvaluateGuideBean bean) {

    holder.setText(R.id.tv_scene_name, bean.getSceneName());

    // Both branches set the background and the text colour, so a recycled cell never keeps the
    // other state's styling.
    if (bean.isSelected()) {
      holder.setBackgroundResource(R.id.tv_scene_name, R.drawable.housingaudit_bg_corners2_primary)
          .setTextColor(R.id.tv_scene_name,
              ContextCompat.getColor(getContext(), R.color.housingaudit_color_white));
    } else {
      holder.setBackgroundResource(R.id.tv_scene_name, R.drawable.housingaudit_bg_corners2_f4)
          .setTextColor(R.id.tv_scene_name,
              ContextCompat.getColor(getContext(), R.color.housingaudit_color_333));
    }
  }
}
