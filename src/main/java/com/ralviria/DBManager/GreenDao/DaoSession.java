/*
 * Holds one DAO per entity table for a single session, each built from that session's own copy of
 * the master's config. The constructor clones each registered DaoConfig, gives it the requested
 * identity scope, creates the DAO from it and registers the DAO under its entity class so generic
 * session calls can find it. clear empties all six identity scopes, so later loads produce fresh
 * objects from the database. The getters return the same DAO instances for the session's whole
 * life.
 */
package com.ralviria.DBManager.GreenDao;

import com.ralviria.JavaBean.game.GameAwardData;
import com.ralviria.JavaBean.game.GameBloodData;
import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.ble.dao.route.RouteInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields so clear can reach each identity scope after construction.
     */
    private final DaoConfig routeInfoDaoConfig;
    private final DaoConfig gameBloodDataDaoConfig;
    private final DaoConfig gameRoleLevelDataDaoConfig;
    private final DaoConfig gameAwardDataDaoConfig;
    private final DaoConfig gameInfoDaoConfig;
    private final DaoConfig gameMonsterDataDaoConfig;

    private final RouteInfoDao routeInfoDao;
    private final GameBloodDataDao gameBloodDataDao;
    private final GameRoleLevelDataDao gameRoleLevelDataDao;
    private final GameAwardDataDao gameAwardDataDao;
    private final GameInfoDao gameInfoDao;
    private final GameMonsterDataDao gameMonsterDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, which would throw
        // here; cloning keeps the scope set on the next line out of the shared master config, so
        // sessions with different scope types do not interfere.
        routeInfoDaoConfig = daoConfigMap.get(RouteInfoDao.class).clone();
        routeInfoDaoConfig.initIdentityScope(type);

        gameBloodDataDaoConfig = daoConfigMap.get(GameBloodDataDao.class).clone();
        gameBloodDataDaoConfig.initIdentityScope(type);

        gameRoleLevelDataDaoConfig = daoConfigMap.get(GameRoleLevelDataDao.class).clone();
        gameRoleLevelDataDaoConfig.initIdentityScope(type);

        gameAwardDataDaoConfig = daoConfigMap.get(GameAwardDataDao.class).clone();
        gameAwardDataDaoConfig.initIdentityScope(type);

        gameInfoDaoConfig = daoConfigMap.get(GameInfoDao.class).clone();
        gameInfoDaoConfig.initIdentityScope(type);

        gameMonsterDataDaoConfig = daoConfigMap.get(GameMonsterDataDao.class).clone();
        gameMonsterDataDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since each DAO takes its identity
        // scope from the config it is given.
        routeInfoDao = new RouteInfoDao(routeInfoDaoConfig, this);
        gameBloodDataDao = new GameBloodDataDao(gameBloodDataDaoConfig, this);
        gameRoleLevelDataDao = new GameRoleLevelDataDao(gameRoleLevelDataDaoConfig, this);
        gameAwardDataDao = new GameAwardDataDao(gameAwardDataDaoConfig, this);
        gameInfoDao = new GameInfoDao(gameInfoDaoConfig, this);
        gameMonsterDataDao = new GameMonsterDataDao(gameMonsterDataDaoConfig, this);

        // Maps entity classes to DAOs so a session-level insert, load or delete of, say, a
        // GameInfo object is routed to gameInfoDao.
        registerDao(RouteInfo.class, routeInfoDao);
        registerDao(GameBloodData.class, gameBloodDataDao);
        registerDao(GameRoleLevelData.class, gameRoleLevelDataDao);
        registerDao(GameAwardData.class, gameAwardDataDao);
        registerDao(GameInfo.class, gameInfoDao);
        registerDao(GameMonsterData.class, gameMonsterDataDao);
    }
    
    public void clear() {
        // Only cached objects are dropped; rows in the database are untouched.
        routeInfoDaoConfig.clearIdentityScope();
        gameBloodDataDaoConfig.clearIdentityScope();
        gameRoleLevelDataDaoConfig.clearIdentityScope();
        gameAwardDataDaoConfig.clearIdentityScope();
        gameInfoDaoConfig.clearIdentityScope();
        gameMonsterDataDaoConfig.clearIdentityScope();
    }

    public RouteInfoDao getRouteInfoDao() {
        return routeInfoDao;
    }

    public GameBloodDataDao getGameBloodDataDao() {
        return gameBloodDataDao;
    }

    public GameRoleLevelDataDao getGameRoleLevelDataDao() {
        return gameRoleLevelDataDao;
    }

    public GameAwardDataDao getGameAwardDataDao() {
        return gameAwardDataDao;
    }

    public GameInfoDao getGameInfoDao() {
        return gameInfoDao;
    }

    public GameMonsterDataDao getGameMonsterDataDao() {
        return gameMonsterDataDao;
    }

}
