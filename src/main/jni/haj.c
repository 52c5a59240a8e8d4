#include <jni.h>
#include <stdio.h>

/* Returns the address of chapter k's recording; k is the 0-based index. */
JNIEXPORT jstring JNICALL Java_com_weltador_kutadgubilik_Webviewk_al(JNIEnv *env, jobject obj, jint k)
{
	char adr[64];
	snprintf(adr, sizeof(adr), "http://www.bookhost.example/haj/%d.mp3", k + 1);
	return (*env)->NewStringUTF(env, adr);
}
