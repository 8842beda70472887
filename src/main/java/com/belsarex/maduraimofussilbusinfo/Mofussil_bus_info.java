/*
 * Shows the mofussil bus list. It fetches JSON from a URL string resource in the background and
 * turns each entry into a row for ListViewAdapter. onCreate hides the content and starts the
 * download, and on first creation it also starts the ad session and caches an interstitial.
 * DownloadJSON's onPreExecute shows a progress dialog, doInBackground fills the shared arraylist,
 * and onPostExecute binds it, dismisses the dialog and shows the content. mProgressDialog is
 * shared by the task and onDestroy.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mofussil_bus_info extends Common_pro implements View.OnClickListener {
    // Declare Variables
    JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    ListViewAdapter adapter;
    ProgressDialog mProgressDialog;
    /**
     * Filled on the background thread and read in onPostExecute; each map uses the keys b_from,
     * b_to, b_via, b_sp and b_tim, which ListViewAdapter's click handler reads.
     */
    ArrayList<HashMap<String, String>> arraylist;
    // XML node keys
    static final String KEY_TAG = "categort_list";
    String get_bus_stand_value, get_xml;

    TextView rw1, rw2, rw3, rw4, rw5,tra_dep_tit,tra_dep_txt,tra_wek_tit,tra_wek_txt;


    private static final String LOCATION_CODE = "inapp";//Provide your Leadbolt code for interstitial in App ad



    LinearLayout town_bus_content;
    // Video ad
    private static final String LOCATION_CODE_VIDEO = "video";//Provide your Leadbolt code for Video rewarded Ad


    private static final String APP_API_KEY = "YOUR_APP_API_KEY";

    /**
     * Delay in milliseconds before the cached interstitial is shown: 2000 gives two seconds.
     */
    private static int SPLASH_TIME_OUT = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mofussil_bus_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        code_for_ad();
        // Only on first creation, so an activity recreated with saved state (such as after
        // rotation) does not start the session or the interstitial again.
        if (savedInstanceState == null) {
            // Attach the module listener
            AppTracker.setModuleListener(leadboltListener);

            // Set the App API key
            AppTracker.startSession(getApplicationContext(),APP_API_KEY);

            // Checking ads

            if(!AppTracker.isAdReady(LOCATION_CODE))
            {
            }


            if(!AppTracker.isAdReady(LOCATION_CODE_VIDEO))
            {
            }

            cacheDirectDeal();

        }
        // The content stays hidden until onPostExecute has bound the list.
        town_bus_content=findViewById(R.id.town_bus_content);
        town_bus_content.setVisibility(View.GONE);
        rw1 = findViewById(R.id.rw1);
        rw2 = findViewById(R.id.rw2);
        rw3 = findViewById(R.id.rw3);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Candarab.ttf");
        rw1.setTypeface(custom_font);
        rw2.setTypeface(custom_font);
        rw3.setTypeface(custom_font);


        // Execute DownloadJSON AsyncTask
        new DownloadJSON().execute();
    }

    @Override
    public void onClick(View v) {
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Close this screen when the up button is pressed
        finish();
        return true;
    }
    /**
     * mProgressDialog is not null here, because execute() in onCreate runs onPreExecute at once on
     * the UI thread.
     */
    @Override
    protected void onDestroy() {
        // A download still running must not leave its progress dialog on the closed screen.
        mProgressDialog.dismiss();
        super.onDestroy();
    }
    /*
    *LeadBolt Ads
    * */
    // cache direct deal
    private void cacheDirectDeal()
    {
        // Clears the tracker's module, then caches the interstitial for LOCATION_CODE.
        AppTracker.destroyModule();

        AppTracker.loadModuleToCache(getApplicationContext(),LOCATION_CODE);

        // The Handler is made on the UI thread in onCreate, so showDirectDeal runs on that thread
        // SPLASH_TIME_OUT ms later.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showDirectDeal();
            }
        }, SPLASH_TIME_OUT);
    }
    // show direct deal
    private void showDirectDeal()
    {
        AppTracker.loadModule(getApplicationContext(),LOCATION_CODE);
    }

    // Rewarded Video
    private void cacheRewardedVideo()
    {
        AppTracker.destroyModule();

        AppTracker.loadModuleToCache(getApplicationContext(),LOCATION_CODE_VIDEO);
    }
    // Show Rewarded Video
    private void showRewardedVideo()
    {
        AppTracker.loadModule(getApplicationContext(),LOCATION_CODE_VIDEO);
    }

    // Listener to check all module events
    private AppModuleListener leadboltListener = new AppModuleListener()
    {
        // When the module content has been cached (Video)
        @Override
        public void onModuleCached(final String location)
        {
            // The body is posted with runOnUiThread, so it runs on the UI thread whatever thread
            // delivers the callback.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    toast("Module " + location + " cached successfully");

                    if(location.equals(LOCATION_CODE))
                    {
                    }
                    else if(location.equals(LOCATION_CODE_VIDEO))
                    {
                    }
                }
            });
        }
        // When Ad is clicked
        @Override
        public void onModuleClicked(String location)
        {
            toast("Ad clicked");
        }
        // When Ad is closed
        @Override
        public void onModuleClosed(final String location, boolean successfullyWatched)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if(location.equals(LOCATION_CODE))
                    {
                        toast("Ad closed");
                    }
                    else if(location.equals(LOCATION_CODE_VIDEO))
                    {
                        toast("Rewarded Video closed");
                    }
                }
            });
        }

        // When module fails to load
        @Override
        public void onModuleFailed(String location, String error, boolean isModuleCache)
        {
            // isModuleCache tells a failure to cache from a failure to display.
            if(isModuleCache)
            {
                toast("Ad failed to cache - " + error);
            }
            else
            {
                toast("Ad failed to load - " + error);
            }
        }

        // When module successfully loaded
        @Override
        public void onModuleLoaded(final String location)
        {
            if(location.equals(LOCATION_CODE))
            {
                toast("Ad displayed");
            }
            else if(location.equals(LOCATION_CODE_VIDEO))
            {
                toast("Rewarded Video displayed");
            }
        }
    };

    // Messages are not shown
    private void toast(String message)
    {
    }


    // DownloadJSON AsyncTask
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Mofussil_bus_info.this);
            // Set progressdialog title
            mProgressDialog.setTitle("Mofussil Bus List");
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            // A touch outside the dialog does not close it; only dismiss in onPostExecute or
            // onDestroy does.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject = JSONfunctions.getJSONfromURL(getResources().getString(R.string.mof_bus_details_url));
            // On a null response the error dialog has to be built on the UI thread. The method
            // still returns normally, so onPostExecute binds the empty list and shows the content
            // behind the dialog.
            if (jsonobject == null) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        //Showing a alert dialog box
                        AlertDialog.Builder builder = new AlertDialog.Builder(Mofussil_bus_info.this);
                        // With cancelable off, the OK button is the only way to close the dialog.
                        builder.setMessage("Error on getting data...Please try again later")
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Error");
                        alert.show();
                    }
                });
            } else {

                // A missing key reads as an empty string, so an entry that lacks one is still listed.
                try {
                    // Locate the array name in JSON
                    jsonarray = jsonobject.getJSONArray("mof_bus_list");

                    // One map per entry: a response with three entries gives three rows in that
                    // order.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();

                        jsonobject = jsonarray.getJSONObject(i);
                        // Retrieve JSON Objects
                        map.put("b_from", jsonobject.optString("bus_from"));
                        map.put("b_to", jsonobject.optString("bus_to"));
                        map.put("b_via", jsonobject.optString("bus_via"));
                        // The JSON field bus_starting_place is stored under b_sp.
                        map.put("b_sp", jsonobject.optString("bus_starting_place"));
                        map.put("b_tim", jsonobject.optString("bus_time"));
                        arraylist.add(map);
                    }
                } catch (JSONException e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, so the views can be touched here.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Locate the listview
            listview = findViewById(R.id.list);
            // Pass the results into ListViewAdapter.java
            adapter = new ListViewAdapter(Mofussil_bus_info.this, arraylist);
            // Binds the Adapter to the ListView
            listview.setAdapter(adapter);
            // Close the progressdialog
            mProgressDialog.dismiss();
            town_bus_content.setVisibility(View.VISIBLE);
        }
    }

}
