/*
 * Shows a list of phrases (CommonLanguageBean) from which one can be picked and returned, with
 * modes to edit or delete items, reorder them by dragging, or add new ones. Loading, deleting and
 * saving the order go through ComnStatementPresenter, which reports back through the CommentView
 * callbacks such as freshList, setLoadState, onDeleteComment and the onSaveSort methods.
 * commentList is the one list shared by the adapter, the drag callbacks and every result sent back
 * to the caller. Edit and sort modes are toggled from the two title-bar texts, and
 * freshButtonVisible is re-run after each change to the list or to either mode.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;
import com.zaldevex.ziroomcustomer.im.util.RxLive;
import com.zaldevex.ziroomcustomer.im.util.RxUtil;
import com.zaldevex.ziroomcustomer.im.widget.LoadStateView;
import com.zaldevex.ziroomcustomer.im.widget.decoration.HorizontalItemDecoration;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class IMComnStatementListActivity extends BaseActivity implements CommentView, SimpleItemTouchHelperCallback.ItemTouchAdapter {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.rv_comment)
    RecyclerView mRecyclerView;

    @BindView(R.id.lsv)
    LoadStateView mLoadStateView;

    @BindView(R.id.add_container)
    View mAddContainer;
    @BindView(R.id.bt_add)
    View mAddBt;

    private Unbinder unbinder;
    private ComnStatementPresenter presenter;

    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by an
     * adapter notify call for the rows to update.
     */
    private ArrayList<CommonLanguageBean> commentList = new ArrayList<>();
    /**
     * Snapshot of commentList taken when sort mode starts; it is passed to saveSort next to the
     * reordered list.
     */
    private ArrayList<CommonLanguageBean> sortBackupList = new ArrayList<>();
    private ComnStatementListAdapter adapter;

    private ItemTouchHelper.Callback touchCallback;
    private ItemTouchHelper itemTouchHelper;

    private boolean isEditing = false;
    private boolean isSorting = false;
    /**
     * Row index recorded by deleteItem before the presenter call, so that onDeleteComment can tell
     * the adapter which row to remove; -1 means no delete was requested.
     */
    private int deletePosition = -1;

    private ComnStateParamsInfo params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_statement_list);
        unbinder = ButterKnife.bind(this);
        presenter = new ComnStatementPresenter(this);

        initView();

        initRecyclerView();

        initEvent();
    }

    private void initView() {
        mLoadStateView.setBigMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalItemDecoration(this, DensityUtils2.dp2px(20), 0, 1, R.color.color_ECEEEF, 1));

        // The adapter is built before initData runs at the end of this method, so the presenter's
        // callbacks always find an adapter and listeners in place.
        adapter = new ComnStatementListAdapter(this, commentList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener((position, text) -> {
            deleteItem(position, text);
        });
        adapter.setOnClickListener((position, text) -> {
            onItemClick(position, text);
        });

        // Drag moves and swipe dismisses are routed back to onItemMove and onItemDismiss through
        // the ItemTouchAdapter interface this activity implements; the helper is also handed to
        // the adapter.
        touchCallback = new SimpleItemTouchHelperCallback(this);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        adapter.setItemTouchHelper(itemTouchHelper);

        initData();
    }

    private void deleteItem(int position, CommonLanguageBean text) {
        deletePosition = position;
        presenter.deleteComnStatement(text);
    }

    private void onItemClick(int position, CommonLanguageBean text) {
        if (isEditing) {
            // While a row is swiped open, a tap is ignored rather than opening the editor.
            if (!adapter.isRightOpened()) {
                setNoEditState();
                IMAddOrEditComnStatementActivity.openEdit(this, text, params);
            }
        } else {
            // Outside edit mode a tap selects the phrase: result code 100 plus the phrase is set
            // and the screen closes.
            setSelectedResult(text);
            finish();
        }
    }

    private void initData() {
        // The same extra is reused later when opening the add and edit screens and when retrying a
        // failed load.
        params = getIntent().getParcelableExtra("ComnStateParamsInfo");
        presenter.getComnStatement(params);
    }

    /**
     * 当item被拖拽的时候
     *
     * @param fromPosition：开始拖拽位置
     * @param toPosition：拖拽结束位置
     * @return
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition keeps the list in step with the drag;
        // for example [A,B,C] moving 0 to 2 becomes [B,C] and then [B,C,A].
        CommonLanguageBean removeText = commentList.remove(fromPosition);
        commentList.add(toPosition, removeText);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 当item被滑动移除的时候
     *
     * @param position：被移除item的position
     */
    @Override
    public void onItemDismiss(int position) {
        // Removes the row locally and notifies the adapter; no presenter call is made here.
        commentList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    private void initEvent() {
        mTitleBar.setOnBackImageClickListener(v -> {
            setResult();
            finish();
        });

        // Entering edit mode hides the sort text and entering sort mode hides the edit text, so
        // both modes cannot be started together from the title bar.
        mTitleBar.setOnRightTextViewListener(v -> {
            if (!isEditing) {
                setEditState();
            } else {
                setNoEditState();
            }
        });
        mTitleBar.setOnRightTextViewListener2(v -> {
            if (!isSorting) {
                setSortState();
            } else {
                // Pressing the sort text a second time saves the order; sort mode ends only when
                // onSaveSortSuccess or onSaveSortNoNeed arrives, so after a failure the screen
                // stays in sort mode.
                presenter.saveSort(commentList, sortBackupList);
            }
        });
        mAddBt.setOnClickListener(v -> {
            // Edit mode is left first so the list is back in its normal state when this screen
            // returns.
            if (isEditing) {
                setNoEditState();
            }
            IMAddOrEditComnStatementActivity.openAdd(this, params);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mLoadStateView.setOnRetryClickListener(new LoadStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.getComnStatement(params);
            }
        });
    }

    private void setNoEditState() {
        isEditing = false;
        adapter.setEdit(false);
        mTitleBar.setRightText("编辑");
        mTitleBar.setRightTextVisible2(View.VISIBLE);
        freshButtonVisible();
    }

    private void setEditState() {
        isEditing = true;
        adapter.setEdit(true);
        mTitleBar.setRightText("完成");
        mTitleBar.setRightTextVisible2(View.GONE);
        freshButtonVisible();
    }

    private void setNoSortState() {
        isSorting = false;
        adapter.setSort(false);
        mTitleBar.setRightText2("排序");
        mTitleBar.setRightTextVisible(View.VISIBLE);
        freshButtonVisible();
    }

    private void setSortState() {
        // A new copy, so later drags on commentList do not alter the snapshot.
        sortBackupList = new ArrayList<>(commentList);
        isSorting = true;
        adapter.setSort(true);
        mTitleBar.setRightText2("完成");
        mTitleBar.setRightTextVisible(View.GONE);
        freshButtonVisible();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 104 updates an existing phrase and 105 appends a new one; both then show
        // the list content and both title-bar texts through setLoadState(0).
        if (requestCode == 104 && resultCode == RESULT_OK) {
            if (data == null) return;
            refreshEdit((CommonLanguageBean) data.getParcelableExtra("CommonLanguageBean"));
            setLoadState(0);
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data == null) return;
            refreshAdd((CommonLanguageBean) data.getParcelableExtra("CommonLanguageBean"));
            setLoadState(0);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void refreshEdit(CommonLanguageBean bean) {
        // Every item whose fid matches takes the new content, so duplicate fids are all updated;
        // the adapter is refreshed only in the completion callback.
        Observable.create(emitter -> {
            for (CommonLanguageBean item : commentList) {
                if (item.getFid().equals(bean.getFid())) {
                    item.setContent(bean.getContent());
                }
            }
            emitter.onComplete();
        })
                .compose(RxUtil.mainAsyn())
                .compose(RxLive.bindLifecycle(this))
                .subscribe(o -> {

                }, throwable -> {

                }, () -> {
                    adapter.notifyDataSetChanged();
                    freshButtonVisible();
                });
    }

    private void refreshAdd(CommonLanguageBean bean) {
        // Appended at the end, then the add button is re-checked because this may bring the count
        // to 15.
        commentList.add(bean);
        adapter.notifyDataSetChanged();
        freshButtonVisible();
    }

    private void freshButtonVisible(){
        // At 15 or more items the add area is hidden regardless of mode; below that it is hidden
        // only while editing or sorting, so with 14 items and no mode active it is shown.
        if (commentList.size() >= 15){
            mAddContainer.setVisibility(View.GONE);
        }else if (isEditing || isSorting){
            mAddContainer.setVisibility(View.GONE);
        }
        else {
            mAddContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * List and params extras are added only when non-null, and the screen is started for a result
     * with request code 103.
     */
    public static void open(Activity activity, ArrayList<CommonLanguageBean> list, ComnStateParamsInfo info) {
        Intent intent = new Intent();
        intent.setClass(activity, IMComnStatementListActivity.class);
        if (list != null){
            intent.putExtra("list", list);
        }
        if (info != null){
            intent.putExtra("ComnStateParamsInfo", info);
        }
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public void onDeleteComment(CommonLanguageBean text) {
        // The adapter removes the row at the recorded position, which is why the empty check below
        // runs after it.
        if (deletePosition != -1) adapter.doDeleteComplete(deletePosition);
        // When the last item is gone, both modes are reset and then both title-bar texts are
        // hidden again, since setNoEditState and setNoSortState each make one of them visible.
        if (commentList.isEmpty()) {
            setLoadState(2);
            setNoEditState();
            setNoSortState();
            mTitleBar.setRightTextVisible(View.GONE);
            mTitleBar.setRightTextVisible2(View.GONE);
        }
        freshButtonVisible();
    }

    @Override
    public void onAddComment(CommonLanguageBean text) {
    }

    @Override
    public void onUpdateComment(CommonLanguageBean text) {
    }

    @Override
    public void setLoadState(int state) {
        // Skips view updates once the activity is closing; state 0 shows content, 1 the error view
        // and 2 the empty view, with the title-bar texts shown only for 0.
        if (isFinishing()) return;
        switch (state) {
            case 0:
                mLoadStateView.dismiss();
                mTitleBar.setRightTextVisible(View.VISIBLE);
                mTitleBar.setRightTextVisible2(View.VISIBLE);
                break;
            case 1:
                mLoadStateView.showErr();
                mTitleBar.setRightTextVisible(View.GONE);
                mTitleBar.setRightTextVisible2(View.GONE);
                break;
            case 2:
                mLoadStateView.showNoData();
                mTitleBar.setRightTextVisible(View.GONE);
                mTitleBar.setRightTextVisible2(View.GONE);
                break;
        }
    }

    @Override
    public void freshList(List<CommonLanguageBean> list) {
        if (isFinishing()) return;
        // A null list leaves commentList empty rather than failing.
        commentList.clear();
        if (list != null){
            commentList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        freshButtonVisible();
    }

    @Override
    public void onSaveSortSuccess() {
        showToast("修改成功");
        dismissProgress();
        setNoSortState();
    }

    @Override
    public void onSaveSortFail() {
        // Sort mode is kept on failure so the new order can be saved again.
        showToast("修改失败");
        dismissProgress();
    }

    @Override
    public void onSaveSortNoNeed() {
        dismissProgress();
        setNoSortState();
    }

    private void setResult(){
        // Used on both back paths: returns the current list and load state with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("list", commentList);
        intent.putExtra("state", mLoadStateView.getState());
        setResult(Activity.RESULT_OK, intent);
    }

    // 选中某条常用语时返回给调用方
    private void setSelectedResult(CommonLanguageBean bean){
        Intent intent = new Intent();
        intent.putExtra("CommonLanguageBean", bean);
        intent.putExtra("list", commentList);
        intent.putExtra("state", mLoadStateView.getState());
        // 100 is a custom result code, distinct from RESULT_OK, which the caller can use to tell a
        // selection apart from a plain back press.
        setResult(100, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the key, so it is in place when the back key
            // closes the activity.
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    public ArrayList testData() {
        ArrayList<CommonLanguageBean> list = new ArrayList<>();
        CommonLanguageBean bean = null;
        for (int i = 0; i<10; i++){
            bean = new CommonLanguageBean();
            bean.setContent("aaa");
            list.add(bean);
        }
        return list;
    }
}
