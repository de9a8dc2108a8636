package com.mk.dev.samproplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared test setup: the API server stand-in process, the package signature, the stored token. */
public final class TestSupport {
    /** A device token known to stubs/server/data.json. */
    public static final String TOKEN = "demo-token";
    static Process server;

    public static void prepare(boolean signedIn) {
        System.loadLibrary("native"); // as SplashActivity does: SamClient's settings come from it
        startServer();
        installSignature();
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        (signedIn ? prefs.putString("TOKEN", TOKEN) : prefs.remove("TOKEN")).commit();
    }

    /** Starts the server with the test JVM's settings, once per JVM. */
    public static synchronized void startServer() {
        if (server == null) {
            server = spawn(System.getenv("SAM_HOST"), System.getenv("SAM_KEY"), true);
        }
    }

    /**
     * Starts a server process and waits for its READY line; while its ports are held (another
     * run's server) it waits. It stops when this JVM ends (its standard input closes).
     */
    static Process spawn(String host, String key, boolean tls) {
        long end = System.currentTimeMillis() + 900_000;
        try {
            while (System.currentTimeMillis() < end) {
                if (!free(URI.create(host).getPort()) || tls && !free(443)) {
                    Thread.sleep(1000);
                    continue;
                }
                ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                        "-cp", System.getProperty("java.class.path"), "stubs/server/StubServer.java",
                        "--until-stdin-closes")
                        .redirectError(ProcessBuilder.Redirect.INHERIT);
                Map<String, String> env = pb.environment();
                env.put("SAM_HOST", host);
                env.put("SAM_KEY", key);
                if (!tls) {
                    env.remove("SAM_TLS_KEYSTORE");
                }
                Process p = pb.start();
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
                for (String line; (line = out.readLine()) != null; ) {
                    if (line.equals("READY")) {
                        return p;
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("API server did not start: port busy");
    }

    private static boolean free(int port) {
        try (ServerSocket s = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Gives the installed package a signing certificate (SamClient sends its digest). */
    public static void installSignature() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee")};
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
