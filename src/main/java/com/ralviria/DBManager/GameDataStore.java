/*
 * Keeps the game data from the server in the greenDAO database named "game" and reads it back for
 * the app. getInstance hands out one store for the running application and builds a new one when
 * the application object changes. Every read and write goes through the store's single DaoSession.
 * Each save clears its tables and then inserts, so the tables hold only the latest answer.
 * saveMonsters does this for the monster, award and blood tables together in one transaction.
 */
package com.ralviria.DBManager;

import android.content.Context;

import com.ralviria.DBManager.GreenDao.DaoMaster;
import com.ralviria.DBManager.GreenDao.DaoSession;
import com.ralviria.JavaBean.game.GameAwardData;
import com.ralviria.JavaBean.game.GameBloodData;
import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.util.MyApplicationLike;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's data from the server, kept in the database "game": its info, the monsters with their
 * award and blood lists, and the role levels. Each save replaces what was stored; a null answer
 * leaves it as it is.
 */
public class GameDataStore {
    /**
     * Replaced by getInstance whenever it was built with a different application object.
     */
    private static GameDataStore instance;

    /**
     * Used here only by getInstance, which compares it by identity with the current application.
     */
    private final Context context;
    /**
     * One session serves all five DAOs this store uses.
     */
    private final DaoSession session;

    /** The running application's store. */
    public static synchronized GameDataStore getInstance() {
        Context application = MyApplicationLike.getInstance().getApplication();
        // Compared by identity, so a new Application object, and not only a missing store, makes a
        // new store with its own session.
        if (instance == null || instance.context != application) {
            instance = new GameDataStore(application);
        }
        return instance;
    }

    public GameDataStore(Context context) {
        this.context = context;
        session = DaoMaster.newDevSession(context, "game");
    }

    /** The stored game info, or null. */
    public GameInfo getGameInfo() {
        List<GameInfo> infos = session.getGameInfoDao().loadAll();
        // Only the first row counts; saveGameInfo keeps at most one row by deleting before it
        // inserts.
        return infos.isEmpty() ? null : infos.get(0);
    }

    public ArrayList<GameMonsterData> getMonsterDataList() {
        // The monsters' award and blood lists are not read here but on a monster's first
        // getAwardList or getBloodList.
        return new ArrayList<>(session.getGameMonsterDataDao().loadAll());
    }

    /** In the order they were saved. */
    public ArrayList<GameRoleLevelData> getRoleLevelDataList() {
        return new ArrayList<>(session.getGameRoleLevelDataDao().loadAll());
    }

    public void saveGameInfo(GameInfo gameInfo) {
        if (gameInfo != null) {
            session.getGameInfoDao().deleteAll();
            session.getGameInfoDao().insert(gameInfo);
        }
    }

    /** Each monster's awards and blood entries are stored under its id. */
    public void saveMonsters(final List<GameMonsterData> monsters) {
        if (monsters == null)
            return;
        // One transaction, so a failure partway through rolls back to the old tables instead of
        // leaving them half filled.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // All three tables are cleared, so the awards and blood entries of monsters
                // missing from the new answer go as well.
                session.getGameMonsterDataDao().deleteAll();
                session.getGameAwardDataDao().deleteAll();
                session.getGameBloodDataDao().deleteAll();
                for (GameMonsterData monster : monsters) {
                    // The monster is inserted before its awards and blood entries because the
                    // insert writes the row id back into it through updateKeyAfterInsert, and that
                    // id is what they are linked by.
                    session.getGameMonsterDataDao().insert(monster);
                    for (GameAwardData award : monster.getAwardList()) {
                        award.setMonsterId(monster.getId());
                        session.getGameAwardDataDao().insert(award);
                    }
                    for (GameBloodData blood : monster.getBloodList()) {
                        blood.setMonsterId(monster.getId());
                        session.getGameBloodDataDao().insert(blood);
                    }
                }
            }
        });
    }

    public void saveRoleLevels(List<GameRoleLevelData> roleLevels) {
        if (roleLevels != null) {
            session.getGameRoleLevelDataDao().deleteAll();
            // insertInTx writes the whole list in one transaction, but the deleteAll above runs
            // outside it.
            session.getGameRoleLevelDataDao().insertInTx(roleLevels);
        }
    }
}
