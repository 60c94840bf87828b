/*
 * Shows the fields of one work-order record (TechnicalDetailData), whichever of the data or the
 * views is ready first. setdata stores the record and fills the views only once initViews has run.
 * onActivityCreated binds the views and fills them if a record is already stored. setViewdata
 * writes the text fields, a time-limit line chosen from status and timeLeft, and up to three
 * pictures.
 */
package com.zaldevex.android.manager.workorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.TimeUtils2;

public class TechnicalOrderDetailFragment extends BaseFragment {

	private TextView classifyText; //分类
	private TextView workOrderNumText; //工单编号
	private TextView limitText; //完成时限
	private TextView handlerText; //处理人
	private TextView customerNameText; //客户姓名
	private TextView customerPhoneText; //手机号
	private TextView contractText; //合同号
	private TextView houseCodeText; //房屋编号
	private TextView houseAddressText; //房屋地址
	private TextView problemText; //问题描述
	private View rootView;
	/**
	 * Three fixed slots; any picture URLs past the third are never shown.
	 */
	private ImageView[] picImageViews = new ImageView[3];
	private LinearLayout picLayout;
	Activity activity;
	TechnicalDetailBean.TechnicalDetailData detailData;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stores getActivity() rather than the passed parameter.
		this.activity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.fragment_technical_detail, null);
		return rootView;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		// Covers the case where setdata ran before the views were bound.
		if (detailData != null) {
			setViewdata();
		}
	}
	
	public void setdata(TechnicalDetailBean.TechnicalDetailData data) {
		detailData = data;
		// A non-null classifyText shows that initViews has run; before that the record is only
		// stored.
		if (classifyText != null) {
			setViewdata();
		}
	}
	
	public void setViewdata() {
		// Joins the three category levels with dashes, e.g. "A", "B", "C" gives "A-B-C".
		classifyText.setText(detailData.consultTypeOne+"-"+detailData.consultTypeTwo+"-"+detailData.consultTypeThree);
		workOrderNumText.setText(detailData.workOrderNum);
		// For this one status, a fixed message replaces the countdown.
		if ("派单中".equals(detailData.status)) {
			this.limitText.setText("派单后开始对工单计时");
		} else {
			// timeLeft is multiplied by 1000 before formatTime. For example, 90 gives
			// formatTime(90000), and -30 gives the overdue prefix plus formatTime(30000). A value
			// of 0 takes the overdue branch.
			if (detailData.timeLeft > 0) {
				this.limitText.setText(TimeUtils2.formatTime(detailData.timeLeft*1000));
			} else {
				this.limitText.setText("已超时-" + TimeUtils2.formatTime(Math.abs(detailData.timeLeft)*1000));
			}
		}
		handlerText.setText(detailData.handleMan);
		customerNameText.setText(detailData.customerName);
		this.customerPhoneText.setText(detailData.customerTel);
		contractText.setText(detailData.contract);
		houseCodeText.setText(detailData.inventoryCode);
		houseAddressText.setText(detailData.address);
		problemText.setText(detailData.description);
		// For the five statuses listed, this blanks the time-limit text set above, overriding both
		// the countdown and the fixed message.
		switch (detailData.status) {
		case "待评价":
		case "已评价":
		case "已结束":
		case "已撤销":
		case "已退回":
			limitText.setText("");
			break;

		default:
			break;
		}
		// The picture row is shown only for a non-empty list; otherwise it stays hidden as
		// initViews left it.
		if (detailData.picList != null && detailData.picList.size()>0) {
			picLayout.setVisibility(View.VISIBLE);
			// Stops at the shorter of the list and the three slots, e.g. five URLs fill only
			// indexes 0 to 2.
			for (int i = 0; i < detailData.picList.size() && i < picImageViews.length; i++) {
				picImageViews[i].setVisibility(View.VISIBLE);//显示
				ImageLoader.getInstance().displayImage(detailData.picList.get(i), picImageViews[i]);
			}
		}
	}
	
	protected void initViews() {
		classifyText = (TextView) rootView.findViewById(R.id.tv_work_order_classify);
		workOrderNumText = (TextView) rootView.findViewById(R.id.tv_work_order_num);
		limitText = (TextView) rootView.findViewById(R.id.tv_finish_limitation);
		handlerText = (TextView) rootView.findViewById(R.id.tv_handle_person);
		customerNameText = (TextView) rootView.findViewById(R.id.tv_customer_name);
		customerPhoneText = (TextView) rootView.findViewById(R.id.tv_customer_phone);
		contractText = (TextView) rootView.findViewById(R.id.tv_contract_code);
		houseCodeText = (TextView) rootView.findViewById(R.id.tv_house_code);
		houseAddressText = (TextView) rootView.findViewById(R.id.tv_house_address);
		problemText = (TextView) rootView.findViewById(R.id.tv_problem_description);
		picImageViews[0] = (ImageView) rootView.findViewById(R.id.iv_bdUnImage_1);
		picImageViews[1] = (ImageView) rootView.findViewById(R.id.iv_bdUnImage_2);
		picImageViews[2] = (ImageView) rootView.findViewById(R.id.iv_bdUnImage_3);
		picLayout = (LinearLayout) rootView.findViewById(R.id.pic_lin);
		// Starts hidden until setViewdata finds at least one picture.
		picLayout.setVisibility(View.GONE);
	}
}
