package com.zaldevex.arch.lvb;

import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

/**
 * 直播功能接口
 */
public interface ZRLiveRole {

    /**
     * 在TRTC中绑定回调Handler（标准的Android消息机制）
     *
     * @param handler 传入Handler对象
     */
    void setTRTCDelegateHandler(Handler handler);

    /**
     * 设置房间监听器
     */
    void setRoomStateListener(IMLVBLiveRoomListener listener);

    /**
     * 注册 TRTC 事件回调
     *
     * @param delegate 注册好的回调
     */
    void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate);

    /**
     * 启动本地视频的预览画面，并将视频画面显示在指定的 View 上。
     *
     * @param frontCamera true 前置摄像头； false：后置摄像头
     * @param view        承载视频画面的控件
     */
    void startLocalVideo(boolean frontCamera, TXCloudVideoView view);

    /**
     * 启动本地视频的预览画面
     */
    void startLocalVideo();

    /**
     * 关闭本地摄像头
     */
    void stopLocalVideo();

    /**
     * 静音/恢复本地音频
     *
     * @param mute true：静音，false：恢复
     */
    void muteLocalAudio(boolean mute);

    /**
     * 开启本地音频
     */
    void startLocalAudio();

    /**
     * 关闭本地音频
     */
    void stopLocalAudio();

    /**
     * 开始观看主播的画面，并渲染到指定的 View 上。
     *
     * @param anchorInfo 用户信息
     * @param view       用于视频画面渲染的控件
     * @param callback   回调
     */
    void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view,
                         IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * 开始观看主播的画面。
     *
     * @param anchorInfo 用户信息
     * @param callback   回调
     */
    void startRemoteView(AnchorInfo anchorInfo,
                         IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * 结束观看主播的画面。
     *
     * @param anchorInfo 用户信息
     */
    void stopRemoteView(AnchorInfo anchorInfo);

    /**
     * 禁止/允许拉取所有远端用户的声音
     *
     * @param mute true: 禁止，false: 允许
     */
    void muteAllRemoteAudio(boolean mute);

    /**
     * 禁止/允许拉取指定远端用户的声音
     *
     * @param uid  用户id
     * @param mute true: 禁止，false: 允许
     */
    void muteRemoteAudio(String uid, boolean mute);

    /**
     * 禁止/允许拉取远端用户的声音
     *
     * @param mute true: 禁止，false: 允许
     */
    void muteRemoteAudio(boolean mute);


    /**
     * 禁止/允许拉取所有远端用户的画面
     *
     * @param mute true: 禁止，false: 允许
     */
    void muteAllRemoteVideo(boolean mute);

    /**
     * 禁止/允许拉取指定远端用户的视频
     *
     * @param uid  用户id
     * @param mute true: 禁止，false: 允许
     */
    void muteRemoteVideo(String uid, boolean mute);

    /**
     * 启用音量提示
     *
     * @param interval 音量回调的触发间隔
     */
    void enableAudioVolumeEvaluation(int interval);

    /**
     * 设置使用扬声器还是听筒播放音频
     *
     * @param route 音频路由
     */
    void setAudioRoute(int route);

    /**
     * 切换摄像头
     *
     * @return 切换之后返回当前的摄像头是不是前置摄像头
     */
    boolean switchCamera();

    /**
     * 检测当前摄像头是不是前置摄像头
     *
     * @return true 前置摄像头； false：后置摄像头
     */
    boolean isFrontCamera();

    /**
     * 关闭画面，切换为纯音频传输
     */
    void switchToAudio();

    /**
     * 销毁直播
     */
    void destroyLive();
}
