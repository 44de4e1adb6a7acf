package com.valdarix.callername.locationtrackor.NewIntegration;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.config.AppConfig;

/** Hands the settings file shipped in the assets to AppConfig once, when the app starts. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity is created, so screens read these settings rather than the
        // callers' defaults.
        try (InputStream settings = getAssets().open("settings.json")) {
            AppConfig.getInstance().load(new String(settings.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable settings file stops the app at start instead of letting it
            // run on defaults.
            throw new IllegalStateException(e);
        }
    }
}
