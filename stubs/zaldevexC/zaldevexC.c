/* Stands in for libzaldevexC, the native library that JniUtil (com.jaltero.baselibrary.utils) loads
 * for the request signing key; no file holds it. The key stays the empty string: none is made.
 * Built for the machine the build runs on (pom.xml, gcc with the JDK's JNI headers) into target/native. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_jaltero_baselibrary_utils_JniUtil_getKeyFromC(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
