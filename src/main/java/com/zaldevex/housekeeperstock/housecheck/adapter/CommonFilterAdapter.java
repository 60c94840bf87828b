package com.zaldevex.housekeeperstock.housecheck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.housecheck.model.IFilterItemBean;

public class CommonFilterAdapter<BEAN extends IFilterItemBean> extends BaseQuickAdapter<BEAN, BaseViewHolder> {

    /**
     * -1 means no row is marked. Only the row whose adapter position equals this shows the marker.
     * The caller must refresh after changing it.
     */
    public int selectedPosition = -1;

    public CommonFilterAdapter() {
        super(2131563729);
    }

    @Override
    protected void convert(BaseViewHolder helper, BEAN item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, BEAN item) {
        helper.setText(2131374565, item.getContent())
                .setVisible(2131380291, helper.getAdapterPosition() == selectedPosition);
    }
}
