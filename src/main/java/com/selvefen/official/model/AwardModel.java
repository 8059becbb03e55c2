/*
 * Plain holder for one lottery's award table row. For each of six numbered categories it keeps a
 * label and three values, all as strings. Fields are grouped by kind rather than by category, so
 * category n's data sits in cataN, cataN_stright, cataN_rumble and cataN_des. Nothing is validated
 * or converted: every getter returns exactly what its setter last received, and null until a
 * setter has been called.
 */
package com.selvefen.official.model;

/** One row of the award table: a lottery name and six categories with straight, rumble and discount values. */
public class AwardModel {

    /**
     * Held as given by the caller, with no trimming or check for an empty value.
     */
    private String name;
    /**
     * Category labels, one for each of the six; they are text, so a reader needing numbers must
     * parse them.
     */
    private String cata1;
    private String cata2;
    private String cata3;
    private String cata4;
    private String cata5;
    private String cata6;
    /**
     * Straight values per category; as strings they may be "" or null, and a reader converting
     * them has to handle both.
     */
    private String cata1_stright;
    private String cata2_stright;
    private String cata3_stright;
    private String cata4_stright;
    private String cata5_stright;
    private String cata6_stright;
    /**
     * Rumble values; index n lines up with cataN and cataN_stright, so changing one category means
     * touching all four of its fields.
     */
    private String cata1_rumble;
    private String cata2_rumble;
    private String cata3_rumble;
    private String cata4_rumble;
    private String cata5_rumble;
    private String cata6_rumble;
    /**
     * The last group of the four per category, following the same one-to-six numbering as the
     * groups above.
     */
    private String cata1_des;
    private String cata2_des;
    private String cata3_des;
    private String cata4_des;
    private String cata5_des;
    private String cata6_des;

    /**
     * Every accessor below is a plain get or set with no copying, checks or side effects, and each
     * set overwrites the previous value.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCata1() {
        return cata1;
    }

    public void setCata1(String cata1) {
        this.cata1 = cata1;
    }

    public String getCata2() {
        return cata2;
    }

    public void setCata2(String cata2) {
        this.cata2 = cata2;
    }

    public String getCata3() {
        return cata3;
    }

    public void setCata3(String cata3) {
        this.cata3 = cata3;
    }

    public String getCata4() {
        return cata4;
    }

    public void setCata4(String cata4) {
        this.cata4 = cata4;
    }

    public String getCata5() {
        return cata5;
    }

    public void setCata5(String cata5) {
        this.cata5 = cata5;
    }

    public String getCata6() {
        return cata6;
    }

    public void setCata6(String cata6) {
        this.cata6 = cata6;
    }

    /**
     * Straight accessors, one pair for each category in the same order as the fields.
     */
    public String getCata1_stright() {
        return cata1_stright;
    }

    public void setCata1_stright(String cata1_stright) {
        this.cata1_stright = cata1_stright;
    }

    public String getCata2_stright() {
        return cata2_stright;
    }

    public void setCata2_stright(String cata2_stright) {
        this.cata2_stright = cata2_stright;
    }

    public String getCata3_stright() {
        return cata3_stright;
    }

    public void setCata3_stright(String cata3_stright) {
        this.cata3_stright = cata3_stright;
    }

    public String getCata4_stright() {
        return cata4_stright;
    }

    public void setCata4_stright(String cata4_stright) {
        this.cata4_stright = cata4_stright;
    }

    public String getCata5_stright() {
        return cata5_stright;
    }

    public void setCata5_stright(String cata5_stright) {
        this.cata5_stright = cata5_stright;
    }

    public String getCata6_stright() {
        return cata6_stright;
    }

    public void setCata6_stright(String cata6_stright) {
        this.cata6_stright = cata6_stright;
    }

    /**
     * Rumble accessors, paired with their fields in the same order.
     */
    public String getCata1_rumble() {
        return cata1_rumble;
    }

    public void setCata1_rumble(String cata1_rumble) {
        this.cata1_rumble = cata1_rumble;
    }

    public String getCata2_rumble() {
        return cata2_rumble;
    }

    public void setCata2_rumble(String cata2_rumble) {
        this.cata2_rumble = cata2_rumble;
    }

    public String getCata3_rumble() {
        return cata3_rumble;
    }

    public void setCata3_rumble(String cata3_rumble) {
        this.cata3_rumble = cata3_rumble;
    }

    public String getCata4_rumble() {
        return cata4_rumble;
    }

    public void setCata4_rumble(String cata4_rumble) {
        this.cata4_rumble = cata4_rumble;
    }

    public String getCata5_rumble() {
        return cata5_rumble;
    }

    public void setCata5_rumble(String cata5_rumble) {
        this.cata5_rumble = cata5_rumble;
    }

    public String getCata6_rumble() {
        return cata6_rumble;
    }

    public void setCata6_rumble(String cata6_rumble) {
        this.cata6_rumble = cata6_rumble;
    }

    /**
     * Accessors for the cataN_des group, paired with their fields in the same order.
     */
    public String getCata1_des() {
        return cata1_des;
    }

    public void setCata1_des(String cata1_des) {
        this.cata1_des = cata1_des;
    }

    public String getCata2_des() {
        return cata2_des;
    }

    public void setCata2_des(String cata2_des) {
        this.cata2_des = cata2_des;
    }

    public String getCata3_des() {
        return cata3_des;
    }

    public void setCata3_des(String cata3_des) {
        this.cata3_des = cata3_des;
    }

    public String getCata4_des() {
        return cata4_des;
    }

    public void setCata4_des(String cata4_des) {
        this.cata4_des = cata4_des;
    }

    public String getCata5_des() {
        return cata5_des;
    }

    public void setCata5_des(String cata5_des) {
        this.cata5_des = cata5_des;
    }

    public String getCata6_des() {
        return cata6_des;
    }

    /**
     * Last accessor; a seventh category would need four new fields and eight accessors following
     * the same pattern.
     */
    public void setCata6_des(String cata6_des) {
        this.cata6_des = cata6_des;
    }
}
