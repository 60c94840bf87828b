/*
 * Binds target rows showing a name, unit, suggestion and current value, rescaling the value by its
 * quantization type. convert casts each item to DetailTargetListBean and passes it to
 * bindTargetItem. If setIndexMap supplied a map, each bound value view is registered there under
 * the bean's index and tagged with its quantization type.
 */
package com.gallera.okr.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.util.NumberUtils;

import java.util.HashMap;

/**
 * 设置O 和 T 的adapter
 *
 */

public class SetOTopAdapter extends BaseQuickAdapter {
    private HashMap<String, View> indexMap;

    public SetOTopAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * 目标列表
     */
    protected void bindTargetItem(final BaseViewHolder holder, DetailTargetListBean bean) {
        // The upper line is hidden only at adapter positions 0 and 1, and only when the bean asks
        // for it. Every other case resets it to visible, because recycled holders keep the earlier
        // visibility.
        if (bean.isHideLine() && (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1)) {
            holder.setVisible(R.id.view_upper_line, false);
        } else {
            holder.setVisible(R.id.view_upper_line, true);
        }
        Typeface DINBold = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        //Key Result
        if (indexMap != null) {
            // A recycled holder may still be registered under the index of its previous row.
            // Removing one entry that holds this view stops that index from reaching a view that
            // now shows another row.
            indexMap.values().remove(holder.getView(R.id.edit_key_result_item_content));
        }
        if (indexMap != null && !TextUtils.isEmpty(bean.getIndex())) {
            View v = holder.getView(R.id.edit_key_result_item_content);
            v.setTag(bean.getQuantizationType());
            indexMap.put(bean.getIndex(), v);
        }
        // The divider shows on even positions only: positions 0 and 2 show it, and position 1
        // hides it.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.setVisible(R.id.view_line, true);
        } else {
            holder.setVisible(R.id.view_line, false);
        }
        holder.setText(R.id.tv_objective_item_title, bean.getName());
        if (!TextUtils.isEmpty(bean.getUnit())) {
            holder.setText(R.id.tv_objective_item_unit, bean.getUnit());
        } else {
            holder.setText(R.id.tv_objective_item_unit, "");
        }
        String valString;
        String suggestString;
        if ("NUM".equals(bean.getQuantizationType())) {
            // NUM values must parse as numbers; null or non-numeric text throws out of the bind.
            valString = NumberUtils.doubleToIntString(Double.parseDouble(bean.getValue()));
            // A suggest value of "-" counts as empty.
            if (!TextUtils.isEmpty(bean.getSuggestValue()) && !"-".equals(bean.getSuggestValue())) {
                suggestString = NumberUtils.formatNumberWithMarkSplit(NumberUtils.StringToInt(bean.getSuggestValue()), 0);
            } else {
                suggestString = "";
            }
        } else {
            valString = bean.getValue();
            suggestString = bean.getSuggestValue();
        }
        // The suggestion is removed only when both the description and the suggestion are empty. A
        // null description prints as nothing.
        if (TextUtils.isEmpty(bean.getSuggestDesc()) && TextUtils.isEmpty(suggestString)) {
            holder.setGone(R.id.tv_objective_item_suggest_value, true);
        } else {
            holder.setGone(R.id.tv_objective_item_suggest_value, false);
            holder.setText(R.id.tv_objective_item_suggest_value, (bean.getSuggestDesc() == null ? "" : bean.getSuggestDesc()) + suggestString);
        }

        TextView editText = holder.getView(R.id.edit_key_result_item_content);
        // Percentages are stored as fractions and WAN amounts in base units, so they are scaled by
        // 100 and by 10000 for display. An empty value shows "-".
        if ("PERCENTAGE".equals(bean.getQuantizationType())) {
            if (TextUtils.isEmpty(valString)) {
                editText.setText("-");
            } else {
                editText.setText(NumberUtils.StringToStringMultiply100(valString));
            }
        } else if ("NUM".equals(bean.getQuantizationType())) {
            if (TextUtils.isEmpty(valString)) {
                editText.setText("-");
            } else {
                editText.setText(valString);
            }

        } else if ("WAN".equals(bean.getQuantizationType())) {
            if (TextUtils.isEmpty(valString)) {
                editText.setText("-");
            } else {
                editText.setText(NumberUtils.StringToStringDivide10000(valString));
            }
        } else {
            editText.setText(valString);
        }
        editText.setTypeface(DINBold);
        // When a comparison is present, the unit is set again from the bean as it is, and the
        // comparison's rate fills the extra text view.
        if (bean.getCompare() != null) {
            holder.setText(R.id.tv_objective_item_unit, bean.getUnit());
            holder.setText(R.id.tv_objective_item_text, bean.getCompare().getRate());
        }
    }

    public void setIndexMap(HashMap<String, View> indexMap) {
        this.indexMap = indexMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTargetItem(helper, (DetailTargetListBean) item);
    }
}
