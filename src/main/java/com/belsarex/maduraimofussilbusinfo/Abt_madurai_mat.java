/*
 * Shows a static screen from the abt_madurai_mat layout, draws its mat_content text in the
 * Candarab.ttf asset font, loads the shared banner ad and closes when the action bar's up arrow is
 * tapped.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

public class Abt_madurai_mat extends Common_pro implements View.OnClickListener {

    TextView mat_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abt_madurai_mat);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        // Must come after setContentView, because code_for_ad looks up the ad view in the current
        // layout.
        code_for_ad();

// content
        mat_content = findViewById(R.id.mat_content);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Candarab.ttf");
        mat_content.setTypeface(custom_font);
    }

    @Override
    public void onClick(View v) {

    }

   @Override
    public boolean onSupportNavigateUp(){
        this.finish();
        return true;
     }



}
