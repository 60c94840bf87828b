/*
 * Shows one level of an organization tree: a header with the current node's name and number, and a
 * list of its sub-nodes, with the data loaded by OrgStructurePresenter. Tapping a keeper row or
 * the header posts an OrgTabSelectHolder on the default EventBus. Tapping any other row points the
 * presenter at that node and reloads, so the same fragment drills down in place. The presenter
 * holds the current codeType, code and name, and the adapter is given the list from
 * mPresenter.getSubList(). The shouldPostEvent flag, set by refresh, decides whether a finished
 * load also posts an OrgTabSelectWrapper.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ManagerStructureListV3;
import com.gallera.housekeeperrent.bean.OrgTabSelectModel;
import com.gallera.housekeeperrent.customerhome.holders.OrgTabSelectHolder;
import com.gallera.housekeeperrent.customerhome.holders.OrgTabSelectWrapper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class OrganizeFragment extends GodFragment<OrgStructurePresenter> implements OrgStructureContract.OrgStructureView {

    TextView                                  titleView;
    TextView                                  nameView;
    TextView                                  subtitleView;
    TextView                                  numberView;
    ConstraintLayout                          containerLayout;

    RecyclerView                              recyclerView;

    CommonAdapter<ManagerStructureListV3.SubListBean> adapter;
    /**
     * Read from the arguments with a default of true. When it is false, the first notifyView opens
     * the node given by name, code and codeType, and then sets it back to true.
     */
    private boolean                             isRoot;
    /**
     * The name, code and codeType fields come from the arguments and are only used for the
     * one-time jump in notifyView.
     */
    private String                              name;
    private String                              code;
    private String                              codeType;
    private Typeface                          typeface;

    public static OrganizeFragment newInstance() {
        Bundle bundle = new Bundle();
        OrganizeFragment fragment = new OrganizeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With the empty Bundle built by newInstance, isRoot comes out true and the three strings come
     * out null.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

        name = bundle.getString("name");
        code = bundle.getString("code");
        codeType = bundle.getString("codeType");
        isRoot = bundle.getBoolean("isRoot", true);
    }

    @Override
    public void initViews(View view) {

        // The font must be present in the assets folder, or createFromAsset throws. The same
        // typeface is used for the header number and for every row number.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");

        titleView = view.findViewById(R.id.tv_title);
        nameView = view.findViewById(R.id.tv_name);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        numberView = view.findViewById(R.id.tv_number);
        containerLayout = view.findViewById(R.id.item_container);
        recyclerView = view.findViewById(R.id.recycler_view);

    }


    @Override
    public void initDatas() {
        setupAdapter();
    }

    /**
     * Starts as true, so a load that was not started through refresh still posts the wrapper
     * event. Each refresh call overwrites it before reloading.
     */
    boolean shouldPostEvent = true;

    /**
     * If the presenter does not exist yet, nothing happens and the flag is left unchanged.
     */
    public void refresh(boolean shouldPostEvent) {
        if (mPresenter != null) {
            this.shouldPostEvent = shouldPostEvent;
            mPresenter.getData();
        }
    }

    /**
     * Calls the presenter with no null check, so it must only be called once the presenter exists.
     * It does not reload, so the caller has to call refresh.
     */
    public void setCodeType(String codeType, String code, String name) {

        mPresenter.setCodeType(codeType, code, name);
    }

    public void setParamMap(JSONObject paramMap) {
        if (mPresenter != null) {
            mPresenter.setParam(paramMap);

        }
    }

    /**
     * Returns an empty string before the presenter exists. getCode and getName behave the same
     * way.
     */
    public String getCodeType() {
        if (mPresenter != null) {
            return mPresenter.getCodeType();
        }
        return "";
    }

    public String getCode() {
        if (mPresenter != null) {
            return mPresenter.getCode();
        }
        return "";
    }

    public String getName() {
        if (mPresenter != null) {
            return mPresenter.getName();

        }
        return "";
    }

    @Override
    public OrgStructurePresenter getPresenter() {
        return new OrgStructurePresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_organize;
    }

    /**
     * Uses mPresenter, so the presenter must be created before initDatas runs. New rows only
     * appear if the presenter fills the same list it returned here.
     */
    private void setupAdapter() {

        adapter = new CommonAdapter<ManagerStructureListV3.SubListBean>(mContext, R.layout.item_structure, mPresenter.getSubList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerStructureListV3.SubListBean item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, final ManagerStructureListV3.SubListBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                TextView textView = holder.getView(R.id.tv_number);
                textView.setText(item.getNumberLabel());
                textView.setTypeface(typeface);

                // Keeper rows get the keeper icon, and every other row gets the department icon.
                // The same flag decides what a click does.
                if (item.isKeeper()) {
                    holder.setImageResource(R.id.iv_icon, R.drawable.house_t_keepe_logo);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.drawable.house_t_dpt_grygl);
                }

                holder.setOnClickListener(R.id.cl_item, view -> {
                    VdsAgent.lambdaOnClick(view);
                    // A keeper row has no deeper level, so it is handed to EventBus subscribers
                    // instead of being opened here.
                    if (item.isKeeper())
                    {
                        postOrgTabSelect(item.getCodeType(), item.getCode(), item.getName());
                        JSONObject jsonObject = new JSONObject();
                        // The tracking payload has a single entry keyed by the node code, for
                        // example {"A12": "North team"}.
                        jsonObject.put(item.getCode(), item.getName());

                        RentTrackManger.trackEventCustomerState("szo_customer_Jump", jsonObject);
                    } else {
                        // Moves the presenter to the tapped node and reloads with shouldPostEvent
                        // set to true, so the new node is also announced through an
                        // OrgTabSelectWrapper.
                        mPresenter.setCodeType(item.getCodeType(), item.getCode(), item.getName());

                        refresh(true);

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(item.getCode(), item.getName());
                        RentTrackManger.trackEventCustomerState("szo_customer_switch", jsonObject);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wraps the node in an OrgTabSelectModel and posts it on the default EventBus. Any handling
     * happens in the subscribers.
     */
    private void postOrgTabSelect(String codeType, String code, String name) {
        OrgTabSelectModel selectModel = new OrgTabSelectModel();
        selectModel.setmName(name);
        selectModel.setmCode(code);
        selectModel.setmCodeType(codeType);
        EventBus.getDefault().post(new OrgTabSelectHolder(selectModel));
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void notifyView(ManagerStructureListV3 managerStructureListV3) {
        nameView.setText(managerStructureListV3.getName());
        numberView.setText(String.valueOf(managerStructureListV3.getNumberLabel()));
        numberView.setTypeface(typeface);

        // The header click re-selects the node currently shown, using the values captured from
        // this result.
        containerLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            postOrgTabSelect(managerStructureListV3.getCodeType(), managerStructureListV3.getCode(), managerStructureListV3.getName());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        OrgTabSelectModel selectModel = new OrgTabSelectModel();
        selectModel.setmName(managerStructureListV3.getName());
        selectModel.setmCode(managerStructureListV3.getCode());
        selectModel.setmCodeType(managerStructureListV3.getCodeType());
        // A load started by refresh(false) updates the screen without posting the wrapper event.
        if (shouldPostEvent) {
            EventBus.getDefault().post(new OrgTabSelectWrapper(selectModel));
        }
        adapter.notifyDataSetChanged();
        // Runs the deferred jump requested through the arguments. A codeType equal to "keeperId"
        // is posted as a tab selection, and any other codeType is opened in place. Setting isRoot
        // to true keeps later loads from repeating the jump.
        if (!isRoot) {
            if ("keeperId".equals(codeType)) {
                postOrgTabSelect(codeType, code, name);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(code, name);

                RentTrackManger.trackEventCustomerState("szo_customer_Jump", jsonObject);
            } else {
                mPresenter.setCodeType(codeType, code, name);

                refresh(true);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put(code, name);
                RentTrackManger.trackEventCustomerState("szo_customer_switch", jsonObject);
            }
            isRoot = true;

        }
    }
}
