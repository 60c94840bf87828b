/*
 * Binds a back button, four title views and three lists for a performance-management page. It also
 * attaches an AchievementMainPresenter, which receives this fragment as its view. The back button
 * finishes the host activity. notifyView, initViews and initData are empty, so nothing in this
 * class fills the titles or lists.
 */
package com.norrilio.manger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.norrilio.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//管家业绩-业绩管理

public class MangerMainFragment extends BaseFragment implements View.OnClickListener, AchievementMainContract.View2 {
    private View contentView;
    private Context context;
    private Activity activity;
    private ImageView backButton;

    private TextView firstTextView,secondTextView,thirdTextView,fourthTextView;
    private RecyclerView recycler_first,recycler_second, recyclerView_third;
    /**
     * Package-private and assigned only through setPresenter.
     */
    AchievementMainContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.aa_managerachieve_frag, null);
        // The context is taken from getContext when the view is created, not in onAttach.
        context = getContext();
        activity = getActivity();
        bindViews(contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter instance is not stored here; this class keeps only what setPresenter
        // receives.
        new AchievementMainPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(AchievementMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    private void bindViews(View rootView) {
        backButton = rootView.findViewById(R.id.imgvBack);
        backButton.setOnClickListener(this);

        firstTextView = rootView.findViewById(R.id.first_text_view);
        secondTextView = rootView.findViewById(R.id.second_text_view);
        thirdTextView = rootView.findViewById(R.id.tv_title1);
        fourthTextView = rootView.findViewById(R.id.tv_title2);

        recycler_first = rootView.findViewById(R.id.recycler_first);
        recycler_second = rootView.findViewById(R.id.recycler_second);
        recyclerView_third = rootView.findViewById(R.id.recycler_third);
    }

    /**
     * Only imgvBack acts, by finishing the host activity, but every click is still reported to
     * analytics.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.imgvBack) {
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void notifyView() {

    }
}
