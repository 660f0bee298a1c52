/*
 * Stand-in for libmydeskey, the app's native DES key library (not in the recovered tree). It
 * returns a key made for this project, "wuye-key" as hexadecimal digits, for DES.getCodeKey and
 * LogInActivity.getCodeKey. The build compiles it with gcc for the machine's own architecture.
 */
#include <jni.h>

static const char *KEY = "777579652D6B6579";

JNIEXPORT jstring JNICALL Java_com_teldalia_kt_utils_DES_getCodeKey(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, KEY);
}

JNIEXPORT jstring JNICALL Java_com_teldalia_kt_LogInActivity_getCodeKey(JNIEnv *env, jobject self)
{
	return (*env)->NewStringUTF(env, KEY);
}
