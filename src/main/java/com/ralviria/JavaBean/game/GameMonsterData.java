/*
 * A monster row whose award and blood lists are read lazily through the DaoSession it is given
 * when loaded or inserted. Once read, a list is cached in the object.
 */
package com.ralviria.JavaBean.game;

import com.ralviria.DBManager.GreenDao.DaoSession;

import java.util.List;

/**
 * A monster (table GAME_MONSTER_DATA). Its awardList and bloodList are the GAME_AWARD_DATA and
 * GAME_BLOOD_DATA rows whose MONSTER_ID is this id, loaded through the session on first access.
 */
public class GameMonsterData {

    private Long id;
    private List<GameAwardData> awardList;
    private List<GameBloodData> bloodList;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    public GameMonsterData(Long id) {
        this.id = id;
    }

    /** Called by the DAO when the entity is attached to a session. */
    public void __setDaoSession(DaoSession daoSession) {
        // Set by GameMonsterDataDao.attachEntity when the monster is loaded or inserted.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Resolved through the session on first access if not set. */
    public List<GameAwardData> getAwardList() {
        // The query runs only while awardList is null, so daoSession must be set by then. Once
        // loaded, the list is kept and later changes to the table are not seen.
        if (awardList == null) {
            awardList = daoSession.getGameAwardDataDao()._queryGameMonsterData_AwardList(id);
        }
        return awardList;
    }

    /** Resolved through the session on first access if not set. */
    public List<GameBloodData> getBloodList() {
        // Cached the same way as the award list, with the same need for a session.
        if (bloodList == null) {
            bloodList = daoSession.getGameBloodDataDao()._queryGameMonsterData_BloodList(id);
        }
        return bloodList;
    }
}
