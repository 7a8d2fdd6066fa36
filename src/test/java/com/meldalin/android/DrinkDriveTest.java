/*
 * Drives the drink-and-drive reaction test on the main looper's virtual clock, so the countdown,
 * the answer delays and the round timer pass without real waiting. The first test goes from the
 * main menu item through the instructions sheet, the countdown, a practice round and a scored test
 * round to the result sheet, checking the posted score and the result handed back. The second
 * starts at the test round for a ride, lets the timer run out and checks that closing the failed
 * result starts the round again for that ride.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.meldalin.android.databinding.ActivityRideTestBinding;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity;
import com.meldalin.android.utility.ItemClickEnum;
import com.meldalin.common.AppConstant;
import com.meldalin.common.repository.response.Ride;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drink-and-drive reaction test, from its introduction to the outcome. */
@RunWith(RobolectricTestRunner.class)
public class DrinkDriveTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void signInForANewTest() {
        backend.signIn("sam@example.com");
        // With these reset, the first test meets the instructions sheet and the practice round;
        // the second sets both to 1 to skip them.
        AppConstant.INSTANCE.setREACTION_TEST_TYPE(-1);
        AppConstant.INSTANCE.setREACTION_TEST_INTRO_VISIBLE(-1);
    }

    private static void wait(int millis) {
        // Advances the paused main looper's clock by millis, running every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(View view) {
        view.performClick();
        // Idling for zero runs what the click posted.
        wait(0);
    }

    private static TextView sheetView(FragmentManager fragments, String tag, int id) {
        // Waits for the sheet to be added, as showing it commits later; its views live in its
        // dialog.
        TestBackend.await(() -> fragments.findFragmentByTag(tag) != null);
        return ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    /** The round that the countdown opens after its three seconds. */
    private static RideQuestionActivity round(Activity countDown, String name) {
        assertTrue(countDown instanceof DrinkDriveCountDownActivity);
        wait(3000);
        RideQuestionActivity round = TestBackend.next(countDown);
        assertEquals(name, round.binding.txtTestRound.getText().toString());
        return round;
    }

    /** Answers after half a second, with the number that the key gives the shape shown, or another. */
    private static void answer(RideQuestionActivity round, boolean right) {
        ActivityRideTestBinding b = round.binding;
        ImageView[] shapes = {b.imgShape1, b.imgShape2, b.imgShape3, b.imgShape4};
        TextView[] numbers = {b.txtNumber1, b.txtNumber2, b.txtNumber3, b.txtNumber4};
        int number = 0;
        for (int i = 0; i < 4; i++) {
            int shape = shadowOf(shapes[i].getDrawable()).getCreatedFromResId();
            // Shapes are matched by the resource their drawable was made from; the number beside
            // the matching shape is the right answer.
            if (shape == shadowOf(b.imgQuestion.getDrawable()).getCreatedFromResId()) number = Integer.parseInt(numbers[i].getText().toString());
        }
        // This wait is the reaction time the test round measures and the time its timer loses.
        wait(500);
        // Buttons are numbered 1 to 4; a wrong answer takes the next number round, so 4 gives 1
        // and 2 gives 3, which always differs from the right one.
        click(new View[] {b.btnOption1, b.btnOption2, b.btnOption3, b.btnOption4}[(right ? number : number % 4 + 1) - 1]);
    }

    @Test
    public void testFromTheMenuWithPracticeAndTestRoundIsScored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.binding.includeHome.rcvMenu;
        // Scrolled first, since an off-screen position has no view holder and would return null.
        menu.scrollToPosition(ItemClickEnum.DrinkDrive.ordinal());
        wait(100);
        TextView item = (TextView) menu.findViewHolderForAdapterPosition(ItemClickEnum.DrinkDrive.ordinal()).itemView;
        assertEquals(main.getString(R.string.Menu_DrinkDrive), item.getText().toString());
        click(item);
        DrinkDriveIntroActivity intro = TestBackend.next(main);
        wait(0);
        Fragment page = intro.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // With the flags reset, starting opens the instructions sheet before the countdown.
        click(page.getView().findViewById(R.id.btnStartTest));
        assertEquals("How it works", sheetView(page.getChildFragmentManager(), "DrinkDriveIntroBottomSheet", R.id.txtTitle).getText().toString());
        click(sheetView(page.getChildFragmentManager(), "DrinkDriveIntroBottomSheet", R.id.btnDone));

        RideQuestionActivity practice = round(TestBackend.next(intro), "Practice round");
        for (int i = 0; i < 3; i++) answer(practice, true);
        // Practice answers are not reported to the server.
        assertFalse(backend.received("POST ride/lynx/misc/reaction-test"));

        RideQuestionActivity test = round(TestBackend.next(practice), "Test round");
        assertEquals("30", test.binding.txtTimer.getText().toString());
        // Eight right answers, then two wrong.
        for (int i = 0; i < 10; i++) answer(test, i < 8);
        // Ten answers at 500 ms each take 5 s off the 30.
        assertEquals("25", test.binding.txtTimer.getText().toString());
        FragmentManager sheets = test.getSupportFragmentManager();
        assertEquals("Test passed", sheetView(sheets, "DrinkDriveBottomSheet", R.id.txtTitle).getText().toString());
        JsonObject sent = backend.lastBody("POST ride/lynx/misc/reaction-test");
        assertEquals(8, sent.get("correct_answers").getAsInt());
        // Integer division accepts 500 to 599, around the 500 ms before each answer.
        assertEquals(5, sent.get("reaction_time").getAsInt() / 100);

        click(sheetView(sheets, "DrinkDriveBottomSheet", R.id.btnDone));
        assertTrue(test.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        assertTrue(shadowOf(test).getResultIntent().getBooleanExtra(BundleConstant.INSTANCE.getOBJ_TEST_STATUS(), false));
        // Eight right of ten gives 80.
        assertEquals(80, shadowOf(test).getResultIntent().getIntExtra(BundleConstant.INSTANCE.getOBJ_TEST_PERCENTAGE(), 0));
    }

    @Test
    public void roundThatRunsOutOfTimeFailsAndIsTakenAgainForTheSameRide() {
        // As if the instructions and the practice round were done before.
        AppConstant.INSTANCE.setREACTION_TEST_TYPE(1);
        AppConstant.INSTANCE.setREACTION_TEST_INTRO_VISIBLE(1);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DrinkDriveIntroActivity.class)
                .putExtra(BundleConstant.INSTANCE.getOBJ_RIDE_REQUEST_DETAILS(), new Ride("ride-7", null, null, null, null, null, null, null, null, null));
        DrinkDriveIntroActivity intro = Robolectric.buildActivity(DrinkDriveIntroActivity.class, start).setup().get();
        wait(0);
        // With both flags at 1 this leads straight to the countdown, with no sheet.
        click(intro.findViewById(R.id.btnStartTest));

        RideQuestionActivity test = round(TestBackend.next(intro), "Test round");
        // One right answer, then the full 30 s ends the round: 1 of 10 scores 10%.
        answer(test, true);
        wait(30_000);
        FragmentManager sheets = test.getSupportFragmentManager();
        assertEquals("You scored 10%.", sheetView(sheets, "DrinkDriveBottomSheet", R.id.txtMessage).getText().toString());
        assertEquals("Test failed", sheetView(sheets, "DrinkDriveBottomSheet", R.id.txtTitle).getText().toString());
        assertEquals("ride-7", backend.lastBody("POST ride/lynx/misc/reaction-test").get("ride_uuid").getAsString());

        click(sheetView(sheets, "DrinkDriveBottomSheet", R.id.btnDone));
        // Done on a failed result starts a new test round.
        Intent again = shadowOf(test).getNextStartedActivity();
        assertTrue(again.getBooleanExtra(BundleConstant.INSTANCE.getOBJ_IS_START_TEST_ROUND(), false));
        // FORWARD_RESULT makes the new round answer whoever started the failed one.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertEquals("ride-7", ((Ride) again.getParcelableExtra(BundleConstant.INSTANCE.getOBJ_RIDE_REQUEST_DETAILS())).getUuid());
    }
}
