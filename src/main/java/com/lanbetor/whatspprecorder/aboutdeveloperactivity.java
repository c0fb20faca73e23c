/*
 * Shows the about screen by inflating its layout and setting the title, with no other behavior.
 */
package com.lanbetor.whatspprecorder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class aboutdeveloperactivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        setTitle("All Recorder | About Us");
    }
}
