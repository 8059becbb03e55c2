/*
 * Holds one lottery as seven string fields with plain getters and setters. The class does no
 * parsing, so the id, the date and the uptime stay text until a reader converts them.
 */
package com.selvefen.official.model;

/** One lottery of the lottery list. */
public class Lotterymodel {

    private String id;
    private String name;
    private String type;
    /**
     * The draw date is stored as text in whatever form it arrives; nothing here checks it or
     * compares it against uptime.
     */
    private String date;
    private String prizel;
    /**
     * Text as well, so any time arithmetic on it needs parsing first.
     */
    private String uptime;
    private String massage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrizel() {
        return prizel;
    }

    public void setPrizel(String prizel) {
        this.prizel = prizel;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getMassage() {
        return massage;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }
}
