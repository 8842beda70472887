/*
 * Lets the user pick a destination from the place_list spinner and lists the buses going there. A
 * tap on find_bus_btn first asks AppTracker to load its in-app module, then reads the spinner,
 * encodes spaces and starts DownloadJSON. DownloadJSON shows a progress dialog and fetches JSON
 * from from_to_details_url with a b_to query on a worker thread. It turns each mof_bus_list
 * element into a map, then on the UI thread hands the maps to ListViewAdapter and reveals
 * town_bus_content. get_to_value, arraylist and mProgressDialog are shared between these steps.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class From_to_mof_bus extends Common_pro  implements View.OnClickListener {
    TextView rw1,rw2,rw3,from_txt,to_txt;


    /**
     * These values equal the literal keys doInBackground puts into each row map, so code that
     * reads rows through them finds the parsed fields.
     */
    static String B_FROM = "b_from";
    static String B_TO = "b_to";
    static String B_VIA = "b_via";
    static String B_SP = "b_sp";
    static String B_TIM = "b_tim";


    JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    ListViewAdapter adapter;
    ProgressDialog mProgressDialog;
    /**
     * Replaced with a new, empty list at the start of every download, so a failed fetch leaves it
     * empty instead of holding the previous results.
     */
    ArrayList<HashMap<String, String>> arraylist;
    // places
    String[] get_place_list;
    /**
     * get_to_value holds the destination with spaces written as %20; it is set on each click
     * before the download starts and read by doInBackground.
     */
    String get_to_value,get_from_value;
    Button find_bus_btn;
    LinearLayout town_bus_content;
    TextView from_txt_value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.from_to_mof_bus);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        code_for_ad();

        // direct deal
        if(savedInstanceState == null) {
            // Reached only when the bundle is null, so a restore after a configuration change does
            // not start a second session. leadboltListener is already assigned here, because field
            // initializers run before onCreate.
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(getApplicationContext(), APP_API_KEY);
            if(!AppTracker.isAdReady(LOCATION_CODE)) {}
            if(!AppTracker.isAdReady(LOCATION_CODE_VIDEO)) {}
            cacheDirectDeal();

        }

        town_bus_content=findViewById(R.id.town_bus_content);
        // The results area stays hidden until the first download finishes.
        town_bus_content.setVisibility(View.GONE);
// content
      rw1=findViewById(R.id.rw1);
        rw2=findViewById(R.id.rw2);
        rw3=findViewById(R.id.rw3);

        from_txt_value=findViewById(R.id.from_txt_value);
        from_txt=findViewById(R.id.from_txt);
        to_txt=findViewById(R.id.to_txt);

        spinner_to_ac=findViewById(R.id.spinner_to_ac);
        find_bus_btn=findViewById(R.id.find_bus_btn);

        // place list
        get_place_list=getResources().getStringArray(R.array.place_list);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Candarab.ttf");
        rw1.setTypeface(custom_font);
        rw2.setTypeface(custom_font);
        rw3.setTypeface(custom_font);
        from_txt.setTypeface(custom_font);
        to_txt.setTypeface(custom_font);
        find_bus_btn.setTypeface(custom_font);
        from_txt_value.setTypeface(custom_font);

        // spinner
        // This local shadows the field adapter, which is set only in onPostExecute.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter
                .createFromResource(this, R.array.place_list,
                        R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_to_ac.setAdapter(adapter);


        find_bus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDirectDeal();

                // The spinner must hold a selection, because toString is called on it directly.
                // Only spaces are then encoded, so "Bus Stand" becomes "Bus%20Stand", while
                // characters such as & pass into the query unchanged.
                get_to_value=spinner_to_ac.getSelectedItem().toString();

                // replace space
                get_to_value=get_to_value.replaceAll(" ","%20");


                // Each click starts a fresh task, because an AsyncTask instance can be executed
                // only once.
                new DownloadJSON().execute();
            }
        });






    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onSupportNavigateUp(){
        this.finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // A download still running must not leave its progress dialog on the closed screen.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    // json --
    // Download JSON file AsyncTask
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(From_to_mof_bus.this);

            mProgressDialog.setTitle("Mofussil Bus List");

            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");

            // Touches outside the dialog do not close it; onPostExecute dismisses it when the task
            // ends.
            mProgressDialog.setCanceledOnTouchOutside(false);

            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();

        }

        /**
         * Runs on a worker thread, so views are touched only through runOnUiThread.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject = JSONfunctions
                    .getJSONfromURL(getResources().getString(R.string.from_to_details_url)+"?b_to="+get_to_value);

            // A null result counts as a failed fetch. For example, picking "Bus Stand" requests
            // from_to_details_url followed by ?b_to=Bus%20Stand.
            if(jsonobject== null) {
                // The error dialog is posted to the UI thread. onPostExecute still runs afterwards
                // with the empty arraylist, so an empty list is shown alongside the alert.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(From_to_mof_bus.this);
                        builder.setMessage("Error on getting data...Please try again later")
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Error");
                        alert.show();

                    }
                });

            } else {

                // A bad element stops the loop. Rows parsed before it stay in arraylist. A missing
                // key reads as an empty string.
                try {
                    // Locate the array name in JSON
                    jsonarray = jsonobject.getJSONArray("mof_bus_list");

                    for (int i = 0; i < jsonarray.length(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // jsonobject is reassigned to each element in turn, so after the loop it
                        // holds the last row, not the whole response.
                        jsonobject = jsonarray.getJSONObject(i);
                        // Retrive JSON Objects
                        map.put("b_from", jsonobject.optString("bus_from"));
                        map.put("b_to", jsonobject.optString("bus_to"));
                        map.put("b_via", jsonobject.optString("bus_via"));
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
         * Runs on the UI thread after doInBackground. A new adapter is built over arraylist on
         * every download and replaces the previous one.
         */
        @Override
        protected void onPostExecute(Void args) {
            // Locate the listview
            listview = findViewById(R.id.listview);
            // Pass the results into ListViewAdapter.java

            adapter = new ListViewAdapter(From_to_mof_bus.this, arraylist);
            // Set the adapter to the ListView
            listview.setAdapter(adapter);
            // Close the progressdialog
            mProgressDialog.dismiss();

            // Shown even when no rows were parsed.
            town_bus_content.setVisibility(View.VISIBLE);

        }
    }
    // ------------------ Direct Deal --------------
    private static final String APP_API_KEY = "YOUR_APPTRACKER_API_KEY";
    private static final String LOCATION_CODE = "inapp";
    private static final String LOCATION_CODE_VIDEO = "video";
    /**
     * Delay in milliseconds for the Handler post in cacheDirectDeal.
     */
    private static int SPLASH_TIME_OUT = 2000;
    Spinner spinner_to_ac;



    private void hideSoftKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Leadbolt listener for ad events
    private AppModuleListener leadboltListener = new AppModuleListener() {
        // The listener is assigned at construction and registered in onCreate. Its loaded, failed
        // and clicked callbacks call toast directly, while the closed and cached callbacks first
        // switch to the UI thread.
        @Override
        public void onModuleLoaded(String location) {
            if(location.equals(LOCATION_CODE)) {
                toast("Ad displayed");
            } else if(location.equals(LOCATION_CODE_VIDEO)) {
                toast("Rewarded Video displayed");
            }
        }

        @Override
        public void onModuleFailed(String location, String error, boolean isModuleCache) {
            // isModuleCache tells a failed cache attempt apart from a failed load.
            if(isModuleCache) {
                toast("Ad failed to cache - " + error);
            } else {
                toast("Ad failed to load - " + error);

            }

        }

        @Override
        public void onModuleClosed(final String location, boolean successfullyWatched) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(location.equals(LOCATION_CODE)) {
                        toast("Ad closed");

                    } else if(location.equals(LOCATION_CODE_VIDEO)) {
                        toast("Rewarded Video closed");

                    }

                }
            });
        }

        @Override
        public void onModuleCached(final String location) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast("Module " + location + " cached successfully");

                    if(location.equals(LOCATION_CODE)) {

                    } else if(location.equals(LOCATION_CODE_VIDEO)) {

                    }

                }
            });
        }

        @Override
        public void onModuleClicked(String location) {
            toast("Ad clicked");

        }
    };

    // The below two functions are used to cache and show an Ad.
    private void cacheDirectDeal() {
        // Destroys the current module before loading the in-app location into the cache;
        // showDirectDeal later loads the same location.
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, SPLASH_TIME_OUT);

    }

    /**
     * Called on every find-bus click, before the spinner is read.
     */
    private void showDirectDeal() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE);

    }

    /**
     * Same pattern as cacheDirectDeal, but for the video location.
     */
    private void cacheRewardedVideo() {
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE_VIDEO);

    }

    private void showRewardedVideo() {
        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE_VIDEO);

    }


    // helper function, messages are not shown
    private void toast(String message) {

    }
}
