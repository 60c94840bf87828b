/*
 * Binds editable linkage indicator rows on the same row layout as the distribution screen. Each
 * row shows the name with an optional unit, an achievement caption and an input field whose edits
 * are written back into the bean's value. Each watcher is stored in the field's tag, so recycling
 * detaches the old item's watcher before binding a new one.
 */
package com.gallera.okr.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.gallera.okr.bean.LinkageIndexBean;

import org.jetbrains.annotations.NotNull;

public class LinkageIndexAdapter extends BaseQuickAdapter<LinkageIndexBean, BaseViewHolder> {
    /**
     * One filter and one filter array are shared by the input field of every row in this adapter.
     */
    private TwoDigitKeyListener inputFilter = new TwoDigitKeyListener();
    private InputFilter[] filters = new InputFilter[]{inputFilter};
    private Typeface typeface;

    public LinkageIndexAdapter(Context context) {
        super(R.layout.adapter_distribute_target_index);
        // The font is loaded once per adapter instead of on every bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LinkageIndexBean linkageIndexBean) {
        bindIndex(baseViewHolder, linkageIndexBean);
    }

    protected void bindIndex(BaseViewHolder holder, final LinkageIndexBean linkageIndexBean) {
        String indexTitle = linkageIndexBean.getName();
        String indexTarget = linkageIndexBean.getValue();
        String kpiName = linkageIndexBean.getAchieveDesc();
        String kpiResult = linkageIndexBean.getAchieveValue();
        String indexUnit = linkageIndexBean.getUnit();
        if (TextUtils.isEmpty(indexUnit)) {
            holder.setText(R.id.title_tv, indexTitle);
        } else {
            // A unit is wrapped in parentheses after the name, e.g. name "Sales" with unit "kg"
            // shows "Sales(kg)".
            holder.setText(R.id.title_tv, indexTitle + "(" + indexUnit + ")");
        }
        holder.setText(R.id.distribute_target_index_kpi_result_tv, kpiName + kpiResult);
        EditText mTarget = holder.getView(R.id.distribute_target_index_target_tv);
        // The watcher left by this view's previous binding must be removed first. Otherwise it
        // would write the new item's text into the old item's bean.
        Object oldWatcher = mTarget.getTag(R.id.distribute_target_index_target_tv);
        if (oldWatcher instanceof TextWatcher) {
            mTarget.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The value is set while no watcher is attached, so displaying it does not write back into
        // the bean.
        holder.setText(R.id.distribute_target_index_target_tv, indexTarget);
        // Editability is set on every bind, so a recycled row does not carry over another item's
        // enabled state.
        mTarget.setEnabled(linkageIndexBean.isEditAble());
        mTarget.setTypeface(typeface);
        mTarget.setFilters(filters);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text; a cleared field stores an empty string.
                linkageIndexBean.setValue(s.toString());
            }
        };
        mTarget.addTextChangedListener(watcher);
        // The watcher is stored under the field's id so the next bind of this view can find and
        // remove it.
        mTarget.setTag(R.id.distribute_target_index_target_tv, watcher);
    }
}
