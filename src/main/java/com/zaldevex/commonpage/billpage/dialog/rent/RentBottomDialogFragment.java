/*
 * Shows rent details in a bottom sheet that fills nine tenths of the screen. getInstance stores
 * eight request values as arguments, and onCreateView reads them back, binds the views and hands
 * the values to a new RentDialogPresenter, which calls showView when the reply arrives. showView
 * sets the title and optional subtitle, adds one tab per non-null card and fills RentItemAdapter
 * with the selected card's sub-items. onStart sizes and expands the sheet once the dialog exists.
 * Arguments must be read and views bound before the request starts, since the request uses the
 * fields and showView writes into the views.
 */
package com.zaldevex.commonpage.billpage.dialog.rent;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.model.BillCardListData;

public class RentBottomDialogFragment extends BottomSheetDialogFragment implements RentDialogContract.View2 {

    private TextView titleView;
    private TextView subtitleView;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;

    private RentItemAdapter adapter;
    private String contractCode;
    private int period;
    private String rentBackId;
    private String expectDate;
    private String applyDate;
    private int rentBackType;
    private int subRentBackType;
    private int delivery;
    private BillCardListData data;

    /**
     * Each value goes under a string key that getIntentData reads back with the same key, so a
     * renamed key has to change in both places. Keeping the values in the arguments lets them
     * outlive a recreation of the fragment.
     */
    public static RentBottomDialogFragment getInstance(String contractCode, int period, String rentBackId, String expectDate, String applyDate,
                                                       int rentBackType, int subRentBackType, int delivery) {

        RentBottomDialogFragment dialogFragment = new RentBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contractCode", contractCode);
        bundle.putInt("period", period);
        bundle.putString("rentBackId", rentBackId);
        bundle.putString("expectDate", expectDate);
        bundle.putString("applyDate", applyDate);
        bundle.putInt("rentBackType", rentBackType);
        bundle.putInt("subRentBackType", subRentBackType);
        bundle.putInt("delivery", delivery);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the fragment's own context, since getViewContext returns getContext.
        return new BottomSheetDialog(getViewContext());
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only on the first call and reused afterwards, yet every call
        // still rebinds the views, builds a new adapter and starts a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.billpage_dialog_bottom_layout, container, false);
        }
        // Order matters here: the fields must be filled before the request reads them, and
        // initViews must bind titleView, tabLayout and adapter before showView can write into
        // them.
        getIntentData();
        initViews();
        // The presenter is held only in this local; it registers itself through setPresenter,
        // which stores nothing in this fragment.
        RentDialogPresenter rentDialogPresenter = new RentDialogPresenter(this);
        rentDialogPresenter.getRentDialogData(contractCode, period, rentBackId, expectDate, applyDate, rentBackType, subRentBackType, delivery);
        return rootView;
    }

    public void getIntentData() {

        // Without arguments the fields keep their defaults, null strings and zero ints, and those
        // are what the request sends.
        if (getArguments() != null) {
            contractCode = getArguments().getString("contractCode");
            period = getArguments().getInt("period");
            rentBackId = getArguments().getString("rentBackId");
            expectDate = getArguments().getString("expectDate");
            applyDate = getArguments().getString("applyDate");
            rentBackType = getArguments().getInt("rentBackType");
            subRentBackType = getArguments().getInt("subRentBackType");
            delivery = getArguments().getInt("delivery");
        }
    }

    private void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.bill_title_view);
        subtitleView = (TextView) rootView.findViewById(R.id.bill_subtitle_view);

        // The close control dismisses the dialog first and then reports the click to analytics.
        rootView.findViewById(R.id.close_view).setOnClickListener(v -> {
            onCloseClicked(v);
        });

        tabLayout = (TabLayout) rootView.findViewById(R.id.rent_tabs);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rent_list);
        // The vertical layout manager is attached only while the fragment has an activity.
        if (getActivity() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        }
        adapter = new RentItemAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClicked(View v) {
        dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * Shortcut that always uses the tag "rent".
     */
    public void show(FragmentManager manager) {
        show(manager, "rent");
    }

    @Override
    public void onStart() {
        super.onStart();
        //处理各种细节问题
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // getDialog is null when no dialog exists yet. The sheet container looked up below is the
        // Material library's design_bottom_sheet view inside this dialog.
        if (d != null && d.getWindow() != null) {

            // 改变背景颜色 为透明
            d.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

            // Makes dismiss slide the sheet out instead of just hiding it.
            d.setDismissWithAnimation(true);

            // 修改高度的处理
            FrameLayout bottomSheet = (FrameLayout) d.getDelegate()
                    .findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {

                // Height and peek height both take getDialogHeight, so the collapsed and expanded
                // sizes match, and STATE_EXPANDED opens it at full size at once. A 2400 px tall
                // display gives a 2160 px sheet.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                params.height = getDialogHeight();
                bottomSheet.setLayoutParams(params);
                BottomSheetBehavior<View> from = BottomSheetBehavior.from(bottomSheet);
                from.setPeekHeight(getDialogHeight());

                from.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void showView(BillCardListData data) {

        // A null reply, which the presenter passes on failure, returns here and leaves the current
        // content unchanged.
        if (data == null || data.getShowData() == null) {
            return;
        }

        this.data = data;
        titleView.setText(data.getShowData().getTitle());

        if (!TextUtils.isEmpty(data.getShowData().getSubtitle())) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(data.getShowData().getSubtitle());
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        // Removing earlier listeners stops repeated showView calls from running showCardItems
        // several times for one tab change.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A null tab is only reported to analytics.
                if (tab == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                // The tag holds the card's index in the full list, which differs from the tab
                // position once a null card is skipped. Cards [A, null, C] give tabs at positions
                // 0 and 1 tagged 0 and 2, so the second tab shows C. The position is the fallback
                // when the tag is not an Integer.
                showCardItems(tab.getTag() instanceof Integer ? (Integer) tab.getTag() : tab.getPosition());
                BillActionHelper.tabTextBoldStyle(tab, true);

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BillActionHelper.tabTextBoldStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are created only for non-null cards. When the first tab is added to an empty
        // TabLayout it is selected, which runs onTabSelected and shows the card stored in its tag.
        tabLayout.removeAllTabs();
        if (data.getShowData().getCards() != null && data.getShowData().getCards().size() > 0) {
            for (int i = 0; i < data.getShowData().getCards().size(); i++) {
                if (data.getShowData().getCards().get(i) != null) {
                    String title = data.getShowData().getCards().get(i).getTitle();
                    tabLayout.addTab(createTab(title).setTag(i));
                }
            }
        }
        // A transparent ripple means a tapped tab shows no highlight.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getViewContext()
                .getResources().getColor(R.color.transparent)));

        // Loads the first card's sub-items directly. When card 0 is non-null it is also the first
        // tab, which selection has already shown. When card 0 is null or has no sub-items, nothing
        // happens here and the list keeps what the listener set.
        if (tabLayout.getTabCount() > 0
                && data.getShowData().getCards() != null
                && data.getShowData().getCards().size() > 0
                && data.getShowData().getCards().get(0) != null
                && data.getShowData().getCards().get(0).getSubItems() != null
                && data.getShowData().getCards().get(0).getSubItems().size() > 0) {
            adapter.setRentData(data.getShowData().getCards().get(0).getSubItems());
        }
    }

    /**
     * tabLayout is passed only to supply layout params. Because attachToRoot is false, the view is
     * placed in the tab by setCustomView, and the tab's own view is then given a transparent
     * background.
     */
    private TabLayout.Tab createTab(String title) {

        TabLayout.Tab tab = tabLayout.newTab();
        View tabView = LayoutInflater.from(getViewContext()).inflate(R.layout.billpage_item_tab_layout,
                tabLayout, false);
        TextView textView = (TextView) tabView.findViewById(R.id.tab_label_view);
        textView.setText(title);
        tab.setCustomView(tabView);

        tab.view.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.transparent));
        return tab;
    }

    /**
     * Shows the sub-items of the card at index, counted in the full card list including null
     * entries. Missing data or an index outside the list returns without touching the adapter. A
     * null card, or one with no sub-items, empties the list by passing null.
     */
    private void showCardItems(int index) {
        if (data == null) {
            return;
        }

        if (data.getShowData() == null
                || data.getShowData().getCards() == null
                || data.getShowData().getCards().size() <= 0
                || index < 0
                || index >= data.getShowData().getCards().size()
        ) {
            return;
        }

        if (data.getShowData().getCards().get(index) != null
                && data.getShowData().getCards().get(index).getSubItems() != null
                && data.getShowData().getCards().get(index).getSubItems().size() > 0) {
            adapter.setRentData(data.getShowData().getCards().get(index).getSubItems());
        } else {
            adapter.setRentData(null);
        }
    }

    /**
     * Nine tenths of the display height in pixels, truncated, so 1920 gives 1728.
     */
    private int getDialogHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (dm.heightPixels * 0.9);
    }

    /**
     * Nothing is stored, because the fragment never calls the presenter again after onCreateView.
     */
    @Override
    public void setPresenter(RentDialogContract.Presenter presenter) {

    }

    /**
     * The presenter checks this before and after the request, so a reply that arrives after the
     * fragment is removed is dropped.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }
}
