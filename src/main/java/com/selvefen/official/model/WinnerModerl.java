/*
 * Holds one entry of the winner list as five string fields with plain getters and setters. No
 * value is validated or converted, so the coin amount stays text.
 */
package com.selvefen.official.model;

/** One winner of the winner list. */
public class WinnerModerl {

    private String userid;
    private String gametype;
    private String winnername;
    /**
     * Held as a string, so adding up winnings means parsing each value first.
     */
    private String coin;
    private String lotteryname;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getWinnername() {
        return winnername;
    }

    public void setWinnername(String winnername) {
        this.winnername = winnername;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getLotteryname() {
        return lotteryname;
    }

    public void setLotteryname(String lotteryname) {
        this.lotteryname = lotteryname;
    }
}
