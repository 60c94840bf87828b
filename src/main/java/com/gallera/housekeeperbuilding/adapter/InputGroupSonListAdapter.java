/*
 * Binds one EditText row of a grouped input list to an InputListDTO. It picks the keyboard from
 * contentStyle, shows the stored value or a placeholder, and shows a unit label beside it. On each
 * bind, the TextWatcher left on a recycled view is found in the view's tag and removed before any
 * text is set. A new watcher is then attached that writes edits back into the DTO and shows or
 * hides the unit label. The enabled flag is fixed at construction and applies to every row.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.InputGroupListBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;

/**
 * 输入类(组下分组展示)<br/>
 * Description: 输入内容-分组展示输入项
 */
public class InputGroupSonListAdapter extends BaseQuickAdapter<InputGroupListBean.GroupListDTO.InputListDTO, BaseViewHolder> {
    //是否可输入
    private boolean enabled;

    public InputGroupSonListAdapter(boolean enabled) {
        super(R.layout.house_adapter_input_group_son_list);
        this.enabled = enabled;
    }

    @Override
    protected void convert(BaseViewHolder holder, InputGroupListBean.GroupListDTO.InputListDTO groupsDTO) {
        bindInputItem(holder, groupsDTO);
    }

    //绑定输入项
    protected void bindInputItem(BaseViewHolder holder, InputGroupListBean.GroupListDTO.InputListDTO dto) {
        EditText mEtSingleInput = holder.getView(R.id.med_single_input);
        // The previous binding's watcher is kept in this tag. Removing it first stops the setText
        // calls below from writing this row's text into the DTO the recycled view showed before.
        Object oldWatcher = mEtSingleInput.getTag(R.id.med_single_input);
        if (oldWatcher instanceof TextWatcher) {
            mEtSingleInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        EditFilterUtils.setEditFilter(mEtSingleInput, 5);
        String contentStyle = dto.getContentStyle();
        if (BuildingConstants.styleOne.equals(contentStyle)) {
            mEtSingleInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (BuildingConstants.styleThree.equals(contentStyle)) {
            mEtSingleInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            mEtSingleInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        mEtSingleInput.setHint(dto.getInputName());
        // An empty value shows the placeholder as hint and hides the unit. Otherwise the value is
        // shown with the unit, and the hint stays as inputName.
        if (TextUtils.isEmpty(dto.getInputValue())) {
            mEtSingleInput.setHint(dto.getInputPlaceHolder());
            mEtSingleInput.setText("");
            holder.setGone(R.id.mtv_pay_unit, true);
        } else {
            mEtSingleInput.setText(dto.getInputValue());
            holder.setVisible(R.id.mtv_pay_unit, true);
        }
        // The unit text comes from the placeholder: one containing 年龄 gets 岁, and one containing
        // 收入 gets w.
        if (dto.getInputPlaceHolder().contains("年龄")) {
            holder.setText(R.id.mtv_pay_unit, "岁");
        } else if (dto.getInputPlaceHolder().contains("收入")) {
            holder.setText(R.id.mtv_pay_unit, "w");
        }
        mEtSingleInput.setEnabled(enabled);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores null rather than an empty string. Both read as empty
                // on the next bind.
                if (TextUtils.isEmpty(s.toString())) {
                    dto.setInputValue(null);
                    holder.setGone(R.id.mtv_pay_unit, true);
                } else {
                    dto.setInputValue(s.toString());
                    holder.setVisible(R.id.mtv_pay_unit, true);
                }
            }
        };
        // Tagging the new watcher lets the next bind of this recycled view find and remove it.
        mEtSingleInput.setTag(R.id.med_single_input, watcher);
        mEtSingleInput.addTextChangedListener(watcher);
    }
}
