/*
 * Holds process-wide state for the app and runs its start-up. onBaseContextAttached installs
 * MultiDex and then Tinker. onCreate reads the version name, starts Bugly and publishes this
 * object through the static instance. Only in the process named "com.rider_kool_l8.ble" does it
 * also set up the map SDK, two location clients, the image loader and the download manager. Other
 * classes reach the car list, selected car, game user data and both socket clients through
 * getInstance(). Each socket must be created before it is connected, and game user data needs
 * UserInfo.currentUser to be set.
 */
package com.ralviria.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.ralviria.JavaBean.game.GameGetParameterData;
import com.ralviria.JavaBean.game.GameSocketMaterialData;
import com.ralviria.JavaBean.game.GameUserData;
import com.ralviria.JavaBean.game.MaterialAttributeData;
import com.ralviria.MyCars.CarData;
import com.ralviria.MyInformation.tools.AppStorage;
import com.ralviria.MyInformation.tools.SocketClientBase;
import com.google.gson.Gson;
import com.rider_kool_l8.ble.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "MyApplication";
    public Handler handler;
    /**
     * Assigned in onCreate, so getInstance() returns null before the Application has been created.
     */
    public static MyApplicationLike instance;
    /**
     * Filled from the package info in onCreate; it stays null if that lookup throws
     * NameNotFoundException.
     */
    public static String mVersionName;

    /**
     * 获取游戏的常用数据
     */
    private GameGetParameterData gameGetParameterData;

    public GameGetParameterData getGameGetParameterData() {
        return gameGetParameterData;
    }

    public void setGameGetParameterData(GameGetParameterData gameGetParameterData) {
        this.gameGetParameterData = gameGetParameterData;
    }

    private d_2 options;

    /**
     * Rebuilds the shared display options on each call from a fresh BitmapFactory.Options with
     * Bitmap.Config.RGB_565. onCreate calls it in every process, before the process-name check.
     */
    public void setOption() {
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        this.options = new e_2().a(R.color.transparent)
                .b(R.color.transparent).c(R.color.transparent).b().c().a(true)
                .d(com.a.a.b.a.e.d).a(Bitmap.Config.RGB_565)
                .a(decodingOptions).d();
    }

    public MyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @TargetApi(14)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex has to be installed while the base context is attached, before any class from a
        // secondary dex file is loaded; Tinker is installed after it.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    public static MyApplicationLike getInstance() {
        return instance;
    }

    /**
     * 所有的车的数组列表
     */
    private ArrayList<CarData> mCarDataArrayList;

    /**
     * Creates an empty list on first access, so callers never get null; it is the same list
     * getCarData falls back on.
     */
    public ArrayList<CarData> getCarDataArrayList() {
        if (mCarDataArrayList == null) {
            mCarDataArrayList = new ArrayList<>();
        }
        return mCarDataArrayList;
    }

    public void setCarDataArrayList(ArrayList<CarData> mCarDataArrayList) {
        this.mCarDataArrayList = mCarDataArrayList;
    }

    /**
     * 默认的车，开始没有选择的车的时候，为mCarData为arrayList的第一个
     */
    private CarData mCarData;

    /**
     * A car counts as unusable when it is null or its id is null or empty. The first car of a
     * non-empty list then replaces it; otherwise a new empty CarData is made only if none was set.
     * Example: a selected car with id "" and a list of three cars gives the first car, while the
     * same car with an empty list is returned unchanged.
     */
    public CarData getCarData() {
        if (mCarData == null || mCarData.getCarId() == null || "".equals(mCarData.getCarId())) {
            if (mCarDataArrayList != null && mCarDataArrayList.size() > 0) {
                mCarData = mCarDataArrayList.get(0);
            } else if (mCarData == null) {
                mCarData = new CarData();
            }
        }
        return mCarData;
    }

    public void setCarData(CarData mCarData) {
        this.mCarData = mCarData;
    }

    public boolean getHasLogin() {
        return hasLogin;
    }

    public boolean hasLogin = false;

    /**
     * Drops the list and the selected car together. Afterwards getCarDataArrayList hands out a new
     * empty list, and getCarData makes a new empty CarData until fresh data is set.
     */
    public void clearCarDataArrayList() {
        mCarDataArrayList.clear();
        mCarDataArrayList = null;
        mCarData = null;
    }

    public f_2 mImageLoader;
    public AppLocationListener mMyLocationListener;
    public LocationClient mLocationClient;
    public PostLocationListener mMyPostLocationListener;
    public LocationClient mPostLocationClient;
    public String mLocationResult;
    /**
     * 是否有vpn
     */
    public boolean isVpnOpen;

    /**
     * location 定位的坐标值
     */
    public Double latitude, longitude;

    @Override
    public void onTerminate() {
        super.onTerminate();
        mPostLocationClient.stop();
        //直接关闭掉Socket
        if (sc != null)
            sc.close();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PackageInfo pi = null;
        try {
            pi = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            mVersionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
        // Set before the process-specific setup, which reaches the Application again through
        // getInstance().
        instance = this;

        OkHttpUtils.getInstance()
                .getOkHttpClient().a(8000L, TimeUnit.SECONDS);

        // Null when the running-process list is unavailable or has no entry for this pid; all of
        // the setup below is then skipped.
        String processName = getProcessName(getApplication(), android.os.Process.myPid());
        mImageLoader = f_2.a();
        setOption();
        if (processName != null) {
            // Only the process with exactly this name runs the SDK, location, image-loader and
            // download setup; any other process of the app gets only the steps above.
            boolean defaultProcess = processName.equals("com.rider_kool_l8.ble");
            if (defaultProcess) {
                // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
                SDKInitializer.initialize(getInstance().getApplication());

                // This client gets a listener but no options, and it is not started here.
                mLocationClient = new LocationClient(getApplication());
                mMyLocationListener = new AppLocationListener(this);
                mLocationClient.registerLocationListener(mMyLocationListener);

                mPostLocationClient = new LocationClient(getApplication());
                mMyPostLocationListener = new PostLocationListener();
                mPostLocationClient.registerLocationListener(mMyPostLocationListener);
                // Requests high-accuracy fixes in bd09ll coordinates with address details every 10
                // * 1000 = 10,000 ms, and the client is started at once.
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setCoorType("bd09ll");
                option.setIsNeedAddress(true);
                option.setScanSpan(10 * 1000);
                mPostLocationClient.setLocOption(option);
                mPostLocationClient.start();

                File diskCacheDir = AppStorage.getCacheDirectory(getApplication(), "imageloader/Cache");
                com.a.a.b.i localImageLoaderConfig =
                        new com.a.a.b.i(getApplication()).a().b().c().d().a(new com.a.a.a.b.a.c()).e().f()
                                .a(com.a.a.b.a.h.b).g().a(new com.a.a.a.a.a.b_2(diskCacheDir))
                                .a(d_2.t());
                com.a.a.b.g imageLoaderConfiguration = localImageLoaderConfig.a(new com.a.a.b.d.a_2(getApplication(), (byte) 0)).h().i();
                f_2.a().a(imageLoaderConfiguration);

                AppHelper.getInstance()
                        .init(getApplication());

                /**
                 * 初始化下载，获取下载到的目录
                 */
                com.xckevin.a.d downloadManager = com.xckevin.a.d.a();
                com.xckevin.a.b_2 config = new com.xckevin.a.b_2();
                // Where the data directory is /data, this gives
                // /data/data/<package>/examplevendor/Downloadrmf.
                String fileName = Environment.getDataDirectory()
                        .getAbsolutePath() + File.separator + "data" + File.separator + getApplication().getPackageName() + File.separator + "examplevendor" + File.separator + "Downloadrmf";
                File file = new File(fileName);
                // mkdirs also creates missing parent folders. If it fails, onCreate ends with an
                // IllegalAccessError, so AppStorage.initialize and the download setup never run.
                if (!file.isDirectory()) {
                    boolean createDirResult = file.mkdirs();
                    if (!createDirResult) {
                        throw new IllegalAccessError(" cannot create download folder");
                    }
                }
                config.a(fileName);
                config.b();
                /**
                 * 设置回调
                 */
                config.a(new DownloadCallback());
                downloadManager.a(config.a());
                AppStorage.initialize(getApplication());
            }
        }
    }

    public Gson mGson = new Gson();
    public SocketClientBase sc;

    /**
     * Scans the running app processes for the entry with a matching pid and returns its name; a
     * null list or no match gives null.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List l = am.getRunningAppProcesses();
        if (l == null) {
            return null;
        }
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public HashMap<String, Integer> carType_titalMeleage_map = new HashMap<>();

    /**
     * create the socket
     * 创建socket
     */
    public void CreateSocket() {
        if (sc != null) {
            sc.close();
        }
        sc = new ChatSocketClient(this);
    }

    /**
     * 创建socket成功以后去开始连接socket
     */
    public void OpenSocketToReceiveMessage() {
        // Uses sc without a null check, so CreateSocket must have run first.
        sc.connect(ApiUrls.socketHost, ApiUrls.socketPort);
    }

    /**
     * 游戏的用户数据
     */
    private static GameUserData mGameUserData;

    /**
     * 获取游戏的用户数据，需要从文件中或者内存中获取
     */
    public GameUserData getGameUserData() {
        // The store is opened with the user's name, but the key is the user's id followed by
        // "writeGameUserData", e.g. "42writeGameUserData". A missing entry yields "", which Gson
        // turns into null, so the cache stays null and the next call reads again.
        if (mGameUserData == null) {
            GameUserDataStore gameUserDataStore = new GameUserDataStore(getInstance().getApplication(), UserInfo.currentUser.getUserName());
            mGameUserData = mGson.fromJson(gameUserDataStore.preferences.getString(UserInfo.currentUser.getUserId() + "writeGameUserData", ""), GameUserData.class);
        }
        return mGameUserData;
    }

    public void setGameUserData(GameUserData gameUserData) {
        mGameUserData = gameUserData;
    }

    /**
     * Writes to storage first and then replaces the cache, so later reads return the object just
     * saved.
     */
    public void saveGameUserData(GameUserData gameUserData) {
        GameUserDataStore gameUserDataStore = new GameUserDataStore(getInstance().getApplication(), UserInfo.currentUser.getUserName());
        gameUserDataStore.save(gameUserData);
        setGameUserData(gameUserData);
    }

    /**
     * Persists whatever the cache currently holds, without changing it.
     */
    public void saveGameUserData() {
        GameUserDataStore gameUserDataStore = new GameUserDataStore(getInstance().getApplication(), UserInfo.currentUser.getUserName());
        gameUserDataStore.save(mGameUserData);
    }
    /**
     * game socket
     */

    SocketClientBase mSocketClientGame;

    public SocketClientBase getSocketClientGame() {
        return mSocketClientGame;
    }

    /**
     * Closes any existing game client before creating the new one, as CreateSocket does for the
     * chat client.
     */
    public void createSocketGame() {
        if (mSocketClientGame != null) {
            mSocketClientGame.close();
        }
        mSocketClientGame = new GameSocketClient(this);
    }

    /**
     * Does nothing until createSocketGame has run.
     */
    public void connectSocketGame() {
        if (mSocketClientGame != null)
            mSocketClientGame.connect(ApiUrls.gameSocketHost, ApiUrls.gameSocketPort);
    }

    static final int SOCKET_CONNECT_AGAIN = 1102;
    static final int SOCKET_GAME_CONNECT_AGAIN = 1103;
    public static MaterialAttributeData bigScanRangeNumAttribute, autoCollectNumAttribute, doubleObservatoryAewardNumAttribute, doublePretenderAewardNumAttribute, doubleFreshNumAttribute, doubleCritNumAttribute;
    public boolean isNetFail;
    public boolean isInChina = true;

    /**
     * 存储需要同步的数据
     */
    public LinkedHashMap<Integer, GameSocketMaterialData> syncMaterialDataHashMap = new LinkedHashMap<>();

    public Handler mHandler = new MainHandler(this);
    public int alpha = 255;
    public int color = 659244;
}
