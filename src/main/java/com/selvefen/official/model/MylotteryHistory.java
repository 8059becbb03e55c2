/*
 * Carries one lottery bet as sixty numbered slots plus four summary strings, filled through
 * setters and read through getters, with no logic of its own. The slots form three families of
 * twenty, coinN, numberN and ramcoinN, and the shared index N ties together the three values of
 * one bet row. Every value is a String that starts as null and is kept exactly as passed, so
 * callers must convert numbers and check for unset slots themselves.
 */
package com.selvefen.official.model;

/** One lottery bet of the user: up to twenty numbers with their straight and rumble coins. */
public class MylotteryHistory {

    /**
     * Straight coin for slots 1 to 20. A slot that holds no bet stays null, because nothing in
     * this class fills in defaults or zeros.
     */
    private String coin1;
    private String coin2;
    private String coin3;
    private String coin4;
    private String coin5;
    private String coin6;
    private String coin7;
    private String coin8;
    private String coin9;
    private String coin10;
    private String coin11;
    private String coin12;
    private String coin13;
    private String coin14;
    private String coin15;
    private String coin16;
    private String coin17;
    private String coin18;
    private String coin19;
    private String coin20;
    /**
     * Bet number for slot N. It is kept as text, so a number such as "012" keeps its leading zero,
     * which a numeric field would drop.
     */
    private String number1;
    private String number2;
    private String number3;
    private String number4;
    private String number5;
    private String number6;
    private String number7;
    private String number8;
    private String number9;
    private String number10;
    private String number11;
    private String number12;
    private String number13;
    private String number14;
    private String number15;
    private String number16;
    private String number17;
    private String number18;
    private String number19;
    private String number20;
    /**
     * Rumble coin for slot N. For example, a row with number "123", straight coin "100" and rumble
     * coin "50" would be held in number1, coin1 and ramcoin1.
     */
    private String ramcoin1;
    private String ramcoin2;
    private String ramcoin3;
    private String ramcoin4;
    private String ramcoin5;
    private String ramcoin6;
    private String ramcoin7;
    private String ramcoin8;
    private String ramcoin9;
    private String ramcoin10;
    private String ramcoin11;
    private String ramcoin12;
    private String ramcoin13;
    private String ramcoin14;
    private String ramcoin15;
    private String ramcoin16;
    private String ramcoin17;
    private String ramcoin18;
    private String ramcoin19;
    private String ramcoin20;
    /**
     * Total coin of the whole bet, held as its own value. Nothing here derives it from the slot
     * coins or checks that it equals their sum, such as "150" for the example row above.
     */
    private String totalcoin;
    /**
     * Bet time as plain text with no enforced format, so sorting on it is string sorting unless
     * the reader parses it.
     */
    private String time;
    /**
     * Bet type as text. The class does not restrict it to any list of game types.
     */
    private String type;
    /**
     * Name of the lottery the bet belongs to, stored exactly as passed.
     */
    private String lotteryname;

    /**
     * Each accessor reads or writes its field directly with no validation, and passing null to a
     * setter clears that slot.
     */
    public String getCoin1() {
        return coin1;
    }

    public void setCoin1(String coin1) {
        this.coin1 = coin1;
    }

    public String getCoin2() {
        return coin2;
    }

    public void setCoin2(String coin2) {
        this.coin2 = coin2;
    }

    public String getCoin3() {
        return coin3;
    }

    public void setCoin3(String coin3) {
        this.coin3 = coin3;
    }

    public String getCoin4() {
        return coin4;
    }

    public void setCoin4(String coin4) {
        this.coin4 = coin4;
    }

    public String getCoin5() {
        return coin5;
    }

    public void setCoin5(String coin5) {
        this.coin5 = coin5;
    }

    public String getCoin6() {
        return coin6;
    }

    public void setCoin6(String coin6) {
        this.coin6 = coin6;
    }

    public String getCoin7() {
        return coin7;
    }

    public void setCoin7(String coin7) {
        this.coin7 = coin7;
    }

    public void setCoin8(String coin8) {
        this.coin8 = coin8;
    }

    public void setCoin9(String coin9) {
        this.coin9 = coin9;
    }

    public void setCoin10(String coin10) {
        this.coin10 = coin10;
    }

    public void setCoin11(String coin11) {
        this.coin11 = coin11;
    }

    public void setCoin12(String coin12) {
        this.coin12 = coin12;
    }

    public void setCoin13(String coin13) {
        this.coin13 = coin13;
    }

    public void setCoin14(String coin14) {
        this.coin14 = coin14;
    }

    public void setCoin15(String coin15) {
        this.coin15 = coin15;
    }

    public void setCoin16(String coin16) {
        this.coin16 = coin16;
    }

    public void setCoin17(String coin17) {
        this.coin17 = coin17;
    }

    public void setCoin18(String coin18) {
        this.coin18 = coin18;
    }

    public void setCoin19(String coin19) {
        this.coin19 = coin19;
    }

    public void setCoin20(String coin20) {
        this.coin20 = coin20;
    }

    public String getNumber1() {
        return number1;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public String getNumber2() {
        return number2;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public String getNumber3() {
        return number3;
    }

    public void setNumber3(String number3) {
        this.number3 = number3;
    }

    public String getNumber4() {
        return number4;
    }

    public void setNumber4(String number4) {
        this.number4 = number4;
    }

    public String getNumber5() {
        return number5;
    }

    public void setNumber5(String number5) {
        this.number5 = number5;
    }

    public String getNumber6() {
        return number6;
    }

    public void setNumber6(String number6) {
        this.number6 = number6;
    }

    public String getNumber7() {
        return number7;
    }

    public void setNumber7(String number7) {
        this.number7 = number7;
    }

    public void setNumber8(String number8) {
        this.number8 = number8;
    }

    public void setNumber9(String number9) {
        this.number9 = number9;
    }

    public void setNumber10(String number10) {
        this.number10 = number10;
    }

    public void setNumber11(String number11) {
        this.number11 = number11;
    }

    public void setNumber12(String number12) {
        this.number12 = number12;
    }

    public void setNumber13(String number13) {
        this.number13 = number13;
    }

    public void setNumber14(String number14) {
        this.number14 = number14;
    }

    public void setNumber15(String number15) {
        this.number15 = number15;
    }

    public void setNumber16(String number16) {
        this.number16 = number16;
    }

    public void setNumber17(String number17) {
        this.number17 = number17;
    }

    public void setNumber18(String number18) {
        this.number18 = number18;
    }

    public void setNumber19(String number19) {
        this.number19 = number19;
    }

    public void setNumber20(String number20) {
        this.number20 = number20;
    }

    public String getRamcoin1() {
        return ramcoin1;
    }

    public void setRamcoin1(String ramcoin1) {
        this.ramcoin1 = ramcoin1;
    }

    public String getRamcoin2() {
        return ramcoin2;
    }

    public void setRamcoin2(String ramcoin2) {
        this.ramcoin2 = ramcoin2;
    }

    public String getRamcoin3() {
        return ramcoin3;
    }

    public void setRamcoin3(String ramcoin3) {
        this.ramcoin3 = ramcoin3;
    }

    public String getRamcoin4() {
        return ramcoin4;
    }

    public void setRamcoin4(String ramcoin4) {
        this.ramcoin4 = ramcoin4;
    }

    public String getRamcoin5() {
        return ramcoin5;
    }

    public void setRamcoin5(String ramcoin5) {
        this.ramcoin5 = ramcoin5;
    }

    public String getRamcoin6() {
        return ramcoin6;
    }

    public void setRamcoin6(String ramcoin6) {
        this.ramcoin6 = ramcoin6;
    }

    public String getRamcoin7() {
        return ramcoin7;
    }

    public void setRamcoin7(String ramcoin7) {
        this.ramcoin7 = ramcoin7;
    }

    public void setRamcoin8(String ramcoin8) {
        this.ramcoin8 = ramcoin8;
    }

    public void setRamcoin9(String ramcoin9) {
        this.ramcoin9 = ramcoin9;
    }

    public void setRamcoin10(String ramcoin10) {
        this.ramcoin10 = ramcoin10;
    }

    public void setRamcoin11(String ramcoin11) {
        this.ramcoin11 = ramcoin11;
    }

    public void setRamcoin12(String ramcoin12) {
        this.ramcoin12 = ramcoin12;
    }

    public void setRamcoin13(String ramcoin13) {
        this.ramcoin13 = ramcoin13;
    }

    public void setRamcoin14(String ramcoin14) {
        this.ramcoin14 = ramcoin14;
    }

    public void setRamcoin15(String ramcoin15) {
        this.ramcoin15 = ramcoin15;
    }

    public void setRamcoin16(String ramcoin16) {
        this.ramcoin16 = ramcoin16;
    }

    public void setRamcoin17(String ramcoin17) {
        this.ramcoin17 = ramcoin17;
    }

    public void setRamcoin18(String ramcoin18) {
        this.ramcoin18 = ramcoin18;
    }

    public void setRamcoin19(String ramcoin19) {
        this.ramcoin19 = ramcoin19;
    }

    public void setRamcoin20(String ramcoin20) {
        this.ramcoin20 = ramcoin20;
    }

    /**
     * Returns the stored total as given. It is not recomputed from the slots.
     */
    public String getTotalcoin() {
        return totalcoin;
    }

    public void setTotalcoin(String totalcoin) {
        this.totalcoin = totalcoin;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLotteryname() {
        return lotteryname;
    }

    public void setLotteryname(String lotteryname) {
        this.lotteryname = lotteryname;
    }
}
