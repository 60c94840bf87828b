/*
 * Lists the houses in a check-empty run that were not visited and collects one reason per house
 * before the run can end. initDatas reads emptyNo and asks the presenter for the list, and
 * showUnfinishedList builds the outer adapter. Each row of that adapter gets its own inner adapter
 * of reasons. Clicks and typing in those inner lists write into submitBeans. That list is the
 * shared state the submit check reads and the presenter receives. A successful submit closes the
 * screen with RESULT_OK.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedSubmitBean;
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper;
import com.zaldevex.housekeeperstock.housecheck.view.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckEmptyUnfinishedActivity extends GodActivity<CheckEmptyUnfinishedContract.UnfinishedPresenter>
        implements CheckEmptyUnfinishedContract.UnfinishedView, IEchoSystem {
    private TextView tipView;
    private RecyclerView recyclerView;
    /**
     * Read from the launching Intent in initDatas and reused unchanged for the submit call.
     */
    private String emptyNo;
    /**
     * Null until showUnfinishedList runs; onSubmitClick returns early while it is null.
     */
    private BaseQuickAdapter<CheckEmptyUnfinishedItemBean, BaseViewHolder> adapter;

    /**
     * Holds at most one entry per invNo, because saveReason updates a matching entry in place. A
     * house with no entry has no reason chosen yet. This list, not the adapters, is what gets
     * submitted.
     */
    private List<CheckEmptyUnfinishedSubmitBean> submitBeans = new ArrayList<>();

    @Override
    public CheckEmptyUnfinishedContract.UnfinishedPresenter getPresenter() {
        // While mPresenter is null, each call builds a new presenter bound to this activity
        // instead of reusing one.
        return mPresenter == null ? new CheckEmptyUnfinishedPresenter(this) : mPresenter;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.tv_submit).setOnClickListener(view -> onSubmitClick(view));
        tipView = findViewById(R.id.tv_unfinish_tip);
        recyclerView = findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void onCloseClick(View view) {
        // Every click handler here calls lambdaOnClick first and trackViewOnClick last. This
        // includes each early return in onSubmitClick, so each click is tracked once.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rows are checked in adapter order. The first row with no reason, or with "ELSE" chosen but
     * blank text, is scrolled to (and flashed if its row is attached), and nothing is sent.
     * Submission happens only when no row stops the loop.
     */
    private void onSubmitClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (adapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // 找到第一个未选择原因或"其他"原因未填写的房源，滚动过去并闪烁提示
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A row counts as answered only once saveReason has stored an entry for its invNo.
            CheckEmptyUnfinishedSubmitBean submitBean = findSubmitBean(adapter.getItem(i).getInvNo());
            if (submitBean == null) {
                recyclerView.scrollToPosition(i);
                // Child index j is not the adapter position, so attached children are matched to
                // position i through getChildAdapterPosition.
                for (int j = 0; j < recyclerView.getChildCount(); j++) {
                    if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(j)) == i) {
                        BackgroundTwinkleHelper.backgroundTwinkling(this, recyclerView.getChildAt(j));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if ("ELSE".equals(submitBean.getReasonNo()) && TextUtils.isEmpty(submitBean.getContent())) {
                recyclerView.scrollToPosition(i);
                for (int j = 0; j < recyclerView.getChildCount(); j++) {
                    if (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(j)) == i) {
                        // For a blank ELSE entry the flash targets the last child of the row's
                        // inner reason list rather than the whole row.
                        RecyclerView reasonView = recyclerView.getChildAt(j).findViewById(R.id.rv_reason);
                        BackgroundTwinkleHelper.backgroundTwinkling(this, reasonView.getChildAt(reasonView.getChildCount() - 1));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        // Reached only when every row has an entry and no ELSE entry is blank; the whole
        // submitBeans list is sent together with emptyNo.
        getPresenter().submitReason(emptyNo, submitBeans);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private CheckEmptyUnfinishedSubmitBean findSubmitBean(String invNo) {
        for (CheckEmptyUnfinishedSubmitBean submitBean : submitBeans) {
            // invNo must not be null, since equals is called on it.
            if (invNo.equals(submitBean.getInvNo())) {
                return submitBean;
            }
        }
        return null;
    }

    @Override
    public void initDatas() {
        emptyNo = getIntent().getStringExtra("emptyNo");
        // The list request depends on the "emptyNo" extra; the echo arguments record the account
        // and that same number.
        getPresenter().requestUnfinishedList(emptyNo);
        getEchoManageUtils().putEchoArgument("系统号", UserPreferences.getUser_account());
        getEchoManageUtils().putEchoArgument("空看单号", emptyNo);
    }

    @Override
    public void showUnfinishedList(List<CheckEmptyUnfinishedItemBean> list) {
        // Records the inventory numbers comma-joined, e.g. rows A1 and B2 give "A1,B2".
        getEchoManageUtils().putEchoArgument("房源编号", joinInvNos(list));
        // The row count fills %1$d, e.g. three unfinished houses put 3 into the tip.
        tipView.setText(String.format("有 %1$d 间房源尚未空看，请先反馈未空看原因再结束空看", list.size()));
        // A new outer adapter replaces any earlier one each time a list arrives. Entries already
        // in submitBeans carry over.
        adapter = new BaseQuickAdapter<CheckEmptyUnfinishedItemBean, BaseViewHolder>(R.layout.recycle_item_check_empty_unfinished, list) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyUnfinishedItemBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, CheckEmptyUnfinishedItemBean item) {
                helper.setText(R.id.tv_house_name, item.getCompleteAddress())
                        .setText(R.id.tv_house_invno, item.getRoomInfo())
                        .setText(R.id.tv_house_price, "¥" + item.getPrice());
                Glide.with(getContext()).load(item.getFirstPic()).into((ImageView) helper.getView(R.id.iv_house_pic));

                // This local recyclerView is the row's inner reason list and shadows the activity
                // field of the same name.
                RecyclerView recyclerView = helper.getView(R.id.rv_reason);
                LinearLayoutManager lm = new LinearLayoutManager(getContext());
                lm.setOrientation(RecyclerView.VERTICAL);//设置为垂直布局，这也是默认的
                recyclerView.setLayoutManager(lm);
                // Rows are recycled and rebound, so the divider is added only when none exists;
                // otherwise each rebind would stack another decoration.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new VerticalItemDecoration(DensityUtils.dip2px(getContext(), 1f)));
                }
                // A fresh reason adapter is built on every bind. It captures this row's item, so
                // selection and saving are keyed by that row's invNo.
                recyclerView.setAdapter(createReasonAdapter(item));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private String joinInvNos(List<CheckEmptyUnfinishedItemBean> list) {
        if (list == null) return "";
        List<String> invNos = new ArrayList<>();
        for (CheckEmptyUnfinishedItemBean item : list) {
            invNos.add(item.getInvNo());
        }
        return TextUtils.join(",", invNos);
    }

    private RecyclerView.Adapter createReasonAdapter(CheckEmptyUnfinishedItemBean unfinishedItem) {
        return new BaseQuickAdapter<CheckEmptyReasonItemBean, BaseViewHolder>(R.layout.recycle_item_check_empty_forgive_reason_for_black, unfinishedItem.getReasonList()) {

            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyReasonItemBean item) {
                bindReason(helper, item);
            }

            protected void bindReason(BaseViewHolder helper, CheckEmptyReasonItemBean item) {
                // Selection is read from submitBeans rather than stored on the reason bean. The
                // text box is visible only on the ELSE reason, and only while ELSE is the row's
                // selected reason.
                helper.setText(R.id.tv_reason, item.getReason())
                        .setImageResource(R.id.iv_select, isReasonSelected(unfinishedItem, item) ? R.drawable.ic_check_empty_reason_select_for_black : R.drawable.ic_check_empty_reason_normal_for_black)
                        .setGone(R.id.et_reason, !("ELSE".equals(item.getReasonNo()) && isReasonSelected(unfinishedItem, item)));
                helper.itemView.setSelected(isReasonSelected(unfinishedItem, item));
                helper.findView(R.id.tv_reason).setSelected(isReasonSelected(unfinishedItem, item));
                // Typing saves the trimmed text under reason ELSE, creating or updating the row's
                // entry. For example, "  lock  " is stored as "lock", and whitespace-only input
                // becomes empty, which submit treats as blank.
                if ("ELSE".equals(item.getReasonNo())) {
                    ((EditText) helper.getView(R.id.et_reason)).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            String newstr = s.toString().trim();
                            saveReason(unfinishedItem, item, newstr);
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                    });
                }
                helper.itemView.setOnClickListener(view -> onReasonClick(unfinishedItem, item, view));
            }

            private void onReasonClick(CheckEmptyUnfinishedItemBean unfinishedItem, CheckEmptyReasonItemBean item, View view) {
                VdsAgent.lambdaOnClick(view);
                // A click stores the reason with null content, which clears any text typed
                // earlier. notifyDataSetChanged then rebinds every reason so the icons and the
                // ELSE box follow the new choice.
                saveReason(unfinishedItem, item, null);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
    }

    private void saveReason(CheckEmptyUnfinishedItemBean unfinishedItem, CheckEmptyReasonItemBean item, String content) {
        // Switching reasons on a row rewrites its existing entry; a new entry is appended only for
        // a row seen for the first time.
        for (CheckEmptyUnfinishedSubmitBean submitBean : submitBeans) {
            if (unfinishedItem.getInvNo().equals(submitBean.getInvNo())) {
                submitBean.setReasonNo(item.getReasonNo()).setContent(content);
                return;
            }
        }
        submitBeans.add(new CheckEmptyUnfinishedSubmitBean().setInvNo(unfinishedItem.getInvNo())
                .setReasonNo(item.getReasonNo()).setContent(content));
    }

    private boolean isReasonSelected(CheckEmptyUnfinishedItemBean unfinishedItem, CheckEmptyReasonItemBean item) {
        for (CheckEmptyUnfinishedSubmitBean submitBean : submitBeans) {
            if (unfinishedItem.getInvNo().equals(submitBean.getInvNo())) {
                // The first entry with this row's invNo decides the result: true only when its
                // reasonNo equals this reason's. A row with no entry selects nothing.
                return submitBean.getReasonNo().equals(item.getReasonNo());
            }
        }
        return false;
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK tells the launching screen the reasons were accepted before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_empty_unfinished;
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(22, "", "未空看原因");
    }

    @Override
    public String getTrackEventName() {
        return "";
    }
}
