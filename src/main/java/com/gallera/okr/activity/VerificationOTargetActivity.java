/*
 * Shows a unit's main targets in a two-column grid and its detail targets in an editable list, and
 * recomputes formula-driven values as the user edits them. initData stores the server's formulas
 * (mo), the target bean (vo), the seed values (bo) and the update info, seeds the expression
 * engine with bo, and builds both lists. Each edit writes the new value into valueMap and the
 * engine context, then re-evaluates every formula whose text contains the edited key, storing the
 * result in valueMap, the context, the bean and the view registered in viewTag. After each result
 * the first two main targets are compared by a K1 tolerance or K2 equality rule, and the apply
 * button repeats that check before saving. A RESULT_OK return from the change-target screen makes
 * the presenter reload the formulas, which updateData re-evaluates in full.
 */
package com.gallera.okr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.formula.engine.ExpressionEngine;
import com.formula.engine.context.EvalContext;
import com.formula.engine.error.EvalException;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.SetOTopAdapter;
import com.gallera.okr.adapter.TargetEditAdapter;
import com.gallera.okr.bean.FormulaUpdateVO;
import com.gallera.okr.bean.VerificationODetailBean;
import com.gallera.okr.bean.VerificationOMapBean;
import com.gallera.okr.util.DefaultExpressionEngine;
import com.gallera.okr.util.NumberUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;

/**
 * Screen events reach the presenter through mPresenter, and initData, updateData, finshView and
 * showReDistributeDialog are its callbacks into the screen.
 */
public class VerificationOTargetActivity extends GodActivity<VerificationPresenterImpl> implements VerificationContract.VerificationView {

    private ConstraintLayout cl_bottom,cl_update;
    private TextView tv_title,tv_organName,tv_verify;
    private RecyclerView rv_list;
    private ReMeasureRecyclerView rv_target;
    private TextView tv_apply,tv_remake,tv_message,tv_route;
    private ImageView iv_back;
    private CommonEditDialog dialog;
    private CommonEditDialog.Builder mBuilder;
    private LinearLayout ll_content;
    private VerificationODetailBean vBean;
    private SetOTopAdapter setOTopAdapter;
    /**
     * Maps each key to its formula text; a formula is re-run when its text contains a key that was
     * just edited.
     */
    private HashMap<String, String> mEvalMap;
    /**
     * Maps each key to the view that shows it; both adapters fill it, and recalculated values are
     * written to whichever view is registered under their key.
     */
    private HashMap<String,View> viewTag = new HashMap<>();
    //用于计算的表达式引擎
    private ExpressionEngine eval = new DefaultExpressionEngine();
    /**
     * Position passed in by the caller, or -1 when absent; it is echoed back in every result
     * Intent.
     */
    private int verifyPosition;
    private final int requestCode = 10001;
    //定义一个value，存储bo对象
    private HashMap<String, Double> valueMap;
    private TargetEditAdapter targetEditAdapter;
    /**
     * Sent as the "data" extra to the change-target screen; replaced by every initData and
     * updateData.
     */
    private FormulaUpdateVO update;
    /**
     * Main target values at positions 0 and 1. They stay 0.0 until a formula recalculation or the
     * apply check parses them.
     */
    private double firstValue,secondValue;

    @Override
    public VerificationPresenterImpl getPresenter() {
        return new VerificationPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_o;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        tv_title = findViewById(R.id.tv_d_title);
        iv_back = findViewById(R.id.iv_back);
        ImageView verification_bg_iv = findViewById(R.id.verification_o_bg_iv);
        tv_organName = findViewById(R.id.tv_d_organName);
        rv_list = findViewById(R.id.rv_d_list);
        cl_bottom = findViewById(R.id.cl_d_bottom);
        tv_apply = findViewById(R.id.tv_d_apply);
        // The apply button is shown whatever the K line is.
        tv_apply.setVisibility(View.VISIBLE);//不需要隐藏
        cl_update = findViewById(R.id.cl_update);
        tv_message = findViewById(R.id.tv_message);
        tv_route = findViewById(R.id.tv_route);

        // Only K1 and K2 get a label; any other K line keeps the layout's text and falls to the
        // equality check when tapped.
        if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())){
            tv_apply.setText("使用预设业绩目标");
        }else if ("K2".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())){
            tv_apply.setText("使用预设目标");
        }

        tv_remake = findViewById(R.id.tv_d_remake);
        tv_remake.setText("将测算结果作为目标");
        ll_content = findViewById(R.id.ll_d_content);
        rv_target = findViewById(R.id.rv_d_target);
        tv_verify = findViewById(R.id.tv_d_verify);

        tv_remake.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("setTarget",mPresenter.getValue());
            intent.putExtra("verifyPosition",verifyPosition);
            // Sets the same result code that finshView uses when isSave is false, then asks the
            // presenter to save with false.
            setResult(1008602, intent);
            mPresenter.saveVerificationData(false);
        });

        tv_apply.setOnClickListener(view -> {
            // K1 accepts the two main target values when they are within 2% of each other (see
            // isOk); every other K line needs them exactly equal. A failed check opens showDialog,
            // which still lets the user save.
            if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                boolean bool = isOk();
                if (bool) {
                    mPresenter.saveVerificationData(true);
                } else {
                    showDialog("误差在2%以外，不可通过验证");
                }
            }
            else {
                // Re-reads both values from the bean so edits since the last recalculation count.
                // firstValue is assigned only after both parses succeed, so a bad value leaves
                // both fields at their previous numbers.
                if (vBean!=null && vBean.getMainTargetList()!=null && vBean.getMainTargetList().size()>1) {
                    try {
                        double first = Double.parseDouble(vBean.getMainTargetList().get(0).getValue());
                        secondValue = Double.parseDouble(vBean.getMainTargetList().get(1).getValue());
                        firstValue = first;
                    } catch (NumberFormatException ignored) {
                        // Keeps the last parsed values.
                    }
                }
                // Exact double equality: 1000.0 and 1000.0 save, while 1000.0 and 999.99 open the
                // dialog.
                if (firstValue==secondValue) {
                    mPresenter.saveVerificationData(true);
                } else {
                    showDialog("分配目标不等于测算目标，不可通过验证");
                }
            }
        });

        iv_back.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Reads the text shown on the first two top cards, not the bean, so the comparison sees the
     * values as formatted when written to those views. A positive second value passes inside
     * [v1/1.02, v1*1.02]: with v1 = 100, 101 passes and 103 fails. For a zero or negative second
     * value the bounds swap so that the range stays ordered for a negative v1: with v1 = -100 the
     * range is [-102, -98.04], so -101 passes. With both values 0 the range is [0, 0] and the
     * check passes.
     */
    private boolean isOk(){
        TextView firstValueView = (TextView) setOTopAdapter.getViewByPosition(0,R.id.tv_vi_value);
        TextView secondValueView = (TextView) setOTopAdapter.getViewByPosition(1,R.id.tv_vi_value);

        double value1 = Double.parseDouble(firstValueView.getText().toString());
        double value2 = Double.parseDouble(secondValueView.getText().toString());
        if (value2>0){
            return value2 >= value1 / 1.02 && value2 <= value1 * 1.02;
        }else {
            return value2 >= value1 * 1.02 && value2 <= value1 / 1.02;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The position is read before the presenter is asked for data.
        verifyPosition = getIntent().getIntExtra("verifyPosition",-1);
        mPresenter.getVerificationData();
    }

    /**
     * Returns without touching the banner when vBean or canUpdate is null, so the banner keeps its
     * layout visibility. When shown, tapping the route text opens the change-target screen for a
     * result, and a RESULT_OK return goes through onActivityResult.
     */
    private void refreshUpdate(){
        if (null==vBean || null==vBean.getCanUpdate()){
            return;
        }
        if (vBean.getCanUpdate().isIsShow()){
            cl_update.setVisibility(View.VISIBLE);
            tv_message.setText(vBean.getCanUpdate().getMessage());
            tv_route.setText(vBean.getCanUpdate().getRouteMessage());
            tv_route.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览修改目标
                    Gson gson = new Gson();
                    Bundle requestBundle = new Bundle();
                    // update is read when the text is tapped, so the object from the latest
                    // updateData is what gets sent.
                    requestBundle.putString("data", gson.toJson(update));
                    ActivityRouter.openForResult(getMvpContext(),"zaldevexCustomer://housekeeperokr/ChangeTargetOActivity",requestBundle,requestCode);
                }
            });

        }else {
            cl_update.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the detail adapter once, hands it viewTag and installs the recalculation callback;
     * later calls only swap in the new list. The layout manager and adapter are set again on every
     * call.
     */
    private void refreshList(){
        if (targetEditAdapter==null){
            targetEditAdapter = new TargetEditAdapter(R.layout.item_target_edit);
            targetEditAdapter.setIndexHashmap(viewTag);
            targetEditAdapter.setShowSubView(true);
            targetEditAdapter.setmChangeByAlgorithm((position, value, map) -> {

                //替换提取的值
                valueMap.put(position, value);
                //替换表达式的值
                EvalContext context = eval.getContext();
                context.set(position, value);


                // With no formulas loaded the edit is still stored, but nothing is recalculated.
                if (null==mEvalMap || mEvalMap.isEmpty()){
                    return;
                }
                for (String key:mEvalMap.keySet()){

                    //找到需要使用这个字段进行计算的字段的公式
                    if (!mEvalMap.get(key).contains(position)){
                        continue;
                    }

                    try {
                        String strD = eval.eval(mEvalMap.get(key)).toString();

                        // A NumberFormatException here falls to the handler below, which writes 0
                        // wherever the key is stored and shown.
                        Double d = NumberUtils.StringToDoubleNoDecimal(strD);

                        //将值放入valueMap
                        valueMap.put(key, d);
                        //将值放入表达式计算对象
                        context.set(key, d);
                        //保存数据，同时修改UI
                        NumberUtils.pickUpFromObject(vBean, key, d);
                        // The view's tag picks the display format: PERCENTAGE shows d*100 (0.15 is
                        // passed on as 15.0), WAN divides by 10000 (25000 becomes 2.5 before
                        // doubleToIntStringOne), NUM uses doubleToIntString, and anything else
                        // uses doubleToString. An EditText is also a TextView, so this block
                        // writes it and the next block writes it again.
                        if (viewTag.get(key) instanceof TextView) {
                            if ("PERCENTAGE".equals(viewTag.get(key).getTag())) {
                                ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(d * 100));
                            } else if ("WAN".equals(viewTag.get(key).getTag())) {
                                ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToIntStringOne(d / 10000));
                            } else if ("NUM".equals(viewTag.get(key).getTag())){
                                ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToIntString(d));
                            } else {
                                ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(d));
                            }
                        }
                        if (viewTag.get(key) instanceof EditText) {
                            if ("PERCENTAGE".equals(viewTag.get(key).getTag())) {
                                ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(d * 100));
                            } else if ("WAN".equals(viewTag.get(key).getTag())) {
                                ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToIntStringOne(d / 10000));
                            } else if ("NUM".equals(viewTag.get(key).getTag())){
                                ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToIntString(d));
                            } else {
                                ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(d));
                            }
                        }
                        //不论哪个K值，都需要判断是否通过验证
                        if (vBean.getMainTargetList()!=null && vBean.getMainTargetList().size()>1){
                            // parseDouble throws on non-numeric values; the check is then skipped
                            // for this key.
                            try {
                                // Parsing into the local first makes firstValue and secondValue
                                // change together or not at all. A failed parse skips the
                                // verification message for this key only; the remaining keys are
                                // still recalculated.
                                double first = Double.parseDouble(vBean.getMainTargetList().get(0).getValue());
                                secondValue = Double.parseDouble(vBean.getMainTargetList().get(1).getValue());
                                firstValue = first;
                            } catch (NumberFormatException nfe) {
                                continue;
                            }

                            // K1 reuses isOk on the displayed card text. K2 hides the message when
                            // the two parsed values are equal and otherwise says the second main
                            // target must equal the allocation.
                            if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                                boolean isOk = isOk();
                                if (isOk) {
                                    tv_verify.setText("误差在2%以内，可通过验证");
                                    tv_verify.setTextColor(Color.parseColor("#86BA7B"));
                                } else {
                                    tv_verify.setTextColor(ContextCompat.getColor(this, R.color.orange_FF6237));
                                    tv_verify.setText("误差在2%以外，不可通过验证");
                                }
                            } else if ("K2".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                                if (firstValue == secondValue) {
                                    tv_verify.setVisibility(View.INVISIBLE);
                                } else {
                                    tv_verify.setVisibility(View.VISIBLE);
                                    tv_verify.setText(vBean.getMainTargetList().get(1).getName() + "需等于分配目标");
                                    tv_verify.setTextColor(ContextCompat.getColor(this, R.color.orange_FF6237));
                                }
                            }
                        }

                    } catch (IllegalAccessException illegalAccessException) {
                        illegalAccessException.printStackTrace();
                    } catch (EvalException alE) {
                        // An evaluation error only logs the formula; the key keeps its previous
                        // value in valueMap, the context and its view.
                        Log.e("@@@", "mEvalMap.get(key)==" + mEvalMap.get(key));

                    } catch (NumberFormatException e) {

                        //替换提取的值
                        valueMap.put(key, 0d);

                        //替换表达式的值
                        context.set(key, 0d);
                        //保存数据，同时修改UI
                        try {
                            // An unparsable result resets the key to 0 in valueMap, the context,
                            // the bean and its view, with no verification check after it.
                            NumberUtils.pickUpFromObject(vBean, key, 0d);
                        } catch (IllegalAccessException illegalAccessException) {
                            illegalAccessException.printStackTrace();
                        }
                        if (viewTag.get(key) instanceof TextView) {
                            ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(0d));
                        }
                        if (viewTag.get(key) instanceof EditText) {
                            ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(0d));
                        }

                    }
                }
            });

            // The first build uses setNewInstance; later builds reuse the adapter and its callback
            // through setList.
            targetEditAdapter.setNewInstance(vBean.getDetailTargetList());
        }else {
            targetEditAdapter.setList(vBean.getDetailTargetList());
        }
        rv_target.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        rv_target.setAdapter(targetEditAdapter);
    }

    /**
     * Fills the two-column grid of main targets and hands viewTag to its adapter so recalculated
     * main targets show there too. Entries 0 and 1 of this list are the two values that every
     * verification check compares.
     */
    private void refreshAdapter(){
        tv_organName.setText(vBean.getOrganName());
        
        if (setOTopAdapter==null){
            setOTopAdapter = new SetOTopAdapter(R.layout.item_card_vertification_top);
            setOTopAdapter.setIndexMap(viewTag);
            setOTopAdapter.setNewInstance(vBean.getMainTargetList());
        }else {
            setOTopAdapter.setList(vBean.getMainTargetList());
        }
        rv_list.setLayoutManager(new GridLayoutManager(getMvpContext(),2));
        rv_list.setAdapter(setOTopAdapter);
    }

    @Override
    public void initData(VerificationOMapBean bean) {
        // The whole response is ignored unless vo and mo are both present.
        if (null==bean || null==bean.getVo() || null==bean.getMo()){
            return;
        }
        tv_title.setText(bean.getVo().getTitle());

        mEvalMap = bean.getMo();
        vBean = bean.getVo();
        // bo is optional. When it is absent valueMap starts empty, and updateData then skips
        // recalculation until an edit adds a key.
        valueMap = null != bean.getBo() ? bean.getBo() : new HashMap<String, Double>();
        update = bean.getUpdate();

        // The engine is seeded before any list is built, so the first edit evaluates formulas
        // against the server's values.
        if (null!=valueMap && !valueMap.isEmpty()){
            for (String key:valueMap.keySet()){
                Double value = valueMap.get(key);
                //将值放入表达式计算对象
                eval.getContext().set(key, value);
            }
        }

        // These three refreshes read vBean, so they have to follow its assignment above.
        refreshUpdate();//刷新修改指标容器
        refreshAdapter();
        refreshList();
    }

    /**
     * Returns the presenter's value and the caller's position, with a result code that lets the
     * caller tell isSave true from false.
     */
    @Override
    public void finshView(boolean isSave) {
        Intent intent = new Intent();
        intent.putExtra("setTarget",mPresenter.getValue());
        intent.putExtra("verifyPosition",verifyPosition);

        if (isSave){
            setResult(1008601, intent);
        }else {
            setResult(1008602, intent);
        }
        finish();
    }

    @Override
    public void showReDistributeDialog(ApiException e) {
        // One builder is reused across dialogs, so each call resets every option it relies on.
        if (null == mBuilder) {
            mBuilder = CommonEditDialog.newBuilder(this);
        }
        dialog = mBuilder
                .hiddenCancelButton(2041004 == e.getCode())
                .hiddenTitle(true)
                .setContent(e.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.blue_4483f7))
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener((view, isCancel) -> {
                    // isCancel true opens MyOkrActivity and closes this screen; otherwise only the
                    // dialog is dismissed. The cancel button is hidden for one specific error
                    // code.
                    if (isCancel) {
                        Intent intent = new Intent(this, MyOkrActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        dialog.dismiss();
                    }
                })
                .setIsCancelable(true)
                .setCancelText("我知道了")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.blue_4483f7))
                .build();
        dialog.show();
    }

    /**
     * Replaces the formulas and update object, then evaluates every formula once against the
     * current context, not only those that contain an edited key. It needs mEvalMap and valueMap
     * already set by initData, and it returns before evaluating when there are no formulas or no
     * stored values.
     */
    @Override
    public void updateData(VerificationOMapBean bean) {
        // clear() empties the previously received map before the field is pointed at the new one.
        mEvalMap.clear();
        mEvalMap = bean.getMo();
        update = bean.getUpdate();

        if (mEvalMap==null || mEvalMap.isEmpty()){
            return;
        }
        if (valueMap.isEmpty()){
            return;
        }
        EvalContext context = eval.getContext();
        for (String key:mEvalMap.keySet()){
            try {
                Object obj = eval.eval(mEvalMap.get(key));
                // A null result leaves the key untouched.
                if (obj == null) {
                    continue;
                }

                String strD = obj.toString();

                Double d = NumberUtils.StringToDoubleNoDecimal(strD);

                //将值放入valueMap
                valueMap.put(key, d);
                //将值放入表达式计算对象
                context.set(key, d);
                //保存数据，同时修改UI
                NumberUtils.pickUpFromObject(vBean, key, d);
                if (viewTag.get(key) instanceof TextView){
                    if ("PERCENTAGE".equals(viewTag.get(key).getTag())) {
                        ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(d * 100));
                    } else if ("WAN".equals(viewTag.get(key).getTag())){
                        ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToIntStringOne(d / 10000));
                    } else if ("NUM".equals(viewTag.get(key).getTag())){
                        ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToIntString(d));
                    } else {
                        ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(d));
                    }
                }
                if (viewTag.get(key) instanceof EditText){
                    if ("PERCENTAGE".equals(viewTag.get(key).getTag())){
                        ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(d*100));
                    }else if ("WAN".equals(viewTag.get(key).getTag())){
                        ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToIntStringOne(d / 10000));
                    } else if ("NUM".equals(viewTag.get(key).getTag())){
                        ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToIntString(d));
                    } else {
                        ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(d));
                    }
                }
                //不论哪个K值，都需要判断是否通过验证
                if (vBean.getMainTargetList()!=null && vBean.getMainTargetList().size()>1){
                    // Both main target values are refreshed after each key and then checked by the
                    // same K1 and K2 rules as the edit callback.
                    firstValue =Double.parseDouble(vBean.getMainTargetList().get(0).getValue());
                    secondValue =Double.parseDouble(vBean.getMainTargetList().get(1).getValue());

                    if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                        boolean isOk = isOk();
                        if (isOk) {
                            tv_verify.setText("误差在2%以内，可通过验证");
                            tv_verify.setTextColor(Color.parseColor("#86BA7B"));
                        } else {
                            tv_verify.setTextColor(ContextCompat.getColor(this, R.color.orange_FF6237));
                            tv_verify.setText("误差在2%以外，不可通过验证");
                        }
                    } else if ("K2".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())) {
                        if (firstValue == secondValue) {
                            tv_verify.setVisibility(View.INVISIBLE);
                        } else {
                            tv_verify.setVisibility(View.VISIBLE);
                            tv_verify.setText(vBean.getMainTargetList().get(1).getName() + "需等于分配目标");
                            tv_verify.setTextColor(ContextCompat.getColor(this, R.color.orange_FF6237));
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (EvalException alE) {
                // Evaluation errors are only logged; the key keeps its old value.
                Log.e("@@@", "mEvalMap.get(key)==" + mEvalMap.get(key));

            }
            catch (NumberFormatException e){

                //替换提取的值
                valueMap.put(key, 0d);

                //替换表达式的值
                context.set(key, 0d);
                //保存数据，同时修改UI
                try {
                    // An unparsable result resets the key to 0 wherever it is stored and shown.
                    NumberUtils.pickUpFromObject(vBean, key, 0d);
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                }
                if (viewTag.get(key) instanceof TextView){

                    ((TextView) viewTag.get(key)).setText(NumberUtils.doubleToString(0d));
                }
                if (viewTag.get(key) instanceof EditText){

                    ((EditText) viewTag.get(key)).setText(NumberUtils.doubleToString(0d));
                }

            }
        }
    }

    /**
     * Failure dialog for the apply check. The isCancel true branch still saves with true, and the
     * other branch dismisses the dialog so the user can keep editing.
     */
    private void showDialog(String message){

        if (null == mBuilder) {
            mBuilder = CommonEditDialog.newBuilder(this);
        }
        dialog = mBuilder
                .hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent(message)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.blue_4483f7))
                .setConfirmText("暂时保存")
                .setOnConfirmClickListener((view, isCancel) -> {
                    if (isCancel) {
                        mPresenter.saveVerificationData(true);
                    } else {
                        dialog.dismiss();
                    }
                })
                .setIsCancelable(true)
                .setCancelText("再改改")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.blue_4483f7))
                .build();
        dialog.show();
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any RESULT_OK return, whatever its request code, asks the presenter to reload the
        // formula map.
        if (resultCode == Activity.RESULT_OK){
            mPresenter.updateFormulaMap();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
