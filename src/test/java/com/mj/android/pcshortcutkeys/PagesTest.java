package com.mj.android.pcshortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.mj.android.pcshortcutkeys.Reader.Adobe_reader;
import com.mj.android.pcshortcutkeys.SublimeText.SublimeText;
import com.mj.android.pcshortcutkeys.Word.Msword;
import com.mj.android.pcshortcutkeys.windows10.Windows;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Each page shows its asset under its title, and its banner asks again after an error. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {
    /**
     * {1} names each run by its title, such as MS Word.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> pages() {
        return Arrays.asList(new Object[][]{
                {Windows.class, "Windows", "windows.html", R.id.webmswindows},
                {Msword.class, "MS Word", "msword.html", R.id.webmsword},
                {Adobe_reader.class, "Adobe Reader", "reader.html", R.id.webReader},
                {SublimeText.class, "Sublime Text", "sublime.html", R.id.webSubline}});
    }

    private final Class<? extends AppCompatActivity> page;
    private final String title;
    private final String asset;
    private final int webViewId;

    public PagesTest(Class<? extends AppCompatActivity> page, String title, String asset, int webViewId) {
        this.page = page;
        this.title = title;
        this.asset = asset;
        this.webViewId = webViewId;
    }

    @Test
    public void pageShowsItsShortcutsUnderABanner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        // setup carries the activity through create, start and resume, so everything the page
        // configures on creation is in place.
        ActivityController<? extends AppCompatActivity> controller =
                Robolectric.buildActivity(page, intent).setup();
        AppCompatActivity activity = controller.get();

        ActionBar bar = activity.getSupportActionBar();
        assertEquals(title, bar.getTitle());
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        WebView web = activity.findViewById(webViewId);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        try (InputStream in = activity.getAssets().open(asset)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<h1>" + title + " shortcuts</h1>"));
            // split yields one more piece than there are "<tr>" tags inside the text, so more than
            // 12 pieces means at least 12 table rows.
            assertTrue(html.split("<tr>").length > 12);
        }

        LinearLayout banner = activity.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The no-argument loadAd logs "loadAd", and a load with a listener config logs "onError"
        // and calls the listener. This order therefore shows a plain load, a listener load that
        // fails, and one more plain load after the error.
        assertEquals(Arrays.asList("loadAd", "onError", "loadAd"), adLog());

        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Teardown adds "destroy" as the fourth entry, after the three load entries, so the banner
        // is destroyed along with the page.
        assertEquals("destroy", adLog().get(3));
    }

    private static List<String> adLog() {
        // Skips the constructor's "new ..." entry and keeps each message's text before its first
        // colon, so an "onError: ..." line becomes "onError".
        return ShadowLog.getLogsForTag("AdView").stream().skip(1)
                .map(l -> l.msg.split(":")[0]).collect(Collectors.toList());
    }
}
