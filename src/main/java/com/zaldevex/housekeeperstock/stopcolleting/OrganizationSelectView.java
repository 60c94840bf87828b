/*
 * Shows a three-level organisation picker as three vertical lists, each with its own adapter and
 * backing list of EhrOrgModel rows. The caller fills a level through notifyFirstData,
 * notifySecondData or notifyThirdData, and each of these also sets which lists are visible, so
 * deeper levels appear only as they are loaded. Tapping a row makes it the only checked row in its
 * list, recolours the list and reports the level number with the row's code and name to the
 * listener. The two bottom buttons pass their clicks straight to the listener, and every click is
 * also sent to the two tracking helpers.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.model.EhrOrgModel;

import java.util.ArrayList;
import java.util.List;

public class OrganizationSelectView {
    private View rootView;
    private RecyclerView firstList;
    private RecyclerView secondList;
    private RecyclerView thirdList;
    private Button leftButton;
    private Button rightButton;
    private LinearLayout contentLayout;

    private CommonAdapter<EhrOrgModel> firstAdapter;
    private CommonAdapter<EhrOrgModel> secondAdapter;
    private CommonAdapter<EhrOrgModel> thirdAdapter;

    /**
     * These lists are never reassigned: each is handed to its adapter in setupAdapters and later
     * cleared and refilled in place by the notify methods.
     */
    private List<EhrOrgModel> firstData = new ArrayList<>();
    private List<EhrOrgModel> secondData = new ArrayList<>();
    private List<EhrOrgModel> thirdData = new ArrayList<>();
    public Context context;
    /**
     * May be null; every click handler checks it before calling out.
     */
    OnOrganizationSelectListener listener;

    public OrganizationSelectView(Context context, OnOrganizationSelectListener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
        setupAdapters();
    }

    public View getSelectOrganizationView() {
        return rootView;
    }

    private void initViews() {
        // No parent is passed to inflate, so the caller places the returned view itself through
        // getSelectOrganizationView.
        rootView = LayoutInflater.from(context).inflate(R.layout.organization_select_view, null);
        firstList = rootView.findViewById(R.id.first_list);
        secondList = rootView.findViewById(R.id.second_list);
        thirdList = rootView.findViewById(R.id.third_list);
        leftButton = rootView.findViewById(R.id.left_button);
        rightButton = rootView.findViewById(R.id.right_button);
        contentLayout = rootView.findViewById(R.id.content_layout_7);
        // Both buttons reach the same listener callback, onClickView, so the receiver must tell
        // them apart by the view it is given.
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View view) {
        // Each click is reported to both tracking helpers, one before the listener runs and one
        // after.
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClickView(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRightClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onClickView(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupAdapters() {
        // One shared bindItem serves all three levels; each convert passes its own list, its level
        // number and its own adapter.
        firstAdapter = new CommonAdapter<EhrOrgModel>(context, R.layout.organization_select_view_layout, firstData) {
            @Override
            protected void convert(ViewHolder viewHolder, EhrOrgModel orgModel, int i) {
                // firstAdapter is read inside its own anonymous class only when convert runs, by
                // which time the field assignment has finished.
                bindItem(viewHolder, orgModel, firstData, 1, firstAdapter);
            }
        };

        secondAdapter = new CommonAdapter<EhrOrgModel>(context, R.layout.organization_select_view_layout, secondData) {
            @Override
            protected void convert(ViewHolder viewHolder, EhrOrgModel orgModel, int i) {
                bindItem(viewHolder, orgModel, secondData, 2, secondAdapter);
            }
        };

        thirdAdapter = new CommonAdapter<EhrOrgModel>(context, R.layout.organization_select_view_layout, thirdData) {
            @Override
            protected void convert(ViewHolder viewHolder, EhrOrgModel orgModel, int i) {
                bindItem(viewHolder, orgModel, thirdData, 3, thirdAdapter);
            }
        };

        firstList.setLayoutManager(new LinearLayoutManager(context));
        secondList.setLayoutManager(new LinearLayoutManager(context));
        thirdList.setLayoutManager(new LinearLayoutManager(context));

        firstList.setAdapter(firstAdapter);
        secondList.setAdapter(secondAdapter);
        thirdList.setAdapter(thirdAdapter);
    }

    /**
     * The position parameter is the level number (1, 2 or 3) set in setupAdapters, not the row's
     * index.
     */
    private void bindItem(ViewHolder holder, EhrOrgModel item, List<EhrOrgModel> list, int position, CommonAdapter<EhrOrgModel> adapter) {
        holder.setText(R.id.title_text_9, item.getOrgName());

        // Both branches set the colour, because a recycled row may still show the colour of the
        // item it held before.
        if (item.isChecked()) {
            holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(context, R.color.entry_adapter_color_3));
        } else {
            holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(context, R.color.entry_adapter_color));
        }

        // The lambda captures this row's list, item, adapter and level, so the click acts only on
        // that level's list.
        holder.setOnClickListener(R.id.title_text_9, view -> onItemClick(list, item, adapter, position, view));

    }

    private void onItemClick(List list, EhrOrgModel item, CommonAdapter adapter, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // Selection changes only when a listener is set; without one, a tap is only tracked.
        if (listener != null) {
            // Clearing every row and then checking the tapped one leaves exactly that item checked
            // in its level. For example, tapping row 2 after row 0 clears row 0.
            for (int i = 0; i < list.size(); i++) {
                ((EhrOrgModel) list.get(i)).setChecked(false);
            }
            item.setChecked(true);
            // A full refresh is used so that both the old and the new checked rows are redrawn.
            adapter.notifyDataSetChanged();
            // The listener receives the level number, so its first argument is 1, 2 or 3 whatever
            // row was tapped.
            listener.onClick(position, item.getOrgCode(), item.getOrgName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void notifyFirstData(List<EhrOrgModel> data) {
        // Null input is ignored and leaves the data, the adapter and visibility unchanged. An
        // empty list clears the level but still shows it.
        if (data == null) {
            return;
        }
        firstData.clear();
        firstData.addAll(data);
        firstAdapter.notifyDataSetChanged();
        // Showing level one hides levels two and three. Their lists keep their old rows until the
        // next notifySecondData or notifyThirdData call replaces them.
        firstList.setVisibility(View.VISIBLE);
        secondList.setVisibility(View.GONE);
        thirdList.setVisibility(View.GONE);
    }

    public void notifySecondData(List<EhrOrgModel> data) {
        if (data == null) {
            return;
        }
        secondData.clear();
        secondData.addAll(data);
        secondAdapter.notifyDataSetChanged();
        // Level two is shown together with level one, and level three stays hidden until
        // notifyThirdData runs.
        firstList.setVisibility(View.VISIBLE);
        secondList.setVisibility(View.VISIBLE);
        thirdList.setVisibility(View.GONE);
    }

    public void notifyThirdData(List<EhrOrgModel> data) {

        if (data == null) {
            return;
        }
        thirdData.clear();
        thirdData.addAll(data);
        thirdAdapter.notifyDataSetChanged();
        firstList.setVisibility(View.VISIBLE);
        secondList.setVisibility(View.VISIBLE);
        thirdList.setVisibility(View.VISIBLE);
    }

    /**
     * onClick carries the level number and the tapped organisation's code and name. onClickView
     * carries the bottom button that was pressed.
     */
    public interface OnOrganizationSelectListener {
        public void onClick(int postion, String orgCode, String orgName);

        void onClickView(View view);
    }
}
