/*
 * Robolectric tests that drive the account screens through a Driver built by UserSteps. After a
 * sign-up, they check the stored "user" preferences, walk the register and log-in forms one field
 * error at a time, and read refusals from the last dialog text on screen. A later test signs up
 * twice on one phone and then logs back in as the first account.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selvefen.host.Driver;
import com.selvefen.official.LoginReqstition.AuthMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void signUpStoresTheUserAndOpensHome() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        // A fresh account is expected to get id "1003" with zero coins. The second sign-up in the
        // log-in test gets "1004".
        assertEquals("1003", phone.pref("user", "id"));
        assertEquals("Asha", phone.pref("user", "name"));
        assertEquals("0", phone.pref("user", "totalcoin"));
        assertEquals("Bangladesh", phone.pref("user", "country"));
        // screen() text lists entries as "[id] text", so this entry shows that the home screen is
        // open.
        assertTrue(phone.screen(), phone.screen().contains("[sendmony] Send Coin"));
    }

    @Test
    public void registerFormStopsAtEachCheckAndRefusesATakenEmail() throws Exception {
        String email = UserSteps.newEmail();
        Driver phone = UserSteps.signUp(UserSteps.phone(), email);
        // Confirm is tapped with an empty form. Each tap then reports only the first failing
        // check, so the test fills one field at a time.
        phone.start(AuthMain.class).tap("createhere").tap("singinconfrim");
        assertEquals("Enter Your Name", error(phone, "name"));
        phone.type("name", "Asha").tap("singinconfrim");
        assertEquals("Enter  phone No", error(phone, "phonenumber"));
        phone.type("phonenumber", "01711111111").tap("singinconfrim");
        assertEquals("Enter Your email", error(phone, "email"));
        // The address has no "@", so it fails the email format check.
        phone.type("email", "asha.example.com").tap("singinconfrim");
        assertEquals("Enter Vallid Email ", error(phone, "email"));
        phone.type("email", email).tap("singinconfrim");
        assertEquals("Enter Password", error(phone, "passwords"));
        // A five-character password is refused here while "secret1", seven characters, passes.
        phone.type("passwords", "abc12").tap("singinconfrim");
        assertEquals("Enter Valid", error(phone, "passwords"));
        phone.type("passwords", "secret1").tap("singinconfrim");
        // Once the fields pass, the currency spinner (still at index 0) and the unticked checkbox
        // are each reported in a dialog, not as a field error.
        assertTrue(lastDialog(phone).contains("[content_text] Select Currency"));
        phone.select("Spinner01", 1).tap("singinconfrim");
        assertTrue(lastDialog(phone).contains("[content_text] Select Check Box"));
        phone.tap("checkboxs").tap("singinconfrim");
        // The email was already used by the sign-up above, so the server refuses it and the app
        // stays on AuthMain.
        assertTrue(lastDialog(phone), lastDialog(phone).contains("[title_text] Login Faild"));
        assertTrue(phone.current() instanceof AuthMain);
    }

    @Test
    public void logInOpensHomeWithThatAccountsData() throws Exception {
        String first = UserSteps.newEmail();
        // Two accounts on one phone; until() polls until the second one's id "1004" is stored.
        Driver phone = UserSteps.signUp(UserSteps.signUp(UserSteps.phone(), first), UserSteps.newEmail());
        assertTrue(phone.until(() -> "1004".equals(phone.pref("user", "id"))));
        phone.start(AuthMain.class).type("ed_log_email", first).type("ed_password", "secret1").tap("loginbutton");
        // Logging in as the first account must switch the stored id back to "1003" and open
        // MainActivity.
        assertTrue(phone.screen(), phone.until(() -> phone.current() instanceof MainActivity
                && "1003".equals(phone.pref("user", "id"))));
    }

    @Test
    public void logInStopsOnBadInputAndAWrongPassword() throws Exception {
        String email = UserSteps.newEmail();
        Driver phone = UserSteps.signUp(UserSteps.phone(), email);
        phone.start(AuthMain.class).type("ed_log_email", "asha.example.com").tap("loginbutton");
        assertEquals("Enter Vallid Email ", error(phone, "ed_log_email"));
        phone.type("ed_log_email", email).tap("loginbutton");
        assertEquals("Enter You Password", error(phone, "ed_password"));
        // The sign-up password is "secret1", as the log-in test uses it, so "secret2" is refused
        // by the server.
        phone.type("ed_password", "secret2").tap("loginbutton");
        String dialog = lastDialog(phone);
        assertTrue(dialog, dialog.contains("[title_text] Login Faild\n[content_text] The password is invalid."));
        assertTrue(phone.current() instanceof AuthMain);
    }

    private static String error(Driver phone, String field) {
        // String.valueOf turns a missing error into the text "null", so a failed assertion shows a
        // readable value.
        return String.valueOf(((TextView) phone.find(field)).getError());
    }

    private static String lastDialog(Driver phone) {
        String screen = phone.screen();
        // Only the text from the last "-- dialog" marker is checked, so earlier dialogs cannot
        // match. If there is no marker, lastIndexOf gives -1 and substring throws.
        return screen.substring(screen.lastIndexOf("-- dialog"));
    }
}
