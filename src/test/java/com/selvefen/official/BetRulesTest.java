/*
 * Robolectric tests of the bet screen that open Game from the lottery list after a sign-up. They
 * check the bet-type list, how hidden rows 6 to 20 are revealed, and the total, discount and net
 * fields as values are typed. They also check the order of Start's checks: bet type, empty bet,
 * per-row errors, a confirm dialog, and finally the balance refusal that leads to Deposit. A last
 * test replaces the list with a lottery whose game fails to load and checks that totals and the
 * balance check still work.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.host.Driver;
import com.selvefen.official.adpter.Lotterylist;
import com.selvefen.official.game.Game;
import com.selvefen.official.model.Lotterymodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bet screen's rules: categories, extra rows, running totals and Start's checks. */
@RunWith(RobolectricTestRunner.class)
public class BetRulesTest {

    @Test
    public void gameListsCategoriesAddsRowsInOrderAndTotalsEachKeystroke() throws Exception {
        Driver phone = openGame(0);
        SpinnerAdapter types = ((Spinner) phone.find("selectgame")).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < types.getCount(); i++) {
            shown.add(String.valueOf(types.getItem(i)));
        }
        // Index 0 is the placeholder. The tests below select 1 for "3UP Game", 2 for "Down Game"
        // and 3 for "3UP Single Digit".
        assertEquals(Arrays.asList("Select Your Bet Type", "3UP Game", "Down Game", "3UP Single Digit",
                "Down Single Digit", "3UP Game Total", "Down Game Total"), shown);

        // Each addmoreline tap reveals the next hidden row in order. Sixteen taps in total (1,
        // then 2, then 13) leave all fifteen rows 6 to 20 showing, so a tap past row 20 changes
        // nothing.
        assertEquals("", visibleRows(phone));
        phone.tap("addmoreline");
        assertEquals("6", visibleRows(phone));
        phone.tap("addmoreline").tap("addmoreline");
        assertEquals("6 7 8", visibleRows(phone));
        for (int i = 0; i < 13; i++) {
            phone.tap("addmoreline");
        }
        assertEquals("6 7 8 9 10 11 12 13 14 15 16 17 18 19 20", visibleRows(phone));

        phone.select("selectgame", 1).type("number1", "123").type("coin1", "100");
        // Totals are read as total, discount, net. Under 3UP Game, 100 gives a discount of 10.0
        // (10%) and a net of 90.0.
        assertEquals("100.0 10.0 90.0", totals(phone));
        phone.type("ramble1", "50");
        // The rumble coin counts toward the total: 100 + 50 = 150, with a discount of 15.0 and a
        // net of 135.0.
        assertEquals("150.0 15.0 135.0", totals(phone));
        phone.type("number20", "456").type("coin20", "50");
        assertEquals("200.0 20.0 180.0", totals(phone));
        phone.select("selectgame", 3).type("coin20", "100");
        // Under "3UP Single Digit", with coin20 raised to 100, the total is 100 + 50 + 100 = 250
        // and the discount is 12.5, which is 5%, leaving 237.5.
        assertEquals("250.0 12.5 237.5", totals(phone));
    }

    @Test
    public void startChecksSelectionBalanceEmptyBetThenEachRow() throws Exception {
        // Funded with 500 coins, so the checks below pass the balance until coin1 is inflated.
        Driver phone = openGame(500);
        phone.tap("startlottery");
        // The bet type is checked first, before any row.
        assertTrue(phone.screen(), phone.screen().contains("[content_text] Select Your Bet Type"));

        phone.tap("Ok").select("selectgame", 1).tap("startlottery");
        assertTrue(phone.screen(), phone.screen().contains("[content_text] Chose Number's and Enter Bet Coin"));

        // Row 1 is complete. Row 2's two-digit number breaks 3UP Game's three-digit rule, and the
        // error appears on the field with no dialog.
        phone.tap("Ok").type("number1", "123").type("coin1", "100").type("ramble1", "50")
                .type("number2", "45").type("coin2", "100").tap("startlottery");
        assertEquals("Max Lenth 3", error(phone, "number2"));
        assertTrue(phone.screen(), phone.dialogs().isEmpty());

        // A row with a number but an empty coin is refused on its coin field.
        phone.type("number2", "456").type("coin2", "").tap("startlottery");
        assertEquals("Enter More  Coin", error(phone, "coin2"));
        assertTrue(phone.screen(), phone.dialogs().isEmpty());

        // Under 3UP Game, a filled row also needs its rumble coin.
        phone.type("coin2", "100").tap("startlottery");
        assertEquals("Enter Coin", error(phone, "ramble2"));
        assertTrue(phone.screen(), phone.dialogs().isEmpty());

        // Down Game: two digits, no third column needed (its column rule is 2).
        phone.select("selectgame", 2).type("number1", "12").type("number2", "45").tap("startlottery");
        // Down Game takes two digits and does not need ramble2. Here 100 + 50 + 100 = 250, less
        // 10%, gives 225.0, which the 500 balance covers, so the confirm dialog opens.
        assertTrue(phone.screen(), phone.screen().contains("[content_text] Amount 225.0"));
        // Cancel closes the confirm dialog without placing the bet.
        phone.tap("Cancel");
        assertTrue(phone.screen(), phone.dialogs().isEmpty());

        // A total of 9999 + 50 + 100 = 10149 is far above the 500 funded, so Start ends at the
        // balance refusal, whose button opens Deposit.
        phone.type("coin1", "9999").tap("startlottery");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] You Don't Have Enough Coin"));
        phone.tap("Deposite");
        assertEquals("Deposit", phone.current().getClass().getSimpleName());
    }

    /** A lottery whose game the server does not know: the rows still total and Start still checks the balance. */
    @Test
    public void gameWhoseCategoriesFailedStillTotalsAndChecksTheBalance() throws Exception {
        // The account is not funded, so it holds 0 coins.
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        // A lottery with id "9" and game "bingo", ending two days from now, is put in place of the
        // list so that the category load fails.
        ArrayList<Lotterymodel> lotteries = new ArrayList<>(List.of(LotteryTest.lottery("9", "bingo", end, "30")));
        ((RecyclerView) phone.tap("lottery").find("lotterylist")).setAdapter(new Lotterylist(phone.current(), lotteries));
        // settle() lets the new adapter bind before its first item's Play Now is tapped.
        phone.settle().tap("playnow#0");
        // The failed category load shows an "Oops..." dialog on the Game screen.
        assertTrue(phone.screen(), phone.current() instanceof Game && phone.screen().contains("[title_text] Oops..."));

        phone.tap("Ok").type("number1", "123").type("coin1", "100");
        // With no category loaded, the discount is 0.0, so the net equals the total of 100.
        assertEquals("100.0 0.0 100.0", totals(phone));
        phone.tap("startlottery");
        // With no categories and no coins, Start ends at the balance refusal, not at the bet-type
        // prompt seen in the funded test.
        assertTrue(phone.screen(), phone.screen().contains("[title_text] You Don't Have Enough Coin"));
    }

    /** A signed-up user, funded with coins unless 0, on the open lottery's bet screen. */
    private static Driver openGame(int coins) throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // A coins value of 0 skips funding, which leaves the new account's zero balance.
        if (coins > 0) {
            UserSteps.fund(phone, coins);
        }
        // "playnow#0" names the Play Now button of the first list item.
        phone.tap("lottery").tap("playnow#0");
        assertTrue(phone.screen(), phone.current() instanceof Game);
        return phone;
    }

    private static String visibleRows(Driver phone) {
        StringBuilder rows = new StringBuilder();
        // Only rows 6 to 20 are checked, and they are joined by single spaces, for example "6 7
        // 8".
        for (int i = 6; i <= 20; i++) {
            // getIdentifier resolves each id from its name. A renamed id gives 0, so findViewById
            // returns null and the next line throws.
            int id = phone.current().getResources().getIdentifier("lay" + i, "id", phone.current().getPackageName());
            if (phone.current().findViewById(id).getVisibility() == View.VISIBLE) {
                rows.append(rows.length() > 0 ? " " : "").append(i);
            }
        }
        return rows.toString();
    }

    private static String totals(Driver phone) {
        // The order total, discount, net matches the expected strings above, such as "100.0 10.0
        // 90.0".
        return text(phone, "totalcoin_main") + " " + text(phone, "discountcoin") + " " + text(phone, "betcoin");
    }

    private static String text(Driver phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static String error(Driver phone, String id) {
        CharSequence error = ((EditText) phone.find(id)).getError();
        // Returns null, not the text "null", when the field has no error.
        return error == null ? null : error.toString();
    }
}
