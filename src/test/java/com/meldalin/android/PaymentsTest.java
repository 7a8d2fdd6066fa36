/*
 * Opens each payment screen by posting the side menu's selection event on a MainActivity from
 * TestBackend.openMain, then drives it through clicks, bottom sheets found by fragment tag and
 * lists read as TextListAdapter items. Results of child screens are replayed by hand with back,
 * and list rows are tapped through clickItem, which polls until the row is bound. The stub
 * gateway's paid flag decides whether a payment succeeds; tests set it and the After method clears
 * it.
 */
package com.meldalin.android;

import static com.meldalin.android.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.meldalin.android.adapter.TextListAdapter;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.MainViewModelEvent;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity;
import com.meldalin.android.utility.ItemClickEnum;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.stubgateway.PaymentGateway;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Promos, refer and earn, the wallet, payment methods and the transaction history, each opened by the side menu's event after the splash. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The paid flag is static in PaymentGateway, so clearing it after each test keeps one test's
     * setting from reaching the next.
     */
    @After
    public void unpaid() {
        PaymentGateway.setPaid(false);
    }

    private FragmentActivity open(String riderKey, ItemClickEnum entry) {
        return open(backend.openMain(riderKey), entry);
    }

    private static FragmentActivity open(MainActivity main, ItemClickEnum entry) {
        // The entry's ordinal serves as the menu position; the screen it opens is taken from
        // TestBackend.next.
        main.viewModel.getActionEvent().setValue(new MainViewModelEvent.OnMenuSelectedEvent(entry.ordinal(), entry));
        return TestBackend.next(main);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A list with no adapter yet counts as empty, so waits keep polling; any other adapter type
     * throws.
     */
    private static List<String> items(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? List.of() : ((TextListAdapter) adapter).getItems();
    }

    private static void clickItem(View view, String text) {
        clickItem(view, text, () -> { });
    }

    /** Taps the row once it shows, after show() has brought its list up again (a late list load may replace it). */
    private static void clickItem(View view, String text, Runnable show) {
        RecyclerView list = (RecyclerView) view;
        // A one-element array lets the lambda hand the row out, since it cannot assign a local.
        View[] row = new View[1];
        await(() -> {
            show.run();
            List<String> items = items(list);
            // Matching is by prefix, so a title finds a row whose item also holds a description
            // after a newline; -1 keeps the wait going.
            int position = IntStream.range(0, items.size()).filter(i -> items.get(i).startsWith(text)).findFirst().orElse(-1);
            if (position < 0) return false;
            list.scrollToPosition(position);
            // Scrolling asks for the row to be bound, but its holder is null until laid out, so a
            // null holder also returns false and is tried again.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        click(row[0]);
    }

    private static View sheet(FragmentActivity screen, String tag) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Returns the dialog window's decor view, so views inside the sheet are found by id.
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static void back(Activity to, Activity from) {
        // Robolectric does not pass a finished screen's result back on its own, so from's result
        // code and intent are delivered to to here.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Brings up the promos one can buy again: a list load that answers late selects the first tab, as the rider would see it. */
    private static Runnable available(Activity promo) {
        TabLayout tabs = promo.findViewById(R.id.tabLayout);
        return () -> {
            // Selects the second tab only if it is not already chosen, so each poll of clickItem
            // leaves a settled tab alone.
            if (tabs.getSelectedTabPosition() != 1) tabs.getTabAt(1).select();
        };
    }

    @Test
    public void promos() {
        FragmentActivity promo = open("pat@example.com", ItemClickEnum.Promos);
        View list = promo.findViewById(R.id.rcvPromoList);
        await(() -> items(list).contains("Welcome ride\n10 minutes free"));
        TabLayout tabs = promo.findViewById(R.id.tabLayout);
        Runnable available = available(promo);
        // Items read as title, newline, description; the free list's first entry is the student
        // discount.
        assertEquals("Student discount\n15% off with a student card", items(promo.findViewById(R.id.rcvFreePromoList)).get(0));

        click(promo, R.id.lnrEnterCode);
        View code = sheet(promo, "PromoEnterCodeBottomSheet");
        ((CustomEditTextWithLabel) code.findViewById(R.id.edtInput)).setText("NOPE");
        click(code.findViewById(R.id.btnApply));
        // The invalid code's message comes in the PromoSuccessBottomSheet, not in the code sheet.
        assertEquals("The code NOPE is not valid", text(sheet(promo, "PromoSuccessBottomSheet").findViewById(R.id.txtMessage)));

        clickItem(list, "Weekend pass", available);
        // Tapping the weekend pass starts the ride-pass details screen.
        assertEquals(RidePassDetailsActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        PaymentGateway.setPaid(true);
        clickItem(list, "Night rides", available);
        click(sheet(promo, "PromoBottomSheet").findViewById(R.id.txtPaymentMethod));
        // The payment option sheet is found by its class's simple name rather than by a tag.
        View options = promo.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("PaymentOptionBottomSheet")).findFirst().get().getView();
        await(() -> items(options).contains("Card •••• 4242"));
        clickItem(options, "Card •••• 4242");
        assertEquals("Pay with: Card •••• 4242", text(sheet(promo, "PromoBottomSheet").findViewById(R.id.txtPaymentMethod)));
        click(sheet(promo, "PromoBottomSheet").findViewById(R.id.btnBuy));
        // Buying starts a checkout screen; its primary button completes it and its result is
        // replayed into the promo screen.
        Activity checkout = TestBackend.next(promo);
        click(checkout, R.id.btnPrimary);
        back(promo, checkout);
        // After the purchase the first tab is selected again and lists the bought pass.
        await(() -> tabs.getSelectedTabPosition() == 0
                && items(list).contains("Night rides\nHalf price after 22:00"));

        click(promo, R.id.btnInviteFriend);
        assertEquals("PATRIDE", text(TestBackend.next(promo).findViewById(R.id.txtHeader)));
    }

    @Test
    public void referAndEarn() {
        Activity refer = open("kim@example.com", ItemClickEnum.ReferAndEarn);
        // The header shows a code of "KIMR" and four digits.
        await(() -> text(refer.findViewById(R.id.txtHeader)).matches("KIMR\\d{4}"));
        click(refer, R.id.btnPrimary);
        // The started intent wraps the share intent under EXTRA_INTENT, and the shared text ends
        // with the code.
        Intent share = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(text(refer.findViewById(R.id.txtHeader))));
    }

    @Test
    public void wallet() {
        FragmentActivity wallet = open("kim@example.com", ItemClickEnum.Wallet);
        View balance = wallet.findViewById(R.id.txtHeader);
        await(() -> "10.00 EUR".equals(text(balance)));
        ((CustomEditTextWithLabel) wallet.findViewById(R.id.edtAmount)).setText("20");
        // With the gateway unpaid a top-up of 20 fails and the balance stays 10.00 EUR; once paid,
        // the same tap takes it from 10.00 to 30.00.
        click(wallet, R.id.btnPrimary);
        await(() -> "The payment was not completed".equals(text(sheet(wallet, "SuccessDialog").findViewById(R.id.txtMessage))));
        assertEquals("10.00 EUR", text(balance));

        PaymentGateway.setPaid(true);
        click(wallet, R.id.btnPrimary);
        await(() -> "30.00 EUR".equals(text(balance)));
        click(wallet, R.id.btnSecondary);
        click(sheet(wallet, "PayDepositBottomSheetDialog").findViewById(R.id.btnDone));
        // Confirming the deposit sheet hides the secondary button.
        await(() -> wallet.findViewById(R.id.btnSecondary).getVisibility() == View.GONE);
    }

    @Test
    public void paymentMethods() {
        // One MainActivity serves both menu events, so the default method chosen on the payment
        // screen is still set when promos opens.
        MainActivity main = backend.openMain("kim@example.com");
        Activity payment = open(main, ItemClickEnum.Payment);
        View list = payment.findViewById(R.id.rcvList);
        await(() -> items(list).contains("Card •••• 1111"));
        click(payment, R.id.btnPrimary);
        Activity add = TestBackend.next(payment);
        ((CustomEditTextWithLabel) add.findViewById(R.id.txtInputCardNumber)).setText("4000 0566 5566 5556");
        ((CustomEditTextWithLabel) add.findViewById(R.id.txtInputCardHolder)).setText("Kim Rider");
        ((CustomEditTextWithLabel) add.findViewById(R.id.txtInputExpiryDate)).setText("12/39");
        ((CustomEditTextWithLabel) add.findViewById(R.id.txtInputCVV)).setText("123");
        click(add, R.id.chkBoxDefaultMethod);
        click(add, R.id.btnSaveCard);
        await(add::isFinishing);
        // The full card number without its spaces does not appear in the card request body.
        assertFalse(backend.lastBody("POST user/lynx/cko/card").toString().contains("4000056655665556"));
        back(payment, add);
        // After the result is replayed the new card shows by its last four digits and, with the
        // default box ticked, is named as the default.
        await(() -> items(list).contains("Card •••• 5556"));
        assertEquals("Default: Card •••• 5556", text(payment.findViewById(R.id.txtHeader)));

        clickItem(list, "iDeal Payment");
        Activity banks = TestBackend.next(payment);
        clickItem(banks.findViewById(R.id.rcvList), "ING");
        back(payment, banks);
        // Choosing iDeal and then the bank ING makes "iDeal Payment - ING" the default.
        assertEquals("Default: iDeal Payment - ING", text(payment.findViewById(R.id.txtHeader)));

        FragmentActivity promo = open(main, ItemClickEnum.Promos);
        clickItem(promo.findViewById(R.id.rcvPromoList), "Night rides", available(promo));
        assertEquals("Pay with: iDeal Payment - ING", text(sheet(promo, "PromoBottomSheet").findViewById(R.id.txtPaymentMethod)));
        click(sheet(promo, "PromoBottomSheet").findViewById(R.id.btnBuy));
        // The promo sheet offers that default, and buying with it opens a screen headed by the
        // bank's name.
        assertEquals("ING", text(TestBackend.next(promo).findViewById(R.id.txtHeader)));
    }

    @Test
    public void transactionHistory() {
        Activity history = open("lee@example.com", ItemClickEnum.Transactions);
        RecyclerView list = history.findViewById(R.id.rcvList);
        // The first page holds five rows beginning with "Ride 6"; scrolling 10,000 pixels down
        // loads page "2" and a sixth row.
        await(() -> items(list).size() == 5);
        assertTrue(items(list).get(0).startsWith("Ride 6"));
        list.scrollBy(0, 10_000);
        await(() -> items(list).size() == 6);
        assertEquals("2", backend.lastBody("POST user/lynx/profile/transactions-list").get("page").getAsString());
    }
}
