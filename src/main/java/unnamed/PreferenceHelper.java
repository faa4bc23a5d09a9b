/*
 * Thin wrapper over SharedPreferences. The one-argument constructor uses the app's default
 * preferences file, and the two-argument one uses a named private file. Each put opens a new
 * editor and commits at once, so a write is stored before the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

	private SharedPreferences preferences;
	/**
	 * Replaced on each put, so it carries no state from one call to the next.
	 */
	private SharedPreferences.Editor editor;

	private Context context;

	public PreferenceHelper(Context context) {
		this.context = context;
		this.preferences = PreferenceManager
				.getDefaultSharedPreferences(this.context);
	}

	public PreferenceHelper(Context context,String name) {
		this.context = context;
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}
	
	/**
	 * defaultValue is unboxed, so it must not be null.
	 */
	public long getLong(String key, Long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}
	
	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void putInt(String key, int value) {
		editor = preferences.edit();
		editor.putInt(key, value);
		// commit writes to storage synchronously on the calling thread.
		editor.commit();
	}

	public void putString(String key, String value) {
		editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public void putBoolean(String key, boolean value) {
		editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
}
