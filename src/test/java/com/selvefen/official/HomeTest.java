/*
 * Signs up a new account and checks that the home screen shows it. The first test checks that the
 * account's data lands in the "user" preferences, that the dashboard fragment is shown with the
 * title bar, the ticker text and five slider images. The second test walks every home control and
 * checks the screen or external link it opens. Tapping home between controls always puts the
 * dashboard back, so each control is tried from the same starting point. The `shown` helper reads
 * whichever fragment currently fills the main container.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.selvefen.host.Driver;
import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.Recharge.RcoinFragment;
import com.selvefen.official.Recharge.RechargeFragment;
import com.selvefen.official.award.Awaard;
import com.selvefen.official.depo.Deposit;
import com.selvefen.official.game.Dashbord;
import com.selvefen.official.game.Lottery_history;
import com.selvefen.official.game.Lottery_list;
import com.selvefen.official.game.Tip;
import com.selvefen.official.game.Winnerlist;
import com.selvefen.official.send.Sendcoin;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeLoadsTheUserTheTickerAndTheSlider() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // The 700 coins come from the seeded user, and `fund` reopens MainActivity so the new
        // balance is read back into preferences before the asserts below.
        UserSteps.fund(phone, 700);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(FirebaseAuth.getInstance().getUid(), UserMemory.GIVE(UserMemory.uid, app));
        // The server is reset for each phone and the seeded users hold ids 1001 and 1002, so the
        // first account signed up gets the next id.
        assertEquals("1003", UserMemory.GIVE(UserMemory.id, app));
        assertEquals("Asha", UserMemory.GIVE(UserMemory.name, app));
        assertEquals("700", UserMemory.GIVE(UserMemory.totalcoin, app));
        assertTrue(shown(phone) instanceof Dashbord);
        assertEquals("Selvefen", ((TextView) ((AppCompatActivity) phone.current()).getSupportActionBar().getCustomView()).getText().toString());
        // The ticker text is fetched straight from the server, so the check compares what the
        // widget shows with what the server sends.
        String massage = new JSONObject(Driver.post("get_slider.php", "")).getString("massage");
        assertEquals(massage, ((TextView) phone.find("mywidget")).getText().toString());
        // The slides sit one level down, in the first child of the slider view, not in the slider
        // itself.
        ViewGroup slides = (ViewGroup) ((ViewGroup) phone.find("image_slider")).getChildAt(0);
        assertEquals(5, slides.getChildCount());
        // The images load asynchronously, so the check polls until all five slides have a drawable
        // rather than checking once.
        assertTrue(phone.until(() -> {
            for (int i = 0; i < 5; i++) {
                if (((ImageView) slides.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        }));
    }

    @Test
    public void eachHomeControlOpensItsScreen() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // Each control id is paired by index with the fragment class it must show, so both arrays
        // must keep the same length and order.
        String[] controls = {"sp", "playlttery", "history", "addmoney", "cashout", "sendmony", "lottery"};
        Class<?>[] screens = {Winnerlist.class, Awaard.class, Lottery_history.class, RechargeFragment.class,
                RcoinFragment.class, Sendcoin.class, Lottery_list.class};
        for (int i = 0; i < controls.length; i++) {
            // The control id is the assertion message, so a failure names the control that opened
            // the wrong fragment.
            assertEquals(controls[i], screens[i], shown(phone.tap(controls[i])).getClass());
            assertTrue(shown(phone.tap("home")) instanceof Dashbord);
        }
        // Tips and deposit open activities rather than fragments, so these steps check `current()`
        // and go back instead of tapping home.
        assertTrue(phone.tap("tips").current() instanceof Tip);
        assertTrue(phone.back().tap("dpcoin").current() instanceof Deposit);
        // Live chat and the channel open outside the app; `opened` records the two links in the
        // order they were tapped.
        phone.back().tap("livechat").tap("telegram");
        assertEquals(Arrays.asList("https://api.whatsapp.com/send?phone=15550000000&text=Need Some Info",
                "https://t.me/sample_channel"), phone.opened);
    }

    /**
     * The fragment is looked up by the container id in the current activity, so this only works
     * while that activity is an AppCompatActivity hosting `main_faim`.
     */
    private static Fragment shown(Driver phone) {
        return ((AppCompatActivity) phone.current()).getSupportFragmentManager().findFragmentById(R.id.main_faim);
    }
}
