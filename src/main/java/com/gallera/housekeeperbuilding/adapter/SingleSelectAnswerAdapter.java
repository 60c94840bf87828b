/*
 * Binds one option row of a question. The row shows the option name as the title and a checkbox
 * plus title colour that mirror the option's isCheck flag. It also holds a nested list of the
 * option's other styles, shown through a fresh MultiSelectAnswerOtherAdapter.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;

/**
 * @title: 单选题选项
 */

public class SingleSelectAnswerAdapter extends BaseQuickAdapter<MultiSelectStyleBean.OptionListDTO, BaseViewHolder> {

    /**
     * Not read by this adapter itself; it is only forwarded to each nested adapter.
     */
    private boolean multiSelect;

    public SingleSelectAnswerAdapter(boolean multiSelect) {
        super(R.layout.item_singleselect_answer);
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiSelectStyleBean.OptionListDTO optionListDTO) {
        convertOption(baseViewHolder,optionListDTO);
    }

    protected void convertOption(BaseViewHolder baseViewHolder, MultiSelectStyleBean.OptionListDTO optionListDTO) {
        baseViewHolder.setText(R.id.tv_title,optionListDTO.getOptionName());
        CheckBox checkBox=baseViewHolder.getView(R.id.check_box);
        RecyclerView recyclerView=baseViewHolder.getView(R.id.rv_other_options);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // drops the previous option's sub-list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiSelectAnswerOtherAdapter otherAdapter=new MultiSelectAnswerOtherAdapter(multiSelect);
        recyclerView.setAdapter(otherAdapter);
        otherAdapter.setNewInstance(optionListDTO.getOtherStyle());
        // isCheck equal to defaultOne means checked: blue title and ticked box. Any other value
        // gives a gray title and a cleared box. Both branches set both, so reused rows don't keep
        // old state.
        if (optionListDTO.getIsCheck()==BuildingConstants.defaultOne){
            baseViewHolder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.blue_0d));
            checkBox.setChecked(true);
        }else {
            baseViewHolder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.gray_33));
            checkBox.setChecked(false);
        }
    }
}
