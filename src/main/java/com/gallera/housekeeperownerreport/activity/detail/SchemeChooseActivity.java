/*
 * Lets the user pick which signing-year schemes to keep. It reads the evaluation identifiers from
 * the intent, asks SignSchemePresenterImpl for the scheme list, shows each scheme with its
 * standard and latest monthly prices, and sends the selected years back through the presenter.
 * Taps flip a 0/1 isSelected flag on the model objects the adapter holds, and both the selection
 * count and the save step read those same objects. After a successful save the caller receives
 * RESULT_OK; the back icon finishes without setting a result.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperownerreport.base.MvpBaseActivity;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.SignSchemeSimpleModel;
import com.gallera.housekeeperownerreport.c.ReportOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class SchemeChooseActivity extends MvpBaseActivity<SignSchemePresenterImpl> implements SignSchemeContract.SignSchemeView, View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Null until setSchemeList gets a non-empty list. getSelectedCount is reached only from item
     * taps, and items exist only once this is set.
     */
    private CommonAdapter<SignSchemeSimpleModel> adapter;
    private String evaluateType;
    private String mProductType;
    private String mEvaluateRecordId;

    @Override
    public SignSchemePresenterImpl getPresenter() {
        // Builds the presenter with whatever mEvaluateRecordId holds at call time; this class
        // assigns it only in initViews.
        return new SignSchemePresenterImpl(this.mEvaluateRecordId);
    }

    @Override
    protected void initViews() {
        // A non-empty fastEvaluate JSON extra overrides the separate extras, but only when its
        // record id is non-empty. In that case the product type is replaced too, even when the
        // JSON carries none.
        String stringExtra = getIntent().getStringExtra("fastEvaluate");
        this.evaluateType = getIntent().getStringExtra("evaluateType");
        this.mEvaluateRecordId = getIntent().getStringExtra("mEvaluateRecordId");
        this.mProductType = getIntent().getStringExtra("mProductType");
        if (!TextUtils.isEmpty(stringExtra)) {
            EvaluationInfoModel evaluationInfoModel = JSON.parseObject(stringExtra, EvaluationInfoModel.class);
            if (!TextUtils.isEmpty(evaluationInfoModel.getEvaluateRecordId())) {
                this.mEvaluateRecordId = evaluationInfoModel.getEvaluateRecordId();
                this.mProductType = evaluationInfoModel.getProductType();
            }
        }
    }

    @Override
    protected void initData() {
        ImageView imageView = (ImageView) findViewById(R.id.iv_back_2);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_scheme);
        TextView textView = (TextView) findViewById(R.id.text_view_9);
        // The back icon and the save text both go to this activity's onClick, which tells them
        // apart by id.
        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Fetches using the evaluateType and mProductType read in initViews; the record id reaches
        // the presenter only through its constructor.
        this.presenter.getSchemeList(this.evaluateType, this.mProductType);
    }

    @Override
    public void setSchemeList(List<SignSchemeSimpleModel> list) {
        // A null or empty list leaves the RecyclerView with no layout manager or adapter, so
        // nothing is shown and adapter stays null.
        if (list != null && !list.isEmpty()) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CommonAdapter<SignSchemeSimpleModel> commonAdapter = new CommonAdapter<SignSchemeSimpleModel>(this, R.layout.scheme_choose_activity_layout, list) {
                @Override
                protected void convert(ViewHolder viewHolder, SignSchemeSimpleModel signSchemeSimpleModel, int i) {
                    bindItem(viewHolder, signSchemeSimpleModel, i);
                }

                protected void bindItem(ViewHolder viewHolder, final SignSchemeSimpleModel signSchemeSimpleModel, int i) {
                    if (signSchemeSimpleModel == null) {
                        return;
                    }
                    viewHolder.setText(R.id.scheme_choose_activity_id_4, signSchemeSimpleModel.getSignYear() + "年方案");
                    final ImageView imageView = (ImageView) viewHolder.getView(R.id.scheme_choose_activity_id);
                    // Only the exact value 1 counts as selected. The tap handler's 1 - x toggle
                    // flips between 0 and 1 only when the flag already holds one of those values.
                    imageView.setSelected(signSchemeSimpleModel.getIsSelected() == 1);
                    viewHolder.getView(R.id.ll_body).setOnClickListener(view -> {
                        VdsAgent.lambdaOnClick(view);
                        // at least two schemes must stay selected
                        if (SchemeChooseActivity.this.getSelectedCount() != 2 || signSchemeSimpleModel.getIsSelected() != 1) {
                            signSchemeSimpleModel.setIsSelected(1 - signSchemeSimpleModel.getIsSelected());
                            imageView.setSelected(signSchemeSimpleModel.getIsSelected() == 1);
                        } else {
                            ToastHelper.showToast("至少要选择两个方案哦～");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    // Passing an empty standard price means the standard price itself is never
                    // coloured.
                    SchemeChooseActivity.this.setPriceText(signSchemeSimpleModel.getStandardPrice(), (TextView) viewHolder.getView(R.id.scheme_choose_activity_id_3), "");
                    // The latest price is compared with the standard price as raw strings, before
                    // comma formatting, so "3500" and "3,500" would count as different.
                    SchemeChooseActivity.this.setPriceText(signSchemeSimpleModel.getLatestPrice(), (TextView) viewHolder.getView(R.id.scheme_choose_activity_id_2), signSchemeSimpleModel.getStandardPrice());
                }
            };
            this.adapter = commonAdapter;
            this.recyclerView.setAdapter(commonAdapter);
        }
    }

    // Bold, enlarged amount; highlighted when it differs from the standard price.
    private void setPriceText(String price, TextView textView, String standardPrice) {
        // All spans cover only the formatted number, from 0 to its length, so the unit suffix
        // keeps the TextView's default style. For a formatted number of five characters, the spans
        // run from 0 to 5.
        String commaPrice = ReportOptions.addComma(price);
        String priceText = commaPrice + "元/月";
        SpannableString spannableString = new SpannableString(priceText);
        // The size is 20dp, and text
        // inserted at the edges does not inherit the span.
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int length = commaPrice.length();
        spannableString.setSpan(styleSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(standardPrice) && !price.equals(standardPrice)) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.entry_adapter_color_3)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The back icon finishes without calling setResult, so the caller does not see RESULT_OK.
        if (view.getId() == R.id.iv_back_2) {
            finish();
        } else if (view.getId() == R.id.text_view_9) {
            saveSelectedSchemes();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Counts the models in the adapter's list whose isSelected is exactly 1. The tap handler
     * changes those objects in place, so the count reflects every tap made since the list was
     * shown.
     */
    private int getSelectedCount() {
        List<SignSchemeSimpleModel> datas = this.adapter.getDatas();
        if (datas == null || datas.size() == 0) {
            return 0;
        }
        int i = 0;
        for (SignSchemeSimpleModel signSchemeSimpleModel : datas) {
            if (signSchemeSimpleModel.getIsSelected() == 1) {
                i++;
            }
        }
        return i;
    }

    private void saveSelectedSchemes() {
        // With no adapter or an empty list there is nothing to save, so the screen just closes.
        List<SignSchemeSimpleModel> datas = this.adapter == null ? null : this.adapter.getDatas();
        if (datas != null && datas.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (SignSchemeSimpleModel signSchemeSimpleModel : datas) {
                if (signSchemeSimpleModel.getIsSelected() == 1) {
                    sb.append(signSchemeSimpleModel.getSignYear());
                    sb.append(",");
                }
            }
            // Example: selected items with sign years 3 and 5 give "3,5," here, and cutting the
            // last character sends "3,5".
            String joined = sb.toString();
            if (!TextUtils.isEmpty(joined)) {
                // drop the trailing comma
                String selectedYears = joined.substring(0, joined.length() - 1);
                this.presenter.saveScheme(this.evaluateType, this.mProductType, selectedYears);
                return;
            }
            // When no item is selected, nothing is sent and the screen stays open.
            return;
        }
        finish();
    }

    @Override
    public void saveSchemeSuccess() {
        ToastHelper.showToast("方案保存成功");
        // RESULT_OK tells the caller the scheme list changed.
        setResult(Activity.RESULT_OK);
        // In this class, this callback is the only place where a save leads to the screen
        // finishing.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scheme_choose_activity;
    }
}
