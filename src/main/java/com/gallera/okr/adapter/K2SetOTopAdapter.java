/*
 * Binds indicator rows whose value field, on every change, recomputes a percentage change against
 * the item's achieved value. It colors that rate by direction and stores the rate and direction
 * back into the bean's compare object. Changes in the first two rows are also reported to the
 * registered ChangeListener with the row position and text. When an indexMap is supplied, each
 * row's value view is put into it under the item's index, tagged with its quantization type. The
 * watcher is attached before the initial value is set, so binding a row runs the rate calculation
 * once.
 */
package com.gallera.okr.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.bean.DetailTargetListBean;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

public class K2SetOTopAdapter extends BaseQuickAdapter<DetailTargetListBean, BaseViewHolder> {
    /**
     * Optional; while it is null, edits to the first two rows are not reported anywhere.
     */
    private ChangeListener changeListener;

    public interface ChangeListener {
        void change(int index, String changText);
    }

    public void setmChangText(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Filled during binding. A later bind with the same index replaces the entry, so each key
     * points to the view bound last for that index.
     */
    private HashMap<String, View> indexMap;

    public void setIndexMap(HashMap<String, View> indexMap) {
        this.indexMap = indexMap;
    }

    public K2SetOTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DetailTargetListBean detailTargetListBean) {
        bindDetailTarget(baseViewHolder,detailTargetListBean);
    }

    protected void bindDetailTarget(BaseViewHolder holder, DetailTargetListBean detailTarget) {
        // The font is created from assets on every bind of a row.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        if (indexMap != null && !TextUtils.isEmpty(detailTarget.getIndex())) {
            View view = holder.getView(R.id.k2_top_adapter_item_value_tv);
            // This plain tag is separate from the keyed tag that holds the watcher below, so the
            // two do not overwrite each other.
            view.setTag(detailTarget.getQuantizationType());
            indexMap.put(detailTarget.getIndex(), view);
        }
        // Positions 0, 2, 4 and so on show the background view, which gives alternating stripes.
        if (holder.getAdapterPosition()%2 == 0){
            holder.setVisible(R.id.k2_top_adapter_bg_v,true);
        }else{
            holder.setVisible(R.id.k2_top_adapter_bg_v,false);
        }
        holder.setText(R.id.k2_top_adapter_item_title_tv, detailTarget.getName());
        String value = "";
        String suggestValue = "";
        // For "NUM" items the value must parse as a number, because parseDouble throws otherwise.
        if ("NUM".equals(detailTarget.getQuantizationType())) {
            /**
             * 如果是数字类型，都是整数
             */
            value = NumberUtils.formatNumberWithMarkSplit(Double.parseDouble(detailTarget.getValue()), 0);
            if (!TextUtils.isEmpty(detailTarget.getSuggestValue()) && !"-".equals(detailTarget.getSuggestValue())) {
                suggestValue = NumberUtils.formatNumberWithMarkSplit(Double.parseDouble(detailTarget.getSuggestValue()));
            }
        } else {
            value = detailTarget.getValue();
            suggestValue = detailTarget.getSuggestValue();
        }

        TextView inputValue = holder.getView(R.id.k2_top_adapter_item_value_tv);
        inputValue.setTextSize(28);
        inputValue.setTypeface(typeface);
        // The previous watcher is removed first; otherwise the setText below would run the old
        // item's watcher and update the old item's compare data.
        Object oldWatcher = inputValue.getTag(R.id.k2_top_adapter_item_value_tv);
        if (oldWatcher instanceof TextWatcher) {
            inputValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txet = "";

                // Empty input, a lone "." or a lone "-" counts as "0". This lets partial input
                // while typing still parse as a BigDecimal.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString().trim()) && !"-".equals(s.toString().trim())) {
                    txet = s.toString();
                } else {
                    txet = "0";
                }
                if (detailTarget == null) {
                    return;
                }

                /**
                 * 前两项变化时通知监听
                 */
                if (holder.getAdapterPosition() <= 1) {
                    if (changeListener != null) {
                        changeListener.change(holder.getAdapterPosition(), txet);
                    }
                }

                // Rows without a compare object get no rate calculation.
                if (detailTarget.getCompare() == null) {
                    return;
                }
                // This starts from the stored direction and is replaced below once the calculation
                // succeeds.
                boolean isUp = "up".equals(detailTarget.getCompare().getDirection());
                try {
                    TextView inputRateValue = holder.getView(R.id.k2_top_adapter_item_rate_value_tv);
                    BigDecimal val = new BigDecimal(txet);
                    BigDecimal cVal = new BigDecimal(detailTarget.getAchieveValue());
                    // The difference is set to two decimals, and the division keeps that scale
                    // with HALF_UP rounding. For example, 150.5 against 100 gives 50.50 / 100 =
                    // 0.505, which rounds to 0.51 and shows as "51%". Because the quotient always
                    // has two decimals, the percentage comes out whole. An achieved value of zero,
                    // or a difference with more than two decimals, throws ArithmeticException in
                    // this line.
                    BigDecimal result = (val.subtract(cVal)).setScale(2).divide(cVal, RoundingMode.HALF_UP);
                    NumberFormat numberFormat = java.text.NumberFormat.getPercentInstance();
                    numberFormat.setMaximumFractionDigits(2);
                    String reStr = numberFormat.format(result.doubleValue());
                    detailTarget.getCompare().setRate(reStr);
                    inputRateValue.setText(reStr);
                    // A result of exactly zero is stored and colored as "down".
                    if (result.doubleValue() > 0) {
                        detailTarget.getCompare().setDirection("up");
                        isUp = true;
                    } else {
                        detailTarget.getCompare().setDirection("down");
                        isUp = false;
                    }
                    setRateColor(isUp, detailTarget.getCompare().isForwardOrReverse(), inputRateValue);
                } catch (NumberFormatException e) {
                    Log.e("@@@", "NumberFormatException");
                }catch (ArithmeticException exception){

                }
            }
        };
        inputValue.addTextChangedListener(watcher);
        inputValue.setTag(R.id.k2_top_adapter_item_value_tv, watcher);

        // Setting the text fires the watcher attached just above, which computes the rate for the
        // bound value.
        inputValue.setText(value);

        // This runs after that watcher. The rate shown is therefore the one just saved through
        // setRate, or the stored rate when the calculation failed.
        if (detailTarget.getCompare() != null) {
            if (!TextUtils.isEmpty(detailTarget.getCompare().getText())) {
                holder.setText(R.id.k2_top_adapter_item_rate_title_tv, detailTarget.getCompare().getText());
            }
            holder.setText(R.id.k2_top_adapter_item_rate_value_tv, detailTarget.getCompare().getRate());
        }

        StringBuilder inputText = new StringBuilder();
        if (!TextUtils.isEmpty(detailTarget.getSuggestDesc())) {
            inputText.append(detailTarget.getSuggestDesc());
        }

        // Appends the raw suggest value, or a single "-" when it is empty or already "-".
        if (!TextUtils.isEmpty(detailTarget.getSuggestValue()) && !"-".equals(detailTarget.getSuggestValue())) {
            inputText.append(detailTarget.getSuggestValue());
        } else {
            inputText.append("-");
        }

        holder.setText(R.id.k2_top_adapter_item_desc_tv, inputText);

    }

    /**
     * Colors the rate by direction, with the flag swapping the two colors. Up uses c_ff7361 when
     * the flag is true and c_269d79 when it is false; down uses the opposite pairing.
     */
    private void setRateColor(boolean isUp, boolean forwardOrReverse, TextView inputRateValue) {
        if (isUp) {
            if (forwardOrReverse) {
                inputRateValue.setTextColor(ContextCompat.getColor(getContext(),R.color.c_ff7361));
            } else {
                inputRateValue.setTextColor(ContextCompat.getColor(getContext(),R.color.c_269d79));
            }
        } else {
            if (forwardOrReverse) {
                inputRateValue.setTextColor(ContextCompat.getColor(getContext(),R.color.c_269d79));
            } else {
                inputRateValue.setTextColor(ContextCompat.getColor(getContext(),R.color.c_ff7361));
            }
        }
    }
}
