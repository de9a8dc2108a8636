/*
 * Exposes the native key that SamClient's response decryption reads.
 */
package com.mk.dev.samproplus.utils;

public class AESCrypter {
    public static native String getNativeKey();
}
