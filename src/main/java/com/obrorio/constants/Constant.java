/*
 * Holds the app's shared state as public static fields that any screen reads and writes directly.
 * The fields fall into filter toggles and values, the last search, the insurance proposal, the
 * insurance purchase, the offers city, the location and the compare cart. This class neither
 * synchronizes nor resets them, so a value stays until some screen overwrites it. Nothing here
 * saves them either, so every field is back at its initial value in a new process.
 */
package com.obrorio.constants;

import com.obrorio.models.search_car.SearchcarRESULT;

/**
 * App-wide mutable values shared between screens: the search and filter choices, the insurance
 * proposal being filled in, the compare cart and the last known location. Readers use the String
 * values without null checks, so each one starts non-null; "0"/"1" flags start "0".
 */
public class Constant {

    // Filter toggles, "0" or "1".
    public static String BODY_TYPE_HATCHBACK = "0";
    /**
     * Each toggle is a String, so readers must compare its text with "0" or "1", not test it as a
     * boolean.
     */
    public static String BODY_TYPE_SEDAN = "0";
    public static String BODY_TYPE_SUV = "0";
    public static String BODY_TYPE_CONVERTIBLE = "0";
    public static String BODY_TYPE_VAN = "0";
    public static String BODY_TYPE_WAGON = "0";
    public static String BODY_TYPE_COUPE_COMPACT = "0";
    public static String BODY_TYPE_PICKUP = "0";
    public static String BODY_TYPE_LORRY = "0";
    public static String BODY_TYPE_STATION_WAGON = "0";
    public static String FUEL_TYPE_PETROL = "0";
    public static String FUEL_TYPE_DIESEL = "0";
    public static String FUEL_TYPE_CNG = "0";
    public static String FUEL_TYPE_BIO_FUELS = "0";
    public static String FUEL_TYPE_LPG_GAS = "0";
    public static String DRIVE_LEFT = "0";
    public static String DRIVE_RIGHT = "0";
    public static String DRIVE_AUTO = "0";
    public static String NO_OF_SEATS_2 = "0";
    public static String NO_OF_SEATS_4 = "0";
    public static String NO_OF_SEATS_6 = "0";
    public static String NO_OF_SEATS_8 = "0";
    public static String INTERIOR_LEATHER = "0";
    public static String INTERIOR_CLOTH = "0";
    public static String INTERIOR_CLOTH_LEATHER = "0";
    public static String INTERIOR_OTHER = "0";
    public static String TRANSMISSION_MANUAL = "0";
    public static String TRANSMISSION_AUTO = "0";
    public static String DUTY_PAID = "0";
    public static String DUTY_FREE = "0";

    // Filter values. "22000000" is the "no maximum" price; "0" is an unset year.
    public static String FILTER_BY_MIN_VALUE = "0";
    /**
     * Together with FILTER_BY_MIN_VALUE this starts as the widest price range, from 0 up to the
     * no-maximum value.
     */
    public static String FILTER_BY_MAX_VALUE = "22000000";
    public static String FILTER_BY_MIN_YEAR = "0";
    public static String FILTER_BY_MAX_YEAR = "0";
    /**
     * The remaining filter strings start empty rather than "0", so for these an empty value means
     * nothing was chosen.
     */
    public static String FILTER_BY_CAR_LOCATION = "";
    public static String CAR_LOCATION_NAME = "";
    public static String FILTER_BY_EXCLUDE_OVERSEAS = "";
    public static String FILTER_BY_BODY_TYPE = "";
    public static String FILTER_BY_FUEL_TYPE = "";
    public static String FILTER_BY_BRAND_NAME = "";
    public static String SORT_BY = "";
    public static String SORT_BY_VALUE = "";
    /**
     * Both flags are primitives and start false, so they need no null check.
     */
    public static boolean FILTER_APPLIED = false;
    public static boolean DONE_APPLIED = false;

    // The last search, reused when loading more results.
    public static String SEARCH_MAKE_ID = "";
    /**
     * Each SEARCH_* value starts empty until a search writes it.
     */
    public static String SEARCH_MODEL_ID = "";
    public static String SEARCH_MIN_PRICE = "";
    public static String SEARCH_MAX_PRICE = "";
    public static String SEARCH_MIN_YEAR = "";
    public static String SEARCH_MAX_YEAR = "";

    // Insurance proposal: the values entered and whether each field is valid.
    public static String PI_INFO_TITLE = "";
    public static String PI_INFO_FNAME = "";
    public static String PI_INFO_MNAME = "";
    public static String PI_INFO_LNAME = "";
    public static String PI_INFO_OCCUP = "";
    public static String PI_INFO_KRN_NO = "";
    public static String PI_INFO_PASSPORT = "";
    public static String PI_INFO_DOB = "";
    /**
     * Sex starts as "Male" rather than empty, so the proposal has a value here even if the user
     * never changes it.
     */
    public static String PI_INFO_SEX = "Male";
    public static String CI_INFO_PHYS_ADD = "";
    public static String CI_INFO_POSTAL_ADD = "";
    public static String CI_INFO_TOWN_CITY = "";
    public static String CI_INFO_AREA_CODE = "";
    public static String CI_INFO_MOBILE_NO = "";
    public static String CI_INFO_EMAIL = "";
    public static String VI_INFO_VEH_REG = "";
    public static String VI_INFO_CAR_MANUF = "";
    public static String VI_INFO_CAR_MODEL = "";
    public static String VI_INFO_CAR_BODY = "";
    public static String VI_INFO_MANUF_YEAR = "";
    public static String VI_INFO_SEATING = "";
    public static String VI_INFO_DRIV_LICENCE = "";
    public static String VI_INFO_ENGINE = "";
    public static String VI_INFO_CHASIS = "";
    public static String TD_YES_NO_1 = "";
    public static String TD_YES_NO_2 = "";
    public static String TD_YES_NO_3 = "";
    public static String TD_NATIONAL_ID_PASSPORT = "";
    public static String TD_VEHICLE_LOGBOOK = "";
    public static String TD_KRAPIN_CERTIFICATE = "";
    /**
     * These validity flags start false, like any static boolean, so each field counts as unfilled
     * until its watcher sees text. ContactRegistrationFragment.FieldWatcher sets the CI_* and VI_*
     * flags.
     */
    public static boolean PI_TITLE, PI_FNAME, PI_MNAME, PI_LNAME, PI_OCCUP, PI_KRN_NO, PI_PASSPORT, PI_DOB;
    public static boolean CI_PHYS_ADD, CI_POSTAL_ADD, CI_TOWN_CITY, CI_AREA_CODE, CI_MOBILE_NO, CI_EMAIL;
    /**
     * Engine and chassis have no flag. Their watcher stores their text whatever its length.
     */
    public static boolean VI_VEH_REG, VI_CAR_MANUF, VI_CAR_MODEL, VI_CAR_BODY, VI_MANUF_YEAR, VI_SEATING, VI_DRIV_LICENCE;

    // Insurance purchase.
    public static String COMPANY_ID = "";
    public static String COMPANY_SERVICE = "";
    public static String CAR_MAKE_ID = "";
    public static String CAR_MAKE_NAME = "";
    public static String CAR_MODEL_ID = "";
    public static String CAR_MODEL_NAME = "";
    public static String CAR_YEAR = "";
    public static String CAR_YEAR_ID = "";
    public static String TOTAL_POLICY_IDS = "";
    public static String TOTAL_BENEFIT_AMOUNT = "";

    // Price and offers city.
    public static String PO_CITY_ID = "";
    public static String PO_CITY_NAME = "";

    // Last known location, written by LocationUpdateService; null until a fix arrives.
    public static Double LAT = null;
    public static Double LONG = null;

    // Compare cart: up to three cars, filled in place from the detail screens.
    public static SearchcarRESULT compareData = new SearchcarRESULT();
    /**
     * Each slot starts as an empty SearchcarRESULT, not null, so a slot always holds an object
     * even while no car is in it.
     */
    public static SearchcarRESULT compareData2 = new SearchcarRESULT();
    public static SearchcarRESULT compareData3 = new SearchcarRESULT();
    public static boolean firstFilledFromUsed = false;
    public static boolean secondFilledFromUsed = false;
    public static boolean thirdFilledFromUsed = false;

    public static boolean MAKES_DATA_PRESENT_IN_DB = false;
}
