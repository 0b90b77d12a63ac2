/*
 * Shows the push layout and logs any push data found in the launching intent or in a later intent
 * delivered to a running instance. Only data URIs whose scheme is "rong" are inspected, and their
 * pushContent, pushId and extra query values are logged without any further action.
 */
package com.valrotec.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valrotec.android.R;

public class PushActivity extends Activity {

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState, @Nullable @org.jetbrains.annotations.Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        Intent intent = getIntent();
        getPushMessage(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed directly because getIntent still returns the one that started
        // the activity.
        getPushMessage(intent);
    }

    private void getPushMessage(Intent intent) {
        Log.d("PushActivity", intent.toString());
        if (intent != null && intent.getData() != null) {
            if (intent.getData().getScheme().equals("rong")) {
                // A missing query parameter comes back as null and is logged as the text "null".
                String content = intent.getData().getQueryParameter("pushContent");
                String id = intent.getData().getQueryParameter("pushId");
                String extra = intent.getData().getQueryParameter("extra");
                Log.d("PushActivity", "--content:" + content + "--id:" + id + "---extra:" + extra);
            }
        }
    }
}
