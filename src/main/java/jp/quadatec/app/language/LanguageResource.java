/*
 * Looks up display text by screen id and resource id in a map held in a static field and mirrored
 * to the application object. setResourceMap stores the map in both places. get reloads the map
 * from the application when the static field has not been set, and returns null if neither holds
 * one.
 */
package jp.quadatec.app.language;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Map;

import jp.quadatec.app.BaseApplication;
import jp.quadatec.app.network.model.ControlLanguageInfoItem;

public class LanguageResource {

    private static Map<String, ControlLanguageInfoItem[]> sResourceMap;

    public static void setResourceMap(Map<String, ControlLanguageInfoItem[]> resourceMap) {
        sResourceMap = resourceMap;
        BaseApplication.getInstance().setLanguageResource(resourceMap);
    }

    public static String get(@ScreenId String screenId, String resourceId) {
        if (sResourceMap == null) {
            sResourceMap = BaseApplication.getInstance().getLanguageResource();
            if (sResourceMap == null) {
                return null;
            }
        }

        // Returns the first item in the screen's array whose mId equals resourceId. The result is
        // null when the screen is absent, its array is empty or no id matches. resourceId must not
        // be null when the array has items.
        ControlLanguageInfoItem item = Optional.ofNullable(sResourceMap.get(screenId))
                .flatMap(v -> Stream.of(v)
                        .filter(v1 -> resourceId.equals(v1.mId))
                        .findFirst())
                .orElse(null);
        return item != null ? item.mText : null;
    }

    public static String get(String resourceId) {
        // Reads keys shared across screens from the COMMON screen.
        return get(ScreenId.COMMON, resourceId);
    }

}
