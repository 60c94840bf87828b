/*
 * Drives the exam home screen. isExaming asks the gateway whether the current user is in an exam
 * and reports either the result or a failure to the view. getExamColumnPage loads the page_vr
 * column config through getService and getResponse, then starts two more requests: one for the
 * banner and one for the first subject's article list. Each result goes to the HomeContract.View2
 * through a refresh method, with an empty-variant call when the data is missing. A separate get
 * helper fetches a URL on a background thread and hands the body text to a FetchCallback.
 */
package com.gallera.exam.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.exam.api.ExamApi;
import com.gallera.exam.bean.ExamColumnPageBean;
import com.gallera.exam.bean.ExamingBean;
import com.gallera.exam.bean.HomeBannerBean;
import com.gallera.exam.bean.HomeSubjectArticleListBean;
import com.gallera.exam.util.ListUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class ExamMainPresenter extends BasePresenter2<HomeContract.View2> implements HomeContract.Presenter {
    public ExamMainPresenter(HomeContract.View2 view) {
        super(view);
    }

    @Override
    public void isExaming() {
        //判断是否在考试
        //获取用户id

        JSONObject object = new JSONObject();
        // The status lookup is keyed only by the logged-in account, read when the call is made.
        object.put("userCode", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/examinee/status", object, new ToastCallback<ExamingBean>(new ResponseParser2<>(ExamingBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ExamingBean examingBean) {
                super.onSuccess(code, examingBean);
                //成功回调
                if (examingBean != null)
                    ExamMainPresenter.this.mView.refreshExamming(examingBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                //失败处理
                ExamMainPresenter.this.mView.refreshExammingFail();
            }
        });
    }

    @Override
    public void getExamColumnPage() {
        JSONObject params = new JSONObject();
        // page_vr selects which column page config the server returns; the later banner and
        // subject requests both depend on its reply.
        params.put("pagePath", "page_vr");
        getResponse(getService(ExamApi.class).getExamColumnPageDetail(params), new ApiResultCallback<ExamColumnPageBean>() {
            @Override
            public void onNext(ExamColumnPageBean bean) {

                // A null bean stops the chain here: no banner, subject or course-name update
                // reaches the view.
                if (bean != null) {
                    //获取banner
                    loadBanner(bean.getBannerColumnId());
                    //获取考试列表
                    List<ExamColumnPageBean.ColumnSubjectListDTO> list = bean.getColumnSubjectList();
                    if (!ListUtil.isEmpty(list)) {
                        //获取第一项数据
                        ExamColumnPageBean.ColumnSubjectListDTO dto = list.get(0);
                        int columnId = dto.getColumnId();
                        int subjectId = dto.getSubjectId();
                        String name = dto.getName();
                        //获取新的专栏信息
                        loadSubjectList(columnId, subjectId);
                        ExamMainPresenter.this.mView.refreshCourseName(name);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }


    /**
     * 获取banner
     *
     * @param columnId
     */
    private void loadBanner(int columnId) {
        JSONObject params = new JSONObject();
        params.put("columnId", columnId);
        getResponse(getService(ExamApi.class).getHomeBanner(params), new ApiResultCallback<List<HomeBannerBean>>() {
            @Override
            public void onNext(List<HomeBannerBean> bean) {
                if (!ListUtil.isEmpty(bean)) {
                    ExamMainPresenter.this.mView.refreshHomeBanner(bean);
                } else {
                    ExamMainPresenter.this.mView.refreshHomeBannerEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * 获取专栏下的科目
     *
     * @param columnId
     * @param subjectId
     */
    private void loadSubjectList(int columnId, int subjectId) {
        JSONObject params = new JSONObject();
        params.put("columnId", columnId);
        params.put("subjectId", subjectId);
        getResponse(getService(ExamApi.class).getHomeSubjectList(params), new ApiResultCallback<HomeSubjectArticleListBean>() {
            @Override
            public void onNext(HomeSubjectArticleListBean bean) {
                if (bean != null) {
                    ExamMainPresenter.this.mView.refreshHomeSubject(bean);
                } else {
                    ExamMainPresenter.this.mView.refreshHomeSubjectEmpty();
                }
            }

        }, true);
    }

    /**
     * Receives the result of get. Both methods are called on the background thread, so
     * implementations must switch to the main thread before touching views.
     */
    public interface FetchCallback {
        void onSuccess(String content);

        void onError();
    }

    /**
     * Fetches the body of a URL as text off the main thread, sending the logged-in account as an
     * empCode header. A null callback is allowed; the fetch still runs and the result is dropped.
     */
    public void get(final String url, final FetchCallback callback) {
        // AsyncTask.execute runs the Runnable on a background pool thread, so both callbacks fire
        // off the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                URL url1;
                BufferedReader reader = null;
                try {
                    url1 = new URL(url);
                    URLConnection conn = url1.openConnection();
                    // Connect and read each time out after 15 seconds; a timeout surfaces as an
                    // IOException and ends in onError.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("empCode", UserPreferences.getUser_account());  // 给服务器传递一个请求头
                    // 建立一个到要访问资源的实际的连接
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    if (is == null) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    // The reader uses the platform default charset, so the body is decoded with
                    // it.
                    reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    StringBuilder result = new StringBuilder();
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so a body with lines "a" and "b" comes
                        // back as "ab".
                        result.append(line);
                    }
                    if (callback != null) {
                        callback.onSuccess(result.toString());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError();
                    }
                } finally {
                    // The reader exists only once the stream was obtained, so a failure before
                    // that has nothing to close here.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
