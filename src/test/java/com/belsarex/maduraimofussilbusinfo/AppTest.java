package com.belsarex.maduraimofussilbusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherScreenOpensWithActionBarMenuAndBanner() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(home.getSupportActionBar().isShowing());
        RoboMenu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        assertEquals(7, menu.size());
        assertTrue(home.findViewById(R.id.home_top_adView) instanceof AdView);
    }

    @Test
    public void menuItemsOpenTheirScreensAndTheUpArrowClosesThem() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        int[] items = {R.id.action_home, R.id.action_mof_bus, R.id.action_from_to_place,
                R.id.action_feedback, R.id.action_arapalayam, R.id.action_mattuthavani};
        Class<?>[] screens = {MainActivity.class, Mofussil_bus_info.class, From_to_mof_bus.class,
                Feedback.class, Abt_madurai_ara.class, Abt_madurai_mat.class};
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(home).clickMenuItem(items[i]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());

            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], next).setup().get();
            assertTrue(screen.findViewById(R.id.home_top_adView) instanceof AdView);
            if (screen instanceof MainActivity) {
                continue;
            }
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
        assertFalse(home.isFinishing());

        shadowOf(home).clickMenuItem(R.id.action_rate_us);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belsarex.maduraimofussilbusinfo", store.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutScreensShowTheirTextInTheAppFont() {
        TextView ara = Robolectric.setupActivity(Abt_madurai_ara.class).findViewById(R.id.ara_content);
        TextView mat = Robolectric.setupActivity(Abt_madurai_mat.class).findViewById(R.id.mat_content);
        assertTrue(ara.getText().toString().startsWith("Arapalayam bus stand"));
        assertTrue(mat.getText().toString().startsWith("Mattuthavani bus stand"));
        assertEquals("Candarab.ttf", shadowOf(ara.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("Candarab.ttf", shadowOf(mat.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void feedbackHandsTheMessageToAMailApp() {
        Feedback feedback = Robolectric.setupActivity(Feedback.class);
        ((EditText) feedback.findViewById(R.id.feedback_msg)).setText("Please add the Theni buses");
        feedback.findViewById(R.id.send_btn).performClick();

        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("Please add the Theni buses", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void routeRowsBindTheirFiveTextsAndRebindOnReuse() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<HashMap<String, String>> routes = new ArrayList<HashMap<String, String>>();
        routes.add(route("M1", "Madurai", "Chennai", "SETC", "9h"));
        routes.add(route("M2", "Madurai", "Theni", "TNSTC", null));
        BinderData_mof_bus binder = new BinderData_mof_bus(activity, routes);
        ListView parent = new ListView(activity);

        assertEquals(2, binder.getCount());
        View row = binder.getView(0, null, parent);
        assertEquals("M1 Madurai Chennai SETC 9h", texts(row));
        assertSame(row, binder.getView(1, row, parent));
        assertEquals("M2 Madurai Theni TNSTC ", texts(row));
    }

    @Test
    public void isOnlineFollowsTheConnectivityState() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(FileUtility.isOnline(app));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(FileUtility.isOnline(app));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(FileUtility.isOnline(app));

        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(FileUtility.isOnline(app));
    }

    private static HashMap<String, String> route(String rt, String fr, String to, String se, String jt) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("m_rt", rt);
        map.put("m_fr", fr);
        map.put("m_to", to);
        map.put("m_se", se);
        if (jt != null) {
            map.put("m_jt", jt);
        }
        return map;
    }

    private static String texts(View row) {
        int[] ids = {R.id.mof_bus_rn_txt, R.id.mof_bus_from_txt, R.id.mof_bus_to_txt, R.id.mof_bus_ser_txt,
                R.id.mof_bus_jt_txt};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
