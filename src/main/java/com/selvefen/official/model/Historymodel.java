/*
 * Holds one wallet history entry as six string fields with plain getters and setters. No value is
 * parsed or checked, and each field stays null until its setter is called.
 */
package com.selvefen.official.model;

/** One purchase or withdrawal entry of the wallet history. */
public class Historymodel {

    private String trxid;
    private String methord;
    private String coin;
    private String taka;
    /**
     * Kept as text, not as a date type, so sorting or formatting entries by it is left to the
     * reader.
     */
    private String date;
    /**
     * Free text; this class does not limit it to any set of values.
     */
    private String status;

    public String getTrxid() {
        return trxid;
    }

    public void setTrxid(String trxid) {
        this.trxid = trxid;
    }

    public String getMethord() {
        return methord;
    }

    public void setMethord(String methord) {
        this.methord = methord;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getTaka() {
        return taka;
    }

    public void setTaka(String taka) {
        this.taka = taka;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
