/*
 * Binds editable title-and-text rows of ThreeDouble.Bean items. Each edit is stored into the row's
 * bean. If a listener has been registered, the adapter's whole data list is then reported through
 * ThreeDoubleInputListener, so the caller sees every row's current text at once. As in the other
 * edit adapters, the current watcher is kept in the EditText's tag and detached at each bind
 * before the text is loaded.
 */
package com.gallera.okr.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.MyOkrFBean;

import java.util.List;

/**
 * 3 3 3适配器
 */
public class OkrThreeDoubleAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OkrThreeDoubleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindThreeDouble(helper, (MyOkrFBean.ThreeDouble.Bean) item);
    }

    protected void bindThreeDouble(BaseViewHolder helper, MyOkrFBean.ThreeDouble.Bean bean) {
        EditText et = helper.getView(R.id.et_dim_value);
        // Removing the old watcher before setText keeps the loaded text from being written into
        // another bean or reported to the listener.
        Object oldWatcher = et.getTag(R.id.et_dim_value);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_title, bean.getTitle()).setText(R.id.et_dim_value, bean.getText());
        et.setEnabled(bean.isEditAble());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener fires on every text change, not only when editing ends.
                if (s != null) {
                    bean.setText(s.toString());
                    if (inputListener != null) {
                        // The raw cast passes the adapter's Object-typed data list as a list of
                        // beans, so it must hold only ThreeDouble.Bean items.
                        inputListener.onThreeDoubleInput((List) getData());
                    }
                }

            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_dim_value, watcher);

    }

    /**
     * Can be set or replaced at any time; each watcher reads the field when text changes, so the
     * change also reaches rows already bound.
     */
    public void setOnThreeDoubleInputListener(ThreeDoubleInputListener inputListener) {
        this.inputListener = inputListener;
    }

    private ThreeDoubleInputListener inputListener;

    public interface ThreeDoubleInputListener {
        void onThreeDoubleInput(List<MyOkrFBean.ThreeDouble.Bean> data);
    }
}
