package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvefen.host.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void signUpStoresTheUserAndOpensHome() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        assertEquals("1003", phone.pref("user", "id"));
        assertEquals("Asha", phone.pref("user", "name"));
        assertEquals("0", phone.pref("user", "totalcoin"));
        assertTrue(phone.screen(), phone.screen().contains("[sendmony] Send Coin"));
    }
}
