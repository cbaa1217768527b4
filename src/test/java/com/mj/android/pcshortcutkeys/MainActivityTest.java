/*
 * Checks that MainActivity's menu lists the four shortcut pages in order and that tapping each row
 * starts that page's activity.
 */
package com.mj.android.pcshortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mj.android.pcshortcutkeys.MainActivity.MainActivity;
import com.mj.android.pcshortcutkeys.Reader.Adobe_reader;
import com.mj.android.pcshortcutkeys.SublimeText.SublimeText;
import com.mj.android.pcshortcutkeys.Word.Msword;
import com.mj.android.pcshortcutkeys.windows10.Windows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** One row per page, each followed by a separator; a tap opens that page. */
    @Test
    public void eachRowOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup providers = main.findViewById(R.id.about_providers);
        String[] titles = {"Windows", "MS Word", "Adobe Reader", "Sublime Text"};
        Class<?>[] pages = {Windows.class, Msword.class, Adobe_reader.class, SublimeText.class};
        // Every row is followed by a separator, so four pages give eight children, and row i sits
        // at index 2 * i: 0, 2, 4, 6.
        assertEquals(2 * pages.length, providers.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            LinearLayout row = (LinearLayout) providers.getChildAt(2 * i);
            // The title is the row's first child, so these rows carry no icon ahead of it.
            assertEquals(titles[i], ((TextView) row.getChildAt(0)).getText().toString());
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tap started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), started.getComponent().getClassName());
        }
    }
}
