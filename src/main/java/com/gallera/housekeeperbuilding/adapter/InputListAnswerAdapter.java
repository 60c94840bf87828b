/*
 * Binds each InputListDTO to a BFormA form row: its label, description, required marker, value or
 * placeholder, and an input mode picked from contentStyle. The row's value view is reached through
 * getMTvValue(). Its previous TextWatcher, kept in its tag under the BFormA's id, is removed
 * before any text is set. A new watcher is attached last, so only the current row's DTO receives
 * edits.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.InputListStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

/**
 * 文本输入 输入类答案展示
 */
public class InputListAnswerAdapter extends BaseQuickAdapter<InputListStyleBean.InputListDTO, BaseViewHolder> {
    //是否可编辑
    private boolean enabled;

    public InputListAnswerAdapter(boolean enabled) {
        super(R.layout.housekeeper_item_single_input);
        this.enabled = enabled;
    }

    @Override
    protected void convert(BaseViewHolder holder, InputListStyleBean.InputListDTO groupsDTO) {
        bindItem(holder, groupsDTO);
    }

    //绑定输入项
    protected void bindItem(BaseViewHolder holder, InputListStyleBean.InputListDTO dto) {
        BFormA mBfTextInput = holder.getView(R.id.mbf_text_input);
        // Without this removal, setValueText below would fire the recycled view's old watcher and
        // overwrite another row's inputValue.
        Object oldWatcher = mBfTextInput.getMTvValue().getTag(R.id.mbf_text_input);
        if (oldWatcher instanceof TextWatcher) {
            mBfTextInput.getMTvValue().removeTextChangedListener((TextWatcher) oldWatcher);
        }
        mBfTextInput.setShowType(BuildingConstants.modeOne);
        mBfTextInput.setDescText(dto.getInputDesc());
        mBfTextInput.setKeyText(dto.getInputName());
        EditFilterUtils.setEditFilter(mBfTextInput.getMTvValue(), 50);
        // setValueText runs on both paths, so a recycled row never keeps the previous row's text.
        // The hint is set only when the value is empty.
        if (TextUtils.isEmpty(dto.getInputValue())) {
            mBfTextInput.setValueText("");
            mBfTextInput.setValueHint(dto.getInputPlaceHolder());
        } else {
            mBfTextInput.setValueText(dto.getInputValue());
        }
        String contentStyle = dto.getContentStyle();
        // Only isMust == 1 adds the required "*" tag. Other values clear the tag.
        if (dto.getIsMust() == 1) {
            mBfTextInput.setKeyTag("*");
        } else {
            mBfTextInput.setKeyTag("");
        }
        // styleOne accepts numbers with a decimal point, and styleThree accepts only the digits
        // 0-9 through a key listener. Any other style goes through setValueInputType with
        // BuildingConstants.index.
        if (BuildingConstants.styleOne.equals(contentStyle)) {
            mBfTextInput.setValueInputType(BuildingConstants.stepOne);
            mBfTextInput.getMTvValue().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (BuildingConstants.styleThree.equals(contentStyle)) {
            mBfTextInput.getMTvValue().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            mBfTextInput.setValueInputType(BuildingConstants.index);
        }
        mBfTextInput.getMTvValue().setEnabled(enabled);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing, is copied as-is, so an emptied field stores an
                // empty string rather than null.
                dto.setInputValue(s.toString());
            }
        };
        mBfTextInput.getMTvValue().addTextChangedListener(watcher);
        mBfTextInput.getMTvValue().setTag(R.id.mbf_text_input, watcher);
    }
}
