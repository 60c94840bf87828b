/*
 * Lets the user enter a house code and validates it through a CheckShareContract presenter. On
 * success, it hands over to the edit step of the hosting PlayBillMainActivity. onCreate reads the
 * codes from the arguments and creates the presenter, and onCreateView inflates the layout and
 * finds the views. onActivityCreated then attaches the listeners; when a house code was passed in,
 * it prefills the field and starts a lookup at once. Searches start from either the search button
 * or the keyboard's search action, and both skip empty input. The presenter reports back through
 * notifyView, which shows the address and switches fragments only for a legal result with a
 * positive invNo.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.CheckKeeperCanShareHouse;

public class SearchHouseFragment extends BaseFragment implements View.OnClickListener, CheckShareContract.View2 {

    LinearLayout resultLayout;
    TextView houseAddressText;

    EditText searchInput;
    TextView searchButton;

    String houseSourceCode;
    String roomCode;

    private View rootView;
    private CheckShareContract.Presenter presenter;

    /**
     * The codes travel in the arguments bundle so onCreate can read them back.
     */
    public static SearchHouseFragment newInstance(String houseSourceCode, String roomCode) {
        Bundle args = new Bundle();
        args.putString("houseSourceCode", houseSourceCode);
        args.putString("roomCode", roomCode);
        SearchHouseFragment fragment = new SearchHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout parameters from XML are not applied.
        // rootView must be set before initData runs, since initData searches it.
        rootView = inflater.inflate(R.layout.whw,null);
        initData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both codes stay null, which the prefill step treats as empty.
        if(getArguments()!=null){
            houseSourceCode = getArguments().getString("houseSourceCode");
            roomCode = getArguments().getString("roomCode");
        }
        presenter =  new CheckShareHousePresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupInputListeners();
        // Added before the prefill below, so the setText there already switches the search button
        // background.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text gives the button one drawable, and empty text gives it the other.
                if(s.length()>0){
                    searchButton.setBackgroundResource(R.drawable.jy_);
                }else{
                    searchButton.setBackgroundResource(R.drawable.k6y);
                }
            }
        });

        if(!TextUtils.isEmpty(houseSourceCode)){
            // With a room code, the query joins both codes with an underscore. For example, house
            // code A1 and room 3 give A1_3.
            if(TextUtils.isEmpty(roomCode)) {
                searchInput.setText(houseSourceCode);
            }else{
                searchInput.setText(houseSourceCode+"_"+roomCode);
            }
            // Looks up the prefilled value without waiting for the user.
            presenter.getData(searchInput.getText().toString());
        }else {
            // Text is still set here so that the watcher gives the button its empty-state
            // background.
            searchInput.setText("");
        }
    }


    @Override
    public void notifyView(CheckKeeperCanShareHouse data) {
        // A result that is not legal only shows a toast and leaves the result area as it was.
        if(data.legal){
            resultLayout.setVisibility(View.VISIBLE);
            houseAddressText.setText(data.houseAddress);

            // invNo is read from the presenter, not from data. A non-positive value shows a toast
            // even though the address is already displayed.
            if(presenter.getInvNo()>0){
                // Any exception is swallowed, including a failed cast when the host is a different
                // activity, and the screen then stays on search.
                try{
                    ((PlayBillMainActivity) getActivity()).setEditHouseInfoInvNo(presenter.getInvNo());
                    ((PlayBillMainActivity) getActivity()).setCurrentFragment("editHouseInfoFragment");
                }catch (Exception e){

                }
            }else{
                ToastUtils2.showToast("请先输入房源编号查询房源信息");
            }
        }else{
            ToastUtils2.showToast("房源校验未通过");
        }
    }

    @Override
    public boolean isViewActive() {
        // Reports the view as active while the fragment is added to its activity, whether or not
        // its view still exists.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(CheckShareContract.Presenter presenter) {
        // Replaces the presenter created in onCreate.
        this.presenter = presenter;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Runs from onCreateView, so these fields exist before onActivityCreated uses them.
        searchInput = rootView.findViewById(R.id.bl5);
        houseAddressText = rootView.findViewById(R.id.ih_);
        resultLayout = rootView.findViewById(R.id.ih9);
        searchButton = rootView.findViewById(R.id.kni);

        searchButton.setOnClickListener(this);
    }

    private void setupInputListeners() {
        // 点击输入框时显示光标
        searchInput.setCursorVisible(false);
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                searchInput.setCursorVisible(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false so their default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard closes even when the input is empty and only a toast follows.
                    ViewHelper.closeSoftInput(getActivity(),searchInput);
                    if(!TextUtils.isEmpty(searchInput.getText().toString())){
                       presenter.getData(searchInput.getText().toString());
                    }else{
                        ToastUtils2.showToast("请先输入房源编号");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the search button leads to a lookup, with the same empty-input check as the
        // keyboard path.
        if(v.getId()==R.id.kni){
            if(!TextUtils.isEmpty(searchInput.getText().toString())){
                presenter.getData(searchInput.getText().toString());
            }else{
                ToastUtils2.showToast("请先输入房源编号");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
