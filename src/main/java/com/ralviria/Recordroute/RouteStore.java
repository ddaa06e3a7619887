/*
 * Wraps the RouteInfoDao of one named database session. The constructor opens the session once,
 * and the three methods forward straight to the DAO with no caching or checks of their own.
 */
package com.ralviria.Recordroute;

import android.content.Context;

import com.ralviria.DBManager.GreenDao.DaoMaster;
import com.ralviria.DBManager.GreenDao.RouteInfoDao;
import com.ralviria.ble.dao.route.RouteInfo;

import java.util.List;

/**
 * The routes recorded by one user, kept in the database file named by the caller (for example
 * "route" + userId), so each name is a separate store.
 */
public class RouteStore {
    private final RouteInfoDao routeInfoDao;

    public RouteStore(Context context, String name) {
        // A session is opened on every construction, so two RouteStore objects built with the same
        // name reach the same stored routes.
        routeInfoDao = DaoMaster.newDevSession(context, name).getRouteInfoDao();
    }

    /** Stores the route and returns its new row id. */
    public long insert(RouteInfo routeInfo) {
        return routeInfoDao.insert(routeInfo);
    }

    /** Every stored route, in row id order. */
    public List<RouteInfo> loadAll() {
        return routeInfoDao.loadAll();
    }

    /** The route with this row id, or null. */
    public RouteInfo load(long id) {
        return routeInfoDao.load(id);
    }
}
