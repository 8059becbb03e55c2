/*
 * Holds one coin package as five string fields with plain getters and setters and no logic of its
 * own, so code that reads it must parse any amount held here.
 */
package com.selvefen.official.model;

/** One coin package: a purchase (bonus set) or a withdraw option (bonus "no"). */
public class Data {

    private String maincoin;
    private String curr;
    private String taka;
    /**
     * Stored exactly as passed; the "no" marker from the class comment is only a string to this
     * class, and nothing here checks it.
     */
    private String bonas;
    private String methord;

    public String getMaincoin() {
        return maincoin;
    }

    public void setMaincoin(String maincoin) {
        this.maincoin = maincoin;
    }

    public String getCurr() {
        return curr;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public String getTaka() {
        return taka;
    }

    public void setTaka(String taka) {
        this.taka = taka;
    }

    public String getBonas() {
        return bonas;
    }

    public void setBonas(String bonas) {
        this.bonas = bonas;
    }

    public String getMethord() {
        return methord;
    }

    public void setMethord(String methord) {
        this.methord = methord;
    }
}
