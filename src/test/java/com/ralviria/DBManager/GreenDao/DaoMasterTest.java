/*
 * Robolectric tests of the greenDAO schema and of RouteStore against real SQLite files in the test
 * application's context. They check that entities survive into a fresh session on the same
 * database and that monster award and blood lists resolve by monster id. They also check that
 * RouteStore keeps one store per name, that readEntity honours a column offset, and that an older
 * schema version is wiped on open.
 */
package com.ralviria.DBManager.GreenDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralviria.JavaBean.game.GameAwardData;
import com.ralviria.JavaBean.game.GameBloodData;
import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.Recordroute.RouteStore;
import com.ralviria.ble.dao.route.RouteInfo;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    /**
     * Each test uses its own database names, which keeps one test's rows out of another's
     * assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fills every RouteInfo column with a distinct non-null value, so a column stored or read in
     * the wrong place shows up as a mismatch; the id is null so that insert assigns one.
     */
    private static RouteInfo route() {
        return new RouteInfo(null, "name", "r1", "desc", "[gps]", "cover", 3, "map", 12.5, 22.5, 113.9, 60d,
                "req", "15", "CN", "GD", "SZ", "NS", "2024-01-01 10:00", "addr", 1, 0.1f, 0.2f, "sa", "sb",
                "sm", "ea", "eb", "em", "user", "u1", "avatar", "pics", "created", "clubs");
    }

    @Test
    public void storesEntitiesAndResolvesMonsterListsThroughTheSession() {
        // A second session on the same name is opened below, so the checks read rows from the
        // database file instead of from this session's cached entities.
        DaoSession session = DaoMaster.newDevSession(context, "game");
        session.getGameMonsterDataDao().insert(new GameMonsterData(7L));
        session.getGameAwardDataDao().insert(new GameAwardData(null, 7L, 2, "wood", 1, 3));
        // The award for monster 8 must stay out of monster 7's list. A single award with max
        // quantity 3, not 6, proves that the to-many join filters by monster id.
        session.getGameAwardDataDao().insert(new GameAwardData(null, 8L, 2, "other", 1, 6));
        session.getGameBloodDataDao().insert(new GameBloodData(null, 7L, 4, "iron", 5));
        session.getGameRoleLevelDataDao().insert(new GameRoleLevelData(null, 2, 100));
        session.getGameInfoDao().insert(new GameInfo("story"));

        DaoSession fresh = DaoMaster.newDevSession(context, "game");
        // The key 7 is the id given to the GameMonsterData constructor above.
        GameMonsterData monster = fresh.getGameMonsterDataDao().load(7L);
        assertEquals(1, monster.getAwardList().size());
        assertEquals(3, monster.getAwardList().get(0).getMaxQuantity());
        assertEquals("iron", monster.getBloodList().get(0).getMaterialName());
        assertEquals(100, fresh.getGameRoleLevelDataDao().loadAll().get(0).getExperience());
        assertEquals("story", fresh.getGameInfoDao().loadAll().get(0).getStory());
    }

    @Test
    public void routeStoreKeepsAllColumnsAndNullsPerName() throws Exception {
        // route1 and route2 are separate stores; the last assertion shows that route2 starts empty
        // even though route1 holds two rows.
        RouteStore store = new RouteStore(context, "route1");
        // empty has every field null, which checks that null columns come back as null instead of
        // being filled with defaults.
        RouteInfo full = route(), empty = new RouteInfo();
        store.insert(full);
        // insert returns the new row's key and also sets it on the inserted object, which is what
        // load(full.getId()) relies on.
        long emptyId = store.insert(empty);
        RouteStore reopened = new RouteStore(context, "route1");
        RouteInfo loadedFull = reopened.load(full.getId()), loadedEmpty = reopened.load(emptyId);
        // Reflection compares every getter, so a newly added column is covered without editing
        // this test.
        for (Method getter : RouteInfo.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("get")) {
                assertEquals(getter.getName(), getter.invoke(full), getter.invoke(loadedFull));
                assertEquals(getter.getName(), getter.invoke(empty), getter.invoke(loadedEmpty));
            }
        }
        // A null likeCount shows that an unset boxed field comes back null rather than as a
        // default value.
        assertNull(loadedEmpty.getLikeCount());
        assertEquals(2, reopened.loadAll().size());
        assertEquals(0, new RouteStore(context, "route2").loadAll().size());
    }

    @Test
    public void daosReadTheirColumnsFromTheGivenOffset() {
        DaoSession session = DaoMaster.newDevSession(context, "offset");
        session.getGameAwardDataDao().insert(new GameAwardData(null, 7L, 2, "wood", 1, 3));
        session.getRouteInfoDao().insert(route());
        // Two literal columns come first, so GAME_AWARD_DATA's columns start at index 2. That
        // table has six columns, the id plus the five constructor values, so ROUTE_INFO's columns
        // start at 2 + 6 = 8; with one row in each table, the cross join yields exactly one row.
        try (Cursor cursor = session.getDatabase().rawQuery("SELECT 'x', 'y', * FROM GAME_AWARD_DATA, ROUTE_INFO", null)) {
            cursor.moveToFirst();
            GameAwardData award = session.getGameAwardDataDao().readEntity(cursor, 2);
            // monsterId 7 and minQuantity 1 can only come back if readEntity adds the offset to
            // every column index.
            assertEquals(7L, award.getMonsterId());
            assertEquals(1, award.getMinQuantity());
            RouteInfo route = session.getRouteInfoDao().readEntity(cursor, 8);
            assertEquals("name", route.getRouteName());
            // clubList is the last value in the route, so reading it correctly shows that the
            // offset holds to the end of the row.
            assertEquals("clubs", route.getClubList());
        }
    }

    @Test
    public void olderSchemaIsDroppedAndRecreated() {
        // The first session creates the file at the current schema version and stores one route
        // row.
        DaoMaster.newDevSession(context, "old").getRouteInfoDao().insert(route());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("old").getPath(), null, 0);
        // Lowering the stored version by one makes the next open see an upgrade from an older
        // schema.
        db.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // The file is closed before newDevSession opens it again.
        db.close();
        DaoSession session = DaoMaster.newDevSession(context, "old");
        // No routes left shows the tables were dropped and recreated rather than migrated; count
        // succeeding on the never-filled monster table shows that table was recreated too.
        assertEquals(0, session.getRouteInfoDao().count());
        assertEquals(0, session.getGameMonsterDataDao().count());
    }
}
