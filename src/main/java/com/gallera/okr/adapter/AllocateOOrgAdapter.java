/*
 * Binds a subordinate's targets on the allocation screen. Each row shows the target name and
 * achievement and, when a compare object exists, an editable month value. That input's TextWatcher
 * recomputes the difference from the achieved value according to the quantization type, writes the
 * formatted value and direction back into the compare object, and recolours the arrow. Below this,
 * each row nests an AllocateOByOrgchildAdapter over the target's second-indicator list, rebuilt on
 * every bind. The active watcher is remembered in the input's tag keyed by
 * R.id.et_target_value_month.
 */
package com.gallera.okr.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.util.TwoDigitKeyListener;

import java.math.BigDecimal;

/**
 * 分配上级目标下组织
 */
public class AllocateOOrgAdapter extends BaseQuickAdapter<AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean, BaseViewHolder> {

    private TwoDigitKeyListener decimalFilter = new TwoDigitKeyListener(); //两位小数

    public AllocateOOrgAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean orgObject) {
        renderOrgTarget(baseViewHolder, orgObject);
    }

    protected void renderOrgTarget(BaseViewHolder holder, AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean orgTarget) {
        // A null item returns before the nested list is set, so the row keeps what it last showed.
        if (orgTarget == null) {
            return;
        }
        // The typeface is read from assets on each bind and applied only to the difference text.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");//字体
        holder.setText(R.id.tv_target_desc, orgTarget.getName());
        holder.setText(R.id.tv_target_difference, orgTarget.getAchieveDesc() + orgTarget.getAchieveValue());
        holder.setVisible(R.id.tv_last_day, false);
        holder.setVisible(R.id.v_last_day, true);

        if (orgTarget.getCompare() != null) {
            holder.setText(R.id.tv_adjust_target_text, orgTarget.getCompare().getText());
            TextView tt_minus_target_value = holder.getView(R.id.tv_minus_target_value);
            tt_minus_target_value.setText(orgTarget.getCompare().getValue());
            tt_minus_target_value.setTypeface(typeface);


            // The stored direction picks the first arrow; only the literal "up" selects up, and
            // null or any other value draws down.
            boolean isArrowUp = "up".equals(orgTarget.getCompare().getDirection());
            setArrowBackground(isArrowUp, orgTarget.getCompare().isForwardOrReverse(), holder.getView(R.id.iv_month_arrow));

            TextView et_one = holder.getView(R.id.et_target_value_month);


            // Removing the previous watcher before adding a new one keeps a single listener on the
            // input; the tag is then overwritten by the new watcher.
            Object oldWatcher = et_one.getTag(R.id.et_target_value_month);
            if (oldWatcher instanceof TextWatcher) {
                et_one.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    String temp = editable.toString();
                    // Blank input, or a lone "." or "-", counts as 0, so a half-typed number does
                    // not fail parsing.
                    if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString().trim()) || "-".equals(editable.toString().trim())) {
                        temp = "0";
                    }
                    //获取下级跟进到上级的 差值
                    if (orgTarget.getCompare() != null) {
                        try {
                            double data = 0;

                            if ("PERCENTAGE".equals(orgTarget.getQuantizationType())) {    //百分比
                                // PERCENTAGE treats input as a fraction against a whole-percent
                                // achieveValue; e.g. 0.8 typed with achieveValue 50 gives 0.8 −
                                // 0.5 = 0.3, which doubleToStringMultiply100 then formats.
                                data = new BigDecimal(temp).subtract(new BigDecimal(orgTarget.getAchieveValue()).divide(new BigDecimal(100))).doubleValue();
                                orgTarget.getCompare().setValue(NumberUtils.doubleToStringMultiply100(data));//两位小数
                            } else if ("NUM".equals(orgTarget.getQuantizationType())) {  //单位 整数
                                // NUM is direct subtraction, e.g. typed 8 with achieveValue 10
                                // gives −2, shown as an integer string with a down arrow.
                                data = Double.parseDouble(temp) - Double.parseDouble(orgTarget.getAchieveValue());
                                orgTarget.getCompare().setValue(NumberUtils.doubleToIntString(data));//整数
                            } else if ("WAN".equals(orgTarget.getQuantizationType())) {  //单位 万
                                // WAN multiplies achieveValue by 10000 before subtracting; e.g.
                                // typed 30000 with achieveValue 2 gives 10000.
                                data = new BigDecimal(temp).subtract(new BigDecimal(orgTarget.getAchieveValue()).multiply(new BigDecimal(10000))).doubleValue();
                                orgTarget.getCompare().setValue(NumberUtils.doubleToStringDriver10000(data));//两位小数
                            } else {
                                data = Double.parseDouble(temp) - Double.parseDouble(orgTarget.getAchieveValue());
                                orgTarget.getCompare().setValue(NumberUtils.doubleToString(data));//两位小数
                            }
                            holder.setText(R.id.tv_minus_target_value, orgTarget.getCompare().getValue());


                            //自动更新 上涨或下降
                            boolean updataIsArrowUp = "up".equals(orgTarget.getCompare().getDirection());

                            // Zero is not counted as growth: any difference of 0 or less is stored
                            // as "down".
                            if (data > 0) {
                                orgTarget.getCompare().setDirection("up");
                                updataIsArrowUp = true;
                            } else {
                                orgTarget.getCompare().setDirection("down");
                                updataIsArrowUp = false;
                            }
                            //方向改变
                            setArrowBackground(updataIsArrowUp, orgTarget.getCompare().isForwardOrReverse(), holder.getView(R.id.iv_month_arrow));
                        } catch (NumberFormatException e) {
                            // Malformed text in either the input or achieveValue lands here; the
                            // arrow is hidden and the compare object keeps its last value and
                            // direction.
                            Log.e("@@@", "NumberFormatException");
                            holder.getView(R.id.iv_month_arrow).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            };
            et_one.addTextChangedListener(watcher);
            et_one.setTag(R.id.et_target_value_month, watcher);

            // The watcher is already attached, so this setText immediately recomputes the
            // difference and arrow from the bean's value.
            et_one.setText(orgTarget.getValue());
        }
        //下组织
        AllocateOByOrgchildAdapter mOradapter = new AllocateOByOrgchildAdapter(R.layout.item_one_binw_two_target);
        mOradapter.setNewInstance(orgTarget.getSecondIndicatorDataForAllocationList());
        RecyclerView rv = holder.getView(R.id.rv_target);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing the item animator turns off change animations in the nested list.
        rv.setItemAnimator(null);
        rv.setAdapter(mOradapter);
    }

    /**
     * @param isUp    单向
     * @param reverse 正反
     */
    private void setArrowBackground(boolean isUp, boolean reverse, View iv_arr) {
        // The arrow is made visible before its drawable is chosen, undoing the hide done on parse
        // errors.
        iv_arr.setVisibility(View.VISIBLE);
        // Without reverse, up is green and down is red; with reverse the colours swap.
        if (isUp) {
            if (reverse) {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_red);
            } else {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_green);
            }
        } else {
            if (reverse) {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_down_green);
            } else {
                iv_arr.setBackgroundResource(R.drawable.icon_arrow_down_red);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the adapter position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only ever reused for the same position.
        return position;
    }
}
