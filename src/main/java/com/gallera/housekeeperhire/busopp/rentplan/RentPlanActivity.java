/*
 * Drives a screen for building a rental plan for a quote order. It loads plan info through
 * RentPlanPresenter, fills text fields and grid lists, and sends either a preview request or a
 * monthly-average-rent query built from what is on screen. Selections cascade: a rental pay type
 * reloads the sign-year list, and a sign year refreshes maintenance fees and reloads the
 * decoration model. The decoration pay type chosen from that model then shows bank and
 * repayment-period choices or sharing-duration choices. Presenter results return through the
 * RentPlanContract.View2 callbacks, and DecorateProjectFragment reports scheme switches through
 * onSelectProject. Fields such as rentPlanModel, selectedSignYear, decorationModel and
 * selectedSchemeIndex carry state between these steps, and the adapters from initViews must exist
 * before any data callback fills them.
 */
package com.gallera.housekeeperhire.busopp.rentplan;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.GainActivityAdapter;
import com.gallera.housekeeperhire.busopp.projectfragment.DecorateProjectFragment;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationApportionmentDurationAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationBankAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationPayTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanDecorationRepaymentPermAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.MakeAssetPlanSignYearAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RentPlanPayTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.dialog.SingleInputDialog;
import com.gallera.housekeeperhire.databinding.HireActivityRentPlanBinding;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;
import com.gallera.housekeeperhire.model.RentMonthModel;
import com.gallera.housekeeperhire.model.RentPlanModel;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.gallera.housekeeperhire.model.RequestPreviewRentPlan;
import com.gallera.housekeeperhire.model.ResponsePreviewRentPlan;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.RequestPreviewAssetPlan;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.RepairMoneyDialog;
import com.gallera.housekeeperhire.watcher.DecimalInputWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RentPlanActivity extends GodActivity implements View.OnClickListener, DecorateProjectFragment.OnProjectSelectListener, RentPlanContract.View2 {
    /**
     * Identifiers from the launching intent. quoteOrderId keys the info request, the year-list
     * request and the scheme fragment, while quoteOrder goes to the decoration model, the preview
     * request and the service-fee discount page.
     */
    private String quoteOrder;
    private String quoteOrderId;
    private String busOppNum;

    private HireActivityRentPlanBinding binding;
    private RentPlanModel rentPlanModel;
    private MakeAssetPlanSignYearAdapter signYearAdapter;
    private RentPlanPayTypeAdapter payTypeAdapter;
    private MakeAssetPlanDecorationPayTypeAdapter decoratePayTypeAdapter;
    private MakeAssetPlanDecorationRepaymentPermAdapter repaymentPermAdapter;
    private MakeAssetPlanDecorationBankAdapter bankAdapter;
    private MakeAssetPlanDecorationApportionmentDurationAdapter apportionmentDurationAdapter;
    /**
     * Sign year currently chosen. It is set by the sign-year adapter callback or matched by year
     * number in getYearListSuccess, and it is read when loading the decoration model and when
     * opening the discount page.
     */
    private ConfigurationDetailBean.SignYearVo selectedSignYear;
    /**
     * Per-year maintenance fund rows rebuilt from the selected sign year. The list is refilled in
     * place by refreshMaintenanceFees, shown by feeDialog and copied into the preview request.
     */
    private List<RepaireFee> repaireFees;
    private RepairMoneyDialog feeDialog;
    /**
     * Latest decoration model from the presenter; while it is null, requestPreview sends no
     * decoration fields at all.
     */
    private MakeAssetPlanDecorationModel decorationModel;
    /**
     * 1 when the ordinary-rent comparison section is switched on and 0 otherwise. It is set only
     * through setCompleteOrdinaryPrice and is sent as a string in the request.
     */
    private int completeOrdinaryPrice;
    private GainActivityAdapter gainActivityAdapter;
    // 多版本装修
    private DecorateProjectFragment projectFragment;
    /**
     * One-shot selections saved when the user asks to refresh from the preview dialog. The next
     * decoration model load uses each one to reselect the matching item and then sets it to null,
     * so later loads fall back to the first entry.
     */
    private MakeAssetPlanDecorationModel.DecoratePayType selectedPayType;
    private MakeAssetPlanDecorationModel.PeriodDetail selectedPeriod;
    private MakeAssetPlanDecorationModel.ShareYearInfo selectedShareYear;


    private final int DEFAULT_SCHEME_INDEX_OFFSET = 3;
    // 当前选中方案的 code，如果是单版本装修，则为 null。
    public String getCurrDecorationSchemeCode() {
        // Picks from the quote's scheme list using selectedSchemeIndex, which onSelectProject sets
        // from the fragment position. Whenever the multi-scheme flag is 1, that index is expected
        // to lie within the list.
        return rentPlanModel != null && rentPlanModel.getIsVariousDecoScheme() == 1
                ? rentPlanModel.getQuoteDecoSchemeList().get(selectedSchemeIndex).getDecoSchemeCode()
                : null;
    }

    /**
     * 1 means the monthly average rent is shown to the owner and 0 means it is hidden. It is
     * toggled in onClick and sent with each request that passes validation.
     */
    private int isShowMonthAvg = 1;

    /**
     * Inclusive bounds used by validateInput and bindRangeInput. Percentage bounds are in whole
     * percent, before validateInput divides by 100.
     */
    private final double rentPriceMin = 1;
    private final double rentPriceMax = 100000;
    private final double occupancyMin = 0;
    private final double occupancyMax = 100;
    private final double rentIncreaseMin = 0;
    private final double rentIncreaseMax = 100;
    private final double gainRentCycleMin = 0;
    private final double gainRentCycleMax = 365;
    private final double ordinaryRentCycleMin = 0;
    private final double ordinaryRentCycleMax = 365;
    private final double ordinaryRentPriceMin = 0;
    private final double ordinaryRentPriceMax = 100000;
    private final double ordinaryRentIncreaseMin = 0;
    private final double ordinaryRentIncreaseMax = 100;
    private final double vacancyDaysMin = 0;
    private final double vacancyDaysMax = 365;
    private final double maintenanceCostMin = 0;
    private final double maintenanceCostMax = 10000;
    private final double firstDecorationMin = 0;
    private final double firstDecorationMax = 500000;
    private final double agencyFeeRateMin = 0;
    private final double agencyFeeRateMax = 999;
    /**
     * Request kinds for requestPreview. REQUEST_PREVIEW opens the plan preview, while
     * REQUEST_MONTH_AVG only refreshes the monthly average rent text.
     */
    private final int REQUEST_PREVIEW = 101;
    private final int REQUEST_MONTH_AVG = 102;

    /**
     * Position of the scheme chosen in DecorateProjectFragment; it starts at the first scheme.
     */
    private int selectedSchemeIndex = 0;

    @Override
    public RentPlanPresenter getPresenter() {
        // Other methods cast mPresenter to RentPlanPresenter, which matches the type built here
        // with this activity as its view.
        return new RentPlanPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // A missing extra leaves its field null, and that null is then passed on to later
        // requests.
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        // Registers the business opportunity number and the quote number under their display
        // labels with the echo helper inherited from the base activity.
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
        mEchoManageUtils.putEchoArgument("报价单号", quoteOrder);
    }

    @Override
    public void initDatas() {
        // After the base setup, asks the presenter for the plan info. The result arrives in
        // getInfoSuccess, which relies on the adapters created in initViews.
        super.initDatas();
        ((RentPlanPresenter) mPresenter).getInfo(quoteOrderId);
    }

    @Override
    public void initViews() {
        super.initViews();
        // binding is assigned in getViewDataBinding. A null binding here leaves every adapter
        // below null, and later callbacks depend on those adapters.
        if (binding != null) {
            // Clicks on these views route to onClick, which dispatches on view id.
            binding.imageViewFour.setOnClickListener(this);
            binding.imageViewTwo.setOnClickListener(this);
            binding.imageViewThree.setOnClickListener(this);
            binding.imageViewFive.setOnClickListener(this);
            binding.zoTextView56.setOnClickListener(this);
            binding.zoTextView50.setOnClickListener(this);
            binding.zoTextView28.setOnClickListener(this);
            binding.zoTextView8.setOnClickListener(this);
            binding.zoTextView6.setOnClickListener(this);
            binding.zoTextView14.setOnClickListener(this);

            // 限制输入输出范围
            bindRangeInput(binding.editTextEight, 0, gainRentCycleMin, gainRentCycleMax, binding.zoTextView27);
            // The second argument is handed to DecimalInputWatcher as its decimal count:
            // editTextFive gets 1, and the other bound fields get 0.
            bindRangeInput(binding.editTextFour, 0, ordinaryRentCycleMin, ordinaryRentCycleMax, binding.zoTextView23);
            bindRangeInput(binding.editTextSix, 0, ordinaryRentPriceMin, ordinaryRentPriceMax, binding.zoTextView25);
            bindRangeInput(binding.editTextFive, 1, ordinaryRentIncreaseMin, ordinaryRentIncreaseMax, binding.zoTextView24);
            bindRangeInput(binding.editTextTwo, 0, vacancyDaysMin, vacancyDaysMax, binding.zoTextView21);
            bindRangeInput(binding.editTextSeven, 0, maintenanceCostMin, maintenanceCostMax, binding.zoTextView26);
            bindRangeInput(binding.editTextThree, 0, firstDecorationMin, firstDecorationMax, binding.zoTextView22);

            // These six option lists share the same three-column, non-scrolling grid so they lay
            // out inside the outer scroll view.
            setupGrid(binding.recyclerViewSeven);
            setupGrid(binding.recyclerViewSix);
            setupGrid(binding.recyclerViewOne);
            setupGrid(binding.recyclerViewThree);
            setupGrid(binding.recyclerViewTwo);
            setupGrid(binding.recyclerViewFour);
            // 签约年限列表
            signYearAdapter = new MakeAssetPlanSignYearAdapter(new MakeAssetPlanSignYearAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(ConfigurationDetailBean.SignYearVo signYear, boolean isUserSelect) {
                    // Runs when a sign year is chosen, whether by the user or by a default
                    // selection. isUserSelect is forwarded as the fromScheme flag of the
                    // decoration model request.
                    if (signYear != null) {
                        // 记录选中的签约年限
                        selectedSignYear = signYear;
                        // 刷新维修费用列表
                        refreshMaintenanceFees(selectedSignYear);
                        // 拿选择的签约年限请求装修模型
                        loadDecorationModel(isUserSelect);
                        // Shows the base actual receive price with a per-month suffix.
                        setTextOrPlaceholder(binding.zoTextView38, signYear.getBaseRealReceivePrice() + "元/月");
                        // Only the first year-detail entry supplies the service rate, the original
                        // rate and the discount tips.
                        if (signYear.getYearMoreDetailList() != null && signYear.getYearMoreDetailList().size() > 0) {
                            setTextOrPlaceholder(binding.zoTextView48, signYear.getYearMoreDetailList().get(0).getServiceRateShow());
                            // 与原价相同时隐藏原价
                            if (signYear.getYearMoreDetailList().get(0).getServiceRateShow() != null && signYear.getYearMoreDetailList().get(0).getServiceRateShow().equals(signYear.getYearMoreDetailList().get(0).getOriginalServiceRateShow())) {
                                binding.textView.setVisibility(View.GONE);
                            } else {
                                // 显示原价
                                binding.textView.setVisibility(View.VISIBLE);
                                setTextOrPlaceholder(binding.textView, signYear.getYearMoreDetailList().get(0).getOriginalServiceRateShow());
                                // setFlags replaces the paint's whole flag set with Paint.STRIKE_THRU_TEXT_FLAG.
                                binding.textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            // 是否显示优惠信息
                            if (rentPlanModel.getDiscountServiceRateFlag() == 1 && signYear.getYearMoreDetailList().get(0).getDiscountServiceRateTips() != null) {
                                // Builds one HTML string from the tips in order, wrapping
                                // highlighted ones (isHigh equal to 1) in a font color tag. This
                                // branch reads rentPlanModel, so the plan info must already be
                                // loaded.
                                List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList.ContentTips> tips = signYear.getYearMoreDetailList().get(0).getDiscountServiceRateTips();
                                StringBuilder result = new StringBuilder();
                                for (ConfigurationDetailBean.SignYearVo.YearMoreDetailList.ContentTips tip : tips) {
                                    if (tip.getIsHigh() == 1) {
                                        String e = "<font color=\"#ff8a00\">" + tip.getContent() + "</font>";
                                        result.append(e);
                                    } else {
                                        result.append(tip.getContent());
                                    }
                                }
                                // When no tip text results, zoTextView16 keeps whatever it showed
                                // before.
                                if (!TextUtils.isEmpty(result.toString())) {
                                    binding.zoTextView16.setText(Html.fromHtml(result.toString()));
                                }
                            }
                        }
                    }
                }
            });
            binding.recyclerViewSeven.setAdapter(signYearAdapter);
            // 付款方式
            payTypeAdapter = new RentPlanPayTypeAdapter(new RentPlanPayTypeAdapter.PayTypeSelectListener() {
                // Choosing a rental pay type reloads the sign-year list for that pay type and the
                // current scheme code; the new list arrives in getYearListSuccess.
                @Override
                public void onItemSelected(RentPlanModel.PayType payType) {
                    // 加载签约年限列表
                    ((RentPlanPresenter) mPresenter).getYearList(payType.getPayType(), quoteOrderId, rentPlanModel, false, 0, getCurrDecorationSchemeCode());
                }
            });
            binding.recyclerViewSix.setAdapter(payTypeAdapter);

            // 装修付款
            decoratePayTypeAdapter = new MakeAssetPlanDecorationPayTypeAdapter(new MakeAssetPlanDecorationPayTypeAdapter.OnItemSelectedListener() {
                // Decoration pay type selections go to updatePayTypeViews, which switches the
                // bank, period and sharing sections.
                @Override
                public void onItemSelected(MakeAssetPlanDecorationModel.DecoratePayType item, boolean fromScheme) {
                    updatePayTypeViews(item, fromScheme);
                }
            }, false);
            binding.recyclerViewOne.setAdapter(decoratePayTypeAdapter);
        }
        // The scheme fragment is added even when binding is null. commitAllowingStateLoss lets the
        // commit run after state has been saved, at the cost of the transaction possibly being
        // lost on restore.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        projectFragment = DecorateProjectFragment.newInstance(quoteOrderId, true);
        transaction.add(R.id.frameLayout_one, projectFragment);
        transaction.commitAllowingStateLoss();
        // The listener is set right after the commit, so scheme selections come back through
        // onSelectProject.
        projectFragment.setProjectPositionListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_rent_plan;
    }

    @Override
    public HireActivityRentPlanBinding getViewDataBinding() {
        // Inflates the layout as the content view and keeps the binding that the other methods
        // use.
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_rent_plan);
        return binding;
    }

    @Override
    public void getDecorationModelSuccess(MakeAssetPlanDecorationModel model, boolean fromScheme) {
        // A null model leaves the previous decorationModel and the pay type list in place.
        if (model != null) {
            decorationModel = model;
            binding.zoTextView52.setText(model.getConfigTotalCost());
            // Replaces the pay type list. It then selects either the type saved by the preview
            // dialog's refresh, clearing it so it is used once, or the first type.
            decoratePayTypeAdapter.setNewInstance(model.getDecoratePayType());
            if (model.getDecoratePayType() != null && model.getDecoratePayType().size() > 0) {
                if (selectedPayType != null) {
                    decoratePayTypeAdapter.setDefaultSelect(selectedPayType.getButtonCode(), fromScheme);
                    selectedPayType = null;
                } else {
                    MakeAssetPlanDecorationModel.DecoratePayType payType = model.getDecoratePayType().get(0);
                    if (payType != null) {
                        decoratePayTypeAdapter.setDefaultSelect(payType.getButtonCode(), fromScheme);
                    }
                }
            }
        }
    }

    @Override
    public void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list) {
        // Reuses the adapter's own list after clearing it, or starts a new list when the adapter
        // has none.
        List<ConfigurationDetailBean.SignYearVo> data = signYearAdapter.getmSignYearList();
        if (data != null) {
            data.clear();
        } else {
            data = new ArrayList<>();
        }
        // Keeps the earlier sign year selected across reloads by matching its year number, and -1
        // matches nothing. For example, if 3 years was chosen before and the new list holds 1, 3
        // and 5 years, the 3-year entry is marked selected, stored, and has its maintenance fees
        // rebuilt.
        int previousYears = this.selectedSignYear != null ? this.selectedSignYear.getSignYear() : -1;
        for (ConfigurationDetailBean.SignYearVo signYear : list) {
            if (previousYears == signYear.getSignYear()) {
                signYear.selected = true;
                selectedSignYear = signYear;
                refreshMaintenanceFees(selectedSignYear);
            } else {
                signYear.selected = false;
            }
            data.add(signYear);
        }
        // If the previous year is absent from the new list, selectedSignYear keeps the old object
        // and no item is marked. The decoration model is then reloaded as a non-user change.
        signYearAdapter.setNewData(data);
        loadDecorationModel(false);
    }

    @Override
    public void getInfoSuccess(RentPlanModel info) {
        if (info != null) {
            // The model is stored before refreshRentInfo because that method and later requests
            // read this field.
            rentPlanModel = info;
            refreshRentInfo();
            // 判断是否支持装修方案
            updateDecoScheme(info);
        }
    }

    @Override
    public void previewRentPlanSuccess(ResponsePreviewRentPlan response) {
        if (response != null) {
            // A dialogFlag of "1" shows a dialog instead of the preview page; any other value,
            // including null, falls through to opening the preview URL.
            if ("1".equals(response.getDialogFlag())) {
                String dialogType = response.getDialogType();
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setContent(response.getDialogContent());
                dialog.setTitle(response.getDialogTitle());
                // Dialog type "3" offers a cancel and refresh pair. Every other type shows a
                // single acknowledge button that only dismisses the dialog.
                if ("3".equals(dialogType)) {
                    dialog.setLeftButton("取消");
                    dialog.setRightButton("去刷新");
                    dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickLeft() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight() {
                            dialog.dismiss();
                            // Before reloading, saves the current decoration pay type and its
                            // sub-choice: the repayment period for code "2", the sharing duration
                            // for code "4", and neither for code "1". The reloaded model can then
                            // reselect them.
                            selectedPayType = decoratePayTypeAdapter.getSelectedPayType();
                            if (selectedPayType != null) {
                                String code = selectedPayType.getButtonCode();
                                if ("1".equals(code)) {

                                    // 一次性付款
                                    selectedPeriod = null;
                                    selectedShareYear = null;
                                } else if ("2".equals(code)) {
                                    // 业主垫资
                                    selectedPeriod = repaymentPermAdapter.getSelectedPeriod();
                                    selectedShareYear = null;

                                } else if ("4".equals(code)) {
                                    // 分摊
                                    selectedPeriod = null;
                                    selectedShareYear = apportionmentDurationAdapter.getSelectedShareYear();
                                }
                            } else {
                                selectedPeriod = null;
                                selectedShareYear = null;
                            }
                            // Reloads with fromScheme true. getDecorationModelSuccess,
                            // updatePayTypeViews and updatePeriods then consume the saved fields.
                            loadDecorationModel(true);
                        }
                    });
                } else {
                    // Non-refresh dialogs use a single bottom button that only closes the dialog.
                    dialog.setSingleBottom(true);
                    dialog.setRightButton("我知道了");
                    dialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
                        @Override
                        public void onClickRight() {
                            dialog.dismiss();

                        }
                    });
                }
                dialog.show();
            } else {
                // Without a dialog, the preview page URL is opened through the router under the
                // url key, and an empty URL shows a toast instead.
                String url = response.getRentalPlanPreviewUrl();
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else {
                    ToastUtils2.showToast("未获取到出租方案预览页面");
                }
            }
        } else {
            ToastUtils2.showToast("未获取到出租方案预览页面");
        }
    }

    @Override
    public void queryRentMonthAvgSuccess(RentMonthModel rentMonthModel) {
        // Expects a non-null rentMonthModel and shows its monthly average with a per-month suffix.
        binding.zoTextView3.setText(rentMonthModel.getMonthAvg() + "元/月");
    }

    @Override
    public void queryRentMonthAvgFailed() {
        // A failed query shows a no-data placeholder instead of a number.
        binding.zoTextView3.setText("暂无");
    }

    /**
     * Copies the plan info into the views and resets both option lists to their first entries.
     * onSelectProject calls it again after overwriting the price, cost and sign years, so a scheme
     * switch returns the selections to their defaults.
     */
    private void refreshRentInfo() {
        if (rentPlanModel != null) {
            setTextOrPlaceholder(binding.zoTextView1, rentPlanModel.getHouseAddr());
            setTextOrPlaceholder(binding.zoTextView47, rentPlanModel.getHouseInfo());
            // Occupancy and rent increase arrive as fractions and are shown as percentages, so
            // 0.85 shows as 85.0. requestPreview divides them back by 100.
            setTextOrPlaceholder(binding.zoTextView70, toPercent(rentPlanModel.getAnnualOccupancyRate()));
            setTextOrPlaceholder(binding.zoTextView43, toPercent(rentPlanModel.getAnnualRentIncrease()));
            setTextOrPlaceholder(binding.zoTextView54, rentPlanModel.getRentPrice());
            setTextOrPlaceholder(binding.editTextEight, rentPlanModel.getGainRentCycleAvg());
            setTextOrPlaceholder(binding.editTextFour, rentPlanModel.getOrdinaryRentCycleAvg());
            setTextOrPlaceholder(binding.editTextSix, rentPlanModel.getOrdinaryRentPrice());
            setTextOrPlaceholder(binding.editTextFive, rentPlanModel.getOrdinaryAnnualRentIncrease());
            setTextOrPlaceholder(binding.editTextTwo, rentPlanModel.getOrdinaryAnnualVacancyDays());
            setTextOrPlaceholder(binding.editTextSeven, rentPlanModel.getOrdinaryMaintenanceCost());
            setTextOrPlaceholder(binding.editTextThree, rentPlanModel.getOrdinaryFirstDecorationAmount());
            setTextOrPlaceholder(binding.editTextOne, rentPlanModel.getOrdinaryAgencyFeeRate());
            setTextOrPlaceholder(binding.zoTextView4, rentPlanModel.getMonthAvgTipInfo());
            // 判断是否显示服务费折扣
            if (rentPlanModel.getDiscountServiceRateFlag() == 1) {
                binding.imageViewSix.setVisibility(View.VISIBLE);
                binding.constraintLayoutTwo.setVisibility(View.VISIBLE);
                binding.zoTextView15.setText(rentPlanModel.getDiscountServiceRateOwnerPhone());
            } else {
                binding.imageViewSix.setVisibility(View.GONE);
                binding.constraintLayoutTwo.setVisibility(View.GONE);
            }
            if (rentPlanModel.getQuoteHouseReceivePrice() != null) {
                setTextOrPlaceholder(binding.zoTextView19, rentPlanModel.getQuoteHouseReceivePrice().getBaseRentRateShow());
                setTextOrPlaceholder(binding.zoTextView32, rentPlanModel.getQuoteHouseReceivePrice().getShareRateShow());
            }
            if (rentPlanModel.getQuoteHouseReceivePrice() != null) {
                // Base rent is the rent price times the base rent rate, formatted to two decimals;
                // for example, 5000 times 0.9 shows 4500.00. showRentPriceDialog recomputes it the
                // same way.
                setTextOrPlaceholder(binding.zoTextView29, multiplyFormatted(rentPlanModel.getRentPrice(), rentPlanModel.getQuoteHouseReceivePrice().getBaseRentRate()));
            }
            // Fills the sign-year list and selects the first entry by its year number.
            signYearAdapter.setNewData(rentPlanModel.getSignYearList());
            if (rentPlanModel.getSignYearList() != null && rentPlanModel.getSignYearList().size() > 0) {
                ConfigurationDetailBean.SignYearVo defaultSignYearVo = rentPlanModel.getSignYearList().get(0);
                if (defaultSignYearVo != null) {
                    signYearAdapter.setDefaultSelect(defaultSignYearVo.getSignYear());
                }
            }
            // Pay types are selected by their pay type value converted to a string, defaulting to
            // the first entry, which must be non-null.
            payTypeAdapter.setNewInstance(rentPlanModel.getPayTypeVoList());
            if (rentPlanModel.getPayTypeVoList() != null && rentPlanModel.getPayTypeVoList().size() > 0) {
                RentPlanModel.PayType defaultPayType = rentPlanModel.getPayTypeVoList().get(0);
                payTypeAdapter.setDefaultSelect(String.valueOf(defaultPayType.getPayType()));
            }
            // Only the string "1" switches the comparison section on; anything else, including
            // null, switches it off.
            if ("1".equals(rentPlanModel.getIsCompleteOrdinaryPrice())) {
                // 显示普租对比数据
                setCompleteOrdinaryPrice(true);
            } else {
                setCompleteOrdinaryPrice(false);
            }
        }
    }

    /**
     * 判断是否支持装修方案
     */
    private void updateDecoScheme(RentPlanModel info) {
        // Only flag 1 shows the scheme area and hands the scheme list to the fragment. Otherwise
        // getCurrDecorationSchemeCode returns null and requests carry no scheme code.
        if (info.getIsVariousDecoScheme() == 1) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            // 设置新的数据
            projectFragment.setDatas(info.getQuoteDecoSchemeList());
        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps completeOrdinaryPrice, the highlighted button and the comparison section in step. true
     * highlights zoTextView8 and shows the section, while false highlights zoTextView6 and hides
     * it.
     */
    private void setCompleteOrdinaryPrice(boolean mine) {
        if (mine) {
            completeOrdinaryPrice = 1;
            binding.zoTextView8.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.zoTextView8.setBackgroundResource(R.drawable.shape_gradient);
            binding.zoTextView6.setTextColor(ContextCompat.getColor(mContext, R.color.hire_text_common_555));
            binding.zoTextView6.setBackgroundResource(R.drawable.hire_shape_equity_assets_bg);
            binding.constraintLayoutOne.setVisibility(View.VISIBLE);
        } else {
            completeOrdinaryPrice = 0;
            binding.zoTextView6.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.zoTextView6.setBackgroundResource(R.drawable.shape_gradient);
            binding.zoTextView8.setTextColor(ContextCompat.getColor(mContext, R.color.hire_text_common_555));
            binding.zoTextView8.setBackgroundResource(R.drawable.hire_shape_equity_assets_bg);
            binding.constraintLayoutOne.setVisibility(View.GONE);
        }
    }

    private String toPercent(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                double mCurrGainAnnualOccupancyRate = Double.parseDouble(value);
                // BigDecimal.valueOf goes through the double's decimal string, so moving the point
                // avoids binary rounding: 0.07 becomes 7.0 rather than 7.000000000000001. Empty or
                // unparsable input yields an empty string.
                return String.valueOf(BigDecimal.valueOf(mCurrGainAnnualOccupancyRate).movePointRight(2).doubleValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private String multiplyFormatted(String value1, String value2) {
        if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            try {
                double d1 = Double.parseDouble(value1);
                double d2 = Double.parseDouble(value2);
                // Both operands must parse, and the product is rounded to two decimals. Any empty
                // or bad input yields an empty string.
                return String.format("%.2f", d1 * d2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private void setTextOrPlaceholder(TextView view, String text) {
        // Null and empty text both clear the view to an empty string.
        if (TextUtils.isEmpty(text)) {
            view.setText("");
        } else {
            view.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id. Only the fee-detail branch reports the click to the analytics
        // helper, and only when there are no fee rows.
        if (id == R.id.imageViewTwo) {
            // 年出租率输入
            showRentRateDialog();

        } else if (id == R.id.imageViewFour) {
            // 租金年涨幅
            showRentGrowthDialog();

        } else if (id == R.id.imageViewThree) {
            // 标准收房价
            showRentPriceDialog();

        } else if (id == R.id.zoTextView14) {
            // 查看维修费明细
            if (CollectionUtils.isEmpty(repaireFees)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The fee dialog is created once and reused, with fresh data set before each show.
            if (feeDialog == null) {
                feeDialog = new RepairMoneyDialog(this);
            }
            feeDialog.setData(repaireFees);
            feeDialog.show();

        } else if (id == R.id.zoTextView50) {
            // 预览出租方案
            binding.frameLayoutOne.requestFocus();
            // Focus was just moved onto frameLayoutOne, when that layout can take focus, so any
            // edit field loses focus and updates its range hint before the preview request is
            // built.
            requestPreview(REQUEST_PREVIEW);

        } else if (id == R.id.zoTextView8) {
            // 填写普租对比数据
            setCompleteOrdinaryPrice(true);

        } else if (id == R.id.zoTextView6) {
            // 不填写普租对比数据
            setCompleteOrdinaryPrice(false);

        } else if (id == R.id.imageViewFive || id == R.id.zoTextView56) {
            // 切换是否向业主展示月均租金
            if (isShowMonthAvg == 1) {
                // Flips the value between 1 and 0 and swaps the check icon and label to match; the
                // new value goes out with the next request.
                isShowMonthAvg = 0;
                binding.imageViewFive.setBackground(getResources().getDrawable(R.drawable.zrkh_xz));
                binding.zoTextView56.setText("不展示给业主");
            } else {
                isShowMonthAvg = 1;
                binding.imageViewFive.setBackground(getResources().getDrawable(R.drawable.zrkh_xzxz));
                binding.zoTextView56.setText("展示给业主");
            }
        } else if (id == R.id.zoTextView28) {
            // 跳转服务费折扣页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("quoteOrder", quoteOrder);
            // Needs a selected sign year and loaded plan info. The discount page is opened with
            // type 4, the quote number, the sign year and the rent rule.
            bundle.putInt("signYear", selectedSignYear.getSignYear());
            bundle.putSerializable("rentRule", rentPlanModel.getRentRule());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ServiceFeeDiscountActivity", bundle);
        }
    }

    /**
     * 请求出租方案预览或月均租金
     */
    private void requestPreview(int requestType) {
        // Without plan info nothing is sent. Inputs are validated in order, and the first failure
        // stops the request after validateInput or an explicit toast has told the user why.
        if (rentPlanModel != null) {
            RequestPreviewRentPlan params = new RequestPreviewRentPlan();
            params.setBusOppNum(busOppNum);
            params.setQuoteOrder(quoteOrder);
            // 出租方案类型
            params.setRentalPlanType(String.valueOf(rentPlanModel.getRentalPlanType()));
            // 标准收房价
            String gainRentPrice = validateInput(binding.zoTextView54.getText().toString(), rentPriceMin, rentPriceMax, "标准收房价", false);
            if (TextUtils.isEmpty(gainRentPrice)) {
                return;
            } else {
                params.setGainRentPrice(gainRentPrice);
            }
            if (rentPlanModel.getQuoteHouseReceivePrice() != null) {
                params.setGainBaseRentRate(rentPlanModel.getQuoteHouseReceivePrice().getBaseRentRate());
            }

            // 自如平均年出租率
            String gainAnnualOccupancyRate = validateInput(binding.zoTextView70.getText().toString(), occupancyMin, occupancyMax, "年出租率", true);
            if (TextUtils.isEmpty(gainAnnualOccupancyRate)) {
                return;
            } else {
                params.setGainAnnualOccupancyRate(gainAnnualOccupancyRate);
            }

            // 租金年涨幅
            String gainAnnualRentIncrease = validateInput(binding.zoTextView43.getText().toString(), rentIncreaseMin, rentIncreaseMax, "租金年涨幅", true);
            if (TextUtils.isEmpty(gainAnnualRentIncrease)) {
                return;
            } else {
                params.setGainAnnualRentIncrease(gainAnnualRentIncrease);
            }
            // 签约年限
            ConfigurationDetailBean.SignYearVo signYearVo = signYearAdapter.getSelectedSignYear();
            // The service rate comes from the first year-detail entry of the selected sign year,
            // which is the same entry the sign-year callback displays.
            if (signYearVo != null) {
                params.setSignYear(String.valueOf(signYearVo.getSignYear()));
                if (signYearVo.getYearMoreDetailList() != null && signYearVo.getYearMoreDetailList().size() > 0) {
                    ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList = signYearVo.getYearMoreDetailList().get(0);
                    if (yearMoreDetailList != null) {
                        params.setGainServiceRate(yearMoreDetailList.getServiceRate());
                    }
                }
            } else {
                ToastUtils2.showToast("请选择签约年限");
                return;
            }
            // Stops with a toast when no rental pay type is selected.
            if (payTypeAdapter.getSelectedPayType() == null) {
                ToastUtils2.showToast("请选择付款方式");
                return;
            }
            // 维修费
            if (repaireFees != null) {
                // Adds one maintenance fund entry per fee row, copying the year and the amount. A
                // null fee list leaves the field unset, while an empty list sends an empty list.
                List<RequestPreviewAssetPlan.MaintenanceFundInfo> list = new ArrayList<>();
                for (int i = 0; i < repaireFees.size(); i++) {
                    RepaireFee repaireFee = repaireFees.get(i);
                    RequestPreviewAssetPlan.MaintenanceFundInfo fundInfo = new RequestPreviewAssetPlan.MaintenanceFundInfo();
                    fundInfo.setContractYear(repaireFee.getYear());
                    fundInfo.setMaintenanceFund(repaireFee.getMaintenanceFund());
                    list.add(fundInfo);
                }
                params.setMaintenanceFundList(list);
            }
            // 默认的分成比例
            if (rentPlanModel.getQuoteHouseReceivePrice() != null) {
                params.setGainOwnerShareRate(rentPlanModel.getQuoteHouseReceivePrice().getOwnerShareRate());
            }

            // 装修费用取最新的装修模型
            if (decorationModel != null) {
                // The decoration amount comes from the latest decoration model, so it follows the
                // current sign year and scheme.
                params.setGainDecorationAmount(decorationModel.getConfigTotalCost());

                MakeAssetPlanDecorationModel.DecoratePayType buttonInfo = decoratePayTypeAdapter.getSelectedPayType();
                // Once a decoration model is present, a decoration pay type must be selected.
                if (buttonInfo == null) {
                    ToastUtils2.showToast("请选择装修报价付款方式");
                    return;
                }
                String buttonCode = buttonInfo.getButtonCode();
                params.setGainPaymentMethod(buttonCode);

                // Code "1" sends the discounted cost and rate, and code "2" additionally needs a
                // bank and a repayment period. Code "4" takes the actual amount, rate and years
                // from the chosen sharing duration. Other codes send only the payment method and
                // the activities.
                if ("1".equals(buttonCode)) {
                    // 全款
                    params.setGainDecorationActualAmount(buttonInfo.getConfigDiscountCost());
                    params.setGainShareDecorateRate(buttonInfo.getDiscountRate());
                } else if ("2".equals(buttonCode)) {
                    // 业主垫资
                    MakeAssetPlanDecorationModel.ProductDetail productDetail = bankAdapter.getSelect();
                    // Code "2" needs both a chosen bank and a chosen repayment period, and the
                    // period is sent as the share years value.
                    if (productDetail == null) {
                        ToastUtils2.showToast("请选择银行信息后提交");
                        return;
                    }
                    MakeAssetPlanDecorationModel.PeriodDetail periodDetail = repaymentPermAdapter.getSelectedPeriod();
                    if(periodDetail==null){
                        ToastUtils2.showToast("请选择还款期限");
                        return;
                    }
                    params.setGainDecorationActualAmount(buttonInfo.getConfigDiscountCost());
                    params.setGainShareDecorateRate(buttonInfo.getDiscountRate());
                    params.setGainShareYears(periodDetail.getPeriods());
                    params.setBankName(productDetail.getBankName());
                    params.setBankCode(productDetail.getBankCode());
                } else if ("4".equals(buttonCode)) {
                    // 租金分摊装修
                    MakeAssetPlanDecorationModel.ShareYearInfo shareYearInfo = apportionmentDurationAdapter == null
                            ? null : apportionmentDurationAdapter.getSelectedShareYear();

                    // apportionmentDurationAdapter stays null until a code "4" type with visible
                    // sharing data has been shown; that case is handled the same as having no
                    // selection.
                    if(shareYearInfo==null){
                        ToastUtils2.showToast("请选择分摊时长");
                        return;
                    }

                    params.setGainDecorationActualAmount(shareYearInfo.getActuallyAmount());
                    params.setGainShareDecorateRate(shareYearInfo.getDecorateRate());
                    params.setGainShareYears(shareYearInfo.getShareYear());
                }
                // Activities are taken from the selected pay type whatever its code is.
                params.setGainActivityInfoList(buttonInfo.getGainActivityInfoList());
            }
            // 是否填写普租对比数据
            params.setIsCompleteOrdinaryPrice(String.valueOf(completeOrdinaryPrice));
            // The comparison fields are read and sent only when the section is switched on.
            if (completeOrdinaryPrice == 1) {
                // 自如：平均出租周期
                String gainRentCycleAvg = validateInput(binding.editTextEight.getText().toString(), gainRentCycleMin, gainRentCycleMax, "自如平均出租周期", false);
                if (TextUtils.isEmpty(gainRentCycleAvg)) {
                    return;
                } else {
                    params.setGainRentCycleAvg(gainRentCycleAvg);
                }
                // 我的：平均出租周期
                String ordinaryRentCycleAvg = validateInput(binding.editTextFour.getText().toString(), ordinaryRentCycleMin, ordinaryRentCycleMax, "普租平均出租周期", false);
                if (TextUtils.isEmpty(ordinaryRentCycleAvg)) {
                    return;
                } else {
                    params.setOrdinaryRentCycleAvg(ordinaryRentCycleAvg);
                }
                // 与自如做对比
                try {
                    // Rejects an ordinary cycle shorter than the gain cycle; for example, gain 30
                    // with ordinary 20 stops the request with a toast.
                    String gainAvg = params.getGainRentCycleAvg();
                    String ordinaryAvg = params.getOrdinaryRentCycleAvg();
                    double gain = Double.parseDouble(gainAvg);
                    double ordinary = Double.parseDouble(ordinaryAvg);
                    if (ordinary < gain) {
                        ToastUtils2.showToast("当前自如平均出租周期时长短于普租，会不利于您的签约，请重新填写再次预览哦~");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 我的：普租出房价
                String ordinaryRentPrice = validateInput(binding.editTextSix.getText().toString(), ordinaryRentPriceMin, ordinaryRentPriceMax, "普租出房价", false);
                if (TextUtils.isEmpty(ordinaryRentPrice)) {
                    return;
                } else {
                    params.setOrdinaryRentPrice(ordinaryRentPrice);
                }
                // 我的：普租租金年衰减系数
                String ordinaryAnnualRentIncrease = validateInput(binding.editTextFive.getText().toString(), ordinaryRentIncreaseMin, ordinaryRentIncreaseMax, "普租租金年衰减系数", true);
                if (TextUtils.isEmpty(ordinaryAnnualRentIncrease)) {
                    return;
                } else {
                    params.setOrdinaryAnnualRentIncrease(ordinaryAnnualRentIncrease);
                }
                // 我的：年均空置天数
                String ordinaryAnnualVacancyDays = binding.editTextTwo.getText().toString();
                // Validation here only gates the request, and the raw field text is what gets
                // sent, so 30 goes out as 30 rather than the 30.0 that validateInput returns.
                String tempAnnualVacancyDays = validateInput(ordinaryAnnualVacancyDays, vacancyDaysMin, vacancyDaysMax, "普租年空置天数", false);
                if (TextUtils.isEmpty(tempAnnualVacancyDays)) {
                    return;
                } else {
                    params.setOrdinaryAnnualVacancyDays(ordinaryAnnualVacancyDays);
                }
                // 我的：维修费用
                String ordinaryMaintenanceCost = validateInput(binding.editTextSeven.getText().toString(), maintenanceCostMin, maintenanceCostMax, "普租维修费用(维修+保洁）", false);
                if (TextUtils.isEmpty(ordinaryMaintenanceCost)) {
                    return;
                } else {
                    params.setOrdinaryMaintenanceCost(ordinaryMaintenanceCost);
                }
                // 我的：首年装修金额
                String ordinaryFirstDecorationAmount = validateInput(binding.editTextThree.getText().toString(), firstDecorationMin, firstDecorationMax, "普租首年装修金额", false);
                if (TextUtils.isEmpty(ordinaryFirstDecorationAmount)) {
                    return;
                } else {
                    params.setOrdinaryFirstDecorationAmount(ordinaryFirstDecorationAmount);
                }
                // 我的：业主中介费
                String ordinaryAgencyFeeRate = validateInput(binding.editTextOne.getText().toString(), agencyFeeRateMin, agencyFeeRateMax, "普租业主中介费", true);
                // The agency fee rate is entered in percent and sent as a fraction, and the range
                // accepts up to 999 percent.
                if (TextUtils.isEmpty(ordinaryAgencyFeeRate)) {
                    return;
                } else {
                    params.setOrdinaryAgencyFeeRate(ordinaryAgencyFeeRate);
                }

            }
            params.setIsShowMonthAvg(isShowMonthAvg);
            // REQUEST_PREVIEW also attaches the whole decoration pay type list. A request type
            // other than these two constants builds the parameters but sends nothing.
            if (requestType == REQUEST_PREVIEW) {
                params.setDecoratePayType(decoratePayTypeAdapter.getData());
                ((RentPlanPresenter) mPresenter).previewRentPlan(params);
            } else if (requestType == REQUEST_MONTH_AVG) {
                ((RentPlanPresenter) mPresenter).queryRentMonthAvg(params);
            }
        }
    }

    /**
     * 检查输入结果
     *
     * @return 返回一个结果，也是可以直接用的值，对于比例，已经做好除法。如果范围不符合，或者错误，直接在函数内部提示，不用再提示。
     */
    private String validateInput(String text, double minvalue, double maxvalue, String inputName, boolean mustBePercent) {
        // Returns the accepted value as a string, or an empty string after showing a toast. Empty
        // text asks for the field by name, out-of-range values name the bounds truncated to whole
        // numbers, and unparsable text shows the exception message.
        if (!TextUtils.isEmpty(text)) {
            try {
                double value = Double.parseDouble(text);
                if (value < minvalue || value > maxvalue) {
                    ToastUtils2.showToast(inputName + "请输入" + (int) minvalue + "到" + (int) maxvalue + "内的数字");
                    return "";
                }
                // String.valueOf on a double adds a decimal part, so 30 becomes 30.0, and a
                // percentage of 85 becomes 0.85.
                return mustBePercent ? String.valueOf(value / 100.0) : String.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils2.showToast(e.getMessage());
                return "";
            }
        } else {
            ToastUtils2.showToast("请输入" + inputName);
            return "";
        }
    }

    private void showRentRateDialog() {
        if (rentPlanModel != null) {
            // On save, the text replaces the occupancy view, the monthly average is re-queried
            // from the screen values, and the page scrolls back to the top.
            SingleInputDialog.newInstance(mContext, "年出租率", "请输入年出租率", "取消", "保存", 0L, 100L, new SingleInputDialog.OnButtonsClickListener() {
                @Override
                public void onRightButtonClick(String text) {
                    setTextOrPlaceholder(binding.zoTextView70, text);
                    requestPreview(REQUEST_MONTH_AVG);
                    // 每次修改后都把布局滚动到顶部
                    binding.nestedScrollView.scrollTo(0, 0);
                }
            }).setDecimalDigit(1).show();
        }
    }

    private void showRentGrowthDialog() {
        if (rentPlanModel != null) {
            SingleInputDialog.newInstance(mContext, "租金年涨幅", "请输入租金年涨幅", "取消", "保存", 0L, 100L, new SingleInputDialog.OnButtonsClickListener() {
                @Override
                public void onRightButtonClick(String text) {
                    // Same flow as the occupancy dialog, writing to the rent increase view before
                    // the re-query.
                    setTextOrPlaceholder(binding.zoTextView43, text);
                    requestPreview(REQUEST_MONTH_AVG);
                    // 每次修改后都把布局滚动到顶部
                    binding.nestedScrollView.scrollTo(0, 0);
                }
            }).setDecimalDigit(1).show();
        }
    }

    private void showRentPriceDialog() {
        if (rentPlanModel != null) {
            // On save, stores the price in the model as well as in the view and recomputes the
            // base rent from the rate. It then re-queries the monthly average, and the scroll
            // reset follows the request.
            SingleInputDialog.newInstance(mContext, "标准收房价", "请输入标准收房价", "取消", "保存", 1L, 100000L, new SingleInputDialog.OnButtonsClickListener() {
                @Override
                public void onRightButtonClick(String text) {
                    setTextOrPlaceholder(binding.zoTextView54, text);
                    rentPlanModel.setRentPrice(text);
                    // 按基础租金比例重新计算
                    if (rentPlanModel.getQuoteHouseReceivePrice() != null) {
                        String fee = multiplyFormatted(text, rentPlanModel.getQuoteHouseReceivePrice().getBaseRentRate());
                        setTextOrPlaceholder(binding.zoTextView29, fee);
                    }
                    requestPreview(REQUEST_MONTH_AVG);
                    // 每次修改后都把布局滚动到顶部
                    binding.nestedScrollView.scrollTo(0, 0);
                }
            }).setDecimalDigit(0).show();
        }
    }

    private void bindRangeInput(EditText editText, int decimal, double min, double max, TextView hintView) {
        // Each field gets a decimal-limiting watcher and a focus listener. When focus leaves, the
        // hint view appears if the value lies outside min..max and is hidden otherwise.
        editText.addTextChangedListener(new DecimalInputWatcher(decimal, editText));
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (!hasFocus && hintView != null) {
                    if (isInRange(editText, min, max)) {
                        // 合法
                        hintView.setVisibility(View.GONE);
                    } else {
                        hintView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        if (hintView != null) {
            // The hint shows the bounds truncated to whole numbers, for example 0~365 for the
            // cycle fields.
            hintView.setText("填写范围" + (int) min + "~" + (int) max);
        }
    }

    /**
     * 判断是否在范围内，为空时视为合法
     */
    private boolean isInRange(EditText editText, double min, double max) {
        // Empty text counts as in range, so an untouched field shows no hint; unparsable text
        // counts as out of range.
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            try {
                double value = Double.parseDouble(text);
                if (value < min || value > max) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }

    private void setupGrid(RecyclerView recyclerView) {
        // Scrolling is disabled both on the list and in its grid manager, so the outer scroll view
        // handles vertical movement.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each item gets 7.5dp on either side and 20dp below, so neighbouring items sit 15dp
        // apart.
        int hori = DensityUtils.dip2px(mContext, 7.5f);
        int botom = DensityUtils.dip2px(mContext, 20f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = outRect.left = hori;
                outRect.top = 0;
                outRect.bottom = botom;
            }
        });
    }

    /**
     * 刷新维修费
     */
    private void refreshMaintenanceFees(ConfigurationDetailBean.SignYearVo signYear) {
        // Shows the fund total. The list object is cleared and refilled rather than replaced.
        binding.zoTextView57.setText(signYear.getMaintenanceFundSum() + "元");
        if (repaireFees == null) {
            repaireFees = new ArrayList<>();
        } else {
            repaireFees.clear();
        }
        // Builds one fee row per year-detail entry. With no details the list stays empty, and the
        // fee-detail click then shows no dialog.
        if (!CollectionUtils.isEmpty(signYear.getYearMoreDetailList())) {
            for (ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList : signYear.getYearMoreDetailList()) {
                RepaireFee data = new RepaireFee();
                data.setYear(yearMoreDetailList.getYear());
                data.setMaintenanceFund(yearMoreDetailList.getMaintenanceFund());
                repaireFees.add(data);
            }
        }
    }

    /**
     * 展示或隐藏优惠活动
     */
    private void updateGainActivities(MakeAssetPlanDecorationModel.DecoratePayType payType) {
        // Shows the activity names of the chosen pay type, hiding the section when the type is
        // null or has no activities; the adapter is created on first use.
        if (payType != null) {
            List<MakeAssetPlanDecorationModel.GainActivityInfo> activities = payType.getGainActivityInfoList();
            if (activities != null && activities.size() > 0) {
                binding.constraintLayoutThree.setVisibility(View.VISIBLE);
                if (gainActivityAdapter == null) {
                    gainActivityAdapter = new GainActivityAdapter();
                    binding.recyclerViewFive.setAdapter(gainActivityAdapter);
                }
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < activities.size(); i++) {
                    MakeAssetPlanDecorationModel.GainActivityInfo info = activities.get(i);
                    strings.add(info.getActivityName());
                }
                gainActivityAdapter.setNewInstance(strings);
            } else {
                binding.constraintLayoutThree.setVisibility(View.GONE);
            }
        } else {
            binding.constraintLayoutThree.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fields for the chosen decoration pay type and, for any non-null type, re-queries
     * the monthly average afterwards. fromScheme is passed on to the default selections below.
     */
    private void updatePayTypeViews(MakeAssetPlanDecorationModel.DecoratePayType item, boolean fromScheme) {
        // 更新优惠活动
        updateGainActivities(item);
        if (item != null) {
            binding.frameLayoutThree.setVisibility(View.VISIBLE);
            String code = item.getButtonCode();
            // Code "2" shows the bank list, the repayment periods and their title, and hides the
            // sharing list.
            if ("2".equals(code)) {
                // 业主垫资
                binding.recyclerViewThree.setVisibility(View.VISIBLE);
                binding.recyclerViewTwo.setVisibility(View.VISIBLE);
                binding.zoTextView9.setVisibility(View.VISIBLE);
                // 隐藏分摊
                binding.recyclerViewFour.setVisibility(View.GONE);
                // 更新标题
                binding.zoTextView10.setVisibility(View.VISIBLE);
                binding.zoTextView10.setText("还款期限");

                // The bank and period adapters are created on first use and kept for later pay
                // types.
                if (bankAdapter == null) {
                    bankAdapter = new MakeAssetPlanDecorationBankAdapter();
                    binding.recyclerViewTwo.setAdapter(bankAdapter);
                }
                if (repaymentPermAdapter == null) {
                    repaymentPermAdapter = new MakeAssetPlanDecorationRepaymentPermAdapter();
                    repaymentPermAdapter.setOnItemSelectedListener(new MakeAssetPlanDecorationRepaymentPermAdapter.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(MakeAssetPlanDecorationModel.PeriodDetail periodDetail, boolean isUserSelect) {
                            // 再请求接口
                            if (!isUserSelect) {
                                // The period callback re-queries the monthly average only when
                                // isUserSelect is false.
                                requestPreview(REQUEST_MONTH_AVG);
                            }
                        }
                    });
                    binding.recyclerViewThree.setAdapter(repaymentPermAdapter);
                }
                // The bank listener is replaced on each call so that it captures the current
                // fromScheme; a chosen bank fills the period list through updatePeriods.
                bankAdapter.setListener((ProductDetail) -> updatePeriods(fromScheme, ProductDetail));
                // 更新新的银行列表
                bankAdapter.setData(item.getProductDetails());
            } else if ("4".equals(code)) {
                // 租金分摊
                binding.recyclerViewThree.setVisibility(View.GONE);
                binding.recyclerViewTwo.setVisibility(View.GONE);
                binding.zoTextView9.setVisibility(View.GONE);
                // 更新标题
                binding.zoTextView10.setText("分摊时长");
                // Code "4" hides the bank and period views. When installmentRents is null, the
                // title and the sharing list keep their earlier visibility.
                MakeAssetPlanDecorationModel.InstallmentRents installmentRents = item.getInstallmentRents();
                if (installmentRents != null) {
                    if (installmentRents.getIsShow() == 1) {
                        // 显示
                        binding.zoTextView10.setVisibility(View.VISIBLE);
                        binding.recyclerViewFour.setVisibility(View.VISIBLE);
                        if (apportionmentDurationAdapter == null) {
                            apportionmentDurationAdapter = new MakeAssetPlanDecorationApportionmentDurationAdapter();
                            apportionmentDurationAdapter.setOnItemSelectedListener(new MakeAssetPlanDecorationApportionmentDurationAdapter.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(MakeAssetPlanDecorationModel.ShareYearInfo info, boolean fromScheme) {
                                    // The duration callback re-queries only when its flag is
                                    // false.
                                    if (!fromScheme) {
                                        // 再请求接口
                                        requestPreview(REQUEST_MONTH_AVG);
                                    }
                                }
                            });
                            binding.recyclerViewFour.setAdapter(apportionmentDurationAdapter);
                        }
                        apportionmentDurationAdapter.setNewInstance(installmentRents.getShareYears());
                        if (installmentRents.getShareYears() != null && installmentRents.getShareYears().size() > 0) {
                            // Reselects the duration saved by the dialog refresh once, and
                            // otherwise the first duration. An unparsable share year falls back to
                            // 0.
                            if (selectedShareYear != null) {
                                // 默认选择上一个保存的
                                int years = 0;
                                try {
                                    years = Integer.parseInt(selectedShareYear.getShareYear());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                apportionmentDurationAdapter.setDefaultSelect(years, fromScheme);
                                selectedShareYear = null;
                            } else {
                                MakeAssetPlanDecorationModel.ShareYearInfo defaultYear = installmentRents.getShareYears().get(0);
                                if (defaultYear != null) {
                                    int years = 0;
                                    try {
                                        years = Integer.parseInt(defaultYear.getShareYear());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    apportionmentDurationAdapter.setDefaultSelect(years, fromScheme);
                                }
                            }
                        }
                    } else {
                        // 隐藏
                        binding.zoTextView10.setVisibility(View.GONE);
                        binding.recyclerViewFour.setVisibility(View.GONE);
                    }
                }
            } else {
                // 一次性全款
                binding.recyclerViewTwo.setVisibility(View.GONE);
                binding.zoTextView9.setVisibility(View.GONE);
                binding.recyclerViewFour.setVisibility(View.GONE);
                binding.recyclerViewThree.setVisibility(View.GONE);
                // Any other code, including "1", hides each sub-section along with the frame made
                // visible above.
                binding.frameLayoutThree.setVisibility(View.GONE);
                binding.zoTextView10.setVisibility(View.GONE);
            }
            // 切换支付方式后重新查询月均租金
            requestPreview(REQUEST_MONTH_AVG);
        }
    }

    /**
     * 更新还款期限
     */
    private void updatePeriods(boolean firstLoad, MakeAssetPlanDecorationModel.ProductDetail ProductDetail) {
        // 银行回调
        if (ProductDetail == null) {
            // A null product leaves the period list unchanged.
            return;
        }
        // 更新期限列表
        repaymentPermAdapter.setNewInstance(ProductDetail.getPeriodDetail());
        // Reselects the period saved by the dialog refresh and clears it after use, or otherwise
        // selects the first period. firstLoad carries the fromScheme flag into the adapter.
        if (ProductDetail.getPeriodDetail() != null && ProductDetail.getPeriodDetail().size() > 0) {
            if (selectedPeriod != null) {
                // 默认选择上一个保存的
                repaymentPermAdapter.setDefaultSelect(selectedPeriod.getPeriods(), firstLoad);
                selectedPeriod = null;
            } else {
                MakeAssetPlanDecorationModel.PeriodDetail defaultYear = ProductDetail.getPeriodDetail().get(0);
                if (defaultYear != null) {
                    repaymentPermAdapter.setDefaultSelect(defaultYear.getPeriods(), firstLoad);
                }
            }
        }
    }

    /**
     * 请求装修模型
     */
    private void loadDecorationModel(boolean fromScheme) {
        ((RentPlanPresenter) mPresenter).getDecorationModel(quoteOrder, rentPlanModel, selectedSignYear, fromScheme, getCurrDecorationSchemeCode());
    }

    /**
     * The index is updated first because getCurrDecorationSchemeCode reads it on the next request.
     * The scheme's rent price, total cost and sign years then overwrite the plan model before the
     * views are refreshed, so rentPlanModel must already be loaded.
     */
    @Override
    public void onSelectProject(QuoteDecorationScheme item, int position) {
        // 切换方案
        this.selectedSchemeIndex = position;
        rentPlanModel.setRentPrice(item.getRentPrice());
        rentPlanModel.setConfigTotalCost(item.getConfigTotalCost());
        rentPlanModel.setSignYearList(item.getSignYearList());
        // 更新视图
        refreshRentInfo();
    }
}
