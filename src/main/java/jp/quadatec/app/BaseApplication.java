package jp.quadatec.app;

import android.app.Application;

import java.util.Map;

import jp.quadatec.app.network.model.ControlLanguageInfoItem;

/**
 * The application: holds the language resource map that LanguageResource reads, kept in
 * Preferences so that later starts (which skip reading the raw resource) still have it.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    private Map<String, ControlLanguageInfoItem[]> mLanguageResource;

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public void setLanguageResource(Map<String, ControlLanguageInfoItem[]> languageResource) {
        mLanguageResource = languageResource;
        // The in-memory copy is set first, so getLanguageResource returns it at once without
        // reading Preferences.
        new Preferences(this).saveLanguageResource(languageResource);
    }

    public Map<String, ControlLanguageInfoItem[]> getLanguageResource() {
        if (mLanguageResource == null) {
            // A null load is not kept, so each call reads Preferences again until a map is set or
            // found.
            mLanguageResource = new Preferences(this).loadLanguageResource();
        }
        return mLanguageResource;
    }
}
