/*
 * Shows target rows read-only: the target name, the manual target value and the imported value.
 * The two values carry the quantization name as a suffix.
 */
package com.gallera.okr.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.IndexChangedBean;

import org.jetbrains.annotations.NotNull;

public class IndexChangedAdapter extends BaseQuickAdapter<IndexChangedBean.TargetBean, BaseViewHolder> {
    public IndexChangedAdapter() {
        super(R.layout.adapter_index_changed);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IndexChangedBean.TargetBean targetBean) {
        bindTarget(baseViewHolder,targetBean);
    }

    protected void bindTarget(BaseViewHolder holder,IndexChangedBean.TargetBean targetBean){
        String indexTitle = targetBean.getTargetName();
        String indexTarget = targetBean.getManualTargetValue();
        String indexIChanged = targetBean.getImportTargetValue();
        // Any empty field shows a bare "-" with no suffix. Otherwise the suffix is appended
        // directly, e.g. value "50" with quantization name "kg" shows "50kg".
        holder.setText(R.id.index_title_tv,TextUtils.isEmpty(indexTitle) ? "-" : indexTitle).
                setText(R.id.index_target_tv,TextUtils.isEmpty(indexTarget) ? "-" : indexTarget + targetBean.getQuantizationName()).
                setText(R.id.index_chard_ed,TextUtils.isEmpty(indexIChanged) ? "-" : indexIChanged + targetBean.getQuantizationName());
    }
}
