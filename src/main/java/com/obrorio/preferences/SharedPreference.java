package com.obrorio.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and the signed-in user's data, one private preferences file keyed by
 * PREF_KEY names. A missing String reads as "", a missing int as 0.
 */
public class SharedPreference {

    private static final String PREF_NAME = "obrorio_prefs";

    public enum PREF_KEY {
        ACCESS_TOKEN, ADDRESS, CAR_COUNT, COMP_NAME, DOB, EMAIL, FIRST_NAME, FULL_NAME, GENDER,
        ID_PROOF, IS_LOGGED_IN, LAST_NAME, NATIONALITY, NOTI_SETTINGS, OTP_VERIFIED, PASSPORT_ID,
        PHONE_NUMBER, PROFILE_PIC, RES_PROOF, STATUS, USER_ID, USER_RATING, WEBSITE_ADDRESS
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A null value is stored as "", so readers never get null. */
    public static void putString(Context context, PREF_KEY key, String value) {
        getPreferences(context).edit().putString(key.name(), value == null ? "" : value).apply();
    }

    public static String getString(Context context, PREF_KEY key) {
        return getPreferences(context).getString(key.name(), "");
    }

    public static void putInt(Context context, PREF_KEY key, int value) {
        getPreferences(context).edit().putInt(key.name(), value).apply();
    }

    public static int getInt(Context context, PREF_KEY key) {
        return getPreferences(context).getInt(key.name(), 0);
    }

    public static void putBoolean(Context context, PREF_KEY key, boolean value) {
        getPreferences(context).edit().putBoolean(key.name(), value).apply();
    }

    public static boolean getBoolean(Context context, PREF_KEY key) {
        return getPreferences(context).getBoolean(key.name(), false);
    }

    public static void clearAllPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
