/*
 * Shows company options as checkbox rows, and the last item is the free-text "其他" entry. Only that
 * last row can show its input box, and only while it is checked. Each bind takes the previous
 * TextWatcher out of the EditText's tag and removes it before attaching a new one, so a recycled
 * row never reports text for an earlier item. Checkbox toggles write the selected flag back into
 * the bean. Typed text goes to the listener set through setOnOtherPropertyInputListener.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PropertyStyleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 多选以及输入作答适配器
 */
public class MultiSelectInputAnswerAdapter extends BaseQuickAdapter<PropertyStyleBean, BaseViewHolder> {

    /**
     * Enables or disables the input box on every row; it is fixed when the adapter is constructed.
     */
    private boolean editable;

    /**
     * May be null, in which case typed text is not reported to anyone.
     */
    private OtherPropertyInputListener listener;

    public MultiSelectInputAnswerAdapter(boolean editable) {
        super(R.layout.item_multi_select_input_answer);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PropertyStyleBean bean) {
        EditText etInput = viewHolder.getView(R.id.et_input);
        etInput.setEnabled(editable);
        // The watcher attached by the previous bind of this view is kept in the tag under
        // R.id.et_input, so it can be found and removed here before the view shows another item.
        Object oldWatcher = etInput.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The last position is the "other" row. With three items, position 2 gets the input box.
        // With a single item, that item is the "other" row and its option part is hidden.
        if (getItemPosition(bean) == getData().size() - 1) {
            if (getData().size() < 2) {//当只有其他一个选项的时候，需要隐藏其他按钮，只保留输入框
                viewHolder.setGone(R.id.cl_option, true);
            } else {
                viewHolder.setVisible(R.id.cl_option, true);
                viewHolder.setText(R.id.tv_desc, "其他");
            }
            if (TextUtils.isEmpty(bean.getPropertyCompany())) {
                etInput.setHint("请输入楼盘所属物业公司");
            } else {
                etInput.setText(bean.getPropertyCompany());
            }
        } else {
            viewHolder.setVisible(R.id.cl_option, true);
            viewHolder.setText(R.id.tv_desc, bean.getPropertyCompany());
        }
        // Added after the prefilled setText above, so showing an existing company name does not
        // call the listener; only later edits report the full current text.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onOtherPropertyInput(s.toString());
                }
            }
        };
        etInput.addTextChangedListener(watcher);
        etInput.setTag(R.id.et_input, watcher);
        CheckBox cbOption = viewHolder.getView(R.id.cb_option);
        // Cleared before setChecked so that restoring a recycled row's state does not run the
        // toggle handler and write a stale flag into this bean.
        cbOption.setOnCheckedChangeListener(null);
        if (bean.isSelected()) {
            viewHolder.setTextColor(R.id.tv_desc, ContextCompat.getColor(getContext(), R.color.sp_base_color));
            cbOption.setChecked(true);
            //只有是最后一个其他选项的时候才会显示输入框
            if (getItemPosition(bean) == getData().size() - 1) {
                viewHolder.setVisible(R.id.et_input, true);
            } else {
                viewHolder.setGone(R.id.et_input, true);
            }
        } else {
            viewHolder.setTextColor(R.id.tv_desc, ContextCompat.getColor(getContext(), R.color.gray));
            cbOption.setChecked(false);
            viewHolder.setGone(R.id.et_input, true);
        }

        // Repeats the bind-time styling when the user toggles. The bean's selected flag is also
        // written here.
        cbOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            bean.setSelected(isChecked);
            if (isChecked) {
                viewHolder.setTextColor(R.id.tv_desc, ContextCompat.getColor(getContext(), R.color.sp_base_color));
                // The position is looked up at toggle time, so the last-row rule uses the list as
                // it is when the user taps.
                if (getItemPosition(bean) == getData().size() - 1) {
                    viewHolder.setVisible(R.id.et_input, true);
                } else {
                    viewHolder.setGone(R.id.et_input, true);
                }
            } else {
                viewHolder.setTextColor(R.id.tv_desc, ContextCompat.getColor(getContext(), R.color.gray));
                viewHolder.setGone(R.id.et_input, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    public void setOnOtherPropertyInputListener(OtherPropertyInputListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole text of the "other" box after every change, not only the changed part.
     */
    public interface OtherPropertyInputListener {
        void onOtherPropertyInput(String text);
    }
}
