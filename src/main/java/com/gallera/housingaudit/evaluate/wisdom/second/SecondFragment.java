/*
 * Shows the video modules of one step and lets the user reorder, delete, restore, refresh, preview
 * and record them. It also tells the host HomeActivity whether every live module has a recorded
 * file. initViews creates the progress dialog and the speech synthesizer. initDatas then hands the
 * base parameters, field list and voice id to SecondPresenter, binds the adapter to the
 * presenter's list and requests the data. A record tap first synthesizes the module's text to
 * audio, and RecordVideoActivity opens only when that synthesis completes without error. The
 * presenter owns the list and changes it in place, so the adapter sees the presenter's updates.
 */
package com.gallera.housingaudit.evaluate.wisdom.second;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.debug.log.util.DebugLog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.ChooseBgmAdapter;
import com.gallera.housingaudit.datetime.FileUtils2;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.gallera.housingaudit.evaluate.recordvideo.PlaybackActivity;
import com.gallera.housingaudit.evaluate.recordvideo.RecordVideoActivity;
import com.gallera.housingaudit.evaluate.wisdom.HomeActivity;
import com.jaltero.baselibrary.dialog.ProgressDialog2;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class SecondFragment extends GodFragment<SecondPresenter> implements SecondContract.View {
    private ItemTouchHelper itemTouchHelper;
    /**
     * Recomputed on every getMovementFlags call; these fields only carry the value from that
     * assignment into makeMovementFlags.
     */
    private int dragFlags;
    private int swipeFlags;
    /**
     * Created in initRecyclerView; getDateNetOk, refreshVideoContentOk and setVideoInfoAfterShot
     * notify it, so they assume initDatas has already run.
     */
    SecondAdapter1 adapter;
    private RecyclerView recyclerView;
    /**
     * ---------------获取模块文案和视频------->
     */
    private List<SmartScriptBean> fieldList;
    /**
     * Shared by the record action and the synthesis listener: it is shown at 0 before synthesis
     * and advanced by the buffer progress callback.
     */
    private ProgressDialog2 progressDialog;
    /**
     * Created once in initViews; onItemAction changes voice_name on each record tap, while the
     * other parameters stay as configSynthesizer left them.
     */
    private SpeechSynthesizer synthesizer;
    /**
     * 音色id
     */
    private long acousticsId = 2;
    /**
     * 引擎类型
     */
    private String engineType = "cloud";
    //缓存
    private Vector<byte[]> audioBuffers = new Vector<>();
    public volatile long elapsedMs = 0;

    /**
     * The arguments bundle stays empty; the field list and voice id arrive through setFieldList
     * and setAcousticsId instead.
     */
    public static SecondFragment newInstance() {
        Bundle args = new Bundle();
        SecondFragment fragment = new SecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSynthesizer() {

        // 创建合成对象。
        synthesizer = SpeechSynthesizer.createSynthesizer(getContext(), initListener);
        // initListener only shows a toast for a nonzero code, and configuration runs straight
        // after creation without waiting for it.
        configSynthesizer();
    }
    private void configSynthesizer(){
        // 清空参数
        synthesizer.setParameter("params", null);
        // engineType starts as cloud and nothing in this class reassigns it, so the cloud branch
        // with data callbacks, speed, pitch and volume is the one taken.
        if(engineType .equals("cloud")){
            // 设置使用云端引擎
            synthesizer.setParameter("engine_type", "cloud");
            // 开启合成音频数据回调
            synthesizer.setParameter("tts_data_notify", "1");
            synthesizer.setParameter("speed", "53");
            synthesizer.setParameter("pitch", "50");
            synthesizer.setParameter("volume", "80");
        }else{
            synthesizer.setParameter("engine_type", "local");
            // 清空发音人
            synthesizer.setParameter("voice_name", "");
        }

        // The SDK takes every parameter as a string, so the music stream constant is concatenated
        // into its decimal text.
        synthesizer.setParameter("stream_type", AudioManager.STREAM_MUSIC+"");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");

        // 设置音频保存格式和路径
        synthesizer.setParameter("audio_format", "wav");
        // This path sets where the SDK saves audio; synthesizeToUri in onItemAction is given its
        // own output path under msc2.
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }

    /**
     * 合成回调监听。
     */
    private SynthesizerListener synthesizerListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
            ToastHelper.showToast("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            ToastHelper.showToast("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            ToastHelper.showToast("继续播放");
        }


        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度

            Log.e("MscSpeechLog_", "percent =" + percent);

            // percent drives the same dialog that onItemAction reset to 0 before starting this
            // synthesis.
            progressDialog.setProgress(percent);
            // The progress dialog opened in onItemAction is closed here once buffering reports
            // 100, or in onCompleted when synthesis fails.
            if (percent == 100&&progressDialog.isShowing()) {
                progressDialog.cancel();
                progressDialog.dismiss();
            }

        }


        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            // Success reads pendingVideo and pendingIndex, which hold the module and row of the
            // last record tap, and hands them to RecordVideoActivity for a result.
            if (error == null) {
                //跳转录播页
                Intent intent = new Intent(getContext(), RecordVideoActivity.class);
                intent.putExtra("houseIntro", pendingVideo.getContent());
                intent.putExtra("fragmentId", pendingVideo.getFragmentId());
                intent.putExtra("index", pendingIndex);
                startActivityForResult(intent, 1212);
            } else if (error != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // getErrorDescription supplies the SDK's text for the failure, which is appended
                // to the retry message.
                ToastHelper.showToast("语音合成失败，请重试，错误码:" + error.getErrorDescription());
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 缓存合成的音频数据
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                audioBuffers.add(buf);
            }
        }
    };

    /**
     * 初始化监听。
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Zero means the synthesizer started; any other code is only reported, and later calls
            // still go to the same synthesizer object.
            if (code != 0) {
                ToastHelper.showToast("初始化失败,错误码：" + code);
            }
        }
    };



    @Override
    public SecondPresenter getPresenter() {
        return new SecondPresenter(this);
    }

    @Override
    public void initViews(View rootView) {
        progressDialog = new ProgressDialog2(getContext());
        recyclerView = rootView.findViewById(R.id.second_frag_recyclerview);
        // 初始化合成对象。
        initSynthesizer();
    }

    @Override
    public void initDatas() {
        // Base request parameters come from the host only when it is a HomeActivity; otherwise the
        // presenter keeps whatever it already had.
        if(getActivity() instanceof HomeActivity){
            mPresenter.setBaseParamString(((HomeActivity) getActivity()).getBaseParamString());
        }
        // fieldList and acousticsId are copied into the presenter here, so later setFieldList or
        // setAcousticsId calls reach its requests only if initDatas runs again.
        mPresenter.setFieldList(fieldList);
        mPresenter.setAcousticsId(acousticsId);
        // The adapter must exist before getDateNet, because the presenter answers through
        // getDateNetOk, which notifies it.
        initRecyclerView();
        mPresenter.getDateNet();
    }
    /*
     * 外部调用
     * */
    public void setVideoInfoAfterShot(String videoUrl, String fragmentId, int index) {
        // -1 means no row. Otherwise the loop walks to the row at index; an index outside the list
        // changes nothing but still redraws and rechecks the next button.
        if (index == -1) {
            return;
        }
        for (int i = 0; i < mPresenter.getList().size(); i++) {
            if (index == i) {
                if (mPresenter.getList().get(i) != null) {
                    // The local video path serves as both the playable URL and the cover image
                    // source.
                    mPresenter.getList().get(i).setUrl(videoUrl);
                    mPresenter.getList().get(i).setCoverImageUrl(videoUrl);
                    mPresenter.getList().get(i).setFragmentId(fragmentId);
                    PLMediaFile plMediaFile = new PLMediaFile(videoUrl);
                    // Duration comes from the file in milliseconds and is truncated to whole
                    // seconds, so 65400 ms becomes 65; the media file is released before the value
                    // is stored.
                    long durationMs = plMediaFile.getDurationMs();
                    plMediaFile.release();
                    long sec = durationMs / 1000;
                    mPresenter.getList().get(i).setDuration((int) sec);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
        //更新下一步按钮是否可点击
        updateNextButton();
    }
    /*
     * 第二页下边的下一步按钮可不可点击
     * */
    private void updateNextButton() {
        boolean canNext = true;
        List<SmartVideoBean> myList = mPresenter.getList();
        for (SmartVideoBean myBean : myList) {
            // A row blocks the next step when its URL is empty or its file is gone, unless the row
            // is deleted. One such row is enough, and an empty list allows next. For rows
            // (recorded, deleted without file, unrecorded), only the third sets canNext to false.
            if ((TextUtils.isEmpty(myBean.getUrl()) || !FileUtils2.isFileExist(myBean.getUrl())) && !myBean.isDeleted()) {
                canNext = false;
                break;
            }
        }
        // The result reaches the host only when it is a HomeActivity.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setCanNext(canNext);
        }
    }
    private void initRecyclerView() {
        // The adapter gets the presenter's list object itself, so the presenter's in-place changes
        // and the drag swaps below show after a notify. Row taps come back through onItemAction
        // with the tapped view id as action.
        adapter = new SecondAdapter1(getContext(), mPresenter.getList(), (action, bean, index) -> onItemAction(action, bean, index));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /*
             *  设置是否可以拖动以及拖动的方向
             */
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //上下两个方向拖拽
                dragFlags = (ItemTouchHelper.UP | ItemTouchHelper.DOWN);
                swipeFlags = 0;
                int pos = viewHolder.getAdapterPosition();
                DebugLog.e("pos-->" + pos + "item--->" + viewHolder.getAdapterPosition());
                // The first and last rows get no flags at all, so they can never be picked up;
                // with five rows, only positions 1 to 3 can be dragged.
                if (pos == 0 || pos == mPresenter.getList().size() - 1) {
                   return makeMovementFlags(0, 0);
                }
                //进行返回

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            /*
             * 拖动过程中不断调用，重新排列数据
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder
                    , @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Dropping onto the first or last position shows a toast and returns true without
                // swapping, so the data keeps its order.
                if (mPresenter.getList().get(0) != null && toPosition == 0) {

                    ToastHelper.showToast("不可调整到" + mPresenter.getList().get(0).getTitle() + "之前");
                    return true;
                }
                if (mPresenter.getList().get(mPresenter.getList().size() - 1) != null && toPosition == mPresenter.getList().size() - 1) {
                    ToastHelper.showToast("不可调整到" + mPresenter.getList().get(mPresenter.getList().size() - 1).getTitle() + "之后");
                    return true;
                }
                if (fromPosition < toPosition) { // 如果fromPosition 小于 toPosition, 将fromPosition和toPosition之间的元素依次提前
                    // Adjacent swaps move the dragged item one step at a time. A drag from 1 to 3
                    // swaps (1,2) then (2,3), so the dragged row ends at 3 and the rows between
                    // move up by one.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mPresenter.getList(), i, i + 1);
                    }
                } else { // 如果fromPosition 大于 toPosition, 将fromPosition和toPosition之间的元素依次置后
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mPresenter.getList(), i, i - 1);
                    }
                }
                // notifyItemMoved animates the single move instead of rebinding every row, so the
                // data must already be swapped when it is called.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            /*
             * 拖动释放后调用
             */
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on long press. Swiping is off because both branches return zero
                // swipe flags, so onSwiped has nothing to do.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        //把recyclerView与itemTouchHelper进行绑定
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }
    /**
     * Module and row index of the latest record tap, kept until the synthesis listener's
     * onCompleted opens the recorder.
     */
    private SmartVideoBean pendingVideo;
    private int pendingIndex;
    private void onItemAction(int action, SmartVideoBean bean, int index) {
        // action is the id of the view tapped in the row. The delete dialog gets type 1 for a live
        // row and 2 for a deleted one, the same codes later sent to markFragment.
        if (action == R.id.mark_btn || action == R.id.audit_subscribe_review_txt) {
            //删除或恢复
            showDeleteDialog(bean, !bean.isDeleted() ? 1 : 2, index);
        } else if (action == R.id.refresh_txt) {
            //刷新文案
            showRefreshDialog(bean, index);
        } else if (action == R.id.audit_subscribe_start_record || action == R.id.continue_shot_txt) {
            //开始采集或继续录制
            progressDialog.show();
            progressDialog.setProgress(0);
            // Synthesized audio for this tap goes under msc2 in external storage, apart from the
            // tts_audio_path set in configSynthesizer.
            String outputPath = Environment.getExternalStorageDirectory() + "/msc2/tts.wav";
            pendingVideo = bean;
            pendingIndex = index;
            if(getActivity() instanceof HomeActivity){
                // This local adapter is the host's background-music list and shadows the module
                // adapter field; the name of its first selected entry becomes the voice.
                ChooseBgmAdapter adapter = ((HomeActivity) getActivity()).getAudioAdapter();
                if(adapter!=null){
                    List<SmartVideoBgmBean> data = adapter.getData();
                    // If no entry is selected, voice_name keeps whatever value it had. The fixed
                    // default voice is used only when the host has no such adapter, and a host
                    // that is not HomeActivity leaves the voice untouched.
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).isSelected()){
                            String pinyin = data.get(i).getName();
                            synthesizer.setParameter("voice_name", pinyin);
                            break;
                        }
                    }
                }else{
                    synthesizer.setParameter("voice_name", "x2_yezi");
                }

            }

            // Clearing first makes audioBuffers hold only the chunks of this synthesis.
            audioBuffers.clear();
            synthesizer.synthesizeToUri(bean.getContent(), outputPath, synthesizerListener);
        } else if (action == R.id.play_txt) {
            //跳转查看
            if (TextUtils.isEmpty(bean.getUrl()) || !FileUtils2.isFileExist(bean.getUrl())) {
                ToastUtils2.showToast("视频路径不存在或者视频文件已被删除");
                return;
            }
            String moduleTitle = bean.getTitle();
            Intent intent = new Intent(getContext(), PlaybackActivity.class);
            intent.putExtra("isModulePreview", true);
            intent.putExtra("moduleTitle", moduleTitle);
            intent.putExtra("preview_video_path_string", bean.getUrl());
            startActivity(intent);
        }

    }

    public void saveVideo() {
        // Does nothing until the presenter exists; otherwise the presenter uploads the whole list.
        if (mPresenter == null) {
            return;
        }
        mPresenter.saveVideo();

    }

    /*
     * 获取文案数据完成
     * */
    @Override
    public void getDateNetOk() {
        // The presenter refilled the list the adapter already holds, so a notify is enough, and
        // the new rows may change whether next is allowed.
        adapter.notifyDataSetChanged();
        updateNextButton();
    }



    /*
     * 设置音色id
     * */
    public void setAcousticsId(long acousticsId) {
        // Only stored here; the value reaches the presenter the next time initDatas runs.
        this.acousticsId = acousticsId;
    }
    /*
     *  刷新文案完成
     * */
    @Override
    public void refreshVideoContentOk(SmartVideoBean bean, SmartVideoBean data) {
        // The presenter has already replaced this row's content and URL, and a new URL can change
        // whether the next button is allowed.
        adapter.notifyDataSetChanged();
        updateNextButton();
    }
    /*
     * 设置模块字段列表
     * */
    public void setFieldList(List<SmartScriptBean> fieldList) {
        this.fieldList = fieldList;
    }

    /**
     * Returns the presenter's live list, not a copy, so a caller's changes show in the adapter
     * after a notify; returns null before the presenter exists.
     */
    public List<SmartVideoBean> getList() {
        if (mPresenter == null) {
            return null;
        }
        return mPresenter.getList();
    }
    /*
     * 删除或者恢复对话框
     * */
    private void showDeleteDialog(SmartVideoBean bean, int type, int index) {
        String tips1 = "删除" + bean.getTitle();
        String tips2 = "是否确认删除" + bean.getTitle() + "？删除后可通过“恢复”按钮进该模块的恢复哦～";
        String nextText = "不删除";
        String confirmText = "确认删除";
        // Type 1 keeps the delete wording; type 2 swaps all four texts for restore wording.
        if (type == 2) {
            tips1 = "恢复" + bean.getTitle();
            tips2 = "是否确认恢复" + bean.getTitle() + "？";
            nextText = "不恢复";
            confirmText = "确认恢复";
        }
        CommonEditDialog.newBuilder(mContext).setCancelText(nextText)
                .setConfirmText(confirmText)
                .setCancelTextColor(ContextCompat.getColor(mContext, R.color.common_color_quartz_blue))
                .setTitle(tips1)
                .setContent(tips2)
                .setOnConfirmClickListener((view, next) -> onDeleteConfirmed(bean, type, view, next)).build().show();
    }

    private void onDeleteConfirmed(SmartVideoBean bean, int type, View view, boolean next) {
        // The local deleted flag flips at once, and markFragment sends the type chosen when the
        // dialog opened; the request's response is not read.
        if (next) {
            //切换删除状态
            boolean isDeleted = bean.isDeleted();
            bean.setDeleted(!isDeleted);
            mPresenter.markFragment(bean, type);
            adapter.notifyDataSetChanged();
        }
    }
/*
* 刷新文案
* */
    private void showRefreshDialog(SmartVideoBean bean, int index) {
        CommonEditDialog.newBuilder(mContext).setCancelText("不刷新").setConfirmText("确认刷新").setConfirmTextColor(ContextCompat.getColor(mContext, R.color.common_color_quartz_blue)).setTitle("刷新文案").setContent("刷新文案将清空此模块视频，是否确认刷新？")
                .setOnConfirmClickListener((view, isConfirm) -> refreshVideo(bean, index, view, isConfirm)).build().show();
    }

    private void refreshVideo(SmartVideoBean bean, int index, View view, boolean isConfirm) {
        // Only a confirmed dialog sends the request; the row itself changes later, when the
        // presenter calls refreshVideoContentOk.
        if (isConfirm) {
            mPresenter.refreshVideoContent(bean, index);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.audit_subscribe_second_frag;
    }

    @Override
    public void onDestroyView() {
        // createSynthesizer hands every caller the SDK's one synthesizer, which the next step's
        // fragment may already have taken up when this view is destroyed, so it is only stopped.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
        super.onDestroyView();
    }



}
