/*
 * Shows a security device's header (icon, name, low-battery state) above a paged list of its event
 * log, and leaves all loading to SecurityDetailPresenterImpl. initData9 sets up the title bar,
 * binds the views and wires the listeners, and initView asks the presenter for data. The presenter
 * then calls back into setters such as setAdapter, setLoadingStatus and showEmpty. Scrolling to
 * the end triggers getNetData(true) through LoadMoreHelper, and the help icon opens the device
 * explanation. The delete button asks for confirmation before it calls deleteLog, and a
 * SecurityDevice event received over EventBus refreshes only the header.
 */
package com.zaldevex.zsmart.workstation.security.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.unifiedziroom.UnifiedZaldevexDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;
import com.zaldevex.zsmart.workstation.common.view.recyclerview.loadmore.LoadMoreHelper;
import com.zaldevex.zsmart.workstation.security.SecurityDevice;

import org.greenrobot.eventbus.Subscribe;

/**
 * Detail screen of a security device with its event log.
 */
public class ZsworkSecurityDetailActivity extends ZsworkPresenterBaseActivity
        implements SecurityDetailContract.SecurityDetailView {

    private PictureView iconView;
    private TextView nameView;
    private TextView stateView;
    private TextView hintView;
    private ImageView helpButton;

    private RecyclerView recyclerView;
    /**
     * Created in setupListeners; setLoadingStatus calls into it, so it must exist before the
     * presenter reports the first page.
     */
    private LoadMoreHelper loadMoreHelper;

    private View deleteButton;

    private View emptyView;

    @Override
    protected SecurityDetailContract.SecurityDetailPresenter createPresenter() {
        return new SecurityDetailPresenterImpl(this);
    }

    @Override
    public void setPresenter(SecurityDetailContract.SecurityDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports inactive once the activity is finishing, so presenter callbacks that arrive
        // afterwards are ignored.
        return !isFinishing();
    }

    @Override
    protected void initView() {
        // getData calls back into setAdapter, so recyclerView must already have been bound by
        // bindViews.
        if (presenter != null){
            ((SecurityDetailContract.SecurityDetailPresenter) presenter).getData();
        }
    }

    @Subscribe
    public void refresh(SecurityDevice device) {
        if (presenter != null) {
            ((SecurityDetailContract.SecurityDetailPresenter) presenter).getTitleData();
        }
    }

    @Override
    protected void initData9() {
        setTitleText("安防");

        // Both right-hand icons are hidden, yet the add icon still gets a click listener below.
        titleBar.showRightIc(false, R.drawable.shape_security_log);
        titleBar.setBottomLineVisible(false);
        titleBar.showRightAddIc(false, R.drawable.ic_zu_security_add);
        titleBar.setOnRightButtonAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer service page through a route string.
                ActivityRouter.open(activity,"zaldevexCustomer://zrCustomerServiceModule/homeView?channelID=204");
            }
        });

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        iconView = findViewById(R.id.img);
        nameView = findViewById(R.id.tv_name);
        stateView = findViewById(R.id.tv_state);
        hintView = findViewById(R.id.tv_hint);
        helpButton = findViewById(R.id.icon_help);
        recyclerView = findViewById(R.id.rv_recycle);
        deleteButton = findViewById(R.id.btn_delete);
        emptyView = findViewById(R.id.empty_rl);
    }

    private void setupListeners() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        // Asks the presenter for the next page; the presenter reports back through
        // setLoadingStatus whether any more pages exist.
        loadMoreHelper = new LoadMoreHelper(recyclerView, new LoadMoreHelper.OnLoadMoreListener2() {
            @Override
            public void onLoadMore(int totalItemCount) {
                if (presenter != null) {
                    ((SecurityDetailContract.SecurityDetailPresenter) presenter).getNetData(true);
                }
            }
        });

        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right-hand "delete" button calls deleteLog; the left-hand "cancel"
                // handler has an empty body.
                UnifiedZaldevexDialog.newBuilder(activity)
                        .setButtonText("取消", "删除")
                        .setContent("是否删除所有安防日志")
                        .setOnConfirmClickListener(new UnifiedZaldevexDialog.OnConfirmClickListener() {
                            @Override
                            public void onRightClick(View view) {
                                if (presenter != null) {
                                    ((SecurityDetailContract.SecurityDetailPresenter) presenter).deleteLog();
                                }
                            }

                            @Override
                            public void onLeftClick(View view) {

                            }
                        }).build().show();
            }
        });

        helpButton.setOnClickListener(v -> onQuesClick(v));
    }

    private void onQuesClick(View view) {
        ((SecurityDetailContract.SecurityDetailPresenter) presenter).quesClick();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoadingStatus(boolean hasMoreData) {
        // Passing false tells the helper that no further pages remain.
        loadMoreHelper.setLoadingStatus(hasMoreData);
    }

    @Override
    public void setIcon(String iconUrl) {
        iconView.setImageUri(iconUrl).display();
    }

    @Override
    public void setName(String name) {
        nameView.setText(name);
    }

    @Override
    public void setState(String state) {
        stateView.setText(state);
    }

    @Override
    public Intent getExtraData() {
        // The presenter reads the "devUuid" extra from this Intent.
        return getIntent();
    }

    @Override
    public void setStateVisible(boolean visible) {
        stateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title, String sourceName) {
        // The title argument is ignored: the bar shows sourceName, which the presenter fills with
        // the device name, and the value is also kept in the inherited sourceName field.
        this.sourceName = sourceName;
        setTitleText(sourceName);
    }

    @Override
    public void showEmpty(boolean empty) {
        // The empty state shows only the empty view; a non-empty state hides it and shows both the
        // hint and the list.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        hintView.setVisibility(empty ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAllowDel(int allowDel) {
        // Stores the server's allowDel value in the inherited pageMode field.
        this.pageMode = allowDel;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true lets the base class register for EventBus, which the refresh handler
        // depends on.
        return true;
    }

    @Override
    public void bindViewData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zswork_security_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
