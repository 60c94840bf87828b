/*
 * Shows the handling result for one problem action: initDatas reads title, orderNo and actionId
 * from the intent, shows the title and asks the presenter for the result. updateView then fills in
 * the description and a read-only three-column grid with an optional video first and the pictures
 * after it.
 */
package com.zaldevex.housekeeperstock.housecheck;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.adapter.UploadPicAdapter;
import com.zaldevex.housekeeperstock.housecheck.model.ActionDetailsBean;
import com.zaldevex.housekeeperstock.housecheck.model.PicBean;
import com.zaldevex.housekeeperstock.housecheck.model.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：问题处理结果
 */
public class CheckHouseProblemResultActivity extends GodActivity<ActionDetailContract.ActionDetailPresenter>
        implements ActionDetailContract.ActionDetailView {

    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 描述
     */
    private TextView contentView;
    /**
     * 图片视频
     */
    private RecyclerView picRecyclerView;


    @Override
    public ActionDetailContract.ActionDetailPresenter getPresenter() {
        // When mPresenter is null, each call builds a new ActionDetailPresenterImpl bound to this
        // activity.
        return mPresenter == null ? new ActionDetailPresenterImpl(this) : mPresenter;
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        picRecyclerView = findViewById(R.id.recycler_view);
        // Three columns, so the video plus two pictures fill one row.
        picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initDatas() {
        String title = getIntent().getStringExtra("title");
        String orderNo = getIntent().getStringExtra("orderNo");
        // actionId falls back to 0 when the extra is absent.
        int actionId = getIntent().getIntExtra("actionId", 0);
        titleView.setText(title);
        // The result arrives later through updateView; until then only the title is shown.
        getPresenter().requestResult(orderNo, actionId);
    }

    /**
     * 更新视图
     */
    @Override
    public void updateView(ActionDetailsBean bean) {
        // A null bean leaves the screen with only the title, so the description and grid stay
        // empty.
        if (bean == null) {
            return;
        }
        contentView.setText(bean.getText());

        // picList is used only to decide whether any media exists; the adapter is built from the
        // bean's data, not from this list.
        List<Object> picList = new ArrayList<>();
        // 添加视频
        if (!TextUtils.isEmpty(bean.getThumbnail())
                && !TextUtils.isEmpty(bean.getVideoUrl())) {
            picList.add(new VideoBean(false, bean.getThumbnail(), bean.getVideoUrl()));
        }
        // 添加图片
        if (bean.getPics() != null) {
            for (String pic : bean.getPics()) {
                picList.add(new PicBean(false, pic));
            }
        }

        // No grid adapter is set when there is neither a video nor any picture.
        if (picList.size() > 0) {
            // The adapter receives bean.getPics() directly, with 9 as its second argument.
            UploadPicAdapter uploadPicAdapter = new UploadPicAdapter(bean.getPics(), 9, this);
            if (!TextUtils.isEmpty(bean.getThumbnail())
                    && !TextUtils.isEmpty(bean.getVideoUrl())) {
                // The video goes in at index 0, so with a video and two pictures the order is
                // video, picture, picture.
                uploadPicAdapter.addData(0, new VideoBean(false, bean.getThumbnail(), bean.getVideoUrl()));
            }
            // Editing is turned off because this screen only displays a finished result.
            uploadPicAdapter.setCanEdit(false);
            picRecyclerView.setAdapter(uploadPicAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house_problem_result;
    }
}
