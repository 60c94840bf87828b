/*
 * Binds each allocated target of a member as an editable row showing a title, a last-achievement
 * caption and an input field holding the target value. Edits go straight back into the bound bean
 * through a TextWatcher. The watcher is kept in the field's tag, so a recycled row can detach the
 * previous item's watcher before it is bound again.
 */
package com.gallera.okr.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.gallera.okr.bean.DistributeTargetBean;

import org.jetbrains.annotations.NotNull;

public class DistributeTargetIndexAdapter extends BaseQuickAdapter<DistributeTargetBean.MemberTargetBean.AllocateTargetBean, BaseViewHolder> {
    /**
     * One filter instance and one array are built per adapter and shared by every row's input
     * field.
     */
    private TwoDigitKeyListener inputFilter = new TwoDigitKeyListener();
    private InputFilter[] filters = new InputFilter[]{inputFilter};

    private Typeface typeface;
    public DistributeTargetIndexAdapter(Context context) {
        super(R.layout.adapter_distribute_target_index);
        // The font is loaded from assets once per adapter, not on every bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DistributeTargetBean.MemberTargetBean.AllocateTargetBean allocateTargetBean) {
        bindAllocateTarget(baseViewHolder,allocateTargetBean);
    }

    protected void bindAllocateTarget(BaseViewHolder holder, DistributeTargetBean.MemberTargetBean.AllocateTargetBean allocateTarget) {
        String indexTitle = allocateTarget.getTargetName();
        String indexTarget = allocateTarget.getImportTargetValue();
        String kpiName = allocateTarget.getLastAchievementName();
        String kpiResult = allocateTarget.getLastAchievementValue();
        // The caption joins the achievement name and value with no separator between them.
        holder.setText(R.id.title_tv, indexTitle).
                setText(R.id.distribute_target_index_kpi_result_tv,kpiName + kpiResult);
        EditText mTarget = holder.getView(R.id.distribute_target_index_target_tv);
        // This is the watcher from the view's earlier binding, if any. If it were left attached,
        // the setText below and any later typing would write into the previous item's bean.
        Object oldWatcher = mTarget.getTag(R.id.distribute_target_index_target_tv);
        if (oldWatcher instanceof TextWatcher) {
            mTarget.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The value is set before the new watcher is attached, so restoring the stored value does
        // not trigger a write-back.
        holder.setText(R.id.distribute_target_index_target_tv,indexTarget);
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
                // Stores the raw text as typed, including an empty string when the field is
                // cleared.
                allocateTarget.setImportTargetValue(s.toString());
            }
        };
        mTarget.addTextChangedListener(watcher);
        // The watcher is stored under the field's id so the next bind of this view can find and
        // remove it.
        mTarget.setTag(R.id.distribute_target_index_target_tv, watcher);
    }
}
