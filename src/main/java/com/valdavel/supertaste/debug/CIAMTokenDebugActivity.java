/*
 * Activity that, when created, shows a short toast saying the feature is for debug builds only and
 * closes itself at once, so none of its other screen logic runs in this build.
 */
package com.valdavel.supertaste.debug;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CIAMTokenDebugActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "此功能僅供 Debug 版本使用", Toast.LENGTH_SHORT).show();
        // Finishing inside onCreate means the activity never reaches the resumed state.
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so a queued callback cannot run against a destroyed
        // activity.
        cancelPendingRunnable();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home/up button just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes any queued callback and clears the reference, so calling this again is harmless.
     */
    public final void cancelPendingRunnable() {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
