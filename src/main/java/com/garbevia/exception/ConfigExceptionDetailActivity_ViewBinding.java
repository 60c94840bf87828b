/*
 * Binds the views of ConfigExceptionDetailActivity's layout to the activity's fields and routes
 * six clickable views to its onViewClicked method. The constructor either takes a root view or
 * falls back to the window's decor view, then looks up each id and writes the view straight into
 * the activity. For the clickable views it also keeps the view in a private field and attaches a
 * debouncing listener. unbind may run once, after which every bound field is null and those six
 * listeners are detached; a second call throws.
 */
package com.garbevia.exception;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.R;

public class ConfigExceptionDetailActivity_ViewBinding implements Unbinder {

	/**
	 * Activity being bound. It is null after unbind, which is how a repeated unbind is detected.
	 */
	private ConfigExceptionDetailActivity target;

	/**
	 * The six clickable views are held here only so that unbind can remove their listeners after
	 * the activity's own fields are nulled.
	 */
	private View hireContractCodeView;
	private View addressView;
	private View contactView;
	private View zoContactView;
	private View rejectView;
	private View confirmView;

	@UiThread
	public ConfigExceptionDetailActivity_ViewBinding(ConfigExceptionDetailActivity target) {
		// Uses the window's decor view as the search root, so the activity's content must already
		// be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConfigExceptionDetailActivity_ViewBinding(ConfigExceptionDetailActivity target, View source) {
		this.target = target;

		// view is reused as scratch for each clickable lookup. findRequiredView fetches it
		// untyped, castView checks its class, and the same view is then stored and given a
		// listener.
		View view;
		// Every required lookup throws IllegalStateException naming the field when the id is
		// missing under source or the view has another class, so a layout lacking any of these ids
		// cannot be bound.
		target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
		target.tvHireContractTitle = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_title, "field 'tvHireContractTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_hire_contract_code, "field 'tvHireContractCode' and method 'onViewClicked'");
		target.tvHireContractCode = Utils.castView(view, R.id.tv_hire_contract_code, "field 'tvHireContractCode'", TextView.class);
		hireContractCodeView = view;
		// Each listener forwards the clicked view to target.onViewClicked, which receives the view
		// so it can tell the six sources apart. The debouncing base drops clicks that follow
		// another click too closely, before doClick runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// This captures the constructor parameter rather than the this.target field.
				target.onViewClicked(clicked);
			}
		});
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvRoomNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_num_title, "field 'tvRoomNumTitle'", TextView.class);
		target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
		target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
		// The address text is the second clickable view.
		view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
		target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
		addressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
		target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
		target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
		target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
		target.tvSecondReason = Utils.findRequiredViewAsType(source, R.id.tv_second_reason, "field 'tvSecondReason'", TextView.class);
		target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.linTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'linTime'", LinearLayout.class);
		target.tvConfig = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tvConfig'", TextView.class);
		target.tvConfigName = Utils.findRequiredViewAsType(source, R.id.tv_config_name, "field 'tvConfigName'", TextView.class);
		// Id iv_contact lands in the field tvContact as an ImageView. castView checks that class,
		// so the layout view must be an ImageView or a subclass.
		view = Utils.findRequiredView(source, R.id.iv_contact, "field 'tvContact' and method 'onViewClicked'");
		target.tvContact = Utils.castView(view, R.id.iv_contact, "field 'tvContact'", ImageView.class);
		contactView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvZoConfigName = Utils.findRequiredViewAsType(source, R.id.tv_zo_config_name, "field 'tvZoConfigName'", TextView.class);
		// The other contact view, also an ImageView despite the tv prefix of its field name.
		view = Utils.findRequiredView(source, R.id.tv_zo_contact, "field 'tvZoContact' and method 'onViewClicked'");
		target.tvZoContact = Utils.castView(view, R.id.tv_zo_contact, "field 'tvZoContact'", ImageView.class);
		zoContactView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// The divider is bound as a plain View, so no class check applies.
		target.divider = Utils.findRequiredView(source, R.id.content_divider, "field 'divider'");
		// The reject and confirm buttons are the last two clickable views and share onViewClicked
		// with the rest.
		view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
		target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
		rejectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
		target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// From here on the views are for display or input only and get no listeners from this
		// binding.
		target.mllEditableZe = Utils.findRequiredViewAsType(source, R.id.mll_editable_ze, "field 'mllEditableZe'", LinearLayout.class);
		target.mllNoEditableZe = Utils.findRequiredViewAsType(source, R.id.mll_no_editable_ze, "field 'mllNoEditableZe'", LinearLayout.class);
		// The radio group and the two radio buttons bound below are looked up separately; this
		// binding does not link them.
		target.mRgVoucherRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_voucher_radio_group, "field 'mRgVoucherRadioGroup'", RadioGroup.class);
		target.mllZeCheckDetal = Utils.findRequiredViewAsType(source, R.id.mll_ze_check_detal, "field 'mllZeCheckDetal'", LinearLayout.class);
		target.mllZoCheckDetal = Utils.findRequiredViewAsType(source, R.id.mll_zo_check_detal, "field 'mllZoCheckDetal'", LinearLayout.class);
		target.mllZeDetailShow = Utils.findRequiredViewAsType(source, R.id.mll_ze_detail_show, "field 'mllZeDetailShow'", LinearLayout.class);
		target.tvZeRemark = Utils.findRequiredViewAsType(source, R.id.tv_ze_remark, "field 'tvZeRemark'", TextView.class);
		target.tvExceptionZeRemarkT = Utils.findRequiredViewAsType(source, R.id.tv_exception_ze_remark_t, "field 'tvExceptionZeRemarkT'", TextView.class);
		target.tvExceptionZoRemarkT = Utils.findRequiredViewAsType(source, R.id.tv_exception_zo_remark_t, "field 'tvExceptionZoRemarkT'", TextView.class);
		// The only editable text field in the binding.
		target.etZoRemark = Utils.findRequiredViewAsType(source, R.id.et_zo_remark, "field 'etZoRemark'", EditText.class);
		target.rbZoVoucher = Utils.findRequiredViewAsType(source, R.id.rb_zo_voucher, "field 'rbZoVoucher'", RadioButton.class);
		target.rbZeVoucher = Utils.findRequiredViewAsType(source, R.id.rb_ze_voucher, "field 'rbZeVoucher'", RadioButton.class);
		target.mTvZePhoto = Utils.findRequiredViewAsType(source, R.id.tv_ze_photo, "field 'mTvZePhoto'", TextView.class);
		// Title and RecyclerView fields follow for each attachment list: the photo and video
		// lists, the two upload lists, and the ze and zo check lists.
		target.mRvConfigExceptionDetailZePic = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_ze_pic, "field 'mRvConfigExceptionDetailZePic'", RecyclerView.class);
		target.mTvZeVideo = Utils.findRequiredViewAsType(source, R.id.tv_ze_video, "field 'mTvZeVideo'", TextView.class);
		target.mRvConfigExceptionDetailZeVideo = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_ze_video, "field 'mRvConfigExceptionDetailZeVideo'", RecyclerView.class);
		target.mRvConfigExceptionDetailUplodaPic = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_uploda_pic, "field 'mRvConfigExceptionDetailUplodaPic'", RecyclerView.class);
		target.mRvConfigExceptionDetailUploadVideo = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_upload_video, "field 'mRvConfigExceptionDetailUploadVideo'", RecyclerView.class);
		target.mTvZeCheckPhoto = Utils.findRequiredViewAsType(source, R.id.tv_ze_check_photo, "field 'mTvZeCheckPhoto'", TextView.class);
		target.mRvConfigExceptionDetailCheckZePic = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_check_ze_pic, "field 'mRvConfigExceptionDetailCheckZePic'", RecyclerView.class);
		target.mTvZeCheckVideo = Utils.findRequiredViewAsType(source, R.id.tv_ze_check_video, "field 'mTvZeCheckVideo'", TextView.class);
		target.mRvConfigExceptionDetailCheckZeVideo = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_check_ze_video, "field 'mRvConfigExceptionDetailCheckZeVideo'", RecyclerView.class);
		target.mTvZoCheckPhoto = Utils.findRequiredViewAsType(source, R.id.tv_zo_check_photo, "field 'mTvZoCheckPhoto'", TextView.class);
		target.mRvConfigExceptionDetailCheckZoPic = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_check_zo_pic, "field 'mRvConfigExceptionDetailCheckZoPic'", RecyclerView.class);
		target.mTvZoCheckVideo = Utils.findRequiredViewAsType(source, R.id.tv_zo_check_video, "field 'mTvZoCheckVideo'", TextView.class);
		target.mRvConfigExceptionDetailCheckZoVideo = Utils.findRequiredViewAsType(source, R.id.rv_config_exception_detail_check_zo_video, "field 'mRvConfigExceptionDetailCheckZoVideo'", RecyclerView.class);
		// Fields are assigned one by one, so if any lookup above throws, the earlier fields are
		// already set on the activity.
		target.mTvZeShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_ze_show_title, "field 'mTvZeShowTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConfigExceptionDetailActivity target = this.target;
		// Reading the field into a local first lets the method clear this.target before touching
		// the views while it keeps using the activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is nulled, the plain ones and the clickable ones
		// alike.
		target.mCommonTitle = null;
		target.tvHireContractTitle = null;
		target.tvHireContractCode = null;
		target.tvStatus = null;
		target.tvRoomNumTitle = null;
		target.tvRoomNum = null;
		target.tvAddressTitle = null;
		target.tvAddress = null;
		target.tvStartTimeTitle = null;
		target.tvStartTime = null;
		target.tvReasonTitle = null;
		target.tvReason = null;
		target.tvSecondTitle = null;
		target.tvSecondReason = null;
		target.tvEndTimeTitle = null;
		target.tvEndTime = null;
		target.linTime = null;
		target.tvConfig = null;
		target.tvConfigName = null;
		target.tvContact = null;
		target.tvZoConfigName = null;
		target.tvZoContact = null;
		target.divider = null;
		target.tvReject = null;
		target.tvConfirm = null;
		target.mllEditableZe = null;
		target.mllNoEditableZe = null;
		target.mRgVoucherRadioGroup = null;
		target.mllZeCheckDetal = null;
		target.mllZoCheckDetal = null;
		target.mllZeDetailShow = null;
		target.tvZeRemark = null;
		target.tvExceptionZeRemarkT = null;
		target.tvExceptionZoRemarkT = null;
		target.etZoRemark = null;
		target.rbZoVoucher = null;
		target.rbZeVoucher = null;
		target.mTvZePhoto = null;
		target.mRvConfigExceptionDetailZePic = null;
		target.mTvZeVideo = null;
		target.mRvConfigExceptionDetailZeVideo = null;
		target.mRvConfigExceptionDetailUplodaPic = null;
		target.mRvConfigExceptionDetailUploadVideo = null;
		target.mTvZeCheckPhoto = null;
		target.mRvConfigExceptionDetailCheckZePic = null;
		target.mTvZeCheckVideo = null;
		target.mRvConfigExceptionDetailCheckZeVideo = null;
		target.mTvZoCheckPhoto = null;
		target.mRvConfigExceptionDetailCheckZoPic = null;
		target.mTvZoCheckVideo = null;
		target.mRvConfigExceptionDetailCheckZoVideo = null;
		target.mTvZeShowTitle = null;

		// Listeners are removed from the stored views, which are then dropped. Without this, a
		// removed screen's views would still forward clicks to the activity.
		hireContractCodeView.setOnClickListener(null);
		hireContractCodeView = null;
		addressView.setOnClickListener(null);
		addressView = null;
		contactView.setOnClickListener(null);
		contactView = null;
		zoContactView.setOnClickListener(null);
		zoContactView = null;
		rejectView.setOnClickListener(null);
		rejectView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
