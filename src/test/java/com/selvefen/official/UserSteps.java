package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvefen.host.Driver;
import com.selvefen.official.LoginReqstition.AuthMain;

import java.io.IOException;

/** Steps the tests share: a fresh server state, a new account signed up through the app, funding. */
public final class UserSteps {
    /**
     * This counter runs for the whole run and is never reset, so no two calls return the same
     * email.
     */
    private static int next;

    private UserSteps() {
    }

    /** A phone on a server holding only its catalog (the seeded users, no one else). */
    public static Driver phone() throws IOException {
        // The reset happens before the Driver is built, so the new phone sees only seeded data.
        Driver.server().reset();
        return new Driver();
    }

    /** A fresh email each call: the sign-in stand-in keeps accounts for the whole run. */
    public static String newEmail() {
        return "user" + (++next) + "@example.com";
    }

    /** Signs up through Login's "create" link; ends on MainActivity with the user's data loaded. */
    public static Driver signUp(Driver phone, String email) throws IOException {
        phone.start(AuthMain.class).tap("createhere")
                .type("name", "Asha").type("phonenumber", "01711111111").type("email", email)
                .type("passwords", "secret1").select("Spinner01", 1).tap("checkboxs").tap("singinconfrim");
        // Sign-up is done once MainActivity shows and the stored id is non-empty, meaning the user
        // record has loaded.
        assertTrue(phone.screen(), phone.until(() -> phone.current() instanceof MainActivity
                && !phone.pref("user", "id").isEmpty()));
        return phone;
    }

    /** The seeded user sends coins to the signed-in user, who then reopens MainActivity to reload the balance. */
    public static void fund(Driver phone, int coins) throws IOException {
        // The receiver is the signed-in user's stored id, and the server must answer "sucess".
        assertEquals("sucess", Driver.post("sendcoin.php",
                "uid=seed-uid-1&id=1001&receiverid=" + phone.pref("user", "id") + "&coin=" + coins));
        // The wait ends only when the stored balance changes, so coins must be non-zero or this
        // assertion fails.
        String before = phone.pref("user", "totalcoin");
        phone.start(MainActivity.class);
        assertTrue(phone.until(() -> !before.equals(phone.pref("user", "totalcoin"))));
    }
}
