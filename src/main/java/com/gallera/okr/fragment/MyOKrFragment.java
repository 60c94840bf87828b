/*
 * Shows one OKR dimension from a MyOkrFBean handed in through the arguments: the O block (title,
 * main target grid, buttons), the KR block, a KI text field and a three-double input list.
 * initViews finds the views and builds the adapters, initDatas reads the bean and binds each
 * section that is present, and onResume reloads the current context from UserPreferences and
 * restores three-double input kept by the host activity. User edits are written back into the bean
 * (KI text) or the host activity (three-double list), so the host must be a MyOkrActivity. Buttons
 * open router pages built from their JSON routing parameters.
 */
package com.gallera.okr.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.jaltero.baselibrary.view.DispatchNestedScrollView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.okr.R;
import com.gallera.okr.activity.MyOkrActivity;
import com.gallera.okr.adapter.OMainAdapter;
import com.gallera.okr.adapter.OMainTargetEditAdapter;
import com.gallera.okr.adapter.OkrButtonListAdapter;
import com.gallera.okr.adapter.OkrKrAdapter;
import com.gallera.okr.adapter.OkrKrEditAdapter;
import com.gallera.okr.adapter.OkrThreeDoubleAdapter;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.bean.OkrButtonListBean;
import com.gallera.okr.bean.OtherKr;
import com.gallera.okr.bean.TextBean;
import com.gallera.okr.widget.OtherKrDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 管家OKR
 */
public class MyOKrFragment extends GodFragment<OkrFragmentPresenter> implements View.OnClickListener, OkrFragmentContract.OkrFragmentViewContract {

    /**
     * Current OKR code, reloaded from UserPreferences on each resume.
     */
    private String mOkrCode;
    private String mRoleCode;
    private OkrButtonListAdapter mOBtnAdapter;
    private OkrButtonListAdapter mKrBtnAdapter;
    private OkrKrAdapter mKrAdapter;
    private OMainTargetEditAdapter mOMainTargetEditAdapter;
    /**
     * True when the bean's type is exactly "select"; picks the read-only O grid over the editable
     * one in bindOContent.
     */
    private boolean mIsSelect;
    private OkrKrEditAdapter mKrEditAdapter;
    private OkrThreeDoubleAdapter mThreeDoubleAdapter;
    /**
     * Three-double rows kept by the host activity; fetched again on each resume.
     */
    private List<MyOkrFBean.ThreeDouble.Bean> mThreeDoubleInput;
    private View mOLineView;
    private TextView mOTitleTv;
    private RecyclerView mOBtnRecyclerView;
    private View mPlaceHolderView;
    private LinearLayout mOContentLayout;
    private LinearLayout mOEditHeaderLayout;
    private LinearLayout mOSubTitleLayout;
    private TextView mKrFromSubTitleTv;
    private TextView mKrToSubTitleTv;
    private TextView mOFromSubTitleTv;
    private TextView mOToSubTitleTv;
    /**
     * mCurrentDate, mCurrentRoleType, mCode and mKLine are set from the launch bundle in
     * fetchIntents, then overwritten from UserPreferences in every onResume.
     */
    private String mCurrentDate;
    private String mCurrentRoleType;
    private String mCode;
    private String mKLine;
    private LinearLayout mErrorLayout;
    private DispatchNestedScrollView mScrollView;
    private RecyclerView mKrRecyclerView;
    private RecyclerView mKrEditRecyclerView;
    private ConstraintLayout mKrEditLayout;
    private LinearLayout mKrContentLayout;
    /**
     * Other-KR link data from the last bound KR section; opened in OtherKrDialog when the target
     * text is tapped, and may be null.
     */
    private OtherKr mOtherKr;
    private ZOTextView mOtherKrDescTv;
    private ZOTextView mOtherKrTargetTv;
    private ConstraintLayout mOtherKrLayout;
    private RecyclerView mThreeDoubleRecyclerView;
    private TextView mThreeDoubleTitleTv;
    private EditText mKiEditText;
    private TextView mKiTitleTv;
    private View mKiLineView;
    private RecyclerView mKrBtnRecyclerView;
    private TextView mKrTitleTv;
    private View mKrLineView;
    private RecyclerView mOMainTargetRecyclerView;
    /**
     * Bean shown by this fragment; it is also changed in place, its ki2 by the KI text watcher and
     * its three-double list in onResume, and returned by getCurrentDimension.
     */
    public MyOkrFBean mOkrBean;
    private OMainAdapter mOMainAdapter;

    /**
     * Stores the bean in the arguments under "okrBean", which initDatas reads back, so MyOkrFBean
     * must be Serializable.
     */
    public static MyOKrFragment newInstance(MyOkrFBean bean) {
        MyOKrFragment mineFragment = new MyOKrFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("okrBean", bean);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Values are re-read each time the fragment resumes, so a change made in preferences
        // elsewhere is picked up without rebuilding the fragment.
        mCode = UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode();
        mCurrentRoleType = UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType();
        mRoleCode = UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode();
        mKLine = UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine();
        mCurrentDate = UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate();
        mOkrCode = UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode();

        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mCurrentDate  ======> " + mCurrentDate);
        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mCurrentRoleType  ======> " + mCurrentRoleType);
        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mCode  ======> " + mCode);
        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mKLine  ======> " + mKLine);
        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mCurrentDate  ======> " + mCurrentDate);
        LogUtil2.e(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- onResume mOkrCode  ======> " + mOkrCode);

        // The activity keeps the user's three-double rows; reapplying them here puts the typed
        // values back into the bean and the list after the fragment resumes.
        if (getActivity() != null) {
            mThreeDoubleInput = ((MyOkrActivity) getActivity()).getThreeDoubleInput();
            // Only a non-empty saved list replaces the bean's rows, and only when the bean has a
            // three-double section; an empty or null list keeps the rows the bean came with.
            if (mThreeDoubleInput != null && mThreeDoubleInput.size() > 0
                    && mOkrBean != null && mOkrBean.getThreeDouble() != null) {
                MyOkrFBean.ThreeDouble threeDouble = mOkrBean.getThreeDouble();
                threeDouble.setList(mThreeDoubleInput);
                bindThreeDoubleSection(threeDouble);
            }
        }
    }

    /**
     * Reads launch values from the bundle; onResume later replaces all four with the
     * UserPreferences values.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        mCurrentDate = bundle.getString("currentDate");
        mCode = bundle.getString("code");
        mCurrentRoleType = bundle.getString("roleType");
        mKLine = bundle.getString("kline");

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // With no arguments nothing is bound and the content layout is not made visible by this
        // method.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOkrBean = (MyOkrFBean) bundle.getSerializable("okrBean");
            bindOkrBean(mOkrBean);
        }

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mOContentLayout = (LinearLayout) view.findViewById(R.id.hk2);
        mOLineView = view.findViewById(R.id.ljv);
        mOTitleTv = (TextView) view.findViewById(R.id.jwg);
        mOBtnRecyclerView = (RecyclerView) view.findViewById(R.id.gpy);
        mOMainTargetRecyclerView = (RecyclerView) view.findViewById(R.id.gpz);
        mKrLineView = view.findViewById(R.id.ljt);
        mKrTitleTv = (TextView) view.findViewById(R.id.jt1);
        mKrBtnRecyclerView = (RecyclerView) view.findViewById(R.id.gow);
        mKiLineView = view.findViewById(R.id.ljs);
        mKiTitleTv = (TextView) view.findViewById(R.id.jsv);
        mKiEditText = (EditText) view.findViewById(R.id.dal);
        mScrollView = (DispatchNestedScrollView) view.findViewById(R.id.cnx);
        mErrorLayout = (LinearLayout) view.findViewById(R.id.cc4);
        mKrRecyclerView = (RecyclerView) view.findViewById(R.id.gov);
        mPlaceHolderView = view.findViewById(R.id.ljy);
        mThreeDoubleTitleTv = (TextView) view.findViewById(R.id.k01);
        mThreeDoubleRecyclerView = (RecyclerView) view.findViewById(R.id.gqw);
        mOEditHeaderLayout = (LinearLayout) view.findViewById(R.id.hk3);
        mOSubTitleLayout = (LinearLayout) view.findViewById(R.id.hjn);
        mKrFromSubTitleTv = (TextView) view.findViewById(R.id.jt2);
        mKrToSubTitleTv = (TextView) view.findViewById(R.id.jt3);
        mOFromSubTitleTv = (TextView) view.findViewById(R.id.jwh);
        mOToSubTitleTv = (TextView) view.findViewById(R.id.jwj);
        mOtherKrLayout = (ConstraintLayout) view.findViewById(R.id.cb_);
        mOtherKrDescTv = (ZOTextView) view.findViewById(R.id.k5v);
        mOtherKrTargetTv = (ZOTextView) view.findViewById(R.id.k5q);
        mKrContentLayout = (LinearLayout) view.findViewById(R.id.hjm);
        mKrEditLayout = (ConstraintLayout) view.findViewById(R.id.cba);
        mKrEditRecyclerView = (RecyclerView) view.findViewById(R.id.gox);

        // Both start hidden; bindBottomButton shows the content and getDataFailed shows the error
        // layout.
        mScrollView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);

        // The error layout's clicks reach onClick, which only acts on the other-KR target view;
        // the click is still reported to tracking.
        mErrorLayout.setOnClickListener(this);
        mOtherKrTargetTv.setOnClickListener(this);

        mKiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the one fired by setText in bindKiContent, is copied into
                // the bean's ki2, so getCurrentDimension returns the typed text.
                String ki2 = s.toString();
                if (mOkrBean != null) {
                    mOkrBean.setKi2(ki2);
                }

            }
        });

        // Builds the adapters that later binding steps fill; bindOkrBean skips most sections whose
        // adapter is still null, but bindThreeDoubleSection needs mThreeDoubleAdapter to exist.
        initBtnRecyclerView();
    }

    @Override
    public OkrFragmentPresenter getPresenter() {
        return new OkrFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hr;
    }

    @Override
    public void bindOTitle(String title) {
        //O标题
        mOTitleTv.setText(title);


    }



    /**
     * Read-only mode: two-column grid, with the O subtitle and edit header rows hidden.
     */
    @Override
    public void bindOMainTargetAdapter(OMainAdapter adapter) {
        //O主指标列表
        mOMainTargetRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mOMainTargetRecyclerView.setAdapter(adapter);
        mOSubTitleLayout.setVisibility(View.GONE);
        mOEditHeaderLayout.setVisibility(View.GONE);
    }

    /**
     * Edit mode: same two-column grid but with the subtitle and header rows shown; an empty
     * subtitle keeps whatever text the view already had.
     */
    @Override
    public void bindOMainTargetEditAdapter(String subTitle, String subTitle2, OMainTargetEditAdapter adapter) {
        //O主指标列表
        mOMainTargetRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mOMainTargetRecyclerView.setAdapter(adapter);
        mOSubTitleLayout.setVisibility(View.VISIBLE);
        mOEditHeaderLayout.setVisibility(View.VISIBLE);
        if (!HousekeeperUtils.isEmpty(subTitle)) {
            mOFromSubTitleTv.setText(subTitle);
        }
        if (!HousekeeperUtils.isEmpty(subTitle2)) {
            mOToSubTitleTv.setText(subTitle2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void bindOBtnAdapter(OkrButtonListAdapter adapter) {
        //O按钮列表
        mOBtnRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mOBtnRecyclerView.setAdapter(adapter);
    }

    /**
     * The title is always set; an empty subtitle leaves the previous text in place.
     */
    @Override
    public void bindKrTitle(String subTitle, String subTitle2, String title) {
        //KR标题
        mKrTitleTv.setText(title);

        if (!HousekeeperUtils.isEmpty(subTitle)) {
            mKrFromSubTitleTv.setText(subTitle);
        }
        if (!HousekeeperUtils.isEmpty(subTitle2)) {
            mKrToSubTitleTv.setText(subTitle2);
        }
    }

    @Override
    public void bindKrAdapter(OkrKrAdapter adapter) {
        //KR主指标列表
        mKrRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mKrRecyclerView.setAdapter(adapter);
    }

    /**
     * Editable KR targets are laid out in two columns, unlike the single-column KR table.
     */
    @Override
    public void bindEditKrAdapter(OkrKrEditAdapter adapter) {
        mKrEditRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mKrEditRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindKiTitle(String title) {
        //指标输入标题
        mKiTitleTv.setText(title);
    }

    /**
     * An empty text leaves the field's current content as is; setEnabled makes the field read-only
     * when editAble is false.
     */
    @Override
    public void bindKiContent(boolean editAble, String placeholder, String text) {
        //指标输入内容
        if (!HousekeeperUtils.isEmpty(text)) {
            mKiEditText.setText(text);
        }
        mKiEditText.setEnabled(editAble);
    }

    @Override
    public void bindThreeDoubleTitle(String title) {
        mThreeDoubleTitleTv.setText(title);
    }

    /**
     * Called on each bind, so the input listener is set again each time; every change in the
     * adapter's rows is handed to saveThreeDoubleInput.
     */
    @Override
    public void bindThreeDoubleAdapter(OkrThreeDoubleAdapter adapter) {
        mThreeDoubleRecyclerView.setAdapter(adapter);
        mThreeDoubleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (adapter != null) {
            adapter.setOnThreeDoubleInputListener((threeDoubleBeanList) -> {
                saveThreeDoubleInput(threeDoubleBeanList);
            });
        }
    }

    /**
     * @param threeDoubleBeanList //存入输入的内容
     */
    private void saveThreeDoubleInput(List threeDoubleBeanList) {
        // Stores the rows on the host activity so onResume can fetch them and reapply them to the
        // bean.
        if (getActivity() != null) {
            ((MyOkrActivity) getActivity()).setThreeDoubleInput(threeDoubleBeanList);
        }
    }

    @Override
    public void bindKrBtnAdapter(OkrButtonListAdapter adapter) {
        //Kr按钮列表
        mKrBtnRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mKrBtnRecyclerView.setAdapter(adapter);
    }

    /**
     * Called when a bean is present: swaps the error layout for the content and lets the host
     * activity draw its bottom button from the bean.
     */
    private void bindBottomButton(MyOkrFBean bean) {
        mScrollView.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        MyOkrActivity activity = (MyOkrActivity) getActivity();
        if (activity != null) {
            activity.setBottomBtn(bean);
        }
    }


    @Override
    public void getDataFailed() {
        mScrollView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPlaceHolderViewVisible(boolean visible) {
        mPlaceHolderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOContentVisible(boolean visible) {
        mOContentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the other-KR target text opens a dialog, using the mOtherKr kept from the last KR
        // bind; every click, whatever the view, is then reported to SensorsData.
        if (v.getId() == R.id.k5q) {
            new OtherKrDialog(getContext(), mOtherKr).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public MyOkrFBean getCurrentDimension() {
        return mOkrBean;
    }

    /**
     * Binds each section the bean carries, after first showing the content layout. A missing O
     * section hides the O layout; missing KR, KI or three-double sections are skipped and keep
     * what was already on screen.
     */
    private void bindOkrBean(MyOkrFBean bean) {
        if (bean != null) {
            bindBottomButton(bean);
            MyOkrFBean.OBean o = bean.getO();
            MyOkrFBean.KrBean2 kr2 = bean.getKr2();
            MyOkrFBean.KiBean ki = bean.getKi();
            bean.getOkrCode();
            MyOkrFBean.ThreeDouble threeDouble = bean.getThreeDouble();
            String type = bean.getType();
            bean.getKrNotSplit();
            bean.isKrSpilt();
            bean.getBottomButton();

            // Comparing from the literal means a null type just gives false; any value other than
            // exactly "select" picks the editable O grid.
            mIsSelect = "select".equals(type);

            if (o != null) {
                setOContentVisible(true);
                bindOContent(o);
            } else {
                setOContentVisible(false);
            }

            if (kr2 != null) {
                bindKr2Section(kr2);
            }

            if (ki != null) {
                bindKiSection(ki);
            }

            if (threeDouble != null) {
                bindThreeDoubleSection(threeDouble);
            }

        }
    }

    /**
     * Fills the O grid in the mode chosen by mIsSelect, then the O title and the O buttons; the
     * adapters come from initBtnRecyclerView and are skipped if not built yet.
     */
    private void bindOContent(MyOkrFBean.OBean o) {
        String title = o.getTitle();
        List<MyOkrFBean.OBean.MainTargetBean> mainTargetList = o.getMainTargetList();
        List<OkrButtonListBean> toolBarRight = o.getButtonList();
        String fromSubTitle = o.getFromSubTitle();
        String toSubTitle = o.getToSubTitle();


        // Example: type "select" binds mOMainAdapter with the subtitle rows hidden; any other type
        // binds mOMainTargetEditAdapter with the from/to subtitles shown.
        if (mIsSelect) {
            if (mOMainAdapter != null) {
                mOMainAdapter.setNewInstance((List) mainTargetList);
                bindOMainTargetAdapter(mOMainAdapter);
            }
        } else {
            if (mOMainTargetEditAdapter != null) {
                mOMainTargetEditAdapter.setNewInstance((List) mainTargetList);
                bindOMainTargetEditAdapter(fromSubTitle, toSubTitle, mOMainTargetEditAdapter);
            }
        }

        bindOTitle(title);

        if (mOBtnAdapter != null) {
            mOBtnAdapter.setNewInstance((List) toolBarRight);
        }
    }



    /**
     * Picks one of two KR layouts. An O-type KR replaces the KR table and other-KR row with the
     * editable grid; otherwise the other-KR row appears only when one is sent, and the KR table is
     * bound when present.
     */
    private void bindKr2Section(MyOkrFBean.KrBean2 kr2) {
        MyOkrFBean.KrBean krList = kr2.getKr();
        // Stored before the branch, so the dialog in onClick uses this value even when the O-type
        // layout hides the row.
        mOtherKr = kr2.getOtherKr();
        MyOkrFBean.OBean otypeKr = kr2.getOtypeKr();

        if (otypeKr != null) {
            // O类型的KR用可编辑的主指标列表展示
            mOtherKrLayout.setVisibility(View.GONE);
            mKrContentLayout.setVisibility(View.GONE);
            mKrEditLayout.setVisibility(View.VISIBLE);

            bindEditKrOContent(otypeKr);
        } else {
            if (mOtherKr == null) {
                mOtherKrLayout.setVisibility(View.GONE);
            } else {
                mOtherKrLayout.setVisibility(View.VISIBLE);
                String link = mOtherKr.getDesc();
                String linkText = mOtherKr.getTargetName();
                mOtherKrDescTv.setText(link);
                mOtherKrTargetTv.setText(linkText);
            }
            if (krList != null) {
                bindKrSection(krList);
            }
        }
    }

    /**
     * A new OkrKrEditAdapter is built on each call and bound before its list is set; the from/to
     * subtitles are written even when empty.
     */
    private void bindEditKrOContent(MyOkrFBean.OBean bean) {
        if (bean != null) {
            String fromSubTitle = bean.getFromSubTitle();
            String toSubTitle = bean.getToSubTitle();

            mKrFromSubTitleTv.setText(fromSubTitle);
            mKrToSubTitleTv.setText(toSubTitle);

            OkrKrEditAdapter kradapter = new OkrKrEditAdapter(getContext(), R.layout.hl);
            List<MyOkrFBean.OBean.MainTargetBean> mainTargetList = bean.getMainTargetList();

            bindEditKrAdapter(kradapter);
            kradapter.setNewInstance((List) mainTargetList);
        }
    }

    /**
     * Sets the KR title and subtitles, the KR buttons and the KR table, then the placeholder.
     */
    private void bindKrSection(MyOkrFBean.KrBean krBean) {
        String krTitle = krBean.getTitle();
        List<List<List<TextBean>>> krListList = krBean.getTableKrList();
        List<OkrButtonListBean> btnList = krBean.getButtonList();
        String fromSubTitle = krBean.getFromSubTitle();
        String toSubTitle = krBean.getToSubTitle();

        bindKrTitle(fromSubTitle, toSubTitle, krTitle);

        //kr toolbar
        if (mKrBtnAdapter != null) {
            mKrBtnAdapter.setNewInstance((List) btnList);
        }

        // table kr
        if (mKrAdapter != null) {
            bindKrAdapter(mKrAdapter);
            mKrAdapter.setNewInstance((List) krListList);
        }

        //placeholder
        setPlaceHolderViewVisible(false);

        if (krListList == null || krListList.size() == 0) {
            setPlaceHolderViewVisible(true);
        }
    }


    private void bindKiSection(MyOkrFBean.KiBean ki) {
        String kiTitle = ki.getTitle();
        String placeholder = ki.getPlaceholder();
        String text = ki.getText();
        boolean editAble = ki.isEditAble();

        bindKiTitle(kiTitle);
        bindKiContent(editAble, placeholder, text);

    }


    /**
     * Overwrites the adapter's rows and binds it again; needs initBtnRecyclerView to have run,
     * since mThreeDoubleAdapter is used without a null check. Also called from onResume with the
     * saved rows.
     */
    private void bindThreeDoubleSection(MyOkrFBean.ThreeDouble threeDouble) {
        String type = threeDouble.getTitle();
        String text = threeDouble.getPlaceholder();
        List<MyOkrFBean.ThreeDouble.Bean> beans = threeDouble.getList();

        bindThreeDoubleTitle(type);
        mThreeDoubleAdapter.setNewInstance((List) beans);
        bindThreeDoubleAdapter(mThreeDoubleAdapter);


    }

    /**
     * Creates every adapter once and attaches the two button adapters right away; the O and KR
     * button lists stay empty until their sections are bound.
     */
    public void initBtnRecyclerView() {
        mOMainAdapter = new OMainAdapter(R.layout.hy);
        mOMainTargetEditAdapter = new OMainTargetEditAdapter(getContext(), R.layout.hl);
        mKrAdapter = new OkrKrAdapter(R.layout.hx);
        mKrEditAdapter = new OkrKrEditAdapter(getContext(), R.layout.hl);
        mOBtnAdapter = new OkrButtonListAdapter(R.layout.ht);
        mKrBtnAdapter = new OkrButtonListAdapter(R.layout.ht);
        mThreeDoubleAdapter = new OkrThreeDoubleAdapter(R.layout.ih);

        mOBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both button lists look up the tapped row in their own data by position and share
                // openButtonRoute.
                OkrButtonListBean bean = (OkrButtonListBean) mOBtnAdapter.getData().get(position);
                openButtonRoute(bean);
            }
        });

        mKrBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OkrButtonListBean bean = (OkrButtonListBean) mKrBtnAdapter.getData().get(position);
                openButtonRoute(bean);
            }
        });

        bindOBtnAdapter(mOBtnAdapter);
        bindKrBtnAdapter(mKrBtnAdapter);
    }

    /**
     * @param bean 获取路由按钮
     */
    private void openButtonRoute(OkrButtonListBean bean) {
        // Null or non-clickable buttons do nothing.
        if (bean == null) {
            return;
        }

        if (!bean.isClickable()) {
            return;
        }
        String routingParam = bean.getRoutingParam();

        Bundle bundle = new Bundle();
        // The routing parameter is a JSON object whose top-level values become bundle extras by
        // type: for {"id":5,"flag":true,"name":"a"} the bundle gets int id=5, boolean flag=true
        // and string name="a". A number too large for an int arrives as a Long; values of other
        // types, such as nested objects or arrays, are not copied.
        if (!TextUtils.isEmpty(routingParam)) {
            JSONObject param = JSONObject.parseObject(routingParam);

            Set<Map.Entry<String, Object>> entries = param.entrySet();
            for (Map.Entry<String, Object> stringObjectEntry : entries) {

                String key = stringObjectEntry.getKey();
                Object value = stringObjectEntry.getValue();

                if (value instanceof Integer) {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (boolean) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (long) value);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                }

            }
        }

        String routing = bean.getRouting();
        // The bundle is sent even when empty; the opened page reports back under request code 111.
        ActivityRouter.openForResult(getContext(), routing, bundle, 111);
    }



    /**
     * Lets the host redraw only the KR part with new data; a null argument is ignored.
     */
    public void refreshKrData(MyOkrFBean.KrBean2 krData) {
        if (krData != null) {
            bindKr2Section(krData);
        }
    }
}
