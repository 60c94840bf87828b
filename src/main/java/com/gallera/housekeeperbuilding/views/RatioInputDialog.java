/*
 * Bottom-anchored input dialog that edits a part, a total and a derived share, seeded from and
 * written back to a CalculateStyleBean. Text watchers on the part and total fields recompute the
 * share on every edit through updatePercentage. That method formats the share either as a
 * percentage or as an N:1 ratio, depending on the bean's calculate type. Pressing the keyboard's
 * Go action in either field copies all three values back into the bean, drops the ":1" suffix in
 * ratio mode, and reports the share to the OnInputDoneListener. That listener must be registered
 * beforehand for anything to be saved.
 */
package com.gallera.housekeeperbuilding.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.CalculateStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 占比弹框
 */
public class RatioInputDialog extends BaseBottomInputDialog {

    private final BFormA molecularForm;//分子输入
    private final BFormA denominatorForm;//总数
    private final BFormA percentageForm;//占比
    private final String calculateType;//计算类型

    private OnInputDoneListener inputDoneListener;
    private OnConfirmClickListener confirmListener;
    /**
     * Shared with the caller: the editor actions write the entered values straight into this bean
     * rather than into a copy held here.
     */
    private CalculateStyleBean calculateStyle;

    public RatioInputDialog(Context context, CalculateStyleBean mCalculateStyleBean) {
        super(context);
        // Gives a full-width window pinned to the bottom with no decor padding; neither the back
        // key nor an outside touch can cancel it.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.calculateStyle = mCalculateStyleBean;
        String molecularLabel = calculateStyle.getMolecularLabel();
        String molecular = calculateStyle.getMolecular();
        String denominatorLabel = calculateStyle.getDenominatorLabel();
        String denominator = calculateStyle.getDenominator();
        String percentageLabel = calculateStyle.getPercentageLabel();
        String percentage = calculateStyle.getPercentage();
        String percentagePlaceHolder = calculateStyle.getPercentagePlaceHolder();

        calculateType = calculateStyle.getCalculateType();
        molecularForm = findViewById(R.id.form_molecular);
        denominatorForm = findViewById(R.id.form_denominator);
        percentageForm = findViewById(R.id.form_percentage);
        // Focus starts in the part field, the same field getInputView returns.
        molecularForm.getMTvValue().requestFocus();
        molecularForm.setKeyText(molecularLabel);
        molecularForm.setValueText(molecular);

        denominatorForm.setKeyText(denominatorLabel);
        denominatorForm.setValueText(denominator);

        percentageForm.setKeyText(percentageLabel);
        // In ratio mode a stored share such as "2" is shown as "2:1". An empty value leaves the
        // field blank with no hint, and a value that already contains a colon is not written into
        // the field. Other modes show the stored share or, when it is empty, the placeholder as a
        // hint.
        if (BuildingConstants.proportionType.equals(calculateType)) {
            if (!TextUtils.isEmpty(percentage) && !percentage.contains(":")) {
                percentageForm.setValueText(percentage + ":1");
            }
        } else {
            if (TextUtils.isEmpty(percentage)) {
                percentageForm.setValueHint(percentagePlaceHolder);
            } else {
                percentageForm.setValueText(percentage);
            }
        }
        EditFilterUtils.setEditFilter(molecularForm.getMTvValue(), 6);
        EditFilterUtils.setEditFilter(denominatorForm.getMTvValue(), 6);

        //输入框类型
        String molecularType = calculateStyle.getMolecularType();
        String denominatorType = calculateStyle.getDenominatorType();
        // Type "1" limits the field to the ten digit keys; any other type value uses the form's
        // own stepOne input type instead.
        if ("1".equals(molecularType)) {
            molecularForm.getMTvValue().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            molecularForm.setValueInputType(BuildingConstants.stepOne);
        }

        if ("1".equals(denominatorType)) {
            denominatorForm.getMTvValue().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            denominatorForm.setValueInputType(BuildingConstants.stepOne);
        }

        // 点击确定按钮的事件
        molecularForm.getMTvValue().setOnEditorActionListener(this::onMolecularEditorAction);
        denominatorForm.getMTvValue().setOnEditorActionListener(this::onDenominatorEditorAction);


        // 计算完成占比
        molecularForm.getMTvValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A missing or zero total shows "-" instead of dividing. An empty part counts as
                // 0, so clearing it with a total of 4 gives "0%" in percentage mode and "0.000:1"
                // in ratio mode.
                if (TextUtils.isEmpty(denominatorForm.getValueText()) || Integer.parseInt(denominatorForm.getValueText()) == 0) {
                    percentageForm.setValueText("-");
                } else {
                    int molecular = TextUtils.isEmpty(editable.toString()) ? 0 : Integer.parseInt(molecularForm.getValueText());
                    int total = Integer.parseInt(denominatorForm.getValueText());
                    updatePercentage(molecular, total);
                }
            }
        });
        denominatorForm.getMTvValue().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(denominatorForm.getValueText()) || Integer.parseInt(denominatorForm.getValueText()) == 0) {
                    percentageForm.setValueText("-");
                } else {
                    int molecular = TextUtils.isEmpty(molecularForm.getValueText()) ? 0 : Integer.parseInt(molecularForm.getValueText());
                    // Here the total comes from the edited text itself. For example, part 3 with
                    // total 4 gives "75.0%" in percentage mode or "0.750:1" in ratio mode.
                    String s = editable.toString();
                    if (!TextUtils.isEmpty(s) && Integer.parseInt(s) != 0) {
                        int total = Integer.parseInt(s);
                        updatePercentage(molecular, total);
                    } else {
                        percentageForm.setValueText("-");
                    }
                }
            }
        });
    }

    /**
     * 分子回车事件
     */
    private boolean onMolecularEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Go action is consumed; other actions return false so the default editor
        // handling runs. With no listener registered, Go is still consumed but nothing is written
        // to the bean.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (inputDoneListener != null) {
                calculateStyle.setMolecular(molecularForm.getValueText());
                calculateStyle.setDenominator(denominatorForm.getValueText());
                // In ratio mode the share is stored without its suffix, so "1.250:1" is saved as
                // "1.250". The listener below still receives the full "1.250:1" text.
                if (BuildingConstants.proportionType.equals(calculateType)) {
                    calculateStyle.setPercentage(percentageForm.getValueText());
                    if (!TextUtils.isEmpty(percentageForm.getValueText()) && percentageForm.getValueText().contains(":")) {

                        int index = percentageForm.getValueText().indexOf(":");
                        String value = percentageForm.getValueText().substring(0, index);
                        //去除 ：
                        calculateStyle.setPercentage(value);
                    }
                } else {
                    calculateStyle.setPercentage(percentageForm.getValueText());
                }
                inputDoneListener.onDialogDone(calculateType, percentageForm.getValueText());
            }
            return true;
        }
        return false;
    }

    /**
     * 分母回车事件
     */
    private boolean onDenominatorEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Performs the same write-back as the part field's handler, so a change to one handler
        // should be mirrored in the other.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (inputDoneListener != null) {
                calculateStyle.setMolecular(molecularForm.getValueText());
                calculateStyle.setDenominator(denominatorForm.getValueText());
                if (BuildingConstants.proportionType.equals(calculateType)) {
                    calculateStyle.setPercentage(percentageForm.getValueText());
                    if (!TextUtils.isEmpty(percentageForm.getValueText()) && percentageForm.getValueText().contains(":")) {
                        int index = percentageForm.getValueText().indexOf(":");
                        String value = percentageForm.getValueText().substring(0, index);
                        //去除 ：
                        calculateStyle.setPercentage(value);
                    }
                } else {
                    calculateStyle.setPercentage(percentageForm.getValueText());
                }

                inputDoneListener.onDialogDone(calculateType, percentageForm.getValueText());
            }
            return true;
        }
        return false;
    }

    /**
     * 更新占比
     */
    private void updatePercentage(int molecular, int total) {
        // Calculate types other than the percentage and ratio constants leave the share field
        // unchanged.
        if (BuildingConstants.percentageType.equals(calculateType)) {
            String percent = calculatePercent(molecular, total);
            percentageForm.setValueText(percent);
        } else if (BuildingConstants.proportionType.equals(calculateType)) {
            String percent = calculateRatio(molecular, total);
            percentageForm.setValueText(percent);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_ratio_input;
    }

    @Override
    protected EditText getInputView() {
        // The part field is the one handed to the base dialog as its input view.
        return molecularForm.getMTvValue();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Exact multiples take the integer path, so 8 of 4 gives "200%". Otherwise the ratio is scaled
     * by 1000, rounded and divided by 10 for one decimal place: 1 of 3 gives 333.33, rounded to
     * 333, so "33.3%", and 1 of 2 gives "50.0%". A zero total returns "-".
     */
    private static String calculatePercent(int a, int b) {
        String percent;

        if (b == 0) {
            return "-";
        }
        if (a % b == 0) {
            percent = (a / b) * 100 + "%";
        } else {
            double _b = (double) a / (double) b * 1000;
            percent = ((double) Math.round(_b) / 10) + "%";
        }
        return percent;
    }

    /**
     * 计算比例
     */
    private static String calculateRatio(double molecular, double total) {
        // The int arguments are widened to double, so 5 of 4 gives 1.25 and returns "1.250:1"; a
        // zero total returns "-".
        String percent;
        if (total == 0) return "-";
        percent = formatRatioValue(molecular / total) + ":1";

        return percent;
    }


    /**
     * Receives the calculate type and the share text as displayed, including any ":1" suffix.
     */
    public interface OnInputDoneListener {
        void onDialogDone(String calculateType, String value);
    }

    public void setOnInputDialogDoneListener(OnInputDoneListener listener) {
        this.inputDoneListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String value);
    }

    //占比只保留三位小数
    private static String formatRatioValue(double num) {
        // HALF_UP rounds ties away from zero, so 2/3 becomes "0.667" and 0.0005 becomes "0.001".
        // The pattern always prints three decimals, and the decimal separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("0.000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }
}
