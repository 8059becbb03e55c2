/*
 * Holds the server endpoint addresses as static strings. The base address comes from a JVM system
 * property with a built-in default, and each endpoint field is that base with a script name
 * appended, so callers such as the registration screen post straight to these fields.
 */
package com.selvefen.official.Link;

public class Link {
    /**
     * The property value is used verbatim as a prefix, so it needs a trailing slash; the endpoint
     * names below are joined to it with no separator.
     */
    public static String BASEURL =System.getProperty("selvefen.baseurl","https://app-server.example/skillbulder/");
    /**
     * Read from its own property and not used to build any of the endpoints here.
     */
    public static String IMAGEURL =System.getProperty("selvefen.imageurl","https://app-server.example/");
    /**
     * Each endpoint string is computed once, during class initialisation, from BASEURL as it
     * stands at that moment; assigning a new BASEURL afterwards leaves these already built strings
     * unchanged.
     */
    public static String APPUSERDATA =BASEURL+"appuserdata.php";
    public static String GET_USERDATA =BASEURL+"get_user.php";
    public static String GET_POPUP =BASEURL+"get_popup.php";

    public static String GET_COIN =BASEURL+"coin.php";
    public static String GET_SELE =BASEURL+"get_coin.php";
    public static String SET_ORDER =BASEURL+"set_order.php";
    public static String GET_PURCHESS =BASEURL+"purchesshistory.php";
    public static String SET_WIDROW =BASEURL+"widrow.php";
    public static String GET_WIDROW_HISTORY =BASEURL+"widrowhistory.php";
    public static String GET_LINK =BASEURL+"get_gametip.php";
    public static String GET_LOTTERY =BASEURL+"get_lottery.php";
    public static String GET_WINNER =BASEURL+"winnerlist.php";
    public static String SET_LOTTERY =BASEURL+"set_lottery.php";
    public static String GET_LOTTERY_HISTORY =BASEURL+"get_lottery_history.php";
    public static String GET_RESULT =BASEURL+"get_result.php";
    public static String GET_PAYMENT =BASEURL+"get_paymentinfo.php";
    public static String GET_GAMEINFO =BASEURL+"get_gameinfo.php";
    public static String GET_EXTRA =BASEURL+"get_extra.php";
    public static String GET_AWARD =BASEURL+"get_award.php";
    public static String SENDCOIN =BASEURL+"sendcoin.php";
    public static String GET_SLIDER =BASEURL+"get_slider.php";
    public static String GET_VIRSTION =BASEURL+"get_verstion.php";
    public static String GET_HTML =BASEURL+"get_about.php";

    public static String SET_BETIG =BASEURL+"set_batting.php";
    public static String GET_CHECKBATE =BASEURL+"checkbet.php";
    public static String GET_ON_OR_NOT =BASEURL+"bet_on_or_not.php";
    public static String GET_CRICKET_HISTORY =BASEURL+"get_crickethistory.php";
    public static String GET_MATCH_DELES= BASEURL+"get_allmatch.php";
    public static String SET_BET=BASEURL+"betnow.php";
    public static String GET_USER_INFO=BASEURL+"get_send_user.php";




}
