/*
 * Lets a user look up a house by its source code, build a list of meter records with photo and
 * other attachments, and then save or submit that list. A search action on the house code field
 * goes to the presenter, which calls back into the view methods here to fill the address and
 * handover date and to reset the list through setIdAndDate. Meter rows are added or edited through
 * ActivityNavigator, and the results come back through notifyAdapter, which appends or replaces an
 * entry in meterList. The presenter must be set before any search or save, and initAdapter must
 * run before any callback touches meterAdapter.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HireMeterBean;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.CommonTipsDialog;
import com.zaldevex.android.manager.view.DelMsgDialog;
import com.zaldevex.android.manager.view.MImageDialog;

import java.util.ArrayList;
import java.util.List;

public class NewAddHireLifeBillFragment extends BaseFragment implements
		HireMeterContract.HireMeterView {

	/**
	 * Created by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
	 * views are only valid between those two calls.
	 */
	Unbinder unbinder;

	@BindView(R.id.tv_handover_date)
	TextView tvHandoverDate;
	@BindView(R.id.rl_handover_date)
	RelativeLayout rlHandoverDate;
	@BindView(R.id.et_house_code_item)
	EditText etHouseCodeItem;
	@BindView(R.id.tv_add_title)
	TextView tvAddTitle;
	@BindView(R.id.tv_address_item)
	TextView tvAddressItem;
	@BindView(R.id.addressText)
	TextView addressText;
	@BindView(R.id.lv_maintenance_list)
	NoScrollListview lvMaintenanceList;
	@BindView(R.id.ll_add_maintenance)
	LinearLayout llAddMaintenance;
	@BindView(R.id.save_meter_list)
	Button saveMeterList;
	@BindView(R.id.submit_meter_list)
	Button submitMeterList;
	@BindView(R.id.save_and_submit)
	LinearLayout saveAndSubmit;

	/**
	 * Filled only by setIdAndDate and copied into the save or submit payload, so it stays null
	 * until the presenter has resolved a house.
	 */
	private String liveHouseId;// * 房屋ID
	private String deliveryDateStr;// * 交房日期

	private HireMeterContract.HireMeterPresenter presenter;


	/**
	 * Mutated in place by clear, add, set and remove, and every change is followed by
	 * meterAdapter.notifyDataSetChanged so the list view matches it.
	 */
	private List<MeterInfo> meterList = new ArrayList<>();
	private CommonAdapter2<MeterInfo> meterAdapter;
	private DelMsgDialog deleteDialog;

	public NewAddHireLifeBillFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept in the inherited activity field because the soft-input closing, dialogs and
		// navigation calls below all take it.
		activity = getActivity();
	}

	public static NewAddHireLifeBillFragment newInstance(String args) {
		NewAddHireLifeBillFragment newAddHireLifeBillFragment = new NewAddHireLifeBillFragment();
		Bundle bundle = new Bundle();
		// The caller's argument is stored under the key "FragmentFlag" in the fragment arguments.
		bundle.putString("FragmentFlag", args);
		newAddHireLifeBillFragment.setArguments(bundle);
		return newAddHireLifeBillFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_new_add_hire_life_bill, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView has bound the views, because both calls use bound widgets, and
		// the adapter must exist before setIdAndDate or notifyAdapter can refresh it.
		findView();
		initAdapter();
	}

	@Override
	public void setPresenter(HireMeterContract.HireMeterPresenter presenter) {
		// Every house lookup and save goes through this presenter, so it has to be set before the
		// user can search or press save.
		this.presenter = StringUtils.checkNotNull(presenter);
	}

	@Override
	protected void fillData() {
	}

	@Override
	protected void findView() {
		etHouseCodeItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard search action is handled and consumed by returning true; other
				// actions return false and keep their default handling. If the trimmed code is
				// empty, a prompt toast is shown and no lookup is made.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (StringUtils.isEmpty(etHouseCodeItem.getText().toString().trim())) {
						ToastUtils2.showToast("请输入房源编号");
					} else {
						ViewUtils.closeSoftInput(activity, etHouseCodeItem);
						presenter.getHouseByHouseSourceCode(etHouseCodeItem.getText().toString().trim());
					}
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public boolean isActive() {
		return isAdded();
	}

	@Override
	public void showToast(String message) {
		ToastUtils2.showToast(message);
	}


	@Override
	public void initAdapter() {
		meterAdapter = new CommonAdapter2<MeterInfo>(getActivity(), meterList, R.layout.hirelife_meter_item) {
			@Override
			public void convert(ViewHolder2 holder, final MeterInfo meterInfo) {
				holder.setText(R.id.tv_meter_type, meterInfo.meterName);
				// Only the exact string "0" counts as no advance payment and shows the sss view;
				// any other value, including null, shows "是" and the sss2 view.
				if ("0".equals(meterInfo.isAdvancePay)) {
					holder.setText(R.id.tv_advance_pay, "否");
					holder.setVisibility(R.id.sss, View.VISIBLE);
					holder.setVisibility(R.id.sss2, View.GONE);
				} else {
					holder.setText(R.id.tv_advance_pay, "是");
					holder.setVisibility(R.id.sss, View.GONE);
					holder.setVisibility(R.id.sss2, View.VISIBLE);
				}
				holder.setText(R.id.tv_group_pay_num, meterInfo.ownerPayedDisplayNum);
				holder.setText(R.id.tv_balance, meterInfo.displayBalance);
				holder.setText(R.id.tv_meter_num, meterInfo.displayNum);
				holder.setText(R.id.tv_pay_way, meterInfo.payWayName);
				final List<MeterInfo.AttachmentListBean> imageAttachments = new ArrayList<>();
				final List<MeterInfo.AttachmentListBean> otherAttachments = new ArrayList<>();
				// Attachments are split by bizType: "1" goes to the image slots and everything
				// else goes to the grid, so types 1, 2, 1 give two images and one other.
				for (MeterInfo.AttachmentListBean item : meterInfo.attachmentList
						) {
					if ("1".equals(item.bizType)) {//图片
						imageAttachments.add(item);
					} else {
						otherAttachments.add(item);
					}
				}
				// At most two images are shown. Index 0 fills iv_empty_meter_photo and index 1
				// fills and reveals iv_meter_photo2, so with three images the third is never
				// shown, and with one image the second slot stays hidden.
				if (imageAttachments.size() == 0) {
					holder.setVisibility(R.id.iv_meter_photo2, View.GONE);
					holder.setImageResource(R.id.iv_empty_meter_photo, R.drawable.placehold_head);
				} else if (imageAttachments.size() > 0) {
					for (int i = 0; i < imageAttachments.size(); i++) {
						if (i == 0) {
							holder.setVisibility(R.id.iv_meter_photo2, View.GONE);
							holder.setImageByUrl(R.id.iv_empty_meter_photo, imageAttachments.get(i).url);
						}
						if (1 == i) {
							holder.setVisibility(R.id.iv_meter_photo2, View.VISIBLE);
							holder.setImageByUrl(R.id.iv_meter_photo2, imageAttachments.get(i).url);
						}
					}
				}
				// Non-image attachments get a fresh three-column grid and a new MeterPhotoAdapter
				// on every bind; with none, the placeholder view is shown instead.
				if (otherAttachments.size() > 0) {
					holder.setVisibility(R.id.iv_empty_meter_vedio, View.GONE);
					holder.setVisibility(R.id.rv_others_photo_video, View.VISIBLE);
					RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_others_photo_video);
					recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
					MeterPhotoAdapter meterPhotoAdapter = new MeterPhotoAdapter(activity, otherAttachments);
					recyclerView.setAdapter(meterPhotoAdapter);
					meterPhotoAdapter.notifyDataSetChanged();
				} else {
					holder.setVisibility(R.id.iv_empty_meter_vedio, View.VISIBLE);
					holder.setVisibility(R.id.rv_others_photo_video, View.GONE);
					holder.setImageResource(R.id.iv_empty_meter_vedio, R.drawable.placehold_head);
				}

				holder.setOnClickListener(R.id.iv_empty_meter_photo, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// With no images this slot shows only the placeholder, so the click does
						// nothing.
						if (imageAttachments.size() != 0) {
							showImage(imageAttachments.get(0).url);
						}
					}
				});

				holder.setOnClickListener(R.id.iv_meter_photo2, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// This reads index 1, which exists whenever this view is visible, since it
						// is shown only when the loop reaches a second image.
						showImage((imageAttachments.get(1)).url);
					}
				});
				holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Mode 1 together with the row position lets the edited result come back
						// through notifyAdapter and replace this same index.
						ActivityNavigator.startAddHireLifeMeterActivity(activity, 1, holder.getPosition(), meterInfo);
					}
				});
				holder.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showDeleteDialog(holder.getPosition());
					}
				});
			}
		};
		lvMaintenanceList.setAdapter(meterAdapter);
	}

	@Override
	public void setPropertyAddress(String address) {
		tvAddressItem.setText(address);
	}

	@Override
	public void setDeliveryDateVisible(int visible) {
		rlHandoverDate.setVisibility(visible);
	}

	@Override
	public void setDeliveryDate(String deliveryDate) {
		tvHandoverDate.setText(deliveryDate);
	}

	@Override
	public void setAddTitleVisible(int visible) {
		tvAddTitle.setVisibility(visible);
	}

	@Override
	public void setAddMaintenanceVisible(int visible) {
		llAddMaintenance.setVisibility(visible);
	}

	@Override
	public void setIdAndDate(String houseId, String date) {
		// A new house lookup discards any meters entered for the previous house.
		liveHouseId = houseId;
		deliveryDateStr = date;
		meterList.clear();
		meterAdapter.notifyDataSetChanged();
	}

	@Override
	public void showTipsDialog(String message) {
		final CommonTipsDialog dialog = new CommonTipsDialog(activity, "提示", message);
		dialog.setOnPositiveClickListener(new CommonTipsDialog.PositiveClickListener() {
			@Override
			public void onClick() {
				dialog.dismiss();
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		// The dialog is shown only while the host activity is not finishing; its button text is
		// set after show, either way.
		if (!activity.isFinishing()) {
			dialog.show();
		}
		dialog.setDialogSureText("确定");
	}

	public void showImage(String url) {
		final MImageDialog dialog = new MImageDialog(getActivity(), R.style.dialog_show_image, url, url);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Any touch on the image closes the dialog, and returning false leaves the touch
		// unconsumed.
		dialog.imageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dialog.dismiss();
				return false;
			}
		});

	}

	@Override
	public void showDeleteDialog(final int position) {
		deleteDialog = new DelMsgDialog(getActivity(), "是否删除这条信息", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
					case R.id.confirm_text:
						// The position was captured when the dialog opened. The save and submit
						// bar is hidden once the last row is removed, for example going from one
						// row to zero.
						meterList.remove(position);
						if (meterList.size() > 0) {
							saveAndSubmit.setVisibility(View.VISIBLE);
						} else {
							saveAndSubmit.setVisibility(View.GONE);
						}
						meterAdapter.notifyDataSetChanged();
						deleteDialog.dismiss();
						break;
					case R.id.cancel_text:
						deleteDialog.dismiss();
						break;
				}
			}
		});
		deleteDialog.show();
	}

	@Override
	public void notifyAdapter(int type, int listPosition, MeterInfo meterInfo) {
		// Any add or edit makes the list and the save and submit bar visible, even if they were
		// hidden after deleting every row.
		lvMaintenanceList.setVisibility(View.VISIBLE);
		saveAndSubmit.setVisibility(View.VISIBLE);
		// Type 1 comes from the edit path and overwrites the entry at listPosition; any other type
		// appends, matching the mode 0 used by the add button.
		if (1 == type) {
			meterList.set(listPosition, meterInfo);
		} else {
			meterList.add(meterInfo);
		}
		LogUtils.e("notifyAdapter", meterList.size() + "------" + meterInfo.toString());
		meterAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick({R.id.submit_meter_list, R.id.save_meter_list, R.id.ll_add_maintenance})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.save_meter_list:
				saveOrSubmitMeters(0);
				break;
			case R.id.submit_meter_list:
				saveOrSubmitMeters(1);
				break;
			case R.id.ll_add_maintenance:
				// Mode 0 with position 0 and no meter opens an empty form whose result is appended
				// by notifyAdapter.
				ActivityNavigator.startAddHireLifeMeterActivity(activity, 0, 0, null);
				break;
		}
	}

	@Override
	public void saveOrSubmitMeters(int type) {
		//type 0保存 1 送审
		LogUtils.e("saveOrSubmitMeters", "---" + type);
		HireMeterBean hireMeterBean = new HireMeterBean();
		// Data is an inner class of HireMeterBean, so it is created through an outer instance.
		HireMeterBean.Data data = hireMeterBean.new Data();

		data.liveHouseId = liveHouseId;
		data.deliveryDateStr = deliveryDateStr;
		// The same type value reaches both the payload and the presenter call below.
		data.isToApprove = type;
		// City and keeper codes come from the stored user preferences, not from this screen.
		data.cityCode = UserPreferences.getCityCode();
		data.keeperCode = UserPreferences.getUser_account();
		data.deliveryMeters = meterList;

		Gson gson = new Gson();
		// The payload is sent as a JSON string that carries the whole current meterList, including
		// each entry's attachments.
		presenter.saveOrSubmitMeters(type,gson.toJson(data));
	}

}
