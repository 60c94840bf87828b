/*
 * Shows a screen where an OKR's key results are split across subordinate groups, and moves the
 * user through a chain of these split steps. initDatas reads the "splitType", "okrType" and
 * "splitProduct" extras and asks the presenter to load the data by product or by organisation. The
 * refreshSplitKrByProduct or refreshSplitKrByOrg callback keeps the response in formulaMapBean. It
 * puts the main targets in a two-column top grid and flattens every group into a title row
 * followed by its target rows. The draft and submit buttons send splitType and okrType to the
 * presenter. The replies come back through refreshDraftSplitKr and refreshStoreSplitKr, which open
 * a confirmation page or the next split step. getCommitEntity regroups the edited adapter rows by
 * itemTag and writes them back into the stored formulaMapBean.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.adapter.SetOTopAdapter;
import com.gallera.okr.adapter.TargetEditAdapter;
import com.gallera.okr.bean.CompareBean;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SetODetailBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.gallera.okr.util.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 拆分KR
 *
 */
public class SplitKrActivity extends GodActivity<SplitKrContract2.SplitKrPresenter> implements SplitKrContract2.SplitKrView {
    private ImageView backButton;
    private ReMeasureRecyclerView targetRecyclerView;
    private SetOTopAdapter topAdapter;

    private TextView titleView;

    private RecyclerView topRecyclerView;
    /**
     * 暂存
     */
    private TextView draftButton;
    /**
     * 提交
     */
    private TextView confirmButton;

    /**
     * Set once in initDatas from the "splitType" extra. It chooses both which load call runs and
     * where refreshStoreSplitKr navigates. The values handled are "PRODUCT", "GROUP",
     * "RENT_KEEPER" and "HIRE_KEEPER".
     */
    private String splitType;
    private String okrType;
    /**
     * The last non-null response passed to either refresh callback. getCommitEntity replaces its
     * vo's split list with the edited rows and returns this same instance.
     */
    private FormulaMapBean formulaMapBean;
    /**
     * Reassigned to a new list inside each pass of the group loop in both refresh methods, so
     * after a refresh it holds only the target rows of the last group.
     */
    private List<DetailTargetListBean> allTargetList;
    private TargetEditAdapter targetAdapter;
    private boolean initialized=true;
    private CommonEditDialog reDistributeDialog;
    /**
     * Created on the first showReDistributeDialog call and reused afterwards. Every setting is
     * applied again on each call before build.
     */
    private CommonEditDialog.Builder dialogBuilder;
    /**
     * From the "splitProduct" extra, defaulting to false. After a GROUP or RENT_KEEPER submit it
     * decides whether a PRODUCT split page follows. Each next step gets it forwarded unchanged.
     */
    private boolean splitProduct;
    /**
     * 提示页文案
     */
    private TextView krPageContentView;
    /**
     * 空布局
     */
    private View emptyView;
    /**
     * 最外层滚动View
     */
    private NestedScrollView nestedScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_split_kr;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }


    /**
     * Builds a SplitKrPresenterImpl bound to this activity as its view.
     */
    @Override
    public SplitKrContract2.SplitKrPresenter getPresenter() {
        return new SplitKrPresenterImpl(this);
    }

    /**
     * findViews has to run first, because bindListeners and the adapter setup below dereference
     * the view fields it fills.
     */
    @Override
    public void initViews() {
        super.initViews();
        findViews();
        bindListeners();
        // Hides the soft keyboard when the user touches outside an input, so edits in the target
        // rows can be dismissed by tapping elsewhere.
        KeyboardUtils.hideInputWhenTouchOtherView(this);
        topAdapter = new SetOTopAdapter(R.layout.okr_item_home_top_num);
        // The main target summary is laid out as a two-column grid above the editable list.
        topRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        topRecyclerView.setAdapter(topAdapter);

        targetRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        targetAdapter = new TargetEditAdapter(R.layout.okr_item_mybj_target);
        targetRecyclerView.setAdapter(targetAdapter);
        // The focus callback is registered with an empty body, so focusing a row triggers nothing
        // here.
        targetAdapter.setItemFocusListener(new TargetEditAdapter.ItemFocusListener() {
            @Override
            public void itemFocus(int position) {

            }
        });
    }

    /**
     * Wires back, draft and submit clicks to the handlers below through method references.
     */
    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        draftButton.setOnClickListener(this::onDraftClicked);
        confirmButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * 返回
     *
     * @param view
     */

    private void onBackClicked(View view) {
        // Closes the page first and then reports the click to the Sensors Data tracker.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 暂存
     *
     * @param view
     */

    private void onDraftClicked(View view) {
        // Saves the split as a draft. The presenter's result returns through refreshDraftSplitKr.
        mPresenter.draftSplitKr(splitType, okrType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 提交
     *
     * @param view
     */

    private void onSubmitClicked(View view) {
        // Submits the split. The presenter's result returns through refreshStoreSplitKr, which
        // decides the next page from splitType.
        mPresenter.storeSplitKr(splitType, okrType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The draft button is bound to R.id.tv_submit and the submit button to R.id.tv_confirm.
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        topRecyclerView = findViewById(R.id.rv_top);
        targetRecyclerView = findViewById(R.id.rv_target);
        draftButton = findViewById(R.id.tv_submit);
        confirmButton = findViewById(R.id.tv_confirm);
        krPageContentView = findViewById(R.id.tv_kr_page_content);
        emptyView=findViewById(R.id.empty);
        nestedScrollView=findViewById(R.id.nest_scrollView);

    }

    /**
     * The extras must be read before the branches below, since both the button label and the load
     * call depend on them.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        splitType = getIntent().getStringExtra("splitType");
        okrType=  getIntent().getStringExtra("okrType");
        splitProduct = getIntent().getBooleanExtra("splitProduct", false);

        // With no splitType nothing is loaded and the page keeps its empty layout.
        if (null == splitType) {
            return;
        }
        // PRODUCT is the last step of the chain, so the button reads "完成" (finish).
        if ("PRODUCT".equals(splitType)) {
            confirmButton.setText("完成");
            mPresenter.getSplitKrByProduct(okrType);
        } else if ("GROUP".equals(splitType)) {
            // Example: GROUP with splitProduct true reads "下一步" (next), because submitting opens a
            // PRODUCT split page. With false it reads "完成" and submitting ends on the confirmation
            // page.
            if(splitProduct){
                confirmButton.setText("下一步");
            }else {
                confirmButton.setText("完成");
            }
            mPresenter.getSplitKrByOrg("GROUP", okrType);
        } else if ("RENT_KEEPER".equals(splitType)) {
            if(splitProduct){
                confirmButton.setText("下一步");
            }else {
                confirmButton.setText("完成");
            }
            mPresenter.getSplitKrByOrg("RENT_KEEPER", okrType);
        } else if ("HIRE_KEEPER".equals(splitType)) {
            // HIRE_KEEPER is always followed by a RENT_KEEPER step, so its label is always "下一步".
            // An unrecognised splitType loads nothing and leaves the label unchanged.
            confirmButton.setText("下一步");
            mPresenter.getSplitKrByOrg("HIRE_KEEPER", okrType);
        }
    }

    /**
     * 刷新页面
     *
     * @param formulaMapBean
     */
    @Override
    public void refreshSplitKrByProduct(FormulaMapBean formulaMapBean) {
        // A null response is ignored, keeping whatever was stored and displayed before.
        if (formulaMapBean == null) {
            return;
        }
        this.formulaMapBean = formulaMapBean;
        // When vo is null the response is still kept in formulaMapBean, but no view is updated.
        SetODetailBean setOBean = this.formulaMapBean.getVo();
        if (setOBean != null) {
            // The tip text is shown only when non-empty, and nothing here hides it again once
            // shown.
            if (!TextUtils.isEmpty(setOBean.getKrPageContent())) {
                krPageContentView.setVisibility(View.VISIBLE);
                krPageContentView.setText(setOBean.getKrPageContent());
            }
            titleView.setText(setOBean.getTitle());
            List<SetODetailBean.SplitListBean> splitList = setOBean.getSplitList();
            List<DetailTargetListBean> mainTargetList = setOBean.getMainTargetList();
            // The top summary items get both their line and their number point hidden. The org
            // variant hides only the line.
            for (int i = 0; i < mainTargetList.size(); i++) {
                mainTargetList.get(i).setHideLine(true);
                mainTargetList.get(i).setHideNumPoint(true);
            }
            topAdapter.setNewInstance(mainTargetList);
            List<DetailTargetListBean> targetList = new ArrayList<>();
            // Flattens the groups into one list. Example: group A with targets a1, a2 and group B
            // with b1 give the five rows A, a1, a2, B, b1, where A and B are title rows flagged
            // with setSplitKrTitle(true).
            for (int i = 0; i < splitList.size(); i++) {
                SetODetailBean.SplitListBean splitListBean = splitList.get(i);
                DetailTargetListBean titleBean = new DetailTargetListBean();
                List<DetailTargetListBean> itemList = new ArrayList<>();
                allTargetList = new ArrayList<>();
                titleBean.setSplitKrTitle(true);
                titleBean.setName(splitListBean.getSubordinateName());
                List<SetODetailBean.SplitListBean.SubordinateTargetListBean> subordinateTargetList = splitListBean.getSubordinateTargetList();
                for (int j = 0; j < subordinateTargetList.size(); j++) {
                    SetODetailBean.SplitListBean.SubordinateTargetListBean target = subordinateTargetList.get(j);
                    DetailTargetListBean targetBean = new DetailTargetListBean();
                    targetBean.setName(target.getName());
                    targetBean.setValue(target.getValue());
                    targetBean.setCode(target.getCode());
                    targetBean.setEditAble(target.isEditAble());
                    targetBean.setAchieveDesc(target.getAchieveDesc());
                    targetBean.setAchieveValue(target.getAchieveValue());
                    targetBean.setAddNum(target.getAddNum());
                    targetBean.setIndex(target.getIndex());
                    targetBean.setQuantizationType(target.getQuantizationType());
                    // Tags each target row with its group's subordinate name. getCommitEntity
                    // later uses this tag to put the rows back into their groups.
                    targetBean.setItemTag(splitListBean.getSubordinateName());
                    // The comparison data is copied field by field into a new CompareBean, so
                    // getCompare() has to be non-null for every target.
                    CompareBean compareBean = new CompareBean();
                    compareBean.setRate(target.getCompare().getRate());
                    compareBean.setForwardOrReverse(target.getCompare().isForwardOrReverse());
                    compareBean.setText(target.getCompare().getText());
                    compareBean.setDirection(target.getCompare().getDirection());
                    compareBean.setColor(target.getCompare().getColor());
                    compareBean.setValue(target.getCompare().getValue());
                    targetBean.setCompare(compareBean);
                    itemList.add(targetBean);
                }
                targetList.add(titleBean);
                targetList.addAll(itemList);
                allTargetList.addAll(itemList);

            }
            // Every group adds a title row, so the list is empty only when splitList has no
            // groups. In that case the list is swapped for the empty view, and the adapter keeps
            // whatever data it had before.
            if(targetList.size()==0){
                targetRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else {
                targetAdapter.setNewInstance(targetList);
            }


        }
    }

    @Override
    public void refreshSplitKrByOrg(FormulaMapBean formulaMapBean) {
        if (formulaMapBean == null) {
            return;
        }
        this.formulaMapBean = formulaMapBean;
        SetODetailBean setOBean = this.formulaMapBean.getVo();
        if (setOBean != null) {
            if (!TextUtils.isEmpty(setOBean.getKrPageContent())) {
                krPageContentView.setVisibility(View.VISIBLE);
                krPageContentView.setText(setOBean.getKrPageContent());
            }
            titleView.setText(setOBean.getTitle());
            List<SetODetailBean.SplitListBean> splitList = setOBean.getSplitList();
            List<DetailTargetListBean> mainTargetList = setOBean.getMainTargetList();
            for (int i = 0; i < mainTargetList.size(); i++) {
                // Only the divider line is hidden on the summary items here.
                mainTargetList.get(i).setHideLine(true);
            }
            topAdapter.setNewInstance(mainTargetList);
            List<DetailTargetListBean> targetList = new ArrayList<>();
            for (int i = 0; i < splitList.size(); i++) {
                SetODetailBean.SplitListBean splitListBean = splitList.get(i);
                DetailTargetListBean titleBean = new DetailTargetListBean();
                List<DetailTargetListBean> itemList = new ArrayList<>();
                allTargetList = new ArrayList<>();
                titleBean.setSplitKrTitle(true);
                titleBean.setName(splitListBean.getSubordinateName());
                List<SetODetailBean.SplitListBean.SubordinateTargetListBean> subordinateTargetList = splitListBean.getSubordinateTargetList();
                for (int j = 0; j < subordinateTargetList.size(); j++) {
                    SetODetailBean.SplitListBean.SubordinateTargetListBean target = subordinateTargetList.get(j);
                    DetailTargetListBean targetBean = new DetailTargetListBean();
                    targetBean.setName(target.getName());
                    targetBean.setValue(target.getValue());
                    targetBean.setCode(target.getCode());
                    targetBean.setEditAble(target.isEditAble());
                    targetBean.setAchieveDesc(target.getAchieveDesc());
                    targetBean.setAchieveValue(target.getAchieveValue());
                    targetBean.setAddNum(target.getAddNum());
                    targetBean.setIndex(target.getIndex());
                    targetBean.setQuantizationType(target.getQuantizationType());
                    // The same subordinate-name tag as in the product variant, read back by
                    // getCommitEntity.
                    targetBean.setItemTag(splitListBean.getSubordinateName());
                    CompareBean compareBean = new CompareBean();
                    compareBean.setRate(target.getCompare().getRate());
                    compareBean.setForwardOrReverse(target.getCompare().isForwardOrReverse());
                    compareBean.setText(target.getCompare().getText());
                    compareBean.setColor(target.getCompare().getColor());
                    compareBean.setDirection(target.getCompare().getDirection());
                    compareBean.setValue(target.getCompare().getValue());
                    targetBean.setCompare(compareBean);
                    itemList.add(targetBean);
                }
                targetList.add(titleBean);
                targetList.addAll(itemList);
                allTargetList.addAll(itemList);

            }
            // Empty only when there are no groups. The existing adapter contents are left
            // untouched in that case.
            if(targetList.size()==0){
                targetRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else {
                targetAdapter.setNewInstance(targetList);
            }

        }
    }

    /**
     * 接口暂存回来跳页面
     *
     * @param bean
     */
    @Override
    public void refreshDraftSplitKr(SplitKrResultBean bean) {
        Intent intent = new Intent(this, OkrConfirmActivity.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        // The button extras are added only when the result has a button. The routing type is
        // passed as text through String.valueOf.
        if (bean.getButton() != null) {
            intent.putExtra("name", bean.getButton().getName());
            intent.putExtra("routingType", String.valueOf(bean.getButton().getRoutingType()));
            intent.putExtra("routing", bean.getButton().getRouting());
            intent.putExtra("routingParam", bean.getButton().getRoutingParam());
        }
        startActivity(intent);
    }

    /**
     * 接口提交回来跳页面
     *
     * @param bean
     */
    @Override
    public void refreshStoreSplitKr(SplitKrResultBean bean) {
        // Submit flow: HIRE_KEEPER always continues to RENT_KEEPER. GROUP and RENT_KEEPER continue
        // to PRODUCT only when splitProduct is true. PRODUCT, and the other cases, end on
        // OkrConfirmActivity. The next split page gets "splitType", "splitProduct" and "okrType"
        // as extras.
        if ("PRODUCT".equals(splitType)) {
            // Passes the same title, description and button extras as refreshDraftSplitKr.
            Intent intent = new Intent(this, OkrConfirmActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("desc", bean.getDesc());
            if (bean.getButton() != null) {
                intent.putExtra("routingType", String.valueOf(bean.getButton().getRoutingType()));
                intent.putExtra("routing", bean.getButton().getRouting());
                intent.putExtra("routingParam", bean.getButton().getRoutingParam());
                intent.putExtra("name", bean.getButton().getName());
            }
            startActivity(intent);
        } else if ("GROUP".equals(splitType)) {
            if(splitProduct){
                // A new instance of this activity is started without finishing the current one, so
                // pressing back returns to this split step.
                Intent intent = new Intent(this, SplitKrActivity.class);
                intent.putExtra("splitType", "PRODUCT");
                intent.putExtra("splitProduct",splitProduct);
                intent.putExtra("okrType", okrType);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, OkrConfirmActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("desc", bean.getDesc());
                if (bean.getButton() != null) {
                    intent.putExtra("routingType", String.valueOf(bean.getButton().getRoutingType()));
                    intent.putExtra("routing", bean.getButton().getRouting());
                    intent.putExtra("routingParam", bean.getButton().getRoutingParam());
                    intent.putExtra("name", bean.getButton().getName());
                }
                startActivity(intent);
            }


        } else if ("RENT_KEEPER".equals(splitType)) {
            if(splitProduct){
                Intent intent = new Intent(this, SplitKrActivity.class);
                intent.putExtra("splitType", "PRODUCT");
                intent.putExtra("splitProduct",splitProduct);
                intent.putExtra("okrType", okrType);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, OkrConfirmActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("desc", bean.getDesc());
                if (bean.getButton() != null) {
                    intent.putExtra("routingType", String.valueOf(bean.getButton().getRoutingType()));
                    intent.putExtra("routing", bean.getButton().getRouting());
                    intent.putExtra("routingParam", bean.getButton().getRoutingParam());
                    intent.putExtra("name", bean.getButton().getName());
                }
                startActivity(intent);
            }

        } else if ("HIRE_KEEPER".equals(splitType)) {
            // The next step is always RENT_KEEPER. splitProduct is forwarded, so that step may in
            // turn continue to PRODUCT.
            Intent intent = new Intent(this, SplitKrActivity.class);
            intent.putExtra("splitType", "RENT_KEEPER");
            intent.putExtra("splitProduct",splitProduct);
            intent.putExtra("okrType", okrType);
            startActivity(intent);
        }
    }

    /**
     * 重新分配弹框
     *
     * @param apiException
     */
    @Override
    public void showReDistributeDialog(com.gallera.commonlib.retrofitnet.exception.ApiException apiException) {
        // The builder is made only once per activity and then reused.
        if(dialogBuilder ==null){
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }

        // When the error code equals 2041004 the cancel button is hidden, leaving only the confirm
        // action. The displayed message comes from the exception itself.
        reDistributeDialog = dialogBuilder.hiddenCancelButton(2041004 == apiException.getCode())
                .hiddenTitle(true)
                .setContent(apiException.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(this,R.color.okr_15A3FB))
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener(this::onReDistributeConfirm)
                .setIsCancelable(true)
                .setCancelText("我知道了")
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(this,R.color.okr_15A3FB))
                .build();
        // reDistributeDialog keeps the latest dialog, so onReDistributeConfirm can dismiss it.
        reDistributeDialog.show();
    }

    /**
     * 弹框按钮点击：确认则返回OKR首页，否则关闭弹框
     *
     * @param view
     * @param isConfirm
     */
    private void onReDistributeConfirm(View view, boolean isConfirm) {
        // Confirm opens MyOkrActivity and closes this page. Any other press only dismisses the
        // dialog, leaving the user on the split page.
        if (isConfirm) {
            startActivity(new Intent(this, MyOkrActivity.class));

            finish();
        } else {
            reDistributeDialog.dismiss();
        }
    }

    /**
     * 提交数据拼装
     *
     * @return
     */
    @Override
    public FormulaMapBean getCommitEntity() {
        // Returns null if no response has been stored yet, for example when submitting before the
        // load callback has run.
        if (this.formulaMapBean == null) {
            return null;
        }
        SetODetailBean setOBean = this.formulaMapBean.getVo();
        // The adapter rows include the group title rows. Title rows never get an itemTag in this
        // class, so only tagged target rows join a group below.
        List<DetailTargetListBean> data = targetAdapter.getData();
        List<SetODetailBean.SplitListBean> splitList = formulaMapBean.getVo().getSplitList();
        List<SetODetailBean.SplitListBean> itemList = new ArrayList<>();
        // One new group is built per group in the stored response, copying its subordinate name,
        // code and type. It then collects every adapter row whose itemTag equals that name.
        // Example: rows tagged A, A, B give group A two targets and group B one. If two groups
        // share a name, each gets both sets of rows.
        for (int i = 0; i < splitList.size(); i++) {
            SetODetailBean.SplitListBean bean = new SetODetailBean.SplitListBean();
            List<SetODetailBean.SplitListBean.SubordinateTargetListBean> list = new ArrayList<>();
            if (setOBean != null) {
                bean.setSubordinateName(setOBean.getSplitList().get(i).getSubordinateName());
                bean.setSubordinateCode(setOBean.getSplitList().get(i).getSubordinateCode());
                bean.setSubordinateType(setOBean.getSplitList().get(i).getSubordinateType());
            }
            for (int j = 0; j < data.size(); j++) {
                if (bean.getSubordinateName().equals(data.get(j).getItemTag())) {
                    SetODetailBean.SplitListBean.SubordinateTargetListBean listBean = new SetODetailBean.SplitListBean.SubordinateTargetListBean();
                    // Only name, value, code and index are carried back. The other row fields,
                    // such as compare and achieve data, are not sent.
                    listBean.setName(data.get(j).getName());
                    listBean.setValue(data.get(j).getValue());
                    listBean.setCode(data.get(j).getCode());
                    listBean.setIndex(data.get(j).getIndex());
                    list.add(listBean);
                }
            }
            bean.setSubordinateTargetList(list);
            itemList.add(bean);
        }
        if (setOBean != null) {
            // The rebuilt list replaces the split list inside the stored vo, so formulaMapBean
            // itself is changed and returned. A later call rebuilds it again from the adapter's
            // current rows.
            setOBean.setSplitList(itemList);
            formulaMapBean.setVo(setOBean);
        }
        return formulaMapBean;
    }

}
