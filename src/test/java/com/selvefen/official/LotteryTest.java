/*
 * Drives the lottery flows through the UI and checks the results against the server's own replies.
 * The list test reads each row's countdown, and the Play rule refuses a lottery whose end is
 * closer than its `timeup` minutes. A bet of two rows is confirmed, charged and then read back
 * from the server and from the history screen. A bet refused by the server keeps its confirmation
 * dialog and stores nothing. The history screen must release Volley threads after each visit. The
 * award table is checked row by row. `lottery`, `assertCountsDownTo` and `number` build rows by
 * hand and read a row's countdown back as seconds.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.host.Driver;
import com.selvefen.official.adpter.Lotterylist;
import com.selvefen.official.game.Game;
import com.selvefen.official.model.Lotterymodel;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open lotteries, placing a bet, the lottery history and the award table, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Test
    public void lotteryTabListsLotteriesCountsDownAndPlaysOnlyTheOpenOne() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // The one-second wait lets the list load and the countdown fill in before the screen text
        // is read.
        String list = phone.tap("lottery").waitSeconds(1).screen();
        assertTrue(list, list.contains("[item_name] Thai 3UP Lottery\n[massageItem] Draw at 8 PM"));
        assertTrue(list, list.contains("[item_name] Down Lottery"));
        // Only two lotteries are expected in the list; a third catalog entry must not appear.
        assertFalse(list, list.contains("Global"));
        int down = list.indexOf("[item_name] Down Lottery");
        // The 2099 end date must come before the Down Lottery title and the 2020 date after it,
        // which ties each date to its own row.
        assertTrue(list, list.substring(0, down).contains("[end_date] 2099-12-31 20:00:00\n"));
        assertTrue(list, list.substring(down).contains("[end_date] 2020-01-01 20:00:00\n"));
        // Whole days left, truncated by integer division: with 3.7 days to go, 320,000,000 ms /
        // 86,400,000 gives 3, the figure the days label must show.
        long days = (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2099-12-31 20:00").getTime()
                - System.currentTimeMillis()) / 86_400_000L;
        assertTrue(list, list.contains("[days_left] " + days + "\n"));

        // Row 1 ended in 2020, so Play must refuse it with a dialog and stay on MainActivity. Row
        // 0 ends in 2099 and opens the game.
        phone.tap("playnow#1");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity
                && phone.screen().contains("[content_text] Time Up For Lottery"));
        phone.tap("Ok").tap("playnow#0");
        assertTrue(phone.screen(), phone.current() instanceof Game);
        assertTrue(phone.screen(), phone.screen().contains("[lottery_name] 3up"));
    }

    /** Play's rule (minutes left at least timeup) and the countdown labels, on lotteries bound and rebound into the list. */
    @Test
    public void playNeedsTimeupMinutesLeftAndCountdownShowsTheTimeLeft() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        phone.tap("lottery");
        // The first end is 12:30 two days ahead, far more than 30 minutes away. The second end is
        // ten minutes ahead with seconds cleared, so between nine and ten minutes are left and
        // Play is under the 30-minute limit.
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, 2);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 10);
        soon.set(Calendar.SECOND, 0);
        soon.set(Calendar.MILLISECOND, 0);
        ArrayList<Lotterymodel> lotteries = new ArrayList<>();
        lotteries.add(lottery("1", "3up", noon, "30"));
        lotteries.add(lottery("2", "down", soon, "30"));
        lotteries.get(0).setMassage("Draw at noon");
        RecyclerView list = (RecyclerView) phone.find("lotterylist");
        // The test's own adapter replaces the one the screen loaded, so the rows hold exactly
        // these two lotteries.
        list.setAdapter(new Lotterylist(phone.current(), lotteries));
        phone.waitSeconds(1);
        assertCountsDownTo(phone, 0, noon);

        // swapped, each row is rebound to the other lottery: its time alone, and no stale message
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Collections.reverse(lotteries);
        list.getAdapter().notifyDataSetChanged();
        phone.waitSeconds(1);
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertCountsDownTo(phone, 0, soon);
            assertCountsDownTo(phone, 1, noon);
        }
        // After the swap, row 0 shows the lottery whose message is the string "null". It must show
        // blank, proving that the literal is not printed and that the previous row's message does
        // not linger.
        assertEquals("", ((TextView) phone.find("massageItem#0")).getText().toString());

        phone.tap("playnow#0");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity
                && phone.screen().contains("[content_text] Time Up For Lottery"));
        phone.tap("Ok").tap("playnow#1");
        assertTrue(phone.screen(), phone.current() instanceof Game);
        // The intent extras carry the bound lottery's type and id, so they must be those of the
        // lottery now in row 1, not the one first bound there.
        assertEquals("3up", phone.current().getIntent().getStringExtra("gamename"));
        assertEquals("1", phone.current().getIntent().getStringExtra("id"));

        // once the list is gone, its rows count down no more
        TextView seconds = (TextView) phone.back().find("sec_left");
        phone.tap("home").waitSeconds(1);
        seconds.setText("x");
        phone.waitSeconds(2);
        assertEquals("x", seconds.getText().toString());
    }

    @Test
    public void betWithTwoRowsIsStoredChargedAndShownInHistory() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        UserSteps.fund(phone, 5000);
        // The third row is filled and the confirmation cancelled, then the row is cleared. So the
        // stored bet must hold only two rows, with `number3` null.
        phone.tap("lottery").tap("playnow#0").select("selectgame", 1)
                .type("number1", "123").type("coin1", "100").type("ramble1", "50")
                .type("number2", "456").type("coin2", "200").type("ramble2", "20")
                .type("number3", "789").type("coin3", "300").type("ramble3", "30").tap("startlottery")
                .tap("Cancel").type("number3", "").type("coin3", "").type("ramble3", "")
                .tap("startlottery");
        assertTrue(phone.screen(), phone.screen().contains("[content_text] Amount 333.0"));
        phone.tap("Confrim");
        assertTrue(phone.screen(), phone.screen().contains("Lottery Sucess!"));
        phone.tap("Ok");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
        // 5000 funded minus the 333 charged leaves 4667. The balance is polled because the
        // preference is only updated after the server replies.
        assertTrue(phone.until(() -> "4667".equals(phone.pref("user", "totalcoin"))));

        // The bet is read straight from the server to check what was stored, independently of how
        // the history screen renders it.
        JSONArray bets = new JSONArray(Driver.post("get_lottery_history.php", "uid=" + phone.pref("user", "uid")));
        assertEquals(1, bets.length());
        JSONObject bet = bets.getJSONObject(0);
        assertEquals("Thai 3UP Lottery 3UP Game 333.0 456 200 20 null",
                bet.getString("lotteryname") + " " + bet.getString("type") + " " + bet.getString("totalcoin")
                + " " + bet.getString("number2") + " " + bet.getString("coin2") + " " + bet.getString("ramcoin2")
                + " " + bet.getString("number3"));

        String history = phone.tap("history").screen();
        assertTrue(history, history.contains("[name_items] Thai 3UP Lottery\n[type_item] 3UP Game\n"));
        assertTrue(history, history.contains("[totalcoin_item] 333.0\n"));
        assertTrue(history, history.contains("[row_betNumber] 123\n[row_strick] 100\n[row_rumberl] 50\n"
                + "[row_betNumber] 456\n[row_strick] 200\n[row_rumberl] 20\n"));
    }

    /** The server refuses the bet when the balance went elsewhere after MainActivity loaded it. */
    @Test
    public void refusedBetShowsTheReplyAndKeepsTheConfirmation() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        UserSteps.fund(phone, 500);
        String uid = phone.pref("user", "uid");
        phone.tap("lottery").tap("playnow#0").select("selectgame", 1)
                .type("number1", "123").type("coin1", "400").type("ramble1", "100").tap("startlottery");
        // The account was funded with 500. Withdrawing 100 on the server leaves 400, which is
        // below the 450 shown for this bet, while the game screen still holds the older balance.
        assertTrue(phone.screen(), phone.screen().contains("Amount 450.0"));
        assertEquals("sucess", Driver.post("widrow.php", "uid=" + uid + "&id=" + phone.pref("user", "id")
                + "&maincoin=100&taka=90&methord=bkash&number=01700000009&time=2026-01-01"));

        phone.tap("Confrim");
        String screen = phone.screen();
        // The dialog shows the server's refusal text and keeps its Confirm button, so the user
        // stays on the game screen able to retry.
        assertTrue(screen, screen.contains("Responce Error\n[content_text] Not enough coin"));
        assertTrue(screen, screen.contains("[confirm_button] Confrim"));
        assertTrue(screen, phone.current() instanceof Game);
        // Nothing is stored and the balance stays at 400 after the refusal.
        assertEquals("[]", Driver.post("get_lottery_history.php", "uid=" + uid).trim());
        assertEquals("400", new JSONObject(Driver.post("get_user.php", "uid=" + uid)).getString("totalcoin"));
    }

    @Test
    public void historyShowsNoDataThenEachBetWithItsRows() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        assertTrue(phone.screen(), phone.tap("history").screen().contains("[nodatas] no data"));

        UserSteps.fund(phone, 1000);
        String uid = phone.pref("user", "uid");
        // Bets are written straight to the server so the history can show rows the UI never built.
        // A `ramcoin` of "null" is a row without a rumble amount, and its third label must not
        // appear.
        assertEquals("sucess", Driver.post("set_lottery.php", "uid=" + uid + "&lotteryid=1&type=Down Game"
                + "&totalcoin=153.0&time=2026-01-02 10:00:00&lottery1=45&coin1=80&ramcoin1=10"
                + "&lottery2=67&coin2=80&ramcoin2=null"));
        assertEquals("sucess", Driver.post("set_lottery.php", "uid=" + uid + "&lotteryid=1&type=3UP Single Digit"
                + "&totalcoin=95.0&time=2026-01-03 10:00:00&lottery1=7&coin1=100&ramcoin1=null"));
        String history = phone.tap("history").screen();
        assertFalse(history, history.contains("no data"));
        assertTrue(history, history.contains("[type_item] Down Game\n[time_item] 2026-01-02 10:00:00\n"));
        assertTrue(history, history.contains("[row_betNumber] 45\n[row_strick] 80\n[row_rumberl] 10\n"
                + "[row_betNumber] 67\n[row_strick] 80\n[name_items]"));
        assertTrue(history, history.contains("[type_item] 3UP Single Digit\n"));
        assertTrue(history, history.contains("[totalcoin_item] 95.0\n[] Number\n[] Straight\n[] Rumble\n"
                + "[row_betNumber] 7\n[row_strick] 100\n"));

        // each visit's request queue lets its threads go once the reply has come
        int threads = volleyThreads();
        phone.tap("home").tap("history").tap("home").tap("history");
        assertTrue(volleyThreads() + " Volley threads, " + threads + " before", phone.until(() -> volleyThreads() <= threads));
    }

    @Test
    public void awardTableShowsEachAwardWithItsSixCategories() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        String awards = phone.tap("playlttery").screen();
        assertTrue(awards, awards.contains("[lotery_names] Thai 3UP Lottery"));
        assertTrue(awards, awards.contains("[cata1] 3UP Game"));
        assertTrue(awards, awards.contains("[cata6] Down Game Total"));
        assertTrue(awards, awards.contains("[cata1_s] 1x500"));
        assertTrue(awards, awards.contains("[cata1_r] 1x100"));
        assertTrue(awards, awards.contains("[cata3_d] 5%"));
        RecyclerView table = (RecyclerView) phone.find("wared_recy");
        // The table holds two awards; scrolling to the second and settling brings its row on
        // screen so its labels can be read.
        assertEquals(2, table.getAdapter().getItemCount());
        table.scrollToPosition(1);
        awards = phone.settle().screen();
        assertTrue(awards, awards.contains("[lotery_names] Down Lottery"));
        assertTrue(awards, awards.contains("[cata1_s] 1x450"));
        assertTrue(awards, awards.contains("[cata2_r] 12"));
    }

    /**
     * Builds a list row by hand. The end date is written in the `yyyy-MM-dd'T'HH:mm` form,
     * `timeup` is the minutes-before-end limit for Play, and the message is the literal "null".
     */
    static Lotterymodel lottery(String id, String type, Calendar end, String timeup) {
        Lotterymodel lottery = new Lotterymodel();
        lottery.setId(id);
        lottery.setName("Lottery " + id);
        lottery.setType(type);
        lottery.setDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(end.getTime()));
        lottery.setPrizel("img/prize1.png");
        lottery.setUptime(timeup);
        lottery.setMassage("null");
        return lottery;
    }

    /** The row's four countdown labels show the time left until end, to within a few seconds. */
    private static void assertCountsDownTo(Driver phone, int row, Calendar end) {
        // Turns the four labels into seconds, for example 2 d 3 h 4 m 5 s gives 172800 + 10800 +
        // 240 + 5 = 183845. This is compared with the real time left, allowing three seconds of
        // drift for ticks and test delays.
        long shown = 86_400L * number(phone, "days_left#" + row) + 3_600L * number(phone, "hrs_left#" + row)
                + 60L * number(phone, "min_left#" + row) + number(phone, "sec_left#" + row);
        long left = (end.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        assertTrue("row " + row + ": " + shown + " shown, " + left + " left", Math.abs(shown - left) <= 3);
    }

    private static long number(Driver phone, String label) {
        // Throws NumberFormatException if the label holds anything but an integer, such as the "x"
        // written elsewhere.
        return Long.parseLong(((TextView) phone.find(label)).getText().toString());
    }

    private static int volleyThreads() {
        int count = 0;
        // Counts live threads whose class belongs to the Volley package. Library thread classes
        // are matched by name because they cannot be referenced directly.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            count += thread.getClass().getName().startsWith("com.android.volley.") ? 1 : 0;
        }
        return count;
    }
}
