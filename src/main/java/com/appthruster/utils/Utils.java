package com.appthruster.utils;

import android.content.Context;

/**
 * Int settings kept in the app's SharedPreferences; a key never saved reads 0.
 */
public class Utils {

	public static int getFromUserDefaults1(Context context, String key)
	{
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static void saveToUserDefaults1(Context context, String key, int value)
	{
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}
}
