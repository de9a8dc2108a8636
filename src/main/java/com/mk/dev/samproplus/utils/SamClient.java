package com.mk.dev.samproplus.utils;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.mk.dev.samproplus.app.MyApplication;

import app.core.data.remote.interceptors.Interceptors;
import app.core.data.remote.interceptors.SignatureInterceptor;

import i.d.d.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import l.k.b.d;

import n.a0;
import n.b0;
import n.c0;
import n.e0;
import n.f0;
import n.g0;
import n.h_2;
import n.l0;
import n.n0;
import n.q0.g.c;
import n.q0.h.g_2;
import n.y;
import n.z;

import o.f;

import r.l_2;
import r.o_2;

public class SamClient {
    public static o_2 retrofit;

    public static final b0 apiInterceptor = Interceptors.api;

    public static native String getHost();

    /**
     * Replaces each response body with its decrypted text. The body must be Base64 of
     * "ciphertext:iv", each half itself Base64; other response fields are copied.
     */
    public static final b0 decryptInterceptor = new b0() {
        @Override
        public l0 a(b0.a chain) throws IOException {
            g_2 realChain = (g_2) chain;
            g0 request = realChain.f;

            l0 response = realChain.b(request);

            assert response.j != null;
            String data = response.j.d();

            String nativeKey = AESCrypter.getNativeKey();
            byte[] tmpKey = Base64.decode(nativeKey, Base64.DEFAULT);

            String decryptionKey = "";

            StringBuilder decryption_key_builder = new StringBuilder(new String(tmpKey));
            // Any failure in decoding, splitting or decrypting is caught below and fails the call
            // with an IOException.
            try {
                Integer keyLength = decryption_key_builder.length();

                // The key must be exactly 16 characters, giving a 16-byte AES key: a 10-character
                // key gets six '0' characters appended, a 20-character key keeps only its first
                // 16.
                if (keyLength < 16) {
                    Integer tmpLen = 16 - keyLength;

                    for (int i = 0; i < tmpLen; i++)
                        decryption_key_builder.append("0");
                } else if (keyLength > 16)
                    decryption_key_builder = new StringBuilder(decryption_key_builder.substring(0, 16));

                byte[] dataArr = Base64.decode(data, Base64.DEFAULT);
                String str = new String(dataArr);
                // pieces[0] is the ciphertext and pieces[1] the IV; text without ':' makes
                // pieces[1] throw.
                String[] pieces = str.split(":");
                IvParameterSpec iv = new IvParameterSpec(Base64.decode(pieces[1], Base64.DEFAULT));
                // ISO-8859-1 turns each character up to U+00FF into one byte, keeping the
                // 16-character key at 16 bytes.
                SecretKeySpec skeySpec = new SecretKeySpec(decryption_key_builder.toString().getBytes(StandardCharsets.ISO_8859_1), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

                dataArr = Base64.decode(pieces[0], Base64.DEFAULT);
                byte[] stringBytes = cipher.doFinal(dataArr);
                decryptionKey = new String(stringBytes);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException("Response body could not be decrypted", e);
            }

            assert response.j != null;
            // Wrap the decrypted text in a new body, keeping the original content type
            c0 contentType = response.j.b();
            Charset charset = l.n.a.a;
            // Text is encoded with the content type's charset when it names one; otherwise ";
            // charset=utf-8" is appended so the header declares one.
            if (contentType != null) {
                Charset contentCharset = contentType.a(null);
                if (contentCharset == null) {
                    contentType = c0.a.b(contentType + "; charset=utf-8");
                } else {
                    charset = contentCharset;
                }
            }
            f buffer = new f().c0(decryptionKey, 0, decryptionKey.length(), charset);
            long contentLength = buffer.d_4;
            n0 body = new n0(buffer, contentType, contentLength);

            // Copy the original response with the new body
            g0 responseRequest = response.d_4;
            f0 protocol = response.e_3;
            int code = response.g;
            String message = response.f;
            y handshake = response.h;
            z.a headers = response.i_4.k();
            l0 networkResponse = response.k;
            l0 cacheResponse = response.l_3;
            l0 priorResponse = response.m;
            long sentRequestAtMillis = response.n_3;
            long receivedResponseAtMillis = response.o;
            c exchange = response.p;
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            if (responseRequest == null) {
                throw new IllegalStateException("request == null");
            }
            if (protocol == null) {
                throw new IllegalStateException("protocol == null");
            }
            if (message == null) {
                throw new IllegalStateException("message == null");
            }
            z headerList = headers.d();
            return new l0(responseRequest, protocol, message, code, handshake, headerList, body,
                    networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                    receivedResponseAtMillis, exchange);

        }
    };

    /**
     * Built once and cached in the static field; the host is decoded on every call but used only
     * while retrofit is null.
     */
    public static o_2 getRetrofit() {
        String url = getHost();
        url = new String(Base64.decode(url, Base64.DEFAULT));
        if (retrofit == null) {
            l_2 platform = l_2.a;
            List converterFactories = new ArrayList<>();
            List adapterFactories = new ArrayList<>();
            converterFactories.add(new r.a());
            File cacheDir = new File(MyApplication.instance.getCacheDir(), "responses");
            // 100 * 1024 * 1024 = 104,857,600 bytes under a "responses" folder of the app cache;
            // MyApplication.instance must already be set.
            n.d cache = new n.d(cacheDir, 100L * 1024L * 1024L);

            e0.a builder;
            try {
                builder = new e0.a();
                h_2.a certificatePinnerBuilder = new h_2.a();
                // Each host is paired with one sha256 pin; the last two hosts share the same
                // value.
                certificatePinnerBuilder.a("api.example", "sha256/QGdDX3MoIvX6BNdfTlpugvZKp5aWeBfmXw5ZOxLJz4U=");
                certificatePinnerBuilder.a("image.tmdb.org", "sha256/dkkdrQXG/soxr05PnqVNAas2Cl7nDyOp2iRkEHQ+wk0=");
                certificatePinnerBuilder.a("tmdb.org", "sha256/dkkdrQXG/soxr05PnqVNAas2Cl7nDyOp2iRkEHQ+wk0=");
                h_2 certificatePinner = certificatePinnerBuilder.b();

                if (!d.a(certificatePinner, builder.v)) {
                    builder.D = null;
                }
                builder.v = certificatePinner;

                Signature[] signatures = MyApplication.instance.getPackageManager().getPackageInfo(MyApplication.instance.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                String signatureDigest = "";
                // Only the last signature's digest is kept. "SHA" is SHA-1: 20 bytes, 28 Base64
                // characters with NO_WRAP. No signatures leaves it empty.
                for (Signature signature : signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    signatureDigest = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                }
                builder.a(apiInterceptor);
                builder.a(decryptInterceptor);
                builder.k = cache;
                builder.a(new SignatureInterceptor(signatureDigest));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            e0 client = new e0(builder);

            a0 baseUrl = a0.h(url);
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + url);
            }

            List<String> pathSegments = baseUrl.g;
            // The decoded host must end with '/', which leaves an empty final path segment.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            e gson = new e();

            converterFactories.add(new r.r.a.a(gson));
            // Make a defensive copy of the adapters and add the default call adapter.
            Executor callbackExecutor = platform.b();
            List callAdapterFactories = new ArrayList<>(adapterFactories);
            callAdapterFactories.add(platform.a(callbackExecutor));

            // Make a defensive copy of the converters.
            List converterFactories1 = new ArrayList<>(converterFactories);
            retrofit = new o_2(client, baseUrl, converterFactories1, callAdapterFactories, callbackExecutor, false);
        }

        return retrofit;
    }
}
