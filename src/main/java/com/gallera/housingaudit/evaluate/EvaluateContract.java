/*
 * Declares the three roles of the house evaluation screen as nested interfaces: a presenter that
 * the view drives, a view the presenter renders into, and a model that performs the requests.
 * Every method returns void, so results come back asynchronously. The model reports through the
 * single EvaluateModelListener it holds, and each of its fetch, submit and save methods has its
 * own callback there. Something outside these interfaces has to wire the model listener and pass
 * the results on to the view's show and set methods.
 */
package com.gallera.housingaudit.evaluate;

import android.content.Context;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.evaluate.bean.AuditSubmitBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;

public class EvaluateContract {
    interface EvaluatePresenter extends BasePresenter2<EvaluateView> {
        void initData();

        void injectData(int type, int id, String invSource, String houseId);

        /**
         * 获取视频
         */
        void getEvaluateVideo(final String videoUrl);

        void save(boolean autoSave, String videoUrl, String alivcPlaytimes, long timeConsuming);

        void submit(int submitStatus, String videoUrl, String alivcPlaytimes, long timeConsuming, boolean isSmartVideo, String remark);
    }

    interface EvaluateView extends BaseView<EvaluatePresenter> {
        void showDataAllOrRectify(HouseEvaInfoBean info);

        void showDataUpload(HouseEvaInfoBean info);

        void setEvaluateVideo(EvaluateVideo video);

        void showSaveResult(boolean success);

        void showSubmitResult(int submitStatus, AuditSubmitBean data);

        void showBottom(boolean show);
    }

    interface EvaluateModel {

        /**
         * Holds one listener. As EvaluateModelImpl shows, a later call replaces the earlier one.
         */
        void setListener(EvaluateModelListener listener);

        /**
         * 房源评估，初始化，新增评估、修改评估
         */
        void getEvaluateAll(Context context, String keeperCode, String houseCode);

        /**
         * 房源评估 已有评估-初始化
         */
        void getEvaluateUpload(Context context, int id);

        void getEvaluateVideo(Context context, String invCode, String ssoId);

        /**
         * alivcPlaytimes is JSON object text. The implementation uses it as the base of the
         * request body.
         */
        void submitEvaluateAll(Context context, String roomCode, String houseCode, String keeperCode, String videoUrl, String alivcPlaytimes, long time, boolean isSmartVideo, String remark);

        void submitEvaluateRectify(Context context, int id, String videoUrl, String alivcPlaytimes, long time, boolean isSmartVideo, String remark);

        void submitEvaluateUpload(Context context, int type, int id, String videoUrl, String alivcPlaytimes, long time, boolean isSmartVideo, String remark);

        void saveEvaluate(boolean autoSave, Context context, int id, String videoUrl, String alivcPlaytimes, long time);

        void getEvaluateRectify(Context context, int id);

        /**
         * In the implementation this only passes the context to HttpUtil.cancel, and no listener
         * callback follows.
         */
        void destrory(Context context);

        interface EvaluateModelListener {
            void onGetEvaluateAll(HouseEvaInfoBean data);

            void onGetEvaluateUpload(HouseEvaInfoBean data);

            void onGetEvaluateRectify(HouseEvaInfoBean data);

            void onGetEvaluateVideo(EvaluateVideo data);

            void onSubmitEvaluateAll(AuditSubmitBean data);

            void onSubmitEvaluateRectify(AuditSubmitBean data);

            void onSubmitEvaluateUpload(AuditSubmitBean data);

            /**
             * Receives only the autoSave flag that was given to saveEvaluate, not the response
             * body.
             */
            void onSaveEvaluate(boolean autoSave);

        }
    }
}
