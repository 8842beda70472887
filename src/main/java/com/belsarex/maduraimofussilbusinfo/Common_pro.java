/*
 * Base activity shared by the app's screens. It inflates the main options menu, maps each menu
 * item to the screen it opens, and provides code_for_ad. code_for_ad initializes Google Mobile Ads
 * and loads a banner request into the layout's home_top_adView. Subclasses call it after
 * setContentView, since the ad view is looked up in the current layout.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Common_pro extends AppCompatActivity {

    // menu -----------------------
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each navigation item starts a new activity and returns true, and the current screen
        // stays on the back stack beneath it.
        if (id == R.id.action_home) {
            Intent intent = new Intent(Common_pro.this, MainActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_mof_bus) {
            Intent intent = new Intent(Common_pro.this, Mofussil_bus_info.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_from_to_place) {
            Intent intent = new Intent(Common_pro.this, From_to_mof_bus.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_feedback) {
            Intent intent = new Intent(Common_pro.this, Feedback.class);
            startActivity(intent);
            return true;
        }


        // Opens the market URI for this package's details page and finishes this activity. There
        // is no return here, so control goes on to the checks below and then to super.
        if (id == R.id.action_rate_us) {
            Intent in = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + this.getPackageName()));
            startActivity(in);
            finish();
        }


        if (id == R.id.action_arapalayam) {
            Intent intent = new Intent(Common_pro.this, Abt_madurai_ara.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_mattuthavani) {
            Intent intent = new Intent(Common_pro.this, Abt_madurai_mat.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // ad code
    public void code_for_ad() {
        // ad code
        MobileAds.initialize(getApplicationContext(),
                getString(R.string.app_id_unit));

        // The current layout must contain home_top_adView, because findViewById returns null
        // otherwise.
        AdView adView = findViewById(R.id.home_top_adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("FADFE10C0DF6FBC72B40E36C1F91FFC1")
                .build();

        adView.loadAd(adRequest);
    }


}
