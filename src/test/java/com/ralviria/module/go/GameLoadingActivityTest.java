/*
 * Tests GameLoadingActivity, which loads a signed-in user's game data before opening the game. The
 * cached GameUserData is put on the application, then the activity asks the local server for user
 * data, info, monsters, role levels and materials, and sends each unsynced material quantity over
 * the game socket. It asks for "game/entry" once loading is done. GameEndpoints maps a request
 * path to the text it answers and logs, in order, each path requested; both are static and cleared
 * before each test. Replies come on other threads, so await polls with sleeps and main-looper
 * idles, and each test tears down the activity, game socket and sign-in.
 */
package com.ralviria.module.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralviria.DBManager.GameDataStore;
import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMaterialData;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.JavaBean.game.GameUserData;
import com.ralviria.MyInformation.tools.AppStorage;
import com.ralviria.eventbus.game.GameMaterialQuantity;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.MyApplicationLike;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

import de.greenrobot.event.EventBus;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;
import server.GameEndpoints;

@RunWith(RobolectricTestRunner.class)
public class GameLoadingActivityTest {
    /**
     * Three levels with thresholds 0, 100 and 300: experience 150 is level 2 and 300 is level 3.
     */
    private static final String LEVELS = "[{level:1,experience:0},{level:2,experience:100},{level:3,experience:300}]";
    /**
     * One monster, id 3, with one award range and one blood entry; Gson reads the unquoted keys
     * leniently.
     */
    private static final String MONSTERS = "[{id:3,awardList:[{materialId:1,minQuantity:1,maxQuantity:2}],bloodList:[{materialId:2,quantity:4}]}]";

    /**
     * The application singleton outlives each test, so what a test sets on it must be reset or
     * overwritten.
     */
    private final MyApplicationLike like = MyApplicationLike.getInstance();
    private final Gson gson = new Gson();
    private ActivityController<GameLoadingActivity> controller;
    /**
     * Kept so tests can read what the game socket server received.
     */
    private AppServer server;
    /**
     * The very object handed to the application, so tests can watch its material list change in
     * place.
     */
    private GameUserData cached;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        GameEndpoints.answers.clear();
        GameEndpoints.requested.clear();
    }

    @After
    public void close() {
        // Only tests that called start have a controller; pause, stop and destroy walk it down the
        // lifecycle in order.
        if (controller != null)
            controller.pause().stop().destroy();
        if (like.getSocketClientGame() != null)
            like.getSocketClientGame().close();
        UserInfo.user = UserInfo.currentUser = null;
        UserInfo.isGuest = true;
    }

    /** Signs the user in with cachedUserData as their game data and opens the screen. */
    private GameLoadingActivity start(String userId, String cachedUserData) {
        UserInfo.signIn(new UserInfo.User(userId, "ann"), "key");
        // Gson turns a null string into null, so start with null leaves the user with no cached
        // game data.
        cached = gson.fromJson(cachedUserData, GameUserData.class);
        like.setGameUserData(cached);
        // setup brings the activity to resumed, which starts the loading.
        controller = Robolectric.buildActivity(GameLoadingActivity.class).setup();
        return controller.get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, idling so main-thread callbacks from
        // replies run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private int level(GameUserData data) {
        // Reads the stored "level" through Gson's JSON tree rather than a getter.
        return gson.toJsonTree(data).getAsJsonObject().get("level").getAsInt();
    }

    @Test
    public void loadingKeepsTheAnswersSyncsMaterialsAndAsksForTheEntry() throws Exception {
        // Server experience 150 lies between the 100 and 300 thresholds, so the level should end
        // up 2.
        GameEndpoints.answers.put("game/userData", "{experience:150}");
        GameEndpoints.answers.put("game/info", "{story:'s'}");
        GameEndpoints.answers.put("game/monsters", MONSTERS);
        GameEndpoints.answers.put("game/roleLevels", LEVELS);
        // Material 1 brings a name, material 2 is new to the user, and material 11 carries an
        // attribute object.
        GameEndpoints.answers.put("game/material", "[{materialId:1,materialName:'metal'},{materialId:2},{materialId:11,materialAttribute:{}}]");
        // Cleared first so the later non-null check shows that this load set it.
        MyApplicationLike.autoCollectNumAttribute = null;
        // Two local materials: material 1 with 3 already synced plus 2 pending, and material 9
        // with 150 pending.
        GameLoadingActivity activity = start("g1", "{gameMaterialDataArrayList:[{userId:'g1',materialId:1,quantitySyn:3,quantityInc:2},{userId:'g1',materialId:9,quantityInc:150}]}");
        final List<GameMaterialData> local = cached.getGameMaterialDataArrayList();

        // Folded and sent: material 1's 3 + 2 and material 9's 150, each reset by its reply.
        final List<String> sent = Arrays.asList(AppStorage.buildMaterialQuantityMessage("g1", 1, 5f),
                AppStorage.buildMaterialQuantityMessage("g1", 9, 150f));
        GameDataStore store = GameDataStore.getInstance();
        // The entry is asked for by the last reply and by the polling thread once all has loaded.
        await(() -> Collections.frequency(GameEndpoints.requested, "game/entry") >= 2 && server.game.received.containsAll(sent)
                && local.get(0).getQuantitySyn() == 0 && local.get(1).getQuantitySyn() == 0 && store.getGameInfo() != null
                && activity.monstersLoaded && activity.roleLevelsLoaded && activity.materialsLoaded);
        // Each follow-up must appear after "game/userData" in the log, so they are requested only
        // once user data has answered.
        List<String> requested = GameEndpoints.requested;
        for (String followUp : Arrays.asList("game/info", "game/monsters", "game/roleLevels"))
            assertTrue(requested.indexOf(followUp) > requested.indexOf("game/userData"));

        assertEquals("s", store.getGameInfo().getStory());
        assertEquals(1, store.getMonsterDataList().size());
        assertEquals(3, store.getRoleLevelDataList().size());
        // The server's experience replaces the cached value, and the level follows from the table:
        // 150 is at least 100 and below 300, giving 2.
        assertEquals(150, like.getGameUserData().getExperience());
        assertEquals(2, level(like.getGameUserData()));

        // Local material 1 took the server's name; material 2 was added with its picture.
        assertEquals("metal", local.get(0).getMaterialName());
        // Material 2, absent locally, is appended after the two local ones at index 2.
        assertEquals(2, local.get(2).getMaterialId());
        assertNotNull(local.get(2).materialImage);
        assertNotNull(MyApplicationLike.autoCollectNumAttribute);

        // Moves the main looper's clock ahead ten seconds so the timed loading text runs to its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The final text is the first description followed by a line naming the signed-in user
        // "ann".
        assertEquals(activity.getString(R.string.game_loading_description1) + "\n代号:ann 制造完成,正在唤醒>>>>>>",
                activity.mLoadingTextView.getText().toString());
    }

    @Test
    public void storedGameDataComesBackInANewSession() {
        // A new store rather than the singleton, read back through another new one, shows the data
        // outlives the object that saved it.
        GameDataStore store = new GameDataStore(RuntimeEnvironment.getApplication());
        store.saveGameInfo(new GameInfo("story"));
        store.saveMonsters(gson.<List<GameMonsterData>>fromJson(MONSTERS, new TypeToken<List<GameMonsterData>>() {}.getType()));
        store.saveRoleLevels(gson.<List<GameRoleLevelData>>fromJson(LEVELS, new TypeToken<List<GameRoleLevelData>>() {}.getType()));

        GameDataStore again = new GameDataStore(RuntimeEnvironment.getApplication());
        assertEquals("story", again.getGameInfo().getStory());
        GameMonsterData monster = again.getMonsterDataList().get(0);
        // The monster id comes back as a Long.
        assertEquals(Long.valueOf(3), monster.getId());
        assertEquals(2, monster.getAwardList().get(0).getMaxQuantity());
        assertEquals(4, monster.getBloodList().get(0).getQuantity());
        // The third level keeps its threshold of 300.
        assertEquals(300, again.getRoleLevelDataList().get(2).getExperience());
    }

    @Test
    public void withoutAUserDataAnswerANewUserStillLoadsAndGetsTheEntry() throws Exception {
        // An empty user-data answer and no cached data still give the user level 1 and the
        // server's one material.
        GameEndpoints.answers.put("game/userData", "");
        GameEndpoints.answers.put("game/info", "{}");
        GameEndpoints.answers.put("game/monsters", MONSTERS);
        GameEndpoints.answers.put("game/roleLevels", LEVELS);
        GameEndpoints.answers.put("game/material", "[{materialId:3}]");
        start("g3", null);
        await(() -> GameEndpoints.requested.contains("game/entry"));
        assertEquals(1, level(like.getGameUserData()));
        assertEquals(1, like.getGameUserData().getGameMaterialDataArrayList().size());
    }

    @Test
    public void withNothingToSyncTheEntryWaitsForTheRestOfTheData() throws Exception {
        // User data answers, but no other endpoint is set and nothing is pending to sync.
        GameEndpoints.answers.put("game/userData", "{}");
        GameLoadingActivity activity = start("g7", "{experience:0}");
        await(() -> activity.userDataLoaded);
        Thread.sleep(300);
        // Within 300 ms of user data loading, no entry request may come, because the rest of the
        // data never loaded.
        assertFalse(GameEndpoints.requested.contains("game/entry"));
    }

    @Test
    public void backSlidesTheScreenOut() {
        GameLoadingActivity activity = start("g4", null);
        // Back finishes the activity with slide_null as the enter animation and slide_bottom_out
        // as the exit animation.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_null, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_bottom_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void withoutLocalMaterialsTheServerListBecomesTheUsers() throws Exception {
        // The cached data has no material list, so both server materials become the user's list;
        // material 12's attribute sets bigScanRangeNumAttribute.
        GameEndpoints.answers.put("game/material", "[{materialId:3},{materialId:12,materialAttribute:{}}]");
        MyApplicationLike.bigScanRangeNumAttribute = null;
        GameLoadingActivity activity = start("g5", "{experience:0}");
        await(() -> activity.materialsLoaded);
        List<GameMaterialData> list = like.getGameUserData().getGameMaterialDataArrayList();
        assertEquals(2, list.size());
        assertNotNull(list.get(0).materialImage);
        assertNotNull(MyApplicationLike.bigScanRangeNumAttribute);
    }

    @Test
    public void onlyTheLastAwaitedQuantityReplyOpensTheNextScreen() throws Exception {
        try (ServerSocket unused = new ServerSocket(0)) {
            // Points the game socket at a port with no listener, so no real reply comes and the
            // test posts the replies itself.
            ApiUrls.gameSocketPort = unused.getLocalPort();
        }
        GameEndpoints.answers.put("game/userData", "{}");
        // Role levels are stored first so the quantity reply's experience can be turned into a
        // level.
        GameDataStore.getInstance().saveRoleLevels(gson.<List<GameRoleLevelData>>fromJson(LEVELS, new TypeToken<List<GameRoleLevelData>>() {}.getType()));
        // Two local materials, 1 and 9, each wait for a quantity reply.
        GameLoadingActivity activity = start("g6", "{gameMaterialDataArrayList:[{materialId:1},{materialId:9}]}");
        await(() -> activity.userDataLoaded);

        // A reply without quantity is not counted; the experience reply reaches level 3 at its threshold.
        EventBus.getDefault().post(new GameMaterialQuantity("{materialId:1}"));
        EventBus.getDefault().post(new GameMaterialQuantity("{materialId:9,quantity:300}"));
        assertEquals(3, level(like.getGameUserData()));
        // The second counted reply is the last one awaited, so it asks for the entry.
        EventBus.getDefault().post(new GameMaterialQuantity("{materialId:1,quantity:5}"));
        await(() -> GameEndpoints.requested.contains("game/entry"));
        Thread.sleep(300);
        // Exactly one entry request after 300 ms shows the earlier replies asked for none.
        assertEquals(1, Collections.frequency(GameEndpoints.requested, "game/entry"));
    }
}
