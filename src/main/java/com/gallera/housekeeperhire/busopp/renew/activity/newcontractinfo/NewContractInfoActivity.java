/*
 * Shows the contract details of one renewal business opportunity and lets the user copy the
 * contract code to the clipboard. On startup, initDatas hands the launching Intent to the
 * presenter and then asks it for the contract. The presenter answers through
 * requestContractInfoSuccess or requestContractInfoFailed. On success the model is stored in
 * contractInfo and written into the text views. On failure the error message is shown. The copy
 * click reads the same stored contractInfo, so it copies nothing until a load has succeeded.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontractinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.model.NewContractInfoModel;

public class NewContractInfoActivity extends GodActivity<NewContractInfoPresenter> implements NewContractInfoContract.NewContractInfoContractView {

	/**
	 * Last model delivered by the presenter. It stays null until a request succeeds, and both the
	 * copy action and refreshContractInfo check it before use.
	 */
	private NewContractInfoModel contractInfo;
	/**
	 * Created on the first copy click and reused afterwards, with its text set again before each
	 * show.
	 */
	private Toast toast;
	/**
	 * 返回
	 */
	@BindView(13023)
	ImageView mIvBack;
	/**
	 * 标题栏
	 */
	@BindView(13740)
	TextView mMiddleTitle;
	@BindView(14102)
	ImageView mRightImg;
	/**
	 * 签约日期 / 管家到期日
	 */
	@BindView(13808)
	TextView mNewContractInfoTvSignDate;
	/**
	 * 签约日期 / 管家到期日
	 */
	@BindView(13804)
	TextView mNewContractInfoTvExpireDate;
	/**
	 * 产品类型 / 房价
	 */
	@BindView(13807)
	TextView mNewContractInfoTvProductType;
	/**
	 * 产品类型 / 房价
	 */
	@BindView(13806)
	TextView mNewContractInfoTvHousePrice;
	@BindView(13805)
	TextView mNewContractInfoTvHouseArea;
	@BindView(13803)
	TextView mNewContractInfoTvDecorLevel;
	/**
	 * 合同编号 / 复制
	 */
	@BindView(13802)
	TextView mNewContractInfoTvContractCode;

	@OnClick({13023, 13801})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back_2:
				finish();
				break;
			// Copy button. Without a loaded contract, the toast shows an error text and the
			// clipboard is left alone.
			case R.id.on_view_clicked_8:
				if (toast == null) {
					toast = Toast.makeText(this, "合同号已复制", Toast.LENGTH_SHORT);
				}
				if (contractInfo != null) {
					ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					// The label is only a description of the clip; the text placed on the
					// clipboard is the contract code from the model.
					ClipData mClipData = ClipData.newPlainText("合同号", contractInfo.getHireContractCode());
					cm.setPrimaryClip(mClipData);
					toast.setText("合同号已复制");
					toast.show();
				} else {
					toast.setText("数据错误，请稍后再试");
					toast.show();
				}
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.new_contract_info_activity;
	}

	@Override
	public NewContractInfoPresenter getPresenter() {
		return new NewContractInfoPresenter(this);
	}

	@Override
	public void initViews() {
		mMiddleTitle.setText("合同信息");
		mMiddleTitle.setVisibility(View.VISIBLE);
		mRightImg.setVisibility(View.GONE);
	}

	@Override
	public void initDatas() {
		// initData must run first, because it stores the busOppNum from the Intent that
		// requestContractInfo sends.
		mPresenter.initData(getIntent());
		mPresenter.requestContractInfo();
	}

	private void refreshContractInfo() {
		if (contractInfo == null) {
			return;
		}
		mNewContractInfoTvContractCode.setText(contractInfo.getHireContractCode());
		mNewContractInfoTvSignDate.setText(contractInfo.getSignDate());
		mNewContractInfoTvExpireDate.setText(contractInfo.getAgentEndDate());
		mNewContractInfoTvProductType.setText(contractInfo.getZaldevexVersionName());
		// The rent is concatenated with a yuan suffix; for example, a monthly rent of 3500 shows
		// as 3500元.
		mNewContractInfoTvHousePrice.setText(contractInfo.getMonthlyRent() + "元");
		mNewContractInfoTvHouseArea.setText(contractInfo.getHouseArea());
		mNewContractInfoTvDecorLevel.setText(contractInfo.getProductName());
	}

	@Override
	public void requestContractInfoSuccess(NewContractInfoModel contractInfo) {
		this.contractInfo = contractInfo;
		refreshContractInfo();
	}

	@Override
	public void requestContractInfoFailed(String errorMsg) {
		ToastUtils2.showToast(errorMsg);
	}

}
