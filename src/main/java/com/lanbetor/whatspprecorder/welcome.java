/*
 * Shows the welcome screen, asks for audio recording, storage and internet permissions, and opens
 * ScreenRecorder when the start button is pressed. Both the permission check and the button
 * listener run in onStart, so they repeat each time the screen becomes visible. The start button
 * does not wait for the permission request to be answered.
 */
package com.lanbetor.whatspprecorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class welcome extends AppCompatActivity {

    private Button btnWelcomeStart;
    /**
     * Request code the platform passes back with the permission result to identify this request.
     */
    private static final int REQUEST_PERMISSIONS = 10;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        setTitle("All Recorder | Welcome");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        checkFirstPermission();

        btnWelcomeStart = findViewById(R.id.btnWelcomeStart);

        btnWelcomeStart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(welcome.this, ScreenRecorder.class);
                // CLEAR_TOP removes any activities above an existing ScreenRecorder in the task,
                // and finishing welcome keeps Back from returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }
        });

    }

    private void checkFirstPermission()
    {
        Context context = getApplicationContext();

        // If any one of the four is not granted, all four are requested together in one request.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET
                    },
                    REQUEST_PERMISSIONS);
        }
    }
}
