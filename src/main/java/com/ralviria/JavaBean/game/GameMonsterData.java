package com.ralviria.JavaBean.game;

import com.ralviria.DBManager.GreenDao.DaoSession;
import com.ralviria.DBManager.GreenDao.GameAwardDataDao;
import com.ralviria.DBManager.GreenDao.GameBloodDataDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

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
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** To-many relationship, resolved on first access if not set. */
    public List<GameAwardData> getAwardList() {
        if (awardList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GameAwardDataDao targetDao = daoSession.getGameAwardDataDao();
            List<GameAwardData> awardListNew = targetDao._queryGameMonsterData_AwardList(id);
            synchronized (this) {
                if (awardList == null) {
                    awardList = awardListNew;
                }
            }
        }
        return awardList;
    }

    /** To-many relationship, resolved on first access if not set. */
    public List<GameBloodData> getBloodList() {
        if (bloodList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GameBloodDataDao targetDao = daoSession.getGameBloodDataDao();
            List<GameBloodData> bloodListNew = targetDao._queryGameMonsterData_BloodList(id);
            synchronized (this) {
                if (bloodList == null) {
                    bloodList = bloodListNew;
                }
            }
        }
        return bloodList;
    }
}
