package uk.ixtevio.modmenu;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Set;

/**
 * The menu's saved values, kept in shared preferences. Feature values are saved under their
 * feature number.
 */
public class Preferences {
    public static final String FILE = "mod_menu";
    private static final String TAG = "ModMenuPreferences";

    public static Context context;

    private final SharedPreferences m_preferences;

    private Preferences(Context context) {
        m_preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        Preferences.context = context.getApplicationContext();
        return new Preferences(Preferences.context);
    }

    public static boolean loadBoolean(String featureName, int featureNum, boolean defValue) {
        return getInstance(context).m_preferences.getBoolean(String.valueOf(featureNum), defValue);
    }

    public static void putInt(String featureName, int featureNum, int value) {
        Log.d(TAG, featureName + " (" + featureNum + ") = " + value);
        getInstance(context).writeInt(String.valueOf(featureNum), value);
    }

    public void writeInt(String key, int value) {
        m_preferences.edit().putInt(key, value).apply();
    }

    public void writeLong(String key, long value) {
        m_preferences.edit().putLong(key, value).apply();
    }

    public String readString(String key) {
        return m_preferences.getString(key, null);
    }

    public void putString(int featureNum, String value) {
        m_preferences.edit().putString(String.valueOf(featureNum), value).apply();
    }

    public void putStringSet(String key, Set<String> values) {
        m_preferences.edit().putStringSet(key, values).apply();
    }

    public void saveInts(int featureNum, int value) {
        writeInt(String.valueOf(featureNum), value);
    }

    public void removeKey(String key) {
        m_preferences.edit().remove(key).apply();
    }

    public void clear() {
        m_preferences.edit().clear().apply();
    }
}
