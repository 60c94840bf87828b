/*
 * Receives network request records from DataRecordUtils once registered as a listener, corrects
 * each record's response end time using what NetWorkEventListener captured, and forwards it to the
 * task manager under the "network" event name. Records whose URL passes UrlFilterUtil.isNeedFilter
 * are saved with saveEvent on an IO thread, and all others go through saveInfo and trackEvent on
 * the calling thread. startWork and stop pair up to add and later remove the listener.
 */
package com.zaldevex.ziroombi.okhttp3;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroombi.Logger;
import com.zaldevex.ziroombi.ZaldevexBI;
import com.zaldevex.ziroombi.base.BaseBean;
import com.zaldevex.ziroombi.base.BaseTask;

public class NetWorkTask extends BaseTask implements DataRecordUtils.NetDataListner{

    @Override
    public void startWork() {
        Logger.i("network task start");
        // Registers this task so DataRecordUtils can deliver records to dataUpdate; stop removes
        // the same registration.
        DataRecordUtils.addListener(this);
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void stop() {
        DataRecordUtils.removeListener(this);
    }

    @Override
    public void saveInfo(BaseBean dataBean) {
        ZaldevexBI.getInstance().getmTaskManager().trackEvent("network",dataBean);
    }

    /**
     * 数据更新
     *
     * @param okHttpData
     */
    @Override
    public void dataUpdate(final NetBean okHttpData) {
        // Runs before the branch so both the saveEvent path and the trackEvent path get the
        // corrected end time.
        fixResponseEndTime(okHttpData);
        if(okHttpData != null && UrlFilterUtil.isNeedFilter(okHttpData.getUrl())){
            ThreadPoolUtils.getInstance().executeIO(new Runnable() {
                @Override
                public void run() {
                    ZaldevexBI.getInstance().getmTaskManager().saveEvent("network",okHttpData);
                }
            });
           return;
        }
        saveInfo(okHttpData);
    }

    /**
     * 用事件监听中记录的响应结束时间修正netBean，未记录时取当前时间
     * @param netBean
     */
    private void fixResponseEndTime(NetBean netBean){
        NetBean tempNetBean = NetWorkEventListener.getInstance().removeNetBean(netBean.getUrl()+netBean.getRequestId());
        if(tempNetBean != null && netBean != null){
            long resTime = tempNetBean.getResponseEndTimeMillis();
            // -1 marks an end time that was never recorded, so the current time is used instead.
            if(resTime == -1){
                netBean.setResponseEndTimeMillis(System.currentTimeMillis());
            }else{
                netBean.setResponseEndTimeMillis(resTime);
            }
        }
        if(netBean != null){
            // Covers records that had no listener entry, so no record is passed on with -1 as its
            // end time.
            if(netBean.getResponseEndTimeMillis() == -1){
                netBean.setResponseEndTimeMillis(System.currentTimeMillis());
            }
        }
    }
}
