/*
 * Builds an editable house-evaluation form from HouseEvaInfoBean.DataBean rows, each rendered with
 * the layout for its item type. Each row shows its name, a required marker and tip visibility. Its
 * body then depends on the type: read-only text, a single input, a start/end range, a hinted
 * input, or single- or multi-choice summaries. Text inputs write the trimmed text back into the
 * row's value beans as the user types. setNoClick turns off editing for rows bound after it is
 * called.
 */
package com.gallera.housingaudit.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;

import java.util.List;

public class HouseEvaInfoAdapter extends BaseMultiItemQuickAdapter<HouseEvaInfoBean.DataBean, BaseViewHolder> {

    /**
     * Item type codes 1 to 7 match the layouts registered in the constructor, and a row's
     * getItemType picks one of them.
     */
    private final int textType = 1;
    private final int inputType = 2;
    private final int singleChoiceType = 3;
    private final int rangeType = 4;
    private final int hintInputType = 5;
    private final int multiChoiceType = 6;
    /**
     * Type 7 has a layout, but bindDataItem has no branch for it, so those rows get only the
     * shared name, marker and tip handling.
     */
    private final int unitType = 7;

    /**
     * Starts true; once setNoClick sets it to false, no code here sets it back.
     */
    private boolean editable = true;

    public HouseEvaInfoAdapter() {
        addItemType(textType, R.layout.housingaudit_item_basic_info);
        addItemType(inputType, R.layout.housingaudit_item_basic_info_edit);
        addItemType(singleChoiceType, R.layout.housingaudit_item_basic_info_choice);
        addItemType(rangeType, R.layout.housingaudit_item_basic_info_range);
        addItemType(hintInputType, R.layout.housingaudit_item_basic_info_edit_hint);
        addItemType(multiChoiceType, R.layout.housingaudit_item_basic_info_choice_multi);
        addItemType(unitType, R.layout.housingaudit_item_basic_info_edit_unit);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseEvaInfoBean.DataBean o) {
        bindDataItem(baseViewHolder, o);
    }

    protected void bindDataItem(BaseViewHolder holder, HouseEvaInfoBean.DataBean dataBean) {

        // Holders are kept out of recycling, so each holder stays with one row and the
        // TextWatchers added below never serve another row's data.
        holder.setIsRecyclable(false);

        String name = dataBean.getName();
        List<HouseEvaInfoBean.DataBean.ValueBean> value = dataBean.getValue();
        String tip = dataBean.getTip();

        // The marker shows only when the required value's string form is exactly "1", e.g. 1 or
        // "1", and any other value hides it.
        holder.setVisible(R.id.tv_necessary, "1".equals(dataBean.getIsRequired().toString()));
        holder.setText(R.id.tv_name, name);

        // Only visibility is set here, and the tip text itself is used only as the hint of the
        // hinted input type.
        if (TextUtils.isEmpty(tip)) {
            holder.setGone(R.id.tv_tip, true);
        } else {
            holder.setGone(R.id.tv_tip, false);
        }

        if (dataBean.getItemType() == textType) {

            // An empty or null value list leaves tv_content_1 unchanged.
            if (value != null && value.size() > 0)
                holder.setText(R.id.tv_content_1, value.get(0).getValue());

        } else if (dataBean.getItemType() == inputType) {

            EditText editText = holder.getView(R.id.et_input_content);
            editText.setEnabled(editable);
            // The text is filled in before the watcher is added, so filling it does not trigger a
            // write-back.
            editText.setText(value.get(0).getValue());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    // The write-back looks the row up by the holder's current adapter position
                    // rather than the bean captured at bind time, and it always targets the first
                    // value entry.
                    getData()
                            .get(holder.getAdapterPosition()).getValue().get(0).setValue(content);
                }
            });

        } else if (dataBean.getItemType() == singleChoiceType) {

            // Shows the first selected option only, and if none is selected tv_content keeps
            // whatever it showed before.
            for (int i = 0; i< value.size(); i++){
                if (value.get(i).getSelect()){
                    holder.setText(R.id.tv_content,value.get(i).getValue());
                    break;
                }
            }

            holder.itemView.setEnabled(editable);

        } else if (dataBean.getItemType() == rangeType) {

            EditText editTextStart = holder.getView(R.id.et_input_content_start);
            EditText editTextEnd = holder.getView(R.id.et_input_content_end);

            // Range rows need at least two value entries: index 0 is the start and index 1 the
            // end, each with its own unit shown as a tip.
            holder.setText(R.id.tv_tip_start, value.get(0).getUnit())
                    .setText(R.id.tv_tip_end, value.get(1).getUnit());

            editTextStart.setText(value.get(0).getValue());
            editTextEnd.setText(value.get(1).getValue());

            editTextStart.setEnabled(editable);
            editTextEnd.setEnabled(editable);

            editTextStart.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    // The start watcher writes into the captured value list, so the change lands
                    // in the same bean the row was bound from.
                    value.get(0).setValue(content);
                }
            });

            editTextEnd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    value.get(1).setValue(content);
                }
            });

        } else if (dataBean.getItemType() == hintInputType) {

            EditText editText = holder.getView(R.id.et_hint_input);
            // The row's tip serves as the input hint, so an empty tip gives an input with no hint.
            editText.setHint(tip);
            editText.setEnabled(editable);
            editText.setText(value.get(0).getValue());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    value.get(0).setValue(content);
                }
            });

        } else if (dataBean.getItemType() == multiChoiceType) {

            // Selected option texts are joined with no separator, e.g. options A, B and C with A
            // and C selected show "AC".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i).getSelect()) {
                    stringBuilder.append(value.get(i).getValue());
                }
            }

            holder.setText(R.id.tv_content_4, stringBuilder.toString());

            // Disabling the item view follows the editable flag, the same as for single-choice
            // rows.
            holder.itemView.setEnabled(editable);

        }

    }

    // 不可点击
    public void setNoClick(){
        // Rows already on screen keep their enabled state until they are bound again.
        editable = false;
    }
}
