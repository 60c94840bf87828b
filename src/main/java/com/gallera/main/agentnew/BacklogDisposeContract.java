/*
 * Declares the view and presenter pair for handling one pending task. The presenter sends the init
 * and save requests, and the view gets one callback for each request that succeeds.
 */
package com.gallera.main.agentnew;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;

public class BacklogDisposeContract {
    /**
     * The screen implements this interface. The presenter shown here calls these methods only from
     * a successful response, never on error.
     */
    interface BacklogDisposeView extends MvpView {
        /**
         * 待办处理初始化V1接口-请求成功-回调事件
         * @param ZraBacklogDisposeInitV1Bean 待办处理初始化信息
         */
        void getbacklogDisposeInitV1DataSuccess(ZraBacklogDisposeInitV1Bean ZraBacklogDisposeInitV1Bean);

        /**
         * 待办处理保存结果V2接口-请求成功-回调事件
         */
        void getSaveBusinessHandleResultV1DataSuccess();
    }

    /**
     * Both methods start an asynchronous request and return at once. Their results arrive through
     * the matching view callback.
     */
    interface BacklogDisposePresenter extends Presenter {
        /**
         * 待办处理初始化V1接口
         * @param businessFid 业务fid
         * @param buttonType 按钮业务类型
         * @param projectFid 项目的根id
         */
        void getbacklogDisposeInitV1Data(String businessFid, long buttonType, String projectFid);

        /**
         * 待办处理保存结果V2接口
         * @param ZraSaveBusinessHandleResultV2 请求参数
         */
        void getSaveBusinessHandleResultV1Data(ZraSaveBusinessHandleResultV2 ZraSaveBusinessHandleResultV2);
    }
}
