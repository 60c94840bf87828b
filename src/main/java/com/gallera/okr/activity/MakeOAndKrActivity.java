/*
 * Shows an editable target list in one of two modes, chosen by the boolean intent extra "isMakeO":
 * making an O, or making KRs. initDatas reads the mode and asks the presenter for the matching
 * data. The presenter answers through refreshMakeOData or refreshMakeKrData, and both fill the
 * same TargetEditAdapter. The draft and submit clicks branch on the same flag to pick the
 * presenter's O call or KR call. Other presenter callbacks open the confirm screen, show a toast,
 * or build a dialog from an ApiException, and getKrBeanList hands back the converted KR list.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.okr.R;
import com.gallera.okr.R2;
import com.gallera.okr.adapter.TargetEditAdapter;
import com.gallera.okr.bean.CompareBean;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SetODetailBean;
import com.gallera.okr.bean.SplitKrBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.gallera.okr.util.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/*
 * 制定O界面
 */
public class MakeOAndKrActivity extends GodActivity<SplitKrContract.Presenter> implements SplitKrContract.View2 {
    /**
     * btnBack and tvTitle are assigned by MakeOAndKrActivity_ViewBinding, while every other view
     * field below is looked up with findViewById in initViews.
     */
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    ReMeasureRecyclerView recyclerView;
    private TargetEditAdapter adapter;

    //草稿
    private TextView draftButton;
    //提交
    private TextView submitButton;
    /**
     * Set only in initDatas, and every draft and submit click branches on it.
     */
    private boolean isMakeO;
    private SplitKrBean splitKrBean;
    //列表
    private List<DetailTargetListBean> krBeanList;
    //kr页面内容文案
    private TextView krPageContentView;
    /**
     * The builder is created on the first showReDistributeDialog call and reused after that, while
     * dialog keeps the most recently built dialog so onRedistributeConfirm can dismiss it.
     */
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog dialog;
    private LinearLayout listLayout;//列表布局整体
    private View contentLayout;//非待处理数据布局
    private View emptyView;//空白布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SplitKrContract.Presenter getPresenter() {
        return new SplitKrPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        KeyboardUtils.hideInputWhenTouchOtherView(this);
        recyclerView = findViewById(R.id.recycler_view);
        draftButton = findViewById(R.id.tv_draft);
        submitButton = findViewById(R.id.tv_submit);
        krPageContentView = findViewById(R.id.tv_kr_page_content);
        listLayout = findViewById(R.id.ll_list);
        contentLayout = findViewById(R.id.view_content);
        emptyView = findViewById(R.id.view_empty);

        // One adapter serves both modes, and the refresh methods only swap its data through
        // setNewInstance.
        adapter = new TargetEditAdapter(R.layout.item_target_edit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Runs after the findViewById calls, because draftButton and submitButton must be non-null
        // before listeners can be attached.
        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 返回按钮点击
        btnBack.setOnClickListener(v -> onBackClick(v));
        
        // 草稿按钮点击
        draftButton.setOnClickListener(v -> onDraftClick(v));
        
        // 提交按钮点击
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * 处理返回按钮点击
     */
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理草稿按钮点击
     */
    private void onDraftClick(View view) {
        // Uses the same flag as onSubmitClick, so drafting and submitting always go to the same O
        // or KR side.
        if (isMakeO) {
            mPresenter.draftOInfo();
        } else {
            mPresenter.draftKrInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理提交按钮点击
     */
    private void onSubmitClick(View view) {
        if (isMakeO) {
            mPresenter.storeOInfo();
        } else {
            mPresenter.storeKrInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing extra yields false, so the screen falls back to KR mode.
        isMakeO = getIntent().getBooleanExtra("isMakeO", false);
        // This overrides whatever label the layout gives the submit button, in both modes.
        submitButton.setText("确认");
        if (!isMakeO) {
            mPresenter.getMakeKrData();
        } else {
            mPresenter.getMakeOData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_o_and_kr;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void refreshMakeOData(FormulaMapBean f) {
        // Only the title and the main target list are used in O mode, and the KR page text and the
        // empty view are left as they are.
        SetODetailBean vo = f.getVo();
        tvTitle.setText(vo.getTitle());
        List<DetailTargetListBean> mainTargetList = vo.getMainTargetList();
        adapter.setNewInstance(mainTargetList);
    }

    @Override
    public void refreshMakeKrData(SplitKrBean f) {
        splitKrBean = f;
        List<SplitKrBean.KrTargetListBean> krTargetList = f.getKrTargetList();
        // A fresh list replaces the old one on every call, so krBeanList is non-null after the
        // first KR response even when the empty-data return below runs.
        krBeanList = new ArrayList<>();
        // The text view is only ever made visible here, never hidden again, so once shown it stays
        // for later responses.
        if (!TextUtils.isEmpty(f.getKrPageContent())) {
            krPageContentView.setVisibility(View.VISIBLE);
            krPageContentView.setText(f.getKrPageContent());
        }
        tvTitle.setText(f.getTitle());
        
        // A null or empty list hides the content and list layouts, shows the empty view, and
        // returns before the adapter is touched, so the adapter keeps its previous data.
        if (krTargetList == null || krTargetList.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        
        // 转换数据格式
        for (int i = 0; i < krTargetList.size(); i++) {
            SplitKrBean.KrTargetListBean bean = krTargetList.get(i);
            DetailTargetListBean bean1 = new DetailTargetListBean();
            bean1.setName(bean.getName());
            bean1.setValue(bean.getValue());
            bean1.setCode(bean.getCode());
            bean1.setEditAble(bean.isEditAble());
            bean1.setAchieveDesc(bean.getAchieveDesc());
            bean1.setAddNum(bean.getAddNum());
            bean1.setAchieveValue(bean.getAchieveValue());
            bean1.setQuantizationType(bean.getQuantizationType());
            bean1.setUnit(bean.getUnit());
            
            CompareBean bean2 = new CompareBean();
            bean2.setRate(bean.getCompare().getRate());
            bean2.setForwardOrReverse(bean.getCompare().isForwardOrReverse());
            bean2.setText(bean.getCompare().getText());
            bean2.setDirection(bean.getCompare().getDirection());
            bean1.setCompare(bean2);
            
            krBeanList.add(bean1);
        }
        
        if (krBeanList.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewInstance(krBeanList);
        }
    }

    @Override
    public void refreshStoreKrInfo() {
    }

    @Override
    public void refreshDraftInfo(boolean isO, SplitKrResultBean data) {
        // The title and desc extras are always put, even when null, but the button extras only
        // when a button is present, and OkrConfirmActivity hides its action button when name is
        // empty.
        Intent intent = new Intent(this, OkrConfirmActivity.class);
        intent.putExtra("title", data.getTitle());
        intent.putExtra("desc", data.getDesc());
        if (data.getButton() != null) {
            intent.putExtra("name", data.getButton().getName());
            // The value is sent as a String because OkrConfirmActivity reads it with
            // getStringExtra and compares it with "0".
            intent.putExtra("routingType", String.valueOf(data.getButton().getRoutingType()));
            intent.putExtra("routing", data.getButton().getRouting());
            intent.putExtra("routingParam", data.getButton().getRoutingParam());
        }
        startActivity(intent);
    }

    @Override
    public void refreshDraftKrInfo() {
        ToastHelper.showToast("保存成功");
    }

    @Override
    public void showReDistributeDialog(ApiException e) {
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(this);
        }
        // The cancel button is hidden only when the exception code equals 2041004, and the dialog
        // text is the exception's display message.
        dialog = dialogBuilder.hiddenCancelButton(2041004 == e.getCode()).hiddenTitle(true).setContent(e.getDisplayMessage())
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.dialog_confirm_text))
                .setConfirmText("返回OKR首页")
                .setOnConfirmClickListener((view, isConfirm) -> onRedistributeConfirm(view, isConfirm))
                .setIsCancelable(true).setCancelText("我知道了").setCanceledOnTouchOutside(false).setConfirmTextColor(ContextCompat.getColor(this, R.color.dialog_confirm_text)).build();
        dialog.show();
    }

    /**
     * 处理重新分配对话框确认
     */
    private void onRedistributeConfirm(View view, boolean isConfirm) {
        // Confirm opens MyOkrActivity and closes this screen, while any other answer only
        // dismisses the dialog and leaves the screen open.
        if (isConfirm) {
            startActivity(new Intent(this, MyOkrActivity.class));
            finish();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public List<DetailTargetListBean> getKrBeanList() {
        return krBeanList;
    }
}
