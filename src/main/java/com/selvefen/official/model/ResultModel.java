/*
 * Holds one draw result as nine string fields with plain getters and setters. The class does no
 * formatting, loading or parsing, so a reader of the result gets back exactly the strings that
 * were set.
 */
package com.selvefen.official.model;

/** One draw result: lottery name, draw time, up to three named prizes and a logo path. */
public class ResultModel {

    private String lotteryname;
    private String time;
    /**
     * The prize slots come as name and prize pairs: firstname goes with fristprize, secondname
     * with secondprize, and threedname with threeprize.
     */
    private String firstname;
    private String fristprize;
    private String secondname;
    private String secondprize;
    /**
     * A slot that was never set stays null. A result with only one prize leaves the second and
     * third pairs null, and readers must handle that.
     */
    private String threedname;
    private String threeprize;
    /**
     * A path string only. No image is fetched and no full URL is built here.
     */
    private String logo;

    public String getLotteryname() {
        return lotteryname;
    }

    public void setLotteryname(String lotteryname) {
        this.lotteryname = lotteryname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFristprize() {
        return fristprize;
    }

    public void setFristprize(String fristprize) {
        this.fristprize = fristprize;
    }

    public String getSecondname() {
        return secondname;
    }

    public void setSecondname(String secondname) {
        this.secondname = secondname;
    }

    public String getSecondprize() {
        return secondprize;
    }

    public void setSecondprize(String secondprize) {
        this.secondprize = secondprize;
    }

    public String getThreedname() {
        return threedname;
    }

    public void setThreedname(String threedname) {
        this.threedname = threedname;
    }

    public String getThreeprize() {
        return threeprize;
    }

    public void setThreeprize(String threeprize) {
        this.threeprize = threeprize;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
