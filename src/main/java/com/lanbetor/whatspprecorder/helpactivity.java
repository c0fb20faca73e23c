/*
 * Shows a static help page in a WebView with a banner ad and an interstitial ad, and routes the
 * options menu to the about, home and privacy policy screens. onCreate sets the layout and title
 * once, while onStart fills the WebView and requests the ads each time the screen becomes visible.
 * Menu selections go through movetoNext, which closes this screen before opening the chosen one.
 */
package com.lanbetor.whatspprecorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class helpactivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpactivitylayout);
        setTitle("All Recorder | Help");
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        WebView webView=findViewById(R.id.wbHelp);
        String helpHtml="<html><body><p style=\"color: grey;\" align=\"justify\"><br />Thanks for giving chance to serve you. We will definately help you and provide you more and more features in this application in near future.<br /><br /> This is the simple and easiest application that capture audio and video recording of anything like call recording, normal recording, whatsapp audio/video call recording and screen recording as well. <br /><br /> <strong>Instruction of Use</strong> <br /><br /> <strong>Audio Recording :</strong> Just Press <u>Start Audio Recording button</u> and do what you are doing. Audio recording will be done in background. During this you can switch to on going phone screen or can screen lock. Recording will be done in background. Once your task complete you need to stop it manually.<br>Audio Recording will also show you on going time.<br /><br /> <strong>Video Recording :</strong> Just Press <u>Start Video Recording button</u> for starting recording and Stop it after your task complete.<br /><br />\n" +
                "<b>Manage Recording:</b> You can view/listen/watch recorded files by relavant <b>Content(Audio/Video) List Button</b>. In that you can View/Delete recorded files.<br/><br/></p></body></html>";
        // The HTML is passed as a string rather than a URL, so the page is built in memory and is
        // reloaded on every onStart.
        webView.loadData(helpHtml,"text/html","utf-8");

        webView.getSettings().setBuiltInZoomControls(true);

        //Load banner ad
        AdView adView = findViewById(R.id.adViewBannerHelp);
        // A fresh request is built on each start, so returning to this screen asks for a new
        // banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Load interstitial ad
        new InterstitialAdd(this, getString(R.string.admob_app_id), getString(R.string.ad_fullpage_listfiles));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so even ids that movetoNext does not handle count as
        // consumed and are not passed on.
        movetoNext(item.getItemId(),getApplicationContext());
        return true;
    }

    /**
     * Each recognised id finishes this activity before starting its target, so Back from the
     * target does not come back to help; any other id does nothing.
     */
    private void movetoNext(int itemId,Context context) {

        Intent intent;
        if(itemId==R.id.menu_aboutus)
        {
            intent = new Intent(context, aboutdeveloperactivity.class);
            finish();
            startActivity(intent);
        }
        else if (itemId==R.id.menu_home)
        {
            intent = new Intent(context, ScreenRecorder.class);
            finish();
            startActivity(intent);
        }
        else if(itemId==R.id.menu_privacypolicy)
        {
            intent = new Intent(context, PrivacyPolicyActivity.class);
            finish();
            startActivity(intent);
        }
    }
}
