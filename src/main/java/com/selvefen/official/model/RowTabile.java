package com.selvefen.official.model;

/** One bet row of a lottery history entry: bet number, straight coin and rumble coin. */
public class RowTabile {

    /**
     * One row pairs a bet number with its straight (strick) and rumble (rumbel) coins, all kept as
     * text.
     */
    private String betnumber;
    private String strick;
    private String rumbel;

    public String getBetnumber() {
        return betnumber;
    }

    public void setBetnumber(String betnumber) {
        this.betnumber = betnumber;
    }

    public String getStrick() {
        return strick;
    }

    public void setStrick(String strick) {
        this.strick = strick;
    }

    public String getRumbel() {
        return rumbel;
    }

    public void setRumbel(String rumbel) {
        this.rumbel = rumbel;
    }
}
