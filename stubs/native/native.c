/* Stands in for the app's native library "native" (libnative.so): the real one holds hidden values;
 * this one returns the Base64 of the settings SAM_HOST and SAM_KEY (empty when unset). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring b64env(JNIEnv *env, const char *name) {
    static const char t[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    const unsigned char *s = (const unsigned char *) getenv(name);
    size_t n = s ? strlen((const char *) s) : 0, i, o = 0;
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    for (i = 0; i < n; i += 3) {
        unsigned v = s[i] << 16 | (i + 1 < n ? s[i + 1] << 8 : 0) | (i + 2 < n ? s[i + 2] : 0);
        out[o++] = t[v >> 18 & 63];
        out[o++] = t[v >> 12 & 63];
        out[o++] = i + 1 < n ? t[v >> 6 & 63] : '=';
        out[o++] = i + 2 < n ? t[v & 63] : '=';
    }
    out[o] = 0;
    jstring r = (*env)->NewStringUTF(env, out);
    free(out);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_mk_dev_samproplus_utils_SamClient_getHost(JNIEnv *env, jclass c) {
    return b64env(env, "SAM_HOST");
}

JNIEXPORT jstring JNICALL Java_com_mk_dev_samproplus_utils_AESCrypter_getNativeKey(JNIEnv *env, jclass c) {
    return b64env(env, "SAM_KEY");
}
