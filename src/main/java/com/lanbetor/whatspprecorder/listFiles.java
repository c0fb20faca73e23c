/*
 * Lists recorded audio or video files from a folder on external storage in a RecyclerView, with
 * banner and interstitial ads. onStart reads the boolean extra "FileType" to pick the video or
 * audio subfolder of "recordingall". It turns each file into a resourseFile through getFileDetail
 * and getSize, and hands the list to ListFilesAdapter. The list and adapter are rebuilt from disk
 * on every onStart, so files added or removed elsewhere show up when the screen returns.
 */
package com.lanbetor.whatspprecorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class listFiles extends AppCompatActivity {

    RecyclerView rvListFiles;
    private List<resourseFile> fileLists;
    private ListFilesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listfiles);

        //Load banner and interstitial ads
        AdView adView = findViewById(R.id.adViewBannerListFiles);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        new InterstitialAdd(this, getString(R.string.admob_app_id), getString(R.string.ad_fullpage_listfiles));

    }

    @Override
    protected void onStart() {

        super.onStart();
        rvListFiles = findViewById(R.id.rvListFiles);
        fileLists = new ArrayList<>();

        File dir = new File(Environment.getExternalStorageDirectory().getPath(), "recordingall");

        Intent intent = getIntent();
        // A missing extra defaults to false, so callers that pass nothing get the audio list.
        boolean isVideoList = intent.getBooleanExtra("FileType", false);

        if(isVideoList)
        {
            setTitle("All Recorder | Recorded Videos");
        }
        else{
            setTitle("All Recorder | Recorded Audio");
        }

        String dirSubFolder ="";

        if(isVideoList)
        {
            dirSubFolder ="video";
        }
        else
        {
            dirSubFolder ="audio";
        }

        // A toast appears only when the root folder or the subfolder is missing; an existing but
        // empty subfolder silently yields an empty list.
        if(dir.exists())
        {
            File dirSub = new File(dir.getAbsolutePath(), dirSubFolder);

            if(dirSub.exists()) {

                File[] files = dirSub.listFiles();

                if (files != null && files.length != 0) {

                    // Files compare by pathname, so reverse order lists names descending, e.g.
                    // b.mp4 before a.mp4.
                    Arrays.sort(files, Collections.reverseOrder());

                    for (int i = 0; i < files.length; i++)
                    {
                        fileLists.add(getFileDetail(files[i]));
                    }
                }
            }
            //Show Toast messgae
            else {
                Toast.makeText(getApplicationContext(), "Sorry, No Recorded files exists", Toast.LENGTH_LONG).show();
            }
        }

        //Show Toast messgae
        else {
            Toast.makeText(getApplicationContext(), "Sorry, No Recorded files exists", Toast.LENGTH_LONG).show();
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvListFiles.setLayoutManager(mLayoutManager);
        rvListFiles.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created even when no files were found, so the RecyclerView always has an
        // adapter, possibly with zero rows.
        adapter=new ListFilesAdapter(fileLists);
        rvListFiles.setAdapter(adapter);
    }

    //Get file properties
    private resourseFile getFileDetail(File file) {

        resourseFile objFD = new resourseFile();

        // If the attributes cannot be read, the exception is swallowed and the object is returned
        // before any of its fields are set here.
        try {
            BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);

            objFD.setName(file.getName());

            Calendar tempCal = Calendar.getInstance();
            tempCal.setTimeInMillis(attrs.creationTime().toMillis());

            // Formats as day-month-year then hour:minute:second with two-digit padding;
            // Calendar.MONTH is zero-based, so 1 is added.
            String createdDate = String.format("%02d-%02d-%02d   %02d:%02d:%02d",
                    tempCal.get(Calendar.DAY_OF_MONTH),
                    tempCal.get(Calendar.MONTH) + 1,
                    tempCal.get(Calendar.YEAR),
                    tempCal.get(Calendar.HOUR_OF_DAY),
                    tempCal.get(Calendar.MINUTE),
                    tempCal.get(Calendar.SECOND));

            objFD.setCreatedDate(createdDate);

            objFD.setSize(getSize(attrs.size()));
            objFD.setFullFilePath(file.getAbsolutePath());

        } catch (IOException e)
        {

        }
        return objFD;
    }


    /**
     * Uses decimal units of 1000, so 1,536,000 bytes gives kb 1536 and mb 1.536, which falls in
     * the MB range as "1.54 MB"; values under 1000 print as whole bytes. Bounds beyond 1000^3 use
     * 1000L so the products are computed as long rather than overflowing int.
     */
    private static String getSize(long size) {

        String s = "";
        double kb = (double) size / 1000;
        double mb = kb / 1000;
        double gb = mb / 1000;

        if (size < 1000) {
            s = size + " Bytes";
        } else if (size >= 1000 && size < (1000 * 1000)) {
            s = String.format("%.2f", kb) + " KB";
        } else if (size >= (1000 * 1000) && size < (1000 * 1000 * 1000)) {
            s = String.format("%.2f", mb) + " MB";
        } else if (size >= (1000 * 1000 * 1000) && size < (1000L * 1000 * 1000
                *1000)) {
            s = String.format("%.2f", gb) + " GB";
        } else if (size >= (1000L * 1000 * 1000
                *1000)) {
            s = String.format("%.2f", (gb / 1000)) + " TB";
        }
        return s;
    }
}
