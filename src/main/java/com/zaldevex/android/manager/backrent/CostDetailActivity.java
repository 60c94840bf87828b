/*
 * Shows the settlement breakdown for one back-rent order, whose id comes from the "cancelId"
 * intent extra. onCreate finds the views and then requests the settlement summary. The response is
 * kept in costData and written into the labels. Tapping a row fetches that category's detail from
 * the server and opens a dialog for it. Confirming the goods dialog posts the edited actual-pay
 * amounts and then reloads the summary. Every request's error callback shows a toast only when the
 * server returned a non-empty error_message.
 */
package com.zaldevex.android.manager.backrent;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CostDetail;
import com.zaldevex.android.manager.bean.GoodsPay;
import com.zaldevex.android.manager.bean.LifePay;
import com.zaldevex.android.manager.bean.LoanDetail;
import com.zaldevex.android.manager.bean.OtherDetail;
import com.zaldevex.android.manager.bean.PayList;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.FeeDetailDialog;
import com.zaldevex.android.manager.ui.base.dialog.PayListDialog;
import com.zaldevex.android.manager.ui.base.dialog.RuleDialog;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the five tappable rows itself, so they all go through one onClick
 * switch on view id.
 */
public class CostDetailActivity extends BaseActivity implements OnClickListener {
	// Title
	private CommonTitle titleBar;

	// 视图
	private TextView startDateView; // 起始时间
	private TextView stopDateView;  // 终止时间
	/**
	 * Its text is picked in showCostDetail from the sign of accounts: 应缴 for negative, 应退
	 * otherwise.
	 */
	private TextView shouldLabelView; // 应缴、应退
	/**
	 * Holds the absolute value of accounts, because the direction of the money is already carried
	 * by shouldLabelView.
	 */
	private TextView shouldSumView;  // 应退、应缴总额
	private TextView rentLabelView; // 租金时间段
	private TextView rentPriceView; // 租金价格
	private TextView serviceLabelView; // 服务费时间段
	private TextView servicePriceView; // 服务费价格
	private TextView penaltyPriceView; // 违约金价格
	private LinearLayout goodsDetailLayout; // 物品赔付点击
	private TextView goodsPriceView; // 物品赔付价格
	private LinearLayout lifeDetailLayout; // 生活费点击
	private TextView lifePriceView; // 生活费价格
	private LinearLayout otherDetailLayout; // 其他费用点击
	private TextView otherPriceView; // 其他费用价格
	/**
	 * Tapping this row opens the contract payment detail (type 2), with no check on costData or
	 * any amount.
	 */
	private LinearLayout sumDetailLayout; // 建议结算金额点击
	private TextView sumPriceView; // 建议结算金额价格
	private TextView ruleView; // 结算规则点击

	// dialog
	private FeeDetailDialog contractDialog;
	/**
	 * Shared by the goods and living-expense dialogs; each successful detail response replaces it.
	 * The inner listeners read this field at click time to dismiss the dialog and collect its
	 * values.
	 */
	private PayListDialog payListDialog;
	/**
	 * Rebuilt on every tap of the rule link.
	 */
	private RuleDialog ruleDialog;

	/**
	 * Null until the first summary response arrives. onClick checks it before opening the goods,
	 * living-expense or other-fee detail, and every reload replaces it.
	 */
	private CostDetail.Data costData; // 费用详情数据
	/**
	 * Sent as backRentOrderId in each request body that includes it. It is null if the "cancelId"
	 * extra was not supplied.
	 */
	private String orderId;
	/**
	 * Records whether the loan figures were last filled in (flag 1) or cleared (flag 0) through
	 * showLoan. Each tap on the loan link flips it.
	 */
	private boolean loanShown = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cost_detail);
		// Read before loadCostDetail, because the request body needs the order id.
		orderId = getIntent().getStringExtra("cancelId");
		
		initTitleBar();
		initViews();
		// Runs last, because its success callback writes into views that initViews must already
		// have found.
		loadCostDetail();
	}
	
	// 初始化标题栏.
	private void initTitleBar() {
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		// The right button is hidden, and its listener only reports the click to the GrowingIO
		// agent.
		titleBar.showRightButton(false);
		titleBar.setMiddleText("费用详情");
		titleBar.setOnRightButtonClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});
		titleBar.setOnLeftButtonClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The left title button closes the screen.
				finish();
			}
		});
		titleBar.setOnSearchButtonClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});
	}
	
	private void initViews() {
		startDateView = (TextView) findViewById(R.id.tv_cost_start_date);
		stopDateView = (TextView) findViewById(R.id.tv_cost_stop_date);
		shouldLabelView = (TextView) findViewById(R.id.tv_cost_should_txt);
		shouldSumView = (TextView) findViewById(R.id.tv_cost_should_sum);
		rentLabelView = (TextView) findViewById(R.id.tv_cost_rent);
		rentPriceView = (TextView) findViewById(R.id.tv_cost_rent_price);
		serviceLabelView = (TextView) findViewById(R.id.tv_cost_service);
		servicePriceView = (TextView) findViewById(R.id.tv_cost_service_price);
		penaltyPriceView = (TextView) findViewById(R.id.tv_cost_penal_price);
		goodsDetailLayout = (LinearLayout) findViewById(R.id.ll_cost_goods_detail);
		goodsPriceView = (TextView) findViewById(R.id.tv_cost_goods_price);
		lifeDetailLayout = (LinearLayout) findViewById(R.id.ll_cost_life_detail);
		lifePriceView = (TextView) findViewById(R.id.tv_cost_life_price);
		otherDetailLayout = (LinearLayout) findViewById(R.id.ll_cost_other_detail);
		otherPriceView = (TextView) findViewById(R.id.tv_cost_other_price);
		sumDetailLayout = (LinearLayout) findViewById(R.id.ll_cost_sum_detail);
		sumPriceView = (TextView) findViewById(R.id.tv_cost_sum_price);
		ruleView = (TextView) findViewById(R.id.tv_cost_rule);
		
		// Only these five views are clickable, and all of them route to onClick below.
		goodsDetailLayout.setOnClickListener(this);
		lifeDetailLayout.setOnClickListener(this);
		otherDetailLayout.setOnClickListener(this);
		sumDetailLayout.setOnClickListener(this);
		ruleView.setOnClickListener(this);
	}
	/**
	 * Called from onCreate and again after updateGoods succeeds, so the summary and costData show
	 * the amounts the server recomputed.
	 */
	private void loadCostDetail() {
		Map<String, String> body = new HashMap<String, String>();
		body.put("gjAccount", UserPreferences.getUser_account());
		body.put("backRentOrderId", orderId);

		new NetRequest<CostDetail>(CostDetailActivity.this,
				"backRentHouseKeeper/getSettlementDetail", body,
				CostDetail.class) {
			@Override
			public void onSuccess(CostDetail obj) {
				costData = obj.data;
				showCostDetail(obj.data);
			}
			
			@Override
			public void onError(BaseJson obj, VolleyError error) {
				// Failures with no response body, or with an empty message, show nothing to the
				// user.
				if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();
	}
	
	// 显示费用详情
	private void showCostDetail(CostDetail.Data costData) {
		startDateView.setText(costData.beginDate);
		stopDateView.setText(costData.endDate);
		
		// For example, accounts = -350 sets the label to 应缴： and the sum to ￥350. Zero falls into
		// the 应退 branch.
		if(costData.accounts < 0){  //负：退我司的钱，不显示负号
			shouldLabelView.setText("应缴：");
		}else{  //正：我司退的钱
			shouldLabelView.setText("应退：");
		}
		shouldSumView.setText("￥" + Math.abs(costData.accounts));
		// The duration text from the server goes inside full-width parentheses after the label.
		rentLabelView.setText("租金（" + costData.rentYjDuration + "）");
		// Each amount is turned into a string by concatenation with 元, so its format follows the
		// field's numeric type.
		rentPriceView.setText(costData.rentYj + "元");
		serviceLabelView.setText("服务费（" + costData.commissionYjDuration + "）");
		servicePriceView.setText(costData.commissionYj + "元");
		penaltyPriceView.setText(costData.penalty + "元");
		goodsPriceView.setText(costData.goodsNeedPay + "元");
		lifePriceView.setText(costData.expensesNeedPay + "元");
		otherPriceView.setText(costData.otherNeedPay + "元");
		sumPriceView.setText(costData.allSj + "元");
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ll_cost_goods_detail:  		//物品赔付详情
			// Does nothing until the summary has loaded, or when the amount is zero, since there
			// is then nothing to itemise.
			if(null != costData && 0 != costData.goodsNeedPay){
				goodsDetail(0);
			}
			break;
		case R.id.ll_cost_life_detail:   		//生活费详情
			if(null != costData && 0 != costData.expensesNeedPay){
				goodsDetail(1);
			}
			break;
		case R.id.ll_cost_other_detail:  		//其他费用详情
			if(null != costData && 0 != costData.otherNeedPay){
				// Other fees use code 3, because 2 is the contract payment detail (see the code
				// list above goodsDetail).
				goodsDetail(3);
			}
			break;
		case R.id.ll_cost_sum_detail:   		//合同支付明细
			goodsDetail(2);
			break;
		case R.id.tv_cost_rule:
			costRule();
			break;
		}
	}
	
	// 费用明细：0 物品赔付，1 生活费，2 合同支付，3 其他费用
	public void goodsDetail(int type){
		Map<String, String> body = new HashMap<String, String>();		
		body.put("gjAccount", UserPreferences.getUser_account());
		body.put("backRentOrderId", orderId);
		
		// 物品赔付详情
		if (type == 0) {
			new NetRequest<GoodsPay>(CostDetailActivity.this,
					"backRentHouseKeeper/getGoodsMoney", body, GoodsPay.class) {
				@Override
				public void onSuccess(GoodsPay obj) {
					// The dialog takes the title, the item list and the total from the response
					// data.
					payListDialog = new PayListDialog(CostDetailActivity.this,
							"物品赔付明细", obj.data.goods, obj.data.sum,
							new OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View v) {
									VdsAgent.onClick(this, v);
									switch (v.getId()) {
									case R.id.tv_ok:
										// The dialog is dismissed before its amounts are read.
										// Code 1 tells updateGoods to send them to the goods
										// endpoint, and a successful update reloads the summary.
										payListDialog.dismiss();
										updateGoods(
												payListDialog.getAllPay(),
												payListDialog.getList(), 1);
										break;
									case R.id.tv_cancel:
										payListDialog.dismiss();
										break;
									}
								}
							});
					payListDialog.show();
				}
				
				@Override
				public void onError(BaseJson obj, VolleyError error) {
					if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
						ToastUtils2.showToast(obj.error_message);
					}
				}
			}.crmrequest();
		}
		// 生活费金额
		else if (1 == type) {
			new NetRequest<LifePay>(CostDetailActivity.this,
					"backRentHouseKeeper/getExpensesMoney", body, LifePay.class) {
				@Override
				public void onSuccess(LifePay obj) {
					// Both buttons of the living-expense dialog only dismiss it, so no update is
					// ever sent from here.
					payListDialog = new PayListDialog(CostDetailActivity.this,
							"生活费用明细",
							obj.data.expends,
							obj.data.sum, new OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View v) {
									VdsAgent.onClick(this, v);
									switch (v.getId()) {
									case R.id.tv_ok:
										payListDialog.dismiss();
										break;
									case R.id.tv_cancel:
										payListDialog.dismiss();
										break;
									}
								}
							});
					payListDialog.show();
				}
				
				@Override
				public void onError(BaseJson obj, VolleyError error) {
					if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
						ToastUtils2.showToast(obj.error_message);
					}
				}
			}.crmrequest();
		}
		else if (2 == type) {
			new NetRequest<LoanDetail>(CostDetailActivity.this,
					"backRentHouseKeeper/getRentAndLoanInfo", body,
					LoanDetail.class) {
				@Override
				public void onSuccess(LoanDetail obj) {
					// Hands the data to contractDetail, which builds the dialog along with its
					// loan toggle.
					contractDetail(obj.data);
				}
				
				@Override
				public void onError(BaseJson obj, VolleyError error) {
					if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
						ToastUtils2.showToast(obj.error_message);
					}
				}
			}.crmrequest();
		}
		// 其他费用详情
		else if (3 == type) {
			new NetRequest<OtherDetail>(CostDetailActivity.this,
					"backRentHouseKeeper/getOtherPayInfo", body,
					OtherDetail.class) {
				@Override
				public void onSuccess(OtherDetail obj) {
					// Uses dialog mode 1 with interest, loan penalty, history bill and total, each
					// suffixed with 元. Only the OK button is handled.
					contractDialog = new FeeDetailDialog(CostDetailActivity.this,
							"其他费用明细",
							obj.data.needInterest + "元", obj.data.loanPenalty + "元",
							obj.data.historyBill + "元", obj.data.total + "元",
							1, new OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View v) {
									VdsAgent.onClick(this, v);
									switch (v.getId()) {
									case R.id.tv_ok:
										contractDialog.dismiss();
										break;
									}
								}
							});
					contractDialog.show();
				}
				
				@Override
				public void onError(BaseJson obj, VolleyError error) {
					if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
						ToastUtils2.showToast(obj.error_message);
					}
				}
			}.crmrequest();			
		}
	}
	
	// 合同支付明细
	public void contractDetail(final LoanDetail.Data loanDetail) {
		// Reset because a new dialog is built on each call, so the toggle starts again from "not
		// shown".
		loanShown = false;
		contractDialog = new FeeDetailDialog(CostDetailActivity.this,
				"合同支付明细", loanDetail.rentSj + "元", loanDetail.commissionSj
				+ "元", loanDetail.depositSj + "元", loanDetail.allSj + "元", 0,
				new OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						switch (v.getId()) {
						case R.id.tv_loan_detail:  //贷款详情
							// A loanState of "0" means there is no loan to show. Calling equals on
							// the literal puts a null loanState into the else branch without
							// throwing.
							if("0".equals(loanDetail.loanState)){
								ToastUtils2.showToast("无贷款信息");
							}
							else{
								// The first tap fills the loan section with the amounts and flag
								// 1. The next tap clears it with empty strings and flag 0, and so
								// on.
								if(loanShown){
									contractDialog.showLoan("", "",
											"", "", 0);
									loanShown = false;
								}
								else{
									contractDialog.showLoan(loanDetail.loanAccount + "元", loanDetail.payAccount + "元",
											loanDetail.payInterest + "元", loanDetail.unPayAccount + "元", 1);
									loanShown = true;
								}							
							}
							break;
						case R.id.tv_ok:
							contractDialog.dismiss();
							break;
						}
					}
				});
		contractDialog.show();
	}
	
	// 贷款详情
	public void readLoanDetail(){
		Map<String, String> body = new HashMap<String, String>();		
		body.put("gjAccount", UserPreferences.getUser_account());
		body.put("backRentOrderId", orderId);

		new NetRequest<LoanDetail>(CostDetailActivity.this,
				"backRentHouseKeeper/getRentAndLoanInfo", body,
				LoanDetail.class) {
			@Override
			public void onSuccess(LoanDetail obj) {
				if("0".equals(obj.data.loanState)){
					ToastUtils2.showToast("无贷款信息");
				}
				else{
					if(loanShown){
						contractDialog.showLoan("", "",
								"", "", 0);
						loanShown = false;
					}
					else{
						contractDialog.showLoan(obj.data.loanAccount, obj.data.payAccount,
								obj.data.payInterest, obj.data.unPayAccount, 1);
						loanShown = true;
					}				
				}
			}
			
			@Override
			public void onError(BaseJson obj, VolleyError error) {
				if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();	
	}
	
	// 结算规则
	public void costRule() {
		// Only the OK button is handled, and it dismisses the dialog.
		ruleDialog = new RuleDialog(CostDetailActivity.this, "结算规则",
				new OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						switch (v.getId()) {
						case R.id.tv_ok:
							ruleDialog.dismiss();
							break;
						}
					}
				});
		ruleDialog.show();
	}
	
	// 更新物品赔付金额
	public void updateGoods(String allPay, List<PayList> lists, int type){
		String url = "";
		String body;
		Map<String, String> usedata = new HashMap<String, String>();	
		
		usedata.put("gjAccount", UserPreferences.getUser_account());

		if(1 == type){
			usedata.put("allGoodsActPay", allPay);
			url = "backRentHouseKeeper/updGoodsListActualPay";
		}
		if(2 == type){
			usedata.put("allExpensesActPay", allPay);
			url = "backRentHouseKeeper/updExpenseActualPay";
		}
		// The whole list is turned into one JSON string and sent as the single form field "body",
		// next to the account and the total.
		body = new Gson().toJson(lists);
		usedata.put("body", body);
		
		new NetRequest<BaseJson>(CostDetailActivity.this, url, usedata, BaseJson.class) {
			@Override
			public void onSuccess(BaseJson obj) {
				// Reloads the summary so the new actual-pay amounts show up in the labels and in
				// costData.
				loadCostDetail();
			}

			@Override
			public void onError(BaseJson obj, VolleyError error) {
				if (null != obj && !StringUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();
	}
}
