/*
 * Collects a new business-opportunity record (contact name, mobile and fixed phone, address,
 * first- and second-level source, remark, recommender) and drives it through AddBusoppPresenter,
 * which this view calls into and which reports back through the View2 callbacks. The user picks an
 * address on a result screen, then a level-1 source dialog (type 20), then a level-2 dialog (type
 * 21) that is requested with the chosen level1Id. Confirm validates the form and asks the
 * presenter for matching keepers. Submit validates and asks for a permission check. level1Id,
 * level2Id, agentPhone and the two recommender flags are written by dialog picks and returned
 * results, and are read at validation and creation time.
 */
package com.gallera.housekeeperhire.busopp.addbusopp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.KeeperListAdapter;
import com.gallera.housekeeperhire.adapter.SurveyConfigIsNotAdapter;
import com.gallera.housekeeperhire.model.BusOppStateBean;
import com.gallera.housekeeperhire.model.GetKeeperInfoById;
import com.gallera.housekeeperhire.model.GetUserInfoByCondition;
import com.gallera.housekeeperhire.model.KeepInfos;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.utils.FastClickUtils;
import com.gallera.housekeeperhire.utils.InputFilterHelper;
import com.gallera.housekeeperhire.utils.TextWatchers;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 添加商机
 */
public class AddBusoppActivity extends GodActivity<AddBusoppPresenter> implements AddBusoppContract.View2 {

    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.ed_ContactName)
    TwoDecimalPlacesEditText mEdtContactName;
    @BindView(R2.id.ed_FixedPhoneNumber)
    TwoDecimalPlacesEditText mEdtFixedPhone;
    @BindView(R2.id.ed_ContactNumber)
    TwoDecimalPlacesEditText mEdtContactPhone;
    @BindView(R2.id.et_FollowAdd_remark)
    EditText mEtFollowAddRemark;
    @BindView(R2.id.tv_house_address)
    TextView mTvHouseAddress;
    @BindView(R2.id.tv_PickOne)
    TextView mTvPickOne;
    @BindView(R2.id.tv_PickTwo)
    TextView mTvPickTwo;
    @BindView(R2.id.ll_TwoBtn)
    LinearLayout mLlTwoBtn;
    /**
     * Id of the chosen level-1 source, set in onItemSelect type 20 and null until then; it keys
     * the level-2 request and the recommender search and goes to keeper lookup and creation.
     */
    private String level1Id;
    /**
     * Id of the chosen level-2 source, set in onItemSelect type 21 and sent with level1Id to
     * keeper lookup and creation.
     */
    private String level2Id;


    @BindView(R2.id.tv_TypeInSysNum)
    TextView mTvTypeInSysNum;//录入人系统号
    @BindView(R2.id.tv_TypeInPresonName)
    TwoDecimalPlacesEditText mEtTypeInPresonName;//录入人姓名
    @BindView(R2.id.tv_OperatorSysNum)
    TextView mTvOperatorSysNum;//操作人系统号
    @BindView(R2.id.tv_OperatorName)
    TextView mTvOperatorName;//操作人姓名
    @BindView(R2.id.tv_remain_Num)
    TextView mTvRemainNum;
    @BindView(R2.id.ssgjxm)
    TextView mTvSsgjxm;//管家姓名
    @BindView(R2.id.ssgjzj)
    TextView mTvSsgjzj;//管家职级
    @BindView(R2.id.ssgjdh)
    TextView mTvSsgjdh;//管家电话
    /**
     * Starts as the logged-in user's phone in initViews and is replaced by the phone of a
     * recommender returned on request 104; it is passed to createBusOppAction.
     */
    private String agentPhone;
    @BindView(R2.id.ll_oneButton)
    LinearLayout mLlOneButton;
    @BindView(R2.id.ll_Part3)
    LinearLayout mLlPart3;

    @BindView(R2.id.ll_remark_root)
    LinearLayout mLlRemarkRoot;
    @BindView(R2.id.view_keeper_Line)
    View mViewLine;
    @BindView(R2.id.keeper_LinearLayout)
    LinearLayout mKeeperListLin;

    @BindView(R2.id.rlv_keeperList)
    RecyclerView mKeeperList;

    @BindView(R2.id.rlv_danke)
    RecyclerView mRvDanke;
    /**
     * Position tapped in the yes/no list built in setAdapter, where 0 is 是 and 1 is 否; it is
     * handed to the presenter on creation.
     */
    private int selectedYesNo;

    @BindView(R2.id.rl_recommender_number)
    RelativeLayout mRlRecommenderNumber;//推荐人编号

    @BindView(R2.id.rl_recommender_name)
    RelativeLayout mRlRecommenderName;//推荐人姓名

    private KeeperListAdapter keeperAdapter;
    /**
     * 用来标识用户输入了推荐人
     */
    private boolean recommenderFilled = false;
    /**
     * Gate for the confirm stage: validateAndSubmit("confirm") stops with a toast while this is
     * false; onItemSelect and a recommender returned on request 104 set it.
     */
    private boolean recommenderEligible;
    /**
     * Shared by reference with keeperAdapter, so it is only changed in place (clear, addAll, check
     * flags) and then the adapter is notified.
     */
    private ArrayList<KeepInfos.keeperModel> keeperModels = new ArrayList<>();
    /**
     * Owner records returned from the customer search on request 1028; only the first entry is
     * copied into the form.
     */
    private ArrayList<GetUserInfoByCondition.DataBean> ownerInfos = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> level1Sources = new ArrayList<>(); // 一级商机来源
    private ArrayList<CalculatorStepSelector> level2Sources = new ArrayList<>(); // 二级商机来源
    /**
     * Level-1 ids that need a recommender; built on the first level-1 pick and reused afterwards.
     */
    private List<String> recommendLevelIds;

    @Override
    public AddBusoppPresenter getPresenter() {
        // Each call builds a new presenter bound to this view.
        return new AddBusoppPresenter(this);
    }

    @Override
    public void initViews() {
        // Fills the entry and operator rows from UserPreferences and turns the entry-name field
        // into a display-only field (not focusable, disabled), so its value comes only from code.
        mCommonTitles.setMiddleTitle("添加商机");
        mEtTypeInPresonName.setFocusable(false);
        mEtTypeInPresonName.setEnabled(false);
        mTvTypeInSysNum.setText(UserPreferences.getUser_account());
        mEtTypeInPresonName.setText(UserPreferences.getAgentName());
        agentPhone = UserPreferences.getAgentPhone();
        mTvOperatorSysNum.setText(UserPreferences.getUser_account());
        mTvOperatorName.setText(UserPreferences.agentName);

        // Caps the contact name at 50 characters and the remark at 100; the remark cap matches the
        // counter built in bindListeners.
        InputFilterHelper.setEditFilter(mEdtContactName, 50);
        InputFilterHelper.setEditFilter(mEtFollowAddRemark, 100);

        bindListeners();

        setAdapter();
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        // 返回监听
        mCommonTitles.setOnLeftClickListener(view -> onBackClicked(view));
        // 备注
        mEtFollowAddRemark.addTextChangedListener(new TextWatchers.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows characters used against the 100 cap, for example a 12-character remark
                // displays "12/100".
                String remark = mEtFollowAddRemark.getText().toString();
                remark = remark.length() + "/100";
                mTvRemainNum.setText(remark);
            }
        });
    }


    private void onBackClicked(View view) {
        // The screen is closed first, and the click is then reported to the analytics helper with
        // the tapped view.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setAdapter() {
        keeperAdapter = new KeeperListAdapter(this, keeperModels);
        // Row taps go to onKeeperSelected, which keeps only one row checked.
        keeperAdapter.setListener((mProfileBean, position) -> onKeeperSelected(mProfileBean, position));
        mKeeperList.setAdapter(keeperAdapter);

        // Two options in fixed order, so the position stored in selectedYesNo is 0 for 是 and 1 for
        // 否.
        List<SurveyConfigSingleChooseModel> models = new ArrayList<>();
        models.add(new SurveyConfigSingleChooseModel("是", false));
        models.add(new SurveyConfigSingleChooseModel("否", false));

        SurveyConfigIsNotAdapter adapter = new SurveyConfigIsNotAdapter(this, models);

        adapter.setOnSelectListener(new SurveyConfigIsNotAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                selectedYesNo = position;
            }
        });
        mRvDanke.setAdapter(adapter);
    }

    /**
     * Single selection: every row's check flag is cleared, the tapped one is set, the presenter
     * gets that keeper, and the whole list is redrawn so the old tick disappears.
     */
    private void onKeeperSelected(KeepInfos.keeperModel mProfileBean, int position) {
        for (int i = 0; i < keeperModels.size(); i++) {
            keeperModels.get(i).check = false;
        }
        mProfileBean.check = true;
        mPresenter.setKeeperData(mProfileBean);
        keeperAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the keeper block and its two buttons in place of the single button and locks the
     * entered fields; Tv_ReAdd in onViewClicked reverses exactly these changes.
     */
    @Override
    public void setKeeperData(KeepInfos.keeperModel model) {
        // 隐藏页面初始元素
        mLlOneButton.setVisibility(View.GONE);
        // 展示页面附加元素
        mLlPart3.setVisibility(View.VISIBLE);
        mLlTwoBtn.setVisibility(View.VISIBLE);
        // An empty rank name leaves whatever text the rank view already has instead of blanking
        // it.
        if (!HousekeeperUtils.isEmpty(model.toKeeperTypeName)) mTvSsgjzj.setText(model.toKeeperTypeName);
        mTvSsgjdh.setText(model.keeperPhone);
        mTvSsgjxm.setText(model.keeperName);

        // 隐藏页面编辑功能
        mEtFollowAddRemark.setFocusable(false);
        mEdtContactName.setFocusable(false);
        mEdtContactPhone.setFocusable(false);
        mEdtFixedPhone.setFocusable(false);
        mTvHouseAddress.setClickable(false);
        mTvPickOne.setClickable(false);
        mTvPickTwo.setClickable(false);
    }

    @Override
    public void findKeeperInfoSuccess(ArrayList<KeepInfos.keeperModel> keeperModels) {
        mLlPart3.setVisibility(View.VISIBLE);
        if (keeperModels.size() > 1) {
            mKeeperListLin.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            // Copies into the field list rather than replacing it, because keeperAdapter holds the
            // field list object.
            this.keeperModels.clear();
            this.keeperModels.addAll(keeperModels);
            this.keeperModels.get(0).check = true;
            mPresenter.setKeeperData(this.keeperModels.get(0));
            keeperAdapter.notifyDataSetChanged();
        } else if (keeperModels.size() > 0) {
            mKeeperListLin.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
            mPresenter.setKeeperData(keeperModels.get(0));
        }
    }

    @Override
    public void createBusOppActionSuccess() {
        // Result code 1027 tells the caller a business opportunity was created before this screen
        // closes.
        setResult(1027);
        finish();
    }

    @Override
    public void requestBusOppSource2Success(List<BusOppStateBean.Data> list) {
        // Rebuilt from each response, so the dialog always reflects the latest level-2 list for
        // the current level1Id.
        level2Sources.clear();
        for (BusOppStateBean.Data lastest_deposit_reason : list) {
            level2Sources.add(new CalculatorStepSelector(lastest_deposit_reason.sourceId, lastest_deposit_reason.sourceName));
        }

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RecentTaskInfo> info = mActivityManager.getRecentTasks(Integer.MAX_VALUE, ActivityManager.RECENT_WITH_EXCLUDED);
        if (info != null) {

        } else {
            return;
        }
        // The dialog opens only for a non-empty list and a live activity; type 21 routes the pick
        // to onItemSelect as a level-2 choice.
        if (!level2Sources.isEmpty() && !isFinishing()) {
            mPresenter.showDialog(this, level2Sources, "二级商机来源", 21);
        }
    }

    @Override
    public void requestBusOppSource1Success(List<BusOppStateBean.Data> list) {
        // Rebuilt from each response in the same way as the level-2 list.
        level1Sources.clear();
        for (BusOppStateBean.Data lastest_deposit_reason : list) {
            level1Sources.add(new CalculatorStepSelector(lastest_deposit_reason.sourceId, lastest_deposit_reason.sourceName));
        }
        if (!level1Sources.isEmpty() && !isFinishing()) {
            // Type 20 routes the pick to onItemSelect, which also resets level-2 text and
            // recomputes recommender state.
            mPresenter.showDialog(this, level1Sources, "一级商机来源", 20);
        }
    }

    @OnClick({R2.id.iv_ContactName, R2.id.tv_house_address, R2.id.tv_PickOne, R2.id.tv_PickTwo, R2.id.ntb_tv_reset, R2.id.tv_Submit, R2.id.Tv_ReAdd, R2.id.Tv_Confirm, R2.id.tv_TypeInSysNum})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; every id handled here is listed in the @OnClick
        // annotation above.
        int i = view.getId();
        if (i == R.id.iv_ContactName) {
            // 跳转页面，获取客户信息
            Bundle bundle = new Bundle();
            // Opens the customer search with type 5 and the "onlynumber" constraint; its answer
            // arrives in onActivityResult as request 1028 with result code 291.
            bundle.putInt("type", 5);
            bundle.putString("Constraint", "onlynumber");
            ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/SearchActivity", bundle,
                    1028);
        } else if (i == R.id.tv_house_address) {
            //添加商机信息,商机地址
            ViewHelper.closeSoftInput(this, mTvHouseAddress);
            // Hides the keyboard and passes the current address text to the address screen; its
            // answer arrives as request 4 with result code 3.
            mPresenter.startHouseAddressActivityForResult(this, mTvHouseAddress.getText().toString());
        } else if (i == R.id.tv_PickOne) {
            //添加商机信息,一级商机来源  ---->来源选择
            if (FastClickUtils.isFastClick()) {
                return;
            }
            c();
        } else if (i == R.id.tv_PickTwo) {
            //添加商机信息,二级商机来源  ---->来源选择
            if (FastClickUtils.isFastClick()) {
                return;
            }

            b();
        } else if (i == R.id.ntb_tv_reset) {
            //重置重新输入
            d();
        } else if (i == R.id.tv_Submit) {
            //添加商机信息,立即提交
            validateAndSubmit("submit");
            MobclickAgent.onEvent(this, "home_addsj_submit");
        } else if (i == R.id.Tv_ReAdd) {
            // Reverses setKeeperData: the single button returns, the keeper block and two buttons
            // hide, and all entry fields become editable again.
            mLlOneButton.setVisibility(View.VISIBLE);
            mLlPart3.setVisibility(View.GONE);
            mLlTwoBtn.setVisibility(View.GONE);
            mLlRemarkRoot.setVisibility(View.VISIBLE);
            // 放开页面编辑功能
            mEtFollowAddRemark.setFocusableInTouchMode(true);
            mEdtContactName.setFocusableInTouchMode(true);
            mEdtContactPhone.setFocusableInTouchMode(true);
            mEdtFixedPhone.setFocusableInTouchMode(true);
            mTvHouseAddress.setClickable(true);
            mTvPickOne.setClickable(true);
            mTvPickTwo.setClickable(true);
        } else if (i == R.id.Tv_Confirm) {
            validateAndSubmit("confirm");
        } else if (i == R.id.tv_TypeInSysNum) {
            Bundle bundle = new Bundle();
            // Opens the recommender search with the current system number and level1Id; the chosen
            // person comes back on request 104.
            bundle.putString("personNum", mTvTypeInSysNum.getText().toString());
            bundle.putString("busOppLevel1Id", level1Id);
            ActivityRouter.openForResult(this, "zaldevexCustomer://zrBusOPPModule/HireBusoppRecomendPersonActivity", bundle, 104);
        }
    }

    /**
     * Requires an address and a level-1 pick before asking for level-2 sources, because that
     * request is keyed by level1Id.
     */
    private void b() {
        if (HousekeeperUtils.isEmpty(mTvHouseAddress.getText().toString().trim())) {
            ToastUtils2.showToast("请完善上述信息");
        } else if (mTvPickOne.getText().toString().trim().isEmpty()) {
            ToastUtils2.showToast("请完善上述信息");
        } else {
            mPresenter.requestBusOppSource2(level1Id);
        }
    }

    /**
     * Requires an address before asking for level-1 sources.
     */
    private void c() {
        if (HousekeeperUtils.isEmpty(mTvHouseAddress.getText().toString().trim())) {
            ToastUtils2.showToast("请完善上述信息");
        } else {
            mPresenter.requestBusOppSource1();
        }
    }

    /**
     * Blanks the six visible input fields.
     */
    private void d() {
        mEdtContactName.setText("");
        mEdtFixedPhone.setText("");
        mEdtContactPhone.setText("");
        mTvHouseAddress.setText("");
        mTvPickOne.setText("");
        mTvPickTwo.setText("");
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops. Recommender
     * checks apply only while the recommender rows are visible, which onItemSelect controls. The
     * "confirm" stage also needs recommenderEligible. On success, "submit" asks for a permission
     * check with the system number and "confirm" looks up keepers.
     */
    private void validateAndSubmit(String stage) {
        //校验初始填写的字段
        if (HousekeeperUtils.isEmpty(mEdtContactName.getText().toString().trim())) {
            ToastUtils2.showToast("请输入姓名");
        } else if (!(HousekeeperUtils.textContains(mEdtContactName.getText().toString()) && mEdtContactName.getText().toString().trim().length() > 1)) {
            ToastUtils2.showToast("姓名不允许录入“男士”、“先生”、“女士”、“叔叔”、“阿姨”、“哥”、“姐”，字数限制须大于1");
        } else if (HousekeeperUtils.isEmpty(mEdtContactPhone.getText().toString().trim())) {
            ToastUtils2.showToast("请输入11位手机号码");
        } else if (!HousekeeperUtils.phoneCheck(mEdtContactPhone.getText().toString().trim())) {
            ToastUtils2.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
        } else if (HousekeeperUtils.isEmpty(mTvHouseAddress.getText().toString().trim())) {
            ToastUtils2.showToast("请输入商机地址");
        } else if (HousekeeperUtils.isEmpty(mTvPickOne.getText().toString().trim())) {
            ToastUtils2.showToast("请输入一级商机来源");
        } else if (HousekeeperUtils.isEmpty(mTvPickTwo.getText().toString().trim())) {
            ToastUtils2.showToast("请输入二级商机来源");
        } else if (mRlRecommenderNumber.getVisibility() == View.VISIBLE && HousekeeperUtils.isEmpty(mTvTypeInSysNum.getText().toString().trim())) {
            ToastUtils2.showToast("请输入推荐人系统号");
        } else if (mRlRecommenderName.getVisibility() == View.VISIBLE && HousekeeperUtils.isEmpty(mEtTypeInPresonName.getText().toString().trim())) {
            ToastUtils2.showToast("推荐人姓名不能为空");
        } else if ("confirm".equals(stage) && !recommenderEligible) {
            ToastUtils2.showToast("推荐人系统号请填写链家经纪人系统号");
        } else {
            // The remark box stays visible only when a remark was entered.
            mLlRemarkRoot.setVisibility(HousekeeperUtils.isEmpty(mEtFollowAddRemark.getText().toString()) ? View.GONE : View.VISIBLE);
            if ("submit".equals(stage)) {
                mPresenter.checkoutPermission(mTvTypeInSysNum.getText().toString());
            } else if ("confirm".equals(stage)) {
                // The phone is re-read here without trimming and checked again before the keeper
                // lookup.
                String phone = mEdtContactPhone.getText().toString();
                if (HousekeeperUtils.isEmpty(phone)) {
                    ToastHelper.showToast("请输入业主手机号");
                } else if (!HousekeeperUtils.phoneCheck(phone)) {
                    ToastUtils2.showToast("手机号长度11位，以13/14/15/16/17/18/19开头");
                } else {
                    mPresenter.findKeeperInfo(level1Id, level2Id, mTvTypeInSysNum.getText().toString().trim(), mEtTypeInPresonName.getText().toString().trim(), phone);
                }
            }
        }
    }

    //创建
    @Override
    public void createBusOppAction(String action) {
        // The views themselves are passed, so the presenter reads their current text at creation
        // time.
        mPresenter.createBusOppAction(action, mEdtContactName, mEdtContactPhone,
                mEdtFixedPhone, mTvHouseAddress, mEtFollowAddRemark, level1Id, level2Id, agentPhone, mTvTypeInSysNum, mEtTypeInPresonName, mTvOperatorSysNum, mTvOperatorName, selectedYesNo);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_busopp_addition_to_followup;
    }

    @Override
    public void onItemSelect(String id, String name, int type) {
        switch (type) {
            case 20:
                mTvPickOne.setText(name);
                // A new level-1 pick blanks the level-2 text, since the level-2 list depends on
                // level1Id.
                mTvPickTwo.setText("");
                level1Id = id;

                // 这些一级商机来源需要填写推荐人
                if (!recommenderFilled) {
                    if (recommendLevelIds == null) {
                        recommendLevelIds = new ArrayList<>();
                        recommendLevelIds.add("291");
                        recommendLevelIds.add("832");
                        recommendLevelIds.add("893");
                    }
                    if (recommendLevelIds.contains(level1Id) && !UserPreferences.getStewardType().contains("经纪人")) {
                        mTvTypeInSysNum.setText("");
                        mEtTypeInPresonName.setText("");
                        recommenderEligible = false;
                    } else {
                        mTvTypeInSysNum.setText(UserPreferences.getUser_account());
                        mEtTypeInPresonName.setText(UserPreferences.getAgentName());
                        recommenderEligible = true;
                    }
                } else {
                    // A recommender entered on the address screen counts as eligible for any
                    // level-1 id.
                    recommenderEligible = true;
                }

                // The recommender rows appear only for these three level-1 ids, which makes the
                // recommender checks in validateAndSubmit apply.
                if (("291".equals(level1Id)) || ("832".equals(level1Id)) || ("893".equals(level1Id))) {
                    mRlRecommenderNumber.setVisibility(View.VISIBLE);
                    mRlRecommenderName.setVisibility(View.VISIBLE);
                } else {
                    mRlRecommenderNumber.setVisibility(View.GONE);
                    mRlRecommenderName.setVisibility(View.GONE);
                }
                break;
            case 21:
                mTvPickTwo.setText(name);
                level2Id = id;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地址输入页返回的
        if (requestCode == 4 && resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle b = data.getExtras();
            if (b == null) {
                return;
            }
            // The presenter takes the bundle first; getAddressInfo below then returns the address
            // it built from it.
            mPresenter.setActivityResult(b);
            // 推荐人姓名-录入
            String inputName = b.getString("inputName");
            // 推荐人系统号-录入
            String inputCode = b.getString("inputCode");

            // With no recommender name or code entered, recommenderFilled is cleared and
            // onItemSelect decides the recommender on the next level-1 pick.
            if (HousekeeperUtils.isEmpty(inputName) && HousekeeperUtils.isEmpty(inputCode)) {
                recommenderFilled = false;
            } else {
                recommenderFilled = true;
                mTvTypeInSysNum.setText(inputCode);
                mEtTypeInPresonName.setText(inputName);
            }

            StringBuffer addressInfo = mPresenter.getAddressInfo();
            mTvHouseAddress.setText(addressInfo);
        } else if (data != null && requestCode == 1028 && resultCode == 291) {//跳转页面，获取客户信息
            ownerInfos.clear();
            // The list arrives as a serializable extra and is cast to a collection of owner
            // records; only the first entry fills the form.
            ownerInfos.addAll((Collection<? extends GetUserInfoByCondition.DataBean>) data.getSerializableExtra("getOwnerInfo"));
            // Each contact field is overwritten only when the returned value is non-empty.
            if (!HousekeeperUtils.isEmpty(ownerInfos.get(0).userName)) mEdtContactName.setText(ownerInfos.get(0).userName);
            if (!HousekeeperUtils.isEmpty(ownerInfos.get(0).userPhone)) mEdtContactPhone.setText(ownerInfos.get(0).userPhone);
            if (!HousekeeperUtils.isEmpty(ownerInfos.get(0).telPhone)) mEdtFixedPhone.setText(ownerInfos.get(0).telPhone);
        } else if (data != null && requestCode == 104) {//返回汇推人信息
            // A missing "keepPerson" extra leaves the current recommender and flags untouched.
            GetKeeperInfoById.Data serializableExtra = (GetKeeperInfoById.Data) data.getSerializableExtra("keepPerson");
            if (serializableExtra != null) {
                // The returned keeper's phone replaces agentPhone and is later sent with the
                // record; the returned person also sets recommenderEligible.
                agentPhone = serializableExtra.keeperPhone;
                mEtTypeInPresonName.setText(serializableExtra.keeperName);
                mTvTypeInSysNum.setText(serializableExtra.keeperId);
                recommenderEligible = true;
            }
        }
    }
}
