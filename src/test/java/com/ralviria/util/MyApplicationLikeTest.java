/*
 * Tests MyApplicationLike, the application singleton. The areas covered are start-up (version
 * name, download directory, location tracking), the car-data fallback, per-user game data, the
 * chat and game socket clients with their reconnect messages on mHandler, and the HttpClient
 * helpers against the local AppServer. The singleton lives across tests, so each test works with
 * what earlier ones left on it. Afterwards the static UserInfo sign-in fields, login key and user
 * name included, are reset. Network results arrive on other threads, so await polls with sleeps
 * and main-looper idles for up to about five seconds.
 */
package com.ralviria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import com.loopj.android.http.TextHttpResponseHandler;
import com.ralviria.JavaBean.game.GameUserData;
import com.ralviria.MyCars.CarData;
import com.ralviria.MyInformation.tools.AppStorage;
import com.ralviria.MyInformation.tools.SocketClientBase;
import com.ralviria.eventbus.game.GameMaterialQuantity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationLikeTest {
    private final MyApplicationLike like = MyApplicationLike.getInstance();

    @After
    public void signOut() {
        UserInfo.user = UserInfo.currentUser = null;
        UserInfo.isGuest = true;
        UserInfo.loginKey = null;
        UserInfo.userName = "";
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startRunsTheDelegateAndKeepsTheDeviceLocation() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The Robolectric application is MyApplication, and the singleton wraps that same object.
        assertSame(RuntimeEnvironment.getApplication(), like.getApplication());
        assertEquals("1.0", MyApplicationLike.mVersionName);
        // Start-up creates this download directory under the app's data directory.
        assertTrue(new File(Environment.getDataDirectory(), "data/com.rider_kool_l8.ble/examplevendor/Downloadrmf").isDirectory());

        LocationManager manager = (LocationManager) like.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5);
        fix.setLongitude(113.9);
        fix.setTime(System.currentTimeMillis());
        // A GPS fix at 22.5, 113.9 is simulated; idling delivers it, and the singleton keeps both
        // numbers and joins them as "22.5,113.9".
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22.5, like.latitude, 1e-9);
        assertEquals(113.9, like.longitude, 1e-9);
        assertEquals("22.5,113.9", like.mLocationResult);
    }

    @Test
    public void getCarDataTakesTheFirstCarElseANewOne() {
        // With an empty car list a blank CarData comes back, and the same object comes back on the
        // next call.
        CarData blank = like.getCarData();
        assertNull(blank.getCarId());
        assertSame(blank, like.getCarData());

        CarData first = like.mGson.fromJson("{carId:'7'}", CarData.class);
        like.getCarDataArrayList().add(first);
        like.getCarDataArrayList().add(like.mGson.fromJson("{carId:'8'}", CarData.class));
        // With cars in the list, the first one is returned, not the blank one and not the last one
        // added.
        assertSame(first, like.getCarData());

        like.clearCarDataArrayList();
        assertTrue(like.getCarDataArrayList().isEmpty());
        // After clearing, a different object comes back, not the removed first car.
        assertNotSame(first, like.getCarData());
    }

    @Test
    public void gameUserDataIsKeptForEachUser() {
        UserInfo.signIn(new UserInfo.User("1", "ann"), "key");
        GameUserData data = new GameUserData();
        data.setExperience(42);
        like.saveGameUserData(data);
        like.setGameUserData(null);
        // Saving stores the data for user 1, so after the in-memory copy is set to null the getter
        // still returns experience 42.
        assertEquals(42, like.getGameUserData().getExperience());

        UserInfo.signIn(new UserInfo.User("2", "bob"), "key");
        like.setGameUserData(null);
        // Nothing was saved for user 2, so the same getter yields null: saved game data is kept
        // per user.
        assertNull(like.getGameUserData());
    }

    /**
     * EventBus finds onEvent methods by name; the MainThread suffix delivers on the main thread,
     * so replies arrive during await's looper idles.
     */
    public static class Replies {
        volatile String message;

        public void onEventMainThread(GameMaterialQuantity event) {
            message = event.getMessage();
        }
    }

    @Test
    public void socketsReachTheServerAndGameRepliesArePosted() throws Exception {
        AppServer server = AppServer.start();
        like.CreateSocket();
        like.OpenSocketToReceiveMessage();
        // Goes over the chat socket; the server's chat log is checked for it below.
        like.sc.sendMessage("hello");
        like.createSocketGame();
        like.connectSocketGame();
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        // Sends a quantity message for material 9 with amount 3; the game server's reply is posted
        // on EventBus as a GameMaterialQuantity.
        like.getSocketClientGame().sendMessage(AppStorage.buildMaterialQuantityMessage("a2", 9, 3f));

        await(() -> replies.message != null && server.chat.received.contains("hello"));
        EventBus.getDefault().unregister(replies);
        JSONObject reply = new JSONObject(replies.message);
        assertEquals(9, reply.getInt("materialId"));
        // The reply carries back the material id 9 and the quantity 3 that were sent.
        assertEquals(3, reply.getInt("quantity"));

        like.sc.close();
        like.getSocketClientGame().close();
        Thread.sleep(200);
        // Closing the sockets on purpose must leave no reconnect message queued for either socket.
        assertFalse(like.mHandler.hasMessages(MyApplicationLike.SOCKET_CONNECT_AGAIN));
        assertFalse(like.mHandler.hasMessages(MyApplicationLike.SOCKET_GAME_CONNECT_AGAIN));
    }

    @Test
    public void aFailedGameSocketConnectsAgain() throws Exception {
        AppServer server = AppServer.start();
        int port = ApiUrls.gameSocketPort;
        try (ServerSocket unused = new ServerSocket(0)) {
            // Binding port 0 finds a free port; once closed, nothing listens there, so the game
            // socket's connect fails.
            ApiUrls.gameSocketPort = unused.getLocalPort();
        }
        like.createSocketGame();
        like.connectSocketGame();
        // The failed connect queues SOCKET_GAME_CONNECT_AGAIN on mHandler.
        await(() -> like.mHandler.hasMessages(MyApplicationLike.SOCKET_GAME_CONNECT_AGAIN));
        SocketClientBase failed = like.getSocketClientGame();

        ApiUrls.gameSocketPort = port;
        // With the real port restored, advancing five seconds lets the queued reconnect run, and
        // it builds a new client object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotSame(failed, like.getSocketClientGame());
        like.getSocketClientGame().sendMessage(AppStorage.buildMaterialQuantityMessage("again", 1, 1f));
        // A message sent through the new client reaches the game server.
        await(() -> server.game.received.stream().anyMatch(line -> line.contains("again")));
        like.getSocketClientGame().close();
    }

    /**
     * Stores the reply body, or "failed" plus the status, at its index so the test can wait for
     * both requests.
     */
    private static TextHttpResponseHandler keep(String[] answers, int index) {
        return new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                answers[index] = responseString;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                answers[index] = "failed " + statusCode;
            }
        };
    }

    @Test
    public void httpRequestsReachTheServerAndAnswersReachTheHandler() throws Exception {
        // Registers a route that answers with the request's "data" parameter.
        AppServer.start().add("test/echo", params -> params.get("data"));
        String[] answers = new String[2];
        RequestParams form = new RequestParams();
        form.put("data", "posted");
        // post sends "posted" as a form and request sends "asked" as a query; each answer must
        // carry back its own value.
        HttpClient.post(like.getApplication(), ApiUrls.BASE_URL + "test/echo", form, keep(answers, 0));
        RequestParams query = new RequestParams();
        query.put("data", "asked");
        HttpClient.request(ApiUrls.BASE_URL + "test/echo", query, keep(answers, 1));

        await(() -> answers[0] != null && answers[1] != null);
        assertEquals("posted", answers[0]);
        assertEquals("asked", answers[1]);
    }
}
