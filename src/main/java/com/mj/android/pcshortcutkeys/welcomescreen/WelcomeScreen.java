/*
 * Splash screen: shows a full-screen layout with the action bar hidden while a background thread
 * waits, then opens the main activity and finishes this one so back does not return here.
 */
package com.mj.android.pcshortcutkeys.welcomescreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mj.android.pcshortcutkeys.MainActivity.MainActivity;
import com.mj.android.pcshortcutkeys.R;

public class WelcomeScreen extends AppCompatActivity {

    public int delayUnits = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        new SplashThread().start();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().hide();
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    //A new silent thread to handle the wait period before calling MainActivity
    public class SplashThread extends Thread {
        public void run() {
            try {
                // With delayUnits at 2 the wait is 300 × 2 = 600 ms; an interrupt ends the wait
                // early and the thread still goes on.
                Thread.sleep(300 * delayUnits);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent splashIntent = new Intent(WelcomeScreen.this, MainActivity.class);
            startActivity(splashIntent);
            // Removes the splash from the back stack.
            finish();
        }
    }
}
