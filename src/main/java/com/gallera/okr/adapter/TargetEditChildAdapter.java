/*
 * Binds editable target rows, whose value can be typed or stepped, and read-only rows that only
 * display it; each row is compared against an achieved value. convert casts each item to
 * DetailTargetListBean for bindChildItem, which picks the layout from isEditAble. In editable rows
 * a TextWatcher turns the typed display value into the stored value, recomputes the comparison and
 * its colours through applyCompareStyle, writes the bean and reports to the listener from
 * setChangeByAlgorithm. Value views are registered in the map from setIndexHashmap, and notifyView
 * rebinds rows by index after a delay.
 */
package com.gallera.okr.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.util.OneDigitKeyListener;
import com.gallera.okr.util.SignedKeyListener;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 目标编辑的child
 *
 */

public class TargetEditChildAdapter extends BaseQuickAdapter {

    /**
     * Receives the bean's index, its parsed stored value and its quantization type after each edit
     * in an editable row. It may be null.
     */
    private TargetEditAdapter.ChangeListener changeListener;
    /**
     * Shared map from bean index to the view that holds that row's value. It is filled during
     * binding and owned by the caller.
     */
    private HashMap<String, View> indexMap;
    /**
     * Each filter instance is shared by every row. The default pair applies to all types other
     * than NUM and WAN.
     */
    private TwoDigitKeyListener defaultFilter = new TwoDigitKeyListener();
    private InputFilter[] defaultFilters = {defaultFilter};

    private OneDigitKeyListener wanFilter = new OneDigitKeyListener();
    private InputFilter[] wanFilters = {wanFilter};

    private SignedKeyListener integerFilter = new SignedKeyListener();
    private InputFilter[] integerFilters = {integerFilter};


    public TargetEditChildAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * Returns at once for a null bean. The editable and read-only layouts share one item view;
     * isEditAble decides which one is visible, and only that layout's views are filled below.
     */
    protected void bindChildItem(BaseViewHolder helper, DetailTargetListBean bean) {
        if (bean == null) {
            return;
        }
        // Without a unit, the unit view is removed and the title is the bare name. Otherwise the
        // unit is appended, so name "Sales" with unit "%" gives "Sales%".
        if (TextUtils.isEmpty(bean.getUnit())) {
            helper.setText(R.id.new_title_tv, bean.getName());
            helper.setGone(R.id.new_unit_tv, true);
        } else {
            helper.setText(R.id.new_unit_tv, bean.getUnit());
            helper.setGone(R.id.new_unit_tv, false);
            helper.setText(R.id.new_title_tv, bean.getName() + bean.getUnit());
        }
        helper.setText(R.id.new_desc_value_tv, bean.getAchieveDesc() + bean.getAchieveValue());


        boolean up;
        // up comes from the stored comparison direction and is false when there is no comparison.
        // With a comparison, the background is shown only if the stored comparison value is a
        // non-zero number.
        if (bean.getCompare() == null) {
            up = false;
        } else {
            up = "up".equals(bean.getCompare().getDirection());
            helper.setVisible(R.id.new_target_background_view, hasCompareDifference(bean));
        }

        if (bean.isEditAble()) {
            helper.setVisible(R.id.new_edit_ll, true);
            helper.setVisible(R.id.unable_edit_ll, false);
            // An achieved value of "-" or empty leaves nothing to compare against, so the
            // background is hidden even when a difference exists.
            if ("-".equals(bean.getAchieveValue()) || TextUtils.isEmpty(bean.getAchieveValue())) {
                helper.setVisible(R.id.new_target_background_view, false);
            }
            // The EditText is registered under the bean index, and it carries the quantization
            // type as its plain tag.
            if (indexMap != null && !TextUtils.isEmpty(bean.getIndex())) {
                indexMap.put(bean.getIndex(), helper.getView(R.id.new_data_et));
            }
            EditText editText = helper.getView(R.id.new_data_et);
            editText.setTag(bean.getQuantizationType());

            // The input filter is chosen by quantization type: one for NUM, one for WAN and the
            // default for anything else.
            if ("NUM".equals(bean.getQuantizationType())) {
                editText.setFilters(integerFilters);
            } else if ("WAN".equals(bean.getQuantizationType())) {
                editText.setFilters(wanFilters);
            } else {
                editText.setFilters(defaultFilters);

            }
            // Percent and WAN rows get 25 px of right padding instead of 5, which leaves room for
            // the "%" or "w" unit set further down.
            if ("PERCENTAGE".equals(bean.getQuantizationType()) || "WAN".equals(bean.getQuantizationType())) {
                editText.setPadding(5, 2, 25, 2);
            } else {
                editText.setPadding(5, 2, 5, 2);
            }


            // The watcher from an earlier bind is kept as a tag under the EditText's own id.
            // Removing it before adding the new one keeps a recycled view from running watchers
            // for beans it no longer shows.
            Object oldWatcher = editText.getTag(R.id.new_data_et);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable text) {
                    String temp;
                    // Empty text and a lone "." or "-" are treated as 0, so the parsing below
                    // never receives them.
                    if (TextUtils.isEmpty(text.toString()) || ".".equals(text.toString().trim()) || "-".equals(text.toString().trim())) {
                        temp = "0";
                    } else {
                        // Displayed values are converted to stored ones: typing 25 in a percent
                        // row gives 0.25, and typing 3 in a WAN row gives 30000. Dividing by 100
                        // always terminates, so divide needs no rounding mode.
                        if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                            temp = new BigDecimal(text.toString()).divide(new BigDecimal(100)).toString();
                        } else if ("WAN".equals(bean.getQuantizationType())) {
                            temp = new BigDecimal(text.toString()).multiply(new BigDecimal(10000)).toString();
                        } else {
                            temp = text.toString();
                        }
                    }
                    //算法计算环比
                    if (bean.getCompare() != null) {
                        try {
                            // An empty achieved value is replaced in the bean by 0.0 before it is
                            // parsed.
                            if (TextUtils.isEmpty(bean.getAchieveValue())) {
                                bean.setAchieveValue(String.valueOf(0.0));
                            }
                            double zero = 0.0;
                            //百分比
                            if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                                zero = new BigDecimal(temp).subtract(new BigDecimal(bean.getAchieveValue()).divide(new BigDecimal
                                        (100))).doubleValue();
                                bean.getCompare().setValue(NumberUtils.doubleToStringMultiply100(zero));
                            } else if ("NUM".equals(bean.getQuantizationType())) {
                                zero = Double.parseDouble(temp) - Double.parseDouble(bean.getAchieveValue());
                                bean.getCompare().setValue(NumberUtils.doubleToIntString(zero));
                            } else if ("WAN".equals(bean.getQuantizationType())) {
                                zero = new BigDecimal(temp).subtract(new BigDecimal(bean.getAchieveValue()).multiply(new BigDecimal
                                        (10000))).doubleValue();
                                bean.getCompare().setValue(NumberUtils.doubleToStringDriver10000(zero));
                            } else {
                                zero = Double.parseDouble(temp) - Double.parseDouble(bean.getAchieveValue());
                                bean.getCompare().setValue(NumberUtils.doubleToString(zero));
                            }
                            // The difference is shown through StringToStringAbs, with the unit
                            // appended when there is one. Its sign is carried by the direction and
                            // the colours set next.
                            if (TextUtils.isEmpty(bean.getUnit())) {
                                helper.setText(R.id.new_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()));
                            } else {
                                helper.setText(R.id.new_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()) + bean
                                        .getUnit());
                            }
                            // A positive difference marks the comparison "up" and a negative one
                            // "down", and each is restyled and shown. An exact zero hides the
                            // background but keeps the old direction.
                            if (zero > 0) {
                                bean.getCompare().setDirection("up");
                                applyCompareStyle(true, bean, helper.getView(R.id.new_target_background_view), helper.getView(R.id
                                        .new_target_myref_tv));
                                helper.getView(R.id.new_target_background_view).setVisibility(View.VISIBLE);
                            } else if (zero < 0) {
                                bean.getCompare().setDirection("down");
                                applyCompareStyle(false, bean, helper.getView(R.id.new_target_background_view), helper.getView(R.id
                                        .new_target_myref_tv));
                                helper.getView(R.id.new_target_background_view).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.new_target_background_view).setVisibility(View.INVISIBLE);
                            }
                        } catch (NumberFormatException e) {
                            // When a value fails to parse, the only effect is that the background
                            // is hidden. The bean value is still updated below.
                            Log.e("@@@", "NumberFormatException");
                            helper.getView(R.id.new_target_background_view).setVisibility(View.INVISIBLE);
                        }
                    }

                    // The bean keeps the converted value, not the typed text, and the listener
                    // receives that converted value: 0.25 for percent input 25.
                    bean.setValue(temp);

                    if (changeListener != null) {
                        changeListener.change(bean.getIndex(), Double.parseDouble(bean.getValue()), bean.getQuantizationType());
                    }
                }
            };
            // The watcher is attached before the text is set below, so setting the text runs it.
            // That run recomputes the comparison, rewrites the bean value and calls the listener
            // during binding.
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.new_data_et, watcher);

            if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                helper.setGone(R.id.new_unit_et, false);
                helper.setText(R.id.new_unit_et, "%");
                // The text is replaced only when the view's text, converted back to stored units,
                // differs from the bean value. If the shown 25 converts back to the bean's 0.25,
                // the text is left alone and the watcher does not run again.
                if (editText.getText() != null && !bean.getValue().equals(NumberUtils.StringToStringDivide100(editText.getText()
                        .toString()))) {
                    editText.setText(NumberUtils.StringToStringMultiply100(bean.getValue()));
                }
            } else if ("WAN".equals(bean.getQuantizationType())) {
                helper.setGone(R.id.new_unit_et, false);
                helper.setText(R.id.new_unit_et, "w");
                if (editText.getText() != null && !bean.getValue().equals(NumberUtils.StringToStringMultiply10000(editText.getText()
                        .toString()))) {
                    editText.setText(NumberUtils.StringToStringDivide10000(bean.getValue()));
                }

            } else if ("NUM".equals(bean.getQuantizationType())) {
                helper.setGone(R.id.new_unit_et, true);
                // NUM rows compare the raw text with the bean value. When the two differ, the
                // value is shown through doubleToIntString.
                if (editText.getText() != null && !bean.getValue().equals(editText.getText().toString())) {
                    editText.setText(NumberUtils.doubleToIntString(Double.parseDouble(bean.getValue())));
                }
            } else {
                helper.setGone(R.id.new_unit_et, true);
                if (editText.getText() != null && !bean.getValue().equals(editText.getText().toString())) {
                    editText.setText(bean.getValue());
                }
            }

            ImageView cutBtn = helper.getView(R.id.cut_btn);
            ImageView addBtn = helper.getView(R.id.add_btn);

            // The step buttons are wired only when the step is non-zero.
            if (bean.getAddNum() != 0) {
                // Stepping works on the stored value, with the step scaled to match the display.
                // In a WAN row, value 20000 with step 1 becomes 10000 and shows as 1; in a percent
                // row the step is divided by 100. An empty value starts from 0.
                cutBtn.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (TextUtils.isEmpty(bean.getValue())) {
                        bean.setValue("0");
                    }
                    if ("NUM".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.doubleToIntString(Double.parseDouble(bean.getValue()) - bean.getAddNum()));
                    } else if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(bean.getValue()) - bean.getAddNum() / 100));
                    } else if ("WAN".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(bean.getValue()) - bean.getAddNum() * 10000));
                    } else {
                        bean.setValue(NumberUtils.doubleToString(Double.parseDouble(bean.getValue()) - bean.getAddNum()));
                    }
                    // Setting the text runs the watcher, which converts the value back, recomputes
                    // the comparison and calls the listener. The cursor then moves to the end and
                    // the field takes focus.
                    if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringMultiply100(bean.getValue()));
                    } else if ("WAN".equals(bean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringDivide10000(bean.getValue()));
                    } else {
                        editText.setText(bean.getValue());
                    }
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                // Works like the minus button but adds the step, so a NUM value of 4 with step 1
                // becomes 5.
                addBtn.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (TextUtils.isEmpty(bean.getValue())) {
                        bean.setValue("0");
                    }
                    if ("NUM".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.doubleToIntString(Double.parseDouble(bean.getValue()) + bean.getAddNum()));
                    } else if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(bean.getValue()) + bean.getAddNum() / 100));
                    } else if ("WAN".equals(bean.getQuantizationType())) {
                        bean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(bean.getValue()) + bean.getAddNum() * 10000));
                    } else {
                        bean.setValue(NumberUtils.doubleToString(Double.parseDouble(bean.getValue()) + bean.getAddNum()));
                    }

                    if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringMultiply100(bean.getValue()));
                    } else if ("WAN".equals(bean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringDivide10000(bean.getValue()));
                    } else {
                        editText.setText(bean.getValue());
                    }
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            // The comparison label and its absolute difference, with the unit when present, are
            // shown from the bean as bound, before any edit.
            if (bean.getCompare() != null) {
                helper.setText(R.id.new_my_target_last_tv, bean.getCompare().getText());
                if (TextUtils.isEmpty(bean.getUnit())) {
                    helper.setText(R.id.new_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()));
                } else {
                    helper.setText(R.id.new_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()) + bean.getUnit());
                }
            }

            // The colours follow the direction stored in the bean at bind time. Later edits
            // restyle the row through the watcher.
            applyCompareStyle(up, bean, helper.getView(R.id.new_target_background_view), helper.getView(R.id.new_target_myref_tv));
        } else {

            // In the read-only layout the value is shown in a TextView, which is still watched so
            // the comparison follows its text.
            helper.setVisible(R.id.new_edit_ll, false);
            helper.setVisible(R.id.unable_edit_ll, true);


            if ("-".equals(bean.getAchieveValue()) || TextUtils.isEmpty(bean.getAchieveValue())) {
                helper.setVisible(R.id.unable_target_background_view, false);
            }

            TextView ableEditText = helper.getView(R.id.unable_edit_title_et);
            ableEditText.setTag(bean.getQuantizationType());
            // This watcher only recomputes and shows the comparison. Unlike the editable one, it
            // neither writes the bean value nor calls the listener, and it converts only percent
            // text.
            ableEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable text) {
                    String temp;
                    if (TextUtils.isEmpty(text.toString()) || ".".equals(text.toString().trim()) || "-".equals(text.toString().trim())) {
                        temp = "0";
                    } else {
                        if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                            temp = new BigDecimal(text.toString()).divide(new BigDecimal(100)).toString();
                        } else {
                            temp = text.toString();
                        }
                    }
                    //算法计算环比
                    if (bean.getCompare() != null) {
                        try {
                            // The same difference rules apply as in the editable row: percent
                            // scales the achieved value by 1/100 before subtracting, while NUM and
                            // other types subtract directly.
                            double zero;
                            //百分比
                            if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                                zero = new BigDecimal(temp).subtract(new BigDecimal(bean.getAchieveValue()).divide(new BigDecimal
                                        (100))).doubleValue();
                                bean.getCompare().setValue(NumberUtils.doubleToStringMultiply100(zero));
                            } else if ("NUM".equals(bean.getQuantizationType())) {
                                zero = Double.parseDouble(temp) - Double.parseDouble(bean.getAchieveValue());
                                bean.getCompare().setValue(NumberUtils.doubleToIntString(zero));
                            } else {
                                zero = Double.parseDouble(temp) - Double.parseDouble(bean.getAchieveValue());
                                bean.getCompare().setValue(NumberUtils.doubleToString(zero));
                            }
                            if (TextUtils.isEmpty(bean.getUnit())) {
                                helper.setText(R.id.unable_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()));
                            } else {
                                helper.setText(R.id.unable_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue())
                                        + bean.getUnit());
                            }
                            if (zero > 0) {
                                bean.getCompare().setDirection("up");
                                applyCompareStyle(true, bean, helper.getView(R.id.unable_target_background_view), helper.getView(R.id
                                        .unable_target_myref_tv));
                                helper.getView(R.id.unable_target_background_view).setVisibility(View.VISIBLE);
                            } else if (zero < 0) {
                                bean.getCompare().setDirection("down");
                                applyCompareStyle(false, bean, helper.getView(R.id.unable_target_background_view), helper.getView(R.id
                                        .unable_target_myref_tv));
                                helper.getView(R.id.unable_target_background_view).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.unable_target_background_view).setVisibility(View.INVISIBLE);
                            }
                        } catch (NumberFormatException e) {
                            Log.e("@@@", "NumberFormatException");
                            helper.getView(R.id.unable_target_background_view).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            // Setting the text here runs the watcher above. Percent rows are always rewritten,
            // while WAN rows are rewritten only when the shown text, scaled back by 10000, differs
            // from the bean value.
            if ("PERCENTAGE".equals(bean.getQuantizationType())) {
                helper.setGone(R.id.unable_target_unit_tv, false);
                helper.setText(R.id.unable_target_unit_tv, "%");

                ableEditText.setText(NumberUtils.StringToStringMultiply100(bean.getValue()));
            } else if ("WAN".equals(bean.getQuantizationType())) {
                helper.setGone(R.id.unable_target_unit_tv, false);
                helper.setText(R.id.unable_target_unit_tv, "w");
                if (ableEditText.getText() != null && !bean.getValue().equals(NumberUtils.StringToStringMultiply10000(ableEditText
                        .getText().toString()))) {
                    ableEditText.setText(NumberUtils.StringToStringDivide10000(bean.getValue()));
                }
            } else if ("NUM".equals(bean.getQuantizationType())) {
                // Unlike the editable layout, NUM rows show the unit view here, and the value goes
                // through StringToIntString.
                helper.setGone(R.id.unable_target_unit_tv, false);
                ableEditText.setText(NumberUtils.StringToIntString(bean.getValue()));
            } else {
                helper.setGone(R.id.unable_target_unit_tv, true);
                ableEditText.setText(bean.getValue());
            }

            // Read-only rows register their TextView in the same index map.
            if (indexMap != null && !TextUtils.isEmpty(bean.getIndex())) {
                indexMap.put(bean.getIndex(), ableEditText);
            }

            // The unit view in the title area is shown or removed again according to the unit. The
            // comparison label and the absolute difference are then filled.
            if (bean.getCompare() != null) {
                helper.setText(R.id.unable_my_target_title_tv, bean.getCompare().getText());
                if (TextUtils.isEmpty(bean.getUnit())) {
                    helper.setGone(R.id.new_unit_tv, true);
                } else {
                    helper.setText(R.id.new_unit_tv, bean.getUnit());
                    helper.setGone(R.id.new_unit_tv, false);
                }
                if (TextUtils.isEmpty(bean.getUnit())) {
                    helper.setText(R.id.unable_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()));
                } else {
                    helper.setText(R.id.unable_target_myref_tv, NumberUtils.StringToStringAbs(bean.getCompare().getValue()) + bean
                            .getUnit());
                }
            }
            applyCompareStyle(up, bean, helper.getView(R.id.unable_target_background_view), helper.getView(R.id.unable_target_myref_tv));
        }
    }



    /**
     * 根据涨跌方向和正反向设置对比的背景和文字颜色
     */
    private void applyCompareStyle(boolean up, DetailTargetListBean bean, View background, TextView textView) {
        if (bean == null || bean.getCompare() == null) {
            return;
        }
        // An achieved value of "-" replaces the text with "-" in the secondary colour and leaves
        // the background as it is.
        if ("-".equals(bean.getAchieveValue())) {
            textView.setText("-");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okr_second_title_color));
            return;
        }
        // isForwardOrReverse changes what a rise means. When true, up shows in red and down in
        // full green; when false, up shows in green and down in full red.
        boolean space = bean.getCompare().isForwardOrReverse();
        if (up) {
            if (space) {
                background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.objective_rect_red_bg));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okrBtn_destructive));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okr_green_color));
                background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.objective_rect_green_bg));
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okr_green_color));
            if (space) {
                background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.objective_rect_green_bg_full));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okr_green_color));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.okrBtn_destructive));
                background.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.objective_rect_red_bg_full));
            }
        }

    }

    /**
     * Returns true only when the comparison value parses as a non-zero number: "0.00" gives false
     * and "-3" gives true. Empty or unparseable text gives false. The caller must make sure the
     * comparison exists.
     */
    private boolean hasCompareDifference(DetailTargetListBean bean) {
        String value = bean.getCompare().getValue();
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return new BigDecimal(value.trim()).signum() != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The map is shared, not copied. Rows bound before this call are not registered.
     */
    public void setIndexHashmap(HashMap<String, View> indexHashmap) {
        this.indexMap = indexHashmap;
    }


    /**
     * This replaces any earlier listener, and passing null stops the reports.
     */
    public void setChangeByAlgorithm(TargetEditAdapter.ChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. Any state left on its views stays with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Each row whose bean index equals value is rebound 300 ms later through a Handler on the
     * calling thread's Looper. This must therefore run on a Looper thread, such as the main
     * thread, and value must not be null.
     */
    public void notifyView(String value) {
        for (int i = 0; i < getData().size(); i++) {
            if (value.equals(((DetailTargetListBean) getData().get(i)).getIndex())) {
                int finalI = i;
                new Handler().postDelayed(() -> refreshItem(finalI), 300);
            }
        }
    }

    private void refreshItem(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Every item must be a DetailTargetListBean.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChildItem(helper, (DetailTargetListBean) item);
    }
}
