// Stand-in for the app server's nearby-routes API ("route/nearby"), in memory: from the routes a
// run gives it ({name, latitude, longitude} each), the answer's "data" lists those within RADIUS
// metres of the request's latitude and longitude.
package server;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NearbyEndpoints {
    private static final double RADIUS = 10000;
    /** The routes the server knows; a run sets them. */
    public static volatile JSONArray routes = new JSONArray();

    private NearbyEndpoints() {
    }

    static void register(AppServer server) {
        server.add("route/nearby", params -> {
            LatLng point = new LatLng(Double.parseDouble(params.get("latitude")), Double.parseDouble(params.get("longitude")));
            JSONArray near = new JSONArray();
            JSONArray known = routes;
            for (int i = 0; i < known.length(); i++) {
                JSONObject route = known.getJSONObject(i);
                LatLng start = new LatLng(route.getDouble("latitude"), route.getDouble("longitude"));
                if (SphericalUtil.computeDistanceBetween(point, start) <= RADIUS) {
                    near.put(route);
                }
            }
            return new JSONObject().put("data", near).toString();
        });
    }
}
