/*
 * Reads single user fields from the private "user" shared-preferences file; the constants name the
 * keys a caller passes in.
 */
package com.selvefen.official.Link;

import android.content.Context;
import android.content.SharedPreferences;

public class UserMemory {

    /**
     * Each constant is a preference key, and some key strings differ from their field names, for
     * example tota_coin_loss maps to "totalcoinloss".
     */
    public static final String uid = "uid";
    public static final String name = "name";
    public static final String phone = "phone";
    public static final String country = "country";
    public static final String member = "member";
    public static final String account_status = "account_status";
    public static final String curency = "curency";
    public static final String password = "password";
    public static final String id = "id";
    public static final String refcode = "refcode";
    public static final String joindate = "joindate";




    public static final String total_coin_win = "total_coin_win";
    public static final String tota_coin_loss = "totalcoinloss";
    public static final String total_bet_loss = "totalbetloss";
    public static final String total_bet_win = "totalbetwon";



    public static final String totalcoin= "totalcoin";

    /**
     * Returns the stored string for the key, or an empty string when the key is absent; if reading
     * throws, the exception is swallowed and null is returned.
     */
    public static String GIVE(String userPart, Context context) {
        String value = null;
        try {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("user", Context.MODE_PRIVATE);
            value = sharedPreferences.getString(userPart, "");
        } catch (Exception e) {
        }

        return value;
    }

}
