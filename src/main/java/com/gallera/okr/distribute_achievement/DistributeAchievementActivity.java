/*
 * Lets a user split a top-level target among subordinates, then save the split as a draft or
 * submit it, for the GROUP, RENT_KEEPER or HIRE_KEEPER split type passed in the intent. The
 * presenter loads an allocation bean: its value map seeds the expression engine's variables, its
 * formula map gives expressions to evaluate, and its view part supplies the main target and one
 * list row per subordinate. An edit in a row, or a value returned from the verification page,
 * updates the rows. An edit also re-runs the formulas that mention the edited key and refreshes a
 * hint showing the gap between the result and the main target. Under the K1 line a notice also
 * says whether the result is within 2% of that target. Editing, verification and commit all use
 * fields that only refreshAllocateOByOrgData fills, so that callback must run first. Draft and
 * submit replies open the confirmation screen. A HIRE_KEEPER submit instead reopens this screen as
 * RENT_KEEPER.
 */
package com.gallera.okr.distribute_achievement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.formula.engine.ExpressionEngine;
import com.formula.engine.context.EvalContext;
import com.formula.engine.exception.EvalException;
import com.formula.engine.exception.ParseException;
import com.jaltero.baselibrary.prefs.UserPreferences.HouseKeeperOkrPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.activity.MyOkrActivity;
import com.gallera.okr.activity.OkrConfirmActivity;
import com.gallera.okr.adapter.TargetEditAdapter;
import com.gallera.okr.bean.AllocateOByOrgBean;
import com.gallera.okr.bean.CompareBean;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.gallera.okr.util.DefaultExpressionEngine;
import com.gallera.okr.util.KeyboardUtils;
import com.gallera.okr.util.NumberUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Descprition 分配目标页面
 */
public class DistributeAchievementActivity extends GodActivity<DistributeAchievementContract.Presenter> implements
    DistributeAchievementContract.View2 {

    /*************************************************************
     *  Views
     ************************************************************/

    @BindView(10816)
    ImageView                                           mBtnBack;             //返回头部按钮
    /**
     * Header title, filled from the view part's title when data arrives.
     */
    @BindView(11997)
    TextView                                            mTvTitle;
    @BindView(11882)
    TextView                                            mTvGroupName;              //目标组名称

    @BindView(11551)
    RecyclerView                                        mRlAchvments;             //目标列表（O及其目标）

    @BindView(11261)
    LinearLayout                                        linNextBottom;
    @BindView(11823)
    TextView                                            tvBottomOneButton;    //底部左按钮（暂存）
    @BindView(11827)
    TextView                                            tvBottomTwoButton;    //底部右按钮（下一步）
    /**
     * Not bound by annotation but looked up in initViews. It is shown only when the current K line
     * is K1 and hidden under K2.
     */
    private TextView warningText;                                              //特殊文案
    @BindView(11312)
    LinearLayout                                        mLlSingleContainer;  //单个目标总加布局
    @BindView(11819)
    TextView                                            mTvAchvmentGoalTitle;       //目标名称
    @BindView(11820)
    TextView                                            mTvAchvmentGoalValue; //目标值
    /**
     * Main target value. It is left untouched when the value string is empty, so the layout's own
     * text stays.
     */
    @BindView(11818)
    TextView                                            mTvAchvmentCompare; //和上级目标对比结果：未分配/多分配
    /**
     * Gap hint. Its tag holds the main target's quantization type, set in updateCompareHints, and
     * recalculateAllocation reads that tag to pick a number format.
     */
    @BindView(12090)
    View                                                viewEmpty;        //无数据

    /**
     * Only handed to the adapter. This class never reads or writes its entries.
     */
    private HashMap<String, View> indexHashmap = new HashMap<>();

    /*************************************************************
     *  变量
     ************************************************************/
    private TargetEditAdapter adapter;
    /**
     * One engine, and so one variable context, for the whole screen. Values set by earlier calls
     * stay visible to later formula evaluations.
     */
    private ExpressionEngine                            evaluator         = new DefaultExpressionEngine();
    /**
     * Variable name to value. It stays null until data arrives, and recalculateAllocation writes
     * to it without a check.
     */
    private HashMap<String, Double>                     targetValues;   //计算得到的值
    /**
     * Result variable name to expression text. A formula is re-run on an edit only if its text
     * contains the edited key.
     */
    private HashMap<String, String>                     formulaMap;     //对应每个指标的apply_map
    private AllocateOByOrgBean                          allocateBean;   //到手的JAVABEAN
    /**
     * One row per subordinate, in the same order as subordinateList. getCommitEntity pairs the two
     * lists by index.
     */
    private List<DetailTargetListBean>                  detailTargetList; //用于和adapter数据关联
    private List<AllocateOByOrgBean.VoBean.SubordinateListBean> subordinateList;
    private String splitType;
    private List<AllocateOByOrgBean.VoBean.MainTargetListForAllocationBean> mainTargetList;
    private Typeface dinTypeface; //din字体
    /**
     * Sent with the verification page request and matched in onActivityResult, so only that page's
     * replies are handled there.
     */
    private final int requestCode = 10086;
    private CommonEditDialog dialog;
    private CommonEditDialog.Builder dialogBuilder;
    @Override
    public void initViews() {
        super.initViews();
        bindClickListeners();
        // Looked up after super.initViews so the layout is already in place.
        warningText = (TextView) findViewById(R.id.warning_text);

        //加载din字体
        dinTypeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");

        // A plain vertical list. Each row comes from item_set_target_list.
        mRlAchvments.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TargetEditAdapter(R.layout.item_set_target_list);
        mRlAchvments.setAdapter(adapter);

        // Hides the soft keyboard when the user touches outside an input field.
        KeyboardUtils.hideInputWhenTouchOtherView(this);
    }

    private void bindClickListeners() {
        mBtnBack.setOnClickListener(this::onBackClick);
        tvBottomOneButton.setOnClickListener(this::onDraftClick);
        tvBottomTwoButton.setOnClickListener(this::onNextClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribute_achievement;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public DistributeAchievementContract.Presenter getPresenter() {
        // The presenter gets this activity as its view, and its replies arrive through the refresh
        // callbacks below.
        return new DistributeAchievementPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The same split type is later passed to draft and submit. For a value other than the
        // three listed, no data is requested and the button text stays as the layout sets it.
        splitType =getIntent().getStringExtra("splitType");
        if("GROUP".equals(splitType)){
            mPresenter.getAllocateOByOrgData("GROUP");
            // Each split type loads its own data and labels the right-hand button differently.
            // Only HIRE_KEEPER's label reads as a further step.
            this.tvBottomTwoButton.setText("下发业绩目标");
        }else if("RENT_KEEPER".equals(splitType)){
            mPresenter.getAllocateOByOrgData("RENT_KEEPER");
            this.tvBottomTwoButton.setText("下发目标");
        }else if("HIRE_KEEPER".equals(splitType)){
            mPresenter.getAllocateOByOrgData("HIRE_KEEPER");
            this.tvBottomTwoButton.setText("下一步");
        }

    }


    /****************************************************************
     *
     *    H E L P E R
     *
     ****************************************************************/
    //返回
    private void onBackClick(View view) {
        // Closes the screen without saving. Unsaved row edits are dropped.
        finish();
        // 返回上一页
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //暂存
    private void onDraftClick(View view) {
        // The presenter replies through refreshDraftAchievement.
        mPresenter.draftAchievement(splitType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //下一步
    private void onNextClick(View view) {
        // 直接下发
        if ("GROUP".equals(splitType)){
            // The presenter replies through refreshStoreAchievement. For any other split type
            // nothing is sent, but the click is still tracked.
            mPresenter.storeAchevement("GROUP");
        }else if ("RENT_KEEPER".equals(splitType)){
            mPresenter.storeAchevement("RENT_KEEPER");
        }else if ("HIRE_KEEPER".equals(splitType)){
            mPresenter.storeAchevement("HIRE_KEEPER");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*************************************************************
     *
     *                       VIEW CALLBACK
     *
     **************************************************************/
    @Override
    public void refreshAllocateOByOrgData(AllocateOByOrgBean allocate) {
        // A null bean leaves the screen and all fields as they were.
        if(allocate==null){
            return;
        }
        allocateBean = allocate;
        // Raw values and formulas, kept so later edits can re-run the formulas.
        targetValues = allocate.getBo();
        formulaMap = allocate.getMo();

        AllocateOByOrgBean.VoBean vo = allocate.getVo();

        //遍历Map,组装为计算器环境
        if (targetValues != null && !targetValues.isEmpty())
            for (String key : targetValues.keySet()) {
                // Each known value becomes an engine variable under its own key, so formulas can
                // refer to it by name.
                evaluator.getContext().set(key, targetValues.get(key));
            }

        //header 目标信息
        mTvTitle.setText(vo.getTitle());
        // The vo read above is used without a null check, so the bean must carry a view part.
        mTvGroupName.setText(vo.getGroupName());

        mainTargetList = vo.getMainTargetListForAllocation();
        subordinateList = vo.getSubordinateList();


        detailTargetList = new ArrayList<>();
        /*************顶层目标部分**************/
        if (mainTargetList != null && mainTargetList.size() > 0) {
            // Only the first main target is shown. Its value is also the total that every gap and
            // the 2% band compare against.
            AllocateOByOrgBean.VoBean.MainTargetListForAllocationBean mainfortarget = mainTargetList.get(0);
            String name = mainfortarget.getName();
            String value = mainfortarget.getValue();
            mainfortarget.getIndex();
            mTvAchvmentGoalTitle.setText(name);
            if(!TextUtils.isEmpty(value)){
                // WAN values go through the divide-by-10000 helper with a w suffix. Others go
                // through NumberUtils.StringToString unchanged in scale.
                if("WAN".equals(mainfortarget.getQuantizationType())){
                    mTvAchvmentGoalValue.setText(NumberUtils.StringToStringDivide10000(value) + "w");
                }else{
                    mTvAchvmentGoalValue.setText(NumberUtils.StringToString(value));
                }
                // The DIN typeface is applied only when a value was shown.
                mTvAchvmentGoalValue.setTypeface(dinTypeface);
            }

        }

        // No subordinates leads to the empty-state branch below. Rows are built in list order so
        // adapter positions match subordinateList indexes.
        if (subordinateList != null && subordinateList.size() > 0) {
            /*************子目标部分**************/
            for (int i = 0; i < subordinateList.size(); i++) {

                AllocateOByOrgBean.VoBean.SubordinateListBean sub = subordinateList.get(i);

                //set adapter data
                DetailTargetListBean detail = new DetailTargetListBean();

                //组合 DetailTargetListBean
                String subordinatename = sub.getSubordinateName();
                detail.setSubordinateCode(sub.getSubordinateCode());
                detail.setSubordinateType(sub.getSubordinateType());

                detail.setName(subordinatename);
                // Each row uses only the subordinate's first target, so every subordinate needs at
                // least one.
                AllocateOByOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean subtarget = sub.getSubordinateTargetList().get(0);

                detail.setValue(subtarget.getValue());//目标值
                detail.setAddNum(subtarget.getAddNum());
                detail.setEditAble(subtarget.isEditAble());//true: 可编辑；false：只读

                detail.setAchieveDesc(subtarget.getAchieveDesc());//有值就是描述
                detail.setCode(subtarget.getCode());
                detail.setIndex(subtarget.getIndex());

                detail.setCalculateValue(subtarget.getCalculateValue());
                detail.setQuantizationType(subtarget.getQuantizationType());
                detail.setAchieveValue(subtarget.getAchieveValue());

                // Compare data is copied field by field into a new CompareBean. Rows without it
                // keep a null compare.
                if (subtarget.getCompare() != null){
                    CompareBean compareBean = new CompareBean();
                    compareBean.setDirection(subtarget.getCompare().getDirection());
                    compareBean.setText(subtarget.getCompare().getText());
                    compareBean.setRate(subtarget.getCompare().getRate());
                    compareBean.setColor(subtarget.getCompare().getColor());
                    compareBean.setForwardOrReverse(subtarget.getCompare().isForwardOrReverse());
                    detail.setCompare(compareBean);
                }


                // Every row is marked as having verification.
                detail.setContainsVerify(true);

                if(TextUtils.isEmpty(detail.getCalculateValue())){
                    // Rows with no calculated value get the marker first_in. A verification result
                    // later replaces it in onActivityResult.
                    detail.setmTempCalValue("first_in");
                }

                detailTargetList.add(detail);
            }
            //写入数据并配置回调
            adapter.setNewInstance(detailTargetList);
            // Callbacks are wired after the data is set. An edit passes the edited key and value
            // on to recalculateAllocation.
            adapter.setIndexHashmap(indexHashmap);
            adapter.setmChangeByAlgorithm((position, number, bdNum) -> DistributeAchievementActivity.this.recalculateAllocation(position,number,bdNum));
            // The row position travels to the verification page and back, so the result lands on
            // the right row.
            adapter.setVerifySubordinateClickListener((targetValue, trialBelongCode, trialBelongType, verifyPosition) -> openVerificationPage(targetValue,trialBelongCode,trialBelongType,verifyPosition));

        } else {
            //加载无数据空布局
            View emptyView = View.inflate(this, R.layout.okr_no_data_custom, null);

            // With no rows, the separate empty view replaces the list as well as the adapter's own
            // empty view.
            adapter.setEmptyView(emptyView);
            viewEmpty.setVisibility(View.VISIBLE);
            // The gap hint is computed below in either branch, so a screen without subordinates
            // still shows it from the formulas.
            mRlAchvments.setVisibility(View.GONE);
        }

        //更新对比提示
        updateCompareHints();

    }

    /**
     * A load failure changes nothing on screen.
     */
    @Override
    public void refreshAllocateOByOrgDataFailed() {

    }

    /**
     *  根据算法 算其他值
     * @param position  这个作为KEY
     * @param number    这个作为VALUE
     */
    private void recalculateAllocation(String position, Double number, String bdNum) {
        // The new value goes into both the map and the engine context, so the formulas below see
        // it.
        targetValues.put(position, number);
        EvalContext ectx = evaluator.getContext();
        ectx.set(position, number);
        if (formulaMap != null && !formulaMap.isEmpty())
            for (String key : formulaMap.keySet()) {
                String applyMap = formulaMap.get(key);
                //若不在这个算法里跳过
                if (!applyMap.contains(position)) {
                    continue;
                }
                try {
                    //计算当前值
                    Object eval = evaluator.eval(formulaMap.get(key));
                    Double aDouble = NumberUtils.StringToDouble(eval.toString());
                    targetValues.put(key, aDouble);
                    ectx.set(key, aDouble);

                    //更新JAVABEAN内容
                    NumberUtils.pickUpFromObject(allocateBean, key, aDouble);

                    // 目标差额计算
                    double total = Double.parseDouble(allocateBean.getVo().getMainTargetListForAllocation().get(0).getValue());
                    // Worked example with a total of 100000. A result of 95000 gives a remainder
                    // of 5000, shown as still unallocated. A result of 103000 gives -3000, shown
                    // as over-allocated. Exactly 100000 hides the hint. Each formula processed
                    // overwrites the hint, so the last one wins.
                    double remainder = total - aDouble;

                    // k1
                    double upper_k1 = (total * 1.02);
                    // The band is total times 1.02 above and total divided by 1.02 below. For
                    // 100000 that is 102000 and about 98039.2, so the band is not symmetric around
                    // the total.
                    double lower_k1 = (total / 1.02);
                    double ramaind = Math.abs(remainder);

                    if (remainder > 0) {
                        mTvAchvmentCompare.setVisibility(View.VISIBLE);
                        if("GROUP".equals(splitType)){
                            mTvAchvmentCompare.setText("还有"+NumberUtils.doubleToStringDriver10000(ramaind)+"w业绩未分配");
                        }else{
                            // The tag is null until updateCompareHints has set it. In that case
                            // the plain doubleToString format is used.
                            if ("NUM".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToIntString(ramaind) + "未分配");
                            }else if ("WAN".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToStringDriver10000(ramaind) + "w未分配");
                            }else {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToString(ramaind) + "未分配");
                            }
                        }
                    } else if (remainder < 0) {
                        mTvAchvmentCompare.setVisibility(View.VISIBLE);
                        if("GROUP".equals(splitType)){
                            mTvAchvmentCompare.setText("多分配了"+NumberUtils.doubleToStringDriver10000(ramaind)+"w");
                        }else{
                            if ("NUM".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToIntString(ramaind));
                            }else if ("WAN".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToStringDriver10000(ramaind) + "w");
                            }else {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToString(ramaind));
                            }
                        }
                    } else {
                        // An exact match hides the hint.
                        mTvAchvmentCompare.setVisibility(View.GONE);
                    }

                    // 更换文案副本
                    if ("K1".equals(HouseKeeperOkrPreferences.getCurrentKLine())) {
                        warningText.setVisibility(View.VISIBLE);
                        // Absolute values are compared, so a negative total is checked by
                        // magnitude. A result of 98500 against 100000 falls inside the band.
                        if ((Math.abs(aDouble) >= Math.abs(lower_k1)) && (Math.abs(aDouble) <= Math.abs(upper_k1))) {
                            warningText.setText("误差在2%以内，可下发目标");
                            warningText.setTextColor(Color.parseColor("#86BA7B"));
                        } else {
                            warningText.setText("误差在2%以外，不可下发目标");
                            warningText.setTextColor(Color.parseColor("#ff3737"));
                        }
                    }else if("K2".equals(HouseKeeperOkrPreferences.getCurrentKLine())){
                        // K2的时候，也是隐藏掉此特殊文案
                        warningText.setVisibility(View.GONE);
                    }

                } catch (IllegalAccessException e) {
                    // Each failure is only logged. The loop moves on to the next formula, and the
                    // hint keeps whatever the last successful formula wrote.
                    e.printStackTrace();
                } catch (EvalException e) {
                    Log.e("@@@", "mEvalMap.get(key)==" + formulaMap.get(key));
                } catch (ParseException e) {
                    Log.e("@@@", "ParseException");
                }
            }
    }

    private void openVerificationPage(String targetValue, String trialBelongCode, String trialBelongType, int verifyPosition){
        //试算
        Bundle bundle = new Bundle();
        // An empty target value leaves the key out of the bundle. A non-numeric one makes
        // parseDouble throw.
        if (!TextUtils.isEmpty(targetValue)) {
            bundle.putDouble("targetValue", Double.parseDouble(targetValue));//总值
        }
        bundle.putString("trialBelongCode", trialBelongCode);
        bundle.putString("trialBelongType", trialBelongType);
        bundle.putInt("verifyPosition",verifyPosition);

        // Opened for a result so onActivityResult gets the verified value and the position sent
        // here.
        ActivityRouter.openForResult(this,"zaldevexCustomer://housekeeperokr/VerificationOTargetActivity", bundle,requestCode);
    }

    /**
     * 差额分配的提示
     */
    private void updateCompareHints() {
        // Unlike recalculateAllocation, this evaluates every formula, whether or not it uses an
        // edited key. targetValues must be non-null whenever formulaMap is non-empty.
        if (formulaMap != null && !formulaMap.isEmpty() && !targetValues.isEmpty())
            for (String key : formulaMap.keySet()) {
                try {
                    EvalContext ectx = evaluator.getContext();
                    //计算当前值
                    Object eval = evaluator.eval(formulaMap.get(key));
                    Double aDouble = NumberUtils.StringToDouble(eval.toString());
                    targetValues.put(key, aDouble);
                    ectx.set(key, aDouble);

                    //更新JAVABEAN内容
                    NumberUtils.pickUpFromObject(allocateBean, key, aDouble);

                    // 目标差额计算
                    double total = Double.parseDouble(allocateBean.getVo().getMainTargetListForAllocation().get(0).getValue());
                    double remainder = total - aDouble;

                    // k1
                    double upper_k1 = (total * 1.02);
                    double lower_k1 = (total / 1.02);
                    double ramaind = Math.abs(remainder);

                    // from top tag ,no recalc
                    mTvAchvmentCompare.setTag(allocateBean.getVo().getMainTargetListForAllocation().get(0).getQuantizationType());

                    // The tag was set just above from the main target's quantization type, before
                    // it is read here. Later edits reuse it without setting it again.
                    if (remainder > 0) {
                        mTvAchvmentCompare.setVisibility(View.VISIBLE);
                        if("GROUP".equals(splitType)){
                            mTvAchvmentCompare.setText("还有"+NumberUtils.doubleToStringDriver10000(ramaind)+"w业绩未分配");
                        }else{
                            if ("NUM".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToIntString(ramaind) + "未分配");
                            }else if ("WAN".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToStringDriver10000(ramaind) + "w未分配");
                            }else {
                                mTvAchvmentCompare.setText("还有" + NumberUtils.doubleToString(ramaind) + "未分配");
                            }
                        }
                    } else if (remainder < 0) {
                        mTvAchvmentCompare.setVisibility(View.VISIBLE);
                        if("GROUP".equals(splitType)){
                            mTvAchvmentCompare.setText("多分配了"+NumberUtils.doubleToStringDriver10000(ramaind)+"w");
                        }else{
                            if ("NUM".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToIntString(ramaind));
                            }else if ("WAN".equals(mTvAchvmentCompare.getTag())) {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToStringDriver10000(ramaind) + "w");
                            }else {
                                mTvAchvmentCompare.setText("多分配了" + NumberUtils.doubleToString(ramaind));
                            }
                        }
                    } else {
                        mTvAchvmentCompare.setVisibility(View.GONE);
                    }

                    // 更换文案副本
                    if ("K1".equals(HouseKeeperOkrPreferences.getCurrentKLine())) {
                        // Here only the text changes. The warning colour is set only in
                        // recalculateAllocation.
                        warningText.setVisibility(View.VISIBLE);
                        if ((Math.abs(aDouble) >= Math.abs(lower_k1)) && (Math.abs(aDouble) <= Math.abs(upper_k1))) {
                            warningText.setText("误差在2%以内，可下发目标");

                        } else {
                            warningText.setText("误差在2%以外，不可下发目标");
                        }
                    }else if("K2".equals(HouseKeeperOkrPreferences.getCurrentKLine())){
                        // K2的时候，也是隐藏掉此特殊文案
                        warningText.setVisibility(View.GONE);
                    }
                } catch (IllegalAccessException e) {
                    // Failures are logged per formula. The remaining formulas still run.
                    e.printStackTrace();
                } catch (EvalException e) {
                    Log.e("@@@", "mEvalMap.get(key)==" + formulaMap.get(key));
                } catch (ParseException e) {
                    Log.e("@@@", "ParseException");
                }
            }
    }

    /**
     * 暂存接口回传
     * @param splitKrResult
     */
    @Override
    public void refreshDraftAchievement(SplitKrResultBean splitKrResult) {
        //最终结果来到提交页面
        Intent intent =new Intent(this, OkrConfirmActivity.class);
        // Title and description always go to the confirmation screen. Button extras are added only
        // when the reply has a button.
        intent.putExtra("title",splitKrResult.getTitle());
        intent.putExtra("desc",splitKrResult.getDesc());
        if(splitKrResult.getButton()!=null){
            intent.putExtra("routingType",String.valueOf(splitKrResult.getButton().getRoutingType()));
            intent.putExtra("routingParam",splitKrResult.getButton().getRoutingParam());
            intent.putExtra("routing",splitKrResult.getButton().getRouting());
            intent.putExtra("name",splitKrResult.getButton().getName());
        }
        startActivity(intent);

    }

    /**
     * 下一步的事情
     * @param splitKrResult
     */
    @Override
    public void refreshStoreAchievement(SplitKrResultBean splitKrResult) {
        // GROUP and RENT_KEEPER end at the confirmation screen. HIRE_KEEPER opens a new instance
        // of this screen as RENT_KEEPER, so a hire-keeper split continues with a rent-keeper
        // split, and this instance stays open.
        if("GROUP".equals(splitType)||"RENT_KEEPER".equals(splitType)){
        //最终结果来到提交页面
        Intent intent =new Intent(this, OkrConfirmActivity.class);
        intent.putExtra("title",splitKrResult.getTitle());
        intent.putExtra("desc",splitKrResult.getDesc());
        if(splitKrResult.getButton()!=null){
           intent.putExtra("routingType",String.valueOf(splitKrResult.getButton().getRoutingType()));
           intent.putExtra("routingParam",splitKrResult.getButton().getRoutingParam());
           intent.putExtra("routing",splitKrResult.getButton().getRouting());
           intent.putExtra("name",splitKrResult.getButton().getName());
        }
        startActivity(intent);
        }else if("HIRE_KEEPER".equals(splitType)){
            Intent intent =new Intent(this,DistributeAchievementActivity.class);
            intent.putExtra("splitType","RENT_KEEPER");
            startActivity(intent);
        }
    }

    @Override
    public AllocateOByOrgBean getCommitEntity() {
        //提交前整个BEAN组装
        AllocateOByOrgBean.VoBean vo=new AllocateOByOrgBean.VoBean();

        // The submitted view part is rebuilt from the adapter's rows rather than from the loaded
        // bean.
        List<AllocateOByOrgBean.VoBean.MainTargetListForAllocationBean> voMainTarget =new ArrayList<>();
        List<AllocateOByOrgBean.VoBean.SubordinateListBean> voSubordinate = new ArrayList<>();
        List<DetailTargetListBean> left_list = adapter.getData(); //列表数据

        for (int i = 0; i < left_list.size(); i++) {
            List<AllocateOByOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean> voSubList = new ArrayList<>();
            AllocateOByOrgBean.VoBean.SubordinateListBean voSub = new AllocateOByOrgBean.VoBean.SubordinateListBean();
            voSub.setSubordinateName(left_list.get(i).getName());
            voSub.setSubordinateCode(left_list.get(i).getSubordinateCode());
            voSub.setSubordinateType(left_list.get(i).getSubordinateType());

            AllocateOByOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean voSubTarget = new AllocateOByOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean();
            // The target name comes from subordinateList at the same index, so the adapter rows
            // must keep the order and count they were built with.
            voSubTarget.setName(subordinateList.get(i).getSubordinateTargetList().get(0).getName());   //名

            voSubTarget.setValue(left_list.get(i).getValue());        //值
            voSubTarget.setCode(left_list.get(i).getCode());   //编码
            voSubTarget.setIndex(left_list.get(i).getIndex()); //序号
            voSubList.add(voSubTarget);
            voSub.setSubordinateTargetList(voSubList);
            voSubordinate.add(voSub);
        }

            // Only the first main target is sent, matching what the screen shows.
            AllocateOByOrgBean.VoBean.MainTargetListForAllocationBean voMain = new AllocateOByOrgBean.VoBean.MainTargetListForAllocationBean();
            voMain.setName(mainTargetList.get(0).getName());
            voMain.setCode(mainTargetList.get(0).getCode());
            voMain.setValue(mainTargetList.get(0).getValue());
            voMain.setIndex(mainTargetList.get(0).getIndex());
            voMainTarget.add(voMain);
            vo.setMainTargetListForAllocation(voMainTarget);
            vo.setSubordinateList(voSubordinate);

            // The stored bean's view part is replaced, and that same bean is returned, so its
            // value and formula maps go along unchanged.
            allocateBean.setVo(vo);
            return allocateBean;
    }

    @Override
    public List<DetailTargetListBean> getCommitEntityList() {
        // Returns the list that was handed to the adapter.
        return detailTargetList;
    }

    @Override
    public void showReDistributeDialog(ApiException e) {
        // The builder is created once and reused, so settings made for an earlier dialog are set
        // again on each call.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(DistributeAchievementActivity.this);
        }
        // Error code 2041004 hides the cancel button, leaving only the confirm action.
        dialog = dialogBuilder.hiddenCancelButton(2041004 == e.getCode())
                .hiddenTitle(true)
                .setContent(e.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(DistributeAchievementActivity.this, R.color.blue_ing))
                //左侧按钮事件
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener((view, confirmOrCancel) -> onReDistributeConfirm(view, confirmOrCancel))
                //右侧按钮事件
                .setIsCancelable(true)
                .setCancelText("我知道了")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(DistributeAchievementActivity.this, R.color.blue_ing))
                .build();
        // The dialog is kept in a field so onReDistributeConfirm can dismiss it.
        dialog.show();

    }
    /**
     * 重新下发确认框-左侧按钮点击
     *
     * @param v
     * @param confirmOrCancel
     */
    private void onReDistributeConfirm(View v, boolean confirmOrCancel) {
        // Confirm goes to the OKR home screen and closes this one. Any other choice only closes
        // the dialog.
        if (confirmOrCancel) {
            //回归OKR首页
            startActivity(new Intent(DistributeAchievementActivity.this, MyOkrActivity.class));
            finish();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * 重写onActivityResult 方法，从试算页面返回时处理result结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without data is ignored.
        if(requestCode == this.requestCode && data != null) {
            String targetValue = data.getStringExtra("setTarget");
            // Defaults to -1 when missing. getItem then has no valid row, so the verification page
            // must send the position back.
            int verifyPosition = data.getIntExtra("verifyPosition",-1);

            // Result code 1008602 also overwrites the shown value. Code 1008601 updates only the
            // calculated and temporary values. Other codes change no row but still refresh the
            // list.
            if(resultCode == 1008602){
                //成功 显示值
                adapter.getItem(verifyPosition).setmTempCalValue(targetValue);
                adapter.getItem(verifyPosition).setValue(targetValue);
                adapter.getItem(verifyPosition).setCalculateValue(targetValue);
            } else if(resultCode == 1008601) {
                //其他保存值
                adapter.getItem(verifyPosition).setmTempCalValue(targetValue);
                adapter.getItem(verifyPosition).setCalculateValue(targetValue);
            }
            // Rows are edited in place, so the list is re-set and fully redrawn to show the new
            // values.
            adapter.setList(detailTargetList);
            adapter.notifyDataSetChanged();
        }
    }
}
