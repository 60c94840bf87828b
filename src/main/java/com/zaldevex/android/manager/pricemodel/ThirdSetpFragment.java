/*
 * Third step of a multi-step calculator: it shows the assessed figures and a per-room rent table
 * taken from the hosting CalculatorActivity's shared calculatorBean, and lets the user enter an
 * actual rent and submit it. loadData binds the views and listeners, and onResume refills every
 * field from the bean each time the fragment resumes, clearing the actual-rent input. Typing a
 * number into that input writes it to the bean, shows how far it is from the reference price in
 * percent, and recomputes the performance figure through PriceCalculator. The next button stays
 * disabled until the input holds a value above zero; when pressed, it sends the bean through
 * HouseInfoService and finishes the activity on success.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.bean.RoomRentPriceDetail;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.ThirdStepTableRow;

import java.util.ArrayList;

/**
 * Implements the empty-state listener of the two-decimal input, so the next button follows whether
 * an actual rent has been entered.
 */
public class ThirdSetpFragment extends BasicFragment implements TwoDecimalPlacesEditText.OnEmptyStateChangeListener {

    private TableLayout tableLayout;
    private TextView houseIdText;
    private TextView referenceRentPriceText;
    private TwoDecimalPlacesEditText actualRentPriceEdit;
    private View nextStepButton;
    private TextView totalAllocationPriceText;
    private TextView businessPerformanceText;
    private TextView differPercentText;
    private TextView judgeIdText;
    private ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(R.layout.third_step_fragment);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onResume() {
        // Scrolls to the top and refills on every resume; scrollView and the other views are bound
        // in loadData, which therefore has to have run before this.
        scrollView.scrollTo(0, 0);
        super.onResume();
        fillFields();
    }

    private void fillFields() {
        // Clearing the input fires the text watcher with empty text, which also clears the
        // difference label.
        actualRentPriceEdit.setText("");
        CalculatorBean bean = ((CalculatorActivity) getActivity()).calculatorBean;


        houseIdText.setText(bean.getFangwuId());//房屋信息

        if (bean.assessHirePriceBean != null) {
            judgeIdText.setText(bean.assessHirePriceBean.assess_code);//判断标示id
            // Values of zero or below count as missing: the field is left blank and a toast
            // reports it, and the same rule is applied to the allocation cost and the performance
            // figure below.
            referenceRentPriceText.setText(bean.assessHirePriceBean.sh_jg_sc <= 0.0F ? "" : String.valueOf(bean.assessHirePriceBean.sh_jg_sc));//收场价
            if (bean.assessHirePriceBean.sh_jg_sc <= 0.0F) {
                Toast toast = Toast.makeText(getActivity(), "参考收房价获取失败", Toast.LENGTH_LONG);
                VdsAgent.showToast(toast);
            }

            totalAllocationPriceText.setText(bean.assessHirePriceBean.all_year_conf_price <= 0.0F ? "" : String.valueOf(bean.assessHirePriceBean.all_year_conf_price));//配置成本
            if (bean.assessHirePriceBean.all_year_conf_price <= 0.0F) {
                Toast toast = Toast.makeText(getActivity(), "配置成本获取失败", Toast.LENGTH_LONG);
                VdsAgent.showToast(toast);
            }

            businessPerformanceText.setText(bean.assessHirePriceBean.manage_performance <= 0.0F ? "" : String.valueOf(bean.assessHirePriceBean.manage_performance));//管家业绩
            if (bean.assessHirePriceBean.manage_performance <= 0.0F) {
                Toast toast = Toast.makeText(getActivity(), "管家业绩获取失败", Toast.LENGTH_LONG);
                VdsAgent.showToast(toast);
            }
        }
        ArrayList<RoomRentPriceDetail> roomRentPriceDetails = new ArrayList<>();
        // Rooms run from 1 to getChangedRoomNum(), and indexes from 4 upward are shifted by one so
        // the number 4 is skipped: indexes 3, 4, 5 and 9 become "03", "05", "06" and "10", with a
        // leading zero added below 10.
        for (int i = 1; i <= bean.getChangedRoomNum(); i++) {
            RoomRentPriceDetail roomRentPriceDetail = new RoomRentPriceDetail();
            RoomMsgBean roomMsgBean = bean.getRoomMsg(i);
            int houseNumber = i >= 4 ? (i + 1) : i;
            roomRentPriceDetail.roomNum = (houseNumber < 10 ? "0" : "") + String.valueOf(houseNumber);//房间编号

            roomRentPriceDetail.standardRent = roomMsgBean.standardPrice;//标准租金
            roomRentPriceDetail.targetPrice = roomMsgBean.targetPrice;//优惠租金
            // The difference is |target − standard| / standard × 100 with two decimals, e.g.
            // standard 2000 and target 1900 give 5.00%; a zero standard price leaves differ unset
            // instead of dividing by zero.
            if (roomMsgBean.standardPrice != 0.0f) {
                float procentNum = Math.abs(((roomMsgBean.targetPrice - roomMsgBean.standardPrice) / roomMsgBean.standardPrice) * 100.0f);
                roomRentPriceDetail.differ = String.format(("%.2f"), procentNum) + "%";//差异
            }
            roomRentPriceDetails.add(roomRentPriceDetail);

        }
        fillTable(roomRentPriceDetails);
    }

    @Override
    protected void loadData() {
        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);
        tableLayout = (TableLayout) contentView.findViewById(R.id.table_layout);
        houseIdText = (TextView) contentView.findViewById(R.id.house_id_edittext);
        judgeIdText = (TextView) contentView.findViewById(R.id.judge_id_edittext);

        referenceRentPriceText = (TextView) contentView.findViewById(
                R.id.reference_rent_price_edittext);

        actualRentPriceEdit = (TwoDecimalPlacesEditText) contentView.findViewById(R.id.actual_rent_price_edittext);
        differPercentText = (TextView) contentView.findViewById(R.id.differ_percent);
        totalAllocationPriceText = (TextView)
                contentView.findViewById(R.id.total_allocation_price_edittext);
        businessPerformanceText = (TextView)
                contentView.findViewById(R.id.business_performance_edittext);

        actualRentPriceEdit.setOnEmptyStateChangeListener(this);
        actualRentPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input only clears the label; the bean keeps the last actual rent it was
                // given.
                if (TextUtils.isEmpty(s)) {
                    differPercentText.setText("");
                } else {
                    float houseRent = 0;
                    // Only digits with at most one dot are parsed, such as "12", "12.5" or "12.";
                    // any other text is ignored and changes nothing.
                    if (s.toString().matches("^\\d+\\.?\\d*$")) {
                        houseRent = Float.valueOf(s.toString());
                        CalculatorBean bean = ((CalculatorActivity) getActivity()).calculatorBean;
                        bean.shijishoufangjia = Float.valueOf(s.toString());
                        // The difference and the recomputed performance need a nonzero reference
                        // price, otherwise only the bean's actual rent is updated; e.g. reference
                        // 3000 and input 3300 give (3300 − 3000) / 3000 × 100 = 10.00%.
                        if (bean.assessHirePriceBean != null && bean.assessHirePriceBean.sh_jg_sc != 0.0F) {
                            float shouchangjia = bean.assessHirePriceBean.sh_jg_sc;
                            float a = (houseRent - shouchangjia) / shouchangjia * 100.0f;
                            String str_a = String.format("%.2f", Math.abs(a)) + "%";
                            LogUtils.d("net", "绝对值" + str_a);
                            differPercentText.setText("差异率    " + str_a);

                            //重新计算管家业绩
                            bean.assessHirePriceBean.manage_performance = PriceCalculator.Compute_manage_performance(bean,
                                    houseRent);
                            businessPerformanceText.setText(String.valueOf(bean.assessHirePriceBean.manage_performance));
                        }
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nextStepButton = contentView.findViewById(R.id.next_step);
        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CalculatorBean bean = ((CalculatorActivity) getActivity()).calculatorBean;
                // Reads the current input value again right before submitting, rather than relying
                // on what the watcher stored.
                bean.shijishoufangjia = actualRentPriceEdit.getFloatValue();
                LogUtils.d("JSON_TAG", bean.toString());
                // Success finishes the whole activity, while error and empty replies only report
                // failure and leave the step open for another try.
                HouseInfoService.requestAuditAssessInfo((CalculatorActivity) getActivity(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer resultT) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast(getActivity(), getResources().getString(R.string.commit_success),
                                Toast.LENGTH_SHORT);
                        getActivity().finish();
                    }

                    @Override
                    public void onError() {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast(getActivity(), getResources().getString(R.string.commit_failure),
                                Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onEmpty() {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast(getActivity(), getResources().getString(R.string.commit_failure),
                                Toast.LENGTH_SHORT);
                    }
                });
            }
        });
        // Stays disabled until onNotEmpty sees a value above zero.
        nextStepButton.setEnabled(false);
    }

    private void fillTable(ArrayList<RoomRentPriceDetail> roomRentPriceList) {
        // Remove all trs except top two
        for (int i = tableLayout.getChildCount() - 1; i > 1; i--) {
            tableLayout.removeViewAt(i);
        }
        // Then fill
        for (int i = 0; i < roomRentPriceList.size(); i++) {
            RoomRentPriceDetail item = roomRentPriceList.get(i);
            ThirdStepTableRow row = (ThirdStepTableRow) View.inflate(getActivity(), R.layout
                    .third_step_table_row, null);
            row.setHouseNum(item.roomNum);
            row.setStandardRentOutPrice(String.valueOf(item.standardRent));
            row.setPreferenceRentOutPrice(String.valueOf(item.targetPrice));
            row.setDiffer(item.differ);
            tableLayout.addView(row);
            // A divider is added only between rows, never after the last one.
            if (i < roomRentPriceList.size() - 1) {
                View divider = View.inflate(getActivity(), R.layout.divider_0_5dp_d5d5d5, null);
                tableLayout.addView(divider);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider
                        .getLayoutParams();
                // Sets the divider height to the dp_0_5 dimension, building full-width params when
                // the divider has none and otherwise changing only the height.
                if (params == null) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.dp_0_5));
                } else {
                    params.height = (int) getResources().getDimension(R.dimen.dp_0_5);
                }
                divider.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onItemSelected(String objId, String name, int index) {

    }

    @Override
    public void onEmpty() {
        nextStepButton.setEnabled(false);
    }

    @Override
    public void onNotEmpty() {

        // A value of zero or below leaves the button as it is; only a positive value can enable
        // it.
        if (actualRentPriceEdit.getFloatValue() > 0.0f) {
            boolean buttonEnabled = !actualRentPriceEdit.isEmpty();
            nextStepButton.setEnabled(buttonEnabled);
        }

    }
}
