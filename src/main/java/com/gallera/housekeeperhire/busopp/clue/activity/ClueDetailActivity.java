/*
 * Shows one clue in detail. The clue id and a type flag come from the launching intent, and each
 * resume asks the presenter for the clue's detail. The success callback fills the header views,
 * stores the phone numbers and permission flags, rebuilds the popup menu items and refreshes the
 * pin button. A radio group switches between a progress timeline, loaded through a second
 * presenter query, and an embedded fragment for required progress questions. The title's right
 * button opens a full-screen popup menu that launches other screens, and the pin button posts a
 * toggle to the gateway and then reloads the detail.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.fragment.busoppdetailfragment19.BusoppDetailFragment19;
import com.gallera.housekeeperhire.model.BusoppProgress;
import com.gallera.housekeeperhire.model.QueryClewDetailByClewId;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the clue detail contract: the presenter's success callbacks below drive every view
 * update after the first layout.
 */
public class ClueDetailActivity extends GodActivity<ClueDetailPresenter> implements
    ClueDetailContract.ClueDetailContractView {

    /**
     * Created in initFragment19; loadClueDetail dereferences it, so initFragment19 must have run
     * before the first onResume load.
     */
    BusoppDetailFragment19 busOppDetail;

    @BindView(12223)
    ReformCommonTitles mCommonTitles;

    @BindView(12746)
    FrameLayout mFragment19;

    @BindView(14918)
    TextView mThirdTitle;
    @BindView(14729)
    TextView mSecondTitle;
    @BindView(12615)
    TextView mFirstTitle;


    /**
     * Read from the intent with a default of 0 when the extra is absent, so every request and
     * navigation then receives the string "0".
     */
    private Long clewId;


    @BindView(14106)
    TextView mRightTitleToRight;

    @BindView(13949)
    RadioGroup mProgressRadioGroup;
    @BindView(13948)
    RecyclerView mProgressList;
    @BindView(17831)
    View mViewTwoDiver;
    @BindView(12293)
    RadioButton mCurrentProgress;
    @BindView(12812)
    RadioButton mHistoryProgress;
    @BindView(12292)
    RadioButton mCurrentDetail19;

    //clue layout

    @BindView(12367)
    TextView mDetailFirstName;

    @BindView(12371)
    TextView mDetailOwnerName;

    @BindView(12368)
    TextView mDetailKeeperName;

    @BindView(12373)
    ImageView mDetailOwnerTelephone;

    @BindView(12369)
    ImageView mDetailKeeperPhone;

    @BindView(12366)
    TextView mDetailDate;

    @BindView(12370)
    TextView mDetailNumber;

    @BindView(12374)
    TextView mDetailResource;

    @BindView(12365)
    TextView mDetailAddress;
    @BindView(17267)
    TextView mTvTip;

    private String ownerTel;   //业主电话
    /**
     * Second owner number, dialled from the on_click_5 view when it is not empty.
     */
    private String ownerPhone;
    private String inputPhone;  //录入人电话
    private String firstSourceName; //一级来源名称
    private String secondSourceName;     //二级来源名称
    private Integer canChangeToOpp;     //是否可转为商机，1-是
    private Integer canCancel;    //是否可核销线索，1-是
    private Integer canTop;  //是否可以置顶，1-是
    private Integer topFlag;  //线索置顶标识，1-置顶

    /**
     * Recreated on every initProgressAdapter call; it is attached to mProgressList only when the
     * life-cycle query returns.
     */
    private BaseQuickAdapter progressAdapter;
    /**
     * Rebuilt by fillClueListData after each detail load; the popup adapter reads this same list,
     * so its order decides what each position means in onPopupItemClick.
     */
    private List<String> menuItems = new ArrayList<>();
    /**
     * Non-null only while the menu popup is showing; every dismissal path sets it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * "0" selects the written-off branch in the menu, follow-up and owner-message navigation;
     * fetchIntents overwrites it with the "type" extra, and a null extra takes the non-"0"
     * branches.
     */
    private String typeValue = "1";
    /**
     * Last life-cycle response; the row binder reads its remark and ownerRemark for the final row.
     */
    private BusoppProgress.Data progressData;
    //列表数据
    private List<BusoppProgress.LifeCycleList> lifeCycleList = new ArrayList<>();

    /**
     * Avatar backgrounds indexed by the random pick in fillDetail.
     */
    private int[] avatarBackgrounds = new int[]{R.drawable.clue_detail_activity_drawable_4, R.drawable.clue_detail_activity_drawable_5,
            R.drawable.clue_detail_activity_drawable_6, R.drawable.clue_detail_activity_drawable_7, R.drawable.clue_detail_activity_drawable_8};


    /**
     * Supplies a new presenter bound to this view; every request on this screen goes through it.
     */
    @Override
    public ClueDetailPresenter getPresenter() {
        return new ClueDetailPresenter(this);
    }

    /**
     * Reads the clue id and type once; the id is also registered as an echo argument under the
     * clue-number label.
     */
    @Override
    public void fetchIntents() {
        clewId = getIntent().getLongExtra("clewId", 0);
        mEchoManageUtils.putEchoArgument("线索编号", String.valueOf(clewId));
        typeValue = getIntent().getStringExtra("type");
    }

    /**
     * Title bar first, then header labels and tab switching, then the questions fragment that
     * loadClueDetail needs.
     */
    @Override
    public void initViews() {
        initCommonTitles();
        initTitles();
        initFragment19();
    }

    /**
     * Refetches detail and progress each time the activity returns to the foreground, such as
     * after a screen launched from the menu closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadClueDetail();
    }

    private void initTitles() {
        mFirstTitle.setText("线索编号：");
        mSecondTitle.setText("线索来源：");
        mThirdTitle.setText("线索地址：");
        // setSelected is what starts a marquee ellipsize on a TextView if the layout configures
        // one.
        mDetailAddress.setSelected(true);

        mCurrentProgress.setText("线索进展");
        mCurrentDetail19.setText("进展必问");
        // The history tab and its divider are hidden, leaving the progress and questions tabs.
        mViewTwoDiver.setVisibility(View.GONE);
        mHistoryProgress.setVisibility(View.GONE);

        // The initial check happens before the listener is set, so it does not trigger a progress
        // reload here.
        mProgressRadioGroup.check(R.id.current_progress);

        mProgressRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Switching back to progress rebuilds the adapter, which also fires the life-cycle
            // query again.
            if (i == R.id.current_progress) { // 线索进展
                mProgressList.setVisibility(View.VISIBLE);
                mFragment19.setVisibility(View.GONE);
                initProgressAdapter();
            } else if (i == R.id.current_detail19) { // 进展必问
                mProgressList.setVisibility(View.GONE);
                mFragment19.setVisibility(View.VISIBLE);
                // The fragment fills itself using the clewId it received in loadClueDetail.
                busOppDetail.fillData();
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
    }

    /**
     * 进展必问
     */
    public void initFragment19() {
        // replace swaps out any fragment already in the container; commitAllowingStateLoss lets
        // the commit run even after state has been saved, at the cost of not restoring it.
        busOppDetail = BusoppDetailFragment19.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment19, busOppDetail).commitAllowingStateLoss();

    }

    /**
     * The right-hand title text gets its accent colour here; whether it is shown is decided later
     * by refreshTopButton.
     */
    private void initCommonTitles() {
        mRightTitleToRight.setTextColor(ContextCompat.getColor(this, R.color.clue_detail_activity_color));
        mCommonTitles.setMiddleTitle("线索详情");

        // Steward types containing the manager or director text get no right menu button; other
        // users get it, created with argument 9.
        if (UserPreferences.getStewardType().contains("经理") ||
                UserPreferences.getStewardType().contains("总监")) {
            mCommonTitles.showRightButton(false);
        } else {
            mCommonTitles.showRightButton(true, 9);
        }

        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.setOnLeftClickListener(view -> {
            ClueDetailActivity.this.onBackClick(view);
        });
        // The right button opens the action popup anchored on the clicked view.
        mCommonTitles.setOnRightClickListener(this::showPopup);
    }

    private void onBackClick(View view){
        ClueDetailActivity.this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);;
    }

    /**
     * Loads the detail with the flag false; reloadClueDetail sends the same query with true after
     * a pin toggle.
     */
    private void loadClueDetail() {
        mPresenter.queryClewDetailByClewId(String.valueOf(clewId), false);
        // The fragment gets the id as a string, so an id of 123 becomes "123".
        busOppDetail.setClewId("" + clewId);
    }

    /**
     * Fields are cached before the UI steps because fillClueListData and refreshTopButton read
     * those fields rather than the entity. initProgressAdapter also fires the life-cycle query, so
     * each detail load refreshes the timeline too.
     */
    @Override
    public void queryClewDetailByClewIdSuccess(QueryClewDetailByClewId.DataEntity dataEntity) {
        if (dataEntity == null) return;
        firstSourceName = dataEntity.clewFirstSourceName;
        secondSourceName = dataEntity.clewSecondSourceName;
        ownerPhone = dataEntity.ownerPhone;
        ownerTel = dataEntity.ownerTel;
        canChangeToOpp = dataEntity.canChangeToOpp;
        canCancel = dataEntity.canCancel;
        canTop = dataEntity.canTop;
        topFlag = dataEntity.topFlag;

        fillDetail(dataEntity);
        initProgressAdapter();
        fillClueListData();
        refreshTopButton();
    }

    /**
     * Same query as loadClueDetail with the flag true; called only from the pin request's success
     * callback.
     */
    private void reloadClueDetail() {
        mPresenter.queryClewDetailByClewId(String.valueOf(clewId), true);
    }

    /**
     * Updates only the pin flags and button, leaving the rest of the page as it is.
     */
    @Override
    public void changeTopSuccess(QueryClewDetailByClewId.DataEntity dataEntity) {
        if (dataEntity == null) return;
        canTop = dataEntity.canTop;
        topFlag = dataEntity.topFlag;
        refreshTopButton();
    }

    private void fillDetail(QueryClewDetailByClewId.DataEntity dataEntity) {
        // The avatar shows the owner name's last character: for "abc" it shows "c".
        String clewLastOne = dataEntity.ownerName.substring(dataEntity.ownerName.length() - 1);
        mDetailFirstName.setText(clewLastOne);
        //随机显示颜色,只显示四个
        int i = (int) (Math.random() * 4);
        // Math.random() is below 1, so i ranges over 0 to 3 and always falls inside the array.
        mDetailFirstName.setBackgroundResource(avatarBackgrounds[i]);
        mDetailOwnerName.setText("业主：" + dataEntity.ownerName);
        mDetailKeeperName.setText("推荐人" + dataEntity.inputName);
        // inputPhone is set only when both the name and the phone are present; otherwise it keeps
        // its earlier value, which starts as null.
        if (!(NumberUtils.isEmpty(dataEntity.inputName) || NumberUtils.isEmpty(dataEntity.inputPhone))) {
            inputPhone = dataEntity.inputPhone;
        }
        // The recommender phone icon is always hidden; the recommender name view handles the call
        // instead.
        mDetailKeeperPhone.setVisibility(View.GONE);
        mDetailDate.setText(dataEntity.clewCreateTime);
        mDetailNumber.setText(dataEntity.clewNum);
        // Both source names are joined with a space as given, so a null part prints as "null".
        mDetailResource.setText(dataEntity.clewFirstSourceName + " " + dataEntity.clewSecondSourceName);
        mDetailAddress.setText(dataEntity.clewAddress);
        // The tip line is shown only when the tip text is not empty, and hidden otherwise so a
        // previous tip does not linger.
        if (!HousekeeperUtils.isEmpty(dataEntity.getClewSourceTip())) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(dataEntity.getClewSourceTip());
        } else {
            mTvTip.setVisibility(View.GONE);
        }


    }

    /**
     * One click handler for the header views; it branches on the view id and then records the
     * click for analytics.
     */
    @OnClick({12373, 12372, 12368, 12367})
    public void onClick(View view) {
        // For either owner number, an empty value shows a "no such number" toast instead of
        // dialling.
        if (view.getId() == R.id.detail_owner_telephone) {//业主
            if (NumberUtils.isEmpty(ownerTel)) {
                ToastUtils2.showToast("无此电话号码");
            } else {
                ViewHelper.callContactsPhone(this, ownerTel);
            }
        } else if (view.getId() == R.id.on_click_5) {
            if (NumberUtils.isEmpty(ownerPhone)) {
                ToastUtils2.showToast("无此电话号码");
            } else {
                ViewHelper.callContactsPhone(this, ownerPhone);
            }
        } else if (view.getId() == R.id.detail_keeper_name) {
            // Dials whatever fillDetail last stored in inputPhone.
            ViewHelper.callContactsPhone(this, inputPhone);
        } else if (view.getId() == R.id.detail_first_name) {
            // Tapping the avatar opens owner info, the same action as menu entry 0.
            startOwnerMessage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);;
    }

    /**
     * Builds a fresh timeline adapter over the shared lifeCycleList and then requests the life
     * cycle; the adapter is attached and notified only in queryClewLifeCycleNewSuccess.
     */
    private void initProgressAdapter() {
        progressAdapter = new BaseQuickAdapter<BusoppProgress.LifeCycleList, BaseViewHolder>(R.layout.clue_detail_activity_layout, lifeCycleList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BusoppProgress.LifeCycleList item) {
                convertItem(baseViewHolder, item);
            }

            protected void convertItem(BaseViewHolder holder, BusoppProgress.LifeCycleList item) {
                //第一个隐藏顶部线
                if (holder.getAdapterPosition() == 0) {
                    holder.setVisible(R.id.view_top, false);
                } else {
                    holder.setVisible(R.id.view_top, true);
                }
                // isDone "1" marks a completed step: filled icon, operating name plus description,
                // result and formatted time. Any other value shows a pending icon and only the
                // description, with the other fields cleared because rows are recycled.
                if ("1".equals(item.isDone)) {
                    holder.setImageResource(R.id.clue_detail_activity_id_6, R.drawable.clue_detail_activity_drawable);
                    holder.setText(R.id.clue_detail_activity_id_10, item.operatingName + item.operatingDesc);

                    // Lifecycle code "2" puts a follow-up-result label before resultDesc; other
                    // completed steps show no label.
                    if ("2".equals(item.lifeCycleCode)) {
                        holder.setGone(R.id.clue_detail_activity_id_5, true);
                        holder.setText(R.id.clue_detail_activity_id_8, "[跟进结果]：");
                    } else {
                        holder.setText(R.id.clue_detail_activity_id_8, "");
                        holder.setGone(R.id.clue_detail_activity_id_5, true);
                    }
                    holder.setText(R.id.clue_detail_activity_id_7, item.resultDesc);
                    // createTime is formatted by DateUtils using the yyyy-MM-dd HH:mm:ss pattern.
                    holder.setText(R.id.clue_detail_activity_id_9, DateUtils.convertTime("yyyy-MM-dd HH:mm:ss", item.createTime));
                } else {
                    holder.setImageResource(R.id.clue_detail_activity_id_6, R.drawable.clue_detail_activity_drawable_3);
                    holder.setText(R.id.clue_detail_activity_id_10, item.operatingDesc);
                    holder.setText(R.id.clue_detail_activity_id_8, "");
                    holder.setText(R.id.clue_detail_activity_id_7, "");
                    holder.setText(R.id.clue_detail_activity_id_9, "");
                    holder.setGone(R.id.clue_detail_activity_id_5, true);



                }

                // The id_5 view ends up hidden on every row, whichever branch ran above.
                holder.setGone(R.id.clue_detail_activity_id_5, true);



                //一级来源二级来源
                if (HousekeeperUtils.isEmpty(item.getFirstSourceName()) && HousekeeperUtils.isEmpty(item.getSecondSourceName())) {
                    holder.setGone(R.id.clue_detail_activity_id, true);
                } else {
                    holder.setGone(R.id.clue_detail_activity_id, false);
                    // With both names present they join with a dash, so "A" and "B" give "A-B";
                    // otherwise only the one present is shown.
                    if (!HousekeeperUtils.isEmpty(item.getFirstSourceName()) && !HousekeeperUtils.isEmpty(item.getSecondSourceName())) {
                        holder.setText(R.id.org_name_view, item.getFirstSourceName() + "-" + item.getSecondSourceName());
                    } else if (!HousekeeperUtils.isEmpty(item.getFirstSourceName())) {
                        holder.setText(R.id.org_name_view, item.getFirstSourceName());
                    } else {
                        holder.setText(R.id.org_name_view, item.getSecondSourceName());
                    }
                }


                // The creator block appears only when there is a creator name, and the role tag
                // only when there is also a role name.
                if (!HousekeeperUtils.isEmpty(item.getCreateName())) {
                    holder.setGone(R.id.clue_detail_activity_id_2, false);
                    holder.setText(R.id.clue_detail_activity_id_11, "创建人：");
                    holder.setText(R.id.clue_detail_activity_id_12, item.getCreateName());
                    if (!HousekeeperUtils.isEmpty(item.getRoleName())) {
                        holder.setGone(R.id.tv_title_2, false);
                        holder.setText(R.id.tv_title_2, item.getRoleName());
                    } else {
                        holder.setGone(R.id.tv_title_2, true);
                    }
                    TextView tvContent = holder.getView(R.id.clue_detail_activity_id_12);
                    // With a phone, the creator name gets a trailing icon and accent colour, and
                    // tapping it dials item.getPhone().
                    if (!HousekeeperUtils.isEmpty(item.getPhone())) {
                        Drawable right = ContextCompat.getDrawable(ClueDetailActivity.this, R.drawable.clue_detail_activity_drawable_2);
                        tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                        tvContent.setTextColor(ContextCompat.getColor(ClueDetailActivity.this, R.color.clue_detail_activity_color_2));
                        tvContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                BusoppNavigator.callPhone(ClueDetailActivity.this, item.getPhone());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        // Icon and colour are reset explicitly because a recycled row may still
                        // carry them from an item that had a phone.
                        tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvContent.setTextColor(ContextCompat.getColor(ClueDetailActivity.this, R.color.fast_rent_is_not_adapter_color));
                    }
                } else {
                    holder.setGone(R.id.clue_detail_activity_id_2, true);
                }


                // The remark shows only on the last row; with four rows, only position 3 shows it.
                if (!HousekeeperUtils.isEmpty(progressData.remark) && holder.getAdapterPosition() == getData().size() - 1) {
                    holder.setGone(R.id.clue_detail_activity_id_4, false);
                    holder.setText(R.id.clue_detail_activity_id_13, progressData.remark);
                } else {
                    holder.setGone(R.id.clue_detail_activity_id_4, true);
                }


                // The owner remark follows the same last-row rule as the remark above.
                if (!HousekeeperUtils.isEmpty(progressData.ownerRemark) && holder.getAdapterPosition() == getData().size() - 1) {
                    holder.setGone(R.id.clue_detail_activity_id_3, false);
                    holder.setText(R.id.remark_text_6, progressData.ownerRemark);
                } else {
                    holder.setGone(R.id.clue_detail_activity_id_3, true);
                }


                // The last row hides its bottom connector line, just as the first row hides its
                // top one.
                if (holder.getAdapterPosition() == (getData().size() - 1)) {
                    holder.setGone(R.id.view_bottom, true);
                } else {
                    holder.setGone(R.id.view_bottom, false);
                }

            }
        };
        // The response arrives in queryClewLifeCycleNewSuccess, which attaches this adapter.
        mPresenter.queryClewLifeCycleNew(String.valueOf(clewId));
    }

    /**
     * Stores the response and refills the shared lifeCycleList, leaving it empty for null data or
     * an empty list. Then it attaches the adapter built by the latest initProgressAdapter call and
     * notifies it.
     */
    @Override
    public void queryClewLifeCycleNewSuccess(BusoppProgress.Data dataEntity) {
        progressData = dataEntity;
        lifeCycleList.clear();
        if (dataEntity != null && !CollectionUtils.isEmpty(dataEntity.lifeCycleList)) {
            lifeCycleList.addAll(dataEntity.lifeCycleList);
        }
        mProgressList.setAdapter(progressAdapter);

        // Manager and director roles get a non-clickable list, using the same role check that
        // hides the menu button.
        if (UserPreferences.getStewardType().contains("经理") ||
                UserPreferences.getStewardType().contains("总监")) {
            mProgressList.setClickable(false);
        }
        progressAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.clue_detail_activity;
    }

    /**
     * The order is fixed: owner info, new follow-up, then convert only when canChangeToOpp is 1,
     * then write-off only when canCancel is 1. Position 2 is therefore convert when present and
     * write-off otherwise, which onPopupItemClick depends on.
     */
    public void fillClueListData() {
        if (menuItems.size() > 0) {
            menuItems.clear();
        }

        menuItems.add("业主信息");
        menuItems.add("新增跟进");

        if (null != canChangeToOpp && 1 == canChangeToOpp) {
            menuItems.add("转为商机");
        }

        if (null != canCancel && 1 == canCancel) {
            menuItems.add("核销线索");
        }

    }

    public void showPopup(View view) {
        // Inflated with a null parent, so the layout root's own params are not applied; the window
        // size set below decides the popup's size.
        View v = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.clue_detail_activity_2, null);
        ListView listView = (ListView) v.findViewById(R.id.list_view_3);
        LinearLayout otherContent = (LinearLayout) v.findViewById(R.id.other_content);
        otherContent.setOnClickListener(otherContentView -> ClueDetailActivity.this.dismissPopup(otherContentView));
        // The adapter reads menuItems directly, so the menu reflects the latest fillClueListData
        // call; before the first detail response it is empty.
        listView.setAdapter(new ClueMenuAdapter(this, menuItems));
        //设置监听
        listView.setOnItemClickListener((adapterView, view12, position, id) -> ClueDetailActivity.this.onPopupItemClick(adapterView, view12, position, id));
        // The popup fills the window. A tap on otherContent dismisses it.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, and the key listener set below closes it on
        // Back.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        //监听按钮
        v.setFocusableInTouchMode(true);
        //设置按钮监听
        v.setOnKeyListener((pv, keyCode, event) -> ClueDetailActivity.this.onPopupKey(pv, keyCode, event));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dismisses only when a popup is actually showing, so repeated taps are harmless.
     */
    private void dismissPopup(View otherContent){
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(otherContent);
    }

    private void onPopupItemClick(AdapterView<?> adapterView, View v, int position, long id){
        // The position is remapped so actions follow meaning rather than slot. With [owner,
        // follow-up, write-off], position 2 becomes action 3; with [owner, follow-up, convert,
        // write-off], positions 2 and 3 pass through unchanged.
        int action = position;
        // 不可转为商机时，第三项是核销线索
        if (position == 2 && position < menuItems.size() && !"转为商机".equals(menuItems.get(position))) {
            action = 3;
        }
        switch (action) {
            case 0:
                startOwnerMessage();
                break;
            case 1:
                // Type "0" passes "0" to the follow-up screen; any other type passes "2".
                if ("0".equals(typeValue)) {
                    BusoppNavigator.startFollowRecordActivity(ClueDetailActivity.this, String.valueOf(clewId), "0");
                } else {
                    BusoppNavigator.startFollowRecordActivity(ClueDetailActivity.this, String.valueOf(clewId), "2");
                }
                break;
            case 2:
                // A type "0" clue only gets a toast; otherwise the true/false screen opens with
                // "true" for conversion.
                if ("0".equals(typeValue)) {
                    ToastUtils2.showToast("此线索以核销，不能转为商机");
                } else {
                    BusoppNavigator.startMyClueTrueOrFalseActivity(ClueDetailActivity.this, firstSourceName, secondSourceName, clewId, "true");
                }
                break;
            case 3:
                // Write-off opens the same screen with "false", or shows a toast for a type "0"
                // clue.
                if ("0".equals(typeValue)) {
                    ToastUtils2.showToast("此线索以核销，不能再次核销");
                } else {
                    BusoppNavigator.startMyClueTrueOrFalseActivity(ClueDetailActivity.this, firstSourceName, secondSourceName, clewId, "false");
                }
                break;

        }

        // The popup is dismissed after any action, including the toast-only ones.
        if (null != popupWindow) {
            popupWindow.dismiss();
            popupWindow = null;
        }

      SensorsDataAutoTrackHelper.trackListView(adapterView, v, position);
    }

    /**
     * Consumes only Back while the popup is showing; other keys return false so default handling
     * continues.
     */
    private boolean onPopupKey(View pv, int keyCode, KeyEvent event){

        if (null != popupWindow && popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
            popupWindow.dismiss();
            popupWindow = null;
            return true;
        }

        return false;
    }

    /**
     * Type "0" opens owner info with mode "2", and any other type uses "0"; the third argument is
     * the same fixed string in both cases.
     */
    private void startOwnerMessage() {
        if ("0".equals(typeValue)) {
            BusoppNavigator.startOwnerMessageActivity(ClueDetailActivity.this,
                    String.valueOf(clewId), "哈哈", "2");
        } else {
            BusoppNavigator.startOwnerMessageActivity(ClueDetailActivity.this,
                    String.valueOf(clewId), "哈哈", "0");
        }
    }

    /**
     * 刷新置顶按钮
     */
    private void refreshTopButton() {
        if (canTop == 1) {//1-可置顶
            mRightTitleToRight.setVisibility(View.VISIBLE);
        } else {
            mRightTitleToRight.setVisibility(View.GONE);
        }
        if (topFlag == 1) {//1-置顶
            mRightTitleToRight.setText("取消置顶");
        } else {
            mRightTitleToRight.setText("置顶");
        }
        // The listener is set again on each refresh; onTopClick reads topFlag at click time, so it
        // always sends the current state.
        mRightTitleToRight.setOnClickListener(this::onTopClick);
    }

    private void onTopClick(View view){
        // Passes the current flag; requestTop inverts it to build the target state.
        requestTop(topFlag);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);;
    }

    //请求置顶或取消置顶，flag 为当前置顶标识
    private void requestTop(int flag) {
        // The body carries keeperId from the user account, category 0, the clue id and the target
        // state: a topFlag of 1 sends top 0, and any other value sends top 1.
        JSONObject obj = new JSONObject();
        obj.put("keeperId", UserPreferences.getUser_account());
        obj.put("category", 0);
        obj.put("id", clewId); // id:该条线索的id
        obj.put("top", flag == 1 ? 0 : 1);// 0-取消置顶;1-置顶
        // Posts to the bizstick/top path under ApiUrls.toreadUrl. Errors go to ToastCallback, and
        // only success triggers a full detail reload, which refreshes the pin button from the
        // returned flags.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizstick/top", obj,
                new ToastCallback<Object>(new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object responseObj) {
                        super.onSuccess(statusCode, responseObj);
                        //成功后再次请求页面
                        reloadClueDetail();
                    }
                });
    }

    /**
     * List adapter that shows each menu string as one row, using a tagged holder so inflated rows
     * can be reused.
     */
    static class ClueMenuAdapter extends BaseAdapter {
        private List<String> menuItems;
        private Context context;
        /**
         * Set on every getView call and used only within that call.
         */
        MenuItemHolder holder;

        /**
         * Keeps the given list reference, so later changes to the activity's menuItems are visible
         * to this adapter.
         */
        public ClueMenuAdapter(Context context, List<String> list) {
            this.context = context;
            this.menuItems = list;
        }

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they change whenever the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Inflates and tags a new row only when there is nothing to recycle; otherwise it
            // reuses the holder stored in the recycled view's tag.
            if (convertView == null) {
                holder = new MenuItemHolder();
                view = LayoutInflater.from(context).inflate(R.layout.clue_detail_activity_3, null);
                holder.textView = (TextView) view.findViewById(R.id.text_view_6);
                view.setTag(holder);

            } else {
                view = convertView;
                holder = (MenuItemHolder) convertView.getTag();
            }

            holder.textView.setText(menuItems.get(position));

            return view;
        }


        /**
         * Caches the row's TextView so recycled rows skip findViewById.
         */
        static class MenuItemHolder {
            TextView textView;
        }
    }

}
