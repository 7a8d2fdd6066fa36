package com.meldalin.android;

import static com.meldalin.android.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.adapter.TextListAdapter;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.MainViewModelEvent;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentActivity;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity;
import com.meldalin.android.ui.main.menu.promos.PromoActivity;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity;
import com.meldalin.android.ui.splash.SplashActivity;
import com.meldalin.android.utility.ItemClickEnum;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.stubgateway.PaymentGateway;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs E1-E5, each opened from the side menu after the splash. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @After
    public void unpaid() {
        PaymentGateway.setPaid(false);
    }

    private <T extends Activity> T open(String riderKey, ItemClickEnum entry) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setUserLogin(true);
        session.setToken(backend.server().tokenFor(riderKey));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = TestBackend.next(splash);
        await(() -> session.getPaymentAccountData() != null);
        main.viewModel.getActionEvent().setValue(new MainViewModelEvent.OnMenuSelectedEvent(entry.ordinal(), entry));
        return TestBackend.next(main);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> items(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((TextListAdapter) list.getAdapter()).getItems();
    }

    private static String texts(RecyclerView list) {
        return String.join("|", items(list));
    }

    private static void clickItem(RecyclerView list, String text) {
        int position = items(list).indexOf(items(list).stream().filter(item -> item.startsWith(text)).findFirst().get());
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View sheet(FragmentActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static String message(FragmentActivity activity, String tag) {
        return text(sheet(activity, tag).findViewById(R.id.txtMessage));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The result that the screen it started gave, handed back to it. */
    private static void back(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void promos() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PromoActivity promo = open("pat@example.com", ItemClickEnum.Promos);
        await(() -> texts(promo.binding.rcvPromoList).contains("Welcome ride"));
        promo.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(promo.binding.rcvFreePromoList).startsWith("Student discount"));

        click(promo.binding.lnrEnterCode);
        View code = sheet(promo, "PromoEnterCodeBottomSheet");
        ((CustomEditTextWithLabel) code.findViewById(R.id.edtInput)).setText("NOPE");
        click(code.findViewById(R.id.btnApply));
        assertEquals("The code NOPE is not valid", message(promo, "PromoSuccessBottomSheet"));

        clickItem(promo.binding.rcvPromoList, "Weekend pass");
        assertEquals(RidePassDetailsActivity.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());

        // Bought with the card behind 3-D Secure, which the gateway stand-in passes only when paid.
        PaymentGateway.setPaid(true);
        clickItem(promo.binding.rcvPromoList, "Night rides");
        click(sheet(promo, "PromoBottomSheet").findViewById(R.id.txtPaymentMethod));
        RecyclerView options = (RecyclerView) promo.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("PaymentOptionBottomSheet")).findFirst().get().getView();
        await(() -> texts(options).contains("Card •••• 4242"));
        clickItem(options, "Card •••• 4242");
        click(sheet(promo, "PromoBottomSheet").findViewById(R.id.btnBuy));
        CheckoutPaymentActivity checkout = TestBackend.next(promo);
        click(checkout.binding.btnPrimary);
        back(promo, checkout);
        await(() -> promo.binding.tabLayout.getSelectedTabPosition() == 0 && texts(promo.binding.rcvPromoList).contains("Night rides"));

        click(promo.binding.btnInviteFriend);
        ReferAndEarnActivity refer = TestBackend.next(promo);
        assertEquals("PATRIDE", text(refer.binding.txtHeader));
    }

    @Test
    public void referAndEarn() {
        ReferAndEarnActivity refer = open("kim@example.com", ItemClickEnum.ReferAndEarn);
        await(() -> text(refer.binding.txtHeader).matches("KIMR\\d{4}"));
        click(refer.binding.btnPrimary);
        Intent share = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(text(refer.binding.txtHeader)));
    }

    @Test
    public void wallet() {
        WalletActivity wallet = open("kim@example.com", ItemClickEnum.Wallet);
        await(() -> "10.00 EUR".equals(text(wallet.binding.txtHeader)));
        wallet.binding.edtAmount.setText("20");
        click(wallet.binding.btnPrimary);
        await(() -> "The payment was not completed".equals(message(wallet, "SuccessDialog")));
        assertEquals("10.00 EUR", text(wallet.binding.txtHeader));

        PaymentGateway.setPaid(true);
        click(wallet.binding.btnPrimary);
        await(() -> "30.00 EUR".equals(text(wallet.binding.txtHeader)));
        click(wallet.binding.btnSecondary);
        click(sheet(wallet, "PayDepositBottomSheetDialog").findViewById(R.id.btnDone));
        await(() -> wallet.binding.btnSecondary.getVisibility() == View.GONE);
    }

    @Test
    public void paymentMethods() {
        PaymentActivity payment = open("kim@example.com", ItemClickEnum.Payment);
        await(() -> texts(payment.binding.rcvList).contains("Card •••• 1111"));
        click(payment.binding.btnPrimary);
        AddNewCardActivity add = TestBackend.next(payment);
        add.binding.txtInputCardNumber.setText("4000 0566 5566 5555");
        add.binding.txtInputCardHolder.setText("Kim Rider");
        add.binding.txtInputExpiryDate.setText("12/39");
        add.binding.txtInputCVV.setText("123");
        add.binding.chkBoxDefaultMethod.setChecked(true);
        click(add.binding.btnSaveCard);
        assertTrue(shadowOf(add.binding.txtInputCardNumber).innerText().contains("not valid"));
        assertFalse(backend.received("POST user/lynx/cko/card"));

        add.binding.txtInputCardNumber.setText("4000 0566 5566 5556");
        click(add.binding.btnSaveCard);
        await(add::isFinishing);
        assertFalse(backend.lastBody("POST user/lynx/cko/card").toString().contains("4000056655665556"));
        back(payment, add);
        await(() -> texts(payment.binding.rcvList).contains("Card •••• 5556"));
        assertEquals("Default: Card •••• 5556", text(payment.binding.txtHeader));

        clickItem(payment.binding.rcvList, "iDeal Payment");
        BankSelectionActivity banks = TestBackend.next(payment);
        clickItem(banks.binding.rcvList, "ING");
        back(payment, banks);
        assertEquals("Default: iDeal Payment - ING", text(payment.binding.txtHeader));
    }

    @Test
    public void transactionHistory() {
        TransactionHistoryActivity history = open("lee@example.com", ItemClickEnum.Transactions);
        await(() -> items(history.binding.rcvList).size() == 5);
        assertTrue(texts(history.binding.rcvList).startsWith("Ride 6"));
        // The first page fills the screen; the next comes when the list is scrolled to its end.
        history.binding.rcvList.scrollBy(0, 10_000);
        await(() -> items(history.binding.rcvList).size() == 6);
        assertEquals("2", backend.lastBody("POST user/lynx/profile/transactions-list").get("page").getAsString());
    }
}
