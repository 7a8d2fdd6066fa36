/*
 * Checks how the safeCall extension routes each outcome of an API call. Successes and error bodies
 * that parse go to the callback, which collects them in results, while a 401 and a failed stream
 * go to the app's own handling instead. Each test feeds a ready-made Observable of Retrofit
 * responses through call, which drains the main looper so that posted work has run before the
 * assertions read results, the session and the shown dialogs. setUp builds a MainActivity whose
 * session manager the 401 test changes and reads.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.meldalin.android.extenstion.ReactiveExtensionsKt;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.utility.Result;
import com.meldalin.common.utility.locationhelper.LocationService;
import io.reactivex.rxjava3.core.Observable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.Response;

/** safeCall hands each outcome of an API call to the caller or to the app's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SafeCallTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Holds each callback result in arrival order, and the assertions index it by call order, so
     * the fourth call's result sits at index 3.
     */
    private final List<Result<?>> results = new ArrayList<>();
    private MeldalinApp app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = (MeldalinApp) RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Wraps the response with safeCall and passes a callback that records each result. Idling the
     * main looper afterwards runs the work posted to it before the caller asserts.
     */
    private void call(Observable<Response<String>> response) {
        ReactiveExtensionsKt.safeCall(response, result -> {
            results.add(result);
            // The callback is a Kotlin function that returns Unit, so a Java lambda has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps text as a JSON response body, like the one an error response from the server carries.
     */
    private static ResponseBody json(String text) {
        return ResponseBody.create(text, MediaType.get("application/json"));
    }

    @Test
    public void successAndErrorBodyReachTheCaller() {
        call(Observable.just(Response.success("ok")));
        // A 422 whose body parses as the error model arrives as Failure, carrying the server's
        // message.
        call(Observable.just(Response.error(422, json("{\"status\":false,\"message\":\"Phone is required\",\"code\":422,\"errors\":[]}"))));
        // An empty 500 body and an HTML 502 body both end as Error with the app's generic
        // something-went-wrong message, as the assertions below check.
        call(Observable.just(Response.error(500, json(""))));
        call(Observable.just(Response.error(502, ResponseBody.create("<html>Bad Gateway</html>", MediaType.get("text/html")))));

        assertEquals("ok", ((Result.Success<String>) results.get(0)).getData());
        assertEquals("Phone is required", ((Result.Failure) results.get(1)).getErrorModel().getMessage());
        assertEquals(BundleAppConstant.INSTANCE.getSomething_Went_Wrong(),
                ((Result.Error) results.get(2)).getThrowable().getMessage());
        assertEquals(BundleAppConstant.INSTANCE.getSomething_Went_Wrong(),
                ((Result.Error) results.get(3)).getThrowable().getMessage());
    }

    @Test
    public void unauthorizedLogsOutShowsSheetAndStopsLocationService() {
        SessionManager session = main.sessionManager;
        session.setUserLogin(true);
        session.setToken("stale");

        // Two calls refused at once show the one sheet.
        String expired = "{\"status\":false,\"message\":\"Session expired\",\"code\":401}";
        // Observable.just with two responses emits both in one subscription. The caller then
        // expects no result, a cleared session, the bottom sheet added and a stop action sent to
        // the location service.
        call(Observable.just(Response.<String>error(401, json(expired)), Response.<String>error(401, json(expired))));

        assertTrue(results.isEmpty());
        assertFalse(session.isUserLogin());
        assertNull(session.getToken());
        assertTrue(app.getSuccessBottomSheetDialog().isAdded());
        // Takes the next service intent from the app's started queue and expects it to name
        // LocationService with the stop action.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), stop.getComponent().getClassName());
        assertEquals("STOP_FOREGROUND_ACTION", stop.getAction());
    }

    @Test
    public void streamErrorShowsSomethingWentWrongDialog() {
        // A stream that fails with an exception, instead of emitting an error response, gives no
        // result to the caller and shows a dialog.
        call(Observable.error(new IOException("connection reset")));

        assertTrue(results.isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
