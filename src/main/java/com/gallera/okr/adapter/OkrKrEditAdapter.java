/*
 * Binds editable key-indicator rows: the name, the achieved value, and an EditText holding the
 * bean's value, enabled and styled by the bean's editable flag. Each edit is written straight into
 * the bound bean, so the adapter's data list carries the current input. The current TextWatcher is
 * kept in the EditText's tag under R.id.et_dim_value. Each bind detaches it before loading new
 * text, so a recycled field never writes into another item's bean.
 */
package com.gallera.okr.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.gallera.okr.bean.MyOkrFBean;

/**
 * okr关键指标编辑状态适配器
 */
public class OkrKrEditAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Loaded once in the constructor from the given context's assets and applied to every row's
     * field.
     */
    private Typeface typeface;
    private TwoDigitKeyListener digitFilter = new TwoDigitKeyListener();
    /**
     * One filter array is shared by all fields; setFilters replaces any filters the layout itself
     * declared.
     */
    private InputFilter[] filters = new InputFilter[]{digitFilter};
    public OkrKrEditAdapter(Context context, int layoutResId) {
        super(layoutResId);
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindKrEdit(helper, (MyOkrFBean.OBean.MainTargetBean) item);
    }

    protected void bindKrEdit(BaseViewHolder helper, final MyOkrFBean.OBean.MainTargetBean s) {
        String dataName = s.getName();
        String dataValue = s.getValue();
        boolean enableEdit = s.isEditAble();
        String dataTarget = s.getAchieveValue();
        EditText etValue = helper.getView(R.id.et_dim_value);
        // The watcher from an earlier bind must be removed first, or it would copy the new item's
        // text into the old item's bean.
        Object oldWatcher = etValue.getTag(R.id.et_dim_value);
        if (oldWatcher instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is loaded between removing the old watcher and adding the new one, so loading a
        // value never calls setValue.
        helper.setText(R.id.tv_name, dataName).setText(R.id.tv_achieve_value, dataTarget).setText(R.id.et_dim_value, dataValue);
        etValue.setEnabled(enableEdit);
        if(enableEdit){
            etValue.setBackgroundResource(R.drawable.bg_e5edff_stroke_selected);
        }else {
            etValue.setBackgroundResource(R.drawable.bg_ecedf1_stroke);
        }
        etValue.setTypeface(typeface);
        etValue.setFilters(filters);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // Every change, including an empty string, is stored in the bean s captured for
                // this bind.
                s.setValue(value);
            }
        };
        etValue.addTextChangedListener(watcher);
        // Kept on the view so the next bind of the same holder can detach it.
        etValue.setTag(R.id.et_dim_value, watcher);
    }
}
