/*
 * Builds the shared Retrofit client for the app's API and decrypts every response body before Gson
 * parses it. getRetrofit builds one OkHttpClient on first use and stores the resulting Retrofit in
 * a static field for reuse. The client has certificate pins, a disk cache, the api interceptor,
 * the decrypt interceptor, and a signature interceptor that carries a digest of the app's signing
 * certificate. The decrypt interceptor expects each body to be Base64 text that decodes to two
 * Base64 parts joined by a colon. It decrypts them with a 16-character AES key derived from the
 * native key. MyApplication.onCreate must run before getRetrofit, because getRetrofit reads
 * MyApplication.instance.
 */
package com.mk.dev.samproplus.utils;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.mk.dev.samproplus.app.MyApplication;

import app.core.data.remote.interceptors.Interceptors;
import app.core.data.remote.interceptors.SignatureInterceptor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;

import kotlin.text.Charsets;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SamClient {
    /**
     * Null until getRetrofit first builds it, then returned unchanged by every later call.
     */
    public static Retrofit retrofit;

    public static final Interceptor apiInterceptor = Interceptors.api;

    /**
     * Returns the base URL as Base64 text, which getRetrofit decodes before parsing.
     */
    public static native String getHost();

    /**
     * It is added after apiInterceptor and before the signature interceptor, and the cache runs
     * below all application interceptors. So cached bodies stay encrypted and are decrypted again
     * on each read.
     */
    public static final Interceptor decryptInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            assert response.body() != null;
            // string() reads and closes the original body, so the method must build a replacement
            // body instead of passing the old one on.
            String data = response.body().string();

            String nativeKey = AESCrypter.getNativeKey();
            byte[] tmpKey = Base64.decode(nativeKey, Base64.DEFAULT);

            String decryptedText = "";

            StringBuilder decryption_key_builder = new StringBuilder(new String(tmpKey));
            // Any failure in decoding, splitting or decrypting is caught below and fails the call
            // with an IOException.
            try {
                Integer keyLength = decryption_key_builder.length();

                // Forces a 16-character key for AES-128: a 10-character key gets six "0"
                // characters appended, and a 20-character key is cut to its first 16.
                if (keyLength < 16) {
                    Integer tmpLen = 16 - keyLength;

                    for (int i = 0; i < tmpLen; i++)
                        decryption_key_builder.append("0");
                } else if (keyLength > 16)
                    decryption_key_builder = new StringBuilder(decryption_key_builder.substring(0, 16));

                byte[] dataArr = Base64.decode(data, Base64.DEFAULT);
                String str = new String(dataArr);
                // The decoded text has the form ciphertext:iv, both in Base64, so pieces[0] is the
                // ciphertext and pieces[1] is the IV. A text with no colon throws on pieces[1] and
                // ends as the IOException below.
                String[] pieces = str.split(":");
                IvParameterSpec iv = new IvParameterSpec(Base64.decode(pieces[1], Base64.DEFAULT));
                // ISO-8859-1 turns each char below 256 into exactly one byte, so the 16 chars give
                // a 16-byte key.
                SecretKeySpec skeySpec = new SecretKeySpec(decryption_key_builder.toString().getBytes(StandardCharsets.ISO_8859_1), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

                dataArr = Base64.decode(pieces[0], Base64.DEFAULT);
                // doFinal removes the PKCS5 padding. It throws on a wrong key, IV or padding,
                // which also lands in the catch.
                byte[] stringBytes = cipher.doFinal(dataArr);
                decryptedText = new String(stringBytes);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException("Response body could not be decrypted", e);
            }

            assert response.body() != null;
            // Wrap the decrypted text in a new body, keeping the original content type
            MediaType contentType = response.body().contentType();
            // A declared charset is kept. Otherwise the text is encoded as UTF-8 and the type is
            // rewritten to say so, e.g. application/json becomes application/json; charset=utf-8.
            // A null content type stays null and UTF-8 is used.
            Charset charset = Charsets.UTF_8;
            if (contentType != null) {
                Charset contentCharset = contentType.charset(null);
                if (contentCharset == null) {
                    contentType = MediaType.parse(contentType + "; charset=utf-8");
                } else {
                    charset = contentCharset;
                }
            }
            Buffer buffer = new Buffer().writeString(decryptedText, 0, decryptedText.length(), charset);
            // The length counts encoded bytes, not chars, so multi-byte characters are measured
            // correctly.
            long contentLength = buffer.size();
            ResponseBody body = ResponseBody.create(buffer, contentType, contentLength);

            // Copy the original response with the new body
            Request responseRequest = response.request();
            Protocol protocol = response.protocol();
            int code = response.code();
            String message = response.message();
            Handshake handshake = response.handshake();
            Headers.Builder headers = response.headers().newBuilder();
            Response networkResponse = response.networkResponse();
            Response cacheResponse = response.cacheResponse();
            Response priorResponse = response.priorResponse();
            long sentRequestAtMillis = response.sentRequestAtMillis();
            long receivedResponseAtMillis = response.receivedResponseAtMillis();
            Exchange exchange = response.exchange();
            // Values copied from a response the chain returned already pass these checks, so they
            // only guard the constructor's preconditions.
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
            Headers headerList = headers.build();
            // Everything but the body is carried over, so callers still see the original status,
            // headers, handshake and timing, with the decrypted text as the body.
            return new Response(responseRequest, protocol, message, code, handshake, headerList, body,
                    networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                    receivedResponseAtMillis, exchange);

        }
    };

    public static Retrofit getRetrofit() {
        // The host is decoded on every call, but it is only used when the client is first built.
        String url = getHost();
        url = new String(Base64.decode(url, Base64.DEFAULT));
        if (retrofit == null) {
            File cacheDir = new File(MyApplication.instance.getCacheDir(), "responses");
            // Holds up to 100 MiB (104,857,600 bytes) in a responses folder under the app's cache
            // directory.
            Cache cache = new Cache(cacheDir, 100L * 1024L * 1024L);

            OkHttpClient.Builder builder;
            try {
                builder = new OkHttpClient.Builder();
                // Pins three hosts: a TLS connection to any of them fails unless its certificate
                // chain contains a public key whose SHA-256 hash matches the pin.
                CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
                certificatePinnerBuilder.add("api.example", "sha256/QGdDX3MoIvX6BNdfTlpugvZKp5aWeBfmXw5ZOxLJz4U=");
                certificatePinnerBuilder.add("image.tmdb.org", "sha256/dkkdrQXG/soxr05PnqVNAas2Cl7nDyOp2iRkEHQ+wk0=");
                certificatePinnerBuilder.add("tmdb.org", "sha256/dkkdrQXG/soxr05PnqVNAas2Cl7nDyOp2iRkEHQ+wk0=");
                CertificatePinner certificatePinner = certificatePinnerBuilder.build();

                builder.certificatePinner(certificatePinner);

                // Each signing certificate is hashed with SHA and Base64-encoded without line
                // breaks. Since the variable is overwritten on each pass, only the digest of the
                // last certificate reaches the interceptor.
                Signature[] signatures = MyApplication.instance.getPackageManager().getPackageInfo(MyApplication.instance.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                String signatureDigest = "";
                for (Signature signature : signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    signatureDigest = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                }
                // Application interceptors run in the order they are added, outermost first; see
                // decryptInterceptor for why its position matters.
                builder.addInterceptor(apiInterceptor);
                builder.addInterceptor(decryptInterceptor);
                builder.cache(cache);
                builder.addInterceptor(new SignatureInterceptor(signatureDigest));
            } catch (Exception e) {
                // A missing package or digest algorithm becomes an unchecked exception, so
                // getRetrofit declares no checked exceptions.
                throw new RuntimeException(e);
            }

            OkHttpClient client = new OkHttpClient(builder);

            HttpUrl baseUrl = HttpUrl.parse(url);
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + url);
            }

            List<String> pathSegments = baseUrl.pathSegments();
            // For example, a base path of / gives segments [""] and passes, while /api gives
            // ["api"] and throws, because relative endpoint paths need the trailing slash.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            Gson gson = new Gson();

            retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }

        return retrofit;
    }
}
