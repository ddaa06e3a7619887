/*
 * Records a ride on a map and saves it as a route. A play services client connects in onStart,
 * onConnected asks the child map fragment for the map, and onMapReady sets up the map, builds the
 * location request and starts fused location updates. onPause removes those updates, and onResume
 * requests them again. The start button goes through toggleRecording, which either resets the
 * displays and chronometer or marks the recording stopped and posts messages to the handler.
 * saveRoute turns the collected Location list into a length, average speed, ride time and start
 * point, and stores them through RouteStore.
 */
package com.ralviria.module.SOLOWHEEL;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.ralviria.MyCars.util.LocationSettingsChecker;
import com.ralviria.Recordroute.RecordListActivity;
import com.ralviria.Recordroute.RouteStore;
import com.ralviria.ble.dao.route.RouteInfo;
import com.ralviria.module.SOLOWHEEL.config.SoloWheelConstants;
import com.ralviria.util.UserInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.rider_kool_l8.ble.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The fragment registers itself as the connection callback, the failure listener, the location
 * listener and the map-ready callback. recordState is static, so every instance of this fragment
 * sees the same recording state.
 */
@SuppressWarnings("deprecation")
public class RecordGoogleMapFragment extends Fragment implements View.OnClickListener,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener, LocationListener,OnMapReadyCallback {
    //未开始记录(默认状态)
    private static final int STATE_IDLE = 0;
    //正在记录运动数据
    public static int STATE_RECORDING = 1;
    //记录已停止，此时可以选择保存数据或重置数据
    static int STATE_STOPPED = 2;
    //当前状态
    public static int recordState = STATE_IDLE;
    //定位请求
    private LocationRequest locationRequest;

    /**
     * Only cleared after a successful save; saveRoute builds its own point list from locations
     * rather than reading this one.
     */
    ArrayList<LatLng> routePoints = new ArrayList<>();
    /**
     * Built once in onCreateView, connected in onStart and disconnected in onStop, so the map and
     * location callbacks only run between those two calls.
     */
    private GoogleApiClient apiClient;
    private ArrayList<String> menuItems;
    /**
     * Set to UTC in onCreateView so a millisecond count formats as a plain duration with no local
     * offset, e.g. 3,725,000 ms reads 01:02:05.
     */
    SimpleDateFormat timeFormat;

    @BindView(R.id.backBtn)
    ImageButton toback;
    @BindView(R.id.v)
    View mV;
    @BindView(R.id.linearLayout1)
    RelativeLayout mTitleBar;
    @BindView(R.id.titleTx)
    TextView mTitleTx;
    @BindView(R.id.dis_ly)
    LinearLayout mDisLy;
    @BindView(R.id.start)
    Button start;
    @BindView(R.id.addroute)
    ImageButton addRoutes;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.distance_unit)
    TextView distance_unit;
    @BindView(R.id.speed_unit)
    TextView speed_unit;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.time)
    Chronometer time;
    @BindView(R.id.lln)
    RelativeLayout mLln;

    /**
     * Keyed by the current user, so each user's saved routes stay separate.
     */
    private RouteStore routeStore;
    /**
     * True until the first fix after startup or after each toggle, so the camera jumps to the
     * rider once per toggle and not on every update.
     */
    boolean firstFix = true;
    LatLng currentLatLng;
    LatLng lastRecordedLatLng = new LatLng(1, 1);
    /**
     * Stays null until the first onMapReady that has location permission; later onMapReady calls
     * read a non-null value as "setup already done".
     */
    public GoogleMap map;
    Handler handler;

    /**
     * Fixes that saveRoute reads; cleared when a recording starts, so each save covers only the
     * latest recording.
     */
    ArrayList<Location> locations = new ArrayList<>();

    public RecordGoogleMapFragment() {
        // Created in the constructor, so it exists before any view and can take the stop messages
        // that toggleRecording posts.
        handler = new RecordHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_route_record_google, container, false);
        ButterKnife.bind(this, view);
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        menuItems = new ArrayList<>();
        menuItems.add(getString(R.string.record_my_route));
        // For user id 42 the store name is "route42"; UserInfo.currentUser must be set before this
        // view is created.
        routeStore = new RouteStore(getActivity(), "route"+ UserInfo.currentUser.getUserId());

        // Resets the base to now so the chronometer reads zero before any recording starts.
        time.setBase(SystemClock.elapsedRealtime());
        speed_unit.setText(SoloWheelConstants.speedUnit);
        distance_unit.setText(SoloWheelConstants.distanceUnit);
        time.setOnChronometerTickListener(new RecordChronometerListener(this));
        // The null check keeps the same client when the view is recreated for an existing fragment
        // instance.
        if(apiClient == null){
            apiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        toback.setOnClickListener(new NoOpClickListener());
        // Clicks are handled by separate listener classes that hold this fragment, not by this
        // fragment's own onClick, which is empty.
        start.setOnClickListener(new RecordClickListener(this));
        addRoutes.setOnClickListener(new OpenRecordListClickListener(this));

        return view;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The connection result arrives in onConnected, which starts the map setup.
        apiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a later onStart reconnects, onMapReady finds map already set and only requests
        // location updates again.
        apiClient.disconnect();
    }

    /**
     * The speed is computed and shown even when the route is then rejected; only two or more fixes
     * with a positive length are stored and lead to the route list.
     */
    public final void saveRoute() throws RemoteException {
        RouteInfo routeInfo = new RouteInfo();
        //计算总距离
        ArrayList<LatLng> points = new ArrayList<>();
        for (Location loc : locations) {
            points.add(new LatLng(loc.getLatitude(), loc.getLongitude()));
        }
        String gps = com.alipay.android.a.a.a.i.b(locations);
        // Length is in metres, summed between consecutive points.
        double length = computeRouteLength(points);
        // Milliseconds since the chronometer base, which toggleRecording sets at the start of a
        // recording.
        long elapsed = SystemClock.elapsedRealtime() - this.time.getBase();
        DecimalFormat df = new DecimalFormat("#.##");
        // Metres per millisecond times 3600 gives km/h: 1000 m over 3,600,000 ms gives
        // 3600*1000/3,600,000 = 1. The stored value stays in these units, and only the displayed
        // one is scaled by unitFactor.
        String realSpeed = df.format((3600d * length) / elapsed);
        String shownSpeed = df.format(((3600d * length) / elapsed) * SoloWheelConstants.unitFactor);
        speed.setText(shownSpeed);
        routeInfo.setAverageSpeed(realSpeed);
        routeInfo.setRouteLength(length);
        //位置肯能没改变
        if (locations.size() < 2 || length <= 0) {
            Toast.makeText(getActivity(),R.string.record_please_long_distance, Toast.LENGTH_SHORT).show();
        } else {
            routeInfo.setRouteGps(gps);
            // Integer division happens before the cast, so 125,900 ms is stored as 125.0 seconds.
            routeInfo.setRideTime((double) ((SystemClock.elapsedRealtime() - this.time.getBase()) / 1000L));

            // The first recorded fix becomes the route's start point.
            routeInfo.setLongitude(locations.get(0).getLongitude());
            routeInfo.setLatitude(locations.get(0).getLatitude());
            Date date = new Date();
            // Wall-clock time of the recording start: now minus the time since the chronometer
            // base, e.g. a base 600,000 ms ago gives a time ten minutes earlier.
            long timeL = date.getTime() - SystemClock.elapsedRealtime() + this.time.getBase();
            routeInfo.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeL)));
            // The new row id is passed to the route list under the extra "Id".
            long id = routeStore.insert(routeInfo);
            routePoints.clear();
            Toast.makeText(getActivity(),R.string.record_has_save_road, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(getActivity(), RecordListActivity.class);
            intent.putExtra("Id",id);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(getActivity());
        // This re-requests the updates removed in onPause. While the client is still connecting
        // (on the first start, or after onStop disconnected it), onMapReady makes the request instead.
        if(apiClient.isConnected()){
            // Either fine or coarse permission is enough; any exception from the request is
            // printed, and the fragment goes on without updates.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(apiClient.isConnected()){
            // Updates stop while the fragment is paused and only return through onResume.
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
    }

    /**
     * Sums the great-circle distances in metres between consecutive points, e.g. legs of 100 m and
     * 50 m give 150. With zero or one point the loop never runs and the result is 0.
     */
    private static double computeRouteLength(List<LatLng> routePoints) {
        double length = 0;
        for (int i = 0; i < routePoints.size()-1; i++) {
            length += SphericalUtil.computeDistanceBetween(routePoints.get(i), routePoints.get(i + 1));
        }
        return length;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Map setup starts only after the client is connected, so the location calls in onMapReady
        // have a connected client.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // Only the first fix moves the camera, centring it at zoom 16; later fixes leave the
        // camera alone.
        if (this.firstFix) {
            this.firstFix= false;
            CameraPosition position = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(16).build();
            this.map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without fine or coarse permission nothing here runs, and map stays null.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A non-null map means setup has already run: this is a reconnection after onStop, so
            // only the location updates are requested again.
            if (map != null) {
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
            } else {
                map = googleMap;//接受准备就绪的实例
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);//地图的类型为普通类型

                LocationServices.FusedLocationApi.getLastLocation(apiClient);

                //定位请求设置
                locationRequest = new LocationRequest();
                locationRequest.setInterval(10000);//每10秒检查一次当前位置
                locationRequest.setFastestInterval(5000);//最快5秒检查一次
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);//高精度定位
                // The settings check is built from the same request that is then used for updates.
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);


                UiSettings mUiSettings = map.getUiSettings();

                mUiSettings.setRotateGesturesEnabled(true);//旋转手势
                mUiSettings.setZoomControlsEnabled(true);//缩放按钮
                mUiSettings.setCompassEnabled(true);//指南针
                mUiSettings.setMapToolbarEnabled(true);//右键菜单：打开底图导航
                mUiSettings.setZoomGesturesEnabled(true);//缩放手势
                mUiSettings.setAllGesturesEnabled(true);//所有手势

                //检查GPS是否已开（是否在设置中允许改变位置）
                // Setup continues even when location services are off; the user only gets a toast.
                if (!LocationSettingsChecker.isLocationEnabled(getActivity())) {
                    Toast.makeText(getActivity(), getString(R.string.pleaseopenlocation), Toast.LENGTH_LONG).show();
                }

                // Permission is checked again right before enabling the my-location layer, which
                // needs it; the listener installed next receives this fragment.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                    map.setOnMyLocationChangeListener(new MapLocationAttachListener(this));
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 开始或结束记录；结束时由handler处理消息5和6
    static void toggleRecording(RecordGoogleMapFragment fragment) {
        // Any state other than recording, whether idle or stopped, starts a fresh recording.
        if (recordState != STATE_RECORDING) {
            fragment.speed.setText("0");
            fragment.distance.setText("0");
            fragment.firstFix = true;
            recordState = STATE_RECORDING;
            // Fixes from the previous recording are dropped here, so a later save never mixes two
            // recordings.
            fragment.locations.clear();
            // saveRoute measures elapsed time and derives the start time from this base.
            fragment.time.setBase(SystemClock.elapsedRealtime());
            fragment.time.start();
            fragment.start.setText(R.string.record_end);
            fragment.start.setBackgroundResource(R.drawable.circle_background_appcolor);
        } else {
            // Resetting firstFix lets the next fix re-centre the camera after stopping.
            fragment.firstFix = true;
            recordState = STATE_STOPPED;
            fragment.handler.sendEmptyMessage(5);
            fragment.handler.sendEmptyMessage(6);
        }
    }

}
