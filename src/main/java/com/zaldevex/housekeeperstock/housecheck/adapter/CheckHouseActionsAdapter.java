/*
 * Binds check-house action rows in a quick-adapter list and picks where a tapped row should route.
 * Action types 1 and 5 show the button title in one view and hide the other, while type 1 alone
 * maps to fixed problem routes by its status and any other type uses the URL stored in the bean.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsItemBean;

/**
 * 功能描述: 验真房 操作 适配器
 */
public class CheckHouseActionsAdapter extends BaseQuickAdapter<CheckHouseActionsItemBean, BaseViewHolder> {
    public CheckHouseActionsAdapter() {
        super(R.layout.item_check_house_actions);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHouseActionsItemBean item) {
        bindActions(helper, item);
    }

    /**
     * For type 1 or 5, tv_right_now is hidden and the button title goes into
     * check_house_actions_adapter_id; for any other type it is the reverse. A status of 0 picks
     * the first of the two colors for tv_right_now.
     */
    protected void bindActions(BaseViewHolder holder, CheckHouseActionsItemBean bean) {
        holder.setText(R.id.tv_content_2, bean.getActionName())
            .setText(R.id.tv_content, bean.getActionTitle())
            .setGone(R.id.tv_right_now, isProblemType(bean.getActionType()))
            .setGone(R.id.check_house_actions_adapter_id, !isProblemType(bean.getActionType()))
            .setTextColor(R.id.tv_right_now,
                ContextCompat.getColor(getContext(),
                    bean.getActionStatus() == 0 ? R.color.quote_edit_presenter_impl_color : R.color.entry_adapter_color_4))
            .setText(isProblemType(bean.getActionType()) ? R.id.check_house_actions_adapter_id : R.id.tv_right_now,
                bean.getButtonTitle());
    }

    /**
     * Type 5 counts as a problem type when drawing, but here it falls to the else branch and
     * returns the bean's own getRouterUrl().
     */
    public String getRouterUrl(int position) {
        if (1 == getItem(position).getActionType()) {
            return 1 == getItem(position).getActionStatus()
                ? "zaldevexCustomer://keeperStockModule/CheckHouseProblemResultActivity"
                : "zaldevexCustomer://keeperStockModule/CheckHouseProblemSolveActivity";
        } else {
            return getItem(position).getRouterUrl();
        }
    }

    private boolean isProblemType(int processType) {
        return 1 == processType || 5 == processType;
    }
}
