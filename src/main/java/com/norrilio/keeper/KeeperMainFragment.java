/*
 * Shows the performance screen: header values, a grid of middle figures and the list of detail
 * sections, with pull to refresh. Once the activity exists it builds a presenter, which registers
 * itself back through setPresenter, then builds adapters over the presenter's lists and requests
 * data. The presenter refills those same lists and calls notifyView and notifyHeaderLeftView, so
 * the adapters never receive new list objects. The order matters: the adapters need the presenter,
 * and the presenter needs the view to be added.
 */
package com.norrilio.keeper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.AchievementMainModel;

public class KeeperMainFragment extends BaseFragment implements View.OnClickListener,KeeperMainContract.View{

    private Activity hostActivity;
    private Context context;

    private ImageView backIcon;
    private TextView titleText;
    private TextView closeText;
    private TextView leftNameText;
    private TextView leftValueText;
    private TextView descText;
    private RecyclerView headerRecycler;
    private RecyclerView middleRecycler;
    private RecyclerView itemRecycler;
    private CommonAdapter<AchievementMainModel.HeaderRight> headerAdapter;
    private CommonAdapter<AchievementMainModel.MiddleItem> middleAdapter;
    private KeeperMainDetailAdapter detailAdapter;

    private SwipeRefreshLayout refreshLayout;

    KeeperMainContract.Presenter presenter;

    private View fragmentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from a container are not applied to the root.
        fragmentView = inflater.inflate(R.layout.kpl_fragment_keeper_achievement, null);
        setupViews(fragmentView);
        return fragmentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for building adapters and layout managers; it is cleared in onDetach.
        this.context = context;
        hostActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls setPresenter on this fragment, so presenter is set before the next
        // two lines use it.
        new KeeperMainPresenter(this);
        // Must run after the presenter exists, because each adapter is built over one of the
        // presenter's lists.
        initAdapters();
        presenter.getNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViews(View rootView) {
        backIcon = rootView.findViewById(R.id.back_icon);
        titleText = rootView.findViewById(R.id.header_title_text);
        closeText = rootView.findViewById(R.id.close_text);
        leftNameText = rootView.findViewById(R.id.top_left_text);
        leftValueText = rootView.findViewById(R.id.top_left_value);
        descText = rootView.findViewById(R.id.top_desc_text);
        headerRecycler = rootView.findViewById(R.id.header_recycler);
        middleRecycler = rootView.findViewById(R.id.middle_recycler);
        itemRecycler = rootView.findViewById(R.id.items_recycler);
        backIcon.setOnClickListener(this);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // The spinner is stopped as soon as the request is sent, not when the reply arrives.
        refreshLayout.setOnRefreshListener(() -> refreshData());
        // The close button finishes through this lambda, which checks getActivity for null, rather
        // than through onClick.
        closeText.setOnClickListener(v -> onCloseClick(v));
    }

    private void refreshData() {
        presenter.getNetData();
        refreshLayout.setRefreshing(false);
    }

    private void onCloseClick(View v) {
        if (getActivity() != null) getActivity().finish();
    }

    private void initAdapters(){
        // This list is owned by the presenter and refilled in place, so notifyView is enough to
        // show new data.
        headerAdapter = new CommonAdapter<AchievementMainModel.HeaderRight>(context, R.layout.item_keeper_achievement_header,presenter.getHeaderRightList()) {
            @Override
            protected void convert(ViewHolder holder, AchievementMainModel.HeaderRight headerRight, int position) {
                bindHeaderRight(holder,headerRight,position);
            }
            protected void bindHeaderRight(ViewHolder holder, AchievementMainModel.HeaderRight headerRight, int position){
                if (headerRight == null) return;
                holder.setText(R.id.header_name_text,headerRight.getName());
                holder.setText(R.id.header_value_text,headerRight.getValue());
            }
        };
        middleAdapter = new CommonAdapter<AchievementMainModel.MiddleItem>(context, R.layout.item_keeper_achievement_middle,presenter.getMiddleList()) {
            @Override
            protected void convert(ViewHolder holder, AchievementMainModel.MiddleItem middleItem, int position) {
                bindMiddleItem(holder,middleItem,position);
            }

            protected void bindMiddleItem(ViewHolder holder, AchievementMainModel.MiddleItem middleItem, int position){
                if (middleItem == null) return;
                holder.setText(R.id.middle_name_text,middleItem.getName());
                holder.setText(R.id.middle_value_text,middleItem.getValue());
                if (HousekeeperUtils.isEmpty(middleItem.getUnitString())){
                    holder.setVisible(R.id.unit_text,false);
                }else {
                    holder.setVisible(R.id.unit_text,true);
                    holder.setText(R.id.unit_text,middleItem.getUnitString());
                }
            }
        };
        detailAdapter = new KeeperMainDetailAdapter(context,presenter.getItemList());
        headerRecycler.setLayoutManager(new LinearLayoutManager(context));
        headerRecycler.setAdapter(headerAdapter);
        // Rent accounts get two columns of middle figures, others get three; the presenter uses
        // the same flag to pick its endpoint.
        if (UserPreferences.getIsRent()){
            middleRecycler.setLayoutManager(new GridLayoutManager(context,2));
        }else {
            middleRecycler.setLayoutManager(new GridLayoutManager(context,3));
        }

        middleRecycler.setAdapter(middleAdapter);
        itemRecycler.setLayoutManager(new LinearLayoutManager(context));
        itemRecycler.setAdapter(detailAdapter);
    }

    /**
     * Builds the fragment with an empty arguments bundle; no parameters are passed in.
     */
    public static KeeperMainFragment newInstance(){
        Bundle args = new Bundle();
        KeeperMainFragment fragment = new KeeperMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_icon) {
            // Uses the activity stored at attach time.
            hostActivity.finish();
        } else if (id == R.id.close_text) {
            hostActivity.finish();
        }
    }

    @Override
    public Context getViewContext() {
        // May be null when the fragment is not attached; the presenter reads it only after
        // isActive has returned true.
        return getContext();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void notifyView() {
        // The three adapters are notified in no particular order; all of them read lists that were
        // refilled just before this call.
        headerAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
        middleAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyHeaderLeftView(AchievementMainModel.HeaderModel model) {
        // A header without a left part still updates the description.
        if (model == null) return;
        if (model.getLeft() != null){
            leftNameText.setText(model.getLeft().getName());
            leftValueText.setText(model.getLeft().getValue());
        }
        // An empty description clears the text, so stale text from an earlier load does not
        // remain.
        descText.setText(HousekeeperUtils.isEmpty(model.getDesc()) ? "" : model.getDesc());
    }

    @Override
    public void setPresenter(KeeperMainContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
