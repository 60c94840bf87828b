/* Stands in for the LiteAV SDK's native libraries (LiteAVSDK_Professional 9.1: liteavsdk, which the
 * SDK loads first, and the VOD player's txffmpeg/txsdl/txplayer, whose natives the JVM finds here
 * once liteavsdk is loaded): the served ones are Android builds that no JVM loads. Only the natives
 * that the live and call screens' starts and buttons reach, directly or through the SDK's own threads,
 * are here. Each does nothing and answers a plain value (0, false, an empty string, a 0 handle, which
 * the SDK's Java side takes as "none"); the audio encoder's config is a zeroed object, which the SDK
 * reads. So there is no picture, no sound and no stream: nothing is captured, encoded, sent or played,
 * and no room server answers (an entered room calls nothing back).
 * Built for the machine the build runs on (pom.xml, gcc with the JDK's JNI headers) into target/native. */
#include <jni.h>

/* ijk.media.player.IjkMediaPlayer */
JNIEXPORT jfloat JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1getPropertyFloat(JNIEnv *env, jobject self, jint p1, jfloat p2) { return 0; }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1prepareAsync(JNIEnv *env, jobject self) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1setDataSource__Ljava_lang_String_2_3Ljava_lang_String_2_3Ljava_lang_String_2(JNIEnv *env, jobject self, jstring p1, jobjectArray p2, jobjectArray p3) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1setOption__ILjava_lang_String_2J(JNIEnv *env, jobject self, jint p1, jstring p2, jlong p3) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1setPropertyFloat(JNIEnv *env, jobject self, jint p1, jfloat p2) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1setVideoSurface(JNIEnv *env, jobject self, jobject p1) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer__1set_1bitrate_1index(JNIEnv *env, jobject self, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer_native_1init(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer_native_1setLogLevel(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer_native_1setup(JNIEnv *env, jobject self, jobject p1) { }
JNIEXPORT void JNICALL Java_com_tencent_ijk_media_player_IjkMediaPlayer_setVolume(JNIEnv *env, jobject self, jfloat p1, jfloat p2) { }

/* liteav.audio.TXAudioEffectManagerImpl */
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_TXAudioEffectManagerImpl_nativeClassInit(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_TXAudioEffectManagerImpl_nativeSetAllVolume(JNIEnv *env, jobject self, jint p1) { }

/* liteav.audio.impl.Play.TXCMultAudioTrackPlayer */
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_Play_TXCMultAudioTrackPlayer_nativeClassInit(JNIEnv *env, jobject self) { }

/* liteav.audio.impl.Record.TXCAudioSysRecord */
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_Record_TXCAudioSysRecord_nativeClassInit(JNIEnv *env, jobject self) { }

/* liteav.audio.impl.TXCAudioEngineJNI */
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeCacheClassForNative(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeClean(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableAudioVolumeEvaluation(JNIEnv *env, jclass clazz, jboolean p1, jint p2) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableAutoRestartDevice(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableCaptureEOSMode(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableDeviceAbnormalDetection(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableEncodedDataPackWithTRAEHeaderCallback(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeEnableInbandFEC(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT jobject JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeGetEncoderConfig(JNIEnv *env, jclass clazz) {
    jclass config = (*env)->FindClass(env, "com/tencent/liteav/audio/TXCAudioEncoderConfig");
    return (*env)->NewObject(env, config, (*env)->GetMethodID(env, config, "<init>", "()V"));
}
JNIEXPORT jint JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeGetMixingPlayoutVolumeLevel(JNIEnv *env, jclass clazz) { return 0; }
JNIEXPORT jint JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeGetSoftwareCaptureVolumeLevel(JNIEnv *env, jclass clazz) { return 0; }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeMuteLocalAudio(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioDeviceDSPEnabled(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioEarMonitoringVolume(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioEngineCaptureDataCallback(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioEngineCaptureRawDataCallback(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioEngineEncodedDataCallback(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioPlayoutTunnelEnabled(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioQualityEx(JNIEnv *env, jclass clazz, jint p1, jint p2, jint p3, jint p4, jint p5, jint p6) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetAudioRoute(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetEventCallbackEnabled(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetMaxSelectedPlayStreams(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetMixingPlayoutVolume(JNIEnv *env, jclass clazz, jfloat p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeSetSoftwareCaptureVolume(JNIEnv *env, jclass clazz, jfloat p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeStartLocalAudio(JNIEnv *env, jclass clazz, jint p1, jboolean p2) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeStopLocalAudio(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeUninitAudioDevice(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_audio_impl_TXCAudioEngineJNI_nativeUseSysAudioDevice(JNIEnv *env, jclass clazz, jboolean p1) { }

/* liteav.basic.datareport.TXCDRApi */
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_datareport_TXCDRApi_nativeInitDataReport(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_datareport_TXCDRApi_nativeReportDAUInterval(JNIEnv *env, jclass clazz, jint p1, jint p2, jstring p3) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_datareport_TXCDRApi_nativeSetCommonValue(JNIEnv *env, jclass clazz, jstring p1, jstring p2) { }

/* liteav.basic.log.TXCLog */
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeEnableCallback(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLog(JNIEnv *env, jclass clazz, jint p1, jstring p2, jstring p3, jint p4, jstring p5, jstring p6) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLogInit(JNIEnv *env, jclass clazz) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLogOpen(JNIEnv *env, jclass clazz, jint p1, jstring p2, jstring p3, jstring p4, jboolean p5) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLogSetConsole(JNIEnv *env, jclass clazz, jboolean p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLogSetLevel(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_log_TXCLog_nativeLogToFileEnabled(JNIEnv *env, jclass clazz, jboolean p1) { }

/* liteav.basic.module.Monitor */
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_Monitor_nativeOnlineLog(JNIEnv *env, jclass clazz, jint p1, jstring p2, jstring p3, jint p4) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_Monitor_nativeOnlineLogWithTag(JNIEnv *env, jclass clazz, jint p1, jstring p2, jstring p3, jint p4, jstring p5) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_Monitor_nativeUnInit(JNIEnv *env, jclass clazz) { }

/* liteav.basic.module.TXCEventRecorderProxy */
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCEventRecorderProxy_nativeAddEventMsg(JNIEnv *env, jclass clazz, jstring p1, jint p2, jlong p3, jlong p4, jstring p5, jint p6) { }

/* liteav.basic.module.TXCKeyPointReportProxy */
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCKeyPointReportProxy_nativeInit(JNIEnv *env, jclass clazz, jstring p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCKeyPointReportProxy_nativeSetErrorCode(JNIEnv *env, jclass clazz, jint p1) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCKeyPointReportProxy_nativeSetLocalQuality(JNIEnv *env, jclass clazz, jint p1, jint p2, jint p3) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCKeyPointReportProxy_nativeTagKeyPointEnd(JNIEnv *env, jclass clazz, jint p1, jint p2) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCKeyPointReportProxy_nativeTagKeyPointStart(JNIEnv *env, jclass clazz, jint p1, jlong p2) { }

/* liteav.basic.module.TXCStatus */
JNIEXPORT jboolean JNICALL Java_com_tencent_liteav_basic_module_TXCStatus_nativeStatusSetStrValue(JNIEnv *env, jclass clazz, jstring p1, jint p2, jint p3, jstring p4) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_tencent_liteav_basic_module_TXCStatus_nativeStatusStartRecord(JNIEnv *env, jclass clazz, jstring p1) { }

/* liteav.basic.util.TXCCommonUtil */
JNIEXPORT jstring JNICALL Java_com_tencent_liteav_basic_util_TXCCommonUtil_nativeGetCurEnvProxyDomain(JNIEnv *env, jclass clazz) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL Java_com_tencent_liteav_basic_util_TXCCommonUtil_nativeGetCurEnvProxySDKAppId(JNIEnv *env, jclass clazz) { return 0; }
JNIEXPORT jstring JNICALL Java_com_tencent_liteav_basic_util_TXCCommonUtil_nativeGetCurEnvServerConfigUrl(JNIEnv *env, jclass clazz) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL Java_com_tencent_liteav_basic_util_TXCCommonUtil_nativeGetSDKID(JNIEnv *env, jclass clazz) { return 0; }
JNIEXPORT jstring JNICALL Java_com_tencent_liteav_basic_util_TXCCommonUtil_nativeGetSDKVersion(JNIEnv *env, jclass clazz) { return (*env)->NewStringUTF(env, ""); }

/* liteav.basic.util.TXCTimeUtil */
JNIEXPORT jlong JNICALL Java_com_tencent_liteav_basic_util_TXCTimeUtil_nativeGetTimeTick(JNIEnv *env, jclass clazz) { return 0; }

/* liteav.trtc.impl.TRTCCloudImpl */
JNIEXPORT jint JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeAddUpstream(JNIEnv *env, jobject self, jlong p1, jint p2) { return 0; }
JNIEXPORT jlong JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeCreateContext(JNIEnv *env, jobject self, jint p1, jint p2, jint p3) { return 0; }
JNIEXPORT void JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeMuteUpstream(JNIEnv *env, jobject self, jlong p1, jint p2, jboolean p3, jboolean p4) { }
JNIEXPORT jint JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeRemoveUpstream(JNIEnv *env, jobject self, jlong p1, jint p2) { return 0; }
JNIEXPORT void JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeSetAudioEncodeConfiguration(JNIEnv *env, jobject self, jlong p1, jint p2, jint p3, jint p4, jint p5) { }
JNIEXPORT void JNICALL Java_com_tencent_liteav_trtc_impl_TRTCCloudImpl_nativeStopPublishing(JNIEnv *env, jobject self, jlong p1) { }

/* liteav.videoencoder.TXCSWVideoEncoder */
JNIEXPORT void JNICALL Java_com_tencent_liteav_videoencoder_TXCSWVideoEncoder_nativeClassInit(JNIEnv *env, jclass clazz) { }
JNIEXPORT jboolean JNICALL Java_com_tencent_liteav_videoencoder_TXCSWVideoEncoder_nativeIsRPSSupported(JNIEnv *env, jclass clazz) { return JNI_FALSE; }
