/*
 * Covers the help center screens reached from a signed-in main screen: the FAQ web page, contact
 * rows built from the support configuration, the report flow from vehicle scan and photo to a
 * created ticket, the rider's ticket list and details, and the sheet shown for a ticket that
 * belongs to another rider. Small helpers click and then idle the main looper, pop the class of
 * the next started activity, lay out a RecyclerView so its row views exist, and read the message
 * of the first fragment on screen. Rows of the help list are chosen by position, so the tests
 * depend on the order of that list.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity;
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity;
import com.meldalin.android.ui.takephoto.TakePhotoActivity;
import kotlin.Pair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help center, contact us, the rider's tickets and the report screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Opens the help screen from the main screen's Help button and returns the HelpActivity that
     * was started.
     */
    private HelpActivity help(MainActivity main) {
        click(main.binding.btnHelp);
        return TestBackend.next(main);
    }

    /**
     * Idling after the click runs any work the click posted to the main looper, so callers can
     * check results straight away.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent; when nothing was started the intent is null and this throws.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out; a fixed 1080 by 4000 pixel
     * box holds the rows the tests read, and a position outside it has no view holder, so the call
     * throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The answer sheet the screen shows, and its message. */
    private static String sheet(FragmentActivity screen) {
        // Waits until any fragment is attached and then treats the first one as the sheet; it must
        // be a DialogFragment whose dialog contains a txtMessage view.
        TestBackend.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        return text(sheet.getDialog().findViewById(R.id.txtMessage));
    }

    @Test
    public void helpCenterOpensFaqPageAndReport() {
        HelpActivity help = help(backend.signedInMain("kim@example.com"));
        // Row 0 of the help list is the FAQ entry, shown by the URL and title asserted below.
        click(row(help.binding.rcvList, 0));
        HelpWebActivity web = TestBackend.next(help);
        assertEquals("https://meldalin.app/faq", shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals("Frequently asked questions", text(web.binding.includeAppbar.findViewById(R.id.txtTitle)));
        click(web.binding.includeAppbar.findViewById(R.id.btnClose));
        assertTrue(web.isFinishing());

        // Only the class of the started report screen is checked, so no activity is built for it.
        click(row(help.binding.rcvList, 3));
        assertEquals(ReportActivity.class.getName(), started(help));
    }

    @Test
    public void contactUsMailsAndCallsConfiguredSupport() {
        HelpActivity help = help(backend.signedInMain("kim@example.com"));
        click(row(help.binding.rcvList, 1));
        ContactUsActivity contact = TestBackend.next(help);
        // Bindings are applied before the email text is read, since the view is filled through
        // data binding.
        contact.binding.executePendingBindings();
        assertEquals("support@meldalin.app", text(contact.binding.txtEmail));
        click(contact.binding.cellEmailContact);
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@meldalin.app", mail.getDataString());
        click(contact.binding.cellPhoneContact);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part of the tel URI is the number without its scheme.
        assertEquals("+31 20 123 4567", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void withoutConfiguredPhoneTheCallRowIsHidden() {
        // Before the map screen has loaded the configuration, no support contact is known.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals(View.GONE, contact.binding.cellPhoneContact.getVisibility());
        click(contact.binding.cellEmailContact);
        // With no support email configured yet, the email row starts nothing.
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void reportedBikeIssueShowsInMyTicketsBesideAnsweredOne() {
        // Camera permission is granted in advance so the photo screen can use the camera without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = backend.signedInMain("kim@example.com");
        HelpActivity help = help(main);
        click(row(help.binding.rcvList, 4));
        ProblemWithMyPassRideActivity problem = TestBackend.next(help);
        // Row 1 of the problem list opens the bike issue report.
        click(row(problem.binding.rcvList, 1));
        ReportBikeIssueActivity report = TestBackend.next(problem);
        click(report.binding.txtVehicle);
        ScanVehicleActivity scan = TestBackend.next(report);
        scan.binding.txtInputVehicleId.setText("4711");
        click(scan.binding.btnConfirm);
        // The scan screen's result code and intent are forwarded by hand, carrying vehicle id 4711
        // back to the report.
        shadowOf(report).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        click(report.binding.imgPhoto);
        TakePhotoActivity camera = TestBackend.next(report);
        shadowOf(Looper.getMainLooper()).idle();
        // This click bypasses the helper; the wait on the hidden take-photo button covers the
        // capture, which finishes asynchronously.
        camera.binding.buttonTakePhoto.performClick();
        TestBackend.await(() -> Boolean.TRUE.equals(camera.binding.getIsHideTakePhotoBtn()));
        click(camera.binding.buttonSharePhoto);
        // The captured photo is returned to the report the same way as the scan result.
        shadowOf(report).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        // The ticket types load asynchronously, and three radio buttons must be present before
        // submitting.
        TestBackend.await(() -> report.binding.rgTicketTypes.getChildCount() == 3);
        click(report.binding.btnSubmit);
        // With no type chosen and no description, submitting shows the required error and sends no
        // request.
        assertTrue(shadowOf(report.binding.edtDescription).innerText().contains("This field is required"));
        assertFalse(backend.received("POST user/lynx/support/ticket/create"));
        // RadioGroup.check takes a view id; the body assertion below expects the button with id 1
        // to send ticket_type 1.
        report.binding.rgTicketTypes.check(1);
        report.binding.edtDescription.setText("The chain came off");
        click(report.binding.btnSubmit);
        assertEquals("Your ticket has been sent, we will reply soon", sheet(report));
        JsonObject body = backend.lastBody("POST user/lynx/support/ticket/create");
        assertEquals(1, body.get("ticket_type").getAsInt());
        assertEquals("4711", body.get("vehicle_id").getAsString());
        // attachments holds a single photo file name, and the upload is awaited on its own because
        // it can finish after the ticket is created.
        String photo = body.get("attachments").getAsString();
        // Any uploaded path ending in /ticket/ followed by that name counts as the upload.
        TestBackend.await(() -> backend.server().getUploads().keySet().stream().anyMatch(path -> path.endsWith("/ticket/" + photo)));

        click(row(help.binding.rcvList, 2));
        MyTicketsActivity tickets = TestBackend.next(help);
        TestBackend.await(() -> tickets.binding.rcvList.getAdapter() != null);
        RecyclerView list = tickets.binding.rcvList;
        // The first row reads the ticket type, a line break, any text, then a middle dot and the
        // Open status.
        assertTrue(text(row(list, 0)).matches("Vehicle is broken\n.* · Open"));
        // The last row is opened; the details expected below are those of ticket T-1001.
        click(row(list, list.getAdapter().getItemCount() - 1));
        TicketDetailsActivity details = TestBackend.next(tickets);
        // The description loads asynchronously, so the wait ends only when the expected text
        // arrives.
        TestBackend.await(() -> text(details.binding.txtDescription).equals("The front brake of scooter 4711 does not hold"));
        assertEquals("Ticket T-1001: Vehicle is broken", text(row(details.binding.rvTicketDetails, 0)));
        assertEquals(View.VISIBLE, details.binding.layoutReplay.clChatRow.getVisibility());
        assertEquals("Nora Visser", text(details.binding.layoutReplay.txtUserName));
        // The avatar shows the initials of the replier's name.
        assertEquals("NV", text(details.binding.layoutReplay.txtUserNameView));
        assertEquals(1, details.binding.rvTicketPhotos.getAdapter().getItemCount());
        click(details.binding.btnContactSupport);
        assertEquals(ContactUsActivity.class.getName(), started(details));
    }

    @Test
    public void ticketOfAnotherRiderShowsFailureSheet() {
        backend.signedInMain("sam@example.com");
        // The ticket id is passed inside a bundle stored under the OBJ_TICKET_ID extra, with the
        // same key inside the bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailsActivity.class)
                .putExtra("OBJ_TICKET_ID", BundleKt.bundleOf(new Pair<>("OBJ_TICKET_ID", "T-1001")));
        TicketDetailsActivity details = Robolectric.buildActivity(TicketDetailsActivity.class, intent).setup().get();
        // Sam is signed in and asks for T-1001, the ticket the previous test shows to kim, so the
        // server refuses it and the description stays hidden.
        assertEquals("No such ticket", sheet(details));
        assertEquals(View.GONE, details.binding.txtDescription.getVisibility());
    }
}
