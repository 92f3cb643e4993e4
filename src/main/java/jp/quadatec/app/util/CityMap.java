package jp.quadatec.app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.network.model.User;

/**
 * The lists the city and area pickers show: key -> label from User.CityMap, after a first empty
 * row that clears the choice.
 */
public final class CityMap {

    /**
     * @return "" -> "", then every city of User.CityMap
     */
    public static Map<String, String> getCityMap(Preferences preferences) {
        return withEmptyRow();
    }

    /**
     * @return "" -> "", then every area of User.CityMap (alert areas are keyed by city)
     */
    public static Map<String, String> getAlertAreaMap() {
        return withEmptyRow();
    }

    /**
     * A LinkedHashMap keeps the empty row first, then User.CityMap's entries in that map's own
     * iteration order. Each call returns a new map, so callers may change it.
     */
    private static Map<String, String> withEmptyRow() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("", "");
        map.putAll(User.CityMap);
        return map;
    }
}
