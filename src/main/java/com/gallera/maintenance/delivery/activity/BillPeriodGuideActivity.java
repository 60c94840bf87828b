/*
 * Shows a bill-period guide for one company unit code taken from the intent. initDatas asks the
 * presenter for the guide. The presenter then calls notifyData for two lines of text and
 * fillAdapter for a list of entries. The view only displays what the presenter sends back.
 */
package com.gallera.maintenance.delivery.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.maintenance.delivery.adapter.BillPeriodTypeAdapter;
import com.gallera.maintenance.delivery.model.BillPeriodGuideBean;

import java.util.List;

public class BillPeriodGuideActivity extends GodActivity<BillPeriodGuideContract.GuidePresenter> implements BillPeriodGuideContract.GuideView {

    private CommonTitleView titleView;
    private ConstraintLayout contentContainer;
    private ZOTextView primaryText;
    private ZOTextView secondaryText;
    private RecyclerView recyclerView;
    /**
     * Read from the "companyUnitCode" extra and passed unchanged to the presenter; it is null if
     * the extra is missing.
     */
    private String companyUnitCode;

    @Override
    public int getLayoutId() {
        return R.layout.bill_period_guide_activity;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        companyUnitCode = getIntent().getStringExtra("companyUnitCode");
    }

    @Override
    public BillPeriodGuideContract.GuidePresenter getPresenter() {
        // Builds a new presenter bound to this view, so its callbacks below reach this activity.
        return new GuidePresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.title_view);
        contentContainer = findViewById(R.id.content_container);
        primaryText = findViewById(R.id.primary_text);
        secondaryText = findViewById(R.id.secondary_text);
        recyclerView = findViewById(R.id.recycler_view_18);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Uses companyUnitCode, so fetchIntents must have run before this call.
        mPresenter.getBillPeriodGuide(companyUnitCode);
    }

    @Override
    public void notifyData(String primary, String secondary) {
        primaryText.setText(primary);
        secondaryText.setText(secondary);
    }

    @Override
    public void fillAdapter(List<BillPeriodGuideBean.Content> datas) {
        // With an empty list, no adapter is attached and the list stays blank; a null list would
        // throw here.
        if (datas.isEmpty()) {
            return;
        }
        // A fresh adapter is created on each call, replacing any earlier one, and every row uses
        // this item layout.
        BillPeriodTypeAdapter adapter = new BillPeriodTypeAdapter(R.layout.bill_period_guide_activity_layout);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setNewInstance(datas);
    }
}
