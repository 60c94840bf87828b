/*
 * Shows a housekeeping rental quote together with its decoration quote, and collects the choices
 * needed to apply for pricing or to submit the quote for signing: pay type, sign year, decoration
 * pay method, bank, loan period and share year. fetchIntents reads the extras, initViews builds
 * the option grids and attaches DecorateProjectFragment, and initDatas asks the presenter for the
 * quote. getQuotePriceSuccess either binds the quote directly or hands the scheme list to the
 * fragment, which calls back onSelectProject before binding. Binding then cascades: bindQuotePrice
 * → bindSignYears → presenter getDecorateModule → getDecorateModuleSuccess → bindRenovationQuote →
 * bindDecoratePayTypes → bindDecoratePayTypeFields. Every selection is kept in fields that the
 * click handlers, buildRenovationQuote and submitQuoteRequest read later.
 */
package com.gallera.housekeeperhire.busopp.heartquotedetail;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.adapter.GainActivityAdapter;
import com.gallera.housekeeperhire.adapter.HeartDecorateShareYearAdapter;
import com.gallera.housekeeperhire.adapter.HeartDesignBankAdapter;
import com.gallera.housekeeperhire.adapter.HeartDesignPayTypeAdapter;
import com.gallera.housekeeperhire.adapter.HeartLoanPeriodAdapter;
import com.gallera.housekeeperhire.adapter.HeartQuoteDetailButtonAdapter;
import com.gallera.housekeeperhire.adapter.HeartSignYearAdapter;
import com.gallera.housekeeperhire.adapter.PayTypeAdapter;
import com.gallera.housekeeperhire.busopp.projectfragment.DecorateProjectFragment;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.QuoteDecorationScheme;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenovationQuote;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.RepaireFee;
import com.gallera.housekeeperhire.model.SignYearModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.QyWebJumper;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.gallera.housekeeperhire.view.dialog.YearEarnDialog;
import com.gallera.housekeeperhire.view.dialog.InputDialog;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.gallera.housekeeperhire.view.dialog.PayInfoDialog;
import com.gallera.housekeeperhire.view.dialog.RepairMoneyDialog;
import com.gallera.housekeeperhire.view.dialog.ServiceFeeDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: presenter results arrive through the overridden success and fail
 * callbacks. It also receives scheme changes from DecorateProjectFragment through onSelectProject.
 */
public class HeartQuoteDetailActivity extends GodActivity<QuoteDetailPresenterImpl> implements QuoteDetailContract.QuoteDetailView
    , DecorateProjectFragment.OnProjectSelectListener{
	@BindView(12086)
	View mClDecorateQuoteContainer;
	@BindView(12088)
	ConstraintLayout mClDiscountServiceRateTips;
	@BindView(12103)
	View mClGainActivity;
	@BindView(12134)
	ConstraintLayout mClModifirstDecorationPayment;
	@BindView(13059)
	ImageView mIvDesignLoanProcessDescription;
	@BindView(13231)
	ImageView mIvTPay;
	@BindView(13258)
	ImageView mIvTriangle;
	@BindView(13415)
	LinearLayout mLlDecorateFragment;
	@BindView(13490)
	LinearLayout mLlLoanDescription;
	@BindView(13491)
	LinearLayout mLlLoanDescriptionTwo;
	@BindView(13608)
	LinearLayout mLlTip;
	@BindView(14192)
	RelativeLayout mRlDesignerDesc;
	@BindView(14407)
	RecyclerView mRvBottombutton;
	@BindView(14482)
	RecyclerView mRvGainActivity;
	@BindView(14539)
	RecyclerView mRvLoanPeriodValue;
	@BindView(14552)
	RecyclerView mRvOfferyear;
	@BindView(14564)
	RecyclerView mRvPayAway;
	@BindView(14445)
	RecyclerView mRvPayTypeBank;
	@BindView(14567)
	RecyclerView mRvPaytype;
	@BindView(14662)
	RecyclerView mRvYbYearValue;
	@BindView(15052)
	TextView mTvActivityTip;
	@BindView(15177)
	TextView mTvBdsyl;
	@BindView(15178)
	TextView mTvBdsylValue;
	@BindView(15179)
	TextView mTvBdyzj;
	@BindView(15180)
	TextView mTvBdyzjValue;
	@BindView(15217)
	TextView mTvBtnModifyFirstDecorationPayment;
	@BindView(15307)
	TextView mTvChangeMeasureinfo;
	@BindView(15440)
	TextView mTvCostAndConfig;
	@BindView(15512)
	TextView mTvDecorationDiscountTips;
	@BindView(15518)
	TextView mTvDecorationPlan;
	@BindView(15571)
	TextView mTvDesignerName;
	@BindView(15579)
	TextView mTvDesignname;
	@BindView(15586)
	TextView mTvDesignprice;
	@BindView(15608)
	ZOTextView mTvDiscountServiceRateOwnerPhone;
	@BindView(15609)
	ZOTextView mTvDiscountServiceRateTips;
	@BindView(15725)
	TextView mTvFailTips;
	@BindView(15746)
	TextView mTvFirstDecoration;
	@BindView(15749)
	TextView mTvFirstDecorationValue;
	@BindView(15927)
	TextView mTvHouseAddress;
	@BindView(16112)
	TextView mTvJyfc;
	@BindView(16113)
	TextView mTvJyfcValue;
	@BindView(16115)
	TextView mTvJzR;
	@BindView(16116)
	TextView mTvJzROriginal;
	@BindView(16118)
	TextView mTvJzValue;
	@BindView(16122)
	TextView mTvJznsyValue;
	@BindView(16144)
	TextView mTvKjdz;
	@BindView(16147)
	TextView mTvKjdzValue;
	@BindView(16214)
	TextView mTvLoanAmount;
	@BindView(16213)
	TextView mTvLoanAmountValue;
	@BindView(16216)
	TextView mTvLoanPeriod;
	@BindView(16217)
	TextView mTvLoanSf;
	@BindView(16218)
	TextView mTvLoanSfValue;
	@BindView(16286)
	TextView mTvModifyIntro;
	@BindView(17389)
	TextView mTvModifyMeasureinfo;
	@BindView(16291)
	TextView mTvModifyRealReceiveHousePrice;
	@BindView(16300)
	TextView mTvMonthLoanOriginalRateValue;
	@BindView(16301)
	TextView mTvMonthLoanPayment;
	@BindView(16302)
	TextView mTvMonthLoanPaymentValue;
	@BindView(16303)
	TextView mTvMonthLoanRate;
	@BindView(16304)
	TextView mTvMonthLoanRateValue;
	@BindView(16312)
	TextView mTvMonthkk;
	@BindView(16439)
	TextView mTvOriginalPrice;
	@BindView(15515)
	TextView mTvPayBank;
	@BindView(16522)
	TextView mTvPayInstructions;
	@BindView(16527)
	TextView mTvPaytype;
	@BindView(16681)
	TextView mTvRealReceiveHousePrice;
	@BindView(16682)
	TextView mTvRealReceiveHousePriceValue;
	@BindView(16795)
	TextView mTvRentname;
	@BindView(16799)
	TextView mTvRepairMoney;
	@BindView(16924)
	TextView mTvSeeMore;
	@BindView(16969)
	TextView mTvSf;
	@BindView(17022)
	TextView mTvSjyzj;
	@BindView(17023)
	TextView mTvSjyzjValue;
	@BindView(17060)
	TextView mTvStandprice;
	@BindView(17172)
	TextView mTvSypay;
	@BindView(17185)
	TextView mTvTabInfo;
	@BindView(17242)
	TextView mTvThirdbutton;
	@BindView(17285)
	TextView mTvTipTop;
	@BindView(17494)
	TextView mTvYbYear;
	@BindView(17512)
	TextView mTvYjzxqValue;
	@BindView(17517)
	TextView mTvYuek;


    /**
     * Compared against "4", "11", "9" and "10" in onSubmitClick to pick the submit path, and
     * forwarded unchanged to the result and pricing screens.
     */
    private String busOppStatus;// 商机状态
    private String quoteOrder;// 报价单
    private String quoteOrderId;// 报价单ID
    private String busOppNum;// 商机编号
    private String configPlanId;// 配置方案id
    /**
     * Combined with isModifyPriceProposal into the mode code given to the presenter: 1 when this
     * flag is set, otherwise 2 for a modify-price proposal, otherwise 0.
     */
    private boolean isOtherScheme;// 是否来自于其他方案

    /**
     * =================================需要传到下一个页面的数据分割线=====================================
     */
    private String payTypeDesc;// 付款方式
    /**
     * Holds the first year's maintenance fund, as chosen by bindRepairFees. The apply_price button
     * refuses to continue while it is empty.
     */
    private String repairValue;// 维修基金
    /**
     * String form of the selected sign year. Both the apply and the submit paths treat an empty
     * value or "0" as "no year chosen".
     */
    private String signYear;// 签约年限
    private String signMonth;// 签约月份
    /**
     * Code of the selected pay type. Set in selectPayType and sent both to getYearList and to
     * submitQuote.
     */
    private int payType;// 付款方式code
    /**
     * Taken from the villa receive price when busOppType is 1, and from the sign price otherwise.
     * Shown in mTvJzValue and carried to pricing and submission.
     */
    private String signPrice;// 签约价
    private String villaRealReceivePrice;
    /**
     * Stays 0 until bindQuotePrice copies it from the quote. selectSignYear and bindDesignerInfo
     * read it, so bindQuotePrice sets it before it binds the sign years.
     */
    private int busOppType;// 1 为好房出租
    private String assetsProfitRate;// 资产方利润率
    /**
     * The sign year's first-year vacancy period. It is converted to a string when it is handed to
     * the next screen or to submitQuote.
     */
    private int vacancyPeriod;// 空置期
    private String receiveEvaluateId;
    private String productVersion;// 产品版本

    /**
     * 是否是改价报价
     */
    private boolean isModifyPriceProposal;
    /**
     * 是否是续约报价
     */
    private boolean isRenew;
    /**
     * Intent value that onSubmitClick checks for statuses "9" and "10": when it is 1, a
     * bind-contract dialog is shown instead of submitting.
     */
    private int hasValidContract;
    /**
     * Holds the first bottom button when more than two are returned. That button is shown in
     * mTvThirdbutton and dispatched when that view is clicked; otherwise it is null.
     */
    private ConfigurationDetailBean.QuoteButton bottomButton;

    /**
     * Currently selected sign year. It is null until selectSignYear first runs, and it is read by
     * the decoration-module requests, the detail dialogs and both submit paths.
     */
    private ConfigurationDetailBean.SignYearVo mSignYearVo;
    /**
     * Selected decoration pay method. Its button code ("1", "2" or "4") decides which rows
     * bindDecoratePayTypeFields shows and which amounts buildRenovationQuote fills in.
     */
    private RenovationQuoteVo.DecoratePayType mDecoratePayType;
    /**
     * Replaced by each decoration-module response. The adapter's data list receives these same
     * element objects, so a setCheck on an entry here is what the grid displays.
     */
    private List<RenovationQuoteVo.DecoratePayType> decoratePayTypes;

	/**
	 * 装修付款方式
	 */
	private HeartDesignPayTypeAdapter decoratePayTypeAdapter;
	/**
	 * 银行列表
	 */
	private HeartDesignBankAdapter bankAdapter;
	/**
	 * 贷款期数
	 */
	private HeartLoanPeriodAdapter loanPeriodAdapter;
    /**
     * Receives the product version in bindQuotePrice whenever a quote is bound.
     */
    private HeartDecorateShareYearAdapter decorateShareYearAdapter;
    /**
     * 等额年限
     */
    private List<PriceChangeQuoteModel.ShareYearInfo> decorateShareYears = new ArrayList<>();
    /**
     * 付款方式弹窗
     */
    private PayInfoDialog payInfoDialog;
    /**
     * 付款方式
     */
    private PayTypeAdapter payTypeAdapter;
    /**
     * 年限
     */
    private HeartSignYearAdapter signYearAdapter;
    /**
     * 服务费率弹窗
     */
    private ServiceFeeDialog serviceRateDialog;
    /**
     * 年收益弹窗
     */
    private YearEarnDialog yearEarnDialog;
    /**
     * 维修金弹窗
     */
    private RepairMoneyDialog maintenanceFeeDialog;

    /**
     * 修改标准价弹窗
     */
    private InputDialog standardPriceDialog;

    /**
     * 修改首笔装修款弹窗
     */
    private ModifyFirstDecorationPaymentDialog modifyFirstDecorationPaymentDialog;

    // 规则Dialog
    private TitleDescDialog ruleDialog;

    /**
     * Rule-text caches. Each one is filled by its matching presenter success callback; once it is
     * set, the matching click in onViewClicked shows ruleDialog at once instead of requesting the
     * text again.
     */
    private DkPayInfoModel receivePriceCms;
    private DkPayInfoModel baseRentRateCms;
    private DkPayInfoModel baseReceivePriceCms;
    private DkPayInfoModel shareRateCms;
    private DkPayInfoModel baseRealReceivePriceCms;
    private DkPayInfoModel decorateDaysCms;
    private DkPayInfoModel firstDecorateAmountCms;
    private DkPayInfoModel monthlyRentCms;
    private DkPayInfoModel actuallyAmountCms;
    private DkPayInfoModel loanMoreCms;

    /**
     * 选中的签约年限
     */
    private int signYearIndex = 0;
    /**
     * 选中的分成年限
     */
    private int shareYearIndex = 0;
    /**
     * 签约年限集合
     */
    private List<ConfigurationDetailBean.SignYearVo> signYearVos = new ArrayList<>();
    /**
     * Flattened copy of signYearVos that the presenter receives when it loads the decoration
     * module. bindSignYears rebuilds it each time.
     */
    private List<SignYearModel> signYearModels;
    /**
     * Per-year maintenance funds shown by RepairMoneyDialog. bindRepairFees rebuilds it for every
     * selected sign year.
     */
    private List<RepaireFee> repairFees;
    /**
     * When a max value is empty, selectSignYear shows only the base price; otherwise it shows
     * "base~max", for example "3000~3500元/月".
     */
    private String maxBaseReceivePrice;
    private String baseRealReceivePrice;
    private String baseReceivePrice;
    private String maxBaseRealReceivePrice;
    /**
     * Its pay-way discount is copied into the quote's house receive price just before apply_price
     * serializes the quote and before submitQuoteRequest runs.
     */
    private ConfigurationDetailBean.PayTypeList selectedPayType;
    /**
     * The share-year entry bound last. The modify-first-payment dialog edits this object directly
     * and then sends it to the presenter.
     */
    private PriceChangeQuoteModel.ShareYearInfo shareYearInfo;
    /**
     * Last decoration-module response, stored even when it is null. The loan branch reads its
     * image URL, and the loan process image click reads its load URL.
     */
    private RenovationQuoteVo  mRenovationQuoteVo;
	/**
	 * 配置方案 fragment
	 */
	private DecorateProjectFragment decorateProjectFragment;
	/**
	 * 当前配置方案的下标
	 */
	private int decorationSchemeIndex = 0;
	/**
	 * Quote returned by getQuotePriceSuccess. onSelectProject overwrites several of its fields in
	 * place, and most binding and submit steps read it.
	 */
	private ConfigurationDetailBean configurationDetail;
	/**
	 * Created the first time bindGainActivities has activity names to show, and then reused.
	 */
	private GainActivityAdapter gainActivityAdapter;

	/**
	 * Builds a presenter bound to this activity as its view.
	 */
	@Override
	public QuoteDetailPresenterImpl getPresenter() {
		return new QuoteDetailPresenterImpl(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.heart_quote_detail_activity;
	}

	/**
	 * A missing string extra leaves its field null, a missing boolean leaves it false, and
	 * hasValidContract defaults to 0. The opportunity number and quote order are also registered
	 * as echo arguments.
	 */
	@Override
	public void fetchIntents() {
		busOppStatus = getIntent().getStringExtra("busOppStatus");
		quoteOrder = getIntent().getStringExtra("quoteOrder");
		quoteOrderId = getIntent().getStringExtra("quoteOrderId");
		busOppNum = getIntent().getStringExtra("busOppNum");
		configPlanId = getIntent().getStringExtra("configPlanId");
		isOtherScheme = getIntent().getBooleanExtra("isOtherScheme", false);
		isModifyPriceProposal = getIntent().getBooleanExtra("isModifyPriceProposal", false);
		isRenew = getIntent().getBooleanExtra("isRenew", false);
		hasValidContract = getIntent().getIntExtra("hasValidContract", 0);

		mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
		mEchoManageUtils.putEchoArgument("报价单号", quoteOrder);

	}

	/**
	 * Creates the five option grids and the gain-activity grid, registers their click handlers,
	 * and adds the scheme fragment. All adapters exist before any presenter result can bind data
	 * into them.
	 */
	@Override
	public void initViews() {
		//签约年度列表
		signYearAdapter = new HeartSignYearAdapter(signYearVos);
		// Checks only the tapped year and applies it through selectSignYear. It then reloads the
		// decoration module with the refresh flag false; when that flag comes back to
		// bindRenovationQuote, the decoration pay method resets to the first entry.
		signYearAdapter.setOnItemClickListener((adapter, view, position) -> {
			for (int i = 0; i < signYearVos.size(); i++) {
				signYearVos.get(i).setCheck(position == i);
				if (i == position) {
					signYearIndex = position;
					ConfigurationDetailBean.SignYearVo vo = signYearVos.get(i);
					selectSignYear(vo);
					// Reads mSignYearVo, which selectSignYear has just set to the tapped entry, so
					// the request carries the newly chosen year.
					mPresenter.getDecorateModule(quoteOrder, configurationDetail.getRentRuleVersion(), signYearModels
							, mSignYearVo.getSignYear(), isRenew, false, getCurrDecorationSchemeCode());
				}
			}
			signYearAdapter.notifyDataSetChanged();
		});
		// The grid uses three columns and has vertical scrolling turned off, so it lays out all
		// rows inside the page's own scroll instead of scrolling by itself. The other option grids
		// below follow the same pattern.
		mRvOfferyear.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		mRvOfferyear.setAdapter(signYearAdapter);

		//银行列表
		bankAdapter = new HeartDesignBankAdapter();
		bankAdapter.setListener(bankDetailBean -> onBankSelected(bankDetailBean));
		mRvPayTypeBank.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		mRvPayTypeBank.setAdapter(bankAdapter);

		//装修设计费列表
		decoratePayTypeAdapter = new HeartDesignPayTypeAdapter(new ArrayList<>());
		// Sets mDecoratePayType before bindDecoratePayTypeFields runs, because that method
		// branches on the field's button code. The gain-activity list is then refreshed for the
		// new pay method.
		decoratePayTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
			for (int i = 0; i < decoratePayTypes.size(); i++) {
				if (i == position) {
					mDecoratePayType = decoratePayTypes.get(i);
					bindDecoratePayTypeFields();
					bindGainActivities(mDecoratePayType);
					decoratePayTypes.get(i).setCheck(true);
				} else {
					decoratePayTypes.get(i).setCheck(false);
				}
			}
			decoratePayTypeAdapter.notifyDataSetChanged();
		});
		mRvPaytype.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		mRvPaytype.setAdapter(decoratePayTypeAdapter);

		//分成年限列表
        decorateShareYearAdapter = new HeartDecorateShareYearAdapter(decorateShareYears);
        // Records shareYearIndex, which buildRenovationQuote and apply_price later use to pick the
        // share year. The amounts on screen are updated through bindShareYearInfo.
        decorateShareYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < decorateShareYears.size(); i++) {
                decorateShareYears.get(i).setCheck(position == i);
                if (i == position) {
                    shareYearIndex = position;
                    bindShareYearInfo(decorateShareYears.get(i));
                }
            }
            decorateShareYearAdapter.notifyDataSetChanged();
        });
        mRvYbYearValue.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
        mRvYbYearValue.setAdapter(decorateShareYearAdapter);

		//贷款期数列表
		loanPeriodAdapter = new HeartLoanPeriodAdapter();
		// A tap goes through selectLoanPeriod, which checks the row and fills the loan amount,
		// monthly payment and rate texts.
		loanPeriodAdapter.setOnItemClickListener((adapter, view, position) -> selectLoanPeriod(position));
		mRvLoanPeriodValue.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		mRvLoanPeriodValue.setAdapter(loanPeriodAdapter);

		// 规则Dialog
		ruleDialog = new TitleDescDialog(this);

        // The gain-activity grid uses two columns. Its adapter is attached later by
        // bindGainActivities, and only when there are names to show.
        mRvGainActivity.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
		// commitAllowingStateLoss does not throw when the activity state has already been saved.
		// The fragment reports the chosen scheme back through onSelectProject.
		FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
		decorateProjectFragment = DecorateProjectFragment.newInstance(quoteOrderId, false);
		decorateProjectFragment.setProjectPositionListener(this);
		mFragmentTransaction.add(R.id.ll_decorate_fragment, decorateProjectFragment);
		mFragmentTransaction.commitAllowingStateLoss();

	}

	/**
	 * 选中银行后刷新贷款期数
	 */
	private void onBankSelected(RenovationQuoteVo.ProductDetail detail) {
		if (detail == null) {
			return;
		}
		loanPeriodAdapter.setData(detail.getPeriodDetail());
		int selectIndex = loanPeriodAdapter.getSelectIndex();
		if (selectIndex >= 0) {
			selectLoanPeriod(selectIndex);
		}
	}

	/**
	 * Marks only the row at position as checked and binds that row's loan detail. A position
	 * outside the list unchecks every row and binds nothing.
	 */
	private void selectLoanPeriod(int position){
		for (int i = 0; i < loanPeriodAdapter.getData().size(); i++) {
			loanPeriodAdapter.getData().get(i).setCheck(position==i);
			if (i==position){
				bindLoanDetail(loanPeriodAdapter.getData().get(i));
			}
		}
		loanPeriodAdapter.notifyDataSetChanged();
	}

    /**
     * 查到信息后，刷新装修模块
     */
	@Override
	public void refreshDecorateModule(){
		mPresenter.getDecorateModule(quoteOrder, configurationDetail.getRentRuleVersion(), signYearModels
				, mSignYearVo.getSignYear(), isRenew, true, getCurrDecorationSchemeCode());
    }

	@Override
	public void onReceiveModifyFirstDecorationPay(PriceChangeQuoteModel.ShareYearInfo shareYearInfo){
		if(shareYearInfo==null){
			return;
		}
		if (ListUtil.isEmpty(decorateShareYears) || signYearIndex < 0 || shareYearIndex >= decorateShareYears.size()){
			return;
		}
		bindShareYearInfo(shareYearInfo);
		decorateShareYears.set(shareYearIndex, shareYearInfo);
	}

	/**
	 * Hides the gain-activity block when there is no pay method or its activity list is empty.
	 * Otherwise it collects one activity name per entry and replaces the adapter's data with those
	 * names.
	 */
	private void bindGainActivities(RenovationQuoteVo.DecoratePayType mDecoratePayType){
        if(mDecoratePayType==null){
            mClGainActivity.setVisibility(View.GONE);
            return;
        }
        List<RenovationQuoteVo.GainActivityInfoList> gainActivityInfoList = mDecoratePayType.getGainActivityInfoList();

        if(gainActivityInfoList!=null && gainActivityInfoList.size()>0){
            mClGainActivity.setVisibility(VISIBLE);
            if(gainActivityAdapter==null){
                gainActivityAdapter = new GainActivityAdapter();
                mRvGainActivity.setAdapter(gainActivityAdapter);
            }
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < gainActivityInfoList.size(); i++) {
                titles.add(gainActivityInfoList.get(i).getActivityName());
            }
            gainActivityAdapter.setNewInstance(titles);
            return ;
        }else{
            mClGainActivity.setVisibility(View.GONE);
            return;
        }
    }

	@Override
	public void initDatas() {
		mPresenter.getQuotePrice(busOppNum, configPlanId, quoteOrderId, isOtherScheme ? 1 : isModifyPriceProposal ? 2 : 0, isRenew);
		mPresenter.getPayInfo();

	}

	/**
	 * 刷新最新方案成功
	 */
	@Override
	public void offerUpdateSuccess(UpdateLatestMeasureOrderModel data) {
		if (data == null) {
			return;
		}
		if (data.getPriceType() == 1) {
			EventBus.getDefault().post(new RefreshBusoppModel(true));
			mPresenter.getQuotePrice(busOppNum, configPlanId, quoteOrderId, isOtherScheme ? 1 : isModifyPriceProposal ? 2 : 0, isRenew);
			ToastHelper.showToast("更新至设计师报价成功");
		} else {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
		}

	}

	/**
	 * 更新最新方案
	 *
	 * @param data
	 */
	@Override
	public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel data) {
		if (data == null) {
			return;
		}
		if (data.getPriceType() == 1) {
			EventBus.getDefault().post(new RefreshBusoppModel(true));
			initDatas();
		} else {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
		}
	}


	@Override
	public void getQuotePriceSuccess(ConfigurationDetailBean data) {
		if (data == null) {
			return;
		}
		this.configurationDetail = data;
		if (configurationDetail.getIsVariousDecoScheme() == 0){
			mTvSeeMore.setVisibility(VISIBLE);
			mTvCostAndConfig.setVisibility(VISIBLE);
			mLlDecorateFragment.setVisibility(View.GONE);
			bindQuotePrice();
		}else {
			mTvSeeMore.setVisibility(View.GONE);
			mTvCostAndConfig.setVisibility(View.GONE);
			mLlDecorateFragment.setVisibility(VISIBLE);
			decorateProjectFragment.setDatas(data.getQuoteDecoSchemeList());
		}
	}

	@Override
	public void saveOrModifyStandardPriceSuccess() {
		if (standardPriceDialog != null && standardPriceDialog.isShowing()) {
			standardPriceDialog.dismiss();
		}
		EventBus.getDefault().post(new RefreshBusoppModel(true));
		initDatas();
	}

	/**
	 *
	 * @param data
	 * @param isRefresh 是否刷新
	 */
	@Override
	public void getDecorateModuleSuccess(RenovationQuoteVo data, boolean isRefresh) {
        mClDecorateQuoteContainer.setVisibility(VISIBLE);
        mTvFailTips.setVisibility(View.GONE);
        bindRenovationQuote(data, isRefresh);
    }

    @Override
    public void getDecorateModuleFail(String desc) {
        mClDecorateQuoteContainer.setVisibility(View.GONE);
        mTvFailTips.setVisibility(VISIBLE);
    }

	@Override
	public void cancelMeasureSuccess() {
		ToastHelper.showToast("取消设计师量房成功");
        mPresenter.getQuotePrice(busOppNum, configPlanId, quoteOrderId, isOtherScheme ? 1 : isModifyPriceProposal ? 2 : 0, isRenew);
	}

	@Override
	public void gotoSubmitSuc(String decisionReason, int decisionResult) {
		if (decisionResult == 3) {
			Bundle bundle = new Bundle();
			bundle.putString("desc", decisionReason);
			bundle.putString("busOppStatus", busOppStatus);
			bundle.putString("quoteOrder", configurationDetail.getQuoteOrder());
			bundle.putString("busOppNum", busOppNum);
			bundle.putInt("villaFlag", configurationDetail.getBusOppType());
			if (configurationDetail.getBusOppType() == 1) {
				bundle.putInt("type", 4);
			} else {
				bundle.putInt("type", 0);
			}
			if (isRenew) {
				ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/HireFastRentApproveResultActivity", bundle);
			} else {
				ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", bundle);
			}
			finish();
		} else if (decisionResult == 2) {
			if (isRenew) {
				Bundle bundle = new Bundle();
				bundle.putString("busOppNum", busOppNum);
				bundle.putString("quoteOrder", quoteOrder);
				ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity", bundle);
			} else {
				QyWebJumper.jumpQyWeb(this, busOppNum, configurationDetail.getQuoteOrder(), "", "1", "");
			}
		}
	}


	@Override
	public void getPayInfoSuccess(DkPayInfoModel model) {
		if (model != null) {
			payInfoDialog = new PayInfoDialog(this);
			payInfoDialog.setTitleAndContent(model);
		}
	}

    @Override
    public void finishActivivy() {
        finish();
    }

	/**
	 * 标准费用
	 */
	private void bindDecoratePayTypeFields() {
		if ("1".equals(mDecoratePayType.getButtonCode())) {
			mTvDesignprice.setText(mDecoratePayType.getActuallyAmount() + "元");
			mIvTPay.setVisibility(GONE);

            mTvYuek.setVisibility(GONE);
            mTvMonthkk.setVisibility(GONE);
            mTvYbYear.setVisibility(GONE);
            mRvYbYearValue.setVisibility(GONE);
            mTvFirstDecoration.setVisibility(GONE);
            mTvFirstDecorationValue.setVisibility(GONE);
            mClModifirstDecorationPayment.setVisibility(GONE);
            mPresenter.setFirstDecorateAmount("");
            mTvPayInstructions.setVisibility(GONE);

            mTvSf.setVisibility(VISIBLE);

            mTvDesignprice.setVisibility(VISIBLE);
            mLlLoanDescription.setVisibility(GONE);
			mTvLoanAmount.setVisibility(GONE);
			mTvLoanAmountValue.setVisibility(GONE);
			mTvLoanPeriod.setVisibility(GONE);
			mRvLoanPeriodValue.setVisibility(GONE);
			mTvPayBank.setVisibility(GONE);
			mRvPayTypeBank.setVisibility(GONE);
			mTvMonthLoanRate.setVisibility(GONE);
			mTvMonthLoanRateValue.setVisibility(GONE);
			mTvMonthLoanOriginalRateValue.setVisibility(GONE);
			mTvMonthLoanPayment.setVisibility(GONE);
			mTvMonthLoanPaymentValue.setVisibility(GONE);
			mTvLoanSf.setVisibility(GONE);
			mTvLoanSfValue.setVisibility(GONE);
			mLlLoanDescriptionTwo.setVisibility(GONE);
			mIvDesignLoanProcessDescription.setVisibility(GONE);

            // Emptying the share years makes apply_price and buildRenovationQuote skip the
            // share-year values for this pay method.
            decorateShareYears.clear();
			// Loan periods belong to method "2" only, so the loan grid is emptied here.
			loanPeriodAdapter.setNewInstance(null);

        } else if ("2".equals(mDecoratePayType.getButtonCode())) {
			mIvTPay.setVisibility(VISIBLE);
            mTvYuek.setVisibility(GONE);
            mTvMonthkk.setVisibility(GONE);
            mTvYbYear.setVisibility(GONE);
            mRvYbYearValue.setVisibility(GONE);
            mTvFirstDecoration.setVisibility(GONE);
            mTvFirstDecorationValue.setVisibility(GONE);
            mClModifirstDecorationPayment.setVisibility(GONE);
            mPresenter.setFirstDecorateAmount("");
            mTvPayInstructions.setVisibility(GONE);

            mTvSf.setVisibility(GONE);
            mTvDesignprice.setVisibility(GONE);
			mLlLoanDescription.setVisibility(VISIBLE);
			mTvLoanAmount.setVisibility(VISIBLE);
			mTvLoanAmountValue.setVisibility(VISIBLE);
			mTvLoanPeriod.setVisibility(VISIBLE);
			mRvLoanPeriodValue.setVisibility(VISIBLE);
			mTvPayBank.setVisibility(VISIBLE);
			mRvPayTypeBank.setVisibility(VISIBLE);
			mTvMonthLoanRate.setVisibility(VISIBLE);
			mTvMonthLoanRateValue.setVisibility(VISIBLE);
			mTvMonthLoanPayment.setVisibility(VISIBLE);
			mTvMonthLoanPaymentValue.setVisibility(VISIBLE);
			mTvLoanSf.setVisibility(VISIBLE);
			mTvLoanSfValue.setVisibility(VISIBLE);
			mLlLoanDescriptionTwo.setVisibility(VISIBLE);
			// The loan process image is shown only when the response carries both an image URL and
			// a load URL; tapping it opens the load URL.
			if (mRenovationQuoteVo != null && !HousekeeperUtils.isEmpty(mRenovationQuoteVo.getImageUrl()) && !HousekeeperUtils.isEmpty(mRenovationQuoteVo.getLoadUrl())) {
				mIvDesignLoanProcessDescription.setVisibility(VISIBLE);
				Glide.with(this).load(mRenovationQuoteVo.getImageUrl()).asBitmap().dontAnimate().transform(new RoundedCornersTransformation(this)).into(mIvDesignLoanProcessDescription);
			}else{
				mIvDesignLoanProcessDescription.setVisibility(GONE);
			}

            decorateShareYears.clear();
			// The period grid stays empty until a bank is chosen; onBankSelected then fills it
			// with that bank's periods.
			loanPeriodAdapter.setData(null);
			if(mDecoratePayType!=null){
				bankAdapter.setData(mDecoratePayType.getProductDetails());
				loanPeriodAdapter.notifyDataSetChanged();
			}

		} else if ("4".equals(mDecoratePayType.getButtonCode())) {
			mTvYbYear.setVisibility(VISIBLE);
			mRvYbYearValue.setVisibility(VISIBLE);
			mTvFirstDecoration.setVisibility(VISIBLE);
			mTvFirstDecorationValue.setVisibility(VISIBLE);
			// The modify-payment row is shown here, then decided again below from the installment
			// rents: only isEdit equal to 1 keeps it visible.
			mClModifirstDecorationPayment.setVisibility(VISIBLE);
			mPresenter.setFirstDecorateAmount("");
			mTvPayInstructions.setVisibility(VISIBLE);

            mIvTPay.setVisibility(GONE);
			mTvYuek.setVisibility(VISIBLE);
			mTvMonthkk.setVisibility(VISIBLE);

            mTvSf.setVisibility(VISIBLE);
            mTvDesignprice.setVisibility(VISIBLE);
            mLlLoanDescription.setVisibility(GONE);
            mTvLoanAmount.setVisibility(GONE);
            mTvLoanAmountValue.setVisibility(GONE);
            mTvLoanPeriod.setVisibility(GONE);
            mRvLoanPeriodValue.setVisibility(GONE);
            mTvPayBank.setVisibility(GONE);
            mRvPayTypeBank.setVisibility(GONE);
            mTvMonthLoanRate.setVisibility(GONE);
            mTvMonthLoanRateValue.setVisibility(GONE);
            mTvMonthLoanOriginalRateValue.setVisibility(GONE);
            mTvMonthLoanPayment.setVisibility(GONE);
            mTvMonthLoanPaymentValue.setVisibility(GONE);
            mTvLoanSf.setVisibility(GONE);
            mTvLoanSfValue.setVisibility(GONE);
            mLlLoanDescriptionTwo.setVisibility(GONE);
            mIvDesignLoanProcessDescription.setVisibility(GONE);

            loanPeriodAdapter.setNewInstance(null);

			RenovationQuoteVo.InstallmentRents installmentRents = mDecoratePayType.getInstallmentRents();

			if (installmentRents != null && 1 == installmentRents.getIsEdit()) {
				mClModifirstDecorationPayment.setVisibility(VISIBLE);
			} else {
				mClModifirstDecorationPayment.setVisibility(View.GONE);
			}

			// Without installment rents or share years, decorateShareYears keeps its earlier
			// contents and nothing is rebound.
			if (installmentRents != null && !ListUtil.isEmpty(installmentRents.getShareYears())) {
				decorateShareYears.clear();
				decorateShareYears.addAll(installmentRents.getShareYears());
				if (shareYearIndex >= decorateShareYears.size()) {
					shareYearIndex = 0;
				}

				// Leaves exactly one share year checked, at shareYearIndex.
				for (int i = 0; i < decorateShareYears.size(); i++) {
					decorateShareYears.get(i).setCheck(i == shareYearIndex);
				}
				// shareYearIndex survives reloads. It falls back to the first entry when the new
				// share-year list is shorter.
				bindShareYearInfo(decorateShareYears.get(shareYearIndex));
				decorateShareYearAdapter.notifyDataSetChanged();
			}
		}
	}

    /**
     * 绑定分成信息
     *
     * @param shareYearInfo
     */
    private void bindShareYearInfo(PriceChangeQuoteModel.ShareYearInfo shareYearInfo) {
        // Keeps the bound entry as shareYearInfo so the modify-first-payment dialog edits this
        // same object. A null entry changes nothing.
        if (shareYearInfo == null) return;
        mTvFirstDecorationValue.setText(shareYearInfo.getFirstDecorateAmount() + "元");
        mTvMonthkk.setText(shareYearInfo.getMonthlyRent() + "元");
        mTvDesignprice.setText(shareYearInfo.getActuallyAmount() + "元");
        mTvModifyIntro.setText(shareYearInfo.getDecorateAmountTips());
        this.shareYearInfo = shareYearInfo;
    }

    /**
     * 贷款信息
     *
     * @param detail
     */
	private void bindLoanDetail(RenovationQuoteVo.PeriodDetail detail) {
		if(detail==null){
			return;
		}
		mTvLoanAmountValue.setText(mDecoratePayType.getConfigDiscountCost() + "元");
		mTvMonthLoanPaymentValue.setText(detail.getRepaymentMonthly() + "元（含手续费）");
		mTvLoanSfValue.setText(detail.getActuallyAmount() + "元（含手续费）");
        if (!HousekeeperUtils.isEmpty(detail.getDiscount()) && !HousekeeperUtils.isEmpty(detail.getOriginalDiscount())) {
			String rate = detail.getDiscount();
            if (!HousekeeperUtils.isEmpty(detail.getInterestDescription())) {
				rate = rate + "（" + detail.getInterestDescription() + "）";
            }
            mTvMonthLoanOriginalRateValue.setVisibility(View.VISIBLE);
			mTvMonthLoanRateValue.setText((rate));
            // 横线
			mTvMonthLoanOriginalRateValue.setText(detail.getOriginalDiscount());
			mTvMonthLoanOriginalRateValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		} else if (HousekeeperUtils.isEmpty(detail.getDiscount()) && !HousekeeperUtils.isEmpty(detail.getOriginalDiscount())) {
            mTvMonthLoanOriginalRateValue.setVisibility(View.GONE);
			String rate = detail.getOriginalDiscount();
            if (!HousekeeperUtils.isEmpty(detail.getInterestDescription())) {
				rate = rate + "（" + detail.getInterestDescription() + "）";
            }
			mTvMonthLoanRateValue.setText((rate));
        }


	}

	/**
	 * 签约年限
	 * @param list
	 */
	private void bindSignYears(List<ConfigurationDetailBean.SignYearVo> list){
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		if (signYearModels == null) {
			signYearModels = new ArrayList<>();
		} else {
			signYearModels.clear();
		}
		//列表
		for (ConfigurationDetailBean.SignYearVo signYearVo : list) {
			// Every check is cleared here, so after the loop only the restored index is checked.
			signYearVo.setCheck(false);
			SignYearModel signYearModel = new SignYearModel();
			signYearModel.setSignPrice(signYearVo.getSignPrice());
			signYearModel.setSignYear(String.valueOf(signYearVo.getSignYear()));
			signYearModel.setBaseReceivePrice(signYearVo.getBaseReceivePrice());
			signYearModel.setBaseRealReceivePrice(signYearVo.getBaseRealReceivePrice());
			signYearModel.setYearMoreDetailList(signYearVo.getYearMoreDetailList());
			signYearModels.add(signYearModel);
		}
		signYearVos.clear();
		signYearVos.addAll(list);
		// signYearIndex is kept across reloads, so the selection stays on the same position when
		// the list comes back. It falls back to the first entry when the new list is shorter.
		if (signYearIndex >= signYearVos.size()) {
			signYearIndex = 0;
		}
		signYearVos.get(signYearIndex).setCheck(true);
		selectSignYear(signYearVos.get(signYearIndex));
		signYearAdapter.notifyDataSetChanged();

		// Must come after selectSignYear, because the request reads the year from mSignYearVo.
		mPresenter.getDecorateModule(quoteOrder, configurationDetail.getRentRuleVersion(), signYearModels
				, mSignYearVo.getSignYear(), isRenew, false, getCurrDecorationSchemeCode());
	}



	/**
	 * Renewals take the years from the default year detail; other quotes take them from the
	 * year-detail list. repairValue becomes the first year's fund, and it is assigned only when
	 * the source list has entries. The total is shown as text regardless.
	 */
	private void bindRepairFees(ConfigurationDetailBean.SignYearVo vo){
		mTvRepairMoney.setText(vo.getMaintenanceFundSum() + "元");
		if (repairFees == null) {
			repairFees = new ArrayList<>();
		} else {
			repairFees.clear();
		}
		if (isRenew) {
			//续约
			if (vo.getDefaultYearMoreDetail() != null && !CollectionUtils.isEmpty(vo.getDefaultYearMoreDetail().getYearInfoList())) {
				repairValue = vo.getDefaultYearMoreDetail().getYearInfoList().get(0).getMaintenanceFund();
				for (ConfigurationDetailBean.SignYearVo.YearInfoList list : vo.getDefaultYearMoreDetail().getYearInfoList()) {
					RepaireFee repaireFee = new RepaireFee();
					repaireFee.setYear(list.getYear());
					repaireFee.setMaintenanceFund(list.getMaintenanceFund());
					repairFees.add(repaireFee);
				}
			}
		} else {
			//非续约
			if (!CollectionUtils.isEmpty(vo.getYearMoreDetailList())) {
				repairValue = vo.getYearMoreDetailList().get(0).getMaintenanceFund();
				for (ConfigurationDetailBean.SignYearVo.YearMoreDetailList list : vo.getYearMoreDetailList()) {
					RepaireFee repaireFee = new RepaireFee();
					repaireFee.setYear(list.getYear());
					repaireFee.setMaintenanceFund(list.getMaintenanceFund());
					repairFees.add(repaireFee);
				}
			}
		}

	}


	/**
	 * Checks the entry whose code equals the quote's default pay type, or the first entry when
	 * none matches. Selecting a pay type reloads the sign years through getYearList, and their
	 * result returns to getYearListSuccess. A new adapter is built on every bind.
	 */
	private void bindPayTypes(){
		if (configurationDetail == null) {
			return;
		}
		int defaultpayType = configurationDetail.getPayType();

		List<ConfigurationDetailBean.PayTypeList> list = configurationDetail.getPayTypeVoList();
		boolean payTypeEnable = false;
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setCheck(false);
			// Each matching entry is selected in turn, so if several entries share the default
			// code, the last one ends up in selectedPayType.
			if (list.get(i).getPayType() == defaultpayType) {
				list.get(i).setCheck(true);
				payTypeEnable = true;
				selectPayType(list.get(i));
			}
		}
		if (!payTypeEnable) {
			list.get(0).setCheck(true);
			selectPayType(list.get(0));
		}

		payTypeAdapter = new PayTypeAdapter(list);
		payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setCheck(position == i);
			}
			payTypeAdapter.notifyDataSetChanged();
			selectPayType(list.get(position));
            // The sign years depend on the pay type, so they are reloaded with the current mode
            // code and scheme code.
            mPresenter.getYearList(payType, quoteOrderId, configurationDetail, isRenew, isOtherScheme ? 1 : isModifyPriceProposal ? 2 : 0, getCurrDecorationSchemeCode());
		});
		mRvPayAway.setLayoutManager(new GridLayoutManager(this, 3) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
        mRvPayAway.setAdapter(payTypeAdapter);
    }


	@Override
	public void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list) {
		bindSignYears(list);
	}

	/**
	 * With isCheckPayWay true, the entry with the previous button code becomes the selection
	 * again, using the new list's object; if none matches, the first entry is chosen. Example:
	 * previous "2", new codes "1" and "4" gives "1". With false, the first entry is chosen and
	 * shareYearIndex is reset to 0.
	 */
	private void bindDecoratePayTypes(boolean isCheckPayWay){
		if (CollectionUtils.isEmpty(decoratePayTypes)) {
			return;
		}
		// The adapter's data is emptied and refilled with the current list, because the adapter
		// was created with its own list rather than decoratePayTypes.
		decoratePayTypeAdapter.getData().clear();
		if (isCheckPayWay) {
			boolean payTypeEnable = false;

			for (int i = 0; i < decoratePayTypes.size(); i++) {
				RenovationQuoteVo.DecoratePayType nowDecoratePayType = decoratePayTypes.get(i);
				if(mDecoratePayType!=null) {
					if (TextUtils.equals(mDecoratePayType.getButtonCode(), nowDecoratePayType.getButtonCode())) {
						decoratePayTypes.get(i).setCheck(true);
						payTypeEnable = true;
						mDecoratePayType = decoratePayTypes.get(i);
					} else {
						decoratePayTypes.get(i).setCheck(false);
					}
				}
			}
			if(!payTypeEnable){
				decoratePayTypes.get(0).setCheck(true);
				mDecoratePayType = decoratePayTypes.get(0);
			}
		} else {
			decoratePayTypes.get(0).setCheck(true);
			mDecoratePayType = decoratePayTypes.get(0);
		}

		decoratePayTypeAdapter.getData().addAll(decoratePayTypes);
		decoratePayTypeAdapter.notifyDataSetChanged();
		bindGainActivities(mDecoratePayType);
        // The index is reset before bindDecoratePayTypeFields, so a "4" method starts on the first
        // share year.
        if(!isCheckPayWay){
            shareYearIndex = 0;
        }
		bindDecoratePayTypeFields();
	}

	/**
	 * 绑定状态
	 * @param data
	 */
	private void bindRenovationQuote(RenovationQuoteVo data, boolean isCheckPayWay) {
		this.mRenovationQuoteVo = data;
		if(data==null){
			return;
		}
		mTvStandprice.setText(data.getConfigTotalCost() + "元");
		//设置优惠信息
		String activityTips = data.getActivityTips();
		if (!HousekeeperUtils.isEmpty(activityTips)) {
			mTvActivityTip.setVisibility(VISIBLE);
			mTvActivityTip.setText(activityTips);
		} else {
			mTvActivityTip.setVisibility(GONE);
		}
		//设置量房操作修改最新方案
		if (data.getModifyMeasureFlag() == 1) {
			mTvChangeMeasureinfo.setVisibility(VISIBLE);
		} else {
			mTvChangeMeasureinfo.setVisibility(GONE);
		}
		// The link text differs between renewal and new quotes, even when the link is hidden.
		if (isRenew) {
			mTvChangeMeasureinfo.setText("修改精准量房");
		} else {
			mTvChangeMeasureinfo.setText("申请修改");
		}
		//更新最新方案
		if (data.getUpdateMeasureFlag() == 1) {
			mTvModifyMeasureinfo.setVisibility(VISIBLE);
		} else {
			mTvModifyMeasureinfo.setVisibility(GONE);
		}
        // An empty pay-method list skips rebinding, so the earlier selection and its rows stay as
        // they were.
        decoratePayTypes = data.getDecoratePayType();
        if (!CollectionUtils.isEmpty(decoratePayTypes)) {
            bindDecoratePayTypes(isCheckPayWay);
        }
        //原价
        if (!HousekeeperUtils.isEmpty(mRenovationQuoteVo.getOriginalPrice())) {
            mTvOriginalPrice.setVisibility(View.VISIBLE);
			mTvOriginalPrice.setText(mRenovationQuoteVo.getOriginalPrice());
            // 划线
			mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTvOriginalPrice.setVisibility(View.GONE);
        }

    }

	/**
	 * 选中签约年限
	 */
	private void selectSignYear(ConfigurationDetailBean.SignYearVo signYearVo) {
		mSignYearVo = signYearVo;
		if(signYearVo==null){
			return;
		}
		signYear = String.valueOf(signYearVo.getSignYear());
		signMonth = String.valueOf(signYearVo.getSignMonth());
		villaRealReceivePrice = signYearVo.getVillaRealReceivePrice();
		baseReceivePrice = signYearVo.getBaseReceivePrice();
		maxBaseReceivePrice = signYearVo.getMaxBaseReceivePrice();
		baseRealReceivePrice = signYearVo.getBaseRealReceivePrice();
		maxBaseRealReceivePrice = signYearVo.getMaxBaseRealReceivePrice();
		vacancyPeriod = signYearVo.getVacancyPeriodFirstYear();
		assetsProfitRate = signYearVo.getAssetsProfitRate();
		receiveEvaluateId = signYearVo.getReceiveEvaluateId();
		// Opportunity type 1 uses the villa receive price as the sign price and fills the real
		// receive price row.
		if (busOppType == 1) {
			signPrice = signYearVo.getVillaReceivePrice();
			mTvRealReceiveHousePriceValue.setText(villaRealReceivePrice + "元/月");
		} else {
			signPrice = signYearVo.getSignPrice();
		}

		mTvJzValue.setText(signPrice + "元/月");
		if (HousekeeperUtils.isEmpty(maxBaseReceivePrice)) {
			mTvBdyzjValue.setText(baseReceivePrice + "元/月");
		} else {
			mTvBdyzjValue.setText(baseReceivePrice + "~" + maxBaseReceivePrice + "元/月");
		}
		if (HousekeeperUtils.isEmpty(maxBaseRealReceivePrice)) {
			mTvSjyzjValue.setText(baseRealReceivePrice + "元/月");
		} else {
			mTvSjyzjValue.setText(baseRealReceivePrice + "~" + maxBaseRealReceivePrice + "元/月");
		}

		NumberFormat percent = NumberFormat.getPercentInstance();
		percent.setMinimumFractionDigits(2);

		mTvJznsyValue.setText("首年" + signYearVo.getBaseYearEarnings() + "元");

		//续约
		if (isRenew){
            if (signYearVo.getDefaultYearMoreDetail() != null && !CollectionUtils.isEmpty(signYearVo.getDefaultYearMoreDetail().getYearInfoList())) {
                mTvJzR.setText(signYearVo.getDefaultYearMoreDetail().getYearInfoList().get(0).getServiceRateShow());
            }
            mTvJzROriginal.setVisibility(View.GONE);
        } else {
            if (signYearVo.getYearMoreDetailList() != null && !CollectionUtils.isEmpty(signYearVo.getYearMoreDetailList())) {
                mTvJzR.setText(signYearVo.getYearMoreDetailList().get(0).getServiceRateShow());
                // The original rate is hidden only when it equals the current rate. When the
                // current rate is null, the original rate is shown struck through.
                if (signYearVo.getYearMoreDetailList().get(0).getServiceRateShow() != null && signYearVo.getYearMoreDetailList().get(0).getServiceRateShow().equals(signYearVo.getYearMoreDetailList().get(0).getOriginalServiceRateShow())) {
                    mTvJzROriginal.setVisibility(View.GONE);
                } else {
                    mTvJzROriginal.setVisibility(View.VISIBLE);
                    mTvJzROriginal.setText(signYearVo.getYearMoreDetailList().get(0).getOriginalServiceRateShow());
                    mTvJzROriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The discount tips are joined in order. Parts with isHigh 1 are wrapped in an
                // orange font tag that Html.fromHtml renders in colour; an empty result leaves the
                // previous text.
                if (configurationDetail.getDiscountServiceRateFlag() == 1) {
                    if (signYearVo.getYearMoreDetailList().get(0).getDiscountServiceRateTips() != null) {
                        StringBuilder beforeSb = new StringBuilder();
                        for (ConfigurationDetailBean.SignYearVo.YearMoreDetailList.ContentTips contentTip : signYearVo.getYearMoreDetailList().get(0).getDiscountServiceRateTips()) {
                            if (contentTip.getIsHigh() == 1) {
                                beforeSb.append("<font color=\"#ff8a00\">" + contentTip.getContent() + "</font>");
                            } else {
                                beforeSb.append(contentTip.getContent());
                            }
                        }
                        if (!HousekeeperUtils.isEmpty(beforeSb.toString())) {
                            mTvDiscountServiceRateTips.setText(Html.fromHtml(beforeSb.toString()));
                        }
                    }
                }
            }
        }
        mTvSypay.setText("若收益年>基准年收益，超出部分示例公司分成" + signYearVo.getYearRevenueSharing());

		String signYearDesc = signYearVo.getSignYearDesc();
		if (HousekeeperUtils.isEmpty(signYearDesc)) {
			mTvDecorationDiscountTips.setVisibility(GONE);
		} else {
			mTvDecorationDiscountTips.setVisibility(VISIBLE);
			mTvDecorationDiscountTips.setText(signYearDesc);
		}
		// 维修基金
		bindRepairFees(signYearVo);
	}

	/**
	 * Saves the entry, its code and its description; an empty description later blocks apply and
	 * submit.
	 */
	private void selectPayType(ConfigurationDetailBean.PayTypeList payTypeList) {
		selectedPayType = payTypeList;
		payType = payTypeList.getPayType();
		payTypeDesc = payTypeList.getPayTypeDesc();
	}

	/**
	 * 绑定顶部报价信息
	 */
	private void bindQuoteInfo() {
		if (configurationDetail == null) {
			return;
		}
		String priceChangeInfo = configurationDetail.getPriceChangeInfo();
		if (!HousekeeperUtils.isEmpty(priceChangeInfo)) {
			mTvTipTop.setText(priceChangeInfo);
			mLlTip.setVisibility(VISIBLE);
		} else {
			mLlTip.setVisibility(GONE);
		}
		mTvHouseAddress.setText(configurationDetail.getHouseAddr());
		mTvTabInfo.setText(configurationDetail.getHouseInfo());
		String configTotalCost = configurationDetail.getConfigTotalCost();
		String rentPrice = configurationDetail.getRentPrice();
		String finallyConfigCost = configurationDetail.getFinallyConfigCost();
		String result = "出房价" + rentPrice + "元" + "  |  " + "裝修标准价 " + configTotalCost + "元" ;
		mTvCostAndConfig.setText(result);
	}

	/**
	 * 绑定房源收益信息
	 */
	private void bindHouseReceivePrice() {
		if (configurationDetail == null || configurationDetail.getQuoteHouseReceivePrice() == null) {
			return;
		}
		mTvBdsylValue.setText(configurationDetail.getQuoteHouseReceivePrice().getBaseRentRateShow());
		mTvJyfcValue.setText(configurationDetail.getQuoteHouseReceivePrice().getShareRateShow());
		mTvYjzxqValue.setText(configurationDetail.getQuoteHouseReceivePrice().getDecorateDaysShow());
		if (isRenew) {
			mTvKjdz.setVisibility(GONE);
			mTvKjdzValue.setVisibility(GONE);
		} else {
			mTvKjdzValue.setText(configurationDetail.getQuoteHouseReceivePrice().getAirQualityCheckDaysShow());
		}

	}

	/**
	 * 绑定设计师联系方式
	 */
	private void bindDesignerInfo() {
		if (configurationDetail == null) {
			return;
		}
		if (!HousekeeperUtils.isEmpty(configurationDetail.getDesignerName())) {
			mTvDesignerName.setText(configurationDetail.getDesignerName());
			if (!HousekeeperUtils.isEmpty(configurationDetail.getDesignerPhone())) {
				Drawable drawableRight = getResources().getDrawable(R.drawable.clue_detail_activity_drawable_2);
				drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
				mTvDesignerName.setCompoundDrawables(null, null, drawableRight, null);
			}
			if (HousekeeperUtils.isEmpty(configurationDetail.getDesignerUrl())) {
				mTvDecorationPlan.setVisibility(GONE);
			}
		} else {
			mRlDesignerDesc.setVisibility(GONE);
		}
		if (busOppType == 1) {
			mTvDecorationPlan.setVisibility(GONE);
		}
	}

	/**
	 * Called for a single-scheme quote and again for every scheme picked in the fragment.
	 * productVersion and busOppType are read first, because bindHouseTypeFields and selectSignYear
	 * depend on them.
	 */
	private void bindQuotePrice() {
		productVersion = configurationDetail.getProductVersion();
		if (decorateShareYearAdapter != null){
			decorateShareYearAdapter.setProductVersion(productVersion);
		}
		busOppType = configurationDetail.getBusOppType();

		if (!HousekeeperUtils.isEmpty(configurationDetail.getQuoteTag())) {
			mTvRentname.setText("出租报价" + configurationDetail.getQuoteTag());
			mTvDesignname.setText("装修报价" + configurationDetail.getQuoteTag());
		}

		//增值服务费折扣
		if (configurationDetail.getDiscountServiceRateFlag() == 1) {
			//展示增值服务费折扣
			mIvTriangle.setVisibility(VISIBLE);
			mClDiscountServiceRateTips.setVisibility(VISIBLE);
			mTvDiscountServiceRateOwnerPhone.setText(configurationDetail.getDiscountServiceRateOwnerPhone());
		} else {
			mIvTriangle.setVisibility(GONE);
			mClDiscountServiceRateTips.setVisibility(GONE);
		}

		bindQuoteInfo();
		bindPayTypes();

        //房源版本
		bindHouseTypeFields();

        // Starts the sign-year selection, which in turn requests the decoration module.
        bindSignYears(configurationDetail.getSignYearList());
		//底部标签
		bindBottomButtons();
		//房源收益数据
		bindHouseReceivePrice();
        bindDesignerInfo();
    }

	/**
	 * 房源版本，出现字段不一样
	 */
	private void bindHouseTypeFields() {
		if ("1037".equals(productVersion)) {
			mTvRealReceiveHousePrice.setVisibility(VISIBLE);
			mTvRealReceiveHousePriceValue.setVisibility(VISIBLE);

			mTvModifyRealReceiveHousePrice.setVisibility(VISIBLE);
			mTvBdsyl.setVisibility(VISIBLE);
			mTvBdsylValue.setVisibility(VISIBLE);

			mTvBdyzj.setVisibility(VISIBLE);
			mTvBdyzjValue.setVisibility(VISIBLE);

			mTvJyfc.setVisibility(VISIBLE);
			mTvJyfcValue.setVisibility(VISIBLE);

			mTvSjyzj.setVisibility(VISIBLE);
			mTvSjyzjValue.setVisibility(VISIBLE);
		} else if ("1038".equals(productVersion)) {
			mTvRealReceiveHousePrice.setVisibility(VISIBLE);
			mTvRealReceiveHousePriceValue.setVisibility(VISIBLE);

			mTvModifyRealReceiveHousePrice.setVisibility(VISIBLE);

		} else {
			mTvBdsyl.setVisibility(VISIBLE);
			mTvBdsylValue.setVisibility(VISIBLE);

			mTvBdyzj.setVisibility(VISIBLE);
			mTvBdyzjValue.setVisibility(VISIBLE);

			mTvJyfc.setVisibility(VISIBLE);
			mTvJyfcValue.setVisibility(VISIBLE);

			mTvSjyzj.setVisibility(VISIBLE);
			mTvSjyzjValue.setVisibility(VISIBLE);
		}
	}


	/**
	 * With more than two buttons, the first goes to mTvThirdbutton and the grid shows the entries
	 * at indexes 1 and 2. For buttons A, B and C, A is shown alone and B and C fill a two-column
	 * grid. Otherwise the grid has one column per button. The grid is hidden when there are no
	 * buttons.
	 */
	private void bindBottomButtons(){
        //底部
        List<ConfigurationDetailBean.QuoteButton> buttons = configurationDetail.getBottomButton();
        if (!CollectionUtils.isEmpty(buttons)) {
            mRvBottombutton.setVisibility(VISIBLE);

            if (buttons.size() > 2) {
                mTvThirdbutton.setVisibility(VISIBLE);
                mTvThirdbutton.setText(buttons.subList(0, 1).get(0).getName());
                this.bottomButton = buttons.subList(0, 1).get(0);
                buttons = buttons.subList(1, 3);
            } else {
                this.bottomButton = null;
                mTvThirdbutton.setVisibility(GONE);
            }

            mRvBottombutton.setLayoutManager(new GridLayoutManager(this, buttons.size()));
            HeartQuoteDetailButtonAdapter buttonAdapter = new HeartQuoteDetailButtonAdapter(buttons);
            if (this.bottomButton != null) {
                buttonAdapter.setLeftYelow();
            }
            buttonAdapter.setOnClickButtonListener(button -> onBottomButtonClick(button));
            mRvBottombutton.setAdapter(buttonAdapter);
        } else {
            mRvBottombutton.setVisibility(GONE);
        }
    }

    /**
     * 底部处理
     *
     * @param button
     */
    private void onBottomButtonClick(ConfigurationDetailBean.QuoteButton button) {
        if (button == null) return;
        switch (button.getCode()) {
            case "make_rental_plan":
                Bundle evaluateBundle = new Bundle();
                evaluateBundle.putString("quoteOrderId", quoteOrderId);
                evaluateBundle.putBoolean("isHeart", true);
                ActivityRouter.open(this, "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", evaluateBundle);
                break;
            case "make_gain_rental_plan":
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrder", quoteOrder);
                bundle.putString("quoteOrderId", quoteOrderId);
                bundle.putString("busOppNum", busOppNum);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RentPlanActivity", bundle);
                break;
            case "order_measure":
                Bundle bundle2 = new Bundle();
                bundle2.putString("configPlanId", configPlanId);
                bundle2.putBoolean("isRenew", isRenew);
                bundle2.putString("flowType", "light_trust");
                bundle2.putString("busOppNum", busOppNum);
                ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle2);
                break;
            case "ordered_measure":
                break;
            case "update_measure":
                //需要更新刷新状态
                mPresenter.offerUpdate(quoteOrderId);
                break;
            case "cancel_measure":
                ReasonInputDialog reasonInputDialog = new ReasonInputDialog(this);
                // The dialog closes and the presenter cancels with the typed reason;
                // cancelMeasureSuccess then reloads the quote.
                reasonInputDialog.setOnClickDialogListener(reasonText -> {
                    cancelMeasureWithReason(reasonInputDialog, reasonText);
                });
                reasonInputDialog.show();
                break;
            case "apply_price":
                //申请定价
                if (HousekeeperUtils.isEmpty(payTypeDesc)) {
                    ToastHelper.showToast("请选择付款方式");
                    return;
                }
                if (HousekeeperUtils.isEmpty(repairValue)) {
                    ToastHelper.showToast("请选择维修基金");
                    return;
                }
                if (HousekeeperUtils.isEmpty(signYear) || "0".equals(signYear)) {
                    ToastHelper.showToast("请选择签约年限");
                    return;
                }
                Gson gson = new Gson();
                String detailBeanStr = "";
                if(configurationDetail!=null) {
                    ConfigurationDetailBean.QuoteHouseReceivePrice quoteHouseReceivePrice = configurationDetail.getQuoteHouseReceivePrice();

                    // The selected year's prices and the pay discount are written into the quote
                    // object itself before it is serialized, so the next screen receives the
                    // values currently chosen.
                    if (mSignYearVo != null && quoteHouseReceivePrice != null) {
						quoteHouseReceivePrice.setBaseRealReceivePrice(mSignYearVo.getBaseRealReceivePrice());
						quoteHouseReceivePrice.setMaxBaseRealReceivePrice(mSignYearVo.getMaxBaseRealReceivePrice());
						quoteHouseReceivePrice.setBaseReceivePrice(mSignYearVo.getBaseReceivePrice());
						quoteHouseReceivePrice.setMaxBaseReceivePrice(mSignYearVo.getMaxBaseReceivePrice());
						quoteHouseReceivePrice.setSimulateCollectHousePrice(mSignYearVo.getSimulateCollectHousePrice());
                    }
                    if(selectedPayType!=null && quoteHouseReceivePrice !=null){
						quoteHouseReceivePrice.setPayTypeDiscount(selectedPayType.getPayWayDiscount());
                    }

                    detailBeanStr = gson.toJson(configurationDetail);
                }

                Bundle bundle3 = new Bundle();
                bundle3.putString("payTypeStr", payTypeDesc);
                bundle3.putString("repairValue", repairValue);
                bundle3.putString("yearStr", signYear);
                bundle3.putInt("payType", payType);
                bundle3.putString("signPrice", signPrice);
                bundle3.putString("assetsProfitRate", assetsProfitRate);//资产方利润率
                bundle3.putString("vacancyPeriod", String.valueOf(vacancyPeriod));// 空置期
                bundle3.putString("receiveEvaluateId", receiveEvaluateId);
                bundle3.putString("busOppNum", busOppNum);// 商机号
                // The selected sign year is serialized with fastjson, while the quote itself is
                // serialized with Gson.
                bundle3.putString("yearMoreDetailList", JSONObject.toJSONString(mSignYearVo));
                bundle3.putString("detailBean", detailBeanStr);
                bundle3.putString("busOppStatus", busOppStatus);// 商机状态
                bundle3.putBoolean("isOtherScheme", isOtherScheme);
                bundle3.putString("signMonth", signMonth);

                // A share year is added only when share years are listed, which is only for the
                // "4" pay method.
                if (!CollectionUtils.isEmpty(decorateShareYears)) {
                    bundle3.putInt("shareYear", decorateShareYears.get(shareYearIndex).getShareYear());
                }

                bundle3.putSerializable("renovationQuote", buildRenovationQuote());
                bundle3.putBoolean("isHeart", true);
                bundle3.putBoolean("isModifyPriceProposal", isModifyPriceProposal);//是否是改价报价
                bundle3.putBoolean("isRenew", isRenew);
                bundle3.putInt("villaFlag", configurationDetail!=null?configurationDetail.getBusOppType():0);

				if (mDecoratePayType!=null){
                    bundle3.putSerializable("decoratePayType", mDecoratePayType);
                }
                if (configurationDetail.getIsVariousDecoScheme() == 1) {
                    bundle3.putString("decorationSchemeCode", getCurrDecorationSchemeCode());
                    bundle3.putString("decorationSchemeCode", getCurrDecorationSchemeCode());
                    bundle3.putString("decorationSchemeCode", getCurrDecorationSchemeCode());

                }
                // Bank code and name are passed only when a bank is selected in the bank grid.
                if(bankAdapter.getSelect()!=null){
                    bundle3.putString("bankCode", bankAdapter.getSelect().getBankCode());
                    bundle3.putString("bankName", bankAdapter.getSelect().getBankName());
                }
                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyApplyReadjustPricesActivity", bundle3);
                break;
            case "go_sign":
                //去签约
                //改价报价提示
                if (isModifyPriceProposal) {
                    CommonDialog commonDialog = new CommonDialog(mContext);
                    commonDialog.setContent("之前您选择的报价方案将被覆盖哦，后续将无法作为签约使用，是否确认选择新方案？");
                    commonDialog.setLeftButton("取消");
                    commonDialog.setRightButton("确认");
                    commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickLeft() {
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onClickRight() {
                            onSubmitClick();
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.show();
                    return;
                }
                onSubmitClick();
                break;
        }
    }

    /**
     * 填写理由取消量房
     *
     * @param reasonInputDialog
     * @param reasonText
     */
	private void cancelMeasureWithReason(ReasonInputDialog reasonInputDialog, String reasonText) {
		reasonInputDialog.dismiss();
		mPresenter.cancelMeasure(quoteOrder, reasonText, isRenew);

	}

	/**
	 * 去签约
	 */
	private void onSubmitClick() {
		if (HousekeeperUtils.isEmpty(payTypeDesc)) {
			ToastHelper.showToast("请选择付款方式");
			return;
		}

		if (HousekeeperUtils.isEmpty(signYear) || "0".equals(signYear)) {
			ToastHelper.showToast("请选择签约年限");
			return;
		}
		if (mDecoratePayType != null && "2".equals(mDecoratePayType.getButtonCode())) {
			if(bankAdapter.getSelect()== null){
				ToastHelper.showToast("请选择银行信息后提交");
				return;
			}
		}
		if (isRenew || busOppType == 1) {
			submitQuoteRequest();
			return;
		}
		if ("4".equals(busOppStatus) || "11".equals(busOppStatus)) {
			HousekeeperDialogUtils.handleToqy(this, busOppStatus);
			return;
		}
		// 9，10有效合同需要弹窗提示
		if ("9".equals(busOppStatus) || "10".equals(busOppStatus)) {
			if (1 == hasValidContract) {
				HousekeeperDialogUtils.hasBindContractDialog(this);
				return;
			} else if (configurationDetail.getChosenSignYear() > 0) {
				//已选择签约年限，二次确认
				confirmSignYearChange(configurationDetail.getChosenSignYear());
			} else {
				submitQuoteRequest();
			}
		}

	}


	@OnClick({16924, 16117, 16320, 16119, 17242, 16114, 15177, 15179, 16112, 17022, 17511, 15571, 15518, 15746, 16215, 17517, 16969, 16522, 13059
        , 15307, 17389, 16291, 15607, 15217})
    public void onViewClicked(View view) {
        int i = view.getId();
        //查看收益明细
        if (i == R.id.detail_button) {
			Gson gson = new Gson();
			// The serialized quote only serves as a check that a quote is loaded. The bundle
			// itself carries the quote order id, the renewal flag and the scheme code.
			String detailBeanStr = configurationDetail!=null?gson.toJson(configurationDetail):"";
            if (HousekeeperUtils.isEmpty(detailBeanStr)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
			bundle.putBoolean("isRenew", isRenew);
            bundle.putString("quoteOrderId", quoteOrderId);
			bundle.putString("decorationSchemeCode", getCurrDecorationSchemeCode());
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);


        } else if (i == R.id.on_view_clicked_27) {
            //服务费率明细
			if (serviceRateDialog == null) {
				serviceRateDialog = new ServiceFeeDialog(this);
            }
            if (mSignYearVo != null) {
                List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList = mSignYearVo.getYearMoreDetailList();
                if (!CollectionUtils.isEmpty(yearMoreDetailList)) {
					serviceRateDialog.setData(yearMoreDetailList.get(0).getServiceRateList());
                }
            }
			serviceRateDialog.show();

		} else if (i == R.id.on_view_clicked_31) {
			//维修基金明细
			if (CollectionUtils.isEmpty(repairFees)){
				return;
			}
			if (maintenanceFeeDialog == null) {
				maintenanceFeeDialog = new RepairMoneyDialog(this);
            }
			maintenanceFeeDialog.setData(repairFees);
			maintenanceFeeDialog.show();

		} else if (i == R.id.on_view_clicked_28) {
			//年收益明细
			if (yearEarnDialog == null) {
				yearEarnDialog = new YearEarnDialog(this);
            }
            if (mSignYearVo != null){
                List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList =  mSignYearVo.getYearMoreDetailList();
                if (!CollectionUtils.isEmpty(yearMoreDetailList)){
                    yearEarnDialog.setData(yearMoreDetailList);
                }
            }
			yearEarnDialog.show();

		} else if (i == R.id.tv_thirdbutton) {
            //第三个底部按钮
            if (bottomButton != null) {
                onBottomButtonClick(bottomButton);
            }

        } else if (i == R.id.on_view_clicked_26) {
			// When the text has not been fetched yet, the presenter loads it and
			// getReceivePriceCmsSuccess shows the dialog. The rule-text branches below work the
			// same way.
			if (receivePriceCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, receivePriceCms.getTitle(), receivePriceCms.getContent());
			} else {
				mPresenter.getReceivePriceCms();
			}

		}  else if (i == R.id.tv_bdsyl) {
			if (baseRentRateCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, baseRentRateCms.getTitle(), baseRentRateCms.getContent());
			} else {
				mPresenter.getBaseRentRateShowCms();
			}

		} else if (i == R.id.tv_bdyzj) {
			if (baseReceivePriceCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, baseReceivePriceCms.getTitle(), baseReceivePriceCms.getContent());
			} else {
				mPresenter.getBaseReceivePriceCms();
			}

		} else if (i == R.id.tv_jyfc) {
			if (shareRateCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, shareRateCms.getTitle(), shareRateCms.getContent());
			} else {
				mPresenter.getShareRateShowCms();
			}

		} else if (i == R.id.tv_sjyzj) {
			if (baseRealReceivePriceCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, baseRealReceivePriceCms.getTitle(), baseRealReceivePriceCms.getContent());
			} else {
				mPresenter.getBaseRealReceivePriceCms();
			}

		} else if (i == R.id.on_view_clicked_41) {
			if (decorateDaysCms != null) {
				HouseRoomUtils.showRuleDialog(ruleDialog, decorateDaysCms.getTitle(), decorateDaysCms.getContent());
			} else {
				mPresenter.getDecorateDaysCms();
			}

		} else if (i == R.id.tv_first_decoration) {
            if (firstDecorateAmountCms != null) {
                HouseRoomUtils.showRuleDialog(ruleDialog, firstDecorateAmountCms.getTitle(), firstDecorateAmountCms.getContent());
            } else {
                mPresenter.getFirstDecorateAmountCms();
            }
        } else if (i == R.id.tv_yuek) {
            if (monthlyRentCms != null) {
                HouseRoomUtils.showRuleDialog(ruleDialog, monthlyRentCms.getTitle(), monthlyRentCms.getContent());
            } else {
                mPresenter.getMonthlyRentCms();
            }
        } else if (i == R.id.tv_sf) {
            if (actuallyAmountCms != null) {
                HouseRoomUtils.showRuleDialog(ruleDialog, actuallyAmountCms.getTitle(), actuallyAmountCms.getContent());
            } else {
                mPresenter.getActuallyAmountCms();
            }
        } else if (i == R.id.on_view_clicked_29) {
            if (loanMoreCms != null) {
                HouseRoomUtils.showRuleDialog(ruleDialog, loanMoreCms.getTitle(), loanMoreCms.getContent());
            } else {
                mPresenter.getLoanMoreCms();
            }
        } else if (i == R.id.tv_designer_name) {
            //拨打设计师电话
            if (configurationDetail != null && !HousekeeperUtils.isEmpty(configurationDetail.getDesignerPhone())) {
                ViewHelper.callContactsPhone(mContext, configurationDetail.getDesignerPhone());
            }
        } else if (i == R.id.tv_decoration_plan) {
            //设计方案
            if (configurationDetail != null && !HousekeeperUtils.isEmpty(configurationDetail.getDesignerUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", configurationDetail.getDesignerUrl());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (i == R.id.tv_pay_instructions) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HirePayInfoActivity");

        } else if (i == R.id.iv_design_loan_process_description) {
            //贷款流程说明
			if (mRenovationQuoteVo != null && !HousekeeperUtils.isEmpty(mRenovationQuoteVo.getLoadUrl())) {
				Bundle bundle = new Bundle();
				bundle.putString("url",mRenovationQuoteVo.getLoadUrl());
				ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
			}


		} else if (i == R.id.tv_change_measureinfo) {
			if (configurationDetail == null) {
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putString("busOppAddress", configurationDetail.getHouseAddr());
			bundle.putString("quoteOrder", quoteOrder);//单号
			bundle.putBoolean("isRenew", isRenew);
			bundle.putBoolean("isGoodHouse", busOppType == 1);
			ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);

		} else if (i == R.id.tv_modify_measureinfo) {
			// After the user confirms, updateLatestMeasureOrderSuccess handles the reply.
			CommonDialog dialog = new CommonDialog(mContext);
			dialog.setTitle("是否确认更新?");
			dialog.setContent("更新后可能需要再次定价");
			dialog.setLeftButton("取消");
			dialog.setRightButton("确认更新");
			dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
				@Override
				public void onClickLeft() {
					dialog.dismiss();
				}

				@Override
				public void onClickRight() {
					dialog.dismiss();
					mPresenter.updateLatestMeasureOrder(quoteOrder);
				}
			});
			dialog.show();

		} else if (i == R.id.tv_modify_real_receive_house_price) {
			// A new input dialog is built on each click. The submitted text goes to
			// saveStandardPrice, and saveOrModifyStandardPriceSuccess closes the dialog that is
			// stored here.
			InputDialog.Builder builder = new InputDialog.Builder();
			builder.setTitle("注：若该报价单状态为“待绑定合同”，则修改该价格需要重新提交价格审批")
					.setRightButton("提交").setLeftButton("取消").setOnDialogClickListener(s -> saveStandardPrice(s)).setToastStr("请输入价格").setHintStr("请输入价格");
			standardPriceDialog = builder.create(mContext);
			standardPriceDialog.show();

		} else if (i == R.id.on_view_clicked_18) {
			// Opens the service fee discount page for the selected sign year, with the quote's
			// rent rule passed as a serializable.
			Bundle bundle = new Bundle();
			bundle.putInt("type", 1);
			bundle.putString("quoteOrder", quoteOrder);
			bundle.putInt("signYear", mSignYearVo.getSignYear());
			bundle.putSerializable("rentRule", configurationDetail.getRentRule());
			ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ServiceFeeDiscountActivity", bundle);


		} else if (i == R.id.tv_btn_modify_first_decoration_payment) {
			// The dialog and its listener are created once. Confirming sets the presenter's
			// amount, writes the value into shareYearInfo in place, and sends that entry for
			// modification; the reply returns through onReceiveModifyFirstDecorationPay.
			if (modifyFirstDecorationPaymentDialog == null) {
				modifyFirstDecorationPaymentDialog = new ModifyFirstDecorationPaymentDialog(this);

				modifyFirstDecorationPaymentDialog.setMOnClickDialogListener(new ModifyFirstDecorationPaymentDialog.OnClickDialogListener() {
					@Override
					public void onClickLeft() {
						modifyFirstDecorationPaymentDialog.dismiss();
					}

					@Override
					public void onClickRight(String value) {
						modifyFirstDecorationPaymentDialog.dismiss();

						mPresenter.setFirstDecorateAmount(value);
						if( shareYearInfo != null && value!=null){
							shareYearInfo.setFirstDecorateAmount(value);
						}
						mPresenter.modifyFirstDecorationPay(quoteOrder,shareYearInfo);

					}
				});
				modifyFirstDecorationPaymentDialog.setTitle("修改首笔装修款");
			}
			// Each time it opens, the dialog gets the current share year and an empty input.
			modifyFirstDecorationPaymentDialog.setData(shareYearInfo);
			modifyFirstDecorationPaymentDialog.clearEditText();
			modifyFirstDecorationPaymentDialog.show();
		}


	}


	/**
	 * The typed price goes to the presenter together with the quote and opportunity ids.
	 */
	private void saveStandardPrice(String s) {
		mPresenter.saveOrModifyStandardPrice(s, quoteOrderId, quoteOrder, busOppNum);
	}

	/**
	 * Each rule-text callback below stores its model for later clicks and shows it at once in the
	 * shared ruleDialog.
	 */
	@Override
	public void getReceivePriceCmsSuccess(DkPayInfoModel model) {
		receivePriceCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, receivePriceCms.getTitle(), receivePriceCms.getContent());
	}

	@Override
	public void getBaseRentRateShowCmsSuccess(DkPayInfoModel model) {
		baseRentRateCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, baseRentRateCms.getTitle(), baseRentRateCms.getContent());
	}

	@Override
	public void getBaseReceivePriceCmsSuccess(DkPayInfoModel model) {
		baseReceivePriceCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, baseReceivePriceCms.getTitle(), baseReceivePriceCms.getContent());
	}

	@Override
	public void getShareRateShowCmsSuccess(DkPayInfoModel model) {
		shareRateCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, shareRateCms.getTitle(), shareRateCms.getContent());
	}

	@Override
	public void getBaseRealReceivePriceCmsSuccess(DkPayInfoModel model) {
		baseRealReceivePriceCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, baseRealReceivePriceCms.getTitle(), baseRealReceivePriceCms.getContent());
	}

	@Override
	public void getDecorateDaysCmsSuccess(DkPayInfoModel model) {
		decorateDaysCms = model;
		HouseRoomUtils.showRuleDialog(ruleDialog, decorateDaysCms.getTitle(), decorateDaysCms.getContent());
	}


    @Override
    public void getFirstDecorateAmountCmsSuccess(DkPayInfoModel model) {
        firstDecorateAmountCms = model;
        HouseRoomUtils.showRuleDialog(ruleDialog, firstDecorateAmountCms.getTitle(), firstDecorateAmountCms.getContent());
    }

    @Override
    public void getMonthlyRentCmsSuccess(DkPayInfoModel model) {
        monthlyRentCms = model;
        HouseRoomUtils.showRuleDialog(ruleDialog, monthlyRentCms.getTitle(), monthlyRentCms.getContent());
    }

    @Override
    public void getActuallyAmountCmsSuccess(DkPayInfoModel model) {
        actuallyAmountCms = model;
        HouseRoomUtils.showRuleDialog(ruleDialog, actuallyAmountCms.getTitle(), actuallyAmountCms.getContent());
    }

    @Override
    public void getLoanMoreCmsSuccess(DkPayInfoModel model) {
        loanMoreCms = model;
        HouseRoomUtils.showRuleDialog(ruleDialog, loanMoreCms.getTitle(), loanMoreCms.getContent());
    }

    /**
     * 确认更换签约选项
     */
    private void confirmSignYearChange(int signYear) {
		String systemYear = HouseRoomUtils.getYearStr(signYear);
		String message = "之前您选择的“" + systemYear + "年方案”将被覆盖哦，后续将无法作为签约使用，是否确认选择新方案？";
		CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(message);
        dialog.setLeftButton("取消");
        dialog.setRightButton("确认");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
                submitQuoteRequest();
            }
        });
        dialog.show();
    }

    /**
     * 提交签约
     */
    private void submitQuoteRequest() {
		if(mDecoratePayType==null) {
			return;
		}

		if (configurationDetail == null) {
			return;
		}

		ConfigurationDetailBean.QuoteHouseReceivePrice quoteHouseReceivePrice = configurationDetail.getQuoteHouseReceivePrice();

		if (mSignYearVo != null && quoteHouseReceivePrice != null) {
			quoteHouseReceivePrice.setBaseRealReceivePrice(mSignYearVo.getBaseRealReceivePrice());
			quoteHouseReceivePrice.setMaxBaseRealReceivePrice(mSignYearVo.getMaxBaseRealReceivePrice());
			quoteHouseReceivePrice.setBaseReceivePrice(mSignYearVo.getBaseReceivePrice());
			quoteHouseReceivePrice.setMaxBaseReceivePrice(mSignYearVo.getMaxBaseReceivePrice());
			quoteHouseReceivePrice.setSimulateCollectHousePrice(mSignYearVo.getSimulateCollectHousePrice());
		}

		if (null != selectedPayType && quoteHouseReceivePrice != null){
			quoteHouseReceivePrice.setPayTypeDiscount(selectedPayType.getPayWayDiscount());
		}

		// Sends the mode code, the built decoration quote, the gain activities of the pay method
		// and the scheme code, alongside the rental selections.
		mPresenter.submitQuote(configurationDetail, busOppNum, payType, repairValue, receiveEvaluateId, signPrice,
                villaRealReceivePrice, busOppType, signYear, signMonth, String.valueOf(vacancyPeriod),
                assetsProfitRate, mSignYearVo, isOtherScheme ? 1 : isModifyPriceProposal ? 2 : 0, buildRenovationQuote()
               , mDecoratePayType.getGainActivityInfoList(), isRenew, getCurrDecorationSchemeCode());

    }

    /**
     * 构建装修报价
     */
    private RenovationQuote buildRenovationQuote() {
        if(mDecoratePayType==null) {
            return null;
        }
        RenovationQuote renovationQuote = new RenovationQuote();
        renovationQuote.setDecoratePayType(mDecoratePayType.getButtonCode());
        renovationQuote.setDecoratePayName(mDecoratePayType.getButtonName());
        renovationQuote.setDiscountPrice(mDecoratePayType.getConfigDiscountCost());
		renovationQuote.setDecorateVersion(mDecoratePayType.getDecorateVersion());
		renovationQuote.setExtendedInsuranceAmount(mDecoratePayType.getExtendedInsuranceAmount());
		renovationQuote.setExtendedInsuranceYears(mDecoratePayType.getExtendedInsuranceYears());
		renovationQuote.setExtendedPackageVersion(mDecoratePayType.getExtendedPackageVersion());
		renovationQuote.setDetails(mDecoratePayType.getDetails());

        if(bankAdapter.getSelect()!=null){
			renovationQuote.setBankCode(bankAdapter.getSelect().getBankCode());
			renovationQuote.setBankName(bankAdapter.getSelect().getBankName());
        }

        if(mDecoratePayType.getButtonCode().equals("1")){
            renovationQuote.setActuallyAmount(mDecoratePayType.getActuallyAmount());
        }else if(mDecoratePayType.getButtonCode().equals("2")){
            if(loanPeriodAdapter.getSelect()!=null){
                RenovationQuoteVo.PeriodDetail periodDetail = loanPeriodAdapter.getSelect();

                renovationQuote.setActuallyAmount(periodDetail.getActuallyAmount());
                renovationQuote.setPeriods(periodDetail.getPeriods());
                renovationQuote.setRepaymentMonthly(periodDetail.getRepaymentMonthly());
                renovationQuote.setOriginalDiscount(periodDetail.getOriginalDiscount());
				renovationQuote.setDiscount(periodDetail.getDiscount());
				renovationQuote.setInterestDescription(periodDetail.getInterestDescription());

            }
		} else if (mDecoratePayType.getButtonCode().equals("4")) {
			RenovationQuoteVo.InstallmentRents installmentRents = mDecoratePayType.getInstallmentRents();
			if (installmentRents != null && !CollectionUtils.isEmpty(decorateShareYears)) {
				PriceChangeQuoteModel.ShareYearInfo shareYearInfo = decorateShareYears.get(shareYearIndex);
				if (shareYearInfo != null) {
					renovationQuote.setActuallyAmount(shareYearInfo.getActuallyAmount());
					renovationQuote.setMonthlyRent(shareYearInfo.getMonthlyRent());
					renovationQuote.setShareYears(shareYearInfo);
				}
            }

        }

		return renovationQuote;
	}


    /**
     * 获取当前配置方案的编码
     */
    public String getCurrDecorationSchemeCode() {
        return configurationDetail != null && configurationDetail.getIsVariousDecoScheme() == 1 ?
        		configurationDetail.getQuoteDecoSchemeList().get(decorationSchemeIndex).getDecoSchemeCode() : null;
    }

	@Override
    public void onSelectProject(QuoteDecorationScheme carouselPagerModel, int decorateProjectIndex) {
        this.decorationSchemeIndex = decorateProjectIndex;

        this.configurationDetail.setRentPrice(carouselPagerModel.getRentPrice());
        this.configurationDetail.setConfigTotalCost(carouselPagerModel.getConfigTotalCost());
        this.configurationDetail.setSignYearList(carouselPagerModel.getSignYearList());
        this.configurationDetail.setRoomVoList(carouselPagerModel.getRoomVoList());

        bindQuotePrice();

    }
}
