/*
 * Background job that refreshUIBody starts when the first proof is an .mp4 file. It builds a
 * thumbnail for that proof's URL and packs it, with the target grid and the flag, into a
 * ProofThumbHolder. It then posts the holder to the activity's uiHandler, which adds the video
 * tile on the main thread.
 */
package com.zaldevex.android.manager.quality;

import android.graphics.Bitmap;
import android.os.Message;

import com.zaldevex.android.manager.bean.ReformProof;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.takerecord.VideoUtils;
import com.gallera.commonlib.ui.FlowLayout;

import java.util.List;

class MonitorCertificateActivity$10 implements Runnable {
    final MonitorCertificateActivity activity;
    final List list;
    final String flag;
    final FlowLayout layout;

    MonitorCertificateActivity$10(MonitorCertificateActivity activity, List list, String flag, FlowLayout flowLayout) {
        this.activity = activity;
        this.list = list;
        this.flag = flag;
        this.layout = flowLayout;
    }

    @Override
    public void run() {
        // The loading dialog opened here is dismissed by uiHandler when the message arrives.
        LoadingDialogFragment.showDialog(this.activity);
        // Only list element 0 is read, so a list holding several videos still yields a single
        // tile. The thumbnail is requested at 800 by 800.
        Bitmap bitmap = VideoUtils.createVideoThumbnail(this.activity, ((ReformProof.Data.Proof) this.list.get(0)).url, 800, 800);
        MonitorCertificateActivity.ProofThumbHolder holder = this.activity.new ProofThumbHolder();
        holder.thumbnail = bitmap;
        holder.tag = this.flag;
        holder.gridLayout = this.layout;
        holder.url = ((ReformProof.Data.Proof) this.list.get(0)).url;
        holder.isQuali = ((ReformProof.Data.Proof) this.list.get(0)).isQuali;
        // Message.obtain takes a message from the shared pool. Only obj is set, so handleMessage
        // reads everything it needs from the holder.
        Message msg = Message.obtain();
        msg.obj = holder;
        this.activity.uiHandler.sendMessage(msg);
    }
}
