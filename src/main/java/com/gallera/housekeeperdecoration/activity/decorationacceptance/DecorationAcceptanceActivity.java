/*
 * Edits and submits a decoration acceptance order. initDatas asks the presenter for the order by
 * hire contract code and order code. The success callback builds the left-hand title list and adds
 * one fragment per section to a shared container; selecting a title hides every fragment and shows
 * that section's fragment. The bottom button's text is the screen's state. It switches between the
 * confirm and rectify labels depending on whether any checkable fragment reports a failure, and it
 * decides which dialog opens and the isConfirm value sent on submit. Back saves the order unless
 * it is read-only, and submit first validates every checkable fragment.
 */
package com.gallera.housekeeperdecoration.activity.decorationacceptance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.adapter.AcceptanceLeftTitleAdapter;
import com.gallera.housekeeperdecoration.bean.AcceptanceOrderModel;
import com.gallera.housekeeperdecoration.bean.HouseTypeBean;
import com.gallera.housekeeperdecoration.bean.HouseTypeListBean;
import com.gallera.housekeeperdecoration.bean.RefreshDecorationAcceptanceModel;
import com.gallera.housekeeperdecoration.bean.SkuItemBean;
import com.gallera.housekeeperdecoration.databinding.DecorationActivityDecorationAcceptanceBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DecorationAcceptanceActivity extends GodActivity<AcceptanceOrderPresenterImpl> implements AcceptanceContract.AcceptanceOrderView {

    /**
     * Assigned in getViewDataBinding. Every later view access goes through it.
     */
    private DecorationActivityDecorationAcceptanceBinding binding;
    private String hireContractCode;
    private String orderCode;
    private AcceptanceLeftTitleAdapter leftTitleAdapter;
    /**
     * Maps each title item handed to the adapter to its section fragment. Selection lookups and
     * save, submit and validation all iterate or index this map, and its values come out in hash
     * order, not in the order the sections are displayed.
     */
    private HashMap<AcceptanceLeftTitleAdapter.TitleItem, Fragment> fragmentMap = new HashMap<>();
    /**
     * Created only when addItemButtonFlag is 1. While it stays null, no ownerPresentFlag is sent.
     */
    private OwnerBePresentInfoFragment ownerPresentFragment;
    /**
     * Created only when addItemButtonFlag is 1 and the order has an evaluation. While it stays
     * null, no ownerEvaluate is sent.
     */
    private OwnerEvaluationFragment ownerEvaluationFragment;
    private AcceptanceOrderModel orderModel;
    /**
     * These two labels are compared against the button's current text, so changing either one
     * changes both the dialog chosen on click and the isConfirm value sent.
     */
    private final String confirmButtonText = "发送业主确认";
    private final String rectifyButtonText = "提交整改";

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_decoration_acceptance;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public AcceptanceOrderPresenterImpl getPresenter() {
        return new AcceptanceOrderPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        if (intent != null) {
            hireContractCode = intent.getStringExtra("hireContractCode");
            orderCode = intent.getStringExtra("orderCode");
        }
    }

    @Override
    public DecorationActivityDecorationAcceptanceBinding getViewDataBinding() {
        binding = (DecorationActivityDecorationAcceptanceBinding) DataBindingUtil.setContentView(this, getLayoutId());
        return binding;
    }

    @Override
    public void initViews() {
        super.initViews();

        if (binding != null) {
            binding.titleView.setOnLeftClickListener(() -> handleLeftClick());
            binding.textView.setOnClickListener(v -> onBottomButtonClick(v));
        }
    }

    private void handleLeftClick() {
        onBackPressed();
    }

    /**
     * Before the order has loaded, the click is only tracked. A label that matches neither
     * constant also does nothing beyond tracking, and tracking runs on every path.
     */
    private void onBottomButtonClick(View v) {
        if (orderModel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String buttonText = binding.textView.getText().toString();
        if (TextUtils.equals(buttonText, confirmButtonText)) {
            DialogUtils.showBottomTwoButtonDialog(mContext, "确认提交业主确认", "请确认所有项是否全部验收通过", "取消", "提交",
                    0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            submitOrder();
                        }
                    });

        } else if (TextUtils.equals(buttonText, rectifyButtonText)) {
            String msg;
            // When flag is 1, the dialog explains that new rectification items must be agreed
            // offline; otherwise it asks for a plain confirmation.
            if (orderModel.getAddItemButtonFlag() == 1) {
                msg = "请确认所有整改项是否全部验收\n后续已提交整改项可支持持续整改\n若需新增整改项，需通过线下沟通进行整改";
            } else {
                msg = "请确认是否提交整改";
            }

            DialogUtils.showBottomTwoButtonDialog(mContext, "确认提交整改", msg, "取消", "提交",
                    0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            submitOrder();
                        }
                    });

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * If the order has not loaded or is read-only, back closes at once. Otherwise it saves first,
     * and the screen closes only when saveAcceptanceOrderSuccess is called.
     */
    @Override
    public void onBackPressed() {
        if (orderModel != null) {
            if (orderModel.getOrderReadOnlyFlag() == 1) {
                finish();
            } else {
                saveOrder();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Both codes are null if the intent was missing.
        mPresenter.getAcceptanceOrder(hireContractCode, orderCode);
    }

    @Override
    public void getAcceptanceOrderSuccess(AcceptanceOrderModel model) {
        // A null model is ignored, which leaves the screen empty and the bottom button inert.
        if (model != null) {
            orderModel = model;
            int addItemButtonFlag = model.getAddItemButtonFlag();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            List<AcceptanceLeftTitleAdapter.TitleItem> titleItems = new ArrayList<>();

            //业主到场信息
            if (addItemButtonFlag==1) {
                // The add-item title action is offered only when the order is editable.
                if (model.getOrderReadOnlyFlag()==0){
                    showAddItemButton();
                }
                AcceptanceLeftTitleAdapter.TitleItem ownerPresentTitleItem = new AcceptanceLeftTitleAdapter.TitleItem();
                ownerPresentTitleItem.setSelected(false);
                ownerPresentTitleItem.setTitle("业主到场信息");
                ownerPresentTitleItem.setId("ownerPresent");
                titleItems.add(ownerPresentTitleItem);
                // A missing presence flag is passed to the fragment as -1.
                Integer ownerPresentFlag = model.getOwnerPresentFlag();
                if(ownerPresentFlag!=null) {
                    ownerPresentFragment = OwnerBePresentInfoFragment.newInstance(ownerPresentFlag);
                }else {
                    ownerPresentFragment = OwnerBePresentInfoFragment.newInstance(-1);
                }
                fragmentMap.put(ownerPresentTitleItem, ownerPresentFragment);
                // Removes any fragment already holding this tag in its own transaction, which is
                // committed before this batch, so the tag ends up on the fragment added here.
                removeFragmentByTag(ownerPresentTitleItem.getId());
                fragmentTransaction.add(R.id.frame_layout, ownerPresentFragment,ownerPresentTitleItem.getId());
            }

            List<HouseTypeBean> houseTypeList = model.getHouseTypeList();
            if (houseTypeList != null) {
                for (int i = 0; i < houseTypeList.size(); i++) {
                    AcceptanceLeftTitleAdapter.TitleItem titleItem = new AcceptanceLeftTitleAdapter.TitleItem();
                    HouseTypeBean houseTypeBean = houseTypeList.get(i);
                    titleItem.setTitle(houseTypeBean.getRoomName());
                    titleItem.setId(houseTypeBean.getRoomId());
                    titleItem.setSelected(false);
                    titleItems.add(titleItem);
                    // The add-item flag reaches the room fragment as a string.
                    FunctionRoomFragment functionRoomFragment = FunctionRoomFragment.newInstance(houseTypeBean, model.getFixedText(), orderCode,
                            String.valueOf(model.getAddItemButtonFlag()));
                    fragmentMap.put(titleItem, functionRoomFragment);
                    removeFragmentByTag(titleItem.getId());
                    fragmentTransaction.add(R.id.frame_layout, functionRoomFragment, titleItem.getId());
                }
            }
            if (addItemButtonFlag==1) {
                //业主评价
                AcceptanceOrderModel.OwnerEvaluate ownerEvaluate = model.getOwnerEvaluate();
                if (ownerEvaluate != null) {
                    AcceptanceLeftTitleAdapter.TitleItem ownerEvaluationTitleItem = new AcceptanceLeftTitleAdapter.TitleItem();
                    ownerEvaluationTitleItem.setTitle("业主评价");
                    ownerEvaluationTitleItem.setSelected(false);
                    ownerEvaluationTitleItem.setId("ownerEvaluate");
                    titleItems.add(ownerEvaluationTitleItem);
                    ownerEvaluationFragment = OwnerEvaluationFragment.newInstance(ownerEvaluate);
                    fragmentMap.put(ownerEvaluationTitleItem, ownerEvaluationFragment);
                    removeFragmentByTag(ownerEvaluationTitleItem.getId());
                    fragmentTransaction.add(R.id.frame_layout, ownerEvaluationFragment, ownerEvaluationTitleItem.getId());
                }

            }
            // Marks the first section selected, so showSelectedFragment below has a target and the
            // other sections start hidden.
            if (titleItems.size() > 0) {
                titleItems.get(0).setSelected(true);
            }
            leftTitleAdapter = new AcceptanceLeftTitleAdapter(titleItems, () -> {
                onTitleSelected();
            });
            binding.recyclerView.setAdapter(leftTitleAdapter);
            // Commits asynchronously. The hide and show transaction from showSelectedFragment is
            // queued after it, so it runs once these fragments are added.
            fragmentTransaction.commitAllowingStateLoss();
            showSelectedFragment();
            
            // 延迟刷新提交按钮文本
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                refreshSubmitButtonDelayed();
            }, 100);
            
            // Read-only orders hide the whole bottom bar, so neither submit path can be reached.
            if (orderModel.getOrderReadOnlyFlag() == 1) {
                binding.bottomFrameLayout.setVisibility(View.GONE);
            } else {
                binding.bottomFrameLayout.setVisibility(View.VISIBLE);
            }


        }
    }

    private void onTitleSelected() {
        showSelectedFragment();
    }
    
    /**
     * 延迟执行的提交按钮刷新，Activity结束后不再刷新
     */
    private void refreshSubmitButtonDelayed() {
        if (!isFinishing()) {
            refreshSubmitButton();
        }
    }

    /**
     * 根据tag移除fragment
     * @param tag fragment的tag
     */
    private void removeFragmentByTag(String tag) {
        // Room ids come from the server, and a null or empty id skips removal.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void saveAcceptanceOrderSuccess() {
        finish();
    }

    @Override
    public void submitAcceptanceOrderSuccess(int type) {
        // The key "buttomTitle" is spelled as it stands; the result page reads these keys.
        Bundle bundle = new Bundle();
        bundle.putString("buttomTitle", "返回");
        // Type 1 shows the sent-to-owner texts. Any other value shows the rectification texts.
        if (type == 1) {
            bundle.putString("title", "确认验收");
            bundle.putString("result", "验收报告已发送业主");
            bundle.putString("resultDesc", "请耐心等待业主在业主空间确认是否验收通过");
        } else {
            bundle.putString("title", "房源整改");
            bundle.putString("result", "已提交整改单");
            bundle.putString("resultDesc", "请耐心等待项目经理/设计师完成整改\n整改进度可咨询项目经理/设计师");
        }
        ActivityRouter.open(mContext, "zaldevexCustomer://zrDecoraionModule/AcceptanceResultActivity", bundle);
        finish();
    }

    /**
     * 保存订单
     */
    private void saveOrder() {
        // Saving does not run validation, and isSubmit false leaves out addItemButtonFlag and
        // isConfirm.
        JSONObject params = buildOrderParams(false);
        mPresenter.saveAcceptanceOrder(params);
    }

    /**
     * 提交订单，需要校验
     */
    private void submitOrder() {
        if (orderModel == null) {
            return;
        }
        // If validation fails, nothing is sent. The failing fragments have already shown their
        // messages.
        if (validateFragments()) {
            JSONObject params = buildOrderParams(true);
            mPresenter.submitAcceptanceOrder(params);
        }

    }

    /**
     * 构建订单参数
     */
    private JSONObject buildOrderParams(boolean isSubmit) {
        // Each call builds a fresh map from the current fragment state instead of from orderModel,
        // so edits made inside the fragments are what gets saved.
        JSONObject orderParams = new JSONObject();
        orderParams.put("hireContractCode", hireContractCode);
        orderParams.put("orderCode", orderCode);
        orderParams.put("keeperId", UserPreferences.getUser_account());
        //业主到场信息
        if (ownerPresentFragment != null) {
            orderParams.put("ownerPresentFlag", ownerPresentFragment.ismOwnerIsPresent());
        }
        //业主评价
        if (ownerEvaluationFragment != null) {
            orderParams.put("ownerEvaluate", ownerEvaluationFragment.getmOwnerEvaluate());
        }
        //功能房
        if (fragmentMap != null) {
            // Collects the house-type bean held by each room fragment. Because the map is a
            // HashMap, the rooms are listed in hash order rather than display order.
            List<HouseTypeBean> houseTypeBeanList = new ArrayList<>();
            Collection<Fragment> fragmentList = fragmentMap.values();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof FunctionRoomFragment) {
                    FunctionRoomFragment functionRoomFragment = (FunctionRoomFragment) fragment;
                    HouseTypeBean houseTypeBean = functionRoomFragment.getmHouseTypeBean();
                    if (houseTypeBean != null) {
                        houseTypeBeanList.add(houseTypeBean);
                    }
                }
            }
            orderParams.put("houseTypeList", houseTypeBeanList);
        }
        if (isSubmit) {
            orderParams.put("addItemButtonFlag", orderModel.getAddItemButtonFlag());
            // The current label decides isConfirm: confirm gives 1 and rectify gives 0. Any other
            // text leaves the key out.
            if (TextUtils.equals(binding.textView.getText().toString(), confirmButtonText)) {
                orderParams.put("isConfirm", 1);
            } else if(TextUtils.equals(binding.textView.getText().toString(), rectifyButtonText)) {
                orderParams.put("isConfirm", 0);
            }

        }
        return orderParams;
    }

    /**
     * 显示选中的fragment
     */
    private void showSelectedFragment() {
        // Does nothing until the adapter exists and reports a selected title.
        if (leftTitleAdapter != null && fragmentMap != null) {
            AcceptanceLeftTitleAdapter.TitleItem selectedTitle = leftTitleAdapter.getSelectedTitle();
            if (selectedTitle != null) {
                Fragment targetFragment = fragmentMap.get(selectedTitle);
                // 根据标题选中对应的fragment，隐藏其他的fragment
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // 隐藏所有fragment
                Collection<Fragment> allFragments = fragmentMap.values();
                // Hides every section first, so exactly one is visible afterwards, or none if the
                // selected title has no mapped fragment.
                for (Fragment fragment : allFragments) {
                    fragmentTransaction.hide(fragment);
                }
                // 显示选中的fragment
                if (targetFragment != null) {
                    fragmentTransaction.show(targetFragment);
                }
                // 提交fragment事务
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 校验所有fragment
     */
    private boolean validateFragments() {
        boolean allValid = true;
        //校验
        if (fragmentMap != null) {
            Collection<Fragment> fragmentCollection = fragmentMap.values();
            // Checks every fragment without stopping at the first failure, so each failing section
            // shows its own toast. Fragments that are not checkable, or that return a null status,
            // count as passed.
            for (Fragment fragment : fragmentCollection) {
                if (fragment instanceof AcceptanceCheckable) {
                    AcceptanceCheckable checkable = (AcceptanceCheckable) fragment;
                    AcceptanceCheckable.CheckStatus checkStatus = checkable.checkStatus();
                    if (checkStatus != null) {
                        if (!checkStatus.passed) {
                            allValid = false;
                            ToastUtils2.showToast(checkStatus.message);
                        }
                    }
                }
            }
        }
        return allValid;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the evaluation fragment receives results forwarded from here.
        if(ownerEvaluationFragment!=null) {
            ownerEvaluationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptanceOptionChanged(RefreshDecorationAcceptanceModel event) {
        // Any non-null event schedules the same delayed, finishing-guarded refresh that runs after
        // loading.
        if (event != null) {
            // 延迟刷新提交按钮
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        refreshSubmitButton();
                    }
                }
            }, 100);
        }
    }
    
    /**
     * 显示新增验收项按钮
     */
    private void showAddItemButton() {
        binding.titleView.setRightTitle("新增验收项");
        binding.titleView.setOnRightClickListener(() -> {
            openAddAcceptancePage();
        });
    }
    
    /**
     * 打开新增验收页面
     */
    private void openAddAcceptancePage() {
        // Does nothing until the order has loaded with a room list.
        if (orderModel != null) {
            // 获取房型列表
            List<HouseTypeBean> houseTypeList = orderModel.getHouseTypeList();
            if (houseTypeList != null) {
                // 构建 HouseTypeListBean
                HouseTypeListBean houseTypeListBean = new HouseTypeListBean();
                houseTypeListBean.setSkuItemBeans(new ArrayList<>());
                // Each room is passed on as an item whose id and name are the room's id and name.
                for (int i = 0; i < houseTypeList.size(); i++) {
                    HouseTypeBean houseTypeBean = houseTypeList.get(i);
                    SkuItemBean skuItemBean = new SkuItemBean();
                    skuItemBean.setSkuId(houseTypeBean.getRoomId());
                    skuItemBean.setSkuName(houseTypeBean.getRoomName());
                    houseTypeListBean.getSkuItemBeans().add(skuItemBean);
                }
                // 跳转到新增验收页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("houseTypeList", houseTypeListBean);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrDecoraionModule/AddAcceptanceActivity", bundle);
            }
        }
    }
    
    /**
     * 刷新提交按钮
     */
    private void refreshSubmitButton() {
        // Runs after load and after each option-change event. It resets the label to confirm, then
        // switches to rectify if any checkable fragment reports noFailure false. For example,
        // three rooms with one reporting a failure produce "提交整改". This uses noFailure, while
        // validation uses passed.
        if (fragmentMap != null) {
            Collection<Fragment> fragments = fragmentMap.values();
            // 首先设置默认按钮文本
            binding.textView.setText(confirmButtonText);
            
            // 检查所有Fragment的状态，如果任何一个有不合格项就显示整改按钮
            for(Fragment fragment : fragments) {
                if (fragment instanceof AcceptanceCheckable) {
                    AcceptanceCheckable checkable = (AcceptanceCheckable) fragment;
                    AcceptanceCheckable.CheckStatus checkStatus = checkable.checkStatus();
                    if(checkStatus != null && !checkStatus.noFailure) {
                        binding.textView.setText(rectifyButtonText);
                    }
                }
            }

        }
    }
}
