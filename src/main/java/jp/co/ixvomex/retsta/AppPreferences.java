/*
 * Stores app settings and user credentials in one private SharedPreferences file, passing both
 * each key name and each string value through KeyStoreCipher before writing, and decrypting string
 * values on read. Public setters and getters map fixed key names onto the private putValue,
 * getValue and removeValue helpers, while storeUserInfo writes three user entries in one edit. The
 * preferences handle and cipher are static, so every instance shares the ones built by the first
 * constructor call.
 */
package jp.co.ixvomex.retsta;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import jp.co.ixvomex.retsta.data.Profile;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.util.Logger2;

class AppPreferences {
	private static final String tag = "d";
	
	/**
	 * Shared across all instances; set once by the first constructor and reused afterwards, even
	 * when later instances pass a different Context.
	 */
	private static SharedPreferences preferences = null;
	private static KeyStoreCipher cipher = null;

	public AppPreferences(Context context)
	{
		if (preferences == null) {
			preferences = context.getSharedPreferences("jp.co.ixvomex.retsta_preferences",
				Context.MODE_PRIVATE);
		}

		if (cipher == null) {
			cipher = KeyStoreCipher.getInstance(context);
		}
	}
	
	// Keys and string values are stored encrypted
	private void putValue(String key , Object value)
	{
		// Lookups depend on encrypt giving the same text for the same key on each call, because
		// getValue and removeValue recompute the stored key this way rather than keeping it.
		String ckey = cipher.encrypt(key);

		// A null value deletes the entry instead of storing it, so setUserId(null) clears USER_ID.
		if (value == null) {
			removeValue(key);
			return;
		}

		SharedPreferences.Editor editor = preferences.edit();
		
		if (value instanceof String) {
			String encoded = cipher.encrypt((String) value);

			editor.putString(ckey, encoded);
		} else if (value instanceof Integer) {
			editor.putInt(ckey, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(ckey, (Boolean) value);
		}
		
		// A value of any type other than String, Integer or Boolean falls through every branch, so
		// commit runs with no change; commit writes synchronously and blocks until the file is
		// stored.
		editor.commit();
	}

	private void storeUserInfo(UserInfo info)
	{
		// Writes the same three encrypted entries that setUserId, setUserKey and updateUserInfo
		// write separately, but in one editor so they are committed together.
		String idKey = cipher.encrypt("USER_ID");
		String userKeyKey = cipher.encrypt("USER_KEY");
		String infoKey = cipher.encrypt("USER_INFO");
		String json = new Gson().toJson(info);

		SharedPreferences.Editor editor = preferences.edit();
		String encodedId = cipher.encrypt(info.mId);
		String encodedUserKey = cipher.encrypt(info.mUserKey);
		String encodedJson = cipher.encrypt(json);
		editor.putString(idKey, encodedId);
		editor.putString(userKeyKey, encodedUserKey);
		editor.putString(infoKey, encodedJson);
		editor.commit();
	}
	
	private String getValue (String key)
	{
		String ckey = cipher.encrypt(key);
		String value = preferences.getString(ckey, null);

		// Only string entries are read here; a missing entry yields null without calling decrypt.
		return value != null ? cipher.decrypt(value) : null;
	}

	private void removeValue (String key)
	{
		String ckey = cipher.encrypt(key);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(ckey);
		editor.commit();
	}

    public void setProfile(Profile profile)
    {
        // getProfile reads this text back with Gson, so the string form of the profile must be
        // JSON that Gson can parse into a Profile.
        putValue("PROFILE", profile.toString());
    }

	public Profile getProfile()
	{
		String str = getValue("PROFILE");
		Profile profile = null;

		// With nothing stored, str is null and Gson returns null; malformed JSON is logged and
		// also yields null.
		try {
			profile = new Gson().fromJson(str, Profile.class);
		} catch(Exception ex) {
			Logger2.logError(tag, ex.getMessage());
		}

		return profile;
	}
	
	public void setUserInfo(UserInfo info)
    {
		storeUserInfo(info);
    }

	public void updateUserInfo(UserInfo info)
	{
		// Replaces only the USER_INFO JSON, leaving the separately stored USER_ID and USER_KEY
		// entries unchanged.
		putValue("USER_INFO", new Gson().toJson(info));
	}

	public UserInfo getUserInfo()
    {
		String str = getValue("USER_INFO");
		UserInfo info = null;

		try {
			info = new Gson().fromJson(str, UserInfo.class);
		} catch(Exception ex) {
			Logger2.logError(tag, ex.getMessage());
		}

		return info;
    }

    public void setUserId(String id)
    {
       putValue("USER_ID", id);
    }

    public String getUserId()
    {
        return getValue("USER_ID");
    }

    public void setUserKey(String key)
    {
       putValue("USER_KEY", key);
    }

    public String getUserKey()
    {
        return getValue("USER_KEY");
    }
    
	public void setUserAccessToken(String token)
    {
       putValue("USER_ACCESS_TOKEN", token);
    }

    public String getUserAccessToken()
    {
        return getValue("USER_ACCESS_TOKEN");
    }
    
	public void setAppApiKey(String key)
    {
       putValue("APP_API_KEY", key);
    }

    public String getAppApiKey()
    {
        return getValue("APP_API_KEY");
    }
    
    public void setApiVersion(String version)
    {
       putValue("API_VERSION", version);
    }
    
	public void setAppName(String name)
    {
       putValue("APP_NAME", name);
    }

    public String getAppName()
    {
        return getValue("APP_NAME");
    }
    
	public void setApiRootUrl(String url)
    {
       putValue("API_ROOT_URL", url);
    }

    public String getApiRootUrl()
    {
        return getValue("API_ROOT_URL");
    }
    
    public void setAndroidVersion(String version)
    {
       putValue("ANDROID_VERSION", version);
    }

    public String getAndroidVersion()
    {
        return getValue("ANDROID_VERSION");
    }
    
}
