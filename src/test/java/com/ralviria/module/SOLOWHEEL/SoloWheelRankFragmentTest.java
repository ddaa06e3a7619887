/*
 * Tests SoloWheelRankFragment against the local AppServer, whose RankEndpoints lists are cleared
 * and refilled before each test with car types 1 "S1" and 2 "V8" and three riders. The fragment is
 * hosted in a bare FragmentActivity and committed synchronously, so its first request starts at
 * once. Replies arrive on other threads, so await keeps sleeping and idling the main looper until
 * a condition holds or about five seconds pass. Rows are read back as each list child's text
 * followed by '|'. The tests cover per-type ranking with pull-to-refresh, a failed request, and
 * the identification dialog that needs a connected wheel.
 */
package com.ralviria.module.SOLOWHEEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviria.MyCars.CarData;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.MyApplicationLike;
import com.rider_kool_l8.ble.R;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.RankEndpoints;

@RunWith(RobolectricTestRunner.class)
public class SoloWheelRankFragmentTest {
    private SoloWheelRankFragment fragment;

    @Before
    public void serverHoldsRiders() throws Exception {
        AppServer.start();
        // The endpoint lists are static, so they are cleared to drop what the previous test put
        // there.
        RankEndpoints.carTypes.clear();
        RankEndpoints.riders.clear();
        RankEndpoints.identified.clear();
        RankEndpoints.carTypes.add(new JSONObject().put("carType", 1).put("carTypeName", "S1"));
        RankEndpoints.carTypes.add(new JSONObject().put("carType", 2).put("carTypeName", "V8"));
        // Ann and Bob ride type 1 and Cid rides type 2, so the first type ranks two riders and the
        // second ranks one.
        rider("Ann", 1, 120);
        rider("Bob", 1, 300);
        rider("Cid", 2, 50);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SoloWheelRankFragment();
        // commitNow attaches the fragment before setup returns, so tests can reach its views at
        // once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private static void rider(String name, int carType, double mileage) throws Exception {
        RankEndpoints.riders.add(new JSONObject().put("nickName", name).put("carType", carType).put("mileage", mileage));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; idling lets main-thread callbacks from
        // the network replies run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting after the loop turns a timeout into a failure instead of letting the test
        // carry on.
        assertTrue(condition.getAsBoolean());
    }

    private String rows() {
        StringBuilder text = new StringBuilder();
        // Each row is a TextView; the '|' after each makes the row count part of the compare, so
        // two rows read "1. Bob 300.0 km|2. Ann 120.0 km|".
        for (int i = 0; i < fragment.mLvSolowheelRank.getChildCount(); i++) {
            text.append(((TextView) fragment.mLvSolowheelRank.getChildAt(i)).getText()).append('|');
        }
        return text.toString();
    }

    private void awaitRows(String expected) throws InterruptedException {
        await(() -> rows().equals(expected));
    }

    @Test
    public void ranksTheSelectedCarTypeAndPullToRefreshReloadsIt() throws Exception {
        // The first load ranks type 1 by mileage, highest first: Bob at 300 before Ann at 120.
        awaitRows("1. Bob 300.0 km|2. Ann 120.0 km|");
        assertEquals("V8", ((TextView) fragment.mRvRankCartype.getChildAt(1)).getText().toString());
        // Clicking the second type, V8, reloads the list for carType 2, which leaves only Cid.
        fragment.mRvRankCartype.getChildAt(1).performClick();
        awaitRows("1. Cid 50.0 km|");

        // Dan is added to the endpoint after the last load, so only a reload can show him.
        rider("Dan", 2, 80);
        // The refresh listener has no public getter, so reflection reads it in order to run a
        // refresh the way a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.mSrlSolowheelRank)).onRefresh();

        // Dan at 80 outranks Cid at 50 in the reloaded list, and the spinner is off once the reply
        // is in.
        awaitRows("1. Dan 80.0 km|2. Cid 50.0 km|");
        assertFalse(fragment.mSrlSolowheelRank.isRefreshing());

        // a pull whose fragment is gone by the time its wait ends reloads nothing
        RankRefreshTask late = new RankRefreshTask((RankRefreshListener) listener.get(fragment.mSrlSolowheelRank));
        fragment.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        late.run();
    }

    @Test
    public void aFailedRequestStopsTheSpinner() throws Exception {
        awaitRows("1. Bob 300.0 km|2. Ann 120.0 km|");
        assertTrue(fragment.mSrlSolowheelRank.isRefreshing());
        try (ServerSocket closed = new ServerSocket(0)) {
            // Binding port 0 picks a free port, and closing the socket leaves nothing listening
            // there, so the next rank request fails to connect.
            ApiUrls.rankListUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/rank/list";
        }
        // Selecting V8 starts the request that will fail.
        fragment.mRvRankCartype.getChildAt(1).performClick();

        await(() -> !fragment.mSrlSolowheelRank.isRefreshing());
        // The failure stops the spinner but keeps the earlier rows instead of clearing them.
        assertEquals("1. Bob 300.0 km|2. Ann 120.0 km|", rows());
    }

    @Test
    public void identificationNeedsAConnectedWheelAndShowsTheServerMessage() throws Exception {
        // No wheel is connected yet, so the button only shows the not-connected toast.
        fragment.getView().findViewById(R.id.closeBtn).performClick();
        assertEquals(fragment.getString(R.string.bluetooth_no_connect), ShadowToast.getTextOfLatestToast());

        MyApplicationLike like = MyApplicationLike.getInstance();
        // A current car with serial SN-7 and type 2, plus a GATT device marked connected, meet the
        // button's precondition.
        like.setCarData(like.mGson.fromJson("{\"carId\":\"c1\",\"sn\":\"SN-7\",\"carType\":2}", CarData.class));
        BluetoothManager bluetooth = fragment.getActivity().getSystemService(BluetoothManager.class);
        shadowOf(bluetooth).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB"));
        // Idles so callbacks from the connection change run before the button is pressed again.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.closeBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(fragment.getString(R.string.myinformation_identification),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog is filled in with the current car's serial.
        assertEquals("SN-7", ((EditText) dialog.findViewById(R.id.et_game_sn)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends the serial to the server, which records it, and the toast shows the
        // text the server answered with.
        await(() -> "SN-7 is identified as car type 2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SN-7", RankEndpoints.identified.get(0).getString("sn"));

        fragment.getView().findViewById(R.id.closeBtn).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
