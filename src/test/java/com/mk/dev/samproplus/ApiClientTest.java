/*
 * Exercises the app's Retrofit client from `SamClient` against a local API server started through
 * `TestSupport`. It covers registration and restore, lists picked by id, which calls need a token,
 * rejection of unsigned or foreign-signed apps, and the decrypting interceptor. `send` turns an
 * asynchronous call into a blocking one: it stores the callback's result and polls until it is
 * set. The signature and key tests change shared static state: the cached `SamClient.retrofit`,
 * the package signatures and `TestSupport.server`. They restore it in `finally` so that later
 * tests start from the normal setup.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import app.core.data.remote.response.Maintenance;
import app.core.data.remote.response.RegisterResponse;
import app.core.data.remote.response.RestoreResponse;
import app.tv.model.Episode;
import app.tv.model.KidsCategory;
import app.tv.model.LiveChannel;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's own SamClient against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Built fresh in each `setUp` from the client configured at that moment.
     */
    private SamInterface api;

    @Before
    public void setUp() {
        TestSupport.prepare(false);
        api = SamClient.getRetrofit().create(SamInterface.class);
    }

    /** Sends the call and returns what its callback got: the response or the failure. */
    private static <T> Object send(Call<T> call) {
        // A one-element array lets the anonymous callback hand back either a Response or a
        // Throwable.
        Object[] result = new Object[1];
        call.enqueue(new Callback<T>() {
            @Override public void onResponse(Call<T> c, Response<T> response) {
                result[0] = response;
            }

            @Override public void onFailure(Call<T> c, Throwable t) {
                result[0] = t;
            }
        });
        // HTTP errors such as 401 still arrive through `onResponse`, so only transport failures
        // store a Throwable.
        TestSupport.waitFor(() -> result[0] != null);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> T body(Call<T> call) {
        // Throws `ClassCastException` when the call failed, because `send` then returns a
        // Throwable.
        return ((Response<T>) send(call)).body();
    }

    @Test
    public void clientEndToEnd() {
        // The optional device fields may all be null; the code "123456" yields a token.
        RegisterResponse reg = body(api.doRegister("123456", "stb-e2e", null, null, null, null, null));
        assertNotNull(reg.getToken());
        List<KidsCategory> cats = body(api.doGetLiveCategoryList(reg.getToken(), null));
        assertEquals("News", cats.get(0).getName());
        assertEquals(2, cats.size());
        RestoreResponse restored = body(api.doRestore("stb-e2e", null, null, null, null, null));
        // Restoring by the same device id returns the token issued at registration.
        assertEquals(reg.getToken(), restored.getToken());
    }

    @Test
    public void wrongCodeAndUnknownDeviceGiveMessageNoToken() {
        // A wrong code gives a message and no token rather than an HTTP error.
        RegisterResponse reg = body(api.doRegister("000000", "stb-x", null, null, null, null, null));
        assertNull(reg.getToken());
        assertEquals("Invalid code", reg.getMessage());
        RestoreResponse restored = body(api.doRestore("stb-unknown", null, null, null, null, null));
        assertNull(restored.getToken());
        assertEquals("Unknown device", restored.getMessage());
    }

    @Test
    public void listsFollowTheAskedIds() {
        // Category "2" lists the two sport channels in order.
        List<LiveChannel> channels = body(api.doGetLiveChannelsList(TestSupport.TOKEN, "2", null));
        assertEquals(List.of("Sport One", "Sport Two"),
                channels.stream().map(LiveChannel::getName).collect(Collectors.toList()));
        assertEquals("Funny Day", body(api.doGetMovieDetails(TestSupport.TOKEN, "103", null)).getName());
        List<Episode> episodes = body(api.doGetSerieEpisodes(TestSupport.TOKEN, "201", "2", null));
        // Series "201", season "2" holds episodes "703" and "704".
        assertEquals(List.of("703", "704"), episodes.stream().map(Episode::getId).collect(Collectors.toList()));
    }

    @Test
    public void tokenNeededExceptForMaintenanceAndNews() {
        Maintenance maintenance = body(api.doGetMaintenance());
        assertFalse(maintenance.isMaintenance());
        assertNotNull(body(api.doGetNews()));
        @SuppressWarnings("unchecked")
        Response<List<KidsCategory>> refused = (Response<List<KidsCategory>>) send(api.doGetCategoryList("bad-token", null));
        // The refusal is a response with code 401 and no body, not a call failure.
        assertEquals(401, refused.code());
        assertNull(refused.body());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unsignedOrOtherCertificateCallsAreRefused() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Two cases: an empty signature list, and one certificate that is not the app's.
            for (Signature[] signed : new Signature[][] {{}, {new Signature("3082010a0282010100bad0")}}) {
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signed;
                // Cleared so that the next `getRetrofit` does not reuse the client built under the
                // earlier signature.
                SamClient.retrofit = null;
                Response<List<KidsCategory>> refused = (Response<List<KidsCategory>>) send(SamClient.getRetrofit()
                        .create(SamInterface.class).doGetLiveCategoryList(TestSupport.TOKEN, null));
                assertEquals(403, refused.code());
                assertNull(refused.body());
            }
        } finally {
            // Restores the real signature and drops the cached client so later tests get a
            // properly signed one.
            TestSupport.installSignature();
            SamClient.retrofit = null;
        }
    }

    @Test
    public void plainBodyFailsTheCallWithIOException() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only the decrypting interceptor is added, so an unencrypted file body makes `execute`
        // throw `IOException`.
        builder.addInterceptor(SamClient.decryptInterceptor);
        // SAM_HOST is joined directly to the path, so it must end with a slash.
        Request plain = new Request.Builder().url(System.getenv("SAM_HOST") + "files/version.json").build();
        assertThrows(IOException.class, () -> new OkHttpClient(builder).newCall(plain).execute());
    }

    @Test
    public void differentKeysGiveTheErrorPath() throws Exception {
        // The shared server is stopped and awaited before another starts on the same host.
        TestSupport.server.destroy();
        TestSupport.server.waitFor();
        // A server using a different key sends bodies the client cannot decrypt, which reaches
        // `onFailure` as an `IOException`.
        Process other = TestSupport.spawn(System.getenv("SAM_HOST"), "anotherkey", false);
        try {
            Object result = send(api.doGetLiveCategoryList(TestSupport.TOKEN, null));
            assertTrue(String.valueOf(result), result instanceof IOException);
        } finally {
            other.destroy();
            other.waitFor();
            // Nulled so that `startServer` launches a new server for the following tests.
            TestSupport.server = null;
            TestSupport.startServer();
        }
    }
}
