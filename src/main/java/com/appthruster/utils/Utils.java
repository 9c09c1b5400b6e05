/*
 * Reads and writes int values in a private preferences file named after the package. Because
 * apply() updates the in-memory copy at once, a read straight after a save sees the new value.
 */
package com.appthruster.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int settings kept in the app's SharedPreferences; a key never saved reads 0.
 */
public class Utils {

	private static SharedPreferences prefs(Context context)
	{
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static int getFromUserDefaults1(Context context, String key)
	{
		return prefs(context).getInt(key, 0);
	}

	public static void saveToUserDefaults1(Context context, String key, int value)
	{
		prefs(context).edit().putInt(key, value).apply();
	}
}
