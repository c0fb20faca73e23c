/*
 * Runs each screen under Robolectric and checks the activities it starts, the text it shows and
 * what the file list does on disk. Helpers click a view and take the next started intent, write
 * zero-filled video files of a given size under the folder the list reads, build the video list,
 * and read a row's text by child index. The list tests write real files first and then check
 * names, formatted sizes, date layout, the view intent and deletion.
 */
package com.lanbetor.whatspprecorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * performClick runs the real listener; getNextStartedActivity takes the next intent from the
     * activity's queue of started activities, or null if none was started.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Matches by class name, since the intent's component holds the target only by name.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void welcomeAsksPermissionsAndStartOpensHome() {
        welcome a = Robolectric.buildActivity(welcome.class).setup().get();
        // The welcome screen is expected to ask for four permissions in a single request.
        assertEquals(4, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        assertOpens(ScreenRecorder.class, click(a, R.id.btnWelcomeStart));
    }

    @Test
    public void homeButtonsOpenListsAndHelp() {
        ScreenRecorder a = Robolectric.buildActivity(ScreenRecorder.class).setup().get();
        Intent audio = click(a, R.id.btnAudioList);
        assertOpens(listFiles.class, audio);
        // The default of true means a false result shows the audio button set the extra to false
        // rather than leaving it out.
        assertFalse(audio.getBooleanExtra("FileType", true));
        assertTrue(click(a, R.id.btnVideoList).getBooleanExtra("FileType", false));
        assertOpens(helpactivity.class, click(a, R.id.btnHelp));
    }

    @Test
    public void helpLoadsTextAndMenuOpensScreens() {
        helpactivity a = Robolectric.buildActivity(helpactivity.class).setup().get();
        // The help text is loaded into the WebView as data, so the last loaded data is searched
        // for the phrase naming the row buttons.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.wbHelp)).getLastLoadData().data.contains("View/Delete"));
        int[] items = {R.id.menu_home, R.id.menu_aboutus, R.id.menu_privacypolicy};
        Class<?>[] screens = {ScreenRecorder.class, aboutdeveloperactivity.class, PrivacyPolicyActivity.class};
        // Menu items and expected screens are paired by index.
        for (int i = 0; i < items.length; i++) {
            shadowOf(a).clickMenuItem(items[i]);
            assertOpens(screens[i], shadowOf(a).getNextStartedActivity());
        }
    }

    private static File video(String name, int size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "recordingall/video");
        dir.mkdirs();
        // Content is all zero bytes, so only the length matters, e.g. 1500 bytes for the KB case.
        return Files.write(new File(dir, name).toPath(), new byte[size]).toFile();
    }

    private static Activity videoList() {
        Activity a = Robolectric.buildActivity(listFiles.class, new Intent().putExtra("FileType", true)).setup().get();
        // Idling the main looper lets work posted during setup finish before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int row, int id) {
        // Rows are found by child index in the RecyclerView, which equals list position only while
        // every row is laid out.
        View rowView = ((ViewGroup) a.findViewById(R.id.rvListFiles)).getChildAt(row);
        return ((TextView) rowView.findViewById(id)).getText().toString();
    }

    @Test
    public void listFilesShowsVideosNewestNameFirst() throws Exception {
        video("rec1.mp4", 10);
        video("rec2.mp4", 1500);
        Activity a = videoList();
        // rec2.mp4 is expected in row 0, ahead of rec1.mp4.
        assertEquals("rec2.mp4", text(a, 0, R.id.tvFileName));
        // 1500 bytes gives 1500 / 1000 = 1.50 KB with two decimals, while 10 bytes stays in bytes.
        assertEquals("1.50 KB", text(a, 0, R.id.tvFileSize));
        assertEquals("10 Bytes", text(a, 1, R.id.tvFileSize));
        // Ten digits or dashes, three spaces, then eight digits or colons, such as a yyyy-MM-dd
        // date and an HH:mm:ss time.
        assertTrue(text(a, 1, R.id.tvFileDate).matches("[-\\d]{10}   [:\\d]{8}"));
    }

    @Test
    public void listFilesToastsWhenFolderIsMissing() {
        // With no FileType extra and no files written, the list shows a toast instead of rows.
        Robolectric.buildActivity(listFiles.class).setup();
        assertEquals("Sorry, No Recorded files exists", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowViewOpensFileAndDeleteRemovesIt() throws Exception {
        File file = video("rec1.mp4", 10);
        Activity a = videoList();
        Intent view = click(a, R.id.btnFileView);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI is the provider authority, then the provider's path name and the file name; the
        // raw storage path does not appear.
        assertEquals("content://com.lanbetor.whatspprecorder.provider/recordings/video/rec1.mp4", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        a.findViewById(R.id.btnFileDelete).performClick();
        assertFalse(file.exists());
        // Delete must remove both the file on disk and the row, leaving zero items.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvListFiles)).getAdapter().getItemCount());
    }

    private static String shown(Class<? extends Activity> screen) {
        View content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
        // Each screen is expected to have a TextView as the first child of its content view.
        return ((TextView) ((ViewGroup) content).getChildAt(0)).getText().toString();
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        assertTrue(shown(aboutdeveloperactivity.class).contains("made by Lanbetor"));
        assertTrue(shown(PrivacyPolicyActivity.class).contains("recordingall"));
    }
}
