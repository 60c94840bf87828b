/*
 * Shows a customer's appointment list inside a detail page, built from the keeper id, user id and
 * relation code passed through newInstance. The presenter fetches into a list it owns, which the
 * adapter reads, and calls setAppointment to switch between the empty text and the list. The host
 * passes appointment status through setAdapterStatus. The fragment keeps those values for the
 * all-appointments button and hands them to the adapter together with reFresh, so the adapter can
 * trigger a reload.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ReserveBean;
import com.gallera.housekeeperrent.findhouse.ClientAppointmentAdapterN;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AppointmentFragment extends GodFragment<AppointmentPresenter> implements AppointmentContract.AppointmentView {

    private String keeperId;
    private String userId;
    private String relationCode ;
    private TextView emptyView;
    private TextView allButton;
    private ViewGroup container;
    private RecyclerView recyclerView;
    private ClientAppointmentAdapterN adapter;
    /**
     * These three fields are set only by setAdapterStatus and forwarded when opening the full
     * appointment screen; they stay 0 and null until the host calls it.
     */
    private int existingStatus;
    private int appointmentType;
    private String appointmentId;

    public static AppointmentFragment newInstance(String keeperId, String userId, String relationCode ) {

        Bundle args = new Bundle();
        args.putString("keeperId", keeperId);
        args.putString("userId", userId);
        args.putString("relationCode",relationCode );
        AppointmentFragment fragment = new AppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        if (getArguments()!=null){
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
            relationCode= getArguments().getString("relationCode");
        }

        emptyView = (TextView) rootView.findViewById(R.id.empty_view);
        allButton = (TextView) rootView.findViewById(R.id.bt_appoint_all);
        container = (ViewGroup) rootView.findViewById(R.id.ll_appoint_container);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_appoint_list);
        allButton.setOnClickListener(this::onAllAppointClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initAdapter();
    }

    private void onAllAppointClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Opens the full list with whatever status setAdapterStatus last stored.
        ActivityNavigator.startAppointmentAcitvity(getActivity(), userId, keeperId, relationCode,appointmentId,existingStatus,appointmentType);
        RentTrackManger.trackEventDetail("KHXQ_khyk_click","all");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void reFresh(){
        // Guarded because this method is also handed to the adapter as a callback and may be
        // called from outside the fragment's own setup.
        if(mPresenter!=null) {
            mPresenter.getNetAppointmentList(userId, keeperId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_fragment_client_appointment ;
    }

    @Override
    public AppointmentPresenter getPresenter() {
        return new AppointmentPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getNetAppointmentList(userId, keeperId);
    }

    @Override
    public void setAppointment(ReserveBean body) {
        // A null body, a null result or zero entries all count as empty. The adapter is notified
        // in every case, since it reads the list it was given in initAdapter, not body.
        if (body == null || body.result == null || body.result.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The button text is changed only when there is data; an empty reply leaves it as the
            // layout set it.
            allButton.setText("全部约看");
        }
        adapter.notifyDataSetChanged();
    }
    public void setAdapterStatus(int existingAppoint, int appointType,String appointId) {
        this.existingStatus = existingAppoint;
        this.appointmentType = appointType;
        this.appointmentId=appointId;
        // Before initViews has built the adapter, only the fields are set, and the adapter
        // receives the status on a later call.
        if(adapter==null){
            return;
        }
        adapter.setIsExistingAppoint(existingAppoint, appointType, userId, appointId, AppointmentFragment.this::reFresh);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new ClientAppointmentAdapterN(getActivity(), mPresenter.getAppointmentList());
        recyclerView.setAdapter(adapter);
    }
}
