package com.ralviria.DBManager.GreenDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoMasterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RouteInfo fullRoute() {
        return new RouteInfo(null, "name", "r1", "desc", "[gps]", "cover", 3, "map", 12.5, 22.5, 113.9, 60d,
                "req", "15", "CN", "GD", "SZ", "NS", "2024-01-01 10:00", "addr", 1, 0.1f, 0.2f, "sa", "sb",
                "sm", "ea", "eb", "em", "user", "u1", "avatar", "pics", "created", "clubs");
    }

    @Test
    public void storesAndLoadsEveryEntityAndResolvesMonsterLists() {
        DaoSession session = DaoMaster.newDevSession(context, "all");
        long routeId = session.getRouteInfoDao().insert(fullRoute());
        session.getGameMonsterDataDao().insert(new GameMonsterData(7L));
        session.getGameAwardDataDao().insert(new GameAwardData(null, 7L, 2, "wood", 1, 3));
        session.getGameAwardDataDao().insert(new GameAwardData(null, 8L, 2, "other", 1, 3));
        session.getGameBloodDataDao().insert(new GameBloodData(null, 7L, 4, "iron", 5));
        session.getGameRoleLevelDataDao().insert(new GameRoleLevelData(null, 2, 100));
        session.getGameInfoDao().insert(new GameInfo("story"));

        DaoSession fresh = DaoMaster.newDevSession(context, "all");
        RouteInfo route = fresh.getRouteInfoDao().load(routeId);
        assertEquals("clubs", route.getClubList());
        assertEquals(113.9, route.getLongitude(), 0);
        assertEquals(0.2f, route.getDifficutyCoefficient(), 0);
        assertEquals(Integer.valueOf(1), route.getIslike());
        GameMonsterData monster = fresh.getGameMonsterDataDao().load(7L);
        assertEquals(1, monster.getAwardList().size());
        assertEquals("wood", monster.getAwardList().get(0).getMaterialName());
        assertEquals(3, monster.getAwardList().get(0).getMaxQuantity());
        assertEquals(5, monster.getBloodList().get(0).getQuantity());
        assertEquals(100, fresh.getGameRoleLevelDataDao().loadAll().get(0).getExperience());
        assertEquals("story", fresh.getGameInfoDao().loadAll().get(0).getStory());
    }

    @Test
    public void nullColumnsComeBackAsNull() {
        RouteInfoDao dao = DaoMaster.newDevSession(context, "nulls").getRouteInfoDao();
        RouteInfo empty = new RouteInfo();
        long id = dao.insert(empty);
        dao.detachAll();
        RouteInfo loaded = dao.load(id);
        assertEquals(Long.valueOf(id), loaded.getId());
        assertNull(loaded.getLikeCount());
        assertNull(loaded.getRouteLength());
        assertNull(loaded.getBeautyCoefficient());
        assertNull(loaded.getClubList());
        // readEntity(cursor, entity, offset) overwrites earlier values with the nulls
        RouteInfo reused = fullRoute();
        try (Cursor cursor = dao.getDatabase().rawQuery("SELECT * FROM ROUTE_INFO", null)) {
            cursor.moveToFirst();
            dao.readEntity(cursor, reused, 0);
        }
        assertNull(reused.getRouteName());
        assertNull(reused.getIslike());
    }

    @Test
    public void daosReadTheirColumnsFromTheGivenOffset() {
        DaoSession session = DaoMaster.newDevSession(context, "offset");
        session.getGameAwardDataDao().insert(new GameAwardData(null, 7L, 2, "wood", 1, 3));
        session.getRouteInfoDao().insert(fullRoute());
        try (Cursor cursor = session.getDatabase().rawQuery(
                "SELECT 'x', 'y', A.*, R.* FROM GAME_AWARD_DATA A, ROUTE_INFO R", null)) {
            cursor.moveToFirst();
            GameAwardData award = session.getGameAwardDataDao().readEntity(cursor, 2);
            assertEquals(7L, award.getMonsterId());
            assertEquals(1, award.getMinQuantity());
            assertEquals(3, award.getMaxQuantity());
            RouteInfo route = session.getRouteInfoDao().readEntity(cursor, 8);
            assertEquals("name", route.getRouteName());
            assertEquals("clubs", route.getClubList());
            assertEquals(Long.valueOf(1), session.getRouteInfoDao().readKey(cursor, 8));
        }
    }

    @Test
    public void olderSchemaIsDroppedAndRecreated() {
        DaoMaster.newDevSession(context, "old").getRouteInfoDao().insert(fullRoute());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("old").getPath(), null, 0);
        db.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        db.close();
        DaoSession session = DaoMaster.newDevSession(context, "old");
        assertEquals(0, session.getRouteInfoDao().count());
        assertEquals(0, session.getGameMonsterDataDao().count());
    }

    @Test
    public void routeStoresAreSeparatePerName() {
        RouteStore mine = new RouteStore(context, "route1");
        long first = mine.insert(fullRoute());
        long second = mine.insert(new RouteInfo());
        assertNotEquals(first, second);
        assertEquals("[gps]", new RouteStore(context, "route1").load(first).getRouteGps());
        assertEquals(2, mine.loadAll().size());
        assertEquals(0, new RouteStore(context, "route2").loadAll().size());
    }
}
