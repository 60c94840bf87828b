/*
 * Shows the renovation cost items of one configuration in a RecyclerView. getInstance stores the
 * item list as JSON, plus four strings, in the fragment arguments. initView finds the RecyclerView
 * and asks the presenter to load; the presenter reads the arguments back through getExtraData and
 * calls setSurveyRenovationListData. That method pads the list, then either creates the adapter
 * (first call) or passes the new list to the existing one.
 */
package com.gallera.housekeeperhire.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.housekeeperhire.adapter.SurveyRenovationCostAdapter;
import com.gallera.housekeeperhire.model.ConfigurationBean;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class SurveyRenovationCostFragment extends BaseFragment implements RenovationCostContract.RenovationCostView {
    private SurveyRenovationCostAdapter adapter;
    private RecyclerView recyclerView;

    @Override // com.gallera.commonlib.base.BaseFragment
    protected BasePresenter2 getPresenter() {
        // Returns a new RenovationCostPresenterImpl bound to this fragment on each call.
        return createPresenter();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    /**
     * The list is stored as a JSON string. The keys must stay in step with the ones
     * RenovationCostPresenterImpl.getData reads, or the presenter gets null values.
     */
    public static SurveyRenovationCostFragment getInstance(List<ConfigurationDetailBean.QuoteConfigMajorVo> list, String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString("configMajorVo", new Gson().toJson(list));
        bundle.putString("configMajorName", str);
        bundle.putString("configMajorCost", str2);
        bundle.putString("configMajorCode", str3);
        bundle.putString("quoteConfigMajorId", str4);
        SurveyRenovationCostFragment surveyRenovationCostFragment = new SurveyRenovationCostFragment();
        surveyRenovationCostFragment.setArguments(bundle);
        return surveyRenovationCostFragment;
    }

    protected RenovationCostContract.RenovationCostPresenter createPresenter() {
        return new RenovationCostPresenterImpl(this);
    }

    @Override // com.gallera.commonlib.base.BaseFragment
    protected int getLayoutId() {
        return R.layout.survey_renovation_cost_fragment;
    }

    @Override // com.gallera.commonlib.base.BaseFragment
    protected void initView() {
        // recyclerView must be assigned before getData runs. The presenter calls back into
        // setSurveyRenovationListData synchronously, and that method sets the layout manager and
        // adapter on it.
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view_11);
        ((RenovationCostContract.RenovationCostPresenter) this.presenter).getData();
    }

    /**
     * Replaces the presenter that initView casts to RenovationCostPresenter and asks for data.
     */
    public void setPresenter(RenovationCostContract.RenovationCostPresenter renovationCostPresenter) {
        this.presenter = renovationCostPresenter;
    }

    @Override // com.gallera.commonlib.base.BaseView
    public boolean isActive() {
        return isAdded();
    }

    @Override // com.gallera.commonlib.base.BaseView
    public Context getViewContext() {
        return getContext();
    }

    @Override // com.gallera.housekeeperhire.fragment.RenovationCostContract.RenovationCostView
    public void loadMoreData(ConfigurationBean configurationBean) {
    }

    @Override // com.gallera.housekeeperhire.fragment.RenovationCostContract.RenovationCostView
    public void setSurveyRenovationListData(List<ConfigurationDetailBean.QuoteConfigMajorVo> list, String str, String str2, String str3, String str4) {
        // Adds an empty item at the front and one at the end; for example, 3 items become 5, with
        // positions 0 and 4 blank. The list passed in is modified in place. A null list skips the
        // padding and reaches the adapter as null.
        if (list != null) {
            list.add(0, new ConfigurationDetailBean.QuoteConfigMajorVo());
            list.add(new ConfigurationDetailBean.QuoteConfigMajorVo());
        }
        SurveyRenovationCostAdapter surveyRenovationCostAdapter = this.adapter;
        // On the first call the adapter is built with the list and all four strings, then attached
        // together with a vertical LinearLayoutManager.
        if (surveyRenovationCostAdapter == null) {
            this.adapter = new SurveyRenovationCostAdapter(this.mContext, list, str, str2, str3, str4);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        // Later calls hand over only the new list. The four strings are not passed again.
        surveyRenovationCostAdapter.updata(list);
    }

    @Override // com.gallera.housekeeperhire.fragment.RenovationCostContract.RenovationCostView
    public Bundle getExtraData() {
        // Returns the Bundle set in getInstance, or null if the fragment was created without
        // arguments.
        return getArguments();
    }
}
