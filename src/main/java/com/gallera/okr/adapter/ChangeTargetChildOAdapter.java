/*
 * Binds editable third-level target rows on the target-adjust screen. Each row shows the name, an
 * input limited by an InputFilter chosen from the quantization type, a unit label, and minus and
 * plus buttons that are wired when addNum is nonzero. The bean keeps the value in base units,
 * while the field shows a display form converted through NumberUtils. A TextWatcher turns typed
 * text back into base units and writes it into target.value: percent ÷ 100, WAN × 10000. The
 * watcher lives in a view tag keyed by R.id.et_target_value, so each bind can remove the previous
 * one first.
 */
package com.gallera.okr.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.bean.TargetItem;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.util.OneDigitKeyListener;
import com.gallera.okr.util.SignedKeyListener;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

/**
 * 调整目标三级adapter
 */
public class ChangeTargetChildOAdapter extends BaseQuickAdapter<TargetItem, BaseViewHolder> {

    /**
     * Each filter is wrapped in a one-element array once per adapter, so every row's setFilters
     * call reuses the same arrays.
     */
    private TwoDigitKeyListener decimalFilter = new TwoDigitKeyListener(); //允许小数点的
    private InputFilter[] decimalFilters = {decimalFilter};

    private OneDigitKeyListener wanFilter = new OneDigitKeyListener();
    private InputFilter[] wanFilters = {wanFilter};

    private SignedKeyListener integerFilter = new SignedKeyListener();
    private InputFilter[] integerFilters = {integerFilter};

    public ChangeTargetChildOAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TargetItem targetItem) {
        renderTarget(baseViewHolder, targetItem);
    }

    protected void renderTarget(BaseViewHolder holder, TargetItem target) {
        if (target == null) {
            return;
        }
        EditText etTarget = holder.getView(R.id.et_target_value);
        // The old watcher must come off before any setText below, or redisplaying this row would
        // write text into the bean of the previously shown item.
        Object oldWatcher = etTarget.getTag(R.id.et_target_value);
        if (oldWatcher instanceof TextWatcher) {
            etTarget.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The plain tag holds the quantization type, separate from the keyed tag that holds the
        // watcher.
        etTarget.setTag(target.getQuantizationType());
        // NUM rows get integerFilters, WAN rows wanFilters, and every other type, PERCENTAGE
        // included, decimalFilters.
        if ("NUM".equals(target.getQuantizationType()))//单位整数，屏蔽掉小数点
        {
            etTarget.setFilters(integerFilters);
        } else if ("WAN".equals(target.getQuantizationType())) {
            etTarget.setFilters(wanFilters);
        } else {
            etTarget.setFilters(decimalFilters);

        }

        if ("PERCENTAGE".equals(target.getQuantizationType()) || "WAN".equals(target.getQuantizationType())) {
            // Percent and WAN rows, which show a unit label, get 25 px right padding instead of 5.
            etTarget.setPadding(5, 2, 25, 2);
        } else {
            etTarget.setPadding(5, 2, 5, 2);
        }

        holder.setText(R.id.tv_target_desc, target.getName());
        holder.setGone(R.id.tv_target_difference, true);
        holder.setGone(R.id.tv_last_day, false);
        holder.setGone(R.id.v_last_day, true);


        holder.setGone(R.id.tv_assess_text, true);
        holder.setGone(R.id.tv_assess_value, true);
        holder.setGone(R.id.iv_arrow, true);
        if ("PERCENTAGE".equals(target.getQuantizationType())) {
            holder.setText(R.id.tv_unit, "%");
        } else if ("WAN".equals(target.getQuantizationType())) {
            holder.setText(R.id.tv_unit, "w");
        }

        //解决异常数据
        if (TextUtils.isEmpty(target.getValue())) {
            // An empty value is normalised to "0" in the bean itself, so the parsing below and in
            // the button handlers has a number.
            target.setValue("0");
        }
        if ("PERCENTAGE".equals(target.getQuantizationType())) {//百分比
            holder.setGone(R.id.tv_unit, false);
            holder.setText(R.id.tv_unit, "%");
            // The field is rewritten only when its text, converted back to base units, differs
            // from the bean; if they already match, the field and its cursor are left alone.
            if (etTarget.getText() != null && !target.getValue().equals(NumberUtils.StringToStringDivide100(etTarget.getText().toString()))) {
                etTarget.setText(NumberUtils.StringToStringMultiply100(target.getValue()));
            }
        } else if ("WAN".equals(target.getQuantizationType())) {//万
            holder.setGone(R.id.tv_unit, false);
            holder.setText(R.id.tv_unit, "w");
            if (etTarget.getText() != null && !target.getValue().equals(NumberUtils.StringToStringMultiply10000(etTarget.getText().toString()))) {
                etTarget.setText(NumberUtils.StringToStringDivide10000(target.getValue()));
            } else if (NumberUtils.StringToInt(target.getValue()) == 0)
                etTarget.setText("0.0");
        } else if ("NUM".equals(target.getQuantizationType()))//整数
        {
            holder.setGone(R.id.tv_unit, true);//不显示
            // NUM compares the raw text with the bean without conversion; parseDouble requires the
            // bean value to be numeric here.
            if (etTarget.getText() != null && !target.getValue().equals(etTarget.getText().toString())) {
                etTarget.setText(NumberUtils.doubleToIntString(Double.parseDouble(target.getValue())));
            }
        } else//其他默认两位小数
        {
            holder.setGone(R.id.tv_unit, true);//不显示
            if (etTarget.getText() != null && !target.getValue().equals(etTarget.getText().toString())) {
                // Other types are shown through doubleToString; this also requires a numeric bean
                // value.
                etTarget.setText(NumberUtils.doubleToString(Double.parseDouble(target.getValue())));
            }
        }


        //输入监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed display text becomes base units: e.g. 25 typed on a PERCENTAGE row stores
                // "0.25", and 3 on a WAN row stores "30000"; NUM and other types store the text as
                // typed.
                String temp = editable.toString();
                // Blank input, or a lone "." or "-", is stored as "0", so the bean never holds a
                // partial number.
                if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString().trim()) || "-".equals(editable.toString().trim())) {
                    temp = "0";
                } else if ("PERCENTAGE".equals(target.getQuantizationType())) {//百分比
                    temp = new BigDecimal(editable.toString()).divide(new BigDecimal(100)).toString();
                } else if ("WAN".equals(target.getQuantizationType())) {//万
                    temp = new BigDecimal(editable.toString()).multiply(new BigDecimal(10000)).toString();
                }

                target.setValue(temp);
            }
        };
        // The watcher is attached only after the display text above is set, so bind-time setText
        // calls do not write back into the bean.
        etTarget.addTextChangedListener(watcher);
        etTarget.setTag(R.id.et_target_value, watcher);
        //加减按钮
        ImageView ivMinus = holder.getView(R.id.iv_minus);
        ImageView ivPlus = holder.getView(R.id.iv_plus);
        // Both buttons are wired only when addNum is nonzero.
        if (target.getAddNum() != 0) {
            ivMinus.setOnClickListener(v -> {
                // Each click handler is wrapped in analytics click-tracking calls at its start and
                // end.
                VdsAgent.lambdaOnClick(v);
                if (TextUtils.isEmpty(target.getValue())) {
                    target.setValue("0");
                }
                /**加减 用户最后输入的 先转换再计算*/
                if ("NUM".equals(target.getQuantizationType()))//整数
                {
                    // The step is converted to base units first: NUM and default types use addNum
                    // as is, PERCENTAGE divides it by 100 and WAN multiplies it by 10000; e.g. WAN
                    // 50000 minus addNum 1 gives 40000.
                    target.setValue(NumberUtils.doubleToIntString(Double.parseDouble(target.getValue()) - target.getAddNum()));
                } else if ("PERCENTAGE".equals(target.getQuantizationType())) {
                    target.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(target.getValue()) - target.getAddNum() / 100));
                } else if ("WAN".equals(target.getQuantizationType())) {
                    target.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(target.getValue()) - target.getAddNum() * 10000));
                } else {
                    target.setValue(NumberUtils.doubleToString(Double.parseDouble(target.getValue()) - target.getAddNum()));
                }

                /**再输出*/
                if ("PERCENTAGE".equals(target.getQuantizationType())) {
                    // This setText fires the watcher, which converts the shown text back and
                    // overwrites target.value, so the bean ends with the value re-derived from the
                    // displayed text.
                    etTarget.setText(NumberUtils.StringToStringMultiply100(target.getValue()));
                } else if ("WAN".equals(target.getQuantizationType())) {
                    etTarget.setText(NumberUtils.StringToStringDivide10000(target.getValue()));
                } else {
                    etTarget.setText(target.getValue());
                }

                if (!TextUtils.isEmpty(etTarget.getText())) {
                    // The cursor moves to the end and the field takes focus, so typing continues
                    // after the new number.
                    etTarget.setSelection(etTarget.getText().toString().length());
                }
                etTarget.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            ivPlus.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (TextUtils.isEmpty(target.getValue())) {
                    target.setValue("0");
                }
                /**加减 用户最后输入的 先转换再计算*/

                if ("NUM".equals(target.getQuantizationType()))//整数
                {
                    // Mirrors the minus handler with addition; e.g. NUM 10 plus addNum 5 gives 15
                    // before doubleToIntString formats it.
                    target.setValue(NumberUtils.doubleToIntString(Double.parseDouble(target.getValue()) + target.getAddNum()));
                } else if ("PERCENTAGE".equals(target.getQuantizationType())) {
                    target.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(target.getValue()) + target.getAddNum() / 100));
                } else if ("WAN".equals(target.getQuantizationType())) {
                    target.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(target.getValue()) + target.getAddNum() * 10000));
                } else {
                    target.setValue(NumberUtils.doubleToString(Double.parseDouble(target.getValue()) + target.getAddNum()));
                }


                /**再输出*/
                if ("PERCENTAGE".equals(target.getQuantizationType())) {
                    // As with minus, redisplaying runs the watcher, which rewrites the bean from
                    // the new text.
                    etTarget.setText(NumberUtils.StringToStringMultiply100(target.getValue()));
                } else if ("WAN".equals(target.getQuantizationType())) {
                    etTarget.setText(NumberUtils.StringToStringDivide10000(target.getValue()));
                } else {
                    etTarget.setText(target.getValue());
                }

                if (!TextUtils.isEmpty(etTarget.getText())) {
                    etTarget.setSelection(etTarget.getText().toString().length());
                }
                etTarget.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from reusing a row's holder at
        // another position.
        return position;
    }
}
