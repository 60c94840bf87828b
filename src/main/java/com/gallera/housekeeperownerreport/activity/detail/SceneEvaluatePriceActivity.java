/*
 * Shows a quote for a surveyed house and lets the user pick a signing scheme, a payment type and
 * configuration items, then share the result. fetchIntents reads the intent extras, initViews
 * builds the widgets and initDatas asks the presenter for the quote detail. The data comes back
 * through the view callbacks (setData, setSignScheme, deleteSchemeSuccess, showShareDialog), and
 * setData fans it out to the header, the pay-type lists, the configuration ViewPager and, in heart
 * mode, the renovation quote. The selected* fields hold the current choice at each level, and
 * refreshPayDetail and its helpers read them. After a share request, waitingForShare and the
 * EventBus share callback together show the completion dialog once.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.WxShareEntity;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.adapter.EvaluatePriceConfigureVpAdapter;
import com.gallera.housekeeperownerreport.adapter.HkPeriodAdapter;
import com.gallera.housekeeperownerreport.adapter.PayTypeAdapter;
import com.gallera.housekeeperownerreport.adapter.PayTypeHeaderAdapter;
import com.gallera.housekeeperownerreport.adapter.WtPeriodAdapter;
import com.gallera.housekeeperownerreport.b.SensorsTracker;
import com.gallera.housekeeperownerreport.fragment.EvaluatePriceConfigureConstantFragment;
import com.gallera.housekeeperownerreport.fragment.EvaluatePriceConfigureFragment;
import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceHouseInfoModel;
import com.gallera.housekeeperownerreport.model.RenovationInfo;
import com.gallera.housekeeperownerreport.model.RenovationQuoteVo;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureItemModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluateSignSchemeModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.gallera.housekeeperownerreport.model.SigningSolutionModel;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实勘报价单选方案界面
 */
public class SceneEvaluatePriceActivity extends EvaluatePriceActivity<ScenePricePresenterImpl> implements SceneEvaluatePriceContract.ScenePriceView {
    /**
     * Shown only in heart mode; initViews toggles it together with the scheme tag, the config list
     * and the design price block.
     */
    @BindView(R2.id.view_top)
    View mViewTop;
    @BindView(R2.id.iv_describ)
    ImageView mIvDescrib;
    @BindView(R2.id.nsl_evaluate_price)
    NestedScrollView mNslEvaluatePrice;
    @BindView(R2.id.price_configure_index_0)
    View mPriceConfigureIndex0;
    @BindView(R2.id.price_configure_index_1)
    View mPriceConfigureIndex1;
    @BindView(R2.id.price_configure_index_2)
    View mPriceConfigureIndex2;
    @BindView(R2.id.price_configure_tv_project_0)
    TextView mPriceConfigureTvProject0;
    @BindView(R2.id.price_configure_tv_project_1)
    TextView mPriceConfigureTvProject1;
    @BindView(R2.id.price_configure_tv_project_2)
    TextView mPriceConfigureTvProject2;

    @BindView(R2.id.price_configure_vp_container)
    ViewPager mPriceConfigureVpContainer;
    @BindView(R2.id.price_configure_tv_sum)
    TextView mPriceConfigureTvSum;
    @BindView(R2.id.price_header_change_room_type)
    TextView mPriceHeaderChangeRoomType;
    @BindView(R2.id.price_header_tv_title)
    TextView mPriceheaderTvTitle;
    @BindView(R2.id.price_header_tv_houseinfo)
    TextView mPriceheaderTvHouseinfo;
    @BindView(R2.id.price_header_tv_tag)
    TextView mPriceheaderTvTag;
    @BindView(R2.id.price_share_plan)
    TextView mPriceSharePlan;


    /**
     * Visible only in heart mode; setData fills it with the quote tag when the tag is not empty.
     */
    @BindView(R2.id.tv_schemetype)
    TextView mTvSchemetype;
    @BindView(R2.id.tv_configtitle)
    TextView mTvConfigtitle;
    /**
     * Config list entry, visible outside heart mode; mViewDesignprice is its counterpart in heart
     * mode.
     */
    @BindView(R2.id.view_configlist)
    View mViewConfiglist;
    @BindView(R2.id.view_designprice)
    View mViewDesignprice;


    /**
     * The views from here to mRvWt form the renovation pay-detail area, which refreshPayDetail
     * shows or hides as a group depending on the selected pay type's button code.
     */
    @BindView(R2.id.rl_describ)
    RelativeLayout mRlDescrib;
    @BindView(R2.id.tv_hq)
    TextView mTvHq;
    @BindView(R2.id.tv_yr)
    TextView mTvYr;
    @BindView(R2.id.tv_wt)
    TextView mTvWt;
    @BindView(R2.id.tv_montholdrate)
    TextView mTvMontholdrate;
    @BindView(R2.id.tv_monthrate)
    TextView mTvMonthrate;
    @BindView(R2.id.tv_ym)
    TextView mTvYm;
    @BindView(R2.id.tv_monthmoney)
    TextView mTvMonthmoney;
    @BindView(R2.id.tv_monthtm)
    TextView mTvMonthtm;
    @BindView(R2.id.tv_yt)
    TextView mTvYt;
    @BindView(R2.id.tv_allpay)
    TextView mTvAllpay;
    @BindView(R2.id.tv_standprice)
    TextView mTvStandprice;
    @BindView(R2.id.tv_versiontype)
    TextView mTvVersiontype;
    @BindView(R2.id.tv_pay)
    TextView mTvPay;
    @BindView(R2.id.tv_tip_m)
    TextView mTvTipM;
    @BindView(R2.id.tv_shareyear)
    TextView mTvShareyear;
    /**
     * Holds the HkPeriodAdapter of period details when the button code is "2".
     */
    @BindView(R2.id.rv_qx)
    RecyclerView mRvQx;
    /**
     * Holds the PayTypeAdapter built by bindPayTypes from the renovation quote's pay types.
     */
    @BindView(R2.id.rv_paytype)
    RecyclerView mRvPaytype;

    /**
     * Holds the PayTypeHeaderAdapter of the first scheme group's payment types; clicking one
     * switches the solution list through onChangePaymentType.
     */
    @BindView(R2.id.rv_paytypeheader)
    RecyclerView mRvPaytypeheader;
    /**
     * Horizontal solution list whose adapter is rebuilt on every setSignScheme call.
     */
    @BindView(R2.id.rv_solution_content)
    ReMeasureRecyclerView mRvSolutionContent;
    /**
     * Holds the WtPeriodAdapter of installment rents when the button code is "3".
     */
    @BindView(R2.id.rv_wt)
    RecyclerView mRvWt;

    /**
     * 报价相关VP
     */
    private EvaluatePriceConfigureVpAdapter configureVpAdapter;
    /**
     * The same list instance backs the ViewPager adapter and is cleared and refilled by
     * setConfigure; updateTotal sums the items of every fragment in it.
     */
    private ArrayList<EvaluatePriceConfigureFragment> configureFragments;

    /**
     * 报价单是否已过期
     */
    private boolean isExpire;
    /**
     * Read from the intent. When it is empty, the share button only forwards to the owner and a
     * different tracking event is sent; it is also passed to the preview and share requests.
     */
    private String surveyId;
    /**
     * Quote order id from the intent, used for every detail request.
     */
    private String quoteOrderId;
    /**
     * Given to non-constant configuration fragments so that a change in their item count
     * recalculates the total.
     */
    public SceneEvaluatePriceActivity.OnConfigureItemSizeChangeListener configureItemSizeListener = () -> updateTotal();
    /**
     * Caches one fragment per config type so repeated setConfigure calls reuse the same instances;
     * it is created lazily on first use.
     */
    private ArrayMap<String, EvaluatePriceConfigureFragment> configFragmentMap;
    /**
     * Kept so the previous height listener can be removed before a new one is added; otherwise
     * each setConfigure would stack another listener bound to an older list.
     */
    private ViewPager.OnPageChangeListener configureHeightListener;

    /**
     * 确认支付方式
     */
    private EvaluatePriceSignSchemeModel selectedPayType;
    /**
     * Currently chosen renovation pay type; refreshPayDetail requires it to be non-null.
     */
    private RenovationInfo.DecoratePayType selectedDecoratePayType;
    /**
     * Chosen period detail; set only for button code "2" and nulled for the other codes.
     */
    private RenovationInfo.PeriodDetail selectedPeriodDetail;
    /**
     * Chosen installment rent; set only for button code "3" and nulled for the other codes.
     */
    private RenovationInfo.InstallmentRents selectedInstallmentRent;

    /**
     * Assigned by bindRenovationQuote in heart mode, and null otherwise or when the quote has
     * none; the describe icon and the share request both read it.
     */
    private RenovationQuoteVo renovationQuoteVo;

    /**
     * 分享结束是否弹窗
     */
    private boolean waitingForShare;
    /**
     * Replaced on every setSignScheme call; deleteSchemeSuccess edits its data list in place.
     */
    private CommonAdapter<SigningSolutionModel> signSolutionAdapter;
    /**
     * Last non-null model passed to setData; onChangePaymentType and bindRenovationQuote read
     * their lists from it.
     */
    private SceneEvaluatePriceModel sceneEvaluatePriceModel;

    @Override
    public void initViews() {
        super.initViews();
        // Removes every compound drawable from the room type label, so it shows plain text only.
        mPriceHeaderChangeRoomType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Assigns the inherited solutionRecyclerView field to the same view that is bound to
        // mRvSolutionContent.
        solutionRecyclerView = findViewById(R.id.rv_solution_content);
        // Depends on surveyId already being read from the intent: with no survey id the button
        // only forwards, otherwise it also ends the survey.
        mPriceSharePlan.setText(HousekeeperUtils.isEmpty(surveyId) ? "转发给业主" : "实勘结束并转发给业主");
        setupViewPager();
        // Any scroll of the page closes the soft keyboard; the scroll offsets are passed along but
        // not used.
        mNslEvaluatePrice.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                hideKeyboard(view, scrollX, scrollY, oldScrollX, oldScrollY)
        );
        // Heart mode shows the scheme tag, the top view and the design price block and hides the
        // config list; the other mode does the reverse.
        if (isHeartMode) {
            mTvSchemetype.setVisibility(View.VISIBLE);
            mViewTop.setVisibility(View.VISIBLE);
            mViewConfiglist.setVisibility(View.GONE);
            mViewDesignprice.setVisibility(View.VISIBLE);
        } else {
            mTvSchemetype.setVisibility(View.GONE);
            mViewTop.setVisibility(View.GONE);
            mViewConfiglist.setVisibility(View.VISIBLE);
            mViewDesignprice.setVisibility(View.GONE);
        }
    }

    private void hideKeyboard(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Hides the keyboard using the decor view's window token, so it closes whichever field has
        // focus.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 关闭软键盘并隐藏
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public ScenePricePresenterImpl getPresenter() {
        // Uses evaluateRecordId as it stands when the presenter is created; setData later pushes
        // the record id from the loaded house info through setRecordId.
        return new ScenePricePresenterImpl(this, evaluateRecordId);
    }

    @Override
    public void fetchIntents() {
        // 是否已过期
        isExpire = getIntent().getBooleanExtra("isExpire", false);
        surveyId = getIntent().getStringExtra("surveyId");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        evaluateRecordId = getIntent().getStringExtra("evaluateRecordId");
        isHeartMode = getIntent().getBooleanExtra("isHeart", false);
        // Starts every launch with an empty evaluation info model.
        evaluationInfo = new EvaluationInfoModel();
    }

    @Override
    public void initDatas() {
        mPresenter.setSurveyId(surveyId);
        mPresenter.setQuoteOrderId(quoteOrderId);
        mPresenter.setIsHeart(isHeartMode);
        // Evaluate type is "2" for a survey quote and "3" in heart mode; setData may replace it
        // with the server's value, and setSignScheme parses it as an int.
        evaluateType = String.valueOf(2);
        if (isHeartMode) {
            evaluateType = String.valueOf(3);
        }
        // Loads the quote detail; the second argument is always empty here, and the result arrives
        // through setData.
        mPresenter.requestDetail(quoteOrderId, "", evaluateType);
        refreshSolutionList();

        // An expired quote still loads; the dialog only informs the user, and both buttons simply
        // dismiss it.
        if (isExpire) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setContent("当前报价单已过了有效期，请重新生成报价单");
            dialog.setRightButton("知道啦");
            dialog.setSingleBottom(true);
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void highlightTab(int position) {
        // Resets all three tabs to the inactive state first, so only one stays highlighted.
        mPriceConfigureIndex0.setVisibility(View.INVISIBLE);
        mPriceConfigureIndex1.setVisibility(View.INVISIBLE);
        mPriceConfigureIndex2.setVisibility(View.INVISIBLE);
        mPriceConfigureTvProject0.setTextColor(getResources().getColor(R.color.g4));
        mPriceConfigureTvProject1.setTextColor(getResources().getColor(R.color.g4));
        mPriceConfigureTvProject2.setTextColor(getResources().getColor(R.color.g4));
        if (position == 0) {
            mPriceConfigureIndex0.setVisibility(View.VISIBLE);
            mPriceConfigureTvProject0.setTextColor(getResources().getColor(R.color.g5));
        } else if (position == 1) {
            mPriceConfigureIndex1.setVisibility(View.VISIBLE);
            mPriceConfigureTvProject1.setTextColor(getResources().getColor(R.color.g5));
        } else {
            mPriceConfigureIndex2.setVisibility(View.VISIBLE);
            mPriceConfigureTvProject2.setTextColor(getResources().getColor(R.color.g5));
        }
    }

    private void setupViewPager() {
        // 配置项
        configureVpAdapter = new EvaluatePriceConfigureVpAdapter(getSupportFragmentManager());
        // The adapter starts with an empty list, and setConfigure fills this same list later.
        configureFragments = new ArrayList<>();
        configureVpAdapter.setLists(configureFragments);
        mPriceConfigureVpContainer.setAdapter(configureVpAdapter);
        // This listener only updates the tab highlight; page height is handled by the separate
        // listener added in setConfigure.
        mPriceConfigureVpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                highlightTab(position);
            }
        });
    }

    private void adjustListHeight(int last) {
        // Inflates a single configuration item layout to measure how tall one row is.
        View itemView = LayoutInflater.from(this).inflate(R.layout.pz_info_view, null);
        // Zero measure specs mean UNSPECIFIED, so the row reports its natural height.
        itemView.measure(0, 0);
        int itemHeight = itemView.getMeasuredHeight();
        // The pre-increment runs before the multiply, so two items per row give height * (count +
        // 1) / 2. For example, count 5 and a row of 100 px give 100 * 6 / 2 = 300.
        int totalHeight = itemHeight * ++last / 2;
        // Adds 30 dp for each row plus two extra, using the incremented count: with count 6 and 1
        // dp = 3 px this adds 3 * 30 * (3 + 2) = 450, for 750 px in all.
        totalHeight += DensityUtils.dip2px(this, 1.0F) * 30 * ((last / 2) + 2);
        // The cast requires the ViewPager's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mPriceConfigureVpContainer.getLayoutParams();
        layoutParams.height = totalHeight;
        mPriceConfigureVpContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void setHouseInfo(FastEvaluatePriceHouseInfoModel houseInfo) {
        mPriceheaderTvTitle.setText(houseInfo.getBusOppAddress());
        mPriceheaderTvHouseinfo.setText(houseInfo.getHouseItem());
        // The tag is always hidden on this screen, whatever the house info holds.
        mPriceheaderTvTag.setVisibility(View.GONE);
    }

    @Override
    public void setSignScheme(EvaluatePriceSignSchemeModel signScheme) {
        // 更新方案列表
        updateProfitTip(signScheme.getBaseRentRate(), signScheme.getOwnerShareRate());
        mRvSolutionContent.setLayoutManager(new LinearLayoutManager(SceneEvaluatePriceActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Builds a fresh adapter for this scheme; evaluateType must be a numeric string, or
        // parseInt throws.
        signSolutionAdapter = getSolutionAdapter(signScheme, Integer.parseInt(evaluateType));
        mRvSolutionContent.setAdapter(signSolutionAdapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // The longer remove animation applies to item removals in deleteSchemeSuccess.
        animator.setRemoveDuration(400);
        mRvSolutionContent.setItemAnimator(animator);
        signSolutionAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSchemeSuccess(int pos) {
        // 更新方案
        final List<SigningSolutionModel> data = signSolutionAdapter.getDatas();
        // Removes the item directly from the adapter's own data list so that its data and the
        // notifications below agree.
        data.remove(pos);
        signSolutionAdapter.notifyItemRemoved(pos);
        // Rebinds every item after the removed one so their positions refresh; with four items and
        // pos 1 this notifies positions 1 to 2.
        signSolutionAdapter.notifyItemRangeChanged(pos, signSolutionAdapter.getDatas().size() - pos);
        // In heart mode the whole detail is loaded again after a deletion.
        if (isHeartMode) {
            mPresenter.requestDetail(quoteOrderId, "", evaluateType);
        }
    }

    @OnClick({R2.id.price_configure_ll_project_0, R2.id.price_configure_ll_project_1, R2.id.price_configure_ll_project_2,
            R2.id.price_header_cancel, R2.id.price_header_share, R2.id.price_share_plan, R2.id.price_header_detail, R2.id.iv_describ})
    public void onClick(View view) {
        int id = view.getId();
        // The three tab containers only move the ViewPager; highlighting follows from its page
        // listener.
        if (id == R.id.price_configure_ll_project_0) {
            mPriceConfigureVpContainer.setCurrentItem(0);
        } else if (id == R.id.price_configure_ll_project_1) {
            mPriceConfigureVpContainer.setCurrentItem(1);
        } else if (id == R.id.price_configure_ll_project_2) {
            mPriceConfigureVpContainer.setCurrentItem(2);
        } else if (id == R.id.price_header_cancel) {
            finish();
        } else if (id == R.id.price_header_share) {
            requestShareContent();
            SensorsTracker.trackEvent("YzBtnShiKanSend");
        } else if (id == R.id.price_share_plan) {
            requestShareContent();
            // Both share buttons request share content, but this one sends the survey-end event
            // only when a survey id is present.
            if (HousekeeperUtils.isEmpty(surveyId)) {
                SensorsTracker.trackEvent("YzBtnShiKanSend");
            } else {
                SensorsTracker.trackEvent("BusOppShiKanPlanSendBtn");
            }
        } else if (id == R.id.price_header_detail) {
            // Opens the preview report page only when the preview exists and has a link; otherwise
            // the click does nothing.
            if (null != previewReport && !HousekeeperUtils.isEmpty(previewReport.getJumpLink())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", previewReport.getJumpLink());
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (id == R.id.iv_describ) {
            // With no renovation quote, only records the click with the analytics helper and
            // returns.
            if (null == renovationQuoteVo) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", renovationQuoteVo.getLoadUrl());
            // Opens the renovation describe page with its title bar shown.
            bundle.putBoolean("isHideTitle", false);
            ActivityRouter.open(this, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        }
    }

    private void updateTotal() {
        // Totals with a long accumulator over every item in every fragment; fragments with empty
        // lists add nothing.
        long sum = 0;
        for (EvaluatePriceConfigureFragment fragment : configureFragments) {
            final List<SceneEvaluatePriceConfigureItemModel> lists = fragment.getLists();
            if (ListUtil.isEmpty(lists)) {
                continue;
            }
            for (SceneEvaluatePriceConfigureItemModel item : lists) {
                sum += item.getAmount();
            }
        }
        // For example, item amounts 2 and 3 on one tab and 1 on another give "合计：6" and "配置项(6)".
        mPriceConfigureTvSum.setText("合计：" + sum);
        mTvConfigtitle.setText("配置项(" + sum + ")");
    }

    @Override
    public void setConfigure(final List<SceneEvaluatePriceConfigureModel> configureList) {
        // An empty list returns at once, leaving the current fragments and page height unchanged.
        if (ListUtil.isEmpty(configureList)) {
            return;
        }
        if (null == configFragmentMap) {
            configFragmentMap = new ArrayMap<>();
        }
        // The page list is rebuilt in the order of the incoming list, while fragments are reused
        // from the map.
        configureFragments.clear();
        for (int i = 0; i < configureList.size(); i++) {
            final SceneEvaluatePriceConfigureModel configureModel = configureList.get(i);
            // Null entries are skipped, so they add no page.
            if (configureModel == null) {
                continue;
            }
            final String type = configureModel.getConfigType();
            // A fragment is created only for a type not yet cached; a repeated type in one list
            // reuses the same instance, which ends up holding the last model's data.
            if (null == configFragmentMap.get(type)) {
                // Type "3" gets the constant fragment, which is given no size callback; every
                // other type gets the editable fragment wired to updateTotal.
                if (!String.valueOf(3).equals(type)) {
                    final EvaluatePriceConfigureFragment configureFragment = new EvaluatePriceConfigureFragment();
                    configureFragment.setCallback(configureItemSizeListener);
                    configFragmentMap.put(type, configureFragment);
                    configureFragment.setData(configureModel);
                } else {
                    final EvaluatePriceConfigureConstantFragment configureFragment = new EvaluatePriceConfigureConstantFragment();
                    configureFragment.setData(configureModel);
                    configFragmentMap.put(type, configureFragment);
                }
            }
            final EvaluatePriceConfigureFragment fragment = configFragmentMap.get(type);
            if (null != fragment) {
                // Every fragment, new or cached, receives the current model before it is added as
                // a page.
                fragment.setData(configureModel);
                configureFragments.add(fragment);
            }
        }
        // 更新配置项
        configureVpAdapter.setLists(configureFragments);
        configureVpAdapter.notifyDataSetChanged();
        // Always returns to the first page after a rebuild.
        mPriceConfigureVpContainer.setCurrentItem(0);
        // Sizes the pager for the first model's item count.
        adjustListHeight(configureList.get(0).getConfigInfo().size());
        // Removes the previous height listener before adding one bound to this configureList.
        if (null != configureHeightListener) {
            mPriceConfigureVpContainer.removeOnPageChangeListener(configureHeightListener);
        }
        configureHeightListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Resizes the pager to the item count of the model at the selected position.
                final SceneEvaluatePriceConfigureModel model = configureList.get(position);
                adjustListHeight(model.getConfigInfo().size());
            }
        };
        mPriceConfigureVpContainer.addOnPageChangeListener(configureHeightListener);
    }

    @Override
    public void setData(final SceneEvaluatePriceModel data, final boolean firstSetEvent) {
        if (data == null) {
            return;
        }
        this.sceneEvaluatePriceModel = data;
        // 显示风险提示
        if (!HousekeeperUtils.isEmpty(data.getRiskMessage()) && "2".equals(data.getPriceType())) {
            showOnceToast(data.getRiskMessage());
        }
        final FastEvaluatePriceHouseInfoModel houseInfo = data.getHouseInfo();
        // houseInfo must be non-null, because it is read here and below without a check.
        mPriceHeaderChangeRoomType.setText(houseInfo.getProductTypeName());
        if (!HousekeeperUtils.isEmpty(data.getQuoteTag())) {
            mTvSchemetype.setText(data.getQuoteTag());
            mTvVersiontype.setText(data.getQuoteTag());
        }
        // Each data load scrolls the page back to the top.
        mNslEvaluatePrice.smoothScrollTo(0, 0);
        productType = houseInfo.getProductType();
        // The record id and product type come from the loaded house info; the presenter gets the
        // record id before the preview report request below.
        evaluateRecordId = houseInfo.getEvaluateRecordId();
        mPresenter.setRecordId(evaluateRecordId);
        // A non-empty evaluate type from the server replaces the one chosen from the mode.
        if (!HousekeeperUtils.isEmpty(data.getEvaluateType())) {
            evaluateType = data.getEvaluateType();
        }
        mPresenter.getPreviewReport(evaluateRecordId, evaluateType, productType, surveyId);

        // 清空配置项
        if (!ListUtil.isEmpty(configureFragments)) {
            for (EvaluatePriceConfigureFragment fragment : configureFragments) {
                if (fragment != null) {
                    fragment.setData(null);
                }
            }
        }

        setHouseInfo(data.getHouseInfo());
        final List<SceneEvaluateSignSchemeModel> signSchemeModelList = data.getSignSchemeList();
        if (!ListUtil.isEmpty(signSchemeModelList)) {
            SceneEvaluateSignSchemeModel model = signSchemeModelList.get(0);
            if (model != null) {
                List<EvaluatePriceSignSchemeModel> list = model.getSignScheme();
                if (!ListUtil.isEmpty(list)) {
                    // Preselects the first payment type in the header list, but selectedPayType
                    // stays unset until the user clicks one.
                    list.get(0).setCheck(true);
                    final PayTypeHeaderAdapter adapter = new PayTypeHeaderAdapter(list);
                    // A click checks only the clicked entry, stores it as selectedPayType and
                    // reloads the solution list for that payment type.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        selectedPayType = list.get(position);
                        onChangePaymentType();
                    });
                    mRvPaytypeheader.setAdapter(adapter);
                }
            }
        }
        // Only the first load fills the solution list, from the first scheme of the first group;
        // later loads keep the current solution list.
        if (!ListUtil.isEmpty(signSchemeModelList) && !ListUtil.isEmpty(signSchemeModelList.get(0).getSignScheme())) {
            if (firstSetEvent) {
                setSignScheme(signSchemeModelList.get(0).getSignScheme().get(0));
            }
        }
        // 配置项更新
        setConfigure(data.getConfigureList());
        // Recalculates the total after the fragments have received their new data.
        updateTotal();
        // The renovation quote block is bound only in heart mode.
        if (isHeartMode) {
            bindRenovationQuote();
        }
    }

    private void bindRenovationQuote() {
        // Assigned before the null check, so a quote without renovation data clears the field but
        // leaves the earlier texts on screen.
        renovationQuoteVo = sceneEvaluatePriceModel.getRenovationQuoteVo();
        if (renovationQuoteVo == null) {
            return;
        }
        mTvStandprice.setText(renovationQuoteVo.getConfigTotalCost() + "元");
        bindPayTypes(renovationQuoteVo.getDecoratePayType());
    }

    private void bindPayTypes(List<RenovationInfo.DecoratePayType> decoratePayTypes) {
        if (ListUtil.isEmpty(decoratePayTypes)) {
            return;
        }
        // Preselects the first pay type and makes it the current selection below, so
        // refreshPayDetail always has a non-null choice.
        decoratePayTypes.get(0).setCheck(true);
        PayTypeAdapter payTypeAdapter = new PayTypeAdapter(decoratePayTypes);
        // A click checks only the clicked pay type, makes it current and rebuilds the detail views
        // for it.
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < decoratePayTypes.size(); i++) {
                if (i == position) {
                    decoratePayTypes.get(i).setCheck(true);
                    selectedDecoratePayType = decoratePayTypes.get(i);
                    refreshPayDetail();
                } else {
                    decoratePayTypes.get(i).setCheck(false);
                }
            }
            payTypeAdapter.notifyDataSetChanged();
        });
        mRvPaytype.setAdapter(payTypeAdapter);
        // 数据更新

        selectedDecoratePayType = decoratePayTypes.get(0);
        // Draws the detail views for the preselected first pay type.
        refreshPayDetail();
    }

    private void setViewsVisible(boolean gone, View... views) {
        for (View view : views) {
            // true gives GONE and false gives VISIBLE; INVISIBLE is never used.
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }


    private void refreshPayDetail() {

        //1一次性 2 按期分期 3按月分期
        final String buttonCode = selectedDecoratePayType.getButtonCode();
        int type = -1;
        // Maps button code "1" to 0, "2" to 1 and "3" to 2; any other code leaves -1, which falls
        // to the default branch and changes nothing. A null code throws here.
        switch (buttonCode) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }

        switch (type) {
            case 0:
                // A one-time payment drops any period or installment choice and shows only the
                // total amount and its label.
                selectedPeriodDetail = null;
                selectedInstallmentRent = null;
                mTvAllpay.setText(selectedDecoratePayType.getActuallyAmount() + "元");
                setViewsVisible(true, mTvYt, mTvMonthtm, mTvShareyear);
                setViewsVisible(true, mRvWt, mTvWt);
                setViewsVisible(true, mTvTipM, mRlDescrib);
                setViewsVisible(true, mRvQx, mTvHq);
                setViewsVisible(true, mTvYr, mTvMontholdrate, mTvMonthrate, mTvYm, mTvMonthmoney);
                setViewsVisible(false, mTvAllpay, mTvPay);
                return;
            // 这里只有编码为2、3的才显示3级列表
            case 1:
                // 按期
                selectedInstallmentRent = null;
                // Per-period view: shows the period list, tip, describe row and rate and monthly
                // rows, and hides the installment widgets.
                setViewsVisible(true, mTvYt, mTvMonthtm, mTvShareyear);
                setViewsVisible(true, mRvWt, mTvWt);
                setViewsVisible(false, mTvTipM, mRlDescrib);
                setViewsVisible(false, mRvQx, mTvHq);
                setViewsVisible(false, mTvYr, mTvMontholdrate, mTvMonthrate, mTvYm, mTvMonthmoney);
                setViewsVisible(false, mTvAllpay, mTvPay);
                List<RenovationInfo.PeriodDetail> periodDetail = selectedDecoratePayType.getPeriodDetail();
                // An empty period list stops after the visibility change, and no period adapter is
                // built.
                if (ListUtil.isEmpty(periodDetail)) {
                    return;
                }
                // Checks only the first period so that the list and selectedPeriodDetail agree.
                for (int i = 0; i < periodDetail.size(); i++) {
                    periodDetail.get(i).setCheck(i == 0);
                }
                HkPeriodAdapter adapter = new HkPeriodAdapter(periodDetail);
                // A click makes the clicked period current and refreshes the rates and amounts
                // before the list redraws.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    for (int i = 0; i < periodDetail.size(); i++) {
                        if (i == position) {
                            periodDetail.get(i).setCheck(true);
                            selectedPeriodDetail = periodDetail.get(i);
                            updatePeriodInfo();
                        } else {
                            periodDetail.get(i).setCheck(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                });
                mRvQx.setAdapter(adapter);
                // Preselects the first period and fills in its figures at once.
                selectedPeriodDetail = periodDetail.get(0);
                updatePeriodInfo();
                break;
            case 2:
                // 按月
                selectedPeriodDetail = null;
                // Installment view: shows the installment list, monthly amount and share year, and
                // hides the period widgets.
                setViewsVisible(false, mTvYt, mTvMonthtm, mTvShareyear);
                setViewsVisible(false, mRvWt, mTvWt);
                setViewsVisible(true, mRlDescrib, mTvTipM);
                setViewsVisible(true, mRvQx, mTvHq);
                setViewsVisible(true, mTvYr, mTvMontholdrate, mTvMonthrate, mTvYm, mTvMonthmoney);
                setViewsVisible(false, mTvAllpay, mTvPay);
                List<RenovationInfo.InstallmentRents> installmentRents = selectedDecoratePayType.getInstallmentRentList();
                // An empty installment list stops after the visibility change, and no installment
                // adapter is built.
                if (ListUtil.isEmpty(installmentRents)) {
                    return;
                }
                for (int i = 0; i < installmentRents.size(); i++) {
                    installmentRents.get(i).setCheck(i == 0);
                }
                final WtPeriodAdapter instAdapter = new WtPeriodAdapter(installmentRents);
                // A click makes the clicked installment current and updates the monthly rent, the
                // total and the share year.
                instAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    for (int i = 0; i < installmentRents.size(); i++) {
                        if (i == position) {
                            installmentRents.get(i).setCheck(true);
                            selectedInstallmentRent = installmentRents.get(i);
                            updateInstallmentInfo();
                        } else {
                            installmentRents.get(i).setCheck(false);
                        }
                    }
                    instAdapter.notifyDataSetChanged();

                });
                mRvWt.setAdapter(instAdapter);
                // Preselects the first installment and fills in its figures at once.
                selectedInstallmentRent = installmentRents.get(0);
                updateInstallmentInfo();
                break;
            default:
                break;
        }
    }

    private void updateInstallmentInfo() {
        // selectedInstallmentRent must be non-null; it is always set just before the calls in
        // refreshPayDetail and in the click handler.
        mTvMonthtm.setText(selectedInstallmentRent.getMonthlyRent() + "元");
        mTvAllpay.setText(selectedInstallmentRent.getActuallyAmount() + "元");
        // The share year row appears only when the value is non-empty.
        if (!HousekeeperUtils.isEmpty(selectedInstallmentRent.getShareYear())) {
            mTvShareyear.setVisibility(View.VISIBLE);
            mTvShareyear.setText(selectedInstallmentRent.getShareYear());
        } else {
            mTvShareyear.setVisibility(View.GONE);
        }
    }

    private void updatePeriodInfo() {
        // With both rates, the original rate is shown struck through; with only one, it goes in
        // mTvMonthrate with no strike row; with neither, all three rate views are hidden.
        if (!HousekeeperUtils.isEmpty(selectedPeriodDetail.getOriginalDiscount())
                && !HousekeeperUtils.isEmpty(selectedPeriodDetail.getDiscount())) {
            mTvYr.setVisibility(View.VISIBLE);
            mTvMontholdrate.setVisibility(View.VISIBLE);
            mTvMonthrate.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set with strike-through alone.
            mTvMontholdrate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvMontholdrate.setText(selectedPeriodDetail.getOriginalDiscount());
        }  else if (!HousekeeperUtils.isEmpty(selectedPeriodDetail.getOriginalDiscount())){
            mTvYr.setVisibility(View.VISIBLE);
            mTvMontholdrate.setVisibility(View.GONE);
            mTvMonthrate.setVisibility(View.VISIBLE);
            mTvMonthrate.setText(selectedPeriodDetail.getOriginalDiscount());
        }  else if (!HousekeeperUtils.isEmpty(selectedPeriodDetail.getDiscount())) {
            mTvYr.setVisibility(View.VISIBLE);
            mTvMontholdrate.setVisibility(View.GONE);
            mTvMonthrate.setVisibility(View.VISIBLE);
            mTvMonthrate.setText(selectedPeriodDetail.getDiscount());
        } else {
            mTvYr.setVisibility(View.GONE);
            mTvMontholdrate.setVisibility(View.GONE);
            mTvMonthrate.setVisibility(View.GONE);
        }

        // The monthly repayment and total are updated whichever rate branch ran.
        mTvMonthmoney.setText(selectedPeriodDetail.getRepaymentMonthly() + "元");
        mTvAllpay.setText(selectedPeriodDetail.getActuallyAmount() + "元");
    }

    @Override
    public void onChangePaymentType() {
        // Both the loaded model and a chosen payment type are needed; if either is missing, the
        // user sees an error toast.
        if (null == sceneEvaluatePriceModel || null == selectedPayType) {
            ToastUtils2.showToast(this, "数据错误，请稍后再试");
            return;
        }
        final List<SceneEvaluateSignSchemeModel> signSchemeModelList = sceneEvaluatePriceModel.getSignSchemeList();

        SceneEvaluateSignSchemeModel newSchemeModel = null;
        // Uses the first non-null scheme group whose evaluate price type is 2; if there is none,
        // nothing changes.
        if (!ListUtil.isEmpty(signSchemeModelList)) {
            for (SceneEvaluateSignSchemeModel schemeModel : signSchemeModelList) {
                if (schemeModel == null || !(2 == schemeModel.getEvaluatePriceType())) {
                    continue;
                }
                newSchemeModel = schemeModel;
                break;
            }
        }

        if (null == newSchemeModel) {
            return;
        }

        List<EvaluatePriceSignSchemeModel> newS = newSchemeModel.getSignScheme();
        if (ListUtil.isEmpty(newS)) {
            return;
        }

        // Takes the first scheme whose payment type string equals the selected type's payment
        // type; if none matches, the solution list stays as it is.
        for (EvaluatePriceSignSchemeModel scheme : newS) {
            if (null == scheme) {
                continue;
            }
            // 找到当前选择的支付方式
            if (!String.valueOf(selectedPayType.getPaymentType()).equals(scheme.getPaymentType())) {
                continue;
            }
            setSignScheme(scheme);
            break;
        }
    }

    @Override
    public void showShareDialog(ShareContentModel shareContentModel) {
        // Scrolls to the top and sets waitingForShare, so the next successful share event brings
        // up the completion dialog.
        mNslEvaluatePrice.smoothScrollTo(0, 0);
        waitingForShare = true;
        showShareDialog(shareContentModel, surveyId);
    }

    @Override
    public void showFinishDialog() {
        // Clearing the flag first means the dialog appears once per share request, even if several
        // success events arrive.
        if (waitingForShare){
            waitingForShare=false;
            CommonConfirmDialog.newBuilder(this)
                    .hiddenTitle(true)
                    .setContent("实勘报告分享成功，本次实勘完成～")
                    .setCancelText("留在当前页面")
                    .setConfirmText("返回商机详情页")
                    .setConfirmTextColor(ContextCompat.getColor(this,R.color.z_note_red_color))
                    .setOnConfirmClickListener((view, isConfirmClick) -> {
                        // Only the confirm button returns result code 1129 and closes the page;
                        // cancel keeps the user here.
                        if (isConfirmClick){
                            setResult(1129);
                            finish();
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * 请求分享方案
     */
    private void requestShareContent() {
        // renovationQuoteVo is null outside heart mode or when the quote has none, and it is
        // passed as is.
        mPresenter.requestShareContent(evaluateType, productType, surveyId, renovationQuoteVo);
    }

    /**
     * 配置项数量变化回调
     */
    public interface OnConfigureItemSizeChangeListener {
        /**
         * 配置项数量发生变化
         */
        void onConfigureItemSizeChange();
    }

    // 分享事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareWxSuccess(WxShareEntity wxShareEntity) {
        // Runs on the main thread for EventBus share events; only a successful share leads on, and
        // showFinishDialog still ignores it unless a share was requested here.
        if (wxShareEntity != null && wxShareEntity.isShareSuccess) {
            showFinishDialog();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the bound fields above refer to.
        return R.layout.evaluate_price_activity_scene;
    }

    @Override
    public boolean isRegistEvent() {
        // Opts in to event registration; shareWxSuccess is an EventBus subscriber.
        return true;
    }
}
