/*
 * Shows a house's decoration capacity as a non-scrolling list and opens a detail screen for it.
 * The fragment reads houseId and busOppNum from its arguments, hides the body, and asks
 * BusoppDetailDesignNumPresenter to fetch the data by houseId. The presenter answers through
 * getDesignNumSuccess, which either keeps the body hidden or caches the result and fills the
 * RecyclerView. The detail click forwards that cached result, so it does nothing until a non-empty
 * result has arrived.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.busoppdetaildesignnum;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.designstatic.BusoppDetailDesignNumAdapter;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 装修量fragment
 */
public class BusoppDetailDesignNumFragment extends GodFragment<BusoppDetailDesignNumPresenter> implements BusoppDetailDesignNumContract.View2 {

    @BindView(R2.id.m_ll_design_body)
    LinearLayout mLlDesignBody;
    @BindView(R2.id.m_rv_design)
    RecyclerView mRvDesign;

    private String houseId;//房源id
    private String busOppNum;//商机编号
    private DecorateCapacity decorateCapacity;//装修量静态量

    /**
     * Both values travel in the arguments Bundle under the keys "houseId" and "busOppNum", the
     * same keys fetchIntents reads back; renaming one side alone leaves the field null.
     */
    public static BusoppDetailDesignNumFragment newInstance(String houseId, String busOppNum) {
        BusoppDetailDesignNumFragment fragment = new BusoppDetailDesignNumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        bundle.putString("busOppNum", busOppNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.gallera.housekeeperhire.R.layout.fragment_busopp_detail_design_num;
    }

    @Override
    public BusoppDetailDesignNumPresenter getPresenter() {
        return new BusoppDetailDesignNumPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        houseId = bundle.getString("houseId");
        busOppNum = bundle.getString("busOppNum");
    }

    @Override
    public void initDatas() {
        // The body starts hidden so nothing shows while the request runs or if it fails.
        mLlDesignBody.setVisibility(View.GONE);
        mPresenter.getDesignNum(houseId);
    }

    @Override
    public void getDesignNumSuccess(DecorateCapacity decorateCapacity) {
        // Null arrives here from the presenter's error path; null or an empty type-version list
        // both keep the section hidden and leave the cached decorateCapacity unchanged.
        if (decorateCapacity == null || CollectionUtils.isEmpty(decorateCapacity.getTypeVersionList())) {
            mLlDesignBody.setVisibility(View.GONE);
            return;
        }
        this.decorateCapacity = decorateCapacity;
        mLlDesignBody.setVisibility(View.VISIBLE);

        // The anonymous layout manager returns false from canScrollVertically, so the RecyclerView
        // does not scroll vertically on its own.
        mRvDesign.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BusoppDetailDesignNumAdapter adapter = new BusoppDetailDesignNumAdapter(decorateCapacity.getTypeVersionList());
        mRvDesign.setAdapter(adapter);
    }

    @OnClick(R2.id.m_tv_design_detail)
    public void onViewClicked() {
        // Ignores clicks before a successful, non-empty result; the cached object goes to the
        // detail route as a Serializable under "powerStaticInfo", together with busOppNum.
        if (decorateCapacity == null) {
            return;
        }

        TrackManager.trackEvent("CheckDecorateDetail");//查看装修量详情
        Bundle bundle = new Bundle();
        bundle.putSerializable("powerStaticInfo", decorateCapacity);
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireDesignPowerStaticActivity", bundle);
    }
}
