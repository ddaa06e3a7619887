// Stand-in for the app server's rank and identification API, in memory. It ranks the riders it
// holds (a run adds them) by mileage within a car type, lists the car types it was given, and
// records the cars identified.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RankEndpoints {
    /** {"carType", "carTypeName"} in the order given. */
    public static final List<JSONObject> carTypes = new CopyOnWriteArrayList<>();
    /** {"nickName", "carType", "mileage"}. */
    public static final List<JSONObject> riders = new CopyOnWriteArrayList<>();
    /** {"sn", "carType"} as sent. */
    public static final List<JSONObject> identified = new CopyOnWriteArrayList<>();

    static void register(AppServer server) {
        server.add("rank/carTypes", params -> new JSONObject().put("message", "")
                .put("data", new JSONArray(carTypes)).toString());
        server.add("rank/list", RankEndpoints::rank);
        server.add("rank/identify", RankEndpoints::identify);
    }

    private static String rank(Map<String, String> params) throws Exception {
        int carType = new JSONObject(params.get("data")).getInt("carType");
        List<JSONObject> ranked = new ArrayList<>();
        for (JSONObject rider : riders) {
            if (rider.getInt("carType") == carType) {
                ranked.add(rider);
            }
        }
        ranked.sort((a, b) -> Double.compare(b.optDouble("mileage"), a.optDouble("mileage")));
        return new JSONObject().put("message", "").put("data", new JSONArray(ranked)).toString();
    }

    private static String identify(Map<String, String> params) throws Exception {
        JSONObject car = new JSONObject(params.get("data"));
        identified.add(car);
        return new JSONObject().put("message", car.getString("sn") + " is identified as car type " + car.getInt("carType")).toString();
    }
}
