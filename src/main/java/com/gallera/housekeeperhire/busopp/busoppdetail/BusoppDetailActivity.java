/*
 * Shows one business opportunity's detail screen as a vertical stack of fragments that is rebuilt
 * from scratch each time the presenter delivers data. initViews sets up the title bar,
 * pull-to-refresh and the inline remark overlay, and initDatas hands the launch intent to the
 * presenter before anything loads. The presenter answers through the view callbacks:
 * setBusoppDetail stores the bean and calls bindDetailFragments, and getAbGroupSuccess sets
 * abGroup, which decides several sections but only takes effect on the next rebuild. EventBus
 * events either reload the detail or open a remark editor, and callPhone leaves a
 * virtualPhoneStatus that onRestart checks to offer a remark dialog after the call.
 */
package com.gallera.housekeeperhire.busopp.busoppdetail;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.model.CommonEvent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.MaxLengthInputFilter;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.goodhouse.fragment.quote.GoodHouseBusoppDetailQuoteItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailCancelApplyItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailFollowQuestionItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailGainLevelItemFrament;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailNoQuoteItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailRemarkItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailUpgradeItemFrament;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusoppDetailUserItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.OwnerHousePicFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton.BusoppDetailBottomButtonFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.busoppdetaildesignnum.BusoppDetailDesignNumFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.contractitem.BusoppDetailContractItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.BusoppDetailDecorationItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.deliverymanagementitem.BusoppDetailDeliveryManagementItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.havequoteitem.BusoppDetailHaveQuoteItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.ownerservicegroup.BusoppDetailOwnerServiceGroupFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.shengxinbao.ShengXinBaoFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.survey.BusoppDetailSurveyItemFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord.BusoppVisitStoreRecordFragment;
import com.gallera.housekeeperhire.fragment.busoppdetail.wholeprocess.BusoppDetailWholeProcessFragment;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailContractModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailNoQuoteModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailRemarkModel;
import com.gallera.housekeeperhire.model.busoppdetail.GoodHouseBusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.busoppdetail.ShowWriteRemarkEvent;
import com.gallera.housekeeperhire.utils.BusOppCallHelper;
import com.gallera.housekeeperhire.utils.StatusBarUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.CanOperateLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商机详情
 */
public class BusoppDetailActivity extends GodActivity<BusOppDetailPresenter> implements BusoppDetailContract.BusoppDetailView {

    @BindView(R2.id.common_title)
    CommonTitleView mCommonTitle;
    /**
     * Pull-to-refresh container with load-more turned off in initViews; its refresh reloads the
     * detail, and both the success and failure callbacks stop its spinner.
     */
    @BindView(R2.id.sd_layout)
    SwipeControlDataLayout mSdLayout;
    /**
     * Body container that cannotOperateBusoppDetail can lock, swapping in a click listener that
     * explains why.
     */
    @BindView(R2.id.ll_body)
    CanOperateLinearLayout mLLlBody;

    /**
     * Character counter for the remark field, kept in the form "n/200" by the text watcher in
     * initRemarkInput.
     */
    @BindView(R2.id.tv_total)
    TextView mTotal;
    /**
     * Overlay hosting the inline remark editor; its first child is the input panel, and a touch
     * ending anywhere else on the overlay closes it.
     */
    @BindView(R2.id.fl_write_remark)
    FrameLayout mFlWriteRemark;
    @BindView(R2.id.et_write_remark)
    EditText mEtWriteRemark;
    /**
     * Title of the remark overlay; on save its text is also sent to the presenter as the remark
     * type, so it must hold one of the titles passed to showRemarkInput.
     */
    @BindView(R2.id.tv_title)
    TextView mTitle;

    /**
     * 是否是ab机会里
     */
    private boolean abGroup;
    /**
     * Set by callPhone for each call and read in onRestart, which resets its called flag so the
     * remark dialog appears once per call.
     */
    private BusOppCallHelper.VirtualPhoneStatus virtualPhoneStatus;
    /**
     * Only assigned in initRemarkInput, so showRemarkInput and the clear button rely on initViews
     * having run first.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Last detail delivered by the presenter; it stays null until the first successful load, and
     * callPhone does nothing while it is null.
     */
    private BusinessDetailLifeInfoBean busoppDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added to the window,
        // so this runs before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BusOppDetailPresenter getPresenter() {
        // Builds a new presenter bound to this view each time it is asked.
        return new BusOppDetailPresenter(this);
    }

    @Override
    public void initViews() {
        TrackManager.trackEvent("BusOppDetailMain");

        // getActionBar can return null, so the bar is hidden only when one exists.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));

        // Only users whose steward type contains neither "经理" nor "总监" get the right icon that
        // opens the presenter's popup; others get icon 0, which leaves no icon.
        if (!UserPreferences.getStewardType().contains("经理") && !UserPreferences.getStewardType().contains("总监")) {
            mCommonTitle.setRightIcon(R.drawable.icon_shaixuan);
            mCommonTitle.setOnRightIconClickListener(() -> showMorePopup());
        } else {
            mCommonTitle.setRightIcon(0);
        }

        // Only pull-down refresh is used; the detail is a single item, so there is nothing to
        // page.
        mSdLayout.setCanLoadMore(false);

        // Must run after the views are bound because it attaches filters and listeners to the
        // remark widgets.
        initRemarkInput();
    }

    private void showMorePopup() {
        // The popup is anchored to the title view; the presenter may later call hideMorePop to
        // remove the icon.
        mPresenter.showPopup(mCommonTitle);
    }

    @Override
    public void hideMorePop() {
        mCommonTitle.setRightIcon(0);
    }

    @Override
    public void cannotOperateBusoppDetail(String title, boolean canOperate) {
        // When canOperate is false the body is locked and a tap shows the given title as a short
        // toast, unless the title is empty; when true the listener is removed so taps pass
        // normally.
        mLLlBody.setCanOperated(canOperate);
        if (!canOperate) {
            mLLlBody.setOnClickListener(view -> {
                if (!HousekeeperUtils.isEmpty(title)) {
                    ToastUtils2.showToastShort(title);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mLLlBody.setOnClickListener(null);
        }
    }

    private void initRemarkInput() {

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The filter caps input at 200 characters and shows its message when exceeded; the counter
        // below uses the same 200, so both must change together.
        mEtWriteRemark.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 200, "备注字数超过200，请删减部分哦~")});
        mEtWriteRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // After each edit the counter shows the current length, e.g. 37 characters gives
                // "37/200".
                mTotal.setText(String.format(Locale.CHINA, "%d/200", s.toString().length()));
            }
        });
        // Swallow touches on the input panel so they don't reach the dismissing overlay
        mFlWriteRemark.getChildAt(0).setOnTouchListener((view, motionEvent) -> true);
        // Returning true consumes every event on the overlay, but only ACTION_UP closes it, so the
        // editor hides when the finger lifts rather than on the first touch.
        mFlWriteRemark.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    hideRemarkInput(mEtWriteRemark, inputMethodManager);
                    break;
            }
            return true;
        });
    }

    @Override
    public void initDatas() {
        // The presenter reads the intent before any request, so the house and opportunity ids are
        // known when getBusoppDetail runs.
        mPresenter.initData(getIntent());
        // 检查版本更新
        mPresenter.checkUpdate();

        // A pull-down reloads through the presenter, and the result arrives in setBusoppDetail or
        // getBusOppDetailFailure.
        mSdLayout.setOnRefreshListener(() -> loadBusoppDetail());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_busopp_detail;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    private void loadBusoppDetail() {
        mPresenter.getBusoppDetail();
    }

    @Override
    protected void onResume() {
        // Experiments are requested on every resume; the answer reaches getAbGroupSuccess, which
        // changes abGroup for the next fragment rebuild only.
        super.onResume();
        // 请求AB实验
        mPresenter.getExperiments(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter is reinitialized only when the new intent carries a houseId; otherwise the
        // reload below refetches the opportunity already shown.
        if (null != intent) {
            Bundle extras = intent.getExtras();
            if (null != extras) {
                if (extras.containsKey("houseId")) {
                    mPresenter.initData(intent);
                }
            }
        }
        // Reloads in both cases, so reopening the screen always refreshes it.
        mPresenter.getBusoppDetail();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open remark overlay; unlike hideRemarkInput this keeps the typed
        // text and does not explicitly hide the keyboard.
        if (mFlWriteRemark.getVisibility() == View.VISIBLE) {
            mFlWriteRemark.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void setBusoppDetail(BusinessDetailLifeInfoBean bean) {
        // Kept for callPhone, which reads the contacts from it.
        busoppDetail = bean;

        mSdLayout.finishLoading();
        // The right title click is attached only once data exists, because pinning needs the
        // loaded opportunity.
        mCommonTitle.setOnRightClickListener(() -> toggleTop());

        bindDetailFragments(bean);
    }

    private void toggleTop() {
        // The presenter pins or unpins the opportunity and reports the new state through
        // setTopState.
        mPresenter.top();
    }

    @Override
    public void getBusOppDetailFailure() {
        mSdLayout.finishLoading();
    }

    private void bindDetailFragments(BusinessDetailLifeInfoBean bean) {
        // With no opportunity info or owner portrait nothing is rebuilt, and the fragments from
        // the previous load stay on screen.
        if (bean == null || bean.getBusOppInfo() == null || bean.getOwnerPortrait() == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        mEchoManageUtils.putEchoArgument("商机编号", bean.getBusOppInfo().getBusOppNum());
        try {
            // The tracking group reflects abGroup as it stands at rebuild time, so it can differ
            // from a result that arrives later.
            properties.put("group", abGroup ? "information_new" : "information_old");
            properties.put("clue_id", bean.getBusOppInfo().getBusOppNum());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        TrackManager.trackEvent("yezhu_information", properties);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Views in root_layout are cleared and every fragment in the support manager is removed in
        // the same transaction, so each load starts from an empty stack instead of adding
        // duplicates.
        ViewGroup root = (ViewGroup) findViewById(R.id.root_layout);
        root.removeAllViews();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }

        // The bottom buttons get the whole bean serialized to JSON with fastjson rather than model
        // objects.
        transaction.replace(R.id.ll_bottom, BusoppDetailBottomButtonFragment.newInstance(com.alibaba.fastjson.JSONObject.toJSONString(bean), false, abGroup));

        // The store total passed to the user section defaults to 0 when there is no store info.
        int total = 0;
        if (bean.getStoreInfo() != null) {
            total = bean.getStoreInfo().getTotal();
        }
        // The order of the add calls below is the vertical order of the sections in root_layout.
        transaction.add(R.id.root_layout, BusoppDetailUserItemFragment.newInstance(mPresenter.getBusOppInfoModel(), mPresenter.getHouseId(),
                bean.getOwnerPortrait().getOwnerPortraitId(), total));
        transaction.add(R.id.root_layout, BusoppDetailWholeProcessFragment.newInstance(mPresenter.getBusOppInfoModel()));
        transaction.add(R.id.root_layout, BusoppDetailOwnerServiceGroupFragment.getInstance(mPresenter.getBusOppInfoModel()));
        transaction.add(R.id.root_layout, BusoppDetailRemarkItemFragment.newInstance(BusoppDetailRemarkModel.getRemarkModel(bean, mPresenter.getHouseId()), mPresenter.getOwnerPortraitId(),
                abGroup, mPresenter.getBusOppInfoModel().getBusOppNum(), mPresenter.getBusOppInfoModel().getBusOppStatus()));

        // Each optional section is added only when its data is present; the decoration, upgrade
        // and delivery sections also need the hire contract because they read its code or quote
        // order.
        if (bean.getBusOppGradeInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailGainLevelItemFrament.newInstance(bean.getOwnerPortrait().getOwnerPortraitId(), bean.getBusOppInfo().getBusOppNum(),
                    bean.getBusOppGradeInfo()));
        }

        if (bean.getCancelApplyInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailCancelApplyItemFragment.newInstance(bean.getCancelApplyInfo()));
        }

        if (bean.getCompletionCheckOrderInfo() != null && bean.getHireContractInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailDecorationItemFragment.newInstance(bean.getCompletionCheckOrderInfo(), bean.getHireContractInfo().getCode()));
        }

        if (bean.getUpgradeInfo() != null && bean.getHireContractInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailUpgradeItemFrament.newInstance(bean.getUpgradeInfo(), bean.getHireContractInfo().getQuoteOrder()));
        }

        if (bean.getOwnerDeliveryManage() != null && bean.getHireContractInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailDeliveryManagementItemFragment.newInstance(bean.getOwnerDeliveryManage(), bean.getHireContractInfo().getCode()));
        }


        // Holds the survey order record id when there is survey info, and stays null otherwise.
        String shengCheng = null;
        // The contract check reads the detail stored in the presenter rather than the bean passed
        // in, so both must describe the same opportunity.
        if (mPresenter.getmBusoppDetail().getHireContractInfo() != null) {
            if (bean.getSurveyInfo() != null) {
                shengCheng = bean.getSurveyInfo().getSurveyOrderRecordId();
            }
            BusoppDetailContractItemFragment contractItemFragment = BusoppDetailContractItemFragment.newInstance(BusoppDetailContractModel.getContractModel(mPresenter.getmBusoppDetail()), shengCheng);
            contractItemFragment.setBusOppAddress(bean.getBusOppInfo().getAddress());
            transaction.add(R.id.root_layout, contractItemFragment);

        }

        if (bean.getQuotationInfo() != null) {
            if (bean.getSurveyInfo() != null) {
                shengCheng = bean.getSurveyInfo().getSurveyOrderRecordId();
            }
            // A quotation block with size 0 gets the no-quote section, whose villa flag comes from
            // the opportunity info, where 1 means villa.
            if (bean.getQuotationInfo().getSize() == 0) {
                boolean isVilla = false;
                if (bean.getBusOppInfo().getVillaFlag() == 1) {
                    isVilla = true;
                }
                transaction.add(R.id.root_layout, BusoppDetailNoQuoteItemFragment.newInstance(BusoppDetailNoQuoteModel.getNoQuoteModel(mPresenter.getHouseId(), bean), shengCheng, isVilla));
            } else {
                // With quotations, the latest quotation's villa flag picks the section: 1 gives
                // the good-house quote fragment built from two models, anything else the standard
                // quote fragment.
                if (bean.getQuotationInfo().getLatestQuotation().getVillaFlag() == 1) {
                    GoodHouseBusoppDetailQuoteItemFragment goodHouseQuoteFragment = GoodHouseBusoppDetailQuoteItemFragment.newInstance(BusoppDetailHaveQuoteModel.getHaveQuoteModel(bean), GoodHouseBusoppDetailHaveQuoteModel.getGoodHouseHaveQuoteModel(bean));
                    goodHouseQuoteFragment.setBusOppAddress(bean.getBusOppInfo().getAddress());
                    transaction.add(R.id.root_layout, goodHouseQuoteFragment);
                } else {
                    BusoppDetailHaveQuoteItemFragment haveQuoteFragment = BusoppDetailHaveQuoteItemFragment.newInstance(BusoppDetailHaveQuoteModel.getHaveQuoteModel(bean));
                    haveQuoteFragment.setBusOppAddress(bean.getBusOppInfo().getAddress());
                    transaction.add(R.id.root_layout, haveQuoteFragment);
                }
            }
        }
        transaction.add(R.id.root_layout, ShengXinBaoFragment.newInstance(mPresenter.getBusOppInfoModel()));
        if (bean.getSurveyInfo() != null) {
            transaction.add(R.id.root_layout, BusoppDetailSurveyItemFragment.newInstance(com.alibaba.fastjson.JSONObject.toJSONString(bean), false, abGroup, bean.getSurveyPicture()));
        }
        // Follow questions appear only outside the AB group, and the owner house pictures only
        // inside it.
        if (!abGroup) {
            transaction.add(R.id.root_layout, BusoppDetailFollowQuestionItemFragment.newInstance(bean.getFollowQuestion()));
        }
        // Phone and name default to empty strings, and the name is copied only when the key
        // contact has a non-null phone.
        String phone = "";
        String name = "";
        if (bean.getBusOppInfo() != null && bean.getBusOppInfo().getKeyContact() != null && bean.getBusOppInfo().getKeyContact().getPhone() != null) {
            phone = bean.getBusOppInfo().getKeyContact().getPhone();
            name = bean.getBusOppInfo().getKeyContact().getName();
        }
        transaction.add(R.id.root_layout, BusoppVisitStoreRecordFragment.newInstance(bean.getBusOppInfo().getBusOppNum(), phone, name));

        if (abGroup) {
            // Even in the AB group, the house pictures are skipped while the opportunity status is
            // "0".
            if (!"0".equals(bean.getBusOppInfo().getBusOppStatus())) {
                transaction.add(R.id.root_layout, OwnerHousePicFragment.newInstance(bean.getOwnerPortrait(), bean.getBusOppInfo().getBusOppNum(), bean.getBusOppInfo().getStandardId()));
            }
        }

        // The design-number section needs a non-villa opportunity and a non-empty user account.
        if (bean.getBusOppInfo().getVillaFlag() != 1 && !HousekeeperUtils.isEmpty(UserPreferences.getUser_account())) {
            transaction.add(R.id.root_layout, BusoppDetailDesignNumFragment.newInstance(mPresenter.getHouseId(), mPresenter.getBusOppInfoModel().getBusOppNum()));
        }

        // Committing while state loss is allowed lets a response that arrives after the activity
        // saved its state still rebuild the stack, at the cost of the change not being part of
        // that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setTopState(int status, int top) {
        // status 1 with top 1 gives "取消置顶", status 1 with any other top gives "置顶", and any other
        // status gives an empty right title.
        String topStr = status == 1 ? (top == 1 ? "取消置顶" : "置顶") : "";
        mCommonTitle.setRightTitle(topStr);
    }

    @Override
    public void getAbGroupSuccess(boolean abGroup) {
        // Only stores the flag; the fragments already shown are not rebuilt until the next load.
        this.abGroup = abGroup;
    }

    @Override
    public void onSaveRemark() {
        // Text is cleared before hiding, and a fresh InputMethodManager is fetched here instead of
        // using the field.
        mEtWriteRemark.setText("");
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        hideRemarkInput(mEtWriteRemark, inputMethodManager);
    }

    private void showRemarkInput(String title) {
        mFlWriteRemark.setVisibility(View.VISIBLE);
        mTitle.setText(title);

        // The hint is replaced only when the helper returns one for this title; otherwise the
        // previous hint remains.
        String hint = BusOppDetailHelper.getHintByTitle(title);
        if (!HousekeeperUtils.isEmpty(hint)) {
            mEtWriteRemark.setHint(hint);
        }

        // Focus is forced before showSoftInput, which needs a focused view to open the keyboard.
        mEtWriteRemark.setFocusable(true);
        mEtWriteRemark.setFocusableInTouchMode(true);
        mEtWriteRemark.requestFocus();
        inputMethodManager.showSoftInput(mEtWriteRemark, 0);
    }

    private void hideRemarkInput(EditText editText, InputMethodManager inputMethodManager) {
        // Closing always discards the draft text and drops focus so the keyboard can be dismissed
        // against the field's window token.
        mFlWriteRemark.setVisibility(View.GONE);
        editText.setText("");
        editText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBusoppModel model) {
        if (null != model) {
            if (model.isRefresh) {
                mPresenter.getBusoppDetail();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(CommonEvent event) {
        if (null != event) {
            if ("refresh".equals(event.getId())) {
                mPresenter.getBusoppDetail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRemark(ShowWriteRemarkEvent event) {
        // The empty-title check also keeps null out of the string switch in showRemarkView, which
        // would fail on it.
        if (null != event && !HousekeeperUtils.isEmpty(event.titleText)) {
            showRemarkView(event.titleText);
        }
    }

    public void showRemarkView(String title) {
        // "写备注" and "复活原因" open the separate remark activity with the same four extras, "取消原因" and
        // "驳回原因" use the inline overlay, and any other title is ignored.
        switch (title) {
            case "写备注": {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("busOppId", mPresenter.getBusOppInfoModel().getBusOppId());
                bundle.putString("houseId", mPresenter.getHouseId());
                bundle.putString("busOppNum", mPresenter.getBusOppInfoModel().getBusOppNum());
                ActivityRouter.open(BusoppDetailActivity.this, "zaldevexCustomer://zrUserModule/BusoppRemarkActivity", bundle);
                break;
            }
            case "复活原因": {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("busOppId", mPresenter.getBusOppInfoModel().getBusOppId());
                bundle.putString("houseId", mPresenter.getHouseId());
                bundle.putString("busOppNum", mPresenter.getBusOppInfoModel().getBusOppNum());
                ActivityRouter.open(BusoppDetailActivity.this, "zaldevexCustomer://zrUserModule/BusoppRemarkActivity", bundle);
                break;
            }
            case "取消原因":
            case "驳回原因":
                showRemarkInput(title);
                break;
        }
    }

    @OnClick({R2.id.tv_clear, R2.id.tv_save})
    public void onClick(View v) {
        // Clear discards the draft and closes the overlay; save sends the overlay title as the
        // type along with the text.
        if (v.getId() == R.id.tv_clear) {
            hideRemarkInput(mEtWriteRemark, inputMethodManager);
        } else if (v.getId() == R.id.tv_save) {
            String remark = mEtWriteRemark.getText().toString();
            // An empty remark only shows a toast and keeps the overlay open, and no request is
            // made.
            if (HousekeeperUtils.isEmpty(remark)) {
                ToastHelper.showToast("输入为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String type = mTitle.getText().toString();
            mPresenter.handleRemark(type, remark);
        }
    }

    /**
     * 打电话
     */
    public void callPhone() {
        // The key contact is used when present, and the second contact only when the key contact
        // is null, so a key contact with an empty phone ends in the toast below.
        if (null != busoppDetail) {
            if (null != busoppDetail.getBusOppInfo()) {
                BusOppInfoModel busOppInfo = busoppDetail.getBusOppInfo();
                String busOppNo = busOppInfo.getBusOppNum();
                String busOppId = busOppInfo.getBusOppId();
                String houseId = busOppInfo.getHouseId();
                String phoneNo = "";
                BusOppInfoModel.BusOppOwner keyContact = busOppInfo.getKeyContact();
                if (null == keyContact) {
                    BusOppInfoModel.BusOppOwner secondContact = busOppInfo.getSecondContact();
                    if (null == secondContact) {
                        ToastHelper.showToast("未获取到联系人电话号码");
                        return;
                    } else {
                        phoneNo = secondContact.getPhone();
                    }
                } else {
                    phoneNo = keyContact.getPhone();
                }
                if (HousekeeperUtils.isEmpty(phoneNo)) {
                    ToastHelper.showToast("未获取到联系人电话号码");
                } else {
                    // A new status object is created for each call and kept in the field so
                    // onRestart can find it.
                    virtualPhoneStatus = BusOppCallHelper.virtualPhoneStatusInstance(busOppId, busOppNo, houseId);
                    BusOppCallHelper.callPhone(this, virtualPhoneStatus, phoneNo, busOppNo);
                }
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user returns from the call; the called flag is reset before the
        // dialog so it appears once.
        if (null != virtualPhoneStatus && virtualPhoneStatus.called) {
            virtualPhoneStatus.called = false;
            BusOppCallHelper.showWhetherRecordRemarksDialog(BusoppDetailActivity.this, virtualPhoneStatus);
        }
    }
}
