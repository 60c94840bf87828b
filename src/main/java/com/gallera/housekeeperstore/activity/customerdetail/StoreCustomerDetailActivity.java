/*
 * Shows one customer's details for the customerId passed as an intent extra. Loading runs
 * initDatas → onRefresh → the presenter's getCustomerInfo → getCustomerInfoSuccess, which caches
 * the bean and rebuilds the content area from scratch with section fragments in a fixed order.
 * Pull-to-refresh and a matching StoreEvent re-run the same load. Click handlers read the cached
 * bean to start a call, to open the info-pack page with a built URL, or to prompt for a missing
 * phone; adding a visit needs only customerId.
 */
package com.gallera.housekeeperstore.activity.customerdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerDetailBinding;
import com.gallera.housekeeperstore.fragment.customerdetail.BottomLogoFragment;
import com.gallera.housekeeperstore.fragment.customerdetail.CustomerInfoFragment;
import com.gallera.housekeeperstore.fragment.customerdetail.FollowTipsNoticeFragment;
import com.gallera.housekeeperstore.fragment.customerdetail.ServiceOrderFragment;
import com.gallera.housekeeperstore.fragment.customerdetail.appintmentrecord.AppointmentRecordFragment;
import com.gallera.housekeeperstore.fragment.customerdetail.followuprecord.FollowUpRecordFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreCustomerDetailActivity extends GodActivity
		implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
		CustomerDetailContract.View2 {

	private StoreActivityStoreCustomerDetailBinding binding;
	/**
	 * Read once in fetchIntents and may be null if the extra is absent; it is sent as is to
	 * getCustomerInfo, appended to the info-pack URL, and gates the add-visit action.
	 */
	private String customerId;
	/**
	 * Kept apart from the presenter's copy and set only on a successful load with a non-null bean;
	 * while null, the call and send clicks show a toast instead.
	 */
	private CustomerDetailInfoBean customerDetail;

	@Override
	public void fetchIntents() {
		super.fetchIntents();

		customerId = getIntent().getStringExtra("customerId");
	}

	@Override
	public CustomerDetailPresenter getPresenter() {
		// A new presenter is created on every call.
		return new CustomerDetailPresenter(this);
	}

	@Override
	public StoreActivityStoreCustomerDetailBinding getViewDataBinding() {
		// Sets the content view and stores the binding that initViews and every callback
		// dereference, so this must run before them.
		binding = DataBindingUtil.setContentView(this, getLayoutId());
		return binding;
	}

	@Override
	public int getLayoutId() {
		return R.layout.store_activity_store_customer_detail;
	}

	@Override
	public void initViews() {
		super.initViews();

		// A JSONException while building the tracking payload is only printed, and view setup
		// continues.
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("keeperId", UserPreferences.getUser_account());
			TrackManager.trackEvent("StoreCustomer", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		binding.titleView.setMiddleTitle("顾客详情");
		binding.refreshLayout.setOnRefreshListener(this);
		binding.customerPhoneText.setOnClickListener(this);
		binding.bottomLayout.setOnClickListener(this);
		binding.addVisitButton.setOnClickListener(this);
	}

	@Override
	public void initDatas() {
		super.initDatas();
		// The first load uses the same path as pull-to-refresh.
		onRefresh();
	}

	@Override
	public void onRefresh() {//下拉刷新
		((CustomerDetailPresenter) mPresenter).getCustomerInfo(customerId);
	}

	/**
	 * 获取顾客详情信息成功
	 */
	@Override
	public void getCustomerInfoSuccess(CustomerDetailInfoBean detailInfoBean) {
		// The spinner stops even for a null bean, which leaves the previous content and cached
		// detail untouched.
		binding.refreshLayout.setRefreshing(false);
		synchronized (this) {
			if (null != detailInfoBean) {
				customerDetail = detailInfoBean;
				//移除所有View
				binding.contentLayout.removeAllViews();
				//清除所有Fragment
				clearFragments();
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				//跟进提示
				if (null != detailInfoBean.getFollowTips() && detailInfoBean.getFollowTips().size() > 0) {
					fragmentTransaction.add(R.id.contentLayout, FollowTipsNoticeFragment.newInstance(detailInfoBean));
				}
				//顾客信息
				fragmentTransaction.add(R.id.contentLayout, CustomerInfoFragment.getInstance(detailInfoBean));
				//预约记录
				if (null != detailInfoBean.getAppointRecord() && detailInfoBean.getAppointRecord().getList() != null
						&& detailInfoBean.getAppointRecord().getList().size() > 0) {
					fragmentTransaction.add(R.id.contentLayout, AppointmentRecordFragment.newInstance(detailInfoBean));
				}
				//跟进记录
				fragmentTransaction.add(R.id.contentLayout, FollowUpRecordFragment.newInstance(detailInfoBean));
				//顾客-服务工单信息
				fragmentTransaction.add(R.id.contentLayout, ServiceOrderFragment.getInstance(detailInfoBean));
				//底部Logo
				fragmentTransaction.add(R.id.contentLayout, BottomLogoFragment.getInstance());

				// commitAllowingStateLoss lets the commit go through after the activity state is
				// saved, at the cost of losing this change if that state is restored.
				fragmentTransaction.commitAllowingStateLoss();

				//设置已发送资料包的数量信息
				int sendedCount = detailInfoBean.getSendedAssetsCount();
				// A count of 3 shows the label with 3; zero or a negative count hides it.
				if (sendedCount > 0) {
					binding.customerTypeText.setVisibility(View.VISIBLE);
					binding.customerTypeText.setText("已发送" + sendedCount + "个");
				} else {
					binding.customerTypeText.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * 清除Fragment
	 */
	private void clearFragments() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Every fragment known to the support manager is removed, not only those inside
		// contentLayout.
		List<Fragment> fragments = fragmentManager.getFragments();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// With no fragments, no transaction is committed.
		if (fragments != null && fragments.size() > 0) {
			for (int i = 0; i < fragments.size(); i++) {
				Fragment fragment = fragments.get(i);
				if (fragment != null) {
					transaction.remove(fragment);
				}
			}
			transaction.commitAllowingStateLoss();
		}
	}

	/**
	 * 获取顾客详情信息失败
	 */
	@Override
	public void getCustomerInfoFail() {
		binding.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.customerPhoneText) {//拨打电话
			TrackManager.trackEvent("StoreCustomerCall");
			if (null != customerDetail) {
				// An empty phone leads to the prompt to complete it, and no call tips are
				// requested.
				if (HousekeeperUtils.isEmpty(customerDetail.getPhone())) {//顾客手机号未填写时弹框提示：顾客手机号未完善，请先完善顾客手机号！
					showIncompletePhoneDialog();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				((CustomerDetailPresenter) mPresenter).getCallTips();
			} else {
				ToastUtils2.showToast("未获取到顾客详情信息，请刷新后重试");
			}

		} else if (i == R.id.bottomLayout) {//发送资料包
			TrackManager.trackEvent("StoreCustomerSend");
			if (null != customerDetail) {
				String assetsUrl = customerDetail.getAssetsUrl();
				if (!HousekeeperUtils.isEmpty(assetsUrl)) {
					String storeCode = UserPreferences.getStoreCode();
					String keeperCode = UserPreferences.getUser_account();
					String url;
					// With store S1, keeper K1 and customer C1, the URL is assetsUrl +
					// "?storeCode=S1&keeperCode=K1" without a phone, or that plus
					// "&customerId=C1&itemType=1" with one.
					if (HousekeeperUtils.isEmpty(customerDetail.getPhone())) {//顾客手机号为空时不拼接customerId和itemType
						url = assetsUrl + "?storeCode=" + storeCode + "&keeperCode=" + keeperCode;
					} else {
						url = assetsUrl + "?storeCode=" + storeCode + "&keeperCode=" + keeperCode + "&customerId=" + customerId + "&itemType=1";
					}
					Bundle bundle = new Bundle();
					bundle.putString("url", url);
					bundle.putBoolean("isHideTitle", false);
					ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
				} else {
					ToastUtils2.showToast("未获取到资料包页面url");
				}
			} else {
				ToastUtils2.showToast("未获取到顾客详情信息，请刷新后重试");
			}
		} else if (i == R.id.addVisitButton) {//添加到访
			TrackManager.trackEvent("StoreCustomeAddVisit");
			// Does nothing when customerId is empty.
			if (!HousekeeperUtils.isEmpty(customerId)) {//添加到访
				Bundle bundle = new Bundle();
				bundle.putString("customerId", customerId);
				ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity", bundle);
			}
		}
	}

	/**
	 * 手机号不完整时弹框提示
	 */
	private void showIncompletePhoneDialog() {
		// Only the right button is handled; it opens the edit screen so the phone can be filled
		// in.
		DialogUtils.showBottomTwoButtonDialog(this, "",
				"顾客手机号未完善，请先完善顾客手机号！", "取消", "去完善",
				0, 0, new CommonDialog.OnDialogClickListener() {
					@Override
					public void onClickRight() {

						openEditCustomer();
					}
				});
	}

	/**
	 * 打开顾客编辑-填写手机号页面
	 */
	private void openEditCustomer() {
		// Passes the cached bean as a Serializable with isEdit set, and does nothing if details
		// never loaded.
		if (null != customerDetail) {//编辑顾客
			Bundle bundle = new Bundle();
			bundle.putBoolean("isEdit", true);
			bundle.putSerializable("detailInfo", customerDetail);
			ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity", bundle);
		}
	}

	/**
	 * 接受事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStoreEvent(StoreEvent storeEvent) {
		// Runs on the main thread and reloads the whole page through the same refresh path.
		if (StoreEvent.matchEvent(storeEvent, "EVENT_REFRESH_CUSTOMER_DETAIL_PAGE")) {//刷新顾客详情
			onRefresh();
		}
	}

	@Override
	public boolean isRegistEvent() {
		return true;
	}
}
