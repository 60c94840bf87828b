/*
 * Lets staff create a customer or edit an existing one, as chosen by the isEdit intent extra.
 * fetchIntents must run before initViews, because initViews reads isEdit and customerDetail.
 * customerDetail is the shared model that the text watchers, choice adapters and source picker
 * write into. Submitting runs local checks and asks the presenter for a conflict check;
 * checkConfictResult then calls submitCustomer, which either creates with the requirement
 * fragment's data or updates with newly picked receptionists. The result callbacks post refresh
 * events, open the customer detail page and finish, while edit mode also offers a receptionist
 * popup fed by the employee list loaded in initDatas.
 */
package com.gallera.housekeeperstore.activity.addcustomer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.adapter.StoreCustomerWeixinAdapter;
import com.gallera.housekeeperstore.adapter.StoreIsNotAdapter;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreDropDownDataBean;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreIsNotChooseBean;
import com.gallera.housekeeperstore.bean.StoreRequirementButton;
import com.gallera.housekeeperstore.bean.customer.CustomerConflictBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.event.StoreEvent;
import com.gallera.housekeeperstore.databinding.StoreActivityAddCustomerBinding;
import com.gallera.housekeeperstore.fragment.customerrequirement.StoreCustomerRequirementFragment;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperstore.utils.CustomerSourceUtils;
import com.gallera.housekeeperstore.utils.ListUtils;
import com.gallera.housekeeperstore.view.WheelPickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/编辑顾客
 */
public class StoreAddCustomerActivity extends GodActivity<AddCustomerPresenterImpl>
        implements View.OnClickListener, AddCustomerContract.AddCustomerContractView {

    /**
     * Assigned in getViewDataBinding; every view access in this class goes through it.
     */
    private StoreActivityAddCustomerBinding binding;

    private boolean isEdit;//是否是编辑

    /**
     * 0 means nothing is chosen, which happens when the visit option is deselected, and the submit
     * check rejects it.
     */
    private int visitStatus = 1; //到访状态 1  是  2 否
    /**
     * Edited in place by the text watchers, the gender and source pickers and the submit step,
     * then handed to the presenter.
     */
    private CustomerDetailInfoBean customerDetail;
    private StoreCustomerRequirementFragment requirementFragment;
    /**
     * Last text typed in the WeChat input; it is kept apart from the model until submit.
     */
    private String wechatText;
    private WheelPickerPopup sourcePopup;
    private List<StoreEmployeeBean> selectedEmployees;//已经选择的
    /**
     * Filled by getStoreAllEmployeeSuc and null until that result arrives.
     */
    private List<StoreEmployeeBean> allEmployees;
    private StoreReceptionClerkPopup clerkPopup;
    /**
     * Existing receptionist names joined by 、, reused by the popup commit handler to build the
     * label.
     */
    private String receptionistNames = "";

    /**
     * Holds the phone and WeChat choice beans shown by the contact adapter; it is sent with both
     * create and update requests.
     */
    private List<StoreIsNotChooseBean> selectedChoices = new ArrayList<>();

    @Override
    public AddCustomerPresenterImpl getPresenter() {
        return new AddCustomerPresenterImpl(this);
    }

    @Override
    public StoreActivityAddCustomerBinding getViewDataBinding() {
        // Inflates the layout and stores the binding in the field; getLayoutId names the same
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.store_activity_add_customer);
        return binding;
    }

    @Override
    public void fetchIntents() {
        // Defaults to create mode when the extra is absent.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // In edit mode the model comes from the serialized detailInfo extra; in create mode it
            // starts as an empty bean.
            customerDetail = (CustomerDetailInfoBean) getIntent().getSerializableExtra("detailInfo");
        } else {
            customerDetail=new CustomerDetailInfoBean();
        }

        // Guarantees a non-null WeChat list, because the WeChat adapter, the submit loop and the
        // replace-on-submit step all read it directly.
        if (ListUtils.isEmpty(customerDetail.getWeixins())) {
            customerDetail.setWeixins(new ArrayList<String>());
        }
    }

    @Override
    public void initViews() {
        if (isEdit) {//编辑时
            if ( customerDetail== null) return;
            TrackManager.trackEvent("StoreEditcustomer");
            binding.titleView.setMiddleTitle("编辑顾客");
            binding.relativeLayout1.setVisibility(View.GONE);
            if (!HousekeeperUtils.isEmpty(customerDetail.getName())) {
                // Names longer than ten characters are shown cut to the first ten, with the cursor
                // placed at the end. A 12-character name shows characters 0 to 9 with selection
                // 10, while the model keeps the full name because the watchers are attached later.
                if(customerDetail.getName().length()>10){
                    binding.nameEditText.setText(customerDetail.getName().substring(0, 10));
                    binding.nameEditText.setSelection(customerDetail.getName().substring(0, 10).length());
                }else{
                    binding.nameEditText.setText(customerDetail.getName());
                    binding.nameEditText.setSelection(customerDetail.getName().length());
                }
            }
            // An existing phone number is locked and greyed out, and its input row is shown so the
            // submit checks treat phone as chosen. Without a number the field stays editable.
            if (HousekeeperUtils.isEmpty(customerDetail.getPhone())) {
                binding.phoneEditText.setEnabled(true);
            } else {
                binding.phoneEditText.setText(customerDetail.getPhone());
                binding.phoneEditText.setEnabled(false);
                binding.relativeLayout2.setVisibility(View.VISIBLE);
                binding.phoneEditText.setTextColor(ContextCompat.getColor(this, R.color.su_C2C2C2));
            }
            // The list of existing WeChat IDs is shown only when it has at least one entry, and
            // its visibility decides whether submit checks each ID.
            if (ListUtils.isEmpty(customerDetail.getWeixins())) {
                binding.recyclerView4.setVisibility(View.GONE);
            } else {
                binding.recyclerView4.setVisibility(View.VISIBLE);
            }
            // Source is read-only when editing: it is greyed out with its drawables removed, and
            // onClick ignores taps on it while isEdit is true.
            binding.textView6.setText(customerDetail.getSource());
            binding.textView6.setTextColor(ContextCompat.getColor(this, R.color.su_C2C2C2));
            binding.textView6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Editing hides the requirement fragment container and shows the receptionist row
            // instead; tapping that row's label opens the clerk popup.
            binding.contentFrame.setVisibility(View.GONE);
            binding.relativeLayout3.setVisibility(View.VISIBLE);
            binding.textView3.setOnClickListener(this);
        } else {//新增时
            TrackManager.trackEvent("StoreAddcustomer");
            binding.titleView.setMiddleTitle("添加顾客");
            binding.contentFrame.setVisibility(View.VISIBLE);
            // Only create mode builds the requirement fragment, so requirementFragment stays null
            // when editing.
            requirementFragment =
                    StoreCustomerRequirementFragment.newInstance(0);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, requirementFragment);
            // commitAllowingStateLoss does not throw if state has already been saved, at the cost
            // of possibly losing this transaction.
            transaction.commitAllowingStateLoss();
            binding.phoneEditText.setEnabled(true);
            binding.phoneEditText.setTextColor(ContextCompat.getColor(this, R.color.store_red));
            binding.textView6.setTextColor(ContextCompat.getColor(this, R.color.store_red));
            binding.relativeLayout3.setVisibility(View.GONE);
        }

        // The watchers are attached after the prefilled text is set, so prefilled values do not
        // fire them; the adapters read the model as it was filled in above.
        bindTextWatchers();
        initAdapters();
        initSourcePopup();
        bindClickListeners();
    }

    @Override
    public void initDatas() {
        if (isEdit) {
            if (customerDetail != null && customerDetail.receptionistList != null) {
                String names = "";
                // Joins receptionist names with 、 and no trailing separator, so A, B and C give
                // A、B、C.
                for (int i = 0; i < customerDetail.receptionistList.size(); i++) {
                    StoreEmployeeBean employeeBean = customerDetail.receptionistList.get(i);
                    if (i == customerDetail.receptionistList.size() - 1) {
                        names += employeeBean.employeeName;
                    } else {
                        names += employeeBean.employeeName + "、";
                    }
                }

                receptionistNames = names;
                binding.textView3.setText(names);
            }

            // Loads the store's employees for the clerk popup. If the popup is opened before they
            // arrive, it receives a null list.
            mPresenter.getStoreAllEmployee();
        }
    }

    private void bindTextWatchers() {
        // Each watcher writes straight into the model or field, so the submit checks see the last
        // typed values rather than reading the views.
        binding.nameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                customerDetail.setName(s.toString());
            }
        });

        binding.phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                customerDetail.setPhone(s.toString());
            }
        });
        // The address field serves as the WeChat input: its text goes to wechatText, not into the
        // model.
        binding.addressEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                wechatText = s.toString();
            }
        });
    }

    private void initAdapters() {
        // The visit options carry codes 1 and 2, matching visitStatus; with the default of 1,
        // visited starts selected.
        List<StoreIsNotChooseBean> list = new ArrayList<>();
        list.add(new StoreIsNotChooseBean("已到访", 1, visitStatus == 1));
        list.add(new StoreIsNotChooseBean("未到访", 2, visitStatus == 2));
        StoreIsNotAdapter adapter = new StoreIsNotAdapter(R.layout.item_store_choise, list);
        adapter.setOnSelectListener(bean -> onVisitSelected(bean));
        binding.recyclerView2.setAdapter(adapter);

        // A contact method already on file starts selected and cannot be unselected. One that is
        // missing starts unselected and can be toggled.
        StoreIsNotChooseBean phoneBean = new StoreIsNotChooseBean("手机", 1, !HousekeeperUtils.isEmpty(customerDetail.getPhone()));
        phoneBean.setAllowCancel(HousekeeperUtils.isEmpty(customerDetail.getPhone()));

        StoreIsNotChooseBean wechatBean = new StoreIsNotChooseBean("微信", 2, !ListUtils.isEmpty(customerDetail.getWeixins()));
        wechatBean.setAllowCancel(ListUtils.isEmpty(customerDetail.getWeixins()));

        selectedChoices.add(phoneBean);
        selectedChoices.add(wechatBean);

        // The contact adapter is told whether this is edit mode and allows both options to be
        // selected at once.
        StoreIsNotAdapter adapter1 = new StoreIsNotAdapter(R.layout.item_store_choise, selectedChoices);
        adapter1.setIsEdit(isEdit);
        adapter1.setIsMultiSelectable(true);
        adapter1.setOnSelectListener(bean -> onContactSelected(bean));
        binding.recyclerView1.setAdapter(adapter1);

        StoreCustomerWeixinAdapter adapter2 = new StoreCustomerWeixinAdapter(customerDetail.getWeixins());
        binding.recyclerView4.setAdapter(adapter2);


        // Gender codes 1 and 2 are matched against the model, so any other stored value leaves
        // both options unselected.
        List<StoreIsNotChooseBean> genders = new ArrayList<>();
        //1-男,2-女
        genders.add(new StoreIsNotChooseBean("男", 1, customerDetail.getGender() == 1));
        genders.add(new StoreIsNotChooseBean("女", 2, customerDetail.getGender() == 2));
        StoreIsNotAdapter adapter3 = new StoreIsNotAdapter(R.layout.item_store_choise, genders);
        adapter3.setOnSelectListener(bean -> onGenderSelected(bean));
        binding.recyclerView3.setAdapter(adapter3);
    }

    /**
     * A null bean, which is the deselect case, sets visitStatus to 0, and the submit check then
     * rejects the form.
     */
    private void onVisitSelected(StoreIsNotChooseBean bean) {
        if (bean != null) {
            visitStatus = bean.getItemPosition();
        } else {
            visitStatus = 0;
        }
    }

    /**
     * Shows or hides the phone and WeChat input rows. Submit later uses the visibility of those
     * rows as the record of which contact methods were chosen.
     */
    private void onContactSelected(StoreIsNotChooseBean bean) {
        if ("手机".equals(bean.getItemName())) {
            if (bean.isSelect()) {
                binding.relativeLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLayout2.setVisibility(View.GONE);
            }
        }

        if ("微信".equals(bean.getItemName())) {
            if (bean.isSelect()) {
                binding.relativeLayout4.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLayout4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Deselecting stores gender 0, which is neither of the two offered codes.
     */
    private void onGenderSelected(StoreIsNotChooseBean bean) {
        if (bean != null) {
            customerDetail.setGender(bean.getItemPosition());
        } else {
            customerDetail.setGender(0);
        }
    }

    /**
     * The wheel lists source names in the order of CustomerSourceUtils' data, and onSourceSelected
     * relies on that order when it maps a position back.
     */
    private void initSourcePopup() {
        sourcePopup = new WheelPickerPopup();
        sourcePopup.init(this);
        sourcePopup.setPopTitle("顾客来源");
        List<String> list = new ArrayList<>();
        for (StoreDropDownDataBean bean : CustomerSourceUtils.getCutomerSourceData())
            list.add(bean.getName());
        sourcePopup.setPopList(list);
        sourcePopup.setOnConfirmPopListener(position -> onSourceSelected(position));
    }

    /**
     * Looks up the same source list by position to store both code and name on the model and to
     * show the name. For example, position 2 maps to the third entry.
     */
    private void onSourceSelected(int position) {
        customerDetail.setSourceCode(CustomerSourceUtils.getCutomerSourceData().get(position).getId());
        customerDetail.setSource(CustomerSourceUtils.getCutomerSourceData().get(position).getName());
        binding.textView6.setText(CustomerSourceUtils.getCutomerSourceData().get(position).getName());
        sourcePopup.hidePop();
    }

    private void bindClickListeners() {
        binding.textView6.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.titleView.setOnLeftClickListener(() -> confirmExit());
    }

    /**
     * Nothing is saved on exit; only the right button's handler finishes the activity.
     */
    private void confirmExit() {
        DialogUtils.showBottomTwoButtonDialog(this, "",
                "返回后内容不保存，确认返回？", "取消", "确认", 0, 0, new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.textView6) {//顾客来源
            if (!isEdit) {
                ViewHelper.closeSoftInput(this, binding.titleView);
                sourcePopup.showPop(binding.textView6);
            }
        } else if (v.getId() == R.id.textView5) {//提交
            // The checks run in order and stop at the first failure with a toast. Only this visit
            // check also reports the click to the tracking SDK before returning.
            if (visitStatus == 0) {
                ToastUtils2.showToast("请选择顾客是否到访门店后提交");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (HousekeeperUtils.isEmpty(customerDetail.getName())) {
                ToastUtils2.showToast("请填写姓名后提交");
                return;
            }

            // Phone is required, and must pass phoneCheck, only while its row is visible, meaning
            // phone was chosen or is already on file.
            if (binding.relativeLayout2.getVisibility() == View.VISIBLE) {
                if (HousekeeperUtils.isEmpty(customerDetail.getPhone())) {
                    ToastUtils2.showToast("请填写手机号后提交");
                    return;
                }
            }

            if (binding.relativeLayout2.getVisibility() == View.VISIBLE) {
                if (!HousekeeperUtils.phoneCheck(customerDetail.getPhone())) {
                    ToastUtils2.showToast("请填写正确手机号");
                    return;
                }
            }

            // A visible WeChat row needs typed text, and the visible list of existing IDs must
            // have no empty entry.
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(wechatText)) {
                    ToastUtils2.showToast("请填写微信号后提交");
                    return;
                }
            }

            if (binding.recyclerView4.getVisibility() == View.VISIBLE) {
                List<String> weixins = customerDetail.getWeixins();
                for (String wx : weixins) {
                    if (TextUtils.isEmpty(wx)) {
                        ToastUtils2.showToast("请填写微信号后提交");
                        return;
                    }
                }
            }

            if (HousekeeperUtils.isEmpty(customerDetail.getSource())) {
                ToastUtils2.showToast("请选择顾客来源后提交");
                return;
            }

            // Typed WeChat text replaces the whole existing WeChat list with that single ID before
            // the request is built.
            if (binding.relativeLayout4.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(wechatText)) {
                    customerDetail.getWeixins().clear();
                    customerDetail.getWeixins().add(wechatText);
                }
            }

            // The result of the conflict check arrives in checkConfictResult, which decides
            // whether and how to submit.
            mPresenter.checkConfict(customerDetail);
        } else if (v.getId() == R.id.textView3) {
            // The popup is built once and reused, so its state carries over between openings.
            if (clerkPopup == null) {
                clerkPopup = new StoreReceptionClerkPopup(this, commitListener);
            }
            if (customerDetail != null) {
                // Marks each loaded employee whose employeeId matches a current receptionist as
                // both preselected and selected. They then show as ticked but are not treated as
                // new picks on commit, and the flags stay set on these shared objects.
                if (customerDetail.receptionistList != null && customerDetail.receptionistList.size() > 0) {//选择带入 之前的select 重置状态
                    if (allEmployees != null && allEmployees.size() > 0) {
                        for (int i = 0; i < allEmployees.size(); i++) {
                            StoreEmployeeBean cb = allEmployees.get(i);
                            for (int j = 0; j < customerDetail.receptionistList.size(); j++) {
                                StoreEmployeeBean tb=customerDetail.receptionistList.get(j);
                                if (cb.employeeId != null && cb.employeeId.equals(tb.employeeId)) {
                                    cb.isPreSelect = true;
                                    cb.isSelect = true;
                                }
                            }
                        }
                    }
                }
                // Receives the loaded list, or null if the employees have not arrived yet.
                clerkPopup.setList(allEmployees);
            }
            clerkPopup.showAtLocation(binding.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Handles the popup's confirm by rebuilding selectedEmployees from the returned list and
     * updating the receptionist label.
     */
    StoreReceptionClerkPopup.OnCommitListener commitListener = new StoreReceptionClerkPopup.OnCommitListener() {
        @Override
        public void onCommitClick(List<StoreEmployeeBean> list) {
            if (selectedEmployees == null) selectedEmployees = new ArrayList<>();
            selectedEmployees.clear();
            if (list != null && list.size() > 0) {
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    StoreEmployeeBean cb = list.get(i);
                    // Only newly ticked employees count. Each one is stamped with the current city
                    // code, store code and stored store name before it is kept.
                    if (cb.isSelect && !cb.isPreSelect) {//需要区分是 是否是预选中的
                        ids.append(cb.employeeName);
                        ids.append("、");
                        cb.setCityCode(UserPreferences.cityCode);
                        cb.setStoreCode(UserPreferences.storeCode);
                        cb.setStoreName(PreferenceUtils.getInstance().getString("StoreName"));
                        selectedEmployees.add(cb);
                    }
                }
                // When there are new picks and existing receptionists, the label is each new name
                // followed by 、 and then the old names, so D plus existing A、B shows D、A、B. With
                // new picks only, the trailing separator is removed, giving D、E.
                if (selectedEmployees.size() > 0) {
                    if (customerDetail != null && customerDetail.receptionistList != null && customerDetail.receptionistList.size() > 0) {//有选择 有历史数据
                        ids.append(receptionistNames);
                    } else if(!HousekeeperUtils.isEmpty(ids.toString())) {
                            ids.deleteCharAt(ids.length() - 1);
                    }else{
                        ids.append("请选择");
                    }

                } else {
                    // With no new picks, the label falls back to the existing names, or to 请选择
                    // when there are none.
                    if (customerDetail != null && customerDetail.receptionistList != null && customerDetail.receptionistList.size() > 0) {
                        ids.append(receptionistNames);
                    } else {
                        ids.append("请选择");
                    }
                }
                binding.textView3.setText(ids.toString());
            } else {
                // A null or empty list gives the same fallback label.
                if (customerDetail != null && customerDetail.receptionistList != null && customerDetail.receptionistList.size() > 0) {
                    binding.textView3.setText(receptionistNames);
                } else {
                    binding.textView3.setText("请选择");
                }
            }

        }
    };


    @Override
    public void createCustomerResult(CustomerCreateResultBean bean) {
        if (bean == null) return;

        // A non-empty existing-customer message is shown as a long toast, whichever branch
        // follows.
        if (bean.getErrHintInfo() != null && !HousekeeperUtils.isEmpty(bean.getErrHintInfo().getExistErrInfo())) {
            @SuppressLint("ShowToast") Toast mToast = Toast.makeText(mContext, null, Toast.LENGTH_LONG);
            mToast.setText(bean.getErrHintInfo().getExistErrInfo());
            mToast.show();
        }
        // When errors are to be shown, the hint info and customer ID go to the requirement
        // fragment. A missing hint info gives a generic failure toast instead.
        if (bean.getIsShowErrInfo() == 1) {//显示错误信息
            if (bean.getErrHintInfo() == null) {
                ToastUtils2.showToast("创建顾客失败");
                return;
            }
            requirementFragment.setErrHintInfo(true, bean.getErrHintInfo(), bean.getCustomerId());
        } else {//全部新建成功
            // Full success posts a list refresh, opens the new customer's detail page by router
            // URL with its ID, and closes this screen.
            EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
            Bundle bundle = new Bundle();
            bundle.putString("customerId", bean.getCustomerId());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", bundle);
            finish();
        }
    }

    @Override
    public void updateCustomerSuccess() {
        // Posts both refresh events, then opens the detail page for the edited customer's ID and
        // finishes.
        ToastUtils2.showToast("保存成功");
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"));//编辑成功后刷新上一页
        EventBus.getDefault().post(new StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"));
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerDetail.getId());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", bundle);
        finish();
    }

    @Override
    public void getStoreAllEmployeeSuc(StoreAllEmployeeBean bean) {
        if (bean != null) {
            // A null result leaves allEmployees unchanged.
            allEmployees = bean.list;
        }
    }

    @Override
    public void checkConfictResult(CustomerConflictBean bean) {
        if (bean == null) return;
        // hasErr 1 means a conflict. Level 0 offers cancel or merge, and merge submits with
        // operate 2; level 1 shows a single acknowledge button and submits nothing; any other
        // level shows only the message. No conflict submits with operate 0.
        if (bean.getHasErr() == 1) {//冲突
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent(bean.getConflictErr());
            if (bean.getErrLevel() == 0) {//自由操作
                dialog.setLeftButton("取消");
                dialog.setRightButton("合并");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        submitCustomer(2);
                    }
                });
            } else if (bean.getErrLevel() == 1) {//提示
                dialog.setSingleBottom(true);
                dialog.setRightButton("知道了");
            }
            dialog.show();
        } else {
            submitCustomer(0);
        }
    }

    private void submitCustomer(int operate) {
        if (isEdit) {
            // Edit mode sends only the newly picked receptionists, which are null if the popup was
            // never confirmed, together with the model, the operate code and the contact choices.
            mPresenter.updateCustomer(selectedEmployees, customerDetail, operate,selectedChoices);
        } else {
            ArrayList<Integer> requirements = new ArrayList<>();

            // Collects the codes of the selected requirement buttons from the fragment; if buttons
            // with codes 3 and 5 are selected, the list is [3, 5].
            for (StoreRequirementButton button : requirementFragment.getStoreRequirementButtons()) {
                if (button.isSelect())
                    requirements.add(button.getButtonCode());
            }

            // Create also passes the typed WeChat text and the visit status separately, plus the
            // fragment's requirement info.
            mPresenter.creatCustomer(customerDetail, wechatText, visitStatus, requirements,
                    requirementFragment.getCustomerRequirementInfo(), operate, selectedChoices);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards to the requirement fragment only request codes 4 or 5 with result code 3 and
        // non-null data.
        if ((requestCode == 4
                || requestCode == 5)
                && resultCode == 3 && data != null) {
            requirementFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_add_customer;
    }

}
