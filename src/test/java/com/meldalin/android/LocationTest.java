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
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.os.Looper;
import com.meldalin.common.events.RxBusEvent;
import com.meldalin.common.events.RxBusObject;
import com.meldalin.common.utility.locationhelper.GpsStatus;
import com.meldalin.common.utility.locationhelper.LocationService;
import com.meldalin.common.utility.locationhelper.PermissionStatus;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job A4: the rider's location, the location service, and the connection/permission/GPS bus. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private final MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();

    private static Location location(double latitude, double longitude) {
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

        app.meldalinLocationManager.onCurrentLocationUpdate();
        assertNull(app.meldalinLocationManager.getCurrentLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.meldalinLocationManager.onCurrentLocationUpdate();
        assertEquals(52.37, app.meldalinLocationManager.getCurrentLocation().getLatitude(), 1e-9);
    }

    @Test
    public void locationServiceStartsInForegroundAndStopsOnItsActions() {
        app.startLocationService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("START_FOREGROUND_ACTION", start.getAction());
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        LocationService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        app.stopLocationService();
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void statusBusPublishesConnectionPermissionAndGps() {
        List<RxBusEvent.InternetConnectionChange> events = new ArrayList<>();
        Disposable listener = RxBusObject.INSTANCE.listen(RxBusEvent.InternetConnectionChange.class).subscribe(events::add);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        RxBusEvent.InternetConnectionChange first = events.get(events.size() - 1);
        assertEquals(Boolean.FALSE, first.isConnected());
        assertSame(PermissionStatus.Denied.INSTANCE, first.getPermissionStatus());
        assertSame(GpsStatus.Disabled.INSTANCE, first.getGpsStatus());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, events.get(events.size() - 1).isConnected());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(GpsStatus.Enabled.INSTANCE, events.get(events.size() - 1).getGpsStatus());
        listener.dispose();
    }
}
