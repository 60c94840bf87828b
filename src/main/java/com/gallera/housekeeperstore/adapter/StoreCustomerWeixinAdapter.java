/*
 * Shows one editable weixin field per string and writes each edit back into the adapter's list, so
 * getData() returns the edited values. Each EditText keeps its watcher in its tag under
 * R.id.et_weixin, so the watcher can be removed when the view is reused.
 */
package com.gallera.housekeeperstore.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;

import java.util.List;

public class StoreCustomerWeixinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StoreCustomerWeixinAdapter(List<String> data) {
        super(R.layout.hsk_item_store_customer_weixin, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        bindWeixin(holder, item);
    }

    protected void bindWeixin(BaseViewHolder holder, String weixin) {
        if (TextUtils.isEmpty(weixin)) {
            return;
        }
        EditText etWeixin = (EditText) holder.getView(R.id.et_weixin);
        // The old watcher must be removed before setText. Otherwise setting this item's text would
        // fire it and overwrite the entry of the row the view showed before.
        Object oldWatcher = etWeixin.getTag(R.id.et_weixin);
        if (oldWatcher instanceof TextWatcher) {
            etWeixin.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.et_weixin, weixin);

        TextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not at bind time, so the edit lands
                // at the row's current position.
                getData().set(holder.getAdapterPosition(), s.toString());
            }
        };
        etWeixin.addTextChangedListener(watcher);
        etWeixin.setTag(R.id.et_weixin, watcher);
    }
}
