/*
 * Shows a goal-setting screen and keeps its derived numbers up to date through a formula engine.
 * initViews picks between an editable layout and a read-only K2 layout, based on the stored K-line
 * and the "isKeeper" extra, and initDatas asks the presenter for data. The presenter's initData
 * callback stores the formulas (mo), the seed values (bo), the detail bean (vo) and the update
 * payload, then registers display views in viewIndexMap and binds the banner, main target, tabs
 * and pager. After 500 ms it evaluates every formula. Later edits reach onFragmentValueChanged,
 * which updates valueMap and the engine context, and deffAlgorithmMap then recomputes every
 * formula that depends on the edited key and rewrites the mapped views. The update banner opens
 * another screen, and a RESULT_OK return makes the presenter refresh the formulas, which arrive
 * again through updateData.
 */
package com.gallera.okr.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.formula.engine.ExpressionEngine;
import com.formula.engine.context.EvalContext;
import com.formula.engine.exception.EvalException;
import com.formula.engine.exception.ParseException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.K2SetOTopAdapter;
import com.gallera.okr.adapter.MyOkrTabAdapter;
import com.gallera.okr.adapter.SetOTopAdapter;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.FormulaUpdateVO;
import com.gallera.okr.bean.SetODetailBean;
import com.gallera.okr.bean.TabsBean;
import com.gallera.okr.bean.TipsBean;
import com.gallera.okr.fragment.SetOFragment;
import com.gallera.okr.util.DefaultExpressionEngine;
import com.gallera.okr.util.NumberUtils;
import com.gallera.okr.widget.AppBarStateListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the presenter's FormulaView and as the listener for both the ViewPager and the tab grid,
 * so page swipes and tab taps both go through onPageSelected.
 */
public class SetOTargetActivity extends GodActivity<FormulaMapPresenter> implements ViewPager.OnPageChangeListener, OnItemClickListener, FormulaContract.FormulaView {

    /**
     * editLayout and viewLayout are toggled as a pair in initViews, and exactly one of them is
     * visible for the chosen mode.
     */
    private ConstraintLayout editLayout;
    private ConstraintLayout viewLayout;
    private ConstraintLayout updateLayout;

    /**
     * Visible only in the editable mode when the screen is not in keeper mode.
     */
    private ConstraintLayout allocateLayout;
    private TextView updateMessageView;
    private TextView updateRouteView;
    private ImageView bannerImage;
    private ImageView backButton;
    //key为公式所命中的字段
    private HashMap<String, String> formulaMap;
    /**
     * Holds the update payload from the latest FormulaMapBean. Tapping the update route serialises
     * it with Gson at that moment, so a value replaced by updateData is the one sent.
     */
    private FormulaUpdateVO updateVo;

    //key为公式所命中的字段
    private HashMap<String, Double> valueMap;


    /**
     * Receives detailBean's name in bindMainTarget.
     */
    private TextView nameView;
    //mainTargetList[0].name
    private TextView mainNameView;
    //标题
    private TextView titleView;
    //mainTargetList[0].value
    private TextView mainValueView;
    //mainTargetList[0].unit
    private TextView unitView;

    //mainTargetList[0].compare.text
    private TextView compareTextView;
    //mainTargetList[0].compare.rate,增长率
    private TextView rateView;
    private LinearLayout contentLayout;


    /**
     * Every product's result index is mapped to the single resultValueView, so a formula result
     * for any product writes into this same view.
     */
    private TextView resultNameView;

    /**
     * Its tag holds the quantization type of the last product with a result index, because
     * initData retags it in a loop.
     */
    private TextView resultValueView;

    /**
     * Its background is one of four drawables, picked from the direction together with
     * forwardOrReverse. It becomes INVISIBLE when the live difference is zero or the typed text
     * cannot be parsed.
     */
    private View compareIndicator;

    /**
     * Shows the absolute difference from the achieved value, with the unit appended when one
     * exists. The sign is conveyed only by the indicator styling.
     */
    private TextView compareValueView;

    /**
     * Shows the compare text of the product selected last.
     */
    private TextView resultCompareView;
    /**
     * A two-column grid holding the detail targets of every main target. Its measured height is
     * copied into listHeight on each layout pass.
     */
    private RecyclerView topRecyclerView;

    /**
     * Lists the main targets in two columns in the read-only K2 mode only. It is hidden in the
     * editable mode.
     */
    private RecyclerView k2RecyclerView;

    private ConstraintLayout firstLayout;

    /**
     * showError toggles this layout against retryLayout, so exactly one of them is visible after
     * each call.
     */
    private ConstraintLayout dataLayout;
    private RecyclerView tabRecyclerView;

    private LinearLayout retryLayout;
    private ViewPager viewPager;

    /**
     * Holds one entry per product, appended in bindTabs. Its index lines up with fragments and
     * with detailBean's product list, and onPageSelected relies on that alignment.
     */
    private List<TabsBean> tabs = new ArrayList<>();

    /**
     * OkrTabPagerAdapter serves pages from this list by position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Shows the selected tab's text. It is visible only while the app bar is fully collapsed.
     */
    private TextView tabTitleView;
    /**
     * 名称
     */
    private TextView targetNameView;
    private TextView detailNameView;

    /**
     * Mirrors mainValueView's text through the first watcher in initViews, and bindMainTarget also
     * sets it directly.
     */
    private TextView valueView;

    private Toolbar toolbar;


    /**
     * Receives the same suggestion text as suggestView.
     */
    private TextView suggestTextView;

    /**
     * key为指标的index，value为展示该指标的View
     */
    private HashMap<String, View> viewIndexMap = new HashMap<>();

    private TextView suggestView;

    private LinearLayout footerLayout;
    /**
     * Hidden in the read-only K2 mode. A tap asks the presenter to save the trial values.
     */
    private TextView saveButton;
    /**
     * Its label depends on the mode, and initData sets its click handler according to canAllocate.
     */
    private TextView submitButton;


    /**
     * Holds the vo part of the loaded bean. Formula results are written back into it through
     * NumberUtils.pickUpFromObject under each formula key.
     */
    private SetODetailBean detailBean;

    /**
     * Created on the first bindMainTarget call, and later calls only replace its list.
     */
    private SetOTopAdapter topAdapter;


    /**
     * Created once in K2 mode. Its change callback forwards positions 0 and 1 to setTargetValue.
     */
    private K2SetOTopAdapter k2TopAdapter;
    /**
     * firstNameView through secondValueView show the first two main targets in K2 mode. initData
     * fills them only when at least two main targets exist.
     */
    private TextView firstNameView;
    private TextView firstValueView;
    private TextView secondNameView;
    private TextView secondValueView;
    private OkrTabPagerAdapter pagerAdapter;
    private MyOkrTabAdapter tabAdapter;

    /**
     * The builder is created once and reused by every showReDistributeDialog call. confirmDialog
     * holds the dialog built last, so the cancel path can dismiss it.
     */
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog confirmDialog;

    /**
     * Loaded once from the app's assets in initViews and applied to every large number view.
     */
    private Typeface dinTypeface;


    /**
     * Read from the "isKeeper" intent extra, which defaults to false. Together with a "K1" K-line
     * it selects the editable layout.
     */
    private boolean isKeeperMode;


    /**
     * Updated by the global layout listener on topRecyclerView.
     */
    private int listHeight = 0;

    /**
     * The engine's context holds every variable the formulas read. initData seeds it from bo, and
     * each computed or edited value is set into it, so later evaluations see the latest inputs.
     */
    private ExpressionEngine expressionEngine = new DefaultExpressionEngine();

    @Override
    public FormulaMapPresenter getPresenter() {

        // Builds a new presenter with this activity as its FormulaView.
        return new FormulaMapPresenter(this);
    }

    /**
     * primaryAnimator and secondaryAnimator gate onFragmentValueChanged, which ignores edits while
     * either one is running.
     */
    private ValueAnimator primaryAnimator;

    private ValueAnimator secondaryAnimator;

    /**
     * Keeps the watcher currently attached to resultValueView, so bindProductResult can detach it
     * before attaching a new one.
     */
    private TextWatcher resultWatcher;


    @Override
    public void initViews() {
        super.initViews();

        // The typeface is created before any view lookups because several value views apply it
        // right after they are found.
        dinTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");

        editLayout = findViewById(R.id.qwq);
        viewLayout = findViewById(R.id.d3l);

        //更新提示
        updateLayout = findViewById(R.id.dnb);
        updateMessageView = findViewById(R.id.gcs);
        updateRouteView = findViewById(R.id.gbm);


        ///顶部的banner图标
        bannerImage = findViewById(R.id.c5y);
        backButton = findViewById(R.id.aih);
        nameView = findViewById(R.id.hbz);

        mainNameView = findViewById(R.id.h1s);
        titleView = findViewById(R.id.h01);

        //mainTargetList[0].value
        mainValueView = findViewById(R.id.h21);
        mainValueView.setTypeface(dinTypeface);
        //mainTargetList[0].unit
        unitView = findViewById(R.id.h0v);
        //mainTargetList[0].compare.text
        compareTextView = findViewById(R.id.h0u);
        //mainTargetList[0].compare.rate,增长率
        rateView = findViewById(R.id.h20);
        contentLayout = findViewById(R.id.j9w);

        suggestView = findViewById(R.id.h1r);

        topRecyclerView = findViewById(R.id.ho6);
        k2RecyclerView = findViewById(R.id.ho7);

        firstLayout = findViewById(R.id.dp4);
        allocateLayout = findViewById(R.id.dn4);

        dataLayout = findViewById(R.id.dnj);


        tabRecyclerView = findViewById(R.id.iae);
        saveButton = findViewById(R.id.ikh);
        submitButton = findViewById(R.id.iko);
        retryLayout = findViewById(R.id.cna);
        footerLayout = findViewById(R.id.j8x);


        viewPager = findViewById(R.id.llj);
        tabTitleView = findViewById(R.id.gpd);


        // Keeps up to three pages on each side of the current one alive, so their fragments are
        // not destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);


        // This listener runs on every layout pass of the list and is never removed, so listHeight
        // always reflects the latest measurement.
        topRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateListHeight();

            }
        });


        resultNameView = findViewById(R.id.h1q);
        resultValueView = findViewById(R.id.g2f);

        compareIndicator = findViewById(R.id.rfg);
        compareValueView = findViewById(R.id.g2d);

        resultCompareView = findViewById(R.id.g2e);

        targetNameView = findViewById(R.id.gnp);
        detailNameView = findViewById(R.id.go3);
        valueView = findViewById(R.id.gwr);
        valueView.setTypeface(dinTypeface);
        suggestTextView = findViewById(R.id.gos);

        firstNameView = findViewById(R.id.h7f);
        firstValueView = findViewById(R.id.h7g);

        secondNameView = findViewById(R.id.h7t);
        secondValueView = findViewById(R.id.h7w);
        firstValueView.setTypeface(dinTypeface);
        secondValueView.setTypeface(dinTypeface);


        // Saving is wired here in every mode, but the button is hidden in the read-only K2 mode.
        saveButton.setOnClickListener(this::onSaveClick);


        initToolbar();
        // Registered in every mode. It copies the main value into valueView unless the text is
        // empty or just "." or "-". For example, typing "-" leaves valueView showing its previous
        // number.
        mainValueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString().trim()) && !"-".equals(s.toString().trim())) {


                    valueView.setText(s.toString());
                }
            }
        });


        backButton.setOnClickListener(this::onBackClick);
        retryLayout.setOnClickListener(this::onRetryClick);

        // Read before the mode check below, because that check depends on it.
        isKeeperMode = getIntent().getBooleanExtra("isKeeper", false);

        // The read-only K2 layout is used unless the K-line is "K1" or keeper mode is on. For
        // example, a K-line of "K2" with isKeeper false hides the editor and shows the K2 grid,
        // and the submit label reads "确认为我的目标".
        if (!"K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine()) && !isKeeperMode) {
            editLayout.setVisibility(View.GONE);
            viewLayout.setVisibility(View.VISIBLE);

            k2RecyclerView.setVisibility(View.VISIBLE);

            mainNameView.setVisibility(View.GONE);
            mainValueView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);
            compareTextView.setVisibility(View.GONE);
            rateView.setVisibility(View.GONE);

            suggestView.setVisibility(View.GONE);
            allocateLayout.setVisibility(View.GONE);


            saveButton.setVisibility(View.GONE);
            submitButton.setText("确认为我的目标");
        } else {
            ////k1 编辑态的主目标
            k2RecyclerView.setVisibility(View.GONE);
            mainNameView.setVisibility(View.VISIBLE);
            mainValueView.setVisibility(View.VISIBLE);
            unitView.setVisibility(View.VISIBLE);
            compareTextView.setVisibility(View.VISIBLE);
            rateView.setVisibility(View.VISIBLE);
            suggestView.setVisibility(View.VISIBLE);
            // The allocate section stays hidden for keepers even in the editable layout.
            if (isKeeperMode) {
                allocateLayout.setVisibility(View.GONE);
            }else{
                allocateLayout.setVisibility(View.VISIBLE);
            }
          
            saveButton.setVisibility(View.VISIBLE);
            submitButton.setText("保存为我的目标");


            editLayout.setVisibility(View.VISIBLE);
            viewLayout.setVisibility(View.GONE);

            // Registered only in the editable mode, after the mirroring watcher, so both run on
            // every change of the main value. This one recomputes the growth rate against the
            // achieved value.
            mainValueView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, or a lone "." or "-", counts as 0. With an achieved value of
                    // "100", clearing the field gives (0 - 100) / 100 = -1.0000, shown as "-100%".
                    String tempRate = "0";
                    if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString().trim()) && !"-".equals(s.toString().trim())) {
                        tempRate = s.toString();
                    }
                    // With no main target, or no compare block on the first one, the rate is left
                    // untouched.
                    if (detailBean.getMainTargetList() == null || detailBean.getMainTargetList().size() < 1 || detailBean.getMainTargetList().get(0).getCompare() == null) {
                        return;
                    }
                    boolean bU = false;
                    if (detailBean.getMainTargetList().get(0).getCompare() != null) {
                        String direction = detailBean.getMainTargetList().get(0).getCompare().getDirection();
                        if ("up".equals(direction)) {

                        }
                    }

                    try {
                        BigDecimal bigDecimal = new BigDecimal(tempRate);
                        BigDecimal aValue = new BigDecimal(detailBean.getMainTargetList().get(0).getAchieveValue());
                        BigDecimal rate;
                        // A zero achieved value yields a rate of 0 instead of dividing by it.
                        if (aValue.doubleValue() != 0) {
                            // The quotient is rounded half up to four decimal places, so "120"
                            // against an achieved "100" gives 0.2000, shown as "20%".
                            rate = bigDecimal.subtract(aValue).divide(aValue, 4, BigDecimal.ROUND_HALF_UP);
                        } else {
                            rate = new BigDecimal("0");
                        }
                        // The percent format multiplies by 100 and keeps at most two fraction
                        // digits, so 0.1234 is shown as "12.34%".
                        NumberFormat numberFormat = NumberFormat.getPercentInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        String ratio = numberFormat.format(rate.doubleValue());
                        // The formatted rate is written back into detailBean as well as into
                        // rateView.
                        detailBean.getMainTargetList().get(0).getCompare().setRate(ratio);
                        rateView.setText(ratio);
                        // A rate of exactly zero is recorded as "down".
                        if (rate.doubleValue() > 0) {
                            bU = true;
                            detailBean.getMainTargetList().get(0).getCompare().setDirection("up");
                        } else {
                            detailBean.getMainTargetList().get(0).getCompare().setDirection("down");
                            bU = false;
                        }
                        // The colour depends on the direction together with forwardOrReverse, as
                        // applyTextColor decides.
                        applyTextColor(bU, detailBean.getMainTargetList().get(0).getCompare().isForwardOrReverse(), rateView);
                    } catch (NumberFormatException e) {
                        Log.e("@@@", "NumberFormatException");
                    } catch (NullPointerException e) {
                        Log.e("@@@", "NullPointerException");
                    }
                }
            });
        }

    }

    private void updateListHeight() {
        // Reads the measured height, which is only meaningful after a layout pass.
        listHeight = topRecyclerView.getMeasuredHeight();
    }

    private void onSaveClick(View widget) {
        // Analytics tracking calls bracket the handler. The same pattern appears in every click
        // handler here.
        VdsAgent.lambdaOnClick(widget);
        // The presenter performs the save. Its outcome comes back through the FormulaView
        // callbacks such as gotoConfirm or showReDistributeDialog.
        mPresenter.saveFormulateOTrial();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * 返回
     */
    private void onBackClick(View widget) {
        VdsAgent.lambdaOnClick(widget);
        // Closes the screen without saving anything.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    private void onRetryClick(View widget) {
        VdsAgent.lambdaOnClick(widget);
        // Reloads the whole screen's data. The presenter decides through showError whether the
        // retry layout stays visible.
        mPresenter.getSetOData();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    private void initToolbar() {
        AppBarLayout appBarLayout = findViewById(R.id.xk);

        toolbar = findViewById(R.id.gpq);

        // Only the COLLAPSED state shows the toolbar and tab title and slides the toolbar in. The
        // expanded and intermediate states both hide them.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                if (state == ScrollState.EXPANDED) {
                    //展开状态
                    toolbar.setVisibility(View.GONE);
                    tabTitleView.setVisibility(View.GONE);
                } else if (state == ScrollState.COLLAPSED) {
                    //折叠状态
                    toolbar.setVisibility(View.VISIBLE);
                    tabTitleView.setVisibility(View.VISIBLE);
                    animateToolbarIn();
                } else {
                    //中间状态
                    toolbar.setVisibility(View.GONE);
                    tabTitleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the alpha channel is scaled, and it is truncated toward zero. For example, an opaque
     * colour with fraction 0.5 gives alpha (int)(255 * 0.5) = 127, while red, green and blue stay
     * the same.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Rising with forwardOrReverse true and falling with it false share R.color.yq. The other two
     * combinations share R.color.avh.
     */
    private void applyTextColor(boolean isUp, boolean forwardOrReverse, TextView view) {
        if (isUp) {
            if (forwardOrReverse) {
                view.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.yq));
            } else {
                view.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.avh));
            }
        } else {
            if (forwardOrReverse) {
                view.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.avh));
            } else {
                view.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.yq));
            }
        }
    }

    @Override
    public void initData(FormulaMapBean bean) {
        // All three parts, vo, mo and the bean itself, must be present, otherwise nothing is bound
        // and the screen stays as it was.
        if (bean == null || bean.getVo() == null || bean.getMo() == null) {
            return;
        }
        titleView.setText(bean.getVo().getTitle());

        // The button is shown in both branches, and only its handler differs. With canAllocate it
        // submits, otherwise it shows the server's cannot-allocate message.
        if (bean.getVo().isCanAllocate()) {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(this::onSubmitClick);
        } else {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(v -> onCannotAllocateClick(bean, v));
        }


        // Each key names the field a formula produces, and each value is the expression text the
        // engine evaluates.
        formulaMap = bean.getMo();

        detailBean = bean.getVo();
        updateVo = bean.getUpdate();
        // A missing bo becomes an empty map. evaluateFormulas does nothing while valueMap is
        // empty.
        valueMap = null != bean.getBo() ? bean.getBo() : new HashMap<String, Double>();

        if (valueMap != null && !valueMap.isEmpty()) {
            Set<String> set = valueMap.keySet();
            for (String key : set) {

                // Seeding the context here lets the first evaluation resolve every base variable
                // by name.
                expressionEngine.getContext().set(key, valueMap.get(key));
            }
        }

        // Each iteration retags mainValueView, so the last main target's quantization type wins.
        // Every iteration registers the first main target's index.
        for (int i = 0; i < detailBean.getMainTargetList().size(); i++) {
            mainValueView.setTag(detailBean.getMainTargetList().get(i).getQuantizationType());
            viewIndexMap.put(detailBean.getMainTargetList().get(0).getIndex(), mainValueView);
        }

        // Products without a result, or with an empty result index, are skipped. The others all
        // map to the shared resultValueView.
        for (int i = 0; i < detailBean.getProductList().size(); i++) {
            //Key =.getIndex()  value=结果值
            if (detailBean.getProductList().get(i).getResult() == null || TextUtils.isEmpty(detailBean.getProductList().get(i).getResult().getIndex())) {
                continue;
            }
            resultValueView.setTag(detailBean.getProductList().get(i).getResult().getQuantizationType());
            viewIndexMap.put(detailBean.getProductList().get(i).getResult().getIndex(), resultValueView);

        }
        if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine()) || isKeeperMode) {
            // In the editable mode the main value view is retagged with the first main target's
            // type, which overrides the loop above.
            if (!TextUtils.isEmpty(detailBean.getMainTargetList().get(0).getIndex())) {
                mainValueView.setTag(detailBean.getMainTargetList().get(0).getQuantizationType());
                viewIndexMap.put(detailBean.getMainTargetList().get(0).getIndex(), mainValueView);
            }
        } else {
            //K2
            if (k2TopAdapter == null) {
                // The adapter is created only once. Later initData calls swap its list and keep
                // the same view map and callback.
                k2TopAdapter = new K2SetOTopAdapter(R.layout.yc);
                k2TopAdapter.setIndexMap(viewIndexMap);
                // Values edited in the K2 grid are copied into the first and second summary views,
                // as setTargetValue handles positions 0 and 1.
                k2TopAdapter.setmChangText((position, value) -> {
                    //写入基础数据，
                    setTargetValue(position, value);
                });
                k2TopAdapter.setNewInstance(detailBean.getMainTargetList());
                // Uses a two-column grid, matching the two summary slots.
                k2RecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                k2RecyclerView.setAdapter(k2TopAdapter);
            } else {
                k2TopAdapter.setList(detailBean.getMainTargetList());
            }

            // With fewer than two main targets in K2 mode the method returns here. The banner,
            // main target, tabs, pager and the delayed evaluation below are then skipped.
            if (detailBean == null || detailBean.getMainTargetList() == null || detailBean.getMainTargetList().size() < 2) {
                return;
            }
            firstNameView.setText(detailBean.getMainTargetList().get(0).getName());
            firstValueView.setText(detailBean.getMainTargetList().get(0).getValue());
            secondNameView.setText(detailBean.getMainTargetList().get(1).getName());
            secondValueView.setText(detailBean.getMainTargetList().get(1).getValue());
        }
        // Binding order matters. bindTabs creates the fragments before bindPager gives them to the
        // pager, and both run before the delayed evaluation.
        bindUpdateBanner();

        bindMainTarget();

        bindTabs();

        bindPager();

        // Evaluation is posted 500 ms later on the current thread's looper, so it runs after the
        // adapters, fragments and pager set above are in place.
        new Handler().postDelayed(() -> delayedRefresh(), 500);
    }


    private void onSubmitClick(View widget) {
        // Submission goes through the presenter, which saves the trial values and the goal
        // together.
        VdsAgent.lambdaOnClick(widget);
        //提交目标
        mPresenter.saveFormulateOTrialAndGoal();
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * The message is read from the bean captured when initData set the listener, at the moment of
     * the click.
     */
    private static void onCannotAllocateClick(FormulaMapBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        ToastUtils2.showToast(bean.getVo().getCannotAllocateErrorMsg());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setTargetValue(int position, String value) {
        // Positions other than 0 and 1 are ignored, because only two summary slots exist.
        if (position == 0) {
            firstValueView.setText(value);
        } else if (position == 1) {
            secondValueView.setText(value);
        }
    }


    private void delayedRefresh() {
        // Binds the first product's result after evaluation, so page 0 matches the initial pager
        // position.
        evaluateFormulas(0);
    }


    private void bindUpdateBanner() {

        // Without canUpdate data the banner's visibility is left unchanged.
        if (detailBean == null || detailBean.getCanUpdate() == null) {
            return;
        }
        if (detailBean.getCanUpdate().isIsShow()) {
            updateLayout.setVisibility(View.VISIBLE);
            updateMessageView.setText(detailBean.getCanUpdate().getMessage());
            updateRouteView.setText(detailBean.getCanUpdate().getRouteMessage());

            updateRouteView.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Gson g = new Gson();
                    Bundle bundle = new Bundle();
                    // Serialises updateVo when the tap happens, under the "data" key expected by
                    // the routed screen.
                    bundle.putString("data", g.toJson(updateVo));
                    // The result comes back in onActivityResult, which checks only for RESULT_OK
                    // and not for this request code.
                    ActivityRouter.openForResult(getMvpContext(), "zaldevexCustomer://housekeeperokr/ChangeTargetOActivity", bundle, requestCode);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            updateLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Evaluates every formula and stores each result three times: in valueMap, in the engine
     * context, and back into detailBean. It then recomputes the formula's dependents and writes
     * the result to the view registered under its key. HashMap keys have no fixed order, so the
     * dependency cascade is what lets later formulas see fresh inputs. Nothing is evaluated while
     * valueMap is null or empty.
     */
    private void evaluateFormulas(int position) {
        // No work is done until both the formulas and the seed values exist. initData and
        // updateData can call this before bo has any entries.
        if (formulaMap == null || formulaMap.isEmpty() || valueMap == null || valueMap.isEmpty()) {
            return;
        }
        EvalContext context = expressionEngine.getContext();
        Set<String> keys = formulaMap.keySet();

        // Each formula is evaluated in HashMap iteration order. Its dependents are then refreshed
        // through deffAlgorithmMap before its own view is written.
        for (String key : keys) {
            Object eval = null;
            try {
                // 执行计算
                eval = expressionEngine.eval(formulaMap.get(key));
                // A null result leaves the stored value, the bean and the view unchanged.
                if (eval == null) {
                    continue;
                }
                // Parse failures from this conversion fall into the NumberFormatException branch
                // below, which stores zero.
                Double value = NumberUtils.StringToDoubleNoDecimal(eval.toString());
                valueMap.put(key, value);
                context.set(key, value);
                // 回填结果到bean
                NumberUtils.pickUpFromObject(detailBean, key, value);

                //处理下一个公式
                deffAlgorithmMap(key, context);
                // The text depends on the view's tag. PERCENTAGE is shown multiplied by 100, WAN
                // divided by 10000, and NUM as an integer. For example, 0.125 tagged PERCENTAGE
                // shows doubleToString(12.5), and 25000 tagged WAN shows
                // doubleToIntStringOne(2.5).
                if (viewIndexMap.get(key) instanceof TextView) {
                    if ("PERCENTAGE".equals(viewIndexMap.get(key).getTag())) {
                        ((TextView) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(value * 100));
                    } else if ("WAN".equals(viewIndexMap.get(key).getTag())) {
                        ((TextView) viewIndexMap.get(key)).setText(NumberUtils.doubleToIntStringOne(value / 10000));
                    } else if ("NUM".equals(viewIndexMap.get(key).getTag())) {
                        ((TextView) viewIndexMap.get(key)).setText(NumberUtils.doubleToIntString(value));
                    } else {
                        ((TextView) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(value));
                    }
                }
                // EditText extends TextView, so an EditText passes both checks and receives the
                // same text twice, firing its watchers each time.
                if (viewIndexMap.get(key) instanceof EditText) {
                    if ("PERCENTAGE".equals(viewIndexMap.get(key).getTag())) {
                        ((EditText) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(value * 100));
                    } else if ("WAN".equals(viewIndexMap.get(key).getTag())) {
                        ((EditText) viewIndexMap.get(key)).setText(NumberUtils.doubleToIntStringOne(value / 10000));
                    } else if ("NUM".equals(viewIndexMap.get(key).getTag())) {
                        ((EditText) viewIndexMap.get(key)).setText(NumberUtils.doubleToIntString(value));
                    } else {
                        ((EditText) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(value));
                    }
                }
            } catch (IllegalAccessException e) {
                // An IllegalAccessException from the bean write-back is only logged, and this
                // key's view is not updated.
                e.printStackTrace();
            } catch (EvalException evalException) {
                Log.e("@@@", "mEvalMap.get(key)==" + formulaMap.get(key));
            } catch (ParseException parseException) {
                // Evaluation and parse errors are logged and skip this key. Its old value stays in
                // valueMap and in the context.
                Log.e("@@@", "ParseException");
            } catch (NumberFormatException nume) {
                //除数是0，  填0
                valueMap.put(key, 0.0);
                // The zero is pushed into the map, the context, the bean and the view, so that
                // dependents evaluated later read 0.
                context.set(key, 0.0);
                try {
                    NumberUtils.pickUpFromObject(detailBean, key, 0.0);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // The zero fallback uses plain formatting whatever the tag says.
                if (viewIndexMap.get(key) instanceof TextView) {
                    ((TextView) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(0));
                }
                if (viewIndexMap.get(key) instanceof EditText) {
                    ((EditText) viewIndexMap.get(key)).setText(NumberUtils.doubleToString(0));
                }
            }
        }
        // A position beyond the product count leaves the result panel bound to its previous
        // product.
        if (detailBean.getProductList().size() > position) {
            bindProductResult(detailBean.getProductList().get(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loading starts here, and the presenter answers through initData or showError.
        mPresenter.getSetOData();
    }

    @Override
    public void gotoConfirm(TipsBean bean) {
        // The bundle carries the title and description, plus the button fields when a button
        // exists, to the confirmation screen opened by its route.
        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getTitle());
        bundle.putString("desc", bean.getDesc());
        if (bean.getButton() != null) {
            bundle.putString("name", bean.getButton().getName());
            bundle.putString("routingType", bean.getButton().getRoutingType());
            bundle.putString("routing", bean.getButton().getRouting());
            bundle.putString("routingParam", bean.getButton().getRoutingParam());
        }
        ActivityRouter.open(this, "zaldevexCustomer://housekeeperokr/OkrConfirmActivity", bundle);
    }

    @Override
    public void showError(boolean isShow) {
        // Shows either the retry prompt or the data layout, never both.
        if (isShow) {
            retryLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.GONE);
        } else {
            retryLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReDistributeDialog(ApiException apiException) {
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }
        boolean hideCancel;
        // For error code 2041004 the cancel button is hidden, so the only way out is the confirm
        // action back to the OKR home.
        if (2041004 == apiException.getCode()) {
            hideCancel = true;
        } else {
            hideCancel = false;
        }
        // The reused builder gets every option set again on each call, so no setting is carried
        // over from an earlier dialog.
        confirmDialog = dialogBuilder
                .hiddenCancelButton(hideCancel)
                .hiddenTitle(true)
                .setContent(apiException.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.jb))
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener(this::onReDistributeConfirm)
                .setIsCancelable(true)
                .setCancelText("我知道了")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.jb))
                .build();
        confirmDialog.show();
    }

    /**
     * Confirm opens MyOkrActivity and closes this screen. Any other choice only dismisses the
     * dialog that was built last.
     */
    private void onReDistributeConfirm(View dialog, boolean isConfirm) {
        if (isConfirm) {
            startActivity(new Intent(this, MyOkrActivity.class));
            finish();
        } else {
            confirmDialog.dismiss();
        }
    }

    /**
     * The request code used when opening the update screen from the banner.
     */
    private final int requestCode = 10001;

    /**
     * 可以更新目标
     */
    @Override
    public void updateData(FormulaMapBean bean) {
        // Only the formulas and the update payload are replaced. valueMap and the engine context
        // keep their current values, so the new formulas evaluate against the inputs already
        // entered.
        formulaMap.clear();
        formulaMap = bean.getMo();
        updateVo = bean.getUpdate();

        // Re-evaluates and rebinds the result panel for the page that is currently showing,
        // instead of for product 0.
        evaluateFormulas(viewPager.getCurrentItem());
    }


    /**
     * Every call replaces the previous watcher on resultValueView, so only the watcher for the
     * current product runs on each later text change. This method is called from
     * evaluateFormulas and from onPageSelected.
     */
    private void bindProductResult(SetODetailBean.ProductListBean productListBean) {
        // A product without a result keeps whatever watcher and text the panel already shows.
        if (productListBean.getResult() == null) {
            return;
        }
        // Detaching the old watcher first ensures that only one product's comparison logic reacts
        // to resultValueView.
        if (resultWatcher != null) {
            resultValueView.removeTextChangedListener(resultWatcher);
        }
        resultWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text is converted back to base units. PERCENTAGE is divided by 100 and
                // WAN multiplied by 10000, so "12.5" becomes 0.125 and "3" becomes 30000.
                String tempStr = "0";
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString().trim()) && !"-".equals(s.toString().trim())) {
                    if ("PERCENTAGE".equals(productListBean.getResult().getQuantizationType())) {
                        BigDecimal bigDecimal = new BigDecimal(s.toString());
                        // Dividing by 100 always has an exact decimal result, so this unscaled
                        // divide does not throw.
                        bigDecimal = bigDecimal.divide(new BigDecimal(100));
                        tempStr = bigDecimal.toString();
                    } else if ("WAN".equals(productListBean.getResult().getQuantizationType())) {
                        BigDecimal bigDecimal = new BigDecimal(s.toString());
                        bigDecimal = bigDecimal.multiply(new BigDecimal(10000));
                        tempStr = bigDecimal.toString();
                    } else {
                        tempStr = s.toString();
                    }

                } else {
                    tempStr = "0";
                }

                // Without a compare block, no difference is computed and the indicator is left as
                // it is.
                if (productListBean.getResult().getCompare() == null) {
                    return;
                }

                //计算差值
                try {

                    double abs;

                    // The achieved value is scaled to the same base unit before subtracting. For
                    // example, typing "15" gives 0.15, and with an achieved "12" (0.12) the
                    // difference 0.03 is stored through doubleToStringMultiply100.
                    if ("PERCENTAGE".equals(productListBean.getResult().getQuantizationType())) {


                        BigDecimal bigDecimal = new BigDecimal(tempStr);

                        BigDecimal bigDecimal1 = new BigDecimal(productListBean.getResult().getAchieveValue()).divide(new BigDecimal(100));

                        bigDecimal = bigDecimal.subtract(bigDecimal1);

                        productListBean.getResult().getCompare().setValue(NumberUtils.doubleToStringMultiply100(bigDecimal.doubleValue()));

                        abs = bigDecimal.doubleValue();
                    } else if ("NUM".equals(productListBean.getResult().getQuantizationType())) {

                        // NUM values are compared as plain doubles, and the difference is stored
                        // as an integer string.
                        double v = Double.parseDouble(tempStr) - Double.parseDouble(productListBean.getResult().getAchieveValue());

                        productListBean.getResult().getCompare().setValue(NumberUtils.doubleToIntString(v));

                        abs = v;

                    } else {


                        if ("WAN".equals(productListBean.getResult().getQuantizationType())) {
                            // For WAN, typing "3" gives 30000 and an achieved "2" gives 20000. The
                            // difference of 10000 is stored through doubleToStringDriver10000.
                            BigDecimal bigDecimal = new BigDecimal(tempStr);
                            BigDecimal bigDecimal1 = new BigDecimal(productListBean.getResult().getAchieveValue()).multiply(new BigDecimal(10000));
                            bigDecimal = bigDecimal.subtract(bigDecimal1);


                            productListBean.getResult().getCompare().setValue(NumberUtils.doubleToStringDriver10000(bigDecimal.doubleValue()));

                            abs = bigDecimal.doubleValue();
                        } else {


                            // Any other type is compared in the units shown, and the difference is
                            // stored with doubleToString.
                            double v = Double.parseDouble(tempStr) - Double.parseDouble(productListBean.getResult().getAchieveValue());
                            productListBean.getResult().getCompare().setValue(NumberUtils.doubleToString(v));
                            abs = v;
                        }
                    }

                    // Only the magnitude is shown here. Whether it is a gain or a loss is shown by
                    // the indicator's style.
                    if (TextUtils.isEmpty(productListBean.getResult().getUnit())) {
                        compareValueView.setText(NumberUtils.StringToStringAbs(productListBean.getResult().getCompare().getValue()));
                    } else {
                        compareValueView.setText(NumberUtils.StringToStringAbs(productListBean.getResult().getCompare().getValue()) + productListBean.getResult().getUnit());
                    }


                    //根据 目标值的结果，比如是up 还是down ， 在根据forwardOrReverse 的结果绘制背景  正向 还是 负向的
                    if (abs > 0) {
                        // A positive difference marks the compare block as "up". A zero difference
                        // hides the indicator and leaves the stored direction as it was.
                        productListBean.getResult().getCompare().setDirection("up");
                        applyCompareStyle(true, productListBean.getResult(), compareIndicator, compareValueView);
                        compareIndicator.setVisibility(View.VISIBLE);
                    } else if (abs < 0) {

                        productListBean.getResult().getCompare().setDirection("down");
                        applyCompareStyle(false, productListBean.getResult(), compareIndicator, compareValueView);

                        compareIndicator.setVisibility(View.VISIBLE);
                    } else {
                        compareIndicator.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {
                    // Text that cannot be parsed hides the indicator and keeps the previous
                    // compare value.
                    Log.e("@@@", "NumberFormatException");
                    compareIndicator.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The watcher is attached before the text is set below, so setting the initial value runs
        // it once and computes this product's difference right away.
        resultValueView.addTextChangedListener(resultWatcher);

        resultNameView.setText(productListBean.getResult().getName());
        //result的结果值

        if ("PERCENTAGE".equals(productListBean.getResult().getQuantizationType())) {
            // Each display conversion mirrors the inverse conversion done in the watcher, so the
            // round trip keeps base units consistent.
            resultValueView.setText(NumberUtils.StringToStringMultiply100(productListBean.getResult().getValue()));
        } else if ("WAN".equals(productListBean.getResult().getQuantizationType())) {
            resultValueView.setText(NumberUtils.StringToStringDivide10000(productListBean.getResult().getValue()));
        } else if ("NUM".equals(productListBean.getResult().getQuantizationType())) {
            resultValueView.setText(NumberUtils.StringToIntString(productListBean.getResult().getValue()));
        } else {
            resultValueView.setText(NumberUtils.StringToString(productListBean.getResult().getValue()));
        }

        if (productListBean.getResult().getCompare() != null) {
            // Shows the compare label text from this product's compare block.
            resultCompareView.setText(productListBean.getResult().getCompare().getText());
            // The background follows the stored direction. The watcher above may then restyle it
            // from the live difference.
            applyCompareBackground("up".equals(productListBean.getResult().getCompare().getDirection()), productListBean.getResult().getCompare().isForwardOrReverse(), compareIndicator);
        }
    }

    /**
     * Styles both the icon background and the value colour from the direction together with
     * forwardOrReverse.
     */
    private void applyCompareStyle(boolean isUp, DetailTargetListBean targetListBean, View iconView, TextView valueView) {
        if (targetListBean == null || targetListBean.getCompare() == null) {
            return;
        }


        // An achieved value of "-" means nothing to compare against. The value is shown as a dash
        // in a neutral colour, and the icon background is left untouched.
        if ("-".equals(targetListBean.getAchieveValue())) {
            valueView.setText("-");
            valueView.setTextColor(ContextCompat.getColor(this, R.color.pp));
            return;
        }
        boolean forwardOrReverse = targetListBean.getCompare().isForwardOrReverse();


        if (isUp) {
            if (forwardOrReverse) {
                iconView.setBackground(ContextCompat.getDrawable(this, R.drawable.bxy));
                valueView.setTextColor(ContextCompat.getColor(this, R.color.yq));
            } else {
                valueView.setTextColor(ContextCompat.getColor(this, R.color.avh));
                iconView.setBackground(ContextCompat.getDrawable(this, R.drawable.bxx));
            }
        } else {
            if (forwardOrReverse) {
                iconView.setBackground(ContextCompat.getDrawable(this, R.drawable.bxr));
                valueView.setTextColor(ContextCompat.getColor(this, R.color.avh));
            } else {
                valueView.setTextColor(ContextCompat.getColor(this, R.color.yq));
                iconView.setBackground(ContextCompat.getDrawable(this, R.drawable.bxu));
            }
        }
    }

    /**
     * Sets the same four backgrounds as applyCompareStyle, but leaves the text colours alone.
     */
    private void applyCompareBackground(boolean isUp, boolean forwardOrReverse, View compareIndicator) {
        if (isUp) {
            if (forwardOrReverse) {
                compareIndicator.setBackground(ContextCompat.getDrawable(this, R.drawable.bxy));
            } else {
                compareIndicator.setBackground(ContextCompat.getDrawable(this, R.drawable.bxx));
            }
        } else {
            if (forwardOrReverse) {
                compareIndicator.setBackground(ContextCompat.getDrawable(this, R.drawable.bxr));
            } else {
                compareIndicator.setBackground(ContextCompat.getDrawable(this, R.drawable.bxu));
            }
        }
    }

    private void bindMainTarget() {
        // The plan name is set before the null check, so it appears even when there are no main
        // targets.
        nameView.setText(detailBean.getName());

        if (detailBean.getMainTargetList() == null) {
            return;
        }
        mainNameView.setText(detailBean.getMainTargetList().get(0).getName());
        // The raw value is always divided by 10000 here, whatever the quantization type. "25000"
        // is shown through doubleToIntStringOne(2.5).
        mainValueView.setText(NumberUtils.doubleToIntStringOne(NumberUtils.StringToDouble(detailBean.getMainTargetList().get(0).getValue()) / 10000));
        unitView.setText(detailBean.getMainTargetList().get(0).getUnit());

        targetNameView.setText(detailBean.getMainTargetList().get(0).getName());


        detailNameView.setText(detailBean.getName());
        valueView.setText(NumberUtils.doubleToIntStringOne(NumberUtils.StringToDouble(detailBean.getMainTargetList().get(0).getValue()) / 10000));


        String suggestValue;
        // suggestValue only decides below whether a suggestion is shown. The text that is actually
        // written uses the raw suggest value.
        if ("NUM".equals(detailBean.getMainTargetList().get(0).getQuantizationType())) {
            ///此处与建议值写入TextView 不一样，浮点数四舍五入
            if (!TextUtils.isEmpty(detailBean.getMainTargetList().get(0).getSuggestValue()) && !"-".equals(detailBean.getMainTargetList().get(0).getSuggestValue())) {
                suggestValue = NumberUtils.formatNumberWithMarkSplit(Double.parseDouble(detailBean.getMainTargetList().get(0).getSuggestValue()), 0);
            } else {
                suggestValue = "";
            }
        } else {
            suggestValue = detailBean.getMainTargetList().get(0).getSuggestValue();
        }

        // When both the description and the value are empty, neither suggestion view is changed.
        if (!TextUtils.isEmpty(detailBean.getMainTargetList().get(0).getSuggestDesc()) || !TextUtils.isEmpty(suggestValue)) {
            if (TextUtils.isEmpty(detailBean.getMainTargetList().get(0).getUnit())) {
                suggestView.setText(detailBean.getMainTargetList().get(0).getSuggestDesc() + detailBean.getMainTargetList().get(0).getSuggestValue());
                suggestTextView.setText(detailBean.getMainTargetList().get(0).getSuggestDesc() + detailBean.getMainTargetList().get(0).getSuggestValue());
            } else {
                suggestView.setText(detailBean.getMainTargetList().get(0).getSuggestDesc() + detailBean.getMainTargetList().get(0).getSuggestValue() + detailBean.getMainTargetList().get(0).getUnit());
                suggestTextView.setText(detailBean.getMainTargetList().get(0).getSuggestDesc() + detailBean.getMainTargetList().get(0).getSuggestValue() + detailBean.getMainTargetList().get(0).getUnit());
            }
        }

        if (detailBean.getMainTargetList().get(0).getCompare() != null) {
            compareTextView.setText(detailBean.getMainTargetList().get(0).getCompare().getText());
            // Shows the server's rate until the main value watcher recomputes it from the user's
            // input.
            rateView.setText(detailBean.getMainTargetList().get(0).getCompare().getRate());
        }

        // Detail targets from all main targets are flattened into one list for the grid.
        List<DetailTargetListBean> list = new ArrayList<>();
        for (int i = 0; i < detailBean.getMainTargetList().size(); i++) {
            list.addAll(detailBean.getMainTargetList().get(i).getDetailTargetList());
        }
        if (topAdapter == null) {
            topAdapter = new SetOTopAdapter(R.layout.yb);
            // Sharing viewIndexMap with the adapter lets formula results reach the adapter's views
            // through the same keys.
            topAdapter.setIndexMap(viewIndexMap);
            topAdapter.setNewInstance(list);
            topRecyclerView.setLayoutManager(new GridLayoutManager(getMvpContext(), 2));
            topRecyclerView.setAdapter(topAdapter);
            // Nested scrolling is turned off, so the grid scrolls together with the surrounding
            // layout.
            topRecyclerView.setNestedScrollingEnabled(false);
        } else {
            topAdapter.setList(list);
        }
    }

    private void animateToolbarIn() {
        // Each collapse slides the toolbar down from 80 dp above its place to its resting position
        // over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "translationY", DensityUtils.dip2px(this, -80), 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Adds one tab and one fragment per product and selects the first tab. It appends to the
     * existing lists. The span count is at least 1 even with no products, because
     * GridLayoutManager rejects a span count below 1.
     */
    private void bindTabs() {
        for (int i = 0; i < detailBean.getProductList().size(); i++) {
            TabsBean tabsBean = new TabsBean();
            // Only the first tab starts selected, which matches the pager's initial page 0.
            if (i == 0) {
                tabsBean.setSelected(true);
            }
            tabsBean.setText(detailBean.getProductList().get(i).getName());
            tabs.add(tabsBean);


            SetOFragment fragment = SetOFragment.newInstance();
            fragment.setData(detailBean.getProductList().get(i));
            // Edits made inside a product fragment are fed into the shared valueMap and context
            // through onFragmentValueChanged.
            fragment.setmChangeByAlgorithm((key, value, direction) -> {
                onFragmentValueChanged(key, value, direction);
            });
            // The fragment receives the same viewIndexMap instance that evaluateFormulas and
            // deffAlgorithmMap write through.
            fragment.setIndexHashmap(viewIndexMap);
            fragments.add(fragment);
        }

        tabAdapter = new MyOkrTabAdapter(R.layout.yt);
        tabAdapter.setNewInstance(tabs);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(1, tabs.size())));
        // Tab taps are routed to onItemClick, which moves the pager.
        tabAdapter.setOnItemClickListener(this);
    }


    /**
     * 写入valueMap，并重新计算依赖该字段的公式
     */
    private void onFragmentValueChanged(String key, Double value, String direction) {
        // While either animator is running, the edit is dropped entirely, and nothing is stored or
        // recomputed. The check applies only once both animators exist.
        if (primaryAnimator != null && secondaryAnimator != null) {
            if (secondaryAnimator.isRunning() || primaryAnimator.isRunning()) {
                return;
            }
        }
        // The edited input is stored first, so the cascade below evaluates against it.
        valueMap.put(key, value);
        EvalContext context = expressionEngine.getContext();
        context.set(key, value);

        // Without any formulas, only the raw value is recorded.
        if (formulaMap != null && !formulaMap.isEmpty()) {
            deffAlgorithmMap(key, context);
        }
    }

    /**
     * 判断指定的token：targetKey（a,b,c,d,e......）是否在formula中出现过
     */
    private boolean isVariableInFormula(String formula, String targetKey) {
        // 简单的表达式解析，去除括号和数字
        formula = formula.replaceAll("[().0-9]", "");
        // 分割公式为单独的元素
        String[] elements = formula.split("[+\\-*/]");
        // Parentheses, dots and digits are stripped and the rest is split on operators. For
        // example, "(a+b)*0.5" becomes "a+b*", giving the elements a and b, so "a" matches but
        // "ab" does not.
        HashSet<String> set = new HashSet<>(Arrays.asList(elements));
        // Empty strings come from operators that are adjacent, leading or trailing, and are
        // dropped.
        set.remove("");
        // 检查目标key是否在集合中
        for (String element : set) {
            if (element.equals(targetKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据公式（b，c，d）去搜索是否有把指定字段  a 包含在内，
     * 如果有的话就再次进入该方法，继续，，，
     */
    public void deffAlgorithmMap(String key, EvalContext context) {
        // 遍历公式
        Set<String> keys = formulaMap.keySet();
        // Every formula that mentions the key is recomputed, and its own dependents are recomputed
        // depth-first before its view is written. The recursion stops only when no formula
        // mentions the key just computed, so dependencies must not loop back.
        for (String key1 : keys) {
            Object eval = null;
            //判断指定的token：targetKey（a,b,c,d,e......）是否在formula中出现过
            if (isVariableInFormula(formulaMap.get(key1), key)) {
                try {
                    eval = expressionEngine.eval(formulaMap.get(key1));
                    Double value = NumberUtils.StringToDoubleNoDecimal(eval.toString());
                    // The new value is stored in the map and in the context before recursing, so
                    // deeper formulas read it.
                    valueMap.put(key1, value);
                    context.set(key1, value);

                    // 回填结果到bean
                    NumberUtils.pickUpFromObject(detailBean, key1, value);
                    // 递归计算下一个公式
                    deffAlgorithmMap(key1, context);
                    // The formatting rules are the same as in evaluateFormulas. An EditText
                    // matches both checks here as well.
                    if (viewIndexMap.get(key1) instanceof TextView) {
                        if ("PERCENTAGE".equals(viewIndexMap.get(key1).getTag())) {
                            ((TextView) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(value * 100));
                        } else if ("NUM".equals(viewIndexMap.get(key1).getTag())) {
                            ((TextView) viewIndexMap.get(key1)).setText(NumberUtils.doubleToIntString(value));

                        } else if ("WAN".equals(viewIndexMap.get(key1).getTag())) {
                            ((TextView) viewIndexMap.get(key1)).setText(NumberUtils.doubleToIntStringOne(value / 10000));
                        } else {
                            ((TextView) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(value));
                        }
                    }

                    if (viewIndexMap.get(key1) instanceof EditText) {
                        if ("PERCENTAGE".equals(viewIndexMap.get(key1).getTag())) {
                            ((EditText) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(value * 100));
                        } else if ("NUM".equals(viewIndexMap.get(key1).getTag())) {
                            ((EditText) viewIndexMap.get(key1)).setText(NumberUtils.doubleToIntString(value));
                        } else if ("WAN".equals(viewIndexMap.get(key1).getTag())) {
                            ((EditText) viewIndexMap.get(key1)).setText(NumberUtils.doubleToIntStringOne(value / 10000));
                        } else {
                            ((EditText) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(value));
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (EvalException evalException) {
                    // When evaluation or parsing fails, this dependent keeps its old value, and
                    // its own dependents are not revisited from here.
                    Log.e("@@@", "mEvalMap.get(key)==" + formulaMap.get(key1));
                } catch (ParseException parseException) {
                    Log.e("@@@", "ParseException");
                } catch (NumberFormatException nume) {
                    //除数是0，  填0
                    valueMap.put(key1, 0.0);
                    // The zero fallback is not followed by recursion, so formulas that depend on
                    // this key keep their previous results.
                    context.set(key1, 0.0);
                    try {
                        NumberUtils.pickUpFromObject(detailBean, key1, Double.valueOf(0));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    if (viewIndexMap.get(key1) instanceof TextView) {
                        ((TextView) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(0));
                    }
                    if (viewIndexMap.get(key1) instanceof EditText) {
                        ((EditText) viewIndexMap.get(key1)).setText(NumberUtils.doubleToString(0));
                    }
                }
            }
        }
    }

    private void bindPager() {
        // With this behaviour only the current page's fragment reaches the resumed state. The
        // other live pages stop at started.
        pagerAdapter = new OkrTabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        // Page changes, whether from swipes or from setCurrentItem, go to onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Selection flags are cleared on the adapter's data before the clicked one is set. The
        // pager move below then triggers onPageSelected, which updates the tab title and the
        // result panel.
        List<TabsBean> data = tabAdapter.getData();
        for (TabsBean item : data) {
            item.setSelected(false);
        }
        data.get(position).setSelected(true);
        if (viewPager != null) {
            // If the clicked tab is already the current page, setCurrentItem does not call
            // onPageSelected.
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Reads the fragments list live, so getCount and getItem follow whatever bindTabs has
     * appended.
     */
    public class OkrTabPagerAdapter extends FragmentPagerAdapter {
        public OkrTabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Both branches return fragments.size().
            return fragments.size() == 0 ? 0 : fragments.size();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Before bindTabs has run there is no tab adapter, and the selection event is ignored.
        if (tabAdapter != null) {
            tabAdapter.setSelectItem(position);
            TabsBean tabsBean = tabAdapter.getData().get(position);
            tabTitleView.setText(tabsBean.getText());

            // The page position indexes productList directly, which relies on bindTabs building
            // one fragment per product in the same order.
            bindProductResult(detailBean.getProductList().get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code returning RESULT_OK triggers a refresh. The presenter then delivers the
        // new formulas through updateData.
        if (resultCode == RESULT_OK) {
            //更新目标
            mPresenter.updateFormulaMap();
        }
        // The base class still receives every result, including the ones that triggered a refresh.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
