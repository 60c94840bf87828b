/*
 * Declares the contract for the soundtrack picker: the view gets the fetched list and a save
 * confirmation, and the presenter fetches that list and saves the chosen track.
 */
package com.gallera.housingaudit.evaluate.wisdom.choose_audit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

import java.util.List;

public class ChooseAudioContract {

    interface View2 extends MvpView {

        /**
         * 获取智能视频的配乐列表
         */
        void refreshAuditList(List<SmartVideoBgmBean> audioList);

        void refreshSaveAudio();

    }


    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {


        void getAuditList(String params);

        /**
         * audioId is sent to the server as acousticsId, and setBaseJson must be called first
         * because the request body is built from that string.
         */
        void draftAudio(List<SmartScriptBean> scriptList,long audioId);


        void setBaseJson(String baseParamString);
    }
}
