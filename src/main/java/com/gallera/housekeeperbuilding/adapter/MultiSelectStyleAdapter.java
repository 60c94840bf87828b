/*
 * Inflates item_multiselect_style_option for each MultiSelectStyleBean.OptionListDTO, but convert
 * sets nothing, so each row shows only what that layout itself defines.
 */
package com.gallera.housekeeperbuilding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;

public class MultiSelectStyleAdapter extends BaseQuickAdapter<MultiSelectStyleBean.OptionListDTO, BaseViewHolder> {

    public MultiSelectStyleAdapter() {
        super(R.layout.item_multiselect_style_option);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MultiSelectStyleBean.OptionListDTO optionListDTO) {

    }
}
