/*
 * Lets the user pick an employment nationality for a contract renewal, either from a full list
 * grouped by initials with sticky section headers and a side letter index, or from a flat keyword
 * search result list. The indexMode flag decides where a presenter reply goes: initDatas sets it
 * and loads the full list, and the search button clears it and queries the typed text.
 * queryNationalityListSuccess then fills nationalities or searchResults to match. The full list
 * also supplies per-row group data to the sticky decoration and the letters to the side index.
 * Choosing a row in either list returns its name and code to the caller and finishes.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractnationalityselect;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.RenewContractNationalityAdapter;
import com.gallera.housekeeperhire.adapter.RenewContractNationalitySearchResultAdapter;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.SideSearchView;
import com.gallera.housekeeperhire.view.StickySectionDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RenewContractNationalitySelectActivity extends GodActivity<RenewContractNationalitySelectPresenter> implements RenewContractNationalitySelectContract.NationalityViewContract {

    @BindView(R2.id.rv_sticky_header)
    RecyclerView mRvStickyHeader;
    @BindView(R2.id.side_view)
    SideSearchView mSideView;
    @BindView(R2.id.tv_mark)
    TextView mTvMark;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.iv_search_icon)
    ImageView mIvSearchIcon;
    @BindView(R2.id.tv_search_button)
    TextView mTvSearchButton;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.tv_no_result)
    TextView mTvNoResult;

    private RenewContractNationalityAdapter nationalityAdapter;
    private RenewContractNationalitySearchResultAdapter searchResultAdapter;
    /**
     * Flattened full list carrying group data; its positions must match the sticky header adapter,
     * because the decoration looks rows up by adapter position.
     */
    private List<NationalityModel.Entity> nationalities = new ArrayList<>();
    /**
     * Flat search hits, filled only when indexMode is false.
     */
    private List<NationalityModel.Entity> searchResults = new ArrayList<>();
    /**
     * Initials in server order, one per group, passed to the side index view.
     */
    private ArrayList indexLetters = new ArrayList();
    private LinearLayoutManager layoutManager;
    /**
     * True while the full grouped list is wanted and false after a keyword search; it is read when
     * a reply arrives, not when the request is sent.
     */
    private boolean indexMode;

    @Override
    public RenewContractNationalitySelectPresenter getPresenter() {
        return new RenewContractNationalitySelectPresenter(this);
    }

    @Override
    public void initViews() {
        nationalityAdapter = new RenewContractNationalityAdapter(nationalities);
        // 点击子项
        nationalityAdapter.setOnItemClickListener(this::onNationalitySelected);
        // 设置粘性头部适配器
        mRvStickyHeader.setAdapter(nationalityAdapter);

        // 搜索结果适配器
        searchResultAdapter = new RenewContractNationalitySearchResultAdapter(searchResults);
        // 点击子项
        searchResultAdapter.setOnItemClickListener(this::onSearchResultSelected);
        // 设置搜索结果适配器
        mRvSearchResult.setAdapter(searchResultAdapter);

        // The manager is kept in a field so the side index can later scroll it to a group with an
        // offset.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvStickyHeader.setLayoutManager(layoutManager);
        // Group data for a row is read straight from nationalities by position; for example,
        // position 2 yields the GroupInfo built for the third flattened entry.
        StickySectionDecoration.GroupInfoProvider groupInfoProvider = position -> getGroupInfoAt(position);
        mRvStickyHeader.addItemDecoration(new StickySectionDecoration(this, groupInfoProvider));

        // 添加搜索监听
        addSearchListeners();

        // 绑定快速滚动监听
        bindSideView();
    }

    /**
     * 选择了用工国籍
     */
    private void onNationalitySelected(int position) {
        // A position past the end is ignored; the caller reads the extras selectedCountry and
        // selectedCountryCode.
        if (!CollectionUtils.isEmpty(nationalities) && nationalities.size() > position) {
            String nationality = nationalities.get(position).getName();
            String code = nationalities.get(position).getCode();

            Intent intent = new Intent();
            intent.putExtra("selectedCountry", nationality);
            intent.putExtra("selectedCountryCode", code);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 选择了搜索结果
     */
    private void onSearchResultSelected(int position) {
        // Returns the same extras as the full list, but indexes into searchResults because the tap
        // came from the search adapter.
        if (!CollectionUtils.isEmpty(searchResults) && searchResults.size() > position) {
            String nationality = searchResults.get(position).getName();
            String code = searchResults.get(position).getCode();

            Intent intent = new Intent();
            intent.putExtra("selectedCountry", nationality);
            intent.putExtra("selectedCountryCode", code);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private NationalityModel.Entity.GroupInfo getGroupInfoAt(int position) {
        return nationalities.get(position).getGroupInfo();
    }

    @Override
    public void initDatas() {
        // The flag is set before querying so the reply fills the grouped list; the cancel button
        // resets through this path.
        indexMode = true;
        mPresenter.queryNationalityList("");
    }

    /**
     * 添加搜索监听
     */
    private void addSearchListeners() {
        // 监听EditText焦点变化事件，控制搜索图标和搜索按钮的显示和隐藏
        mEtSearch.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));

        // 监听输入内容变化，控制取消按钮的显示和隐藏
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancel shows only while there is text; the empty setText in onClick runs this
                // and hides it.
                if (null != s && s.length() > 0) {
                    mTvCancel.setVisibility(View.VISIBLE);
                } else {
                    mTvCancel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 搜索输入框焦点变化
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            mTvSearchButton.setVisibility(View.VISIBLE);// 显示搜索按钮
            mIvSearchIcon.setVisibility(View.GONE); // 隐藏搜索图标
        } else {
            // Losing focus also hides cancel, so clearFocus after a cancel leaves just the search
            // icon.
            mTvSearchButton.setVisibility(View.GONE); // 隐藏搜索按钮
            mIvSearchIcon.setVisibility(View.VISIBLE); // 显示搜索图标
            mTvCancel.setVisibility(View.GONE); // 隐藏清除按钮
        }
    }

    private void bindSideView() {
        // 实现快速滚动监听
        mSideView.setOnSearchChangedListener(new SideSearchView.OnSearchChangedListener() {

            @Override
            public void onChanged(String searchText, int pos) {
                // The touched letter is echoed in the overlay mark.
                mTvMark.setText(searchText);
                // The adapter maps the letter to a row, and offset 0 puts that row at the top of
                // the list.
                layoutManager.scrollToPositionWithOffset(nationalityAdapter.getScrollPosition(searchText), 0);
            }

            @Override
            public void onTouch(boolean isTouch) {
                // The mark is visible only while the side index is being touched.
                if (isTouch) {
                    mTvMark.setVisibility(View.VISIBLE);
                } else {
                    mTvMark.setVisibility(View.GONE);
                }
            }
        });
    }

    // 查询用工国籍列表成功
    @Override
    public void queryNationalityListSuccess(List<NationalityModel> data) {
        // The no-result view is hidden in both modes; the mode then decides which list shows and
        // whether the side index appears.
        mTvNoResult.setVisibility(View.GONE);

        if (indexMode) {
            mRvSearchResult.setVisibility(View.GONE);
            mRvStickyHeader.setVisibility(View.VISIBLE);
            mSideView.setVisibility(View.VISIBLE);

            nationalities.clear();
            // 从API得到的是二维数组，需要转换为一维数组并设置分组信息
            for (int i = 0; i < data.size(); i++) {
                // Each group's entries are copied into new entities that carry group data. For a
                // group A with two countries followed by a group B with one, the rows get group
                // ids 0,0,1, positions 0,1,0, lengths 2,2,1 and titles A,A,B.
                for (int j = 0; j < data.get(i).getNationalityList().size(); j++) {
                    NationalityModel.Entity country = (NationalityModel.Entity) data.get(i).getNationalityList().get(j);
                    // 成立一维实体
                    NationalityModel.Entity entity = new NationalityModel.Entity();
                    entity.setCode(country.getCode());
                    entity.setName(country.getName());
                    entity.setInitials(data.get(i).getInitials());
                    // 设置分组信息
                    NationalityModel.Entity.GroupInfo groupInfo = new NationalityModel.Entity.GroupInfo();
                    groupInfo.setGroupID(i);
                    groupInfo.setTitle(data.get(i).getInitials());
                    groupInfo.setGroupLength(data.get(i).getNationalityList().size());
                    groupInfo.setPosition(j);
                    entity.setGroupInfo(groupInfo);
                    // 添加到数组
                    nationalities.add(entity);
                }
            }

            // The refresh follows the full rebuild so adapter positions line up with the new group
            // data.
            nationalityAdapter.notifyDataSetChanged();

            // 设置索引List
            indexLetters.clear();
            // One initial per group in group order, so letter i belongs to groupID i.
            for (int i = 0; i < data.size(); i++) {
                indexLetters.add(data.get(i).getInitials());
            }
            mSideView.setIndexList(indexLetters);

        } else {
            // 显示搜索结果列表
            mRvSearchResult.setVisibility(View.VISIBLE);
            mRvStickyHeader.setVisibility(View.GONE);
            mSideView.setVisibility(View.GONE);

            // Hits are added as received, without group data, since the search list has no sticky
            // headers or side index.
            searchResults.clear();
            // 从API得到的是二维数组，需要转换为一维数组
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < data.get(i).getNationalityList().size(); j++) {
                    NationalityModel.Entity country = (NationalityModel.Entity) data.get(i).getNationalityList().get(j);
                    searchResults.add(country);
                }
            }

            searchResultAdapter.notifyDataSetChanged();
        }
    }

    // 查询用工国籍列表失败
    @Override
    public void queryNationalityListFailed() {
        // 显示无搜索结果提示
        mRvSearchResult.setVisibility(View.GONE);
        // Both lists and the side index are hidden whatever the mode, and the contents of both
        // lists are left unchanged.
        mRvStickyHeader.setVisibility(View.GONE);
        mSideView.setVisibility(View.GONE);
        mTvNoResult.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.tv_search_button, R2.id.tv_cancel})
    public void onClick(View v) {
        // The click is reported to one analytics agent here and to the tracking helper at the end,
        // for both buttons.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_search_button) {
            // An empty box makes the search button do nothing, leaving indexMode unchanged;
            // otherwise indexMode is cleared before the query so the reply lands in the search
            // list.
            if (null != mEtSearch && !TextUtils.isEmpty(mEtSearch.getText())) {
                // 切换为搜索模式
                indexMode = false;
                // 收起键盘
                ViewHelper.closeSoftInput(this, mEtSearch);
                // 执行搜索
                mPresenter.queryNationalityList(mEtSearch.getText().toString());
            }
        } else if (id == R.id.tv_cancel) {
            // 取消键盘
            ViewHelper.closeSoftInput(this, mEtSearch);
            // 显示初始的头部列表
            initDatas();

            // 清空搜索条件
            mEtSearch.setText("");
            // 清除输入框焦点
            mEtSearch.clearFocus();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_contract_nationality_select;
    }
}
