/*
 * Shows a bill detail screen with a header total, a breakdown of money lines, an optional
 * expandable or dialog tip, a tab row whose selection fills a card list, and an optional bottom
 * tip with a link button. onCreateView copies the construction arguments into fields, binds every
 * view and then creates and attaches a RentFeeDetailPresenter. lazyStart asks that presenter for
 * data when isReuse is true. showHead, showRentFeeBillCardList and showBottomTip implement the
 * View2 contract the presenter is attached through. Tapping a card opens one of three bottom
 * dialogs chosen by card type, and scroll progress goes to an optional ScrollListener as an alpha
 * value.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ScreenUtils;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.AppUtils;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.model.BillBottomInfo;
import com.zaldevex.commonpage.billpage.model.BillCardInfo;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;
import com.zaldevex.commonpage.billpage.model.BillPageData;
import com.zaldevex.commonpage.billpage.dialog.cost.CostBottomDialogFragment;
import com.zaldevex.commonpage.billpage.dialog.delivery.DeliveryBottomDialogFragment;
import com.zaldevex.commonpage.billpage.dialog.rent.RentBottomDialogFragment;
import com.zaldevex.commonpage.billpage.dialog.water.WaterBottomDialogFragment;
import com.zaldevex.commonpage.billpage.rentfeedetail.presenter.RentFeeDetailContract;
import com.zaldevex.commonpage.billpage.rentfeedetail.presenter.RentFeeDetailPresenter;
import com.zaldevex.commonpage.billpage.rentfeedetail.adapter.RentFeeBillCardListAdapter;
import com.zaldevex.commonpage.billpage.widget.MoneyAnimView;
import com.zaldevex.commonui.feedback.empty.F_Empty_A;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zrental.AppConfig;
import com.zaldevex.zrental.base.BaseLazyFragment;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>费用账单详情页fragment</p>
 */
public class RentFeeDetailFragment extends BaseLazyFragment implements
        View.OnClickListener, ScreenAutoTracker, RentFeeDetailContract.View2 {

    /**
     * Request parameters read back from the arguments Bundle in onCreateView and passed unchanged
     * to the presenter in lazyStart; each is null when its key was absent.
     */
    private String contractCode;
    private String rentBackId;
    private String expectDate;
    private String applyDate;
    private String rentbackType;
    private String subRentbackType;

    /**
     * Activity inflater used by createTabView; it is set in bindViews, so tabs can only be built
     * after onCreateView has run.
     */
    private LayoutInflater layoutInflater;

    /**
     * Trailing arrows for the card-bottom tip title: down while its info text is hidden, up while
     * shown, right when a tap opens the cost dialog. Bounds are set once in bindViews because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    private Drawable arrowRightDrawable;

    private int moneyDescColor;
    private int moneyValueColor;
    private int tabTextColor;

    /**
     * Pixel sizes derived from screen density: 6dp top padding between breakdown rows and 16dp end
     * padding on each tab, for example 18px and 48px at density 3.0.
     */
    private int itemSpacing;
    private int tabPadding;

    /**
     * Scroll progress relative to 130dp, reset in onCreateView and recomputed on every scroll; it
     * is not capped at 1.
     */
    private float scrollAlpha = 0;
    /**
     * Set through setScrollCallback; while it is null, scroll changes only update scrollAlpha.
     */
    public ScrollListener scrollListener;
    private String tabType;

    private PictureView headerPicture;

    private MoneyAnimView moneyAnimView;

    private TextView totalMoneyLeftText;

    private TextView totalMoneyRightText;

    private ImageView tipIcon;
    /**
     * Tips text from the most recent showHead; onClick builds a dialog only when it is non-empty.
     */
    private String tipText;
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    private CommonDialog tipDialog;

    private LinearLayout moneyDescLayout;

    private LinearLayout moneyValueLayout;

    private PictureView cardBottomIcon;

    private TextView cardBottomTipText;

    private TextView cardBottomInfoText;

    private TabLayout tabLayout;

    private RentFeeBillCardListAdapter cardListAdapter;

    private F_Empty_A emptyView;

    private LinearLayout bottomTipLayout;

    private TextView bottomTipText;

    private TextView bottomTipButton;

    private RentFeeDetailPresenter presenter;

    /**
     * Values go into the arguments Bundle rather than into fields so they survive the system
     * recreating the fragment; onCreateView reads them back under the same keys.
     */
    public static RentFeeDetailFragment getInstance(String tabType, String contractCode, String rentBackId, String expectDate, String applyDate, String rentbackType, String subRentbackType) {
        RentFeeDetailFragment fragment = new RentFeeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabType", tabType);
        bundle.putString("contractCode", contractCode);
        bundle.putString("rentBackId", rentBackId);
        bundle.putString("expectDate", expectDate);
        bundle.putString("applyDate", applyDate);
        bundle.putString("rentbackType", rentbackType);
        bundle.putString("subRentbackType", subRentbackType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rentfee_detail_, container, false);
        rootView = view;
        // Reset on each view creation so getAlpha reports 0 for a fresh view until its first
        // scroll.
        scrollAlpha = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getString("tabType");
            contractCode = bundle.getString("contractCode");
            rentBackId = bundle.getString("rentBackId");
            expectDate = bundle.getString("expectDate");
            applyDate = bundle.getString("applyDate");
            rentbackType = bundle.getString("rentbackType");
            subRentbackType = bundle.getString("subRentbackType");
        }
        // Views are bound before the presenter is created and attached, so the show methods find
        // their view fields already set.
        bindViews(view);

        presenter = new RentFeeDetailPresenter();
        presenter.attachView(this);
        return view;
    }

    private void bindViews(View view) {
        if (view == null) {
            return;
        }
        // requireNonNull throws if there is no activity; onCreateView runs while the fragment is
        // attached, where getActivity is expected to be present.
        layoutInflater = LayoutInflater.from(Objects.requireNonNull(getActivity()));

        // Drawables and colours are loaded from the application context, so these fields hold no
        // reference to the activity.
        arrowUpDrawable = ContextCompat.getDrawable(AppConfig.getInstance().getApplication(), R.drawable.icon_arrow_up_black_12);
        arrowDownDrawable = ContextCompat.getDrawable(AppConfig.getInstance().getApplication(), R.drawable.icon_arrowdown_12);
        arrowRightDrawable = ContextCompat.getDrawable(AppConfig.getInstance().getApplication(), R.drawable.icon_arrow_right_black_12);

        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowRightDrawable.setBounds(0, 0, arrowRightDrawable.getMinimumWidth(), arrowRightDrawable.getMinimumHeight());

        moneyDescColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.fz_cost_money_desc_color);
        moneyValueColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.fz_cost_money_value_color);
        tabTextColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.block_color_black_666666);

        itemSpacing = (int) (getResources().getDisplayMetrics().density * 6);
        tabPadding = (int) (getResources().getDisplayMetrics().density * 16);

        NestedScrollView nsv = view.findViewById(R.id.nsv);

        // The lambda only forwards to onScrollChanged; the cast selects the NestedScrollView
        // listener type.
        nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        headerPicture = view.findViewById(R.id.header_picture);

        moneyAnimView = view.findViewById(R.id.money_anim_view);

        totalMoneyLeftText = view.findViewById(R.id.total_money_title_left);

        totalMoneyRightText = view.findViewById(R.id.total_money_title_right);

        tipIcon = view.findViewById(R.id.iv_icon);

        moneyDescLayout = view.findViewById(R.id.ll_money_desc_layout);

        moneyValueLayout = view.findViewById(R.id.ll_money_value_layout);

        cardBottomIcon = view.findViewById(R.id.card_bottom_icon);

        cardBottomTipText = view.findViewById(R.id.card_bottom_tip_text);
        // Caps the tip title at the screen width minus 56dp; on a 1080px-wide screen at density
        // 3.0 that is 1080 − 168 = 912px.
        cardBottomTipText.setMaxWidth((int) (ScreenUtils.getScreenWidth(AppConfig.getInstance().getApplication()) - getResources().getDisplayMetrics().density * 56));

        cardBottomInfoText = view.findViewById(R.id.card_bottom_info_text);

        tabLayout = view.findViewById(R.id.tab_layout);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cardListAdapter = new RentFeeBillCardListAdapter(getActivity());
        // Every card tap in the adapter goes to showBillCardDialog, which picks a dialog by card
        // type.
        cardListAdapter.setCardCallback(billCardInfo -> showBillCardDialog(billCardInfo));
        recyclerView.setAdapter(cardListAdapter);

        emptyView = view.findViewById(R.id.emptyView);
        // The empty view keeps this fixed image; showEmptyView and initJoinPoints switch its text
        // and visibility as tabs are selected.
        emptyView.setImageView(R.drawable.empty_icon_delivery);
        emptyView.setBackgroundColor(getResources().getColor(R.color.f1_FFFFFF));

        bottomTipLayout = view.findViewById(R.id.bottom_tip_layout);

        bottomTipText = view.findViewById(R.id.bottom_tip_text);
        bottomTipButton = view.findViewById(R.id.bottom_tip_button);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha is scrollY divided by AppUtils.dip2px(130). If that returns 390, scrollY 195 gives
        // 0.5 and 780 gives 2.0, since nothing caps it. The raw offsets are forwarded along with
        // it.
        scrollAlpha = (float) scrollY / AppUtils.dip2px(130);
        if (scrollListener != null) {
            scrollListener.scrollChange(scrollX, scrollY, scrollAlpha);
        }
    }

    private void showBillCardDialog(BillCardInfo billCardInfo) {
        // Returns early when AppUtils.isFastClick() reports true, so that tap opens no dialog.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (billCardInfo == null) {
            return;
        }
        // Card type is compared as a string ignoring case: "1" opens RentBottomDialogFragment with
        // the full contract values, "2" WaterBottomDialogFragment and "3"
        // DeliveryBottomDialogFragment. Any other value, including null, does nothing. Dialogs go
        // through the child fragment manager, so they belong to this fragment.
        if ("1".equalsIgnoreCase(billCardInfo.getBillCardType())) {
            //房租
            RentBottomDialogFragment.getInstance(
                    billCardInfo.getContractCode(),
                    billCardInfo.getPeriod(),
                    billCardInfo.getRentBackId(),
                    billCardInfo.getExpectDate(),
                    billCardInfo.getApplyDate(),
                    billCardInfo.getRentbackType(),
                    billCardInfo.getSubRentbackType(),
                    billCardInfo.getDelivery()
            ).show(getChildFragmentManager());
        } else if ("2".equalsIgnoreCase(billCardInfo.getBillCardType())) {
            //水电卡
            WaterBottomDialogFragment.getInstance(
                    billCardInfo.getPropertyExpendsId(),
                    billCardInfo.getRentBackId()
            ).show(getChildFragmentManager());
        } else if ("3".equalsIgnoreCase(billCardInfo.getBillCardType())) {
            //物品清单
            DeliveryBottomDialogFragment.getInstance(
                    billCardInfo.getPropertyGoodsId(),
                    billCardInfo.getRentBackId(),
                    billCardInfo.getTenancyReceiptCode()
            ).show(getChildFragmentManager());
        }
    }

    /**
     * Rebuilds the whole header from topInfo; a null topInfo leaves the previous header untouched.
     * Tip click listeners are attached only when the tips text is non-empty and are cleared
     * otherwise, so after a refresh without tips the titles and icon no longer react to taps.
     */
    @Override
    public void showHead(BillPageData.BillTopInfo topInfo) {
        if (topInfo != null) {
            headerPicture.setController(ImageControllerUtil.frescoController(topInfo.getTopBackground()));
            totalMoneyLeftText.setText(topInfo.getTotalMoneyLeftTitle());
            totalMoneyRightText.setText(topInfo.getTotalMoneyRightTitle());
            tipIcon.setVisibility(TextUtils.isEmpty(topInfo.getTips()) ? View.GONE : View.VISIBLE);
            tipText = topInfo.getTips();
            if (!TextUtils.isEmpty(topInfo.getTips())) {
                totalMoneyLeftText.setOnClickListener(this);
                totalMoneyRightText.setOnClickListener(this);
                tipIcon.setOnClickListener(this);
            } else {
                totalMoneyLeftText.setOnClickListener(null);
                totalMoneyRightText.setOnClickListener(null);
                tipIcon.setOnClickListener(null);
            }

            BillMoneyInfo moneyInfo = topInfo.getTotalMoneyInfo();
            if (moneyInfo != null) {
                try {
                    // parseColor throws on a null or malformed string; the catch keeps the
                    // previous colour and still lets the amount update below.
                    int moneyColor = Color.parseColor(moneyInfo.getMoneyColor());
                    moneyAnimView.updateTextColor(moneyColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The last argument is true only when getShowAnimate() returns exactly 1.
                moneyAnimView.update(
                        moneyInfo.getMoneyUnit(),
                        moneyInfo.getMoneyYuan(),
                        moneyInfo.getMoneyPoint(),
                        moneyInfo.getMoneyFen(),
                        moneyInfo.getMoneyStr(),
                        moneyInfo.getShowAnimate() == 1
                );
            }

            // Both columns are emptied first so repeated calls do not stack rows.
            moneyDescLayout.removeAllViews();
            moneyValueLayout.removeAllViews();

            List<BillPageData.BillTopInfo.BillMoneyDetail> moneyDetailList = topInfo.getMoneyDetailList();
            if (moneyDetailList != null && moneyDetailList.size() > 0) {
                // Rows are built in pairs: a description in the left column and its amount,
                // right-aligned, in the right column. Only index 0 gets no top padding, so with
                // three entries the second and third sit 6dp below the row before. Null entries
                // are skipped, but the index still counts them, so a null first entry leaves the
                // next row padded.
                for (int i = 0; i < moneyDetailList.size(); i++) {
                    BillPageData.BillTopInfo.BillMoneyDetail moneyDetail = moneyDetailList.get(i);
                    if (moneyDetail != null) {
                        TextView moneyDescView = new TextView(getViewContext());
                        moneyDescView.setTextSize(13);
                        moneyDescView.setTextColor(moneyDescColor);
                        moneyDescView.setText(moneyDetail.getMoneyDesc());
                        moneyDescView.setPadding(0, i == 0 ? 0 : itemSpacing, 0, 0);
                        moneyDescLayout.addView(moneyDescView);

                        TextView moneyValueView = new TextView(getViewContext());
                        moneyValueView.setTextSize(13);
                        moneyValueView.setTextColor(moneyValueColor);
                        moneyValueView.setText(moneyDetail.getMoney());
                        moneyValueView.setPadding(0, i == 0 ? 0 : itemSpacing, 0, 0);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.RIGHT;
                        moneyValueView.setLayoutParams(layoutParams);
                        moneyValueLayout.addView(moneyValueView);
                    }
                }
            }

            // A null cardBottomTip hides the icon and title. Otherwise the title gets an arrow and
            // click handler only when there is info text or displayData. displayData takes
            // priority: with it the arrow points right and a tap opens the cost dialog; without it
            // the arrow points down and a tap toggles the info text.
            if (topInfo.getCardBottomTip() != null) {
                cardBottomIcon.setVisibility(View.VISIBLE);
                cardBottomTipText.setVisibility(View.VISIBLE);
                BillPageData.BillTopInfo.BillBottomTip tip = topInfo.getCardBottomTip();
                cardBottomIcon.setController(ImageControllerUtil.frescoController(tip.getIcon()));
                cardBottomTipText.setText(tip.getTipTitle());
                if (!TextUtils.isEmpty(tip.getTipInfo()) || tip.getDisplayData() != null) {
                    cardBottomTipText.setCompoundDrawables(null, null, tip.getDisplayData() == null ? arrowDownDrawable : arrowRightDrawable, null);
                    cardBottomTipText.setOnClickListener(v -> onCardBottomTipClick(tip, v));
                } else {
                    cardBottomTipText.setOnClickListener(null);
                    cardBottomTipText.setCompoundDrawables(null, null, null, null);
                }
                cardBottomInfoText.setText(tip.getTipInfo());
            } else {
                cardBottomIcon.setVisibility(View.GONE);
                cardBottomTipText.setVisibility(View.GONE);
            }
            // The info text is hidden after every refresh, so it starts collapsed and matches the
            // down arrow set above.
            cardBottomInfoText.setVisibility(View.GONE);
        }
    }

    private void onCardBottomTipClick(BillPageData.BillTopInfo.BillBottomTip tip, View v) {
        VdsAgent.lambdaOnClick(v);
        // trackViewOnClick is called on both exit paths, including taps dropped by isFastClick.
        if (AppUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (tip.getDisplayData() != null) {
            CostBottomDialogFragment.getInstance()
                    .show(getChildFragmentManager(), tip.getDisplayData());
        } else {
            // Toggles from the info text's current visibility rather than from a stored flag:
            // VISIBLE becomes GONE with the down arrow, and anything else becomes VISIBLE with the
            // up arrow.
            int visibility = cardBottomInfoText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            cardBottomTipText.setCompoundDrawables(null, null, visibility == View.VISIBLE ? arrowUpDrawable : arrowDownDrawable, null);
            cardBottomInfoText.setVisibility(visibility);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showRentFeeBillCardList(int selectedPosition, List<BillPageData.BillTab> billTabs) {
        if (billTabs != null && billTabs.size() > 0) {
            // Old listeners are removed so only this one, closing over the new billTabs, reacts.
            // It is added before the tabs are rebuilt, and TabLayout selects the first tab added
            // to an empty layout, so position 0 is handled during addTab; when the final selected
            // position is also 0, select() only counts as a reselect, which does nothing here.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Every early return still calls trackTabLayoutSelected, so each selection is
                    // reported whether or not the list changes.
                    if (tab == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    int position = tab.getPosition();
                    // The tab position is used directly as an index into billTabs, so out-of-range
                    // positions are dropped.
                    if (position < 0 || position >= billTabs.size()) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    BillPageData.BillTab billTab = billTabs.get(position);
                    if (billTab == null) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    List<BillPageData.BillTab.BillTabCard> billCardList = billTab.getBillCardList();
                    // A tab with cards hides the empty view and passes its cards to the adapter.
                    // An empty or null list shows the tab's emptyTip instead, without calling
                    // updateData.
                    if (billCardList != null && billCardList.size() > 0) {
                        initJoinPoints();
                        cardListAdapter.updateData(billCardList);
                    } else {
                        showEmptyView(billTab.getEmptyTip());
                    }
                    // The selected tab's title is made bold here, and onTabUnselected removes the
                    // bold again.
                    BillActionHelper.tabTextBoldStyle(tab, true);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BillActionHelper.tabTextBoldStyle(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Tabs are recreated from scratch on each call, and only non-null entries get a tab.
            tabLayout.removeAllTabs();
            for (int i = 0; i < billTabs.size(); i++) {
                BillPageData.BillTab billTab = billTabs.get(i);
                if (billTab != null) {
                    TabLayout.Tab tab = createTabView(billTab.getBillTabTitle());
                    tabLayout.addTab(tab);
                }
            }

            if (tabLayout.getTabCount() > 0) {
                // An out-of-range selectedPosition falls back to 0; with three tabs, either 5 or
                // -1 selects the first.
                int pos = selectedPosition >= 0 && selectedPosition < tabLayout.getTabCount() ? selectedPosition : 0;
                TabLayout.Tab tab = tabLayout.getTabAt(pos);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }

    @Override
    public void showBottomTip(BillBottomInfo bottomInfo) {
        // Null hides the whole bottom area. Otherwise the text is set, and the button is shown
        // only when bottomInfo has a button.
        if (bottomInfo != null) {
            bottomTipLayout.setVisibility(View.VISIBLE);
            bottomTipText.setText(bottomInfo.getText());
            if (bottomInfo.getButton() != null) {
                bottomTipButton.setVisibility(View.VISIBLE);
                bottomTipButton.setText(bottomInfo.getButton().getContent());
                if (bottomTipButton.getPaint() != null) {
                    bottomTipButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
                // The listener is attached only in this branch, so getButton() is non-null when it
                // runs.
                bottomTipButton.setOnClickListener(v -> onBottomTipButtonClick(bottomInfo, v));
            } else {
                bottomTipButton.setVisibility(View.GONE);
            }
        } else {
            bottomTipLayout.setVisibility(View.GONE);
        }
    }

    private void onBottomTipButtonClick(BillBottomInfo bottomInfo, View v) {
        VdsAgent.lambdaOnClick(v);
        // Routes only when the button target is non-empty and the fragment still has an activity.
        if (!TextUtils.isEmpty(bottomInfo.getButton().getTarget()) && getActivity() != null) {
            ActivityRouter.open(getActivity(), bottomInfo.getButton().getTarget(), bottomInfo.getButton().getParameter());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void lazyStart(boolean isReuse) {
        // Loads data only when isReuse is true, passing the seven values read in onCreateView.
        if (isReuse) {
            presenter.getRentFeeDetailInfo(tabType, contractCode, rentBackId, expectDate, applyDate, rentbackType, subRentbackType);
        }
    }

    @Override
    public void lazyStop() {

    }

    /**
     * Returns the last computed scroll alpha, or 0 for a freshly created view that has not
     * scrolled.
     */
    public float getAlpha() {
        return scrollAlpha;
    }

    /**
     * Builds a tab around the tab_item_ layout, inflated against tabLayout without attaching it;
     * the tab's own view gets the background colour and 16dp end padding. It needs layoutInflater,
     * so it must run after bindViews.
     */
    private TabLayout.Tab createTabView(String tabTitleStr) {
        TabLayout.Tab tab = tabLayout.newTab();
        View view = layoutInflater.inflate(R.layout.tab_item_, tabLayout, false);
        TextView tabTitle = view.findViewById(R.id.tab_title);
        tabTitle.setText(tabTitleStr);
        tab.setCustomView(view);
        LinearLayout tabView = tab.view;
        tabView.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.f1_F6F3EE));
        tabTitle.setTextColor(tabTextColor);
        view.findViewById(R.id.tab_bottom_line).setBackgroundResource(R.drawable.rent_fee_detail_activity_drawable_3);
        tabView.setPadding(0, 0, tabPadding, 0);
        return tab;
    }

    /**
     * 展示空白页
     */
    private void showEmptyView(String tips) {
        // Only the empty view changes here; the adapter keeps whatever cards it already holds.
        emptyView.setContent(tips);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 清空文案
     */
    private void initJoinPoints() {
        // Runs before cards are shown so an earlier empty tip does not stay over a tab that has
        // cards.
        emptyView.setContent("");
        emptyView.setVisibility(View.GONE);
    }

    public void setScrollCallback(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Left empty: the presenter is created and attached in onCreateView, so a presenter passed
     * here is ignored.
     */
    @Override
    public void setPresenter(RentFeeDetailContract.Presenter presenter) {

    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        // The host activity, which is null once the fragment is detached; showHead uses it to
        // create breakdown TextViews.
        return getActivity();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Page properties for automatic tracking, where type comes from getTrackType. Any
        // exception while filling them is swallowed, and whatever was put so far is returned.
        JSONObject object = new JSONObject();
        try {
            object.put("pageId", "RentwithdrawalRentlistdetail");
            object.put("pageName", "pageName");
            object.put("type", getTrackType());
        } catch (Exception e) {
        }
        return object;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Shared handler for the two total-money titles and the tip icon. Each tap builds a new
        // dialog and replaces the reference in tipDialog, but only while the activity is not
        // finishing.
        if ((v.getId() == R.id.total_money_title_left
                || v.getId() == R.id.total_money_title_right
                || v.getId() == R.id.iv_icon)
                && !TextUtils.isEmpty(tipText)) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                tipDialog = CommonDialog.newBuilder(getActivity())
                        .setContent(tipText)
                        .build();
                tipDialog.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String getTrackType() {
        // Maps tabType "1", "2" and "3" to fixed codes, comparing them as strings ignoring case;
        // any other value or null gives an empty string.
        if ("1".equalsIgnoreCase(tabType)) {
            return "fz";
        } else if ("2".equalsIgnoreCase(tabType)) {
            return "shf";
        } else if ("3".equalsIgnoreCase(tabType)) {
            return "wp";
        }
        return "";
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog held in tipDialog, if it is still showing, before the base teardown
        // runs.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    /**
     * Receives the raw scroll offsets and the uncapped alpha from onScrollChanged.
     */
    public interface ScrollListener {
        void scrollChange(int x, int y, float alpha);
    }

}
