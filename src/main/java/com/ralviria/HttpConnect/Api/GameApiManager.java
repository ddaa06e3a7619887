/*
 * Builds descriptions of the game's server calls without sending them. Each method returns an
 * HttpRequest holding the full address under ApiUrls.BASE_URL, its RequestParams, the type to read
 * the answer as and a tag naming the call.
 */
package com.ralviria.HttpConnect.Api;

import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.JavaBean.game.GameUserData;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.UserInfo;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;

/**
 * The game's requests to the app's server. Each names its address, its parameters, the type of
 * entity its answer holds and the tag the answer is handed on with.
 */
public class GameApiManager {

    /**
     * The fields are final and the constructor is package-private, so requests are built only in
     * this package and are not changed afterwards.
     */
    public static class HttpRequest {
        public final String url;
        public final RequestParams params;
        public final Type entityType;
        public final String tag;

        HttpRequest(String url, RequestParams params, Type entityType, String tag) {
            this.url = url;
            this.params = params;
            this.entityType = entityType;
            this.tag = tag;
        }
    }

    /** The signed-in user's game data. */
    public HttpRequest getGameUserDataHttpRequest() {
        RequestParams params = new RequestParams();
        // Reads UserInfo.currentUser when the request is built, so a user must be signed in before
        // this call; the other requests carry no parameters.
        params.put("userId", UserInfo.currentUser.getUserId());
        return new HttpRequest(ApiUrls.BASE_URL + "game/userData", params, GameUserData.class, "getGameUserData");
    }

    public HttpRequest getGameInfoHttpRequest() {
        return new HttpRequest(ApiUrls.BASE_URL + "game/info", new RequestParams(), GameInfo.class, "getGameInfo");
    }

    /** Answered with a list of monsters. */
    public HttpRequest getGameMonsterDataHttpRequest() {
        // entityType is the element class GameMonsterData, not a List type, even though the answer
        // is a list.
        return new HttpRequest(ApiUrls.BASE_URL + "game/monsters", new RequestParams(), GameMonsterData.class, "getGameMonsterData");
    }

    /** Answered with a list of role levels, in ascending experience. */
    public HttpRequest getGameRoleLevelDataHttpRequest() {
        return new HttpRequest(ApiUrls.BASE_URL + "game/roleLevels", new RequestParams(), GameRoleLevelData.class, "getGameRoleLevelData");
    }
}
