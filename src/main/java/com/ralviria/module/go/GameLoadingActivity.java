/*
 * Shows a loading screen while it gathers the game's data, then sends the game entry request
 * through openNextScreen. initData seeds the fields from cached data, asks for the user's game
 * data and the material list, opens the game socket, and starts both a typing animation and a
 * polling thread. onHttpResponse routes each answer by its tag, stores it and raises a loaded
 * flag. The user data answer first pushes cached material quantities over the socket and then asks
 * for game info, monsters and role levels. The polling thread and the typing listener call
 * openNextScreen once loadingAnimDone and all four loaded flags are set, and onEventMainThread
 * calls it when pendingMaterialCount is zero.
 */
package com.ralviria.module.go;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviria.DBManager.GameDataStore;
import com.ralviria.HttpConnect.Api.GameApiManager;
import com.ralviria.JavaBean.game.GameInfo;
import com.ralviria.JavaBean.game.GameMaterialData;
import com.ralviria.JavaBean.game.GameMonsterData;
import com.ralviria.JavaBean.game.GameRoleLevelData;
import com.ralviria.JavaBean.game.GameUserData;
import com.ralviria.MyInformation.tools.AppStorage;
import com.ralviria.Widget.TypeWriterTextView;
import com.ralviria.eventbus.game.GameMaterialQuantity;
import com.ralviria.module.base.BaseActivity;
import com.ralviria.module.go.helper.ViewHelper;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.HttpClient;
import com.ralviria.util.MyApplicationLike;
import com.ralviria.util.UserInfo;
import com.loopj.android.http.RequestParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.rider_kool_l8.ble.R;

import cz.msebera.android.httpclient.Header;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLoadingActivity extends BaseActivity {
    /**
     * Application-wide instance that holds the user's game data and the game socket; this class
     * reads, sets and saves user data only through it.
     */
    private MyApplicationLike appLike = MyApplicationLike.getInstance();

    @BindView(R.id.textview_loading)
    TypeWriterTextView mLoadingTextView;


    /**
     * monsters, roleLevels and gameInfo start from the data store's cache and are replaced when
     * the matching server answer arrives.
     */
    private ArrayList<GameMonsterData> monsters;
    private ArrayList<GameRoleLevelData> roleLevels;
    private ArrayList<GameMaterialData> materials;
    private GameInfo gameInfo;
    /**
     * Starts as the cached user data and may be null. It is later replaced by the server answer,
     * by new empty data, or by what appLike holds after each save in applyMaterials.
     */
    private GameUserData userData;


    private GameDataStore dataStore;
    public Gson gson;

    Handler handler;

    private GameApiManager apiManager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife can only find mLoadingTextView once this layout is in place, so the bind
        // call has to follow it.
        setCustomView(R.layout.activity_game_loading);
        ButterKnife.bind(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // While paused, a typing end records only textAnimDone instead of moving the gate forward.
        this.resumed = false;
    }

    /**
     * Set in onDestroy. The polling thread checks it before and after each sleep, and the typing
     * listener checks it too, so neither acts once the screen is gone.
     */
    boolean destroyed;

    /**
     * Held only so onDestroy can drop the reference; the thread itself stops through destroyed.
     */
    private Thread loadingThread;


    /**
     * The polling thread and typingEnd read these flags while holding the activity's monitor. They
     * are set on the main thread without it, so they are volatile for the polling thread to see.
     * resumed starts true, so a typing end that comes before the first onResume still counts.
     */
    volatile boolean userDataLoaded = false, monstersLoaded = false, roleLevelsLoaded = false, materialsLoaded = false, loadingAnimDone = false, textAnimDone = false, resumed = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        gson = new Gson();


        // materials comes only from cached user data. It stays null when nothing is cached, and
        // that null sends applyMaterials() down its replace-everything branch.
        userData = appLike.getGameUserData();
        if (userData != null)
            materials = this.userData.getGameMaterialDataArrayList();

        dataStore = GameDataStore.getInstance();

        // These cached values are only defaults; the matching answers in onHttpResponse overwrite
        // both the fields and the store.
        gameInfo = dataStore.getGameInfo();
        monsters = dataStore.getMonsterDataList();
        roleLevels = dataStore.getRoleLevelDataList();

        apiManager = new GameApiManager();
        // The user data request goes first; its answer in onHttpResponse sends the requests for
        // game info, monsters and role levels.
        requestHttpResponse(apiManager.getGameUserDataHttpRequest(), false, true);

        // The user data answer sends material quantities through this socket, and
        // onEventMainThread, registered with EventBus here, receives the quantity replies.
        appLike.createSocketGame();
        appLike.connectSocketGame();
        EventBus.getDefault().register(this);

        RequestParams mRequestParams = new RequestParams();
        try {
            // The material list is requested directly, so its answer is parsed here with Gson into
            // an ArrayList<GameMaterialData> and handed to onHttpResponse under the tag its switch
            // expects. A failed request sets no flag, so materialsLoaded stays false.
            HttpClient.request(ApiUrls.GAME_MATERIAL_URL, mRequestParams, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    onHttpResponse(gson.fromJson(responseString, new TypeToken<ArrayList<GameMaterialData>>() {}.getType()), "getGameMaterialData");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Wakes every 250 ms. On its first pass it only sets loadingAnimDone, so the screen lasts
        // at least one tick; after that, each pass calls openNextScreen whenever all four loaded
        // flags are set.
        loadingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!destroyed) {
                    try {
                        Thread.sleep(250L);
                    } catch (Exception e) {
                    }

                    // The typing listener takes the same lock, so the two gate checks never
                    // interleave.
                    synchronized (GameLoadingActivity.this) {
                        if (destroyed)
                            break;

                        if (loadingAnimDone) {
                            if (userDataLoaded && monstersLoaded && roleLevelsLoaded && materialsLoaded) {
                                openNextScreen();
                            }
                        } else
                            loadingAnimDone = true;
                    }
                }
            }
        });
        loadingThread.start();


        // typeText starts the animation with the description string; the full text then carries
        // the signed-in user's name, or a fixed name when no user is set.
        mLoadingTextView.typeText(getResources().getString(R.string.game_loading_description1));
        if (UserInfo.currentUser != null)
            mLoadingTextView.setFullText("代号:" + UserInfo.currentUser.getUserName() + " 制造完成,正在唤醒>>>>>>");
        else
            mLoadingTextView.setFullText("代号:清除者 制造完成,正在唤醒>>>>>>");

        // typingEnd is the second path into the gate: when resumed it acts like a polling pass,
        // and when paused it sets only textAnimDone.
        mLoadingTextView.setTypingListener(new TypeWriterTextView.TypingListener() {
            @Override
            public void typingStart(TypeWriterTextView tv, String text) {
                //打印开始
            }

            @Override
            public void typingEnd(TypeWriterTextView tv, String text) {
                //打印结束
                synchronized (GameLoadingActivity.this) {
                    if (destroyed)
                        return;

                    if (resumed) {
                        if (loadingAnimDone) {
                            if (userDataLoaded && monstersLoaded && roleLevelsLoaded && materialsLoaded) {
                                openNextScreen();
                            }
                        } else
                            loadingAnimDone = true;
                    } else
                        textAnimDone = true;
                }
            }

            @Override
            public void typingIng(TypeWriterTextView tv, String text) {
                //打印中
            }
        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
    }

    /**
     * Dispatches each answer by the tag of its request. The material tag is passed by the request
     * in initData; the others come back through requestHttpResponse and
     * requestHttpResponseForList.
     */
    @Override
    protected <T> void onHttpResponse(T entity, String tag) {
        super.onHttpResponse(entity, tag);

        switch (tag) {
            case "getGameUserData":
                GameUserData gameUserData = (GameUserData) entity;
                // Without an answer the cached data stands in, or new empty data for a new user,
                // so that the follow-up requests are still sent.
                if (gameUserData == null) {
                    gameUserData = userData != null ? userData : new GameUserData();
                }
                if (gameUserData != null) {
                    appLike.setGameUserData(gameUserData);
                    appLike.saveGameUserData();
                    userData = gameUserData;

                    // Only materials cached before initData are synced, and pendingMaterialCount
                    // expects one socket reply per material. A user with no cached materials goes
                    // straight to the gate check below.
                    if (materials != null && materials.size() != 0) {
                        pendingMaterialCount = materials.size();
                        Iterator iterator = materials.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Reached after the last material; openNextScreen is called here
                                // only if every reply has already been counted.
                                if (pendingMaterialCount == 0) {
                                    openNextScreen();
                                }
                                break;
                            }

                            GameMaterialData materialData = (GameMaterialData) iterator.next();
                            // Folds the increment into the synced amount and clears it, e.g.
                            // quantitySyn 5 and quantityInc 3 become 8 and 0, and 8 is the value
                            // sent over the socket.
                            int quantity = materialData.getQuantitySyn() + materialData.getQuantityInc();
                            materialData.setQuantitySyn(quantity);
                            materialData.setQuantityInc(0);

                            appLike.saveGameUserData();

                            MyApplicationLike.getInstance().getSocketClientGame().sendMessage(AppStorage.buildMaterialQuantityMessage(materialData.getUserId(), materialData.getMaterialId(), materialData.getQuantitySyn()));
                        }
                    } else if (loadingAnimDone && monstersLoaded && roleLevelsLoaded && materialsLoaded) {
                        // With nothing to sync, only the gate's flags decide; usually the polling
                        // thread opens the next screen once the follow-ups below have arrived.
                        openNextScreen();
                    }

                    // Sent only after userData has been assigned above, because the role level
                    // answer reads userData's experience.
                    requestHttpResponse(apiManager.getGameInfoHttpRequest(), false, false);
                    requestHttpResponseForList(apiManager.getGameMonsterDataHttpRequest(), false, false);
                    requestHttpResponseForList(apiManager.getGameRoleLevelDataHttpRequest(), false, false);
                }
                userDataLoaded = true;
                break;
            // Game info raises no flag, so the gate does not wait for it.
            case "getGameInfo":
                gameInfo = (GameInfo) entity;
                dataStore.saveGameInfo(gameInfo);
                break;
            case "getGameMonsterData":
                monsters = (ArrayList) entity;
                dataStore.saveMonsters(monsters);
                monstersLoaded = true;
                break;
            case "getGameRoleLevelData":
                roleLevels = (ArrayList) entity;
                dataStore.saveRoleLevels(roleLevels);

                // Scans from the last entry backwards and applies the first level whose experience
                // threshold the user has reached. With thresholds 0, 100 and 300 and 150
                // experience, 300 is skipped and the 100 entry is applied; if no threshold is
                // reached, nothing changes.
                if (roleLevels != null) {
                    for (int i = roleLevels.size() - 1; i >= 0; i--) {
                        GameRoleLevelData roleLevelData = roleLevels.get(i);
                        if (userData.getExperience() >= roleLevelData.getExperience()) {
                            userData.updataGameUserData(roleLevelData);
                            break;
                        }
                    }
                }

                roleLevelsLoaded = true;
                break;
            // materialsLoaded is set inside applyMaterials(), even when the list is null.
            case "getGameMaterialData":
                ArrayList<GameMaterialData> dataResponse = (ArrayList<GameMaterialData>) entity;
                applyMaterials(dataResponse);
                break;
        }
    }

    /**
     * Sends a request to the game entry URL with empty parameters and ignores both the answer and
     * any failure. It is reached from the polling thread, the typing listener, onHttpResponse and
     * onEventMainThread.
     */
    final void openNextScreen() {
        try {
            HttpClient.request(ApiUrls.GAME_ENTRY_URL, new RequestParams(), new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        // Lets typing ends move the gate again after a pause.
        this.resumed = true;

        ViewHelper.setStatusBarColor(this, getResources().getColor(R.color.game_statu), 112);
        super.onResume();
    }

    /**
     * Adopts the server's material list whole or merges it into the cached list. It then gives
     * images to IDs 1 to 5 and copies materialAttribute of IDs 11, 12 and 14 to 17 into static
     * fields on MyApplicationLike; other IDs get neither. A null list changes nothing.
     */
    final void applyMaterials(ArrayList<GameMaterialData> datas) {
        if (datas != null) {
            //materials 为null ,则所有数据均从后台获取。
            if (materials == null) {
                // With no local list, the server list becomes the user's list as is. The materials
                // field stays null on this path. A new user whose data has not arrived yet gets
                // new empty data.
                if (userData == null) {
                    userData = new GameUserData();
                }
                // The list is saved on userData, and userData is then re-read from appLike so the
                // field follows what was stored.
                userData.setGameMaterialDataArrayList(datas);
                MyApplicationLike.getInstance().saveGameUserData(userData);
                userData = appLike.getGameUserData();
                Iterator iterator = datas.iterator();

                while (iterator.hasNext()) {
                    GameMaterialData material = (GameMaterialData) iterator.next();
                    switch (material.getMaterialId()) {
                        case 1:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_metal)).getBitmap());
                            break;
                        case 2:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_wood)).getBitmap());
                            break;
                        case 3:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_water)).getBitmap());
                            break;
                        case 4:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_fire)).getBitmap());
                            break;
                        case 5:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_earth)).getBitmap());
                            break;
                        case 11:
                            MyApplicationLike.autoCollectNumAttribute = material.materialAttribute;
                            break;
                        case 12:
                            MyApplicationLike.bigScanRangeNumAttribute = material.materialAttribute;
                            break;
                        case 14:
                            MyApplicationLike.doubleFreshNumAttribute = material.materialAttribute;
                            break;
                        case 15:
                            MyApplicationLike.doublePretenderAewardNumAttribute = material.materialAttribute;
                            break;
                        case 16:
                            MyApplicationLike.doubleCritNumAttribute = material.materialAttribute;
                            break;
                        case 17:
                            MyApplicationLike.doubleObservatoryAewardNumAttribute = material.materialAttribute;
                    }
                }
            } else {//有本地资料，就要混合更新
                // Matches by material ID. A match keeps its local quantities and takes the
                // server's name, type, image and description, while a server entry with no match
                // is appended. For example, local IDs 1 and 2 with server IDs 2 and 3 leave 1
                // unchanged, update 2 and add 3.
                Iterator iterator = datas.iterator();

                while (iterator.hasNext()) {
                    GameMaterialData material = (GameMaterialData) iterator.next();
                    boolean matched = false;
                    Iterator localIterator = materials.iterator();

                    while (localIterator.hasNext()) {
                        GameMaterialData res = (GameMaterialData) localIterator.next();
                        // Only the first local entry with a matching ID is updated.
                        if (res.getMaterialId() == material.getMaterialId()) {
                            res.setMaterialName(material.getMaterialName());
                            res.setMaterialType(material.getMaterialType());
                            res.setImage(material.getImage());
                            res.setDescription(material.getDescription());
                            matched = true;
                            break;
                        }
                    }

                    if (!matched) {
                        materials.add(material);
                    }

                    switch (material.getMaterialId()) {
                        case 1:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_metal)).getBitmap());
                            break;
                        case 2:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_wood)).getBitmap());
                            break;
                        case 3:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_water)).getBitmap());
                            break;
                        case 4:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_fire)).getBitmap());
                            break;
                        case 5:
                            ViewHelper.setMaterialImage(material, ((BitmapDrawable) getResources().getDrawable(R.drawable.game_earth)).getBitmap());
                            break;
                        case 11:
                            MyApplicationLike.autoCollectNumAttribute = material.materialAttribute;
                            break;
                        case 12:
                            MyApplicationLike.bigScanRangeNumAttribute = material.materialAttribute;
                            break;
                        case 14:
                            MyApplicationLike.doubleFreshNumAttribute = material.materialAttribute;
                            break;
                        case 15:
                            MyApplicationLike.doublePretenderAewardNumAttribute = material.materialAttribute;
                            break;
                        case 16:
                            MyApplicationLike.doubleCritNumAttribute = material.materialAttribute;
                            break;
                        case 17:
                            MyApplicationLike.doubleObservatoryAewardNumAttribute = material.materialAttribute;
                    }
                }

                // The merged list is stored, then userData and materials are re-read from appLike,
                // so onEventMainThread works on the stored list.
                userData.setGameMaterialDataArrayList(this.materials);
                MyApplicationLike.getInstance().saveGameUserData(userData);
                userData = appLike.getGameUserData();
                materials = userData.getGameMaterialDataArrayList();
            }
        }
        this.materialsLoaded = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoadingTextView.release();

        // Setting destroyed stops the polling thread at its next check and makes the typing
        // listener return early; unregistering ends the quantity replies to this screen.
        this.destroyed = true;
        this.loadingThread = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Number of material quantity replies still expected from the socket: set from the cached list
     * size when user data arrives and lowered once per matched reply.
     */
    private int pendingMaterialCount = 0;

    /**
     * greenrobot EventBus runs onEventMainThread methods on the main thread. Reads materialId and
     * quantity from the message JSON and applies them to the first cached material with that ID,
     * resetting quantitySyn to 0.
     */
    public void onEventMainThread(GameMaterialQuantity event) {
        try {
            if (event != null && event.getMessage() != null) {
                JSONObject json = new JSONObject(event.getMessage());
                if (json.has("materialId")) {
                    int materialId = json.getInt("materialId");

                    Iterator mit = materials.iterator();

                    while (mit.hasNext()) {
                        GameMaterialData mat = (GameMaterialData) mit.next();
                        // A material counts as answered only when the message also carries
                        // quantity; otherwise the loop moves on and the count is unchanged.
                        if (mat.getMaterialId() == materialId && json.has("quantity")) {
                            int quantity = json.getInt("quantity");
                            mat.setQuantity(quantity);
                            mat.setQuantitySyn(0);
                            // Material 9 also carries the user's experience, so its quantity sets
                            // experience and reapplies the role level with the same backwards scan
                            // as the role level answer.
                            if (mat.getMaterialId() == 9) {
                                this.userData.setExperience(quantity);
                                if (this.roleLevels != null) {
                                    for (int index = this.roleLevels.size() - 1; index >= 0; index--) {
                                        GameRoleLevelData roleLevelData = this.roleLevels.get(index);
                                        if (quantity >= roleLevelData.getExperience()) {
                                            this.userData.updataGameUserData(roleLevelData);
                                            break;
                                        }
                                    }
                                }
                            }

                            appLike.saveGameUserData();

                            pendingMaterialCount--;
                            break;
                        }
                    }
                }
            }

            // Checked after every event, whether or not it matched a material; with no sync
            // started the count is already 0, so any event calls openNextScreen.
            if (pendingMaterialCount == 0) {
                openNextScreen();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key finishes with the slide-out animation; the key
        // still goes on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.slide_null, R.anim.slide_bottom_out);
        }
        return super.onKeyDown(keyCode, event);
    }
}
