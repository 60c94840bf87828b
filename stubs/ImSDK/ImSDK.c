/* Stands in for libImSDK, the native library of the Tencent IM SDK (com.tencent.imsdk 5.1.62): the
 * served one is an Android build that no JVM loads. Holds the natives that the live room's chat start
 * (VerticalLiveActivity's chat tab) reaches: the SDK's log and its user config. Each does nothing:
 * no IM server, so no login, no group, and no room message goes out or comes in.
 * Built for the machine the build runs on (pom.xml, gcc with the JDK's JNI headers) into target/native. */
#include <jni.h>

/* imsdk.log.QLog */
JNIEXPORT void JNICALL Java_com_tencent_imsdk_log_QLog_nativeWriteLog(JNIEnv *env, jclass clazz, jint p1, jstring p2, jstring p3, jint p4, jstring p5) { }

/* imsdk.manager.NativeManager */
JNIEXPORT void JNICALL Java_com_tencent_imsdk_manager_NativeManager_nativeSetUserConfig(JNIEnv *env, jclass clazz, jobject p1) { }
