/*
 * Registers the device with a typed activation code, or restores a device the server already
 * knows, by sending the device's identifiers through the Retrofit interface. `send` gathers the
 * Android ID, the wlan0 and eth0 hardware addresses, the build serial and model, and the app
 * version name, and picks the register or restore call from its flag. `onAnswer` takes the outcome
 * as a token and a message. A non-empty token is saved under "TOKEN" in MyPrefs, which other
 * screens read, and the main menu opens.
 */
package com.mk.dev.samproplus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Toast;

import com.mk.dev.samproplus.utils.SamClient;
import com.mk.dev.samproplus.utils.SamInterface;

import app.listeners.RegisterCallback;
import app.listeners.RegisterClickListener;

import java.net.NetworkInterface;

/**
 * Registers this device with an activation code, or restores the token of a device the server
 * already knows.
 */
public class RegisterActivity extends Activity {

    /**
     * Read only by the register path; restore sends no code.
     */
    public EditText codeField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        codeField = findViewById(R.id.edit_code);
        findViewById(R.id.btn_register).setOnClickListener(new RegisterClickListener(this, false));
        findViewById(R.id.btn_restore).setOnClickListener(new RegisterClickListener(this, true));
    }

    public void send(boolean restore) {
        String stbid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stays null when the package lookup fails, and the request is still sent with a null
        // version.
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        SamInterface api = SamClient.getRetrofit().create(SamInterface.class);
        if (restore) {
            // Each `mac` call returns an empty string for a missing interface, so a device without
            // Ethernet still sends a value.
            api.doRestore(stbid, mac("wlan0"), mac("eth0"), Build.SERIAL, Build.MODEL, version)
                    .enqueue(new RegisterCallback<>(this));
        } else {
            api.doRegister(codeField.getText().toString(), stbid, mac("wlan0"), mac("eth0"),
                    Build.SERIAL, Build.MODEL, version).enqueue(new RegisterCallback<>(this));
        }
    }

    /**
     * A token is kept and opens the main menu; anything else only shows the server's message.
     */
    public void onAnswer(String token, String message) {
        // An empty token is handled like a missing one and falls through to the message.
        if (token != null && !token.isEmpty()) {
            // `apply` writes in the background; the key "TOKEN" in "MyPrefs" is where
            // `SerieDetailsActivity` reads it.
            getSharedPreferences("MyPrefs", MODE_PRIVATE).edit().putString("TOKEN", token).apply();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen, so Back from the main menu does not return to
            // registration.
            finish();
        } else {
            // A null message means nothing came back, so the no-connection text is shown instead.
            showMessage(message != null ? message : getString(R.string.no_connection));
        }
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The interface's hardware address as "AA:BB:..", or empty when it has none.
     */
    static String mac(String name) {
        StringBuilder sb = new StringBuilder();
        try {
            // `getByName` gives null for an unknown name, which leaves the builder empty; any
            // exception returns whatever was built so far.
            NetworkInterface ni = NetworkInterface.getByName(name);
            byte[] addr = ni == null ? null : ni.getHardwareAddress();
            if (addr != null) {
                // The separator is added only once the builder holds text, and `%02X` prints a
                // negative byte unsigned: bytes {0x0A, -1} give "0A:FF".
                for (byte b : addr) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
            }
        } catch (Exception e) {
        }
        return sb.toString();
    }
}
