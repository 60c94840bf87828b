/*
 * Binds each filter option into the rent_reward_filter_tag chip, setting its name and switching
 * its text color and background between the selected and unselected styles according to the bean's
 * isSelected flag.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.RentRewardFilterBean;

public class RentRewardFilterAdapter extends BaseQuickAdapter {

  /**
   * Context used only to resolve the two text colors.
   */
  private Context context;

  public RentRewardFilterAdapter(Context context) {
    super(R.layout.item_rent_reward_filter);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    // The adapter is untyped, so every item must be a RentRewardFilterBean or this cast throws
    // ClassCastException.
    bindFilter(helper, (RentRewardFilterBean) item);
  }

  protected void bindFilter(BaseViewHolder helper, RentRewardFilterBean bean) {
    helper.setText(R.id.rent_reward_filter_tag, bean.getFilterName());
    if (bean.isSelected()) {
      helper.setTextColor(R.id.rent_reward_filter_tag, ContextCompat.getColor(context, R.color.black_light));
      helper.setBackgroundResource(R.id.rent_reward_filter_tag, R.drawable.bg_rent_reward_filter_select);
    } else {
      helper.setTextColor(R.id.rent_reward_filter_tag, ContextCompat.getColor(context, R.color.gray));
      helper.setBackgroundResource(R.id.rent_reward_filter_tag, R.drawable.bg_rent_reward_filter_unselect);
    }
  }
}
