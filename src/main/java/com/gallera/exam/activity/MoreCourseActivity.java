/*
 * Lists the articles carried in a HomeSubjectArticleListBean intent extra and opens the tapped one
 * in a routed web page, with the user's token and account added to its URL. initDatas attaches the
 * adapter and the click listener first. It fills the adapter only when the bean and its article
 * list are present.
 */
package com.gallera.exam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.MoreCourseAdapter;
import com.gallera.exam.bean.HomeSubjectArticleListBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class MoreCourseActivity extends GodActivity<Object> implements ExamStatusView {
    /**
     * MoreCourseActivity_ViewBinding fills this field; initDatas uses it without a null check.
     */
    @BindView(R2.id.rv_cource)
    RecyclerView mRvCource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_course;
    }


    @Override
    public void initDatas() {
        super.initDatas();
        HomeSubjectArticleListBean homeCourseBean =
                (HomeSubjectArticleListBean) getIntent().getSerializableExtra("bean");
        MoreCourseAdapter moreCourseAdapter = new MoreCourseAdapter();
        mRvCource.setAdapter(moreCourseAdapter);
        moreCourseAdapter.setOnItemClickListener(
                (adapter, view, position) -> onCourseItemClick(moreCourseAdapter, adapter, view, position));
        // A missing bean or an empty list leaves the adapter with no data, so the list shows no
        // rows.
        if (homeCourseBean != null) {
            List<HomeSubjectArticleListBean.ArticleListDTO> courseList = homeCourseBean.getArticleList();
            if (!ListUtil.isEmpty(courseList)) {
                moreCourseAdapter.setNewInstance(courseList);
            }
        }
    }

    private void onCourseItemClick(MoreCourseAdapter moreCourseAdapter, BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list.
        HomeSubjectArticleListBean.ArticleListDTO bean = moreCourseAdapter.getData().get(position);
        if (bean != null) {
            // The token and user code are appended with "&" when the article url already has a
            // query string, else as a new one starting with "?".
            String url = bean.getUrl() + (bean.getUrl() != null && bean.getUrl().contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken()
                    + "&userCode=" + UserPreferences.getUser_account();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // Opens the routed web page with a fixed title.
            bundle.putString("titleString", "文章详情");
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }
}
