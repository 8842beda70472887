package com.belsarex.maduraimofussilbusinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import busserver.BusServer;

import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the list screens against the bus server from stubs/server, on the port the app's URLs name. */
@RunWith(RobolectricTestRunner.class)
public class BusListTest {

    private HttpServer server;

    @Before
    public void runDownloadsInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void startServer() throws Exception {
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.mof_bus_details_url)).getPort();
        server = BusServer.start(port, Paths.get("stubs/server/busserver/buses.txt"));
    }

    @Test
    public void mofussilListShowsEveryBusAndRunsTheInterstitial() throws Exception {
        startServer();
        Mofussil_bus_info screen = Robolectric.setupActivity(Mofussil_bus_info.class);
        ListView list = screen.findViewById(R.id.list);

        assertEquals(14, list.getAdapter().getCount());
        assertEquals("Madurai|Chennai| -  Trichy, Villupuram|Starting Place :  Mattuthavani - SETC UD|Time : 21:30",
                row(list, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.town_bus_content).getVisibility());
        assertFalse(screen.mProgressDialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void failedDownloadShowsTheErrorDialogAndAnEmptyList() {
        Mofussil_bus_info all = Robolectric.setupActivity(Mofussil_bus_info.class);
        assertErrorDialog();
        assertEquals(0, ((ListView) all.findViewById(R.id.list)).getAdapter().getCount());

        From_to_mof_bus search = Robolectric.setupActivity(From_to_mof_bus.class);
        findBus(search);
        assertErrorDialog();
        assertEquals(0, ((ListView) search.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void closingAListScreenMidDownloadClosesItsProgressDialog() {
        List<Runnable> downloads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);

        ActivityController<Mofussil_bus_info> all = Robolectric.buildActivity(Mofussil_bus_info.class).setup();
        assertTrue(all.get().mProgressDialog.isShowing());
        all.pause().stop().destroy();
        assertFalse(all.get().mProgressDialog.isShowing());

        ActivityController<From_to_mof_bus> search = Robolectric.buildActivity(From_to_mof_bus.class).setup();
        search.get().findViewById(R.id.find_bus_btn).performClick();
        assertTrue(search.get().mProgressDialog.isShowing());
        search.pause().stop().destroy();
        assertFalse(search.get().mProgressDialog.isShowing());
    }

    @Test
    public void findBusListsOnlyTheBusesToThePickedPlace() throws Exception {
        startServer();
        From_to_mof_bus screen = Robolectric.setupActivity(From_to_mof_bus.class);
        Spinner places = (Spinner) screen.findViewById(R.id.spinner_to_ac);
        String[] placeList = screen.getResources().getStringArray(R.array.place_list);
        assertEquals(placeList.length, places.getAdapter().getCount());

        places.setSelection(Arrays.asList(placeList).indexOf("Kodai Road"));
        findBus(screen);
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 0).startsWith("Madurai|Kodai Road|"));
        assertTrue(row(list, 1).startsWith("Madurai|Kodai Road|"));

        places.setSelection(Arrays.asList(placeList).indexOf("Theni"));
        findBus(screen);
        assertEquals(0, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void tappingARowOpensItsDetailsAndMoreBusesReturns() throws Exception {
        startServer();
        Mofussil_bus_info list = Robolectric.setupActivity(Mofussil_bus_info.class);
        ListView listView = (ListView) list.findViewById(R.id.list);
        listView.getAdapter().getView(1, null, listView).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(Details_activity.class.getName(), details.getComponent().getClassName());

        Details_activity screen = Robolectric.buildActivity(Details_activity.class, details).setup().get();
        assertEquals("Madurai To Chennai Bus Details", screen.getTitle().toString());
        assertEquals("Madurai|Chennai|Via : Trichy, Perambalur|Strating Place : Mattuthavani - SETC AC|Time : 22:15",
                texts(screen.getWindow().getDecorView(), R.id.from_txt, R.id.to_txt, R.id.bus_via_txt, R.id.bus_type_txt, R.id.bus_time_txt));
        assertEquals(R.drawable.ac, imageOf(screen));

        TextView more = (TextView) screen.findViewById(R.id.more_bus_btn);
        assertEquals("More Buses From Madurai", more.getText().toString());
        more.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailsImageFollowsTheBusType() {
        String[] types = {"Mattuthavani - SETC UD", "Mattuthavani - APSTRC", "Mattuthavani - PRTC",
                "Mattuthavani - Volvo", "Mattuthavani - UD AC", "KSRTC Airavat", "KSRTC Rajahamsa",
                "Arapalayam - City Bus"};
        int[] images = {R.drawable.setc, R.drawable.apstc, R.drawable.prtc, R.drawable.volvo, R.drawable.ac,
                R.drawable.aira, R.drawable.rajah, R.drawable.city_bus};
        for (int i = 0; i < types.length; i++) {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), Details_activity.class)
                    .putExtra("bus_from", "Madurai").putExtra("bus_to", "Chennai").putExtra("bus_type", types[i]);
            assertEquals(types[i], images[i],
                    imageOf(Robolectric.buildActivity(Details_activity.class, in).setup().get()));
        }
    }

    private static void findBus(From_to_mof_bus screen) {
        screen.findViewById(R.id.find_bus_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertErrorDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error on getting data...Please try again later",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }

    private static int imageOf(Activity screen) {
        return shadowOf(((android.widget.ImageView) screen.findViewById(R.id.bus_image)).getDrawable())
                .getCreatedFromResId();
    }

    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return texts(row, R.id.b_from, R.id.b_to, R.id.b_via, R.id.b_sp, R.id.b_tim);
    }

    private static String texts(View parent, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() == 0 ? "" : "|").append(((TextView) parent.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
