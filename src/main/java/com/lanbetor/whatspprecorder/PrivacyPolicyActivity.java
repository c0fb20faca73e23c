/*
 * Shows the privacy policy screen by inflating its layout and setting the title, with no other
 * behavior.
 */
package com.lanbetor.whatspprecorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy);
        setTitle("All Recorder | Privacy Policy");
    }
}
