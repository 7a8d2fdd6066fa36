/*
 * Tests the app's location parts against Robolectric's location, connectivity and service shadows.
 * The app's location manager reads a fix only once fine-location permission is granted, and the
 * continuous provider posts a fix whose accuracy is either good enough or unknown. The location
 * service runs in the foreground between the app's start and stop calls, and one RxBus event type
 * carries connection, permission and GPS status together. Every test uses the shared application
 * instance held in a field.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.location.LocationManager;
import android.os.Looper;
import com.meldalin.common.events.RxBusEvent;
import com.meldalin.common.events.RxBusObject;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.meldalin.common.utility.locationhelper.ContinuousLocationProvider;
import com.meldalin.common.utility.locationhelper.GpsStatus;
import com.meldalin.common.utility.locationhelper.LocationService;
import com.meldalin.common.utility.locationhelper.PermissionStatus;
import io.reactivex.rxjava3.disposables.Disposable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The rider's location, the location service, and the connection/permission/GPS bus. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private final MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();

    /**
     * Builds a GPS fix with 5 metre accuracy and the current time, so it counts as accurate unless
     * a test changes it.
     */
    static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void currentLocationIsReadOnlyWithPermission() {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location(52.37, 4.89));

        // Without permission the update leaves the current location null, even though the shadow
        // has a fix to give.
        app.meldalinLocationManager.onCurrentLocationUpdate();
        assertNull(app.meldalinLocationManager.getCurrentLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.meldalinLocationManager.onCurrentLocationUpdate();
        assertEquals(52.37, app.meldalinLocationManager.getCurrentLocation().getLatitude(), 1e-9);
    }

    @Test
    public void continuousProviderPostsOnlyAccurateFixes() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ContinuousLocationProvider provider = new ContinuousLocationProvider(app);
        List<Location> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the provider posts is added to
        // the list.
        provider.observeForever(posted::add);
        // Play services' fused provider is not on this host: its callback gets the fixes directly.
        Field callback = ContinuousLocationProvider.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location vague = location(52.0, 4.0);
        vague.setAccuracy(40);
        Location unknown = location(52.2, 4.2);
        unknown.removeAccuracy();
        // Of these three fixes, the 40 metre one is dropped while the fix with no accuracy is
        // kept, so 52.1 and 52.2 are posted and 52.0 is not.
        for (Location fix : new Location[] {location(52.1, 4.1), vague, unknown}) {
            ((LocationCallback) callback.get(provider)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
            // Idling after each fix delivers any value posted to the main thread before the next
            // fix is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, posted.size());
        assertEquals(52.1, posted.get(0).getLatitude(), 1e-9);
        assertEquals(52.2, posted.get(1).getLatitude(), 1e-9);
    }

    @Test
    public void locationServiceStartsInForegroundAndStopsOnItsActions() {
        // Starting the service only records the intent on the shadow; the test hands that intent
        // to a controller to run the service.
        app.startLocationService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("START_FOREGROUND_ACTION", start.getAction());
        // The start command uses flags 0 and start id 1, and the stop command below uses start id
        // 2.
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        LocationService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        app.stopLocationService();
        // The stop intent goes to the same controller, so the running service instance handles it.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void statusBusPublishesConnectionPermissionAndGps() {
        List<RxBusEvent.InternetConnectionChange> events = new ArrayList<>();
        // Subscribing before any change means every event posted afterwards is collected.
        Disposable listener = RxBusObject.INSTANCE.listen(RxBusEvent.InternetConnectionChange.class).subscribe(events::add);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newest event is checked, since earlier events may already have been posted.
        RxBusEvent.InternetConnectionChange first = events.get(events.size() - 1);
        assertEquals(Boolean.TRUE, first.isConnected());
        assertSame(PermissionStatus.Denied.INSTANCE, first.getPermissionStatus());
        assertSame(GpsStatus.Disabled.INSTANCE, first.getGpsStatus());

        // The network loses its internet capability.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        // Setting empty capabilities does not notify anyone by itself, so each registered network
        // callback is told the network was lost.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, events.get(events.size() - 1).isConnected());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The providers-changed broadcast is sent explicitly so that the app's receiver sees GPS
        // enabled.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(GpsStatus.Enabled.INSTANCE, events.get(events.size() - 1).getGpsStatus());
        // Disposing the subscription stops this test's list from collecting events from the shared
        // bus afterwards.
        listener.dispose();
    }
}
