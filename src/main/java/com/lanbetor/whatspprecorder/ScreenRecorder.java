/*
 * Sets one click handler on three home buttons. Help starts the help screen. Either list button
 * starts the file list with a boolean telling it which media to show.
 */
package com.lanbetor.whatspprecorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

//Home screen: opens the recorded audio and video lists and the help
public class ScreenRecorder extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenrecorder);
        setTitle("All Recorder | Home");
        findViewById(R.id.btnAudioList).setOnClickListener(this);
        findViewById(R.id.btnVideoList).setOnClickListener(this);
        findViewById(R.id.btnHelp).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.btnHelp)
        {
            startActivity(new Intent(this, helpactivity.class));
        }
        else
        {
            // FileType is true only for the video button, so tapping btnAudioList starts listFiles
            // with FileType false and btnVideoList with true.
            startActivity(new Intent(this, listFiles.class).putExtra("FileType", view.getId() == R.id.btnVideoList));
        }
    }
}
