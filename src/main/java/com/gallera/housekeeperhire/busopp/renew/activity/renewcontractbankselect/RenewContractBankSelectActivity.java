/*
 * Lets the user pick a bank for a contract renewal and returns the chosen bank's name and code to
 * the calling screen. On start the presenter loads the full list with an empty keyword. The search
 * button reloads the list filtered by the typed text, and the cancel button reloads the full list.
 * Replies arrive through getBankListSuccess or getBankListFailed, which refill the shared banks
 * list behind the adapter or switch to the no-result view. Tapping a row puts that bank into the
 * result intent and finishes the activity.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractbankselect;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.RenewContractBankSearchResultAdapter;
import com.gallera.housekeeperhire.model.renewcontract.BankModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 续签合同 - 选择银行
 *
 */
public class RenewContractBankSelectActivity extends GodActivity<RenewContractBankSelectPresenter> implements RenewContractBankSelectContract.BankSelectViewContract {

    @BindView(R2.id.iv_search_icon)
    ImageView mIvSearchIcon;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_search_button)
    TextView mTvSearchButton;
    @BindView(R2.id.v_divider_line)
    View mVDividerLine;
    @BindView(R2.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.tv_no_result)
    TextView mTvNoResult;

    private RenewContractBankSearchResultAdapter searchResultAdapter;
    /**
     * Backing list handed to the adapter once in initViews; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps reading the same list object.
     */
    private List<BankModel.Bank> banks = new ArrayList<>();

    @Override
    public RenewContractBankSelectPresenter getPresenter() {
        return new RenewContractBankSelectPresenter(this);
    }

    @Override
    public void initDatas() {
        // An empty keyword asks for the unfiltered list, and the cancel button reuses this call to
        // reset the screen.
        mPresenter.getBankList("");
    }

    @Override
    public void initViews() {
        searchResultAdapter = new RenewContractBankSearchResultAdapter(banks);
        // 点击子项
        searchResultAdapter.setOnItemClickListener(this::onBankSelected);
        // 设置搜索结果适配器
        mRvSearchResult.setAdapter(searchResultAdapter);

        // 添加搜索监听
        addSearchListeners();
    }

    /**
     * 选择了银行
     */
    private void onBankSelected(int position) {
        // A position past the end of banks is ignored, so with 5 banks a tap reported at index 5
        // does nothing instead of throwing.
        if (!CollectionUtils.isEmpty(banks) && banks.size() > position) {
            String bankName = banks.get(position).getBankName();
            String bankCode = banks.get(position).getBankCode();

            Intent intent = new Intent();
            intent.putExtra("selectedBank", bankName);
            intent.putExtra("selectedBankCode", bankCode);
            // The caller reads the extras selectedBank and selectedBankCode from this RESULT_OK
            // intent, and finish hands control back to it.
            setResult(RESULT_OK, intent);
            finish();
        }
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
                // Cancel is shown only while the box holds text; the empty setText in onClick also
                // runs this and hides it.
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
            mTvSearchButton.setVisibility(View.GONE); // 隐藏搜索按钮
            mIvSearchIcon.setVisibility(View.VISIBLE); // 显示搜索图标
            // Losing focus hides cancel even if text remains, so clearFocus after a cancel leaves
            // only the search icon showing.
            mTvCancel.setVisibility(View.GONE); // 隐藏清除按钮
        }
    }

    // 获取银行列表成功
    @Override
    public void getBankListSuccess(BankModel data) {
        // 显示搜索结果列表
        banks.clear();
        // Clearing before adding keeps a single copy of each load; the presenter calls this only
        // with a non-empty bank list.
        banks.addAll(data.getBankList());
        mRvSearchResult.setVisibility(View.VISIBLE);
        mTvNoResult.setVisibility(View.GONE);
        mVDividerLine.setVisibility(View.GONE);
        // A full refresh is used because the entire content of banks was swapped.
        searchResultAdapter.notifyDataSetChanged();
    }

    // 获取银行列表失败
    @Override
    public void getBankListFailed() {
        // 显示无搜索结果提示
        mRvSearchResult.setVisibility(View.GONE);
        mTvNoResult.setVisibility(View.VISIBLE);
        // banks keeps its previous contents here; only visibility changes, so the divider and
        // no-result text replace the list.
        mVDividerLine.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.tv_search_button, R2.id.tv_cancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search_button) {
            // An empty box makes the search button do nothing, so an empty keyword never reaches
            // the presenter from this branch.
            if (null != mEtSearch && !TextUtils.isEmpty(mEtSearch.getText())) {
                // 收起键盘
                ViewHelper.closeSoftInput(this, mEtSearch);
                // 获取银行列表
                mPresenter.getBankList(mEtSearch.getText().toString());
            }

        } else if (id == R.id.tv_cancel) {
            // 重新加载全部银行列表
            initDatas();

            // 取消键盘
            ViewHelper.closeSoftInput(this, mEtSearch);
            // 清空搜索条件
            mEtSearch.setText("");
            // 清除输入框焦点
            mEtSearch.clearFocus();
        }
        // Every click is reported to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_contract_bank_select;
    }
}
