/*
 * Renders a list of target rows, each bound from a DetailTargetListBean as one of three kinds: a
 * key-result title row, an editable row, or a read-only row. Editable rows take input in display
 * units and turn it into stored units: percent becomes a fraction and "w" becomes a multiple of
 * 10000. Each edit is compared with the bean's achieved value, the up/down marker is restyled, the
 * bean is updated, and the ChangeListener is told. Rows with verification also show a banner that
 * checks the stored value against a calculated value, with rules that depend on the current K line
 * in UserPreferences. The caller shares an index-to-view map and the change listener with a nested
 * child adapter on each row, and notifyView rebinds matching rows after a short delay.
 */
package com.gallera.okr.adapter;

import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.util.OneDigitKeyListener;
import com.gallera.okr.util.SignedKeyListener;
import com.gallera.okr.util.TwoDigitKeyListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each row binds through bindItem. The listeners, the index map and showSubView are read when a
 * row binds, so they should be set before data is shown.
 */
public class TargetEditAdapter extends BaseQuickAdapter<DetailTargetListBean, BaseViewHolder> {
    //定义数字过滤器
    private TwoDigitKeyListener decimalFilter = new TwoDigitKeyListener();
    /**
     * Built once and shared by every row's EditText. Which array a row gets depends on its
     * quantization type: NUM gets integerFilters, WAN gets wanFilters, and any other type,
     * PERCENTAGE included, gets decimalFilters.
     */
    private InputFilter[] decimalFilters = new InputFilter[]{decimalFilter};
    /**
     * Used for WAN rows, whose input is typed in units of ten thousand and shown with a "w"
     * suffix.
     */
    private OneDigitKeyListener wanFilter = new OneDigitKeyListener();
    private InputFilter[] wanFilters = new InputFilter[]{wanFilter};

    /**
     * Used for NUM rows, whose values are shown and stepped as integers.
     */
    private SignedKeyListener integerFilter = new SignedKeyListener();
    private InputFilter[] integerFilters = new InputFilter[]{integerFilter};

    private List<TargetEditChildAdapter> childAdapters = new ArrayList<>();
    /**
     * Supplied through setIndexHashmap and passed on to every child adapter. bindItem stores each
     * row's value view under the bean's index, and a later bind with the same index replaces the
     * entry. When the map is null, no views are recorded.
     */
    private HashMap<String, View> indexViewMap;
    /**
     * Called from the editable row's watcher after each edit, and handed to every child adapter
     * created in bindItem.
     */
    private TargetEditAdapter.ChangeListener changeListener;
    /**
     * Notified when the verify button in a row's verification banner is tapped.
     */
    private TargetEditAdapter.VerifyClickListener verifyClickListener;
    private TargetEditAdapter.ItemFocusListener itemFocusListener;
    /**
     * When true, only the last row in the list shows the add_line view.
     */
    private boolean showSubView = false;

    /**
     * Every row, including split title rows, uses this single layout. bindItem switches between
     * row kinds only by hiding and showing views.
     */
    public TargetEditAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Each bind goes straight to bindItem, which also serves delayed rebinds requested through
     * notifyView.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailTargetListBean detailTargetListBean) {
        bindItem(baseViewHolder, detailTargetListBean);
    }

    /**
     * The value is the stored value parsed as a double, so PERCENTAGE arrives as a fraction and
     * WAN as the full amount. For example, typing 1.5 in a WAN row reports 15000.0.
     */
    public interface ChangeListener {
        void change(String index, Double value, String quantizationType);
    }

    /**
     * The target is the bean's stored value string. The position is the holder's adapter position
     * at the moment of the click.
     */
    public interface VerifyClickListener {
        void itemVerifyClick(String target, String code, String type, int position);
    }

    /**
     * The interface is only declared and stored by this adapter; no row calls it.
     */
    public interface ItemFocusListener {
        void itemFocus(int position);
    }

    /**
     * Hides every value, tag, child list and verify view and shows only the cl_kr_title band with
     * the bean name. bindItem returns right after this, so no editing logic runs for these rows.
     */
    private void bindSplitTitle(BaseViewHolder helper, final DetailTargetListBean templeteBean) {
        helper.setGone(R.id.tv_target_name, true)
                .setGone(R.id.tv_achieve_value, true)
                .setGone(R.id.tv_value_unit, true)
                .setGone(R.id.ll_tag, true)
                .setGone(R.id.recycler, true)
                .setGone(R.id.ll_verify, true)
                .setGone(R.id.ll_off_verify, true)
                .setGone(R.id.cl_verify, true)
                .setGone(R.id.cl_kr_title, false)
                .setText(R.id.tv_kr_title, templeteBean.getName());
    }

    /**
     * Sets the add line, then handles split titles, then the verify banner, the name and unit, and
     * then either the editable or the read-only branch. Last, it builds the child list unless the
     * bean is flagged as added. Both branches register their text watcher before they set the
     * text, so the first setText already runs the comparison.
     */
    protected void bindItem(final BaseViewHolder helper, final DetailTargetListBean templeteBean) {
        // With a null bean nothing is bound, and a reused holder keeps whatever it showed before.
        if (templeteBean == null) {
            return;
        }

        //新增指标最后一项的视图设置
        if (showSubView && helper.getAdapterPosition() == getItemCount() - 1) {
            // With showSubView true and 5 rows, only position 4 shows the line. Both branches set
            // the flag, so a reused holder never keeps a stale line.
            helper.setGone(R.id.add_line, false);
        } else {
            helper.setGone(R.id.add_line, true);
        }
        // Split title rows return here, before the verify state and value are bound.
        if (templeteBean.isSplitKrTitle()) {
            bindSplitTitle(helper, templeteBean);
            return;
        }
        // Runs before the value branches. For beans with verification, it also fills an empty
        // value or calculated value with "0".
        bindVerifyState(helper, templeteBean);
        //绑定达成描述
        helper.setText(R.id.tv_achieve_value, templeteBean.getAchieveDesc() + templeteBean.getAchieveValue());
        //单位
        if (TextUtils.isEmpty(templeteBean.getUnit())) {
            // With no unit, the unit label is hidden and the name shows alone. Otherwise the unit
            // is appended to the name, so "Sales" with unit "kg" shows "Saleskg".
            helper.setGone(R.id.tv_value_unit, true);
            helper.setText(R.id.tv_target_name, templeteBean.getName());
        } else {
            helper.setText(R.id.tv_value_unit, templeteBean.getUnit());
            helper.setGone(R.id.tv_value_unit, false);
            helper.setText(R.id.tv_target_name, templeteBean.getName() + templeteBean.getUnit());
        }

        //比较 默认是向上或向下
        boolean isCompareUp = false;
        // isCompareUp is true only when the bound compare direction is "up". It captures the
        // direction as it stood at bind time. Rows without a compare hide the marker with
        // setVisible(false), which keeps its space.
        if (templeteBean.getCompare() != null) {
            isCompareUp = "up".equals(templeteBean.getCompare().getDirection());
        } else {
            helper.setVisible(R.id.ll_target_point, false);
        }

        //编辑态
        if (templeteBean.isEditAble()) {
            // The editable layout (ll_verify) is shown and the read-only layout (ll_off_verify) is
            // hidden. The read-only branch below does the reverse.
            helper.setVisible(R.id.ll_verify, true);
            helper.setVisible(R.id.ll_off_verify, false);
            // An achieved value of "-" or empty has nothing to compare against, so the dot is
            // hidden.
            if ("-".equals(templeteBean.getAchieveValue()) || TextUtils.isEmpty(templeteBean.getAchieveValue())) {
                helper.setVisible(R.id.ll_target_point, false);//不显示小红点
            }
            // Registers the EditText under the bean's index so other code can reach this row's
            // input through the shared map.
            if (indexViewMap != null && !TextUtils.isEmpty(templeteBean.getIndex())) {
                indexViewMap.put(templeteBean.getIndex(), helper.getView(R.id.ed_value));
            }

            final EditText editText = helper.getView(R.id.ed_value);
            // The plain tag holds the quantization type. The keyed tag R.id.ed_value on the same
            // view holds the current watcher, so the two do not overwrite each other.
            editText.setTag(templeteBean.getQuantizationType());

            // The filter is chosen anew on each bind, because a reused EditText may have held a
            // different type before.
            if ("NUM".equals(templeteBean.getQuantizationType())) {
                editText.setFilters(integerFilters);
            } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                editText.setFilters(wanFilters);
            } else {
                editText.setFilters(decimalFilters);
            }
            // The wider right padding goes to the same two types that show the tv_value_unit1
            // suffix further down.
            if ("PERCENTAGE".equals(templeteBean.getQuantizationType()) || "WAN".equals(templeteBean.getQuantizationType())) {
                editText.setPadding(5, 2, 25, 2);
            } else {
                editText.setPadding(5, 2, 5, 2);
            }
            // Copied to a final local so the anonymous watcher can read the bind-time direction.
            final boolean finalIsCompareUp = isCompareUp;
            // Removes the watcher left by a previous bind of this EditText. Without this step, the
            // setText calls below would also run the old watcher, which writes into the previously
            // bound bean.
            Object oldWatcher = editText.getTag(R.id.ed_value);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Turns the typed text into the stored value, recomputes the difference from the
            // achieved value, restyles the marker, and stores the value. It then notifies the
            // listener and refreshes the verify banner, so the banner follows the input as the
            // user types.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //转化为实际的value  小数的时候便于计算
                    String editValue;
                    // Empty text, a lone "." or a lone "-" counts as 0. Partial input therefore
                    // never reaches the BigDecimal parser, which would throw on it.
                    if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString().trim())
                            || "-".equals(editable.toString().trim())) {
                        editValue = "0";
                    } else {
                        // Percent input is stored as a fraction: "12.5" becomes 0.125. Division by
                        // 100 always gives a terminating decimal, so divide without a MathContext
                        // cannot throw here.
                        if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                            BigDecimal bigDecimal = new BigDecimal(editable.toString());
                            bigDecimal = bigDecimal.divide(new BigDecimal(100));

                            editValue = bigDecimal.toString();
                        } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                            // WAN input is stored as the full amount: "1.5" times 10000 gives
                            // "15000.0", which keeps the input's scale.
                            BigDecimal bigDecimal = new BigDecimal(editable.toString());
                            bigDecimal = bigDecimal.multiply(new BigDecimal(10000));

                            editValue = bigDecimal.toString();
                        } else {
                            // Other types are stored exactly as typed.
                            editValue = editable.toString();
                        }
                    }
                    //计算
                    boolean isUpOrDonw = finalIsCompareUp;
                    // Only beans with a compare get a difference. Without one, the value is still
                    // stored and reported below.
                    if (templeteBean.getCompare() != null) {
                        try {
                            // This check runs on every keystroke. When the achieved value is "-"
                            // or empty, parsing it below throws and the marker stays hidden.
                            if ("-".equals(templeteBean.getAchieveValue()) || TextUtils.isEmpty(templeteBean.getAchieveValue())) {
                                helper.setVisible(R.id.ll_target_point, false);//不显示小红点
                            }
                            // dValue is the stored value minus the achieved value, both in stored
                            // units. Its sign decides the direction.
                            double dValue = 0;
                            // The achieved value is taken to be in percent. For example, input
                            // 0.125 against "10" gives 0.125 - 0.1 = 0.025, and the compare value
                            // is shown in percent again through doubleToStringMultiply100.
                            if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                                BigDecimal b1 = new BigDecimal(editValue);
                                BigDecimal b2 = new BigDecimal(templeteBean.getAchieveValue()).divide(new BigDecimal(100));
                                dValue = b1.subtract(b2).doubleValue();
                                templeteBean.getCompare().setValue(NumberUtils.doubleToStringMultiply100(dValue));
                            } else if ("NUM".equals(templeteBean.getQuantizationType())) {
                                // NUM works in plain doubles, and the compare value is rendered as
                                // an integer string.
                                dValue = Double.parseDouble(editValue) - Double.parseDouble(templeteBean.getAchieveValue());
                                templeteBean.getCompare().setValue(NumberUtils.doubleToIntString(dValue));
                            } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                                // The achieved value is in ten-thousands. For example, input 15000
                                // against "1.2" gives 15000 - 12000 = 3000, and the compare value
                                // is rendered divided by 10000.
                                BigDecimal b1 = new BigDecimal(editValue);
                                BigDecimal b2 = new BigDecimal(templeteBean.getAchieveValue()).multiply(new BigDecimal(10000));
                                dValue = b1.subtract(b2).doubleValue();
                                templeteBean.getCompare().setValue(NumberUtils.doubleToStringDriver10000(dValue));
                            } else {
                                // Other types subtract directly and render with doubleToString.
                                dValue = Double.parseDouble(editValue) - Double.parseDouble(templeteBean.getAchieveValue());
                                templeteBean.getCompare().setValue(NumberUtils.doubleToString(dValue));
                            }

                            //判断上升下降
                            if (TextUtils.isEmpty(templeteBean.getUnit())) {
                                // The label shows the absolute difference with the unit appended.
                                // The sign is conveyed only by the colors and background from
                                // applyCompareStyle.
                                helper.setText(R.id.ll_text_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()));
                            } else {
                                helper.setText(R.id.ll_text_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()) + templeteBean.getUnit());
                            }
                            // A positive difference writes "up" into the bean's compare, so later
                            // binds start from the new direction. The marker is made visible again
                            // in case it was hidden earlier.
                            if (dValue > 0) {
                                isUpOrDonw = true;
                                templeteBean.getCompare().setDirection("up");
                                applyCompareStyle(isUpOrDonw, templeteBean, helper.getView(R.id.ll_target_point), helper.getView(R.id.ll_text_achieve_last));
                                //重新设置为显示
                                helper.getView(R.id.ll_target_point).setVisibility(View.VISIBLE);

                            } else if (dValue < 0) {
                                // A negative difference writes "down" and styles the marker as a
                                // fall.
                                isUpOrDonw = false;
                                templeteBean.getCompare().setDirection("down");
                                applyCompareStyle(isUpOrDonw, templeteBean, helper.getView(R.id.ll_target_point), helper.getView(R.id.ll_text_achieve_last));
                                //如果有之前不显示的比较，重新设置为显示
                                helper.getView(R.id.ll_target_point).setVisibility(View.VISIBLE);
                            } else {
                                // A zero difference hides the marker but keeps its space. The
                                // stored direction is left as it was.
                                helper.getView(R.id.ll_target_point).setVisibility(View.INVISIBLE);
                            }

                        } catch (NumberFormatException e) {
                            // A non-numeric achieved value, such as "-" or empty, lands here. The
                            // marker is hidden, and the value is still stored and reported after
                            // the try block.
                            Log.e("@@@", "NumberFormatException");
                            helper.getView(R.id.ll_target_point).setVisibility(View.INVISIBLE);
                        }
                    }
                    //赋值最终的编辑值 保存时传递
                    templeteBean.setValue(editValue);

                    // The listener gets the stored value just written. For example, typing "50" in
                    // a PERCENTAGE row reports 0.5.
                    if (changeListener != null) {
                        changeListener.change(templeteBean.getIndex(), Double.parseDouble(templeteBean.getValue()), templeteBean.getQuantizationType());
                    }

                    // Re-evaluates the verification banner against the new stored value.
                    bindVerifyState(helper, templeteBean);
                }
            };
            // Added before the text is set below, so the initial setText already runs this watcher
            // and reports the value once per bind when the text changes.
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.ed_value, watcher);

            //赋值
            if (TextUtils.isEmpty(templeteBean.getValue())) {
                // An empty stored value becomes "0" so the parsing below and the step buttons have
                // a number to work with.
                templeteBean.setValue("0");
            }
            if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit1, false);
                helper.setText(R.id.tv_value_unit1, "%");
                // Text is replaced only when the current text, converted to stored units, differs
                // from the bean value. A rebind with the same value therefore keeps the text and
                // cursor and does not fire the watcher again.
                if (editText.getText() != null && !templeteBean.getValue().equals(NumberUtils.StringToStringDivide100(editText.getText().toString()))) {
                    editText.setText(NumberUtils.StringToStringMultiply100(templeteBean.getValue()));
                }
            } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit1, false);
                helper.setText(R.id.tv_value_unit1, "w");
                // Same guard as for percent, but using the ten-thousand scale.
                if (editText.getText() != null && !templeteBean.getValue().equals(NumberUtils.StringToStringMultiply10000(editText.getText().toString()))) {
                    editText.setText(NumberUtils.StringToStringDivide10000(templeteBean.getValue()));
                } else if (NumberUtils.StringToInt(templeteBean.getValue()) == 0) {
                    // When the text already matches and the value is zero, the field shows "0.0"
                    // in the WAN display format.
                    editText.setText("0.0");
                }
            } else if ("NUM".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit1, true);
                // NUM compares the raw strings, and any new text is rendered as an integer.
                if (editText.getText() != null && !templeteBean.getValue().equals(editText.getText().toString())) {
                    editText.setText(NumberUtils.doubleToIntString(Double.parseDouble(templeteBean.getValue())));
                }
            } else {
                helper.setGone(R.id.tv_value_unit1, true);
                // Other types compare the raw strings and render any new text with doubleToString.
                if (editText.getText() != null && !templeteBean.getValue().equals(editText.getText().toString())) {
                    editText.setText(NumberUtils.doubleToString(Double.parseDouble(templeteBean.getValue())));
                }
            }


            //增减按钮
            final ImageView iv_de = helper.getView(R.id.iv_de);
            final ImageView iv_add = helper.getView(R.id.iv_add);

            //不为0才有增加或减少按钮
            if (templeteBean.getAddNum() != 0) {
                // Step listeners are attached only when the step addNum is nonzero. Each tap
                // changes the stored value by the step in stored units, then writes the display
                // text. That text fires the row's watcher, which recomputes the stored value from
                // the text and notifies the listener. For example, in a WAN row, 15000 minus a
                // step of 1 becomes 5000 and shows as 0.5.
                iv_de.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // An empty value is treated as 0 before stepping, so parseDouble below has a
                    // number.
                    if (TextUtils.isEmpty(templeteBean.getValue())) {
                        templeteBean.setValue("0");
                    }
                    //减少
                    if ("NUM".equals(templeteBean.getQuantizationType())) {
                        // NUM steps and renders as an integer. PERCENTAGE steps by addNum/100
                        // because it is stored as a fraction. WAN steps by addNum*10000.
                        templeteBean.setValue(NumberUtils.doubleToIntString(Double.parseDouble(templeteBean.getValue()) - templeteBean.getAddNum()));
                    } else if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                        templeteBean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(templeteBean.getValue()) - templeteBean.getAddNum() / 100));
                    } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                        templeteBean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(templeteBean.getValue()) - templeteBean.getAddNum() * 10000));
                    } else {
                        templeteBean.setValue(NumberUtils.doubleToString(Double.parseDouble(templeteBean.getValue()) - templeteBean.getAddNum()));
                    }
                    //赋值
                    if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                        // The display is written in display units. The watcher then converts it
                        // back, so the bean ends with the watcher's value.
                        editText.setText(NumberUtils.StringToStringMultiply100(templeteBean.getValue()));
                    } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringDivide10000(templeteBean.getValue()));
                    } else {
                        editText.setText(templeteBean.getValue());
                    }
                    if (!TextUtils.isEmpty(editText.getText())) {
                        // The cursor goes to the end of the new text, and the field takes focus so
                        // the user can keep editing.
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.requestFocus();
                    // Reports the click to the analytics library after the value has changed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Mirrors the decrement listener and adds the step instead of subtracting it.
                iv_add.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (TextUtils.isEmpty(templeteBean.getValue())) {
                        templeteBean.setValue("0");
                    }
                    //增加
                    if ("NUM".equals(templeteBean.getQuantizationType())) {
                        // The unit conversion of the step per type matches the decrement listener.
                        templeteBean.setValue(NumberUtils.doubleToIntString(Double.parseDouble(templeteBean.getValue()) + templeteBean.getAddNum()));
                    } else if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                        templeteBean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(templeteBean.getValue()) + templeteBean.getAddNum() / 100));
                    } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                        templeteBean.setValue(NumberUtils.noFormatDoubleToString(Double.parseDouble(templeteBean.getValue()) + templeteBean.getAddNum() * 10000));
                    } else {
                        templeteBean.setValue(NumberUtils.doubleToString(Double.parseDouble(templeteBean.getValue()) + templeteBean.getAddNum()));
                    }

                    //赋值
                    if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                        // Writing the text fires the watcher, the same as after a decrement.
                        editText.setText(NumberUtils.StringToStringMultiply100(templeteBean.getValue()));
                    } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                        editText.setText(NumberUtils.StringToStringDivide10000(templeteBean.getValue()));
                    } else {
                        editText.setText(templeteBean.getValue());
                    }
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setSelection(editText.getText().toString().length());
                    }
                    editText.requestFocus();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            //比较赋值
            if (templeteBean.getCompare() != null) {
                // Static compare texts from the bean. These run after the initial setText above,
                // so a difference the watcher just computed is shown here as well.
                helper.setText(R.id.ll_text_direction, templeteBean.getCompare().getText());

                if (TextUtils.isEmpty(templeteBean.getUnit())) {
                    helper.setText(R.id.ll_text_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()));
                } else {
                    helper.setText(R.id.ll_text_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()) + templeteBean.getUnit());
                }
                // A color supplied by the server is applied first, and applyCompareStyle may then
                // override it. Color.parseColor throws IllegalArgumentException on a malformed
                // color string.
                if (!TextUtils.isEmpty(templeteBean.getCompare().getColor())) {
                    helper.setTextColor(R.id.ll_text_achieve_last, Color.parseColor(templeteBean.getCompare().getColor()));
                }
                // The style uses the direction captured at bind time, before the watcher ran.
                applyCompareStyle(isCompareUp, templeteBean, helper.getView(R.id.ll_target_point), helper.getView(R.id.ll_text_achieve_last));
            }

        } else {
            //非编辑态
            helper.setVisible(R.id.ll_verify, false);
            // The read-only branch shows the value in tv_edit_value, with its own marker
            // (ll_target_point1) and difference label (ll_point_achieve_last).
            helper.setVisible(R.id.ll_off_verify, true);
            if ("-".equals(templeteBean.getAchieveValue()) || TextUtils.isEmpty(templeteBean.getAchieveValue())) {
                helper.setVisible(R.id.ll_target_point1, false);//不显示小红点
            }
            //textEdit
            TextView textView = helper.getView(R.id.tv_edit_value);
            // The tag holds the quantization type, as in the editable branch.
            textView.setTag(templeteBean.getQuantizationType());

            final boolean finalIsCompareUp = isCompareUp;
            // Does the same conversion and comparison as the editable watcher. It does not store
            // the value, notify the listener or refresh the verify banner.
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //转化为实际的value  小数的时候便于计算
                    String editValue;
                    // Partial input counts as 0, as in the editable watcher.
                    if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString().trim())
                            || "-".equals(editable.toString().trim())) {
                        editValue = "0";
                    } else {
                        // The percent and ten-thousand conversions match the editable watcher.
                        if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                            BigDecimal bigDecimal = new BigDecimal(editable.toString());
                            bigDecimal = bigDecimal.divide(new BigDecimal(100));

                            editValue = bigDecimal.toString();
                        } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                            BigDecimal bigDecimal = new BigDecimal(editable.toString());
                            bigDecimal = bigDecimal.multiply(new BigDecimal(10000));

                            editValue = bigDecimal.toString();
                        } else {
                            editValue = editable.toString();
                        }
                    }
                    //计算
                    boolean isUpOrDonw = finalIsCompareUp;
                    // Only beans with a compare get a difference and a restyled marker.
                    if (templeteBean.getCompare() != null) {
                        try {
                            double dValue = 0;
                            // The per-type subtraction and rendering match the editable branch.
                            if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                                BigDecimal b1 = new BigDecimal(editValue);
                                BigDecimal b2 = new BigDecimal(templeteBean.getAchieveValue()).divide(new BigDecimal(100));
                                dValue = b1.subtract(b2).doubleValue();
                                templeteBean.getCompare().setValue(NumberUtils.doubleToStringMultiply100(dValue));
                            } else if ("NUM".equals(templeteBean.getQuantizationType())) {
                                dValue = Double.parseDouble(editValue) - Double.parseDouble(templeteBean.getAchieveValue());
                                templeteBean.getCompare().setValue(NumberUtils.doubleToIntString(dValue));
                            } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                                BigDecimal b1 = new BigDecimal(editValue);
                                BigDecimal b2 = new BigDecimal(templeteBean.getAchieveValue()).multiply(new BigDecimal(10000));
                                dValue = b1.subtract(b2).doubleValue();
                                templeteBean.getCompare().setValue(NumberUtils.doubleToStringDriver10000(dValue));
                            } else {
                                dValue = Double.parseDouble(editValue) - Double.parseDouble(templeteBean.getAchieveValue());
                                templeteBean.getCompare().setValue(NumberUtils.doubleToString(dValue));

                            }

                            //判断上升下降
                            if (TextUtils.isEmpty(templeteBean.getUnit())) {
                                // The absolute difference is shown with the unit, and the sign is
                                // shown only through styling.
                                helper.setText(R.id.ll_point_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()));
                            } else {
                                helper.setText(R.id.ll_point_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()) + templeteBean.getUnit());
                            }

                            // A positive difference marks the row as rising, and a negative one as
                            // falling. Both write the direction into the bean.
                            if (dValue > 0) {
                                isUpOrDonw = true;
                                templeteBean.getCompare().setDirection("up");
                                applyCompareStyle(isUpOrDonw, templeteBean, helper.getView(R.id.ll_target_point1), helper.getView(R.id.ll_point_achieve_last));
                                //重新设置为显示
                                helper.getView(R.id.ll_target_point1).setVisibility(View.VISIBLE);

                            } else if (dValue < 0) {
                                isUpOrDonw = false;
                                templeteBean.getCompare().setDirection("down");
                                applyCompareStyle(isUpOrDonw, templeteBean, helper.getView(R.id.ll_target_point1), helper.getView(R.id.ll_point_achieve_last));
                                helper.getView(R.id.ll_target_point1).setVisibility(View.VISIBLE);
                            } else {
                                //无差值时隐藏
                                helper.getView(R.id.ll_target_point1).setVisibility(View.INVISIBLE);
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric achieved value hides the read-only marker.
                            Log.e("@@@", "NumberFormatException");
                            helper.getView(R.id.ll_target_point1).setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });

            // Setting the text below fires the watcher above, so the read-only compare is
            // recomputed from the bound value.
            if ("PERCENTAGE".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit2, false);
                helper.setText(R.id.tv_value_unit2, "%");
                // Percent and WAN text is replaced only when its stored-unit equivalent differs
                // from the bean value.
                if (textView.getText() != null && !templeteBean.getValue().equals(NumberUtils.StringToStringDivide100(textView.getText().toString()))) {
                    textView.setText(NumberUtils.StringToStringMultiply100(templeteBean.getValue()));
                }
            } else if ("WAN".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit2, false);
                helper.setText(R.id.tv_value_unit2, "w");
                if (textView.getText() != null && !templeteBean.getValue().equals(NumberUtils.StringToStringMultiply10000(textView.getText().toString()))) {
                    textView.setText(NumberUtils.StringToStringDivide10000(templeteBean.getValue()));
                }
            } else if ("NUM".equals(templeteBean.getQuantizationType())) {
                helper.setGone(R.id.tv_value_unit2, true);
                // NUM and other types always set the text: NUM through StringToIntString, and the
                // rest as the raw value.
                textView.setText(NumberUtils.StringToIntString(templeteBean.getValue()));
            } else {
                helper.setGone(R.id.tv_value_unit2, true);
                textView.setText(templeteBean.getValue());
            }

            // Registers the read-only TextView under the bean's index. The editable branch
            // registers the EditText instead.
            if (indexViewMap != null && !TextUtils.isEmpty(templeteBean.getIndex())) {
                indexViewMap.put(templeteBean.getIndex(), textView);
            }

            if (templeteBean.getCompare() != null) {
                //设置text
                helper.setText(R.id.tv_point, templeteBean.getCompare().getText());
                //设置单位
                if (TextUtils.isEmpty(templeteBean.getUnit())) {
                    // The unit label is shown or hidden again here, because the read-only layout
                    // uses it next to the compare text.
                    helper.setGone(R.id.tv_value_unit, true);
                } else {
                    helper.setText(R.id.tv_value_unit, templeteBean.getUnit());
                    helper.setGone(R.id.tv_value_unit, false);
                }
                if (!TextUtils.isEmpty(templeteBean.getCompare().getColor())) {
                    // A color from the server is applied before applyCompareStyle, which may
                    // override it.
                    helper.setTextColor(R.id.ll_point_achieve_last, Color.parseColor(templeteBean.getCompare().getColor()));
                }
                if (TextUtils.isEmpty(templeteBean.getUnit())) {
                    helper.setText(R.id.ll_point_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()));
                } else {
                    helper.setText(R.id.ll_point_achieve_last, NumberUtils.StringToStringAbs(templeteBean.getCompare().getValue()) + templeteBean.getUnit());
                }
                // Styles the read-only marker from the direction captured at bind time.
                applyCompareStyle(isCompareUp, templeteBean, helper.getView(R.id.ll_target_point1), helper.getView(R.id.ll_point_achieve_last));
            }
        }

        //未标记为新增的指标才绑定子列表
        if (!templeteBean.isAdd()) {
            // 创建 ChildAdapter
            TargetEditChildAdapter childAdapter = new TargetEditChildAdapter(R.layout.item_target_edit_item);
            // A new child adapter is built on every bind, with stable ids and the same change
            // listener and index map. Child rows therefore report edits and register views the
            // same way. Its data is the bean's detailTargetList.
            childAdapter.setHasStableIds(true);
            childAdapter.setChangeByAlgorithm(changeListener);
            childAdapter.setIndexHashmap(indexViewMap);
            childAdapter.setNewInstance(templeteBean.getDetailTargetList());
            // Each row's nested list uses a vertical LinearLayoutManager with no item animator.
            // Nested scrolling is off, so the outer list does the scrolling.
            RecyclerView mRecycler = helper.getView(R.id.recycler);
            final LinearLayoutManager mLayoutManager =
                    new LinearLayoutManager(getContext());
            mRecycler.setLayoutManager(mLayoutManager);
            mRecycler.setItemAnimator(null);
            mRecycler.setAdapter(childAdapter);
            mRecycler.setNestedScrollingEnabled(false);
        }

    }

    /**
     * For positions above 0, detaching sets the bean's add flag to false. getAdapterPosition
     * returns -1 for an unbound holder, and the > 0 check also skips that case.
     */
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        if (holder.getAdapterPosition() > 0 && getData().get(holder.getAdapterPosition()) != null) {
            getData().get(holder.getAdapterPosition()).setAdd(false);
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // For positions above 0, attaching sets the bean's add flag to true. RecyclerView binds
        // before it attaches, so a bind sees the flag from the previous attach or detach. That
        // flag decides whether bindItem rebuilds the child list.
        if (holder.getAdapterPosition() > 0 && getData().get(holder.getAdapterPosition()) != null) {
            getData().get(holder.getAdapterPosition()).setAdd(true);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * 应用变化后的样式
     */
    private void applyCompareStyle(boolean forward, DetailTargetListBean mList, View view, TextView textView) {
        // Does nothing without a bean or a compare. An achieved value of "-" shows "-" in grey and
        // leaves the marker background unchanged.
        if (mList != null && mList.getCompare() != null) {
            if ("-".equals(mList.getAchieveValue())) {
                textView.setText("-");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                return;
            }
            //获取正逆向
            boolean frontOrReverse = mList.getCompare().isForwardOrReverse();
            // Four outcomes. A rise with frontOrReverse true gives red text and red_d, and with
            // false gives green text and green_u. A fall with true gives green text and green_d,
            // and with false gives red text and red_u.
            if (forward) { //p比实际的大 正向是大的含义，反向是小的含义,这里的正或反代表字，绿色是好的
                if (frontOrReverse) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_d));
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff6536));

                } else {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_67c397));
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.green_u));
                }

            } else { //p小于实际的值  正向是小的含义，反向是大的含义
                if (frontOrReverse) {
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.green_d));
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_67c397));

                } else {
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff6536));
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.red_u));
                }
            }
        }
    }

    /**
     * The map is keyed by bean index, and later binds put row views into it.
     */
    public void setIndexHashmap(HashMap<String, View> indexHashmap) {
        this.indexViewMap = indexHashmap;
    }

    /**
     * Only child adapters created in later binds get the new listener, because each child adapter
     * is created with the value current at bind time.
     */
    public void setmChangeByAlgorithm(TargetEditAdapter.ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Read when the verify button is clicked, so it can be set at any time.
     */
    public void setVerifySubordinateClickListener(TargetEditAdapter.VerifyClickListener verifyClickListener) {
        this.verifyClickListener = verifyClickListener;
    }

    /**
     * Only stored. No row reads it.
     */
    public void setItemFocusListener(TargetEditAdapter.ItemFocusListener itemFocusListener) {
        this.itemFocusListener = itemFocusListener;
    }


    /**
     * 延迟刷新 index 与 key 相同的项
     *
     * @param key
     */
    public void notifyView(String key) {
        // Each row whose index equals key schedules notifyItemChanged for its position 300 ms
        // later. The position is captured now, so if the list changes meanwhile, the old position
        // is refreshed. key must be non-null. new Handler() uses the calling thread's Looper, so
        // this must be called from a thread that has one.
        for (int i = 0; i < getData().size(); i++) {
            DetailTargetListBean oriBean = getData().get(i);
            if (key.equals(oriBean.getIndex())) {//当前是对应的指标,延迟刷新
                //刷新adapter数据
                final TargetEditAdapter mAdapter = this;
                final int position = i;
                Handler handler = new Handler();
                handler.postDelayed(() -> mAdapter.refreshItem(position), 300);
            }
        }
    }


    /**
     * Rebinds the row through convert and bindItem.
     */
    private void refreshItem(int index) {
        notifyItemChanged(index);
    }


    /**
     * Applies only to beans with verification. It shows the verify block and tags, hides the title
     * band, and sets the message, icon and button from the current K line. For a line other than
     * K1 or K2, the message texts keep whatever the holder showed before.
     */
    private void bindVerifyState(BaseViewHolder holder, final DetailTargetListBean templeteBean) {
        if (templeteBean.isContainsVerify()) {
            holder.setVisible(R.id.cl_kr_title, false)
                    .setVisible(R.id.cl_verify, true)
                    .setVisible(R.id.ll_tag, false)
                    .setVisible(R.id.ll_tag_top, true);
            //验证按钮
            TextView tv_code = holder.getView(R.id.tv_code);

            //测算目标
            if (TextUtils.isEmpty(templeteBean.getValue())) {
                // These defaults give the parseDouble calls below a number instead of an empty
                // string.
                templeteBean.setValue("0");
            }
            //重置一键分配
            if (TextUtils.isEmpty(templeteBean.getCalculateValue())) {
                templeteBean.setCalculateValue("0");
            }

            // K1 passes when the calculated value lies within 2% of the input, by ratio. For
            // example, input 100 passes for calc between 98.04 and 102.
            if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                //首次进入或一键分配为空时，提示去验证
                if ("first_in".equals(templeteBean.getmTempCalValue()) || TextUtils.isEmpty(templeteBean.getCalculateValue())) {
                    holder.setText(R.id.tv_target_code, "请验证分配目标是否合理");
                    holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_red);
                    tv_code.setText("去验证");
                    tv_code.setBackgroundResource(R.drawable.line_round_red_no);
                    tv_code.setTextColor(Color.WHITE);
                } else {
                    //判断
                    double inputValue = Double.parseDouble(templeteBean.getValue());
                    double calcValue = Double.parseDouble(templeteBean.getCalculateValue());
                    if (inputValue > 0) {
                        //判断误差在2%范围内
                        if (calcValue >= inputValue / 1.02 && calcValue <= inputValue * 1.02) {
                            holder.setText(R.id.tv_target_code, "测算目标与预设目标误差在2%以内,通过验证");
                            holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_yellow);
                            tv_code.setText("重新验证");
                            tv_code.setBackgroundResource(R.drawable.line_round_qxyd_no);
                            tv_code.setTextColor(Color.parseColor("#ff961e"));

                        } else {
                            //误差大于2%
                            holder.setText(R.id.tv_target_code, "测算目标与预设目标误差大于2%,请重新验证");
                            holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_red);
                            tv_code.setText("重新验证");
                            tv_code.setBackgroundResource(R.drawable.line_round_red_no);
                            tv_code.setTextColor(Color.WHITE);
                        }
                    } else {
                        //判断误差在2%范围内
                        if (calcValue >= inputValue * 1.02 && calcValue <= inputValue / 1.02) {
                            holder.setText(R.id.tv_target_code, "测算目标与预设目标误差在2%以内,通过验证");
                            holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_yellow);
                            tv_code.setText("重新验证");
                            tv_code.setBackgroundResource(R.drawable.line_round_qxyd_no);
                            tv_code.setTextColor(Color.parseColor("#ff961e"));
                        } else {
                            //误差大于2%
                            holder.setText(R.id.tv_target_code, "测算目标与预设目标误差大于2%,请重新验证");
                            holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_red);
                            tv_code.setText("重新验证");
                            tv_code.setBackgroundResource(R.drawable.line_round_red_no);
                            tv_code.setTextColor(Color.WHITE);
                        }
                    }
                }
            } else if ("K2".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                //K2 需要测算目标与分配目标相等
                if ("first_in".equals(templeteBean.getmTempCalValue()) || TextUtils.isEmpty(templeteBean.getCalculateValue())) {
                    // K2 shows the same prompt to verify for rows that have not been verified yet.
                    holder.setText(R.id.tv_target_code, "请验证分配目标是否合理");
                    holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_red);
                    tv_code.setText("去验证");
                    tv_code.setBackgroundResource(R.drawable.line_round_red_no);
                    tv_code.setTextColor(Color.WHITE);
                } else {
                    //判断
                    double inputValue = Double.parseDouble(templeteBean.getValue());
                    double calcValue = Double.parseDouble(templeteBean.getCalculateValue());
                    // K2 passes only on exact equality of the parsed doubles. "100" and "100.0"
                    // both parse to 100.0 and pass.
                    if (inputValue == calcValue) {
                        holder.setText(R.id.tv_target_code, "测算目标等于分配目标，验证通过");
                        holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_yellow);
                        tv_code.setText("重新验证");
                        tv_code.setBackgroundResource(R.drawable.line_round_qxyd_no);
                        tv_code.setTextColor(Color.parseColor("#ff961e"));
                    } else {
                        //不相等
                        holder.setText(R.id.tv_target_code, "测算目标不等于分配目标，请调整目标或重新验证");
                        holder.setImageResource(R.id.iv_warning_code, R.drawable.line_warning_red);
                        tv_code.setText("重新验证");
                        tv_code.setBackgroundResource(R.drawable.line_round_red_no);
                        tv_code.setTextColor(Color.WHITE);
                    }
                }
            }

            //最后一项不显示
            if (holder.getAdapterPosition() == (getData().size() - 1)) {
                // The top tag is hidden on the last row of the list.
                holder.setVisible(R.id.ll_tag_top, false);
            }

            // The click listener is set again on every bind, so it always refers to the bean
            // currently bound.
            tv_code.setOnClickListener(v -> onVerifyClick(templeteBean, holder, v));
        }
    }

    /**
     * Reports the stored value, the subordinate code and type, and the holder's position at click
     * time. It then records the click for analytics.
     */
    private void onVerifyClick(DetailTargetListBean templeteBean, BaseViewHolder holder, View v) {
        VdsAgent.lambdaOnClick(v);
        if (verifyClickListener != null) {
            verifyClickListener.itemVerifyClick(templeteBean.getValue(), templeteBean.getSubordinateCode(),
                    templeteBean.getSubordinateType(), holder.getAdapterPosition());

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rows that are already bound keep their add line until they are bound again.
     */
    public void setShowSubView(boolean showSubView) {
        this.showSubView = showSubView;
    }


    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, and RecyclerView reuses holders only within a view
     * type. A holder created for position 3 therefore only ever binds position 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
