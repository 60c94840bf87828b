/*
 * Fills the rank column of the last-build table, setting only each row's rank text.
 */
package com.norrilio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.LastBuildModel;

public class LastBuildFirstAdapter extends BaseQuickAdapter<LastBuildModel.TableBean.DataListBean, BaseViewHolder> {
    public LastBuildFirstAdapter() {
        super(R.layout.item_build_last_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastBuildModel.TableBean.DataListBean item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, LastBuildModel.TableBean.DataListBean item) {
        // Only the rank is bound here; LastBuildContentAdapter binds the other fields of this bean
        // type.
        helper.setText(R.id.tv_rank_build_detail,item.getRank());

    }
}
