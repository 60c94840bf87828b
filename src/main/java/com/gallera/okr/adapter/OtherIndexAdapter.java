/*
 * Each item is a two-element list: element 0 supplies the index name, and element 1 supplies the
 * target text, the finished goal and the unit. A null list, or one of any other size, leaves the
 * row unbound. A null element skips only its own fields. The check icon is gone on the last row.
 */
package com.gallera.okr.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.OtherKr;

import java.util.List;

/**
 * okr微调至其他指标适配器
 */
public class OtherIndexAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public OtherIndexAdapter() {
        super(R.layout.item_other_index);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindOtherIndex(helper, (List<OtherKr.DetailDTO.DataDTO>) item);
    }

    protected void bindOtherIndex(BaseViewHolder helper, List<OtherKr.DetailDTO.DataDTO> dataDTOList) {
        if (dataDTOList != null && dataDTOList.size() == 2) {
            OtherKr.DetailDTO.DataDTO dataDTO = dataDTOList.get(0);
            OtherKr.DetailDTO.DataDTO dataDTO1 = dataDTOList.get(1);

            if(dataDTO!=null){
                String name = dataDTO.getText();
                helper.setText(R.id.tv_name, name);
            }
            if (dataDTO1 != null) {
                String target = dataDTO1.getText();
                String finished = dataDTO1.getGoal();
                String unit = dataDTO1.getUnit();
                helper.setText(R.id.tv_target, target);
                helper.setText(R.id.tv_finished, finished);
                // A target of "-" shows "/" alone; otherwise the unit is put before the slash,
                // e.g. unit "%" gives "%/".
                helper.setText(R.id.tv_target_unit, "-".equals(target) ? "/" : (unit + "/"));
                // A finished value of "-" shows no unit after it.
                helper.setText(R.id.tv_unit1, "-".equals(finished) ? "" : unit);
            }
            // With 4 items, position 3 has iv_check gone and positions 0 to 2 keep it.
            helper.setGone(R.id.iv_check, helper.getAdapterPosition() == getData().size() - 1);

        }
    }
}
