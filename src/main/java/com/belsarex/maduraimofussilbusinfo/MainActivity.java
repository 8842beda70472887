package com.belsarex.maduraimofussilbusinfo;

import android.os.Bundle;

/**
 * Launcher screen. The shared options menu from Common_pro leads to every other screen.
 */
public class MainActivity extends Common_pro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        code_for_ad();
    }
}
