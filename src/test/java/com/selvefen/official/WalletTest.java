/*
 * Drives the wallet screen and its three pages: packages to buy, withdraw options and history.
 * `wallet` signs up a new account, optionally funds it on the server and opens the wallet from the
 * dashboard. `tapRow` clicks a list row by its text. The tests follow a purchase through payment
 * to a pending order and a withdrawal to a lower balance. They check the validation that stops
 * each flow and read the stored orders back from the server. Two tests bind adapters directly to
 * show that recycled rows drop the previous row's colours and visibility.
 */
package com.selvefen.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvefen.host.Driver;
import com.selvefen.official.Recharge.HistoryFragment;
import com.selvefen.official.Recharge.RcoinFragment;
import com.selvefen.official.Recharge.RechargeFragment;
import com.selvefen.official.adpter.CoinAdapter;
import com.selvefen.official.adpter.HistoryAdapter;
import com.selvefen.official.depo.Deposit;
import com.selvefen.official.model.Data;
import com.selvefen.official.model.Historymodel;
import com.selvefen.official.payment.Payment;
import com.selvefen.official.payment.Paymentstart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** A new account (funded by the seeded user when coins > 0) on the wallet screen, opened from the dashboard. */
    private static Driver wallet(int coins) throws IOException {
        // Unlike `UserSteps.fund`, the coins are sent on the server only, without reopening
        // MainActivity, so the balance the app read at sign-up is not refreshed.
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        if (coins > 0) {
            assertEquals("sucess", Driver.post("sendcoin.php",
                    "uid=seed-uid-1&id=1001&receiverid=" + phone.pref("user", "id") + "&coin=" + coins));
        }
        phone.tap("dpcoin");
        assertTrue(phone.screen(), phone.current() instanceof Deposit);
        return phone;
    }

    /** Taps the list row (CoinAdapter's main_) that shows this text. */
    private static View tapRow(Driver phone, String text) {
        // The text view's parent is the clickable row. Settling afterwards lets any screen the
        // click starts come up.
        View row = (View) phone.find(text).getParent();
        row.performClick();
        phone.settle();
        return row;
    }

    private static String error(Driver phone, String field) {
        // Null when the field has no error set.
        CharSequence error = ((TextView) phone.find(field)).getError();
        return error == null ? null : error.toString();
    }

    private static Data option(String coin, String bonus, String method) {
        // Taka always equals the coin amount and the currency is fixed. Bonus and method decide
        // whether the row is a package or a withdraw option.
        Data data = new Data();
        data.setMaincoin(coin);
        data.setCurr("BDT");
        data.setTaka(coin);
        data.setBonas(bonus);
        data.setMethord(method);
        return data;
    }

    private static String server(String path, Driver phone) throws IOException {
        return Driver.post(path, "uid=" + phone.pref("user", "uid"));
    }

    @Test
    public void walletPagesFollowTheTabTitlesWithTheirColoursAndBackCloses() throws Exception {
        Driver phone = wallet(0);
        Deposit deposit = (Deposit) phone.current();
        TabLayout tabs = deposit.findViewById(R.id.tablayout11);
        ViewPager pager = deposit.findViewById(R.id.viewPager);
        View root = deposit.findViewById(R.id.lytRoot);

        // Titles and page classes are paired by index with the pager's items.
        String[] titles = {"Add Money", "Withdraw", "History"};
        Class<?>[] pages = {RechargeFragment.class, RcoinFragment.class, HistoryFragment.class};
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(Color.WHITE, title.getCurrentTextColor());
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        // The first tab's text is 16sp converted to pixels for this display, compared within a
        // hundredth of a pixel.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                deposit.getResources().getDisplayMetrics()), first.getTextSize(), 0.01f);
        // all three lists are alive at once: packages, withdraw options
        String screen = phone.screen();
        // A package label and a withdraw option are both on screen at once, so the pager keeps all
        // three pages alive.
        assertTrue(screen, screen.contains("[tvLabel2] Bonas 10") && screen.contains("[tvAmounts] roket"));

        // Without animation each page change applies at once. The root background follows the
        // page: red for withdraw, black for history, the yellow gradient resource for packages.
        pager.setCurrentItem(1, false);
        phone.settle();
        assertEquals(deposit.getColor(R.color.red), ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(1, tabs.getSelectedTabPosition());
        pager.setCurrentItem(2, false);
        phone.settle();
        assertEquals(deposit.getColor(R.color.black), ((ColorDrawable) root.getBackground()).getColor());
        pager.setCurrentItem(0, false);
        phone.settle();
        assertEquals(R.drawable.bg_gredent_yellow, shadowOf(root.getBackground()).getCreatedFromResId());
        // Clicking a tab must move the pager, the reverse of the page-to-tab link checked above.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());

        phone.tap("back");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
    }

    @Test
    public void buyingAPackageStoresAPendingOrderAndReturnsHome() throws Exception {
        Driver phone = wallet(0);
        tapRow(phone, "Bonas 10");
        assertTrue(phone.screen(), phone.current() instanceof Payment);
        String screen = phone.screen();
        // The package of 100 carries a gateway charge of 2.0 for a total of 102.0, which is 2%.
        // The 500 package below gives 10.0 and 510.0 at the same rate.
        assertTrue(screen, screen.contains("[userid] Depostie For ID :1003\n") && screen.contains("[maintaka] 100\n")
                && screen.contains("[gateway] 2.0\n") && screen.contains("[total] 102.0\n"));

        // Ticking the first method's check box is what lets Continue open the transfer page.
        phone.tap("checkb").tap("contonew");
        assertTrue(phone.screen(), phone.current() instanceof Paymentstart);
        screen = phone.screen();
        assertTrue(screen, screen.contains("[paymetnumber] 01700000001\n") && screen.contains("[payableamont] 102.0\n")
                && screen.contains("current bkash number"));
        assertEquals(R.drawable.bkash,
                shadowOf(((ImageView) phone.find("circelimage")).getDrawable()).getCreatedFromResId());

        phone.type("txid", "TX123").type("amount", "102").type("number", "01755555555").tap("confrimorder");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] Order Sucessful"));
        String orders = server("purchesshistory.php", phone);
        // The stored order holds coin 110.0 against the 102 paid, and status "1", which the
        // history screen shows as Pending.
        assertTrue(orders, orders.startsWith("[{\"trxid\":\"TX123\",\"methord\":\"bkash\",\"coin\":\"110.0\",\"taka\":\"102\"")
                && orders.endsWith("\"status\":\"1\"}]"));
        phone.tap("Ok");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
    }

    @Test
    public void paymentNeedsOneMethodTakesAnotherDepositIdAndEveryTransferField() throws Exception {
        Driver phone = wallet(0);
        tapRow(phone, "Bonas 50");
        assertTrue(phone.screen(), phone.screen().contains("[gateway] 10.0\n") && phone.screen().contains("[total] 510.0\n"));

        ShadowToast.reset();
        phone.tap("contonew");
        // Without a payment method Continue only shows a toast and stays on the page.
        assertEquals("Select Payment Methord", ShadowToast.getTextOfLatestToast());
        phone.tap("edit_uid").tap("confirm");
        // Confirming an empty new id is refused with a toast, and the deposit id stored in the
        // "dusrid" preferences stays the account's own 1003.
        assertEquals("You Have't Any User ID ", ShadowToast.getTextOfLatestToast());
        assertEquals("1003", phone.pref("dusrid", "dusr"));
        // Another account's id replaces the deposit id on screen and in preferences, so the order
        // would be credited to 1002.
        phone.tap("edit_uid").type("newuserid", "1002").tap("confirm");
        assertTrue(phone.screen(), phone.screen().contains("[userid] Depostie For ID :1002\n"));
        assertEquals("1002", phone.pref("dusrid", "dusr"));

        phone.tap("checkb").tap("checkb");  // the second tap takes bkash back
        ShadowToast.reset();
        phone.tap("contonew");
        assertEquals("Select Payment Methord", ShadowToast.getTextOfLatestToast());
        // The two method check boxes exclude each other: ticking the second clears the first, and
        // Continue then shows the second method's number and logo.
        phone.tap("checkb").tap("n_checkb");  // nagad replaces bkash
        assertFalse(((CheckBox) phone.find("checkb")).isChecked());
        assertTrue(((CheckBox) phone.find("n_checkb")).isChecked());
        phone.tap("contonew");
        assertTrue(phone.screen(), phone.current() instanceof Paymentstart);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("[paymetnumber] 01800000002\n") && screen.contains("[payableamont] 510.0\n")
                && screen.contains("current nagad number"));
        assertEquals(R.drawable.nogod,
                shadowOf(((ImageView) phone.find("circelimage")).getDrawable()).getCreatedFromResId());

        // The fields are checked in the order transaction id, amount, number, and each tap stops
        // at the first empty one. No dialog opens and no order is stored.
        phone.tap("confrimorder");
        assertEquals("Enter Number ", error(phone, "txid"));
        phone.type("txid", "TX9").tap("confrimorder");
        assertEquals("Enter  Amount", error(phone, "amount"));
        phone.type("amount", "510").tap("confrimorder");
        assertEquals("Enter Number ", error(phone, "number"));
        assertTrue(phone.dialogs().isEmpty());
        assertEquals("[]", server("purchesshistory.php", phone));
    }

    @Test
    public void withdrawingStoresAPendingWithdrawalAndLowersTheBalance() throws Exception {
        Driver phone = wallet(1000);
        // a row drawn as a withdraw option, then recycled for a package, is drawn as a package
        ArrayList<Data> options = new ArrayList<>(Arrays.asList(option("500", "no", "bkash"), option("100", "10", "no")));
        CoinAdapter adapter = new CoinAdapter(phone.current(), options);
        // One view holder is bound to both positions in turn. The second bind must reset the red
        // background the first one set.
        CoinAdapter.CoinViewHolder holder = adapter.onCreateViewHolder(new LinearLayout(phone.current()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(Color.RED, ((ColorDrawable) holder.itemView.getBackground()).getColor());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) holder.itemView.getBackground()).getColor());

        View row = tapRow(phone, "bkash");
        assertEquals(Color.RED, ((ColorDrawable) row.getBackground()).getColor());
        // Tapping a withdraw option opens the withdraw screen with the option's coin and taka
        // amounts.
        assertTrue(phone.screen(), phone.current() instanceof Widrow);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("[wid_coin] 500\n[wid_taka] 450\n[wid_methord] bkash\n"));

        phone.type("wid_number", "01766666666").tap("wid_confrim");
        assertTrue(phone.screen(), phone.screen().contains("[title_text] Withdraw Sucessful"));
        // 1000 funded minus the 500 withdrawn leaves 500. The withdrawal is stored with
        // transaction id "no" and status "1".
        assertTrue(server("get_user.php", phone).contains("\"totalcoin\":\"500\""));
        String withdrawals = server("widrowhistory.php", phone);
        assertTrue(withdrawals, withdrawals.startsWith("[{\"trxid\":\"no\",\"methord\":\"bkash\",\"coin\":\"500\",\"taka\":\"450\"")
                && withdrawals.endsWith("\"status\":\"1\"}]"));
        phone.tap("Ok");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
    }

    @Test
    public void withdrawRefusesAnEmptyNumberAndAShortBalance() throws Exception {
        Driver phone = wallet(0);
        tapRow(phone, "bkash");
        phone.tap("wid_confrim");
        // An empty number is caught on the field before any request, so no dialog opens.
        assertEquals("Enter Number", error(phone, "wid_number"));
        assertTrue(phone.dialogs().isEmpty());

        phone.type("wid_number", "01766666666").tap("wid_confrim");
        String screen = phone.screen();
        // The unfunded account is refused by the server, and no withdrawal is stored.
        assertTrue(screen, screen.contains("[title_text] Withdraw Not Accepted\n[content_text] Not enough coin\n"));
        assertEquals("[]", server("widrowhistory.php", phone));
    }

    @Test
    public void historyListsOrdersThenWithdrawalsWithTheirStatus() throws Exception {
        Driver phone = UserSteps.signUp(UserSteps.phone(), UserSteps.newEmail());
        String uid = phone.pref("user", "uid");
        String id = phone.pref("user", "id");
        assertEquals("sucess", Driver.post("sendcoin.php", "uid=seed-uid-1&id=1001&receiverid=" + id + "&coin=1000"));
        // The withdrawal is stored first but dated a day later than the order. The screen lists
        // the order first, so the expected text fixes the order before the withdrawal.
        assertEquals("sucess", Driver.post("widrow.php", "uid=" + uid + "&id=" + id
                + "&maincoin=500&taka=450&methord=bkash&number=017&time=2024-05-02 10:00:00"));
        assertEquals("sucess", Driver.post("set_order.php", "uid=" + uid + "&id=" + id
                + "&trid=TX9&methord=nagad&totalcoin=550.0&amount=510&time=2024-05-01 10:00:00"));

        phone.tap("dpcoin");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("[item_methord] Methord: nagad\n[item_coin] Money: 550.0\n[item_taka] Taka: 510\n"
                + "[item_date] 2024-05-01 10:00:00\n[item_status] Pending\n[item_trxid] TX9\n"
                + "[item_methord] Methord: bkash\n[item_coin] Money: 500\n[item_taka] Taka: 450\n"
                + "[item_date] 2024-05-02 10:00:00\n[item_status] Pending\n"));
        // A withdrawal's transaction id "no" is not shown on its row.
        assertFalse(screen, screen.contains("[item_trxid] no"));

        // statuses the stand-in server never sets ("2" is Completed in green, others show nothing),
        // bound one after another into one recycled row
        RecyclerView list = (RecyclerView) phone.find("historylist");
        ArrayList<Historymodel> rows = new ArrayList<>();
        // Status "2" shows Completed in green with its transaction id, "1" shows Pending with the
        // id hidden, and "3" shows empty text.
        for (String status : Arrays.asList("2", "1", "3")) {
            Historymodel row = new Historymodel();
            row.setTrxid(status.equals("2") ? "TX7" : "no");
            row.setMethord("bkash");
            row.setCoin("500");
            row.setTaka("450");
            row.setDate("2024-05-03 10:00:00");
            row.setStatus(status);
            rows.add(row);
        }
        HistoryAdapter adapter = new HistoryAdapter(phone.current(), rows);
        HistoryAdapter.HistoryViewHolder holder = adapter.onCreateViewHolder(list, 0);
        TextView status = holder.itemView.findViewById(R.id.item_status);
        TextView trxid = holder.itemView.findViewById(R.id.item_trxid);
        // The default text colour is read before any bind, so the test can check that rebinding a
        // row to Pending drops the green.
        int plain = status.getCurrentTextColor();
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Completed TX7", status.getText() + " " + trxid.getText());
        assertEquals(Color.GREEN, status.getCurrentTextColor());
        assertEquals(View.VISIBLE, trxid.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Pending", status.getText().toString());
        assertEquals(plain, status.getCurrentTextColor());
        assertEquals(View.GONE, trxid.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        assertEquals("", status.getText().toString());
    }
}
