/*
 * Checks sending coins, the winners screen, the tips viewer and the payment gateway page. Each
 * test but the last starts from a newly signed-up account. `error` reads a field's inline error,
 * and `balance` reads a user's coin total straight from the server, so the send tests check both
 * sides of a transfer. The gateway page is hosted alone in a bare activity and only checked for
 * inflating.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvefen.host.Driver;
import com.selvefen.official.game.Tip;
import com.selvefen.official.payment.Getpaymentgetway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SendAndInfoTest {

    private static String error(Driver phone, String field) {
        CharSequence error = ((TextView) phone.find(field)).getError();
        // Null when the field carries no error, so a test can tell "no error" apart from an empty
        // message.
        return error == null ? null : error.toString();
    }

    private static String balance(String uid) throws Exception {
        String user = Driver.post("get_user.php", "uid=" + uid);
        // Takes the text between `"totalcoin":"` (13 characters) and the last quote in the reply,
        // so `totalcoin` must be the last quoted value. For a reply ending `"totalcoin":"700"}`
        // this gives 700.
        return user.substring(user.indexOf("\"totalcoin\":\"") + 13, user.lastIndexOf('"'));
    }

    @Test
    public void sendingCoinsMovesThemToTheReceiver() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        UserSteps.fund(phone, 1000);
        phone.tap("sendmony").type("send_userid", "1002").type("send_coin", "300").tap("send_button");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] Send Sucessful"));
        // 1000 funded minus 300 sent leaves 700. The receiver, id 1002, started with 20000 and
        // ends with 20300.
        assertEquals("700", balance(phone.pref("user", "uid")));
        assertEquals("20300", balance("seed-uid-2"));
    }

    @Test
    public void sendingStopsAtAnEmptyFieldAndShowsTheRefusal() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // The user id is checked before the coin field, and no dialog opens while a field is
        // empty.
        phone.tap("sendmony").tap("send_button");
        assertEquals("Enter User Id", error(phone, "send_userid"));
        phone.type("send_userid", "1002").tap("send_button");
        assertEquals("Enter Coin", error(phone, "send_coin"));
        assertTrue(phone.dialogs().isEmpty());

        // The new account holds no coins, so the first full send is refused. Changing the id to an
        // unknown one gives a different reply, and the receiver keeps its 20000.
        phone.type("send_coin", "300").tap("send_button");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] Send Not Accepted\n[content_text] Not enough coin\n"));
        phone.tap("Ok").type("send_userid", "9999").tap("send_button");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] Send Not Accepted\n[content_text] Unknown id\n"));
        assertEquals("20000", balance("seed-uid-2"));
    }

    @Test
    @Config(qualifiers = "h1200dp")  // a tall screen shows every row of both lists
    public void winnersShowResultsAndMaskedWinnerIds() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        phone.tap("sp");
        String screen = phone.screen();
        // Labels are matched in order in one string, so each result's date and prizes are tied to
        // its lottery.
        assertTrue(screen, screen.contains("[reset_lottery_name] Thai 3UP Lottery\n[result_date] 2024-06-01 20:00\n"
                + "[fristprit] 1st Prize\n[result_frist_prize] 583\n[second] 2nd Prize\n[result_second_prize] 27\n"
                + "[thardp] 3rd Prize\n[thard_res] 5\n"));
        // the second result has no second prize: its row stays hidden
        assertTrue(screen, screen.contains("[reset_lottery_name] Down Lottery\n[result_date] 2020-01-01 20:00\n"
                + "[fristprit] 1st Prize\n[result_frist_prize] 46\n[thardp] 3rd Prize\n[thard_res] 9\n"));
        assertTrue(screen, screen.contains("[lottery_name_w] Thai 3UP Lottery\n[winner_name] Rahim\n[item_plarid] 10xx\n"
                + "[winner_gametype] 3UP Game\n[winner_coin] 5000\n"));
        assertTrue(screen, screen.contains("[lottery_name_w] Down Lottery\n[winner_name] Karim\n[item_plarid] 10xx\n"));
        // Winners' ids are shown masked, so neither full seeded id may appear anywhere on the
        // screen.
        assertFalse(screen, screen.contains("1001") || screen.contains("1002"));
    }

    @Test
    public void aTipOpensFullScreenAndCloses() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        phone.tap("tips");
        assertTrue(phone.screen(), phone.current() instanceof Tip);
        // The second tip is tapped, and it opens one dialog holding the zoomed image.
        phone.tap("photo_view#1");
        assertEquals(1, phone.dialogs().size());
        Dialog zoom = phone.dialogs().get(0);
        assertNotNull(zoom.findViewById(R.id.dialog_imageview));
        // A dialog that does not float fills the screen.
        assertFalse(zoom.getWindow().isFloating());  // full_screen_dialog
        phone.tap("Close!");
        assertTrue(phone.dialogs().isEmpty());
    }

    @Test
    public void paymentGatewayPageInflates() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Getpaymentgetway();
        // `commitNow` attaches the fragment synchronously, so its view exists by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getView());
    }
}
