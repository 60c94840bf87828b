/*
 * Shows each multi-select option as a checkbox with its name, plus a nested list of extra answer
 * fields from its otherStyle items, rendered by MultiSelectAnswerOtherAdapter. The option's
 * isCheck drives the checkbox, the name colour and whether the nested list is visible. Toggling
 * the box writes isCheck back to the DTO. The enabled flag given at construction is passed on to
 * every nested adapter.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 多选答案展示适配器
 */
public class MultiSelectAnswerAdapter extends BaseQuickAdapter<MultiSelectStyleBean.OptionListDTO, BaseViewHolder> {
    //是否可输入
    private boolean enabled = true;

    public MultiSelectAnswerAdapter(boolean enabled) {
        super(R.layout.housekeeper_adapter_multi_select_counfig);
        this.enabled = enabled;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiSelectStyleBean.OptionListDTO optionListDTO) {
        bindOption(holder, optionListDTO);
    }

    //绑定选项
    protected void bindOption(BaseViewHolder holder, MultiSelectStyleBean.OptionListDTO dto) {
        holder.setText(R.id.mtv_option_name, dto.getOptionName());
        CheckBox mCb = holder.getView(R.id.mcb_multi_select);
        RecyclerView mRvOtherStyle = holder.getView(R.id.multi_select_other_stye);
        // A fresh layout manager and nested adapter are built on every bind. Each option's extra
        // fields therefore get their own adapter instance, carrying the current enabled flag.
        mRvOtherStyle.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiSelectAnswerOtherAdapter mMultiSelectAnswerOtherAdapter = new MultiSelectAnswerOtherAdapter(enabled);
        mRvOtherStyle.setAdapter(mMultiSelectAnswerOtherAdapter);
        mMultiSelectAnswerOtherAdapter.setNewInstance(dto.getOtherStyle());
        // The listener is cleared before setChecked. Otherwise the recycled checkbox's old
        // listener would fire and write isCheck into the option it was previously bound to.
        mCb.setOnCheckedChangeListener(null);
        // Only an isCheck equal to defaultOne counts as checked. Any other value shows the box
        // unchecked, with a gray name and hidden extra fields.
        if (dto.getIsCheck() == BuildingConstants.defaultOne) {
            mCb.setChecked(true);
            holder.setTextColor(R.id.mtv_option_name, ContextCompat.getColor(getContext(), R.color.res_portal_main));
            mRvOtherStyle.setVisibility(View.VISIBLE);
        } else {
            mCb.setChecked(false);
            holder.setTextColor(R.id.mtv_option_name, ContextCompat.getColor(getContext(), R.color.res_portal_color_gray_3));
            mRvOtherStyle.setVisibility(View.GONE);
        }
        // Toggling writes isCheck back and shows or hides the extra inputs. It does not
        // recolour the name. The VdsAgent and Sensors calls wrap the handler for click tracking.
        mCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            // Unchecking stores 0 and checking stores defaultOne, which matches the test above on
            // the next bind.
            dto.setIsCheck(isChecked ? BuildingConstants.defaultOne : 0);
            if (isChecked) {
                mRvOtherStyle.setVisibility(View.VISIBLE);
            } else {
                mRvOtherStyle.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }
}
