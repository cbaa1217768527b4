/*
 * Builds the app's main menu as a list of tappable rows, one per shortcut page, and shows it as
 * the activity's content. onCreate hands each title and page class to addPage, which wraps them in
 * an AboutItem whose intent opens that page. Rows appear in the order of the addPage calls, which
 * MainActivityTest checks.
 */
package com.mj.android.pcshortcutkeys.MainActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import about.page.elements.AboutItem;
import about.page.elements.AboutPageBuilder;
import com.mj.android.pcshortcutkeys.Reader.Adobe_reader;
import com.mj.android.pcshortcutkeys.SublimeText.SublimeText;
import com.mj.android.pcshortcutkeys.Word.Msword;
import com.mj.android.pcshortcutkeys.windows10.Windows;

/**
 * Main menu: one row per shortcut page; a tap opens that page.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutPageBuilder builder = new AboutPageBuilder(this);
        addPage(builder, "Windows", Windows.class);
        addPage(builder, "MS Word", Msword.class);
        addPage(builder, "Adobe Reader", Adobe_reader.class);
        addPage(builder, "Sublime Text", SublimeText.class);
        setContentView(builder.pageView);
    }

    private void addPage(AboutPageBuilder builder, String title, Class<?> page) {
        AboutItem item = new AboutItem();
        item.text = title;
        // An explicit intent naming the page class, so a tap starts exactly that activity within
        // this app.
        item.intent = new Intent(this, page);
        builder.addItem(item);
    }
}
