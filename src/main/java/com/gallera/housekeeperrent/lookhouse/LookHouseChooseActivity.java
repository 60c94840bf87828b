/*
 * Lets a keeper pick houses for a customer's viewing list and then submit them through
 * HouseChoosePresenter. initViews reads the intent extras and builds the title, the chosen-house
 * list fragment, the house list and the village chips, and initDatas then asks the presenter for
 * the top tip and the recommendation groups. When setLookHouseRecommendData arrives, the tabs are
 * rebuilt and refreshFindHouse filters recommendData by currentTabTitle and selectedVillage into
 * the shared houseList. Each house that the fragment already holds is marked as selected. Submit
 * and back both read the fragment's parsed submit data: submit may ask the user to confirm first,
 * and back asks before it discards edits.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CustomerDetailBaseInfoModel;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookHouseChooseSubmit;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.ShowChooseHouseMessageBean;
import com.gallera.housekeeperrent.util.ImMsgSender;
import com.gallera.housekeeperrent.view.ZoTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing houses for a customer's viewing list. The list fragment holds the chosen
 * houses, and the tabs above it show the recommendation groups from the presenter. When
 * mainOrderNum is empty, submitting creates a new order; otherwise it updates that order.
 */
public class LookHouseChooseActivity extends GodActivity<HouseChoosePresenter> implements View.OnClickListener, CommonTitleView.OnRightClickListener, HouseChooseContract.HouseChooseContractView {

    // Minimum interval in milliseconds between two submit clicks
    public static long clickInterval = 2000L;
    private CommonTitleView titleView;
    Button submitButton;
    RecyclerView houseRecyclerView;
    LinearLayout containerLayout;
    CoordinatorLayout coordinatorLayout;
    RecyclerView villageRecyclerView;
    LookHouseHeaderAdapter villageAdapter;
    FindHouseLoadAdapter houseAdapter;
    Button footerButton;
    private ZoTabLayout tabLayout;
    private TextView messageView;
    LookHouseChooseListFragment listFragment;
    /**
     * Time of the last submit tap that was accepted. onClick(View) compares it with clickInterval
     * to drop repeated taps.
     */
    public long lastClickTime;
    private CommonConfirmDialog confirmDialog;
    private CommonConfirmDialog.Builder confirmDialogBuilder;
    /**
     * Read from the intent in initViews and passed on to the fragment's arguments, the presenter
     * requests and mEchoManageUtils.
     */
    private String mainOrderNum;
    private String keeperId;
    private CustomerDetailBaseInfoModel customerInfo;
    private String source;
    /**
     * Rule page address stored by showChooseHouseMessage. openRuleUrl does nothing while it is
     * empty or null.
     */
    private String url;
    private ImageView searchIcon;
    private String userId;
    private String relationCode;
    private TextView tipText;
    /**
     * Result list that filterData reuses on each call. It is cleared every time and handed to
     * houseAdapter, so the row click listener can use an adapter position as an index into it.
     */
    private List<LookRecommendHouseData.DataBean.HouseListBean> houseList = new ArrayList<>();
    /**
     * Result list that getVillagesByTag reuses. The village click listener indexes into it by
     * adapter position, so it has to match what villageAdapter shows.
     */
    private List<LookRecommendHouseData.DataBean.VillageListBean> villageList = new ArrayList<>();
    /**
     * Optional house from the intent. onFragmentResume pushes it into the fragment each time the
     * fragment resumes.
     */
    private HouseInfoModel houseInfoModel;
    /**
     * Latest recommendation groups from the presenter. It stays null until
     * setLookHouseRecommendData runs, and filterData and getVillagesByTag return null while it is
     * null.
     */
    private LookRecommendHouseData recommendData;
    View emptyView;
    /**
     * Village chip picked on the recommend tab. A null value or a village id of 0 means no village
     * filter. It is reset to null whenever the tab changes.
     */
    public LookRecommendHouseData.DataBean.VillageListBean selectedVillage;
    /**
     * Title of the selected tab, used as the key for matching group titles in filterData and
     * getVillagesByTag. It is null until setupTabs runs with data.
     */
    public String currentTabTitle;
    public String currentTabId;

    /**
     * Handles a tap on the title's right text. It tracks the click, then starts the fragment's
     * house search and tracks a search impression; both of these happen only when the fragment
     * exists.
     */
    @Override
    public void onClick() {
        RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_xiugai_click", "search");
        if (this.listFragment != null) {
            this.listFragment.startSearchActivity();
            RentTrackManger.trackEventDetail("ZOKHXQ_SEARCH_imp", "ZOKHXQ_CJKDF");
        }
    }

    /**
     * Creates the presenter on the first call and returns the same instance on later calls.
     */
    @Override
    public HouseChoosePresenter getPresenter() {
        if (this.mPresenter == null) {
            this.mPresenter = new HouseChoosePresenter(this);
        }
        return this.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bdw;
    }

    /**
     * Order matters here. The extras must be read before initFragment copies them into the
     * fragment bundle, and the views must be found before bindClickListeners and initHouseList use
     * them. initHouseList runs while recommendData is still null, so the house and village lists
     * start out empty.
     */
    @Override
    public void initViews() {
        super.initViews();
        this.source = getIntent().getStringExtra("source");
        this.mainOrderNum = getIntent().getStringExtra("mainOrderNum");
        this.keeperId = getIntent().getStringExtra("keeperId");
        this.userId = getIntent().getStringExtra("userId");
        this.relationCode = getIntent().getStringExtra("relationCode");
        this.customerInfo = (CustomerDetailBaseInfoModel) getIntent().getSerializableExtra("data");
        this.houseInfoModel = (HouseInfoModel) getIntent().getSerializableExtra("houseInfo");
        initTitleView();
        this.tabLayout = (ZoTabLayout) findViewById(R.id.qxz);
        this.submitButton = (Button) findViewById(R.id.ebf);
        this.houseRecyclerView = (RecyclerView) findViewById(R.id.i22);
        this.containerLayout = (LinearLayout) findViewById(R.id.dks);
        this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.d9g);
        this.messageView = (TextView) findViewById(R.id.f12);
        this.tipText = (TextView) findViewById(R.id.kcd);
        this.searchIcon = (ImageView) findViewById(R.id.ebg);
        bindClickListeners();
        initFragment();
        initHouseList();
        initActivityInfo();
        this.mEchoManageUtils.putMainOrderNum(this.mainOrderNum);
    }

    /**
     * The "source_modify" source switches the title and the submit text to the modify strings and
     * tracks a modify impression. Any other source, null included, keeps the default title and
     * sends a different tracking value.
     */
    public void initActivityInfo() {
        if ("source_modify".equals(this.source)) {
            this.titleView.setMiddleTitle(getResources().getString(R.string.bth));
            this.submitButton.setText(R.string.btg);
            RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_imp", "xiugaixuanfang");
            return;
        }
        this.titleView.setMiddleTitle(getResources().getString(R.string.btf));
        RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_imp", "weikehuxuanfang");
    }

    /**
     * Starts both presenter requests for this order and keeper; their results come back later
     * through this activity's view callbacks.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        this.mPresenter.getTopTip();
        this.mPresenter.getRecommendHouse(this.mainOrderNum, this.keeperId);
    }

    /**
     * The submit button, the message text and the search icon all share onClick(View), which tells
     * them apart by view id.
     */
    private void bindClickListeners() {
        this.submitButton.setOnClickListener(this);
        this.messageView.setOnClickListener(this);
        this.searchIcon.setOnClickListener(this);
    }

    /**
     * Rebuilds one tab per recommendation group, in data order, and tags each tab with its title
     * id. The first group becomes current only while currentTabTitle is null, and
     * setLookHouseRecommendData clears it before calling here. Example: groups A, B and C give
     * tabs at positions 0, 1 and 2, and A becomes current.
     */
    private void setupTabs() {
        if (this.recommendData == null) {
            return;
        }
        this.tabLayout.removeAllTabs();
        for (int i = 0; i < this.recommendData.getData().size(); i++) {
            LookRecommendHouseData.DataBean dataBean = this.recommendData.getData().get(i);
            if (this.currentTabTitle == null) {
                this.currentTabTitle = dataBean.getTitle();
                this.currentTabId = dataBean.getTitleId();
                RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_tabdefault_click", this.currentTabId);
            }
            this.tabLayout.addTab(this.tabLayout.newTab().setTag(dataBean.getTitleId()).setCustomView(this.tabLayout.getTabView(dataBean.getTitle(), i)));
        }
        // The selection listener maps the tab position straight back to the group at that index,
        // so the tabs must stay in recommendData order.
        this.tabLayout.addOnTabSelectedListener(new ZoTabLayout.TabStyleListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int position = tab.getPosition();
                LookRecommendHouseData.DataBean dataBean2 = LookHouseChooseActivity.this.recommendData.getData().get(position);
                LookHouseChooseActivity.this.currentTabTitle = dataBean2.getTitle();
                LookHouseChooseActivity.this.currentTabId = dataBean2.getTitleId();
                // Clearing the village filter makes the new tab show all of its houses.
                LookHouseChooseActivity.this.selectedVillage = null;
                RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_tab_click", LookHouseChooseActivity.this.currentTabId);
                LookHouseChooseActivity.this.refreshFindHouse();
            }
        });
    }

    /**
     * Both ends of the title bar lead to shared logic. The left icon uses the same exit check as
     * the back key, and the right text leads to onClick().
     */
    private void initTitleView() {
        this.titleView = (CommonTitleView) findViewById(R.id.fma);
        this.titleView.setLeftIcon(R.drawable.abx);
        this.titleView.setRightTitle("搜索房源");
        this.titleView.setRightColor(ContextCompat.getColor(this, R.color.wh));
        this.titleView.setOnRightClickListener(this);
        this.titleView.setOnLeftClickListener(() -> handleBack());
    }

    private void handleBack() {
        confirmExit();
    }

    /**
     * Sets up a vertical list of recommended houses, with a footer button and the village chip
     * row.
     */
    private void initHouseList() {
        this.houseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.houseAdapter = new FindHouseLoadAdapter();
        this.houseAdapter.setAnimationEnable(true);
        this.houseRecyclerView.setAdapter(this.houseAdapter);
        // Tapping a row opens the house detail page for that row's invNo, which is looked up by
        // position in houseList.
        this.houseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                LookRecommendHouseData.DataBean.HouseListBean houseListBean = LookHouseChooseActivity.this.houseList.get(i);
                ActivityNavigator.startHouseInfoActivityC(LookHouseChooseActivity.this.mContext, houseListBean.getInvNo());
            }
        });
        // Tapping a child view adds the house to the fragment under the current tab id, unless the
        // house is already selected. The refresh afterward runs setSelect again, so the row then
        // shows as selected.
        this.houseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                LookRecommendHouseData.DataBean.HouseListBean houseListBean = (LookRecommendHouseData.DataBean.HouseListBean) baseQuickAdapter.getItem(i);
                if (houseListBean.isSelect()) {
                    return;
                }
                if (LookHouseChooseActivity.this.listFragment != null) {
                    LookHouseChooseActivity.this.listFragment.addHouse(LookHouseChooseActivity.this.recommendData, houseListBean, LookHouseChooseActivity.this.currentTabId);
                }
                LookHouseChooseActivity.this.refreshFindHouse();
            }
        });
        // The village row and the footer must exist before refreshFindHouse runs, because it
        // changes both of them.
        initVillageList();
        addFooterView();
        refreshFindHouse();
    }

    /**
     * Rebuilds houseList for the group whose title equals str. On the recommend tag, houses come
     * from that group's villages: from all villages when no village is chosen or its id is 0, and
     * otherwise only from the village with the same id. Other tags take the group's own house
     * list. Every house passes through setSelect. Example: a recommend group with villages 7 and
     * 9, with village 9 selected, yields only village 9's houses.
     */
    public List<LookRecommendHouseData.DataBean.HouseListBean> filterData(String str, LookRecommendHouseData.DataBean.VillageListBean villageListBean) {
        if (this.recommendData == null) {
            return null;
        }
        this.houseList.clear();
        // Recommend groups hold their houses per village, and other groups hold them directly on
        // the group.
        if (isRecommendTag(str)) {
            for (LookRecommendHouseData.DataBean dataBean : this.recommendData.getData()) {
                if (str.equals(dataBean.getTitle()) && dataBean.getVillageList() != null) {
                    for (LookRecommendHouseData.DataBean.VillageListBean villageListBean2 : dataBean.getVillageList()) {
                        if (villageListBean == null || villageListBean.getVillageId() == 0) {
                            for (LookRecommendHouseData.DataBean.HouseListBean houseListBean : villageListBean2.getHouseList()) {
                                LookRecommendHouseData.DataBean.HouseListBean select = setSelect(houseListBean);
                                this.houseList.add(select);
                            }
                        } else if (villageListBean.getVillageId() == villageListBean2.getVillageId()) {
                            for (LookRecommendHouseData.DataBean.HouseListBean houseListBean2 : villageListBean2.getHouseList()) {
                                LookRecommendHouseData.DataBean.HouseListBean select2 = setSelect(houseListBean2);
                                this.houseList.add(select2);
                            }
                        }
                    }
                }
            }
        } else {
            for (LookRecommendHouseData.DataBean dataBean2 : this.recommendData.getData()) {
                if (str.equals(dataBean2.getTitle())) {
                    for (LookRecommendHouseData.DataBean.HouseListBean houseListBean3 : dataBean2.getHouseList()) {
                        // setSelect returns the same object it was given, so houseListBean3
                        // already carries the flag when it is added.
                        setSelect(houseListBean3);
                        this.houseList.add(houseListBean3);
                    }
                }
            }
        }
        return this.houseList;
    }

    /**
     * Clears the flag first, then sets it again if any house in the fragment's appointment lists
     * has the same invNo. This way, a house that was removed from the fragment shows as unselected
     * on the next refresh. The null checks let a missing appointment or missing lists leave the
     * flag false.
     */
    public LookRecommendHouseData.DataBean.HouseListBean setSelect(LookRecommendHouseData.DataBean.HouseListBean houseListBean) {
        houseListBean.setSelect(false);
        // Requires listFragment to be set. initFragment sets it before initHouseList first reaches
        // this method.
        LookHouseChooseData data = this.listFragment.getData();
        if (data != null && data.getAppointHouse() != null && data.getAppointHouse().getAppointDtlList() != null) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : data.getAppointHouse().getAppointDtlList()) {
                if (appointDtlListBean.getAppointHouseList() != null) {
                    for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean appointHouseListBean : appointDtlListBean.getAppointHouseList()) {
                        if (appointHouseListBean.getInvNo() == houseListBean.getInvNo()) {
                            houseListBean.setSelect(true);
                        }
                    }
                }
            }
        }
        return houseListBean;
    }

    /**
     * Refills villageList with every village of each group whose title equals str. It returns null
     * only while recommendData is null.
     */
    private List<LookRecommendHouseData.DataBean.VillageListBean> getVillagesByTag(String str) {
        if (this.recommendData == null) {
            return null;
        }
        this.villageList.clear();
        for (LookRecommendHouseData.DataBean dataBean : this.recommendData.getData()) {
            if (str.equals(dataBean.getTitle()) && dataBean.getVillageList() != null) {
                for (LookRecommendHouseData.DataBean.VillageListBean villageListBean : dataBean.getVillageList()) {
                    this.villageList.add(villageListBean);
                }
            }
        }
        return this.villageList;
    }

    /**
     * Only the fixed recommendation title turns on the village chips and the village footer. A
     * null or empty title returns false.
     */
    public boolean isRecommendTag(String str) {
        return !TextUtils.isEmpty(str) && "推荐房源".equals(str);
    }

    /**
     * Sets up a horizontal chip row above the house list. currentTabTitle is still null when
     * initViews reaches this method, so the row starts hidden until refreshFindHouse shows it.
     */
    private void initVillageList() {
        this.villageRecyclerView = (RecyclerView) findViewById(R.id.e6a);
        this.villageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.villageAdapter = new LookHouseHeaderAdapter();
        if (!isRecommendTag(this.currentTabTitle)) {
            this.villageRecyclerView.setVisibility(View.GONE);
        } else {
            this.villageRecyclerView.setVisibility(View.VISIBLE);
            this.villageAdapter.setList(getVillagesByTag(this.currentTabTitle));
        }
        this.villageRecyclerView.setAdapter(this.villageAdapter);
        // Tapping the chip that is already selected, with a nonzero id, clears the filter. Tapping
        // any other chip, or any chip when none is selected, selects that chip. Example: with
        // village 9 selected, tapping 9 sets null and tapping 7 selects village 7.
        this.villageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (LookHouseChooseActivity.this.selectedVillage != null && LookHouseChooseActivity.this.selectedVillage.getVillageId() != 0 && LookHouseChooseActivity.this.selectedVillage.getVillageId() == LookHouseChooseActivity.this.villageList.get(i).getVillageId()) {
                    LookHouseChooseActivity.this.selectedVillage = null;
                } else {
                    LookHouseChooseActivity.this.selectedVillage = LookHouseChooseActivity.this.villageList.get(i);
                }
                LookHouseChooseActivity.this.refreshFindHouse();
            }
        });
    }

    /**
     * The footer is inflated against the list's parent only to get layout params, then handed to
     * the adapter. Its button also routes through onClick(View).
     */
    private void addFooterView() {
        View inflate = getLayoutInflater().inflate(R.layout.baw, (ViewGroup) this.houseRecyclerView.getParent(), false);
        this.footerButton = (Button) inflate.findViewById(R.id.ej7);
        this.footerButton.setOnClickListener(this);
        this.houseAdapter.addFooterView(inflate);
    }

    /**
     * The fragment receives the order number, source, user id and relation code in its arguments.
     * commitAllowingStateLoss adds the fragment even after state has been saved. The transaction
     * runs later on the main thread, so the listeners below are in place before the fragment
     * resumes.
     */
    private void initFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("mainOrderNum", this.mainOrderNum);
        bundle.putString("source", this.source);
        bundle.putString("userId", this.userId);
        bundle.putString("relationCode", this.relationCode);
        this.listFragment = LookHouseChooseListFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.dkq, this.listFragment).commitAllowingStateLoss();
        this.listFragment.setOnFragmentResumeListener(new LookHouseChooseListFragment.OnFragmentResumeListener() {
            @Override
            public void onFragmentResume() {
                // On every resume, the house passed in the intent, if any, is added to the
                // fragment again.
                if (LookHouseChooseActivity.this.houseInfoModel != null) {
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add(LookHouseChooseActivity.this.houseInfoModel);
                    LookHouseChooseActivity.this.listFragment.addHouse(arrayList);
                }
            }
        });
        // Receives the fragment's current selection. The tip text depends on whether any house has
        // an empty or keeper creator type. Submit is enabled only when the list holds at least one
        // group.
        this.listFragment.setOnSelectHouseListener(new SelectHouseListener() {
            @Override
            public void onSelectHouseList(List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean> list) {
                boolean zHasKeeperHouse = LookHouseChooseActivity.this.hasKeeperHouse(list);
                LookHouseChooseActivity.this.tipText.setText(zHasKeeperHouse ? "更多房源" : "请为客户选择1-3间房源");
                LookHouseChooseActivity.this.submitButton.setBackgroundResource(R.drawable.aoq);
                LookHouseChooseActivity.this.submitButton.setEnabled(list.size() > 0);
            }
        });
    }

    /**
     * True as soon as any house has an empty creatorType or "ZALDEVEX_KEEPER". An empty list gives
     * false.
     */
    private boolean hasKeeperHouse(List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean> list) {
        boolean z = false;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean appointDtlListBean : list) {
            // The break leaves only this inner loop; the check after it stops the outer loop.
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean appointHouseListBean : appointDtlListBean.getAppointHouseList()) {
                String creatorType = appointHouseListBean.getCreatorType();
                if (TextUtils.isEmpty(creatorType) || "ZALDEVEX_KEEPER".equals(creatorType)) {
                    z = true;
                    break;
                }
            }
            if (z) {
                return z;
            }
        }
        return z;
    }

    /**
     * Dispatches by view id to the submit button, the footer button, the message text and the
     * search icon.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ebf) {
            // A tap that comes within clickInterval of the last accepted submit is only reported
            // to analytics. lastClickTime does not move on such a tap, so the window is counted
            // from the accepted tap. Example: if a tap is accepted at 10000 ms, a tap at 11500 is
            // dropped and a tap at 12000 submits.
            if (System.currentTimeMillis() - this.lastClickTime < clickInterval) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
                this.lastClickTime = System.currentTimeMillis();
                submitChoose();
            }
        } else if (view.getId() == R.id.ej7) {
            // refreshFindHouse makes the footer visible only while selectedVillage has a nonzero
            // id, and the search is seeded with that village's name.
            if (this.listFragment != null) {
                this.listFragment.startSearchActivity(this.selectedVillage.getVillageName());
            }
        } else if (view.getId() == R.id.f12) {
            openRuleUrl();
        } else if (view.getId() == R.id.ebg && this.listFragment != null) {
            this.listFragment.startSearchActivity();
        }
    }

    /**
     * A toast blocks submitting when the fragment returns no list or fewer than one house. When no
     * house has an empty or keeper creator type and there is only one house, the user must confirm
     * first; otherwise the list is submitted directly. Example: a single customer-added house
     * opens the dialog, while two such houses, or one keeper house, submit at once.
     */
    private void submitChoose() {
        boolean z = false;
        List<LookHouseInfo> listParseSubmitHouseData = this.listFragment.parseSubmitHouseData();
        if (listParseSubmitHouseData == null || this.listFragment.getHouseNum() < 1) {
            Toast.makeText(this, "请为客户推荐3-5间房源", Toast.LENGTH_SHORT).show();
            return;
        }
        for (LookHouseInfo lookHouseInfo : listParseSubmitHouseData) {
            String creatorType = lookHouseInfo.getCreatorType();
            if (TextUtils.isEmpty(creatorType) || "ZALDEVEX_KEEPER".equals(creatorType)) {
                z = true;
                break;
            }
        }
        if (!z && listParseSubmitHouseData.size() < 2) {
            showConfirmDialog(listParseSubmitHouseData);
        } else {
            submitHouses(listParseSubmitHouseData);
        }
    }

    /**
     * With no order number, a new order is created from the customer's user id, which requires
     * customerInfo and its user info to be present. With an order number, the existing order is
     * updated.
     */
    private void submitHouses(List<LookHouseInfo> list) {
        RentTrackManger.trackEvent("ZOKHXQ_CJKDF_fininsh_click");
        if (TextUtils.isEmpty(this.mainOrderNum)) {
            this.mPresenter.submitInitHouseInfo(null, list, this.customerInfo.getUserInfo().getUserId(), this.keeperId, this.relationCode);
        } else {
            isLocalDataChange(list);
            this.mPresenter.submitHouseInfo(null, list, this.mainOrderNum);
        }
    }

    /**
     * The builder is kept and reused. A new dialog is built on each call, with the given list
     * captured for the confirm action, and only a confirm (z true) submits.
     */
    private void showConfirmDialog(final List<LookHouseInfo> list) {
        if (this.confirmDialogBuilder == null) {
            this.confirmDialogBuilder = CommonConfirmDialog.newBuilder(this);
        }
        this.confirmDialog = this.confirmDialogBuilder.setTitle("确认选房").setContent("看房单中仅有客户自己添加的房源哦~确认不给客户再推荐几套房源了么？").setCancelText("取消").setCancelTextColor(ContextCompat.getColor(this, R.color.qf)).setConfirmText("确认").setConfirmTextColor(ContextCompat.getColor(this, R.color.yj)).setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
            @Override
            public void onClick(View view, boolean z) {
                if (z) {
                    LookHouseChooseActivity.this.submitHouses(list);
                }
            }
        }).build();
        if (!this.confirmDialog.isShowing()) {
            this.confirmDialog.show();
        }
    }

    /**
     * Opens the rule page through the router, passing the stored url in the bundle.
     */
    private void openRuleUrl() {
        if (!TextUtils.isEmpty(this.url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

    /**
     * Returns true when any house has an edit tag other than the presenter's keep tag. A null or
     * empty list gives false. Example: three houses tagged keep give false, and adding one with
     * another tag gives true.
     */
    public boolean isLocalDataChange(List<LookHouseInfo> list) {
        if (list == null) {
            return false;
        }
        for (LookHouseInfo lookHouseInfo : list) {
            if (!HouseChoosePresenter.KEEP_TAG.equals(lookHouseInfo.getEditTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws the list after any change of tab, village or selection. Non-recommend tabs hide the
     * village row and the footer. The recommend tab shows the chips with the selection
     * highlighted, and shows the footer only when villages exist and a village with a nonzero id
     * is selected. INVISIBLE keeps the footer's space while it is hidden.
     */
    public void refreshFindHouse() {
        this.houseAdapter.setList(filterData(this.currentTabTitle, this.selectedVillage));
        if (!isRecommendTag(this.currentTabTitle)) {
            this.villageRecyclerView.setVisibility(View.GONE);
            this.houseAdapter.getFooterLayout().setVisibility(View.INVISIBLE);
            return;
        }
        this.villageRecyclerView.setVisibility(View.VISIBLE);
        this.villageAdapter.setSelected(this.selectedVillage);
        List<LookRecommendHouseData.DataBean.VillageListBean> villagesByTag = getVillagesByTag(this.currentTabTitle);
        this.villageAdapter.setList(villagesByTag);
        if (villagesByTag != null && villagesByTag.size() != 0 && this.selectedVillage != null && this.selectedVillage.getVillageId() != 0) {
            this.houseAdapter.getFooterLayout().setVisibility(View.VISIBLE);
            // The footer text is set only when the selected id is found among the current tab's
            // villages.
            for (LookRecommendHouseData.DataBean.VillageListBean villageListBean : villagesByTag) {
                if (villageListBean.getVillageId() == this.selectedVillage.getVillageId()) {
                    this.footerButton.setText("同小区可租房源");
                }
            }
            return;
        }
        this.houseAdapter.getFooterLayout().setVisibility(View.INVISIBLE);
    }

    /**
     * Clearing the current tab before setupTabs makes the first group current again, so a reload
     * starts on the first tab. selectedVillage is not cleared here.
     */
    @Override
    public void setLookHouseRecommendData(LookRecommendHouseData lookRecommendHouseData) {
        this.recommendData = lookRecommendHouseData;
        this.currentTabTitle = null;
        this.currentTabId = null;
        setupTabs();
        refreshFindHouse();
        rentTrack(lookRecommendHouseData);
    }

    /**
     * Runs on a new background thread. For each group it counts the houses in its villages plus
     * the houses held directly on the group, and sends one event named after the title id with
     * that count. A group without a title id is counted but not sent. Exceptions are swallowed.
     * Example: villages with 2 and 3 houses plus 1 direct house send num 6.
     */
    public void rentTrack(final LookRecommendHouseData lookRecommendHouseData) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    JSONObject jSONObject = new JSONObject();
                    if (lookRecommendHouseData != null && lookRecommendHouseData.getData() != null) {
                        for (LookRecommendHouseData.DataBean dataBean : lookRecommendHouseData.getData()) {
                            int i = 0;
                            if (dataBean.getVillageList() != null && dataBean.getVillageList().size() != 0) {
                                for (LookRecommendHouseData.DataBean.VillageListBean villageListBean : dataBean.getVillageList()) {
                                    if (villageListBean != null && villageListBean.getHouseList() != null && villageListBean.getHouseList().size() != 0) {
                                        i += villageListBean.getHouseList().size();
                                    }
                                }
                            }
                            if (dataBean.getHouseList() != null && dataBean.getHouseList().size() != 0) {
                                i += dataBean.getHouseList().size();
                            }
                            // The same JSONObject is reused for every group, and put overwrites
                            // num each time.
                            jSONObject.put("num", Integer.valueOf(i));
                            if (dataBean.getTitleId() != null) {
                                RentTrackManger.trackEventCustomerValue("ZOKHXQ_CJKDF_" + dataBean.getTitleId() + "_imp", jSONObject);
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }.start();
    }

    /**
     * On a non-null result, shows the success toast and sends an IM message for the returned
     * order. Inside the callback, whatever its result, it sets CustomerDetailPresenter.sSourceType
     * to 4 and closes the activity.
     */
    @Override
    public void saveOnChooseDataSuccess(LookHouseChooseSubmit lookHouseChooseSubmit) {
        if (lookHouseChooseSubmit == null) {
            return;
        }
        showSuccessToast();
        ImMsgSender.sendImMsg(this, lookHouseChooseSubmit.getMainOrderNum(), 1, new ImMsgSender.ImSendCallback() {
            @Override
            public void callback(boolean z) {
                CustomerDetailPresenter.sSourceType = 4;
                LookHouseChooseActivity.this.finish();
            }
        });
    }

    /**
     * Builds a custom centered toast with a fixed 140 by 104 dp box; DensityUtils.dip2px converts
     * these sizes to pixels for the screen.
     */
    private void showSuccessToast() {
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.bbs, null);
        ((LinearLayout) viewInflate.findViewById(R.id.edd)).setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dip2px(this, 140.0f), DensityUtils.dip2px(this, 104.0f)));
        ((TextView) viewInflate.findViewById(R.id.lqd)).setText("已将选房推荐给客户");
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(viewInflate);
        toast.show();
    }

    /**
     * Code 102 shows a one-button dialog with the server message, and confirming makes the
     * fragment reload its chosen data through getChooseData. Any other code shows the message in a
     * short toast.
     */
    @Override
    public void saveOnChooseDataFailed(ApiException apiException) {
        if (apiException.getCode() == 102) {
            CommonEditDialog.newBuilder(this.mContext).hiddenCancelButton(true).setContentTextGravity(Gravity.LEFT).hiddenTitle(true).setContent(apiException.getDisplayMessage()).setContentTextGravity(Gravity.LEFT).setConfirmText("确定").setConfirmTextColor(ContextCompat.getColor(this.mContext, R.color.pq)).setOnConfirmClickListener((view, z) -> onReloadConfirmClick(view, z)).build().show();
        } else {
            Toast.makeText(this, apiException.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onReloadConfirmClick(View view, boolean z) {
        if (z) {
            this.listFragment.getChooseData();
        }
    }

    /**
     * Shows the message title and stores its url for openRuleUrl. A null bean leaves everything
     * unchanged.
     */
    @Override
    public void showChooseHouseMessage(ShowChooseHouseMessageBean showChooseHouseMessageBean) {
        if (showChooseHouseMessageBean == null) {
            return;
        }
        String tittle = showChooseHouseMessageBean.getTittle();
        this.messageView.setVisibility(View.VISIBLE);
        this.messageView.setText(tittle);
        this.url = showChooseHouseMessageBean.getUrl();
    }

    /**
     * Hides the main content and appends a freshly inflated empty view. Each call adds one more
     * view to containerLayout.
     */
    public void setViewGone() {
        this.coordinatorLayout.setVisibility(View.GONE);
        this.containerLayout.addView(createEmptyView());
    }

    /**
     * Only the tabs and the house list are made visible here.
     */
    public void setViewInviliable() {
        this.tabLayout.setVisibility(View.VISIBLE);
        this.houseRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The view is inflated without a parent, so its root layout params come from the defaults of
     * addView.
     */
    private View createEmptyView() {
        this.emptyView = getLayoutInflater().inflate(R.layout.coy, (ViewGroup) null, false);
        return this.emptyView;
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // The back key is consumed here so that back goes through the same exit
        // check as the title's left icon.
        if (i == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * Closes right away when isLocalDataChange finds no house with a non-keep tag. Otherwise, a
     * dialog that cannot be cancelled asks first, and only its confirm button closes the activity.
     */
    private void confirmExit() {
        if (!isLocalDataChange(this.listFragment.parseSubmitHouseData())) {
            finish();
            return;
        }
        CommonEditDialog.newBuilder(this.mContext).setTitle("是否放弃本次修改？").hiddenTitle(true).setContent("是否放弃本次修改？").setCanceledOnTouchOutside(false).setConfirmText("放弃").setCancelText("继续选房").setIsCancelable(false).setConfirmTextColor(ContextCompat.getColor(this.mContext, R.color.nb)).setCancelTextColor(Color.parseColor("#FFFF961E")).setOnConfirmClickListener((view, z) -> onAbandonConfirmClick(view, z)).build().show();
    }

    private void onAbandonConfirmClick(View view, boolean z) {
        if (z) {
            finish();
        }
    }

    /**
     * Dismisses a dialog that is still open so it does not outlive the activity's window, and
     * drops the builder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }
        if (this.confirmDialogBuilder != null) {
            this.confirmDialogBuilder = null;
        }
    }
}
