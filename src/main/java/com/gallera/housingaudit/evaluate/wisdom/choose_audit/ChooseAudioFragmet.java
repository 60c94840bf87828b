/*
 * Shows a list of soundtrack and voice entries, lets the user select one and preview its text
 * through the iFlytek speech synthesizer, and reports the selection to the host activity.
 * newInstance stores the parameter string, initViews sets up the synthesizer and the list, and
 * initDatas asks the presenter for the entries, which come back through refreshAuditList. When the
 * host calls draftAudio, the selected entry's id is sent with the script fields. Tap handlers and
 * synthesizer callbacks share the adapter's data and the audioBuffers field.
 */
package com.gallera.housingaudit.evaluate.wisdom.choose_audit;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.ChooseBgmAdapter;
import com.gallera.housingaudit.evaluate.bean.BaseParamBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.gallera.housingaudit.evaluate.wisdom.HomeActivity;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;
import java.util.Vector;

public class ChooseAudioFragmet extends GodFragment<ChooseAudioContract.Presenter> implements ChooseAudioContract.View2 {


    /**
     * Because this field is static, every instance shares it, and each newInstance call whose JSON
     * parses to a bean overwrites it.
     */
    private static String invId;
    private ChooseBgmAdapter bgmAdapter;
    private RecyclerView recyclerView;


    /**
     * This is created in initViews and may stay null if creation fails, so every use first checks
     * it.
     */
    private SpeechSynthesizer speechSynthesizer; // 语音合成器
    private String engineType = "cloud"; // 引擎类型

    @Override
    public ChooseAudioContract.Presenter getPresenter() {
        // Each call builds a new presenter that is bound to this view.
        return new ChooseAudioPresenter(this);
    }


    public static ChooseAudioFragmet newInstance(String params) {
        // If the JSON parses to null, invId keeps whatever value it already had.
        BaseParamBean baseParamBean = JSON.parseObject(params, BaseParamBean.class);
        if (baseParamBean != null) {
            invId = baseParamBean.getInvId();
        }
        ChooseAudioFragmet chooseAudioFragmet = new ChooseAudioFragmet();
        Bundle bundle = new Bundle();
        // The raw string is kept in the arguments so that initDatas can read it back and send it
        // unchanged to the presenter.
        bundle.putString("params", params);
        chooseAudioFragmet.setArguments(bundle);
        return chooseAudioFragmet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_audio_layout;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without arguments, the list is never requested.
        if (getArguments() != null) {
            String params = getArguments().getString("params");
            mPresenter.getAuditList(params);
        }
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);

        // The synthesizer is set up before the list exists, and Next stays disabled until a row is
        // selected or one arrives already selected.
        initSynthesizer();
        updateNextEnabled(false);
        recyclerView = v.findViewById(R.id.rec_choose_audio);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bgmAdapter = new ChooseBgmAdapter(mContext, 0);
        recyclerView.setAdapter(bgmAdapter);
        // Only these two child views raise clicks, and onItemChildClick branches on their ids.
        bgmAdapter.addChildClickViewIds(R.id.layout_normal, R.id.layout_tingting);
        bgmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<SmartVideoBgmBean> data = bgmAdapter.getData();
        // This keeps a single selection: every flag is cleared, and then only the tapped row is
        // marked.
        if (view.getId() == R.id.layout_normal) {// 默认按钮
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            data.get(position).setSelected(true);
            bgmAdapter.notifyDataSetChanged();
            // The name reaches the activity only when the host is HomeActivity.
            if (getActivity() instanceof HomeActivity) {
                String content = data.get(position).getName();
                ((HomeActivity) getActivity()).setAudioName(content);
            }
            updateNextEnabled(true);// 选中了可以下一步
        } else if (view.getId() == R.id.layout_tingting) {// 试听亭亭
            String person = data.get(position).getName();
            String text = data.get(position).getContent();
            // All playing flags are cleared first, so at most one row can show as playing
            // afterwards.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setPlaying(false);
            }
            if (speechSynthesizer != null) {
                // The voice is set to the row's name even on the stop path, where it has no effect
                // until the next start.
                speechSynthesizer.setParameter("voice_name", person);
                // While anything is speaking, a tap only stops it. For example, if row 0 is
                // playing and row 2 is tapped, playback stops and no row is marked playing; a
                // second tap on row 2 then starts its text.
                if (speechSynthesizer.isSpeaking()) {
                    speechSynthesizer.stopSpeaking();
                    data.get(position).setPlaying(false);
                } else {
                    // Chunks from the previous run are dropped before a new one starts.
                    audioBuffers.clear();
                    speechSynthesizer.startSpeaking(text, synthListener);
                    data.get(position).setPlaying(true);
                }
                bgmAdapter.notifyDataSetChanged();
            }
        }
    }

    public ChooseBgmAdapter getBgmAdapter() {
        return bgmAdapter;
    }

    @Override
    public void onDestroyView() {
        // createSynthesizer hands every caller the SDK's one synthesizer, which the next step's
        // fragment may already have taken up when this view is destroyed, so it is only stopped.
        if (speechSynthesizer != null) {
            speechSynthesizer.stopSpeaking();
        }
        super.onDestroyView();
    }

    /**
     * 初始化语音合成器
     */
    private void initSynthesizer() {
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(getContext(), initListener);
        configSynthesizer();
    }

    private void configSynthesizer() {
        if (null == speechSynthesizer) {
            return;
        }
        // 清空参数
        speechSynthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (engineType.equals("cloud")) {
            speechSynthesizer.setParameter("engine_type", "cloud");
            speechSynthesizer.setParameter("tts_data_notify", "1");

            //设置合成语速
            speechSynthesizer.setParameter("speed", "53");
            //设置合成音调
            speechSynthesizer.setParameter("pitch", "50");
            speechSynthesizer.setParameter("volume", "50");
        } else {
            speechSynthesizer.setParameter("engine_type", "local");
            // 设置本地合成发音人
            speechSynthesizer.setParameter("voice_name", "");
        }
        // 设置播放器音频流类型
        speechSynthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        speechSynthesizer.setParameter("request_audio_focus", "true");

        // 设置音频保存格式及路径
        speechSynthesizer.setParameter("audio_format", "wav");
        speechSynthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }

    /**
     * 初始化监听。
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any code other than 0 is treated as a failure and shown in a toast.
            if (code != 0) {
                ToastHelper.showToast("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 合成状态监听器
     */
    private SynthesizerListener synthListener = new SynthesizerListener() {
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
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            System.out.println("oncompleted");
            // Every row is reset to not playing whether synthesis succeeded or failed, so the list
            // returns to idle.
            if (bgmAdapter != null) {
                for (SmartVideoBgmBean bean : bgmAdapter.getData()) {
                    bean.setPlaying(false);
                }
                bgmAdapter.notifyDataSetChanged();
            }
            if (error == null) {
                // This counts the chunks of this run, because audioBuffers is cleared before each
                // one starts.
                DebugLog.LogD("播放完成," + audioBuffers.size());
            } else if (error != null) {
                ToastHelper.showToast(error.getPlainDescription(true));
            }

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 当设置tts_data_notify为1时，抛出buf数据
            if (21001 == eventType) {
                // Each delivered chunk is appended to audioBuffers.
                byte[] buf = obj.getByteArray("buffer");
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                audioBuffers.add(buf);
            }
        }

    };


    /**
     * 获取智能视频的配乐列表
     */

    @Override
    public void refreshAuditList(List<SmartVideoBgmBean> audioList) {
        // The adapter's data is replaced with the new list. The loop enables Next at the first
        // preselected entry; an empty list or one with no selection leaves Next as it was, which
        // is disabled from initViews.
        bgmAdapter.setNewInstance(audioList);
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i).isSelected()) {
                updateNextEnabled(true);// 选中了可以下一步
                break;
            }
        }
    }

    @Override
    public void refreshSaveAudio() {
        ToastHelper.showToast("保存成功");
    }

    /**
     * This does nothing when the host is not HomeActivity.
     */
    private void updateNextEnabled(boolean next) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setCanNext(next);// 选中了可以下一步
        }
    }

    /**
     * The base JSON is handed over before draftAudio because the presenter builds the request from
     * it. Only the first selected entry's id is sent; if nothing is selected, no request is made
     * and no toast appears.
     */
    public void draftAudio(List<SmartScriptBean> scriptList) {
        if (getActivity() instanceof HomeActivity) {
            mPresenter.setBaseJson(((HomeActivity) getActivity()).getBaseParamString());
        }
        if (bgmAdapter != null) {
            List<SmartVideoBgmBean> data = bgmAdapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        long acousticsId = data.get(i).getId();
                        mPresenter.draftAudio(scriptList, acousticsId);
                        return;
                    }
                }
            }
        }
    }

    /**
     * As a field initializer, this exists from construction, before any tap or synthesizer
     * callback touches it.
     */
    private Vector<byte[]> audioBuffers = new Vector<>();
}
