/*
 * Builds and submits an asset-plan preview for a renewal quote. initDatas asks the presenter for
 * the quote info, and getInfoSuccess fills the form and the sign-year and pay-type grids. Choosing
 * a pay type fetches a new sign-year list, choosing a sign year refreshes maintenance fees and
 * platform rules and then loads the decoration model, and that model fills the decoration payment
 * options (full, loan with bank and repayment term, or apportionment). submitPreview reads the
 * form, checks each numeric field against its bounds and sends a RequestPreviewAssetPlan. The
 * result either shows a dialog or opens the preview page. The state shared by all these callbacks
 * is renewModel, selectedSignYear, repaireFees, decorationModel and the pending* selections, which
 * carry a user's decoration choices across a refresh triggered from the result dialog.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewmakeassetplan;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.GainActivityAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationApportionmentDurationAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationBankAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationPayTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationRepaymentPermAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanPayTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanPlatformRulesAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanSignYearAdapter;
import com.gallera.housekeeperhire.busopp.renew.dialog.SingleInputDialog;
import com.gallera.housekeeperhire.databinding.HireActivityRenewMakeAssetPlanBinding;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.RenewMakeAssetPlanModel;
import com.gallera.housekeeperhire.model.renew.RequestPreviewAssetPlan;
import com.gallera.housekeeperhire.model.renew.ResponsePreviewAssetPlan;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.RepairMoneyDialog;
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of RenewMakeAssetPlanContract: the presenter calls back into
 * getInfoSuccess, getYearListSuccess, getDecorationModelSuccess and previewAssetPlanSuccess, and
 * each callback pushes data into the adapters held below.
 */
public class RenewMakeAssetPlanActivity extends GodActivity<RenewMakeAssetPlanPresenterImpl>
        implements View.OnClickListener, RenewMakeAssetPlanContract.RenewMakeAssetPlanView {
    /**
     * Assigned in getViewDataBinding; every method here reaches the views through it, so it must
     * be set before initViews or any callback runs.
     */
    private HireActivityRenewMakeAssetPlanBinding binding;
    /**
     * Intent extras, null when absent: quoteOrderId keys the info and year-list requests,
     * quoteOrder keys the decoration request and the preview request, and busOppNum is only copied
     * into the preview request.
     */
    private String quoteOrderId, busOppNum, quoteOrder;
    /**
     * Null until getInfoSuccess receives a non-null model; fillForm, refreshPlatformRules,
     * submitPreview and showRentPriceDialog return early while it is null.
     */
    private RenewMakeAssetPlanModel renewModel;
    private MakeAssetPlanSignYearAdapter signYearAdapter;
    private MakeAssetPlanPayTypeAdapter payTypeAdapter;
    private MakeAssetPlanDecorationPayTypeAdapter decoratePayTypeAdapter;
    private MakeAssetPlanDecorationRepaymentPermAdapter repaymentPermAdapter;
    private MakeAssetPlanDecorationBankAdapter bankAdapter;
    private MakeAssetPlanDecorationApportionmentDurationAdapter apportionmentDurationAdapter;
    private MakeAssetPlanPlatformRulesAdapter platformRulesAdapter;
    /**
     * The sign year picked in the grid; getYearListSuccess swaps it for the object with the same
     * year number in the new list, so later reads see the refreshed data.
     */
    private ConfigurationDetailBean.SignYearVo selectedSignYear;
    /**
     * Per-year maintenance funds for the current sign year, rebuilt in place by
     * refreshRepaireFees; the fee dialog shows it and submitPreview copies it into the request.
     */
    private List<RepaireFee> repaireFees;
    /**
     * Created on the first fee-button click and reused, with its data reset from repaireFees
     * before each show.
     */
    private RepairMoneyDialog repaireFeeDialog;
    /**
     * The last decoration model received; while it is null, submitPreview leaves out every
     * decoration field and does not demand a decoration payment choice.
     */
    private MakeAssetPlanDecorationModel decorationModel;
    /**
     * 是否完成普租普价，0是未完成 1是完成
     */
    private int completeOrdinaryPrice;
    /**
     * Created lazily the first time a payment type has activities to list.
     */
    private GainActivityAdapter gainActivityAdapter;
    /**
     * 静默刷新时暂存之前的选中状态
     */
    private MakeAssetPlanDecorationModel.DecoratePayType pendingDecoratePayType;
    /**
     * Loan repayment term saved before a refresh; onProductDetailSelected restores it once and
     * then clears it.
     */
    private MakeAssetPlanDecorationModel.PeriodDetail pendingPeriodDetail;
    /**
     * Apportionment duration saved before a refresh; the apportionment branch restores it once and
     * then clears it.
     */
    private MakeAssetPlanDecorationModel.ShareYearInfo pendingShareYearInfo;

    /*计划书相关常量*/
    private final int spanCount = 3;
    /*标准收房价提交校验下限*/
    private final double minGainRentPrice = 1.0;
    /*标准收房价上限*/
    private final double maxRentPrice = 100000.00;
    /*标准收房价下限*/
    private final double minRentPrice = 0.00;
    /*年出租率上限*/
    private final double maxOccupancyRate = 100.00;
    /*年出租率下限*/
    private final double minOccupancyRate = 0;
    /*租金年涨幅上限*/
    private final double maxRentIncreaseRate = 100.00;
    /*租金年涨幅下限*/
    private final double minRentIncreaseRate = 0;
    /*同小区同户型价格上限*/
    private final double maxSameHouseRentPrice = 100000.00;
    /*同小区同户型价格下限*/
    private final double minSameHouseRentPrice = 0;
    /*同小区出租率上限*/
    private final double maxSameAreaLeaseRate = 100.00;
    /*同小区出租率下限*/
    private final double minSameAreaLeaseRate = 0;
    /*同小区平均出租周期上限*/
    private final double maxSameAreaLeaseDays = 365;
    /*同小区平均出租周期下限*/
    private final double minSameAreaLeaseDays = 0;
    /*普租普价出房价上限*/
    private final double maxOrdinaryRentPrice = 100000.00;
    /*普租普价出房价下限*/
    private final double minOrdinaryRentPrice = 0;
    /*普租普价价格年涨幅上限*/
    private final double maxOrdinaryRentIncreaseRate = 100.00;
    /*普租普价价格年涨幅下限*/
    private final double minOrdinaryRentIncreaseRate = 0;
    /*普租普价年空置天数上限*/
    private final double maxOrdinaryVacancyDays = 365;
    /*普租普价年空置天数下限*/
    private final double minOrdinaryVacancyDays = 0;
    /*普租普价同户型价格上限*/
    private final double maxOrdinarySameHouseRentPrice = 100000;
    /*普租普价同户型价格下限*/
    private final double minOrdinarySameHouseRentPrice = 0;
    /*普租普价同户型出租率上限*/
    private final double maxOrdinarySameAreaLeaseRate = 100;
    /*普租普价同户型出租率下限*/
    private final double minOrdinarySameAreaLeaseRate = 0;
    /*普租普价同户型平均出租周期上限*/
    private final double maxOrdinarySameAreaLeaseDays = 365;
    /*普租普价同户型平均出租周期下限*/
    private final double minOrdinarySameAreaLeaseDays = 0;
    /*维修费用上限*/
    private final double maxMaintenanceCost = 10000.00;
    /*维修费用下限*/
    private final double minMaintenanceCost = 0;
    /*装修报价金额上限*/
    private final double maxDecorationAmount = 500000.00;
    /*装修报价金额下限*/
    private final double minDecorationAmount = 0;
    /*中介费上限*/
    private final double maxAgencyFeeRate = 999;

    /**
     * Inflates the layout as the content view and keeps the binding in the field that every other
     * method reads.
     */
    @Override
    public HireActivityRenewMakeAssetPlanBinding getViewDataBinding() {
        // Uses the same layout resource that getLayoutId returns.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_renew_make_asset_plan);
        return binding;
    }

    /**
     * A new presenter is built on every call, holding this activity as its view.
     */
    @Override
    public RenewMakeAssetPlanPresenterImpl getPresenter() {
        return new RenewMakeAssetPlanPresenterImpl(this);
    }

    /**
     * Reads the three string extras; any extra that is missing leaves its field null and is passed
     * on as null.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        busOppNum = getIntent().getStringExtra("busOppNum");
    }

    /**
     * Wires the click handlers, the numeric range checks and the option grids, and attaches the
     * three adapters whose selection listeners drive the data loading.
     */
    @Override
    public void initViews() {
        super.initViews();
        // These five views share onClick, which branches on the clicked view's id.
        binding.zoTextView9.setOnClickListener(RenewMakeAssetPlanActivity.this);
        binding.zoTextView5.setOnClickListener(RenewMakeAssetPlanActivity.this);
        binding.zoTextView12.setOnClickListener(RenewMakeAssetPlanActivity.this);
        binding.zoTextView23.setOnClickListener(RenewMakeAssetPlanActivity.this);
        binding.zoTextView25.setOnClickListener(RenewMakeAssetPlanActivity.this);

        // The second argument is the decimal digit limit handed to DecimalInputWatcher: the rate
        // fields get 1, and prices, days and amounts get 0.
        bindRangeInput(binding.editText1, 1, minOccupancyRate, maxOccupancyRate, binding.zoTextView1);
        bindRangeInput(binding.editText2, 1, minRentIncreaseRate, maxRentIncreaseRate, binding.zoTextView2);
        bindRangeInput(binding.editText7, 0, minOrdinaryRentPrice, maxOrdinaryRentPrice, binding.zoTextView17);
        bindRangeInput(binding.editText6, 1, minOrdinaryRentIncreaseRate, maxOrdinaryRentIncreaseRate, binding.zoTextView16);
        bindRangeInput(binding.editText11, 0, minOrdinaryVacancyDays, maxOrdinaryVacancyDays, binding.zoTextView21);
        bindRangeInput(binding.editText3, 0, minMaintenanceCost, maxMaintenanceCost, binding.zoTextView13);
        bindRangeInput(binding.editText5, 0, minDecorationAmount, maxDecorationAmount, binding.zoTextView15);
        bindRangeInput(binding.editText14, 0, minSameHouseRentPrice, maxSameHouseRentPrice, binding.zoTextView28);
        bindRangeInput(binding.editText13, 1, minSameAreaLeaseRate, maxSameAreaLeaseRate, binding.zoTextView27);
        bindRangeInput(binding.editText12, 0, minSameAreaLeaseDays, maxSameAreaLeaseDays, binding.zoTextView26);
        bindRangeInput(binding.editText10, 0, minOrdinarySameHouseRentPrice, maxOrdinarySameHouseRentPrice, binding.zoTextView20);
        bindRangeInput(binding.editText9, 1, minOrdinarySameAreaLeaseRate, maxOrdinarySameAreaLeaseRate, binding.zoTextView19);
        bindRangeInput(binding.editText8, 0, minOrdinarySameAreaLeaseDays, maxOrdinarySameAreaLeaseDays, binding.zoTextView18);

        // Each option grid gets three columns, no inner scrolling and fixed item spacing.
        setupGridRecycler(binding.recyclerView8);
        setupGridRecycler(binding.recyclerView4);
        setupGridRecycler(binding.recyclerView3);
        setupGridRecycler(binding.recyclerView7);
        setupGridRecycler(binding.recyclerView2);
        setupGridRecycler(binding.recyclerView1);

        // The platform rules list keeps its own layout manager, but its nested scrolling is turned
        // off like the grids.
        binding.recyclerView6.setNestedScrollingEnabled(false);


        // When a sign year is chosen, the order matters: the field is set first because
        // refreshRepaireFees and refreshPlatformRules read it, and loadDecorationModel then
        // requests data for that same year, passing pendingDeleteFlag along.
        signYearAdapter = new MakeAssetPlanSignYearAdapter(new MakeAssetPlanSignYearAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ConfigurationDetailBean.SignYearVo signYearVo, boolean pendingDeleteFlag) {
                selectedSignYear = signYearVo;
                refreshRepaireFees(selectedSignYear);
                refreshPlatformRules();
                loadDecorationModel(pendingDeleteFlag);
            }
        });
        binding.recyclerView8.setAdapter(signYearAdapter);

        // When a pay type is chosen, the sign-year list for that type is fetched, and the reply
        // lands in getYearListSuccess.
        payTypeAdapter = new MakeAssetPlanPayTypeAdapter(new MakeAssetPlanPayTypeAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RenewMakeAssetPlanModel.PayType payType) {
                mPresenter.getYearList(payType.getPayType(), quoteOrderId, renewModel, true, 0);
            }
        });
        binding.recyclerView4.setAdapter(payTypeAdapter);

        // The payment-type choice is handed to onDecoratePayTypeChanged together with the
        // adapter's pendingDeleteFlag.
        decoratePayTypeAdapter = new MakeAssetPlanDecorationPayTypeAdapter(
                new MakeAssetPlanDecorationPayTypeAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MakeAssetPlanDecorationModel.DecoratePayType selectData, boolean pendingDeleteFlag) {
                        onDecoratePayTypeChanged(selectData, pendingDeleteFlag);
                    }
                }, true);
        binding.recyclerView3.setAdapter(decoratePayTypeAdapter);
    }

    /**
     * 切换装修款类型
     */
    private void onDecoratePayTypeChanged(MakeAssetPlanDecorationModel.DecoratePayType selectData, boolean pendingDeleteFlag) {
        // Runs before the null check, so a null selection still hides the activity section.
        showGainActivities(selectData);
        if (selectData == null) return;

        binding.frameLayout1.setVisibility(View.VISIBLE);
        String buttonCode = selectData.getButtonCode();
        // The loan amount comes from the type's configDiscountCost, and the repayment terms arrive
        // only after a bank is chosen.
        if ("2".equals(buttonCode)) {// 贷款的
            binding.recyclerView7.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.zoTextView3.setVisibility(View.VISIBLE);
            binding.recyclerView1.setVisibility(View.GONE);
            binding.zoTextView22.setVisibility(View.VISIBLE);
            binding.zoTextView22.setText("还款期限");

            // Each adapter is attached to its RecyclerView once and reused on later switches.
            if (bankAdapter == null) {
                bankAdapter = new MakeAssetPlanDecorationBankAdapter();
                binding.recyclerView2.setAdapter(bankAdapter);
            }
            if (repaymentPermAdapter == null) {
                repaymentPermAdapter = new MakeAssetPlanDecorationRepaymentPermAdapter();
                binding.recyclerView7.setAdapter(repaymentPermAdapter);
            }
            // The listener is replaced on every call so that it captures the pendingDeleteFlag of
            // the current switch.
            bankAdapter.setListener(detail -> {
                onProductDetailSelected(pendingDeleteFlag, detail);
            });
            bankAdapter.setData(selectData.getProductDetails());

            binding.zoTextView7.setText("贷款金额");
            binding.zoTextView6.setText(selectData.getConfigDiscountCost() + "元");
        } else if ("4".equals(buttonCode)) {// 分摊的
            binding.recyclerView7.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.zoTextView3.setVisibility(View.GONE);
            binding.zoTextView22.setText("分摊时长");

            MakeAssetPlanDecorationModel.InstallmentRents installmentRents = selectData.getInstallmentRents();
            if (installmentRents != null) {
                // The duration grid and its label appear only when isShow is 1; any other value
                // hides both.
                if (installmentRents.getIsShow() == 1) {
                    binding.zoTextView22.setVisibility(View.VISIBLE);
                    binding.recyclerView1.setVisibility(View.VISIBLE);
                    if (apportionmentDurationAdapter == null) {
                        apportionmentDurationAdapter = new MakeAssetPlanDecorationApportionmentDurationAdapter();
                        // This listener sets the displayed amount to the chosen duration's actual
                        // amount, for example 12000 shows as "12000元".
                        apportionmentDurationAdapter.setOnItemSelectedListener(new MakeAssetPlanDecorationApportionmentDurationAdapter.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(MakeAssetPlanDecorationModel.ShareYearInfo shareYearInfo, boolean pendingDeleteFlag) {
                                binding.zoTextView6.setText(shareYearInfo.getActuallyAmount() + "元");
                            }
                        });
                        binding.recyclerView1.setAdapter(apportionmentDurationAdapter);
                    }
                    apportionmentDurationAdapter.setNewInstance(installmentRents.getShareYears());
                    // A duration saved before a refresh wins over the model default. The shareYear
                    // string is parsed to an int, so a value like "3" selects year 3; if it does
                    // not parse, the exception is printed, no default is applied and the saved
                    // value stays set.
                    if (pendingShareYearInfo != null) {
                        try {
                            int defaultShareYear = Integer.parseInt(pendingShareYearInfo.getShareYear());
                            apportionmentDurationAdapter.setDefaultSelect(defaultShareYear, pendingDeleteFlag);
                            pendingShareYearInfo = null;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // Without a saved duration, the default share year from the renewal model
                        // is used.
                        apportionmentDurationAdapter.setDefaultSelect(renewModel.getDefaultShareYear(), pendingDeleteFlag);
                    }
                } else {
                    binding.zoTextView22.setVisibility(View.GONE);
                    binding.recyclerView1.setVisibility(View.GONE);
                }
            }
            binding.zoTextView7.setText("装修实付价");
        } else {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.recyclerView7.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.zoTextView3.setVisibility(View.GONE);
            binding.frameLayout1.setVisibility(View.GONE);
            binding.zoTextView22.setVisibility(View.GONE);
            binding.zoTextView7.setText("装修实付价");
            binding.zoTextView6.setText(selectData.getActuallyAmount() + "元");
        }
    }

    /**
     * 处理银行选择变化时的刷新，包括还款期限
     */
    private void onProductDetailSelected(boolean pendingDeleteFlag, MakeAssetPlanDecorationModel.ProductDetail item) {
        if (item == null) return;
        // 刷新还款期限数据
        repaymentPermAdapter.setNewInstance(item.getPeriodDetail());
        // 如果有静默刷新暂存的还款期限，恢复选中状态
        if (pendingPeriodDetail != null) {
            // The saved term is applied once and then cleared, so the next bank switch falls back
            // to the model default.
            repaymentPermAdapter.setDefaultSelect(pendingPeriodDetail.getPeriods(), pendingDeleteFlag);
            pendingPeriodDetail = null;
        } else {
            repaymentPermAdapter.setDefaultSelect(renewModel.getDefaultPeriods(), pendingDeleteFlag);
        }
    }

    /**
     * 根据当前选中的签约年限查询装修款数据
     */
    private void loadDecorationModel(boolean pendingDeleteFlag) {
        mPresenter.getDecorationModel(quoteOrder, renewModel, selectedSignYear, pendingDeleteFlag);
    }

    /**
     * Shows the renewal model's platform rules plus one generated line with the service rate of
     * the first year entry of the chosen sign year. With no model or no rules it returns without
     * touching the list, so whatever was shown before stays.
     */
    private void refreshPlatformRules() {
        if (renewModel == null) return;
        List<String> list = renewModel.getPlatformRules();
        if (list == null || list.size() <= 0) return;

        // Copies the list so that appending the service-rate line does not change the rules stored
        // in renewModel.
        List<String> newList = new ArrayList<>(list);
        // 计算服务费率：从签约年限的第一个包含年限对象服务费率字段中获得
        if (selectedSignYear != null) {
            ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearDetail = selectedSignYear.getDefaultYearMoreDetail();
            if (yearDetail != null) {
                List<ConfigurationDetailBean.SignYearVo.YearInfoList> yearInfoList = yearDetail.getYearInfoList();
                if (yearInfoList != null && yearInfoList.size() > 0) {
                    ConfigurationDetailBean.SignYearVo.YearInfoList yearInfo = yearInfoList.get(0);
                    // The new line is numbered after the existing rules: with 3 rules its prefix
                    // is "4.", followed by the service rate as the server formats it for display.
                    newList.add(list.size() + 1 + ".服务费率：" + yearInfo.getServiceRateShow());
                }
            }
        }

        if (platformRulesAdapter == null) {
            platformRulesAdapter = new MakeAssetPlanPlatformRulesAdapter();
            binding.recyclerView6.setAdapter(platformRulesAdapter);
        }
        platformRulesAdapter.setNewInstance(newList);
    }

    /**
     * Sets up a three-column grid that does not scroll on its own, so the outer scroll view
     * scrolls the whole form.
     */
    private void setupGridRecycler(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Each item gets 7.5dp on both sides, which gives 15dp between neighbouring cells and
        // 7.5dp at the edges; the bottom gap is 20dp and the top gap is 0.
        int spacing = DensityUtils.dip2px(mContext, 7.5f);
        int bottomSpace = DensityUtils.dip2px(mContext, 20f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = 0;
                outRect.bottom = bottomSpace;
            }
        });
    }

    /**
     * Adds the decimal input limit and a range check that runs when the field loses focus: the
     * hint view appears when the value is out of range and hides when it is in range or empty. A
     * null hint view skips the focus check.
     */
    private void bindRangeInput(EditText editText, int maxDecimalDigits, double min, double max, TextView hintTextView) {
        DecimalInputWatcher watcher = new DecimalInputWatcher(maxDecimalDigits, editText);
        editText.addTextChangedListener(watcher);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && hintTextView != null) {
                    if (isValueInRange(editText, min, max)) {
                        hintTextView.setVisibility(View.GONE);
                    } else {
                        hintTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        if (hintTextView != null) {
            // The bounds are cast to int for display, so 0.0 and 100.0 show as "填写范围0~100".
            hintTextView.setText("填写范围" + (int) min + "~" + (int) max);
        }
    }

    /**
     * Treats empty text as in range and text that does not parse as out of range. Both bounds are
     * inclusive: with max 100, "100" passes and "100.5" fails.
     */
    private boolean isValueInRange(EditText editText, double min, double max) {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            try {
                double value = Double.parseDouble(text);
                return !(value < min || value > max);
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Starts the data flow: the info request returns to getInfoSuccess, which fills the form.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getInfo(quoteOrderId);
    }

    /**
     * Copies renewModel into the views and then seeds the grids. Stored rates are fractions and
     * are shown as percentages, and missing values show as empty text.
     */
    private void fillForm() {

        if (renewModel == null) return;

        setTextOrEmpty(binding.zoTextView10, renewModel.getHouseAddr());
        setTextOrEmpty(binding.zoTextView11, renewModel.getHouseInfo());
        setTextOrEmpty(binding.zoTextView24, renewModel.getRentPrice());
        // The base receive price is the rent price times the base rent rate: rent "5000" and rate
        // "0.9" give "4500.00".
        if (renewModel.getQuoteHouseReceivePrice() != null) {
            setTextOrEmpty(binding.zoTextView4, multiplyToString(renewModel.getRentPrice(), renewModel.getQuoteHouseReceivePrice().getBaseRentRate()));
        }

        // A stored rate of "0.05" is shown as "5.0".
        setTextOrEmpty(binding.editText1, formatRatePercent(renewModel.getAnnualOccupancyRate()));
        setTextOrEmpty(binding.editText2, formatRatePercent(renewModel.getAnnualRentIncrease()));

        setTextOrEmpty(binding.editText14, renewModel.getGainSameHouseRentPrice());
        setTextOrEmpty(binding.editText13, formatRatePercent(renewModel.getGainSameAreaLeaseTate()));
        setTextOrEmpty(binding.editText12, renewModel.getGainSameAreaLeaseDays());

        setTextOrEmpty(binding.editText10, renewModel.getOrdinarySameHouseRentPrice());
        setTextOrEmpty(binding.editText8, renewModel.getOrdinarySameAreaLeaseDays());
        setTextOrEmpty(binding.editText9, formatRatePercent(renewModel.getOrdinarySameAreaLeaseTate()));

        setTextOrEmpty(binding.editText6, formatRatePercent(renewModel.getIncreasePriceByYear()));
        setTextOrEmpty(binding.editText11, renewModel.getVacantDaysByYear());
        setTextOrEmpty(binding.editText3, renewModel.getMaintenanceCost());

        // Any value other than "1", null included, marks the ordinary pricing as not complete and
        // hides its section.
        String isCompleteOrdinaryPrice = renewModel.getIsCompleteOrdinaryPrice();
        if ("1".equals(isCompleteOrdinaryPrice)) {
            setCompleteOrdinaryPrice(true);
        } else {
            setCompleteOrdinaryPrice(false);
        }

        setTextOrEmpty(binding.editText7, renewModel.getOrdinaryRentPrice());
        setTextOrEmpty(binding.editText5, renewModel.getOrdinaryFirstDecorationAmount());
        // The agency fee is shown as a whole percentage: "0.5" shows as "50", and "0.125" becomes
        // 12 because intValue drops the fraction.
        setTextOrEmpty(binding.editText4, formatRateAsInt(renewModel.getOrdinaryAgencyFee()));
        refreshPlatformRules();
        // The sign-year list is loaded before its default is selected, and the pay types follow
        // the same order.
        signYearAdapter.setNewData(renewModel.getSignYearList());
        signYearAdapter.setDefaultSelect(renewModel.getDefaultSignYear());

        payTypeAdapter.setNewInstance(renewModel.getPayTypeVoList());
        payTypeAdapter.setDefaultSelect(renewModel.getDefaultPayType());
    }

    /**
     * Turns a fraction string into a percentage string. BigDecimal.valueOf keeps the decimal
     * digits exactly: "0.07" gives "7.0", where 0.07 * 100 in double arithmetic would give
     * 7.000000000000001. Empty or unparsable input gives "".
     */
    private String formatRatePercent(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                double rate = Double.parseDouble(value);
                return String.valueOf(BigDecimal.valueOf(rate).movePointRight(2).doubleValue());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Like formatRatePercent, but the result is truncated to an int: "0.035" gives "3". Empty or
     * unparsable input gives "".
     */
    private String formatRateAsInt(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                double rate = Double.parseDouble(value);
                int intRate = BigDecimal.valueOf(rate).movePointRight(2).intValue();
                return String.valueOf(intRate);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Shows the sign year's total maintenance fund and rebuilds the per-year list from its default
     * year detail; without that detail the list ends up empty. signYearVo must be non-null.
     */
    private void refreshRepaireFees(ConfigurationDetailBean.SignYearVo signYearVo) {
        binding.zoTextView14.setText(signYearVo.getMaintenanceFundSum() + "元");

        // The same list instance is cleared and reused rather than replaced.
        if (repaireFees == null) {
            repaireFees = new ArrayList<>();
        } else {
            repaireFees.clear();
        }

        if (signYearVo.getDefaultYearMoreDetail() != null
                && !CollectionUtils.isEmpty(signYearVo.getDefaultYearMoreDetail().getYearInfoList())) {
            for (ConfigurationDetailBean.SignYearVo.YearInfoList yearInfoList : signYearVo.getDefaultYearMoreDetail().getYearInfoList()) {
                RepaireFee repaireFee = new RepaireFee();
                repaireFee.setYear(yearInfoList.getYear());
                repaireFee.setMaintenanceFund(yearInfoList.getMaintenanceFund());
                repaireFees.add(repaireFee);
            }
        }
    }

    /**
     * Multiplies two numeric strings and formats the product to two decimals: "3500" × "0.95"
     * gives "3325.00". Either string empty or unparsable gives "".
     */
    private String multiplyToString(String value1, String value2) {
        if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            try {
                double val1 = Double.parseDouble(value1);
                double val2 = Double.parseDouble(value2);
                return String.format("%.2f", val1 * val2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Null and empty values both clear the view, so a previous value never lingers.
     */
    private void setTextOrEmpty(TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            textView.setText("");
        } else {
            textView.setText(value);
        }
    }

    /**
     * Routes the five clickable views by id: edit the rent price, show the maintenance fees, mark
     * ordinary pricing complete or not complete, or submit the preview.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.xiugaibaojiadanjia) {
            // The event is recorded before the dialog opens.
            TrackManager.trackEvent("YzEditPrice");
            showRentPriceDialog();
        } else if (id == R.id.zhaohuizhangdanemone) {
            // With no per-year fees there is nothing to list, so the click does nothing.
            if (CollectionUtils.isEmpty(repaireFees)) {
                return;
            }
            if (repaireFeeDialog == null) {
                repaireFeeDialog = new RepairMoneyDialog(RenewMakeAssetPlanActivity.this);
            }
            repaireFeeDialog.setData(repaireFees);
            repaireFeeDialog.show();
        } else if (id == R.id.wancheng) {
            setCompleteOrdinaryPrice(true);
        } else if (id == R.id.meiwancheng) {
            setCompleteOrdinaryPrice(false);
        } else if (id == R.id.yulan) {
            // Moving focus to view1 takes it from any edit text, which fires that field's focus
            // listener and updates its range hint before validation.
            binding.view1.requestFocus();
            submitPreview();
        }
    }

    /**
     * Builds the preview request field by field and returns at the first failure;
     * validateAndFormat or the local checks show the toast that explains it. The checks run in
     * this order: the top-level prices and rates, the sign year, the pay type, the decoration
     * payment, the comparison figures, and the ordinary-pricing block only when it is marked
     * complete.
     */
    private void submitPreview() {
        if (renewModel == null) return;
        RequestPreviewAssetPlan model = new RequestPreviewAssetPlan();
        model.setBusOppNum(busOppNum);
        model.setQuoteOrder(quoteOrder);

        // The standard receive price comes from the text view that the edit dialog updates, and
        // its lower bound is 1, not 0.
        String gainRentPrice = validateAndFormat(binding.zoTextView24.getText().toString(), minGainRentPrice, maxRentPrice, "标准收房价", false);
        if (TextUtils.isEmpty(gainRentPrice)) {
            return;
        }
        model.setGainRentPrice(gainRentPrice);
        if (renewModel.getQuoteHouseReceivePrice() != null) {
            model.setGainBaseRentRate(renewModel.getQuoteHouseReceivePrice().getBaseRentRate());
        }
        // Rate fields are entered as percentages and sent as fractions: "5" is sent as "0.05".
        String gainAnnualOccupancyRate = validateAndFormat(binding.editText1.getText().toString(), minOccupancyRate, maxOccupancyRate, "年出租率", true);
        if (TextUtils.isEmpty(gainAnnualOccupancyRate)) {
            return;
        }
        model.setGainAnnualOccupancyRate(gainAnnualOccupancyRate);
        String gainAnnualRentIncrease = validateAndFormat(binding.editText2.getText().toString(), minRentIncreaseRate, maxRentIncreaseRate, "租金年涨幅", true);
        if (TextUtils.isEmpty(gainAnnualRentIncrease)) {
            return;
        }
        model.setGainAnnualRentIncrease(gainAnnualRentIncrease);

        // This local copy reads the grid's own selection and hides the field of the same name.
        ConfigurationDetailBean.SignYearVo selectedSignYear = signYearAdapter.getSelectedSignYear();
        if (selectedSignYear != null) {
            model.setSignYear(String.valueOf(selectedSignYear.getSignYear()));
            ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList = selectedSignYear.getDefaultYearMoreDetail();
            if (yearMoreDetailList != null) {
                List<ConfigurationDetailBean.SignYearVo.YearInfoList> yearInfoList = yearMoreDetailList.getYearInfoList();
                if (yearInfoList != null && yearInfoList.size() > 0) {
                    ConfigurationDetailBean.SignYearVo.YearInfoList yearInfo = yearInfoList.get(0);
                    // The service rate is taken from the first year entry, the same one used for
                    // the platform rules line.
                    model.setGainServiceRate(yearInfo.getServiceRate());
                }
            }

            // A pay type must be selected before anything further is added.
            RenewMakeAssetPlanModel.PayType selectedPayType = payTypeAdapter.getSelectedPayType();
            if (selectedPayType == null) {
                ToastUtils2.showToast("请选择付款方式");
                return;
            }

            // Sends one maintenance-fund entry per contract year from the list built for the
            // current sign year.
            if (repaireFees != null) {
                List<RequestPreviewAssetPlan.MaintenanceFundInfo> maintenanceFundInfoList = new ArrayList<>();
                for (int i = 0; i < repaireFees.size(); i++) {
                    RepaireFee repaireFee = repaireFees.get(i);
                    RequestPreviewAssetPlan.MaintenanceFundInfo maintenanceFundInfo = new RequestPreviewAssetPlan.MaintenanceFundInfo();
                    maintenanceFundInfo.setContractYear(repaireFee.getYear());
                    maintenanceFundInfo.setMaintenanceFund(repaireFee.getMaintenanceFund());
                    maintenanceFundInfoList.add(maintenanceFundInfo);
                }
                model.setMaintenanceFundList(maintenanceFundInfoList);
            }

            if (renewModel.getQuoteHouseReceivePrice() != null) {
                model.setGainOwnerShareRate(renewModel.getQuoteHouseReceivePrice().getOwnerShareRate());
            }
            // Decoration fields are added only once the decoration model has loaded.
            if (decorationModel != null) {
                model.setGainDecorationAmount(decorationModel.getConfigTotalCost());

                MakeAssetPlanDecorationModel.DecoratePayType selectedDecoratePayType = decoratePayTypeAdapter.getSelectedPayType();
                if (selectedDecoratePayType == null) {
                    ToastUtils2.showToast("请选择装修报价付款方式");
                    return;
                }
                String buttonCode = selectedDecoratePayType.getButtonCode();
                model.setGainPaymentMethod(buttonCode);
                // Code "1" sends the discounted cost and the discount rate and needs no further
                // choice.
                if ("1".equals(buttonCode)) {
                    model.setGainDecorationActualAmount(selectedDecoratePayType.getConfigDiscountCost());
                    model.setGainShareDecorateRate(selectedDecoratePayType.getDiscountRate());
                } else if ("2".equals(buttonCode)) {
                    MakeAssetPlanDecorationModel.ProductDetail productDetail = bankAdapter.getSelect();
                    if (productDetail == null) {
                        ToastUtils2.showToast("请选择银行信息后提交");
                        return;
                    }
                    MakeAssetPlanDecorationModel.PeriodDetail periodDetail = repaymentPermAdapter.getSelectedPeriod();
                    if (periodDetail == null) {
                        ToastUtils2.showToast("请选择还款期限");
                        return;
                    }
                    model.setGainDecorationActualAmount(selectedDecoratePayType.getConfigDiscountCost());
                    model.setGainShareDecorateRate(selectedDecoratePayType.getDiscountRate());
                    model.setGainShareYears(periodDetail.getPeriods());
                    model.setBankName(productDetail.getBankName());
                    model.setBankCode(productDetail.getBankCode());
                } else if ("4".equals(buttonCode)) {
                    // The adapter exists only after the apportionment grid has been shown, hence
                    // the null guard.
                    MakeAssetPlanDecorationModel.ShareYearInfo shareYearInfo = apportionmentDurationAdapter == null
                            ? null : apportionmentDurationAdapter.getSelectedShareYear();
                    if (shareYearInfo == null) {
                        ToastUtils2.showToast("请选择分摊时长");
                        return;
                    }
                    model.setGainDecorationActualAmount(shareYearInfo.getActuallyAmount());
                    model.setGainShareDecorateRate(shareYearInfo.getDecorateRate());
                    model.setGainShareYears(shareYearInfo.getShareYear());
                    model.setGainActivityInfoList(selectedDecoratePayType.getGainActivityInfoList());
                }
            }

            String gainSameHouseRentPrice = validateAndFormat(binding.editText14.getText().toString(), minSameHouseRentPrice, maxSameHouseRentPrice, "示例同小区同户型价格", false);
            if (TextUtils.isEmpty(gainSameHouseRentPrice)) return;
            model.setGainSameHouseRentPrice(gainSameHouseRentPrice);

            String gainSameAreaLeaseRate = validateAndFormat(binding.editText13.getText().toString(), minSameAreaLeaseRate, maxSameAreaLeaseRate, "示例同小区出租率", true);
            if (TextUtils.isEmpty(gainSameAreaLeaseRate)) return;
            model.setGainSameAreaLeaseRate(gainSameAreaLeaseRate);

            // The lease days are checked through validateAndFormat, but the raw text is sent, so
            // "30" goes out as "30" and not as "30.0".
            String gainSameAreaLeaseDays = binding.editText12.getText().toString();
            String validateGainSameAreaLeaseDays = validateAndFormat(gainSameAreaLeaseDays, minSameAreaLeaseDays, maxSameAreaLeaseDays, "示例同小区平均出租周期", false);
            if (TextUtils.isEmpty(validateGainSameAreaLeaseDays)) return;
            model.setGainSameAreaLeaseDays(gainSameAreaLeaseDays);

            String ordinarySameHouseRentPrice = validateAndFormat(binding.editText10.getText().toString(), minOrdinarySameHouseRentPrice, maxOrdinarySameHouseRentPrice, "普租同小区同户型价格", false);
            if (TextUtils.isEmpty(ordinarySameHouseRentPrice)) return;
            model.setOrdinarySameHouseRentPrice(ordinarySameHouseRentPrice);

            String ordinarySameAreaLeaseRate = validateAndFormat(binding.editText9.getText().toString(), minOrdinarySameAreaLeaseRate, maxOrdinarySameAreaLeaseRate, "普租同小区出租率", true);
            if (TextUtils.isEmpty(ordinarySameAreaLeaseRate)) return;
            model.setOrdinarySameAreaLeaseRate(ordinarySameAreaLeaseRate);

            String ordinarySameAreaLeaseDays = binding.editText8.getText().toString();
            String validateGainOrdinarySameAreaLeaseDays = validateAndFormat(ordinarySameAreaLeaseDays, minOrdinarySameAreaLeaseDays, maxOrdinarySameAreaLeaseDays, "普租同小区平均出租周期", false);
            if (TextUtils.isEmpty(validateGainOrdinarySameAreaLeaseDays)) return;
            model.setOrdinarySameAreaLeaseDays(ordinarySameAreaLeaseDays);

            // Sent as "1" or "0", matching the last choice in setCompleteOrdinaryPrice.
            model.setIsCompleteOrdinaryPrice(String.valueOf(completeOrdinaryPrice));

            // The ordinary rent fields are checked and sent only when ordinary pricing is marked
            // complete.
            if (completeOrdinaryPrice == 1) {
                String ordinaryRentPrice = validateAndFormat(binding.editText7.getText().toString(), minOrdinaryRentPrice, maxOrdinaryRentPrice, "出房价", false);
                if (TextUtils.isEmpty(ordinaryRentPrice)) return;
                model.setOrdinaryRentPrice(ordinaryRentPrice);

                String ordinaryAnnualRentIncrease = validateAndFormat(binding.editText6.getText().toString(), minOrdinaryRentIncreaseRate, maxOrdinaryRentIncreaseRate, "价格年涨幅", true);
                if (TextUtils.isEmpty(ordinaryAnnualRentIncrease)) return;
                model.setOrdinaryAnnualRentIncrease(ordinaryAnnualRentIncrease);

                String ordinaryVacancyDays = binding.editText11.getText().toString();
                String validateOrdinaryVacancyDays = validateAndFormat(ordinaryVacancyDays, minOrdinaryVacancyDays, maxOrdinaryVacancyDays, "年空置天数", false);
                if (TextUtils.isEmpty(validateOrdinaryVacancyDays)) return;
                model.setOrdinaryAnnualVacancyDays(ordinaryVacancyDays);

                String maintenanceCost = validateAndFormat(binding.editText3.getText().toString(), minMaintenanceCost, maxMaintenanceCost, "维修费用", false);
                if (TextUtils.isEmpty(maintenanceCost)) return;
                model.setOrdinaryMaintenanceCost(maintenanceCost);

                String ordinaryFirstDecorationAmount = validateAndFormat(binding.editText5.getText().toString(), minDecorationAmount, maxDecorationAmount, "首年装修金额", false);
                if (TextUtils.isEmpty(ordinaryFirstDecorationAmount)) return;
                model.setOrdinaryFirstDecorationAmount(ordinaryFirstDecorationAmount);

                // The agency fee uses the occupancy lower bound (0) and an upper bound of 999, and
                // is sent as a fraction: "50" goes out as "0.5".
                String ordinaryAgencyFeeRate = validateAndFormat(binding.editText4.getText().toString(), minOccupancyRate, maxAgencyFeeRate, "中介费", true);
                if (TextUtils.isEmpty(ordinaryAgencyFeeRate)) return;
                model.setOrdinaryAgencyFeeRate(ordinaryAgencyFeeRate);
            }

            // The presenter sends the request, and the reply arrives in previewAssetPlanSuccess.
            mPresenter.previewAssetPlan(model);
        } else {
            ToastUtils2.showToast("请选择签约年限");
        }
    }

    /**
     * 校验值是否在指定的范围，在范围内返回字符串值（比率值除以100），否则提示并返回空
     */
    private String validateAndFormat(String value, double min, double max, String tips, boolean areRateValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                double val = Double.parseDouble(value);
                if (val < min || val > max) {
                    ToastUtils2.showToast(tips + "请输入" + (int) min + "到" + (int) max + "内的数字");
                    return "";
                } else {
                    if (areRateValue) {
                        return String.valueOf(val / 100);
                    } else {
                        return String.valueOf(val);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils2.showToast(ex.getMessage());
            }
        } else {
            ToastUtils2.showToast("请输入" + tips);
        }
        return "";
    }

    /**
     * Opens an input dialog for the standard receive price with limits 1 and 100000. Saving
     * updates the text view, the model and the derived base receive price.
     */
    private void showRentPriceDialog() {
        if (renewModel != null) {
            SingleInputDialog.newInstance(mContext, "标准收房价", "请输入标准收房价", "取消", "保存", 1, 100000,
                            new SingleInputDialog.OnButtonsClickListener() {
                                @Override
                                public void onRightButtonClick(String content) {
                                    setTextOrEmpty(binding.zoTextView24, content);
                                    // Storing the value in the model keeps later reads of the rent
                                    // price in step with the view.
                                    renewModel.setRentPrice(content);
                                    if (renewModel.getQuoteHouseReceivePrice() != null) {
                                        String gainBaseRentPrice = multiplyToString(content, renewModel.getQuoteHouseReceivePrice().getBaseRentRate());
                                        setTextOrEmpty(binding.zoTextView4, gainBaseRentPrice);
                                    }
                                    // Returns to the top of the form, where the edited price is
                                    // shown.
                                    binding.scrollView.scrollTo(0, 0);
                                }
                            })
                    .show();
        }
    }

    /**
     * Records the choice as 1 or 0, highlights the chosen button and greys the other, and shows
     * the ordinary-pricing inputs only when complete; submitPreview reads the stored value.
     */
    private void setCompleteOrdinaryPrice(boolean complete) {
        if (complete) {
            completeOrdinaryPrice = 1;
            binding.zoTextView5.setTextColor(ContextCompat.getColor(mContext, R.color.color_biz6));
            binding.zoTextView5.setBackgroundResource(R.drawable.hire_bg_stroke_biz7_r3);
            binding.zoTextView12.setTextColor(ContextCompat.getColor(mContext, R.color.color_text3));
            binding.zoTextView12.setBackgroundResource(R.drawable.hire_bg_fill_g_r3);
            binding.firstConstraintLayout.setVisibility(View.VISIBLE);
        } else {
            completeOrdinaryPrice = 0;
            binding.zoTextView12.setTextColor(ContextCompat.getColor(mContext, R.color.color_biz6));
            binding.zoTextView12.setBackgroundResource(R.drawable.hire_bg_stroke_biz7_r3);
            binding.zoTextView5.setTextColor(ContextCompat.getColor(mContext, R.color.color_text3));
            binding.zoTextView5.setBackgroundResource(R.drawable.hire_bg_fill_g_r3);
            binding.firstConstraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null model is ignored, which leaves the form unfilled.
     */
    @Override
    public void getInfoSuccess(RenewMakeAssetPlanModel model) {
        if (model != null) {
            renewModel = model;
            fillForm();
        }
    }

    /**
     * Stores the decoration model, shows its total cost and lists its payment types. It then
     * selects the type saved before a refresh, or the renewal model's default type when none was
     * saved.
     */
    @Override
    public void getDecorationModelSuccess(MakeAssetPlanDecorationModel model, boolean pendingDeleteFlag) {
        if (model != null) {
            decorationModel = model;
            binding.zoTextView8.setText(decorationModel.getConfigTotalCost());
            decoratePayTypeAdapter.setNewInstance(decorationModel.getDecoratePayType());
            // 如果有静默刷新暂存的装修款类型，恢复选中状态
            if (pendingDecoratePayType != null) {
                // The saved type is matched by button code and then cleared, so it is restored
                // only once.
                decoratePayTypeAdapter.setDefaultSelect(pendingDecoratePayType.getButtonCode(), pendingDeleteFlag);
                pendingDecoratePayType = null;
            } else {
                String defaultDecoratePayType = renewModel.getDefaultDecoratePayType();
                decoratePayTypeAdapter.setDefaultSelect(defaultDecoratePayType, pendingDeleteFlag);
            }
        }
    }

    /**
     * Shows the chosen payment type's activity names, and hides the section when the type is null
     * or has no activities.
     */
    private void showGainActivities(MakeAssetPlanDecorationModel.DecoratePayType selectedPayType) {
        if (selectedPayType != null) {
            List<MakeAssetPlanDecorationModel.GainActivityInfo> infos = selectedPayType.getGainActivityInfoList();
            if (infos != null && infos.size() > 0) {
                binding.secondConstraintLayout.setVisibility(View.VISIBLE);
                if (gainActivityAdapter == null) {
                    gainActivityAdapter = new GainActivityAdapter();
                    binding.recyclerView5.setAdapter(gainActivityAdapter);
                }
                List<String> activityNames = new ArrayList<>();
                for (int i = 0; i < infos.size(); i++) {
                    MakeAssetPlanDecorationModel.GainActivityInfo gainActivityInfo = infos.get(i);
                    activityNames.add(gainActivityInfo.getActivityName());
                }
                gainActivityAdapter.setNewInstance(activityNames);
            } else {
                binding.secondConstraintLayout.setVisibility(View.GONE);
            }
        } else {
            binding.secondConstraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the sign-year list after a pay-type change while keeping the year that was chosen
     * before. The entry with the same year number is marked selected and becomes selectedSignYear,
     * and its fees are rebuilt.
     */
    @Override
    public void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list) {
        // The adapter's current list instance is cleared and refilled rather than replaced.
        List<ConfigurationDetailBean.SignYearVo> signYearList = signYearAdapter.getmSignYearList();
        if (signYearList != null) {
            signYearList.clear();
        } else {
            signYearList = new ArrayList<>();
        }
        // -1 stands for no earlier choice, so no entry matches; when nothing matches,
        // selectedSignYear keeps its old object.
        int signYear = -1;
        if (selectedSignYear != null) {
            signYear = selectedSignYear.getSignYear();
        }
        for (ConfigurationDetailBean.SignYearVo signYearVo : list) {
            if (signYear == signYearVo.getSignYear()) {
                signYearVo.selected = true;
                selectedSignYear = signYearVo;
                refreshRepaireFees(selectedSignYear);
            } else {
                signYearVo.selected = false;
            }
            signYearList.add(signYearVo);
        }
        signYearAdapter.setNewData(signYearList);
        refreshPlatformRules();
        // Decoration data is reloaded for the kept year with the flag false.
        loadDecorationModel(false);
    }

    /**
     * When dialogFlag is "1", a dialog is shown instead of the preview. Type "3" offers a refresh
     * of the decoration data, and every other type shows a single acknowledgement button.
     * Otherwise the preview URL is opened, or a toast is shown when it is missing.
     */
    @Override
    public void previewAssetPlanSuccess(ResponsePreviewAssetPlan responsePreviewAssetPlan) {
        if (responsePreviewAssetPlan != null) {
            if ("1".equals(responsePreviewAssetPlan.getDialogFlag())) {
                String dialogType = responsePreviewAssetPlan.getDialogType();
                CommonDialog dialog = new CommonDialog(mContext);
                // The listeners below dismiss the dialog through this final reference.
                final CommonDialog finalDialog = dialog;
                dialog.setContent(responsePreviewAssetPlan.getDialogContent());
                dialog.setTitle(responsePreviewAssetPlan.getDialogTitle());
                if ("3".equals(dialogType)) {
                    dialog.setLeftButton("取消");
                    dialog.setRightButton("去刷新");
                    dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickLeft() {
                            finalDialog.dismiss();
                        }

                        @Override
                        public void onClickRight() {
                            finalDialog.dismiss();
                            // 重新请求装修款数据，保留用户之前选中的状态
                            pendingDecoratePayType = decoratePayTypeAdapter.getSelectedPayType();
                            if (pendingDecoratePayType != null) {
                                String buttonCode = pendingDecoratePayType.getButtonCode();
                                if ("1".equals(buttonCode)) {
                                    pendingPeriodDetail = null;
                                    pendingShareYearInfo = null;
                                } else if ("2".equals(buttonCode)) {
                                    pendingPeriodDetail = null;
                                    pendingShareYearInfo = null;
                                } else if ("4".equals(buttonCode)) {
                                    // 分摊型：暂存分摊时长
                                    pendingPeriodDetail = null;
                                    pendingShareYearInfo = apportionmentDurationAdapter.getSelectedShareYear();
                                }
                            } else {
                                pendingPeriodDetail = null;
                                pendingShareYearInfo = null;
                            }
                            // Reloads with the flag true, and that flag is passed on to every
                            // default selection made during the restore.
                            loadDecorationModel(true);
                        }
                    });
                } else {
                    dialog.setSingleBottom(true);
                    dialog.setRightButton("我知道了");
                    dialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
                        @Override
                        public void onClickRight() {
                            finalDialog.dismiss();
                        }
                    });
                }
                dialog.show();
            } else {
                // The preview URL is passed to the routed page in a Bundle under the key "url".
                String url = responsePreviewAssetPlan.getAssetPlanPreviewUrl();
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else {
                    ToastUtils2.showToast("未获取到资产计划书预览页面");
                }
            }
        } else {
            ToastUtils2.showToast("未获取到资产计划书预览页面");
        }
    }

    /**
     * Returns the same layout that getViewDataBinding inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_renew_make_asset_plan;
    }
}
