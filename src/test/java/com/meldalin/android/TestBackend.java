package com.meldalin.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.splash.SplashActivity;
import com.meldalin.android.utility.ItemClickEnum;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.stubserver.StubServer;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app's host for a test: the backend stand-in on the app's base_url port (one per test JVM)
 * and the startup provider, which Robolectric does not install from the manifest as Android does.
 * After the test, the process lifecycle and the startup initializers are reset, as a new process
 * would start them; so every
 * Robolectric test class holds this rule.
 */
public final class TestBackend extends ExternalResource {

    private static StubServer server;

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() {
        if (server == null) {
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            server = new StubServer(new File("stubs/server/seed.json"), port).start();
        }
        server.getReceived().clear();
        server.getDelays().clear();
        server.setForceUpdate(false);
        // The device is online, as the app's network checks expect.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.meldalin.android.androidx-startup");
    }

    @Override
    protected void after() {
        try {
            Object owner = ProcessLifecycleOwner.get();
            LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
            observers.setAccessible(true);
            List<LifecycleObserver> registered = new ArrayList<>();
            for (Object entry : (Iterable<?>) observers.get(registry)) {
                registered.add((LifecycleObserver) ((Map.Entry<?, ?>) entry).getKey());
            }
            registered.forEach(registry::removeObserver);
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            registry.setCurrentState(Lifecycle.State.CREATED);
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** The rider signed in on this device, as the sign-in screens leave the session. */
    public SessionManager signIn(String riderKey) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setUserLogin(true);
        session.setToken(server.tokenFor(riderKey));
        return session;
    }

    /** The main screen of a signed-in rider, opened directly, once the configuration has loaded. */
    public MainActivity signedInMain(String riderKey) {
        signIn(riderKey);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.sessionManager.getConfig() != null);
        return main;
    }

    /** The screen that the entry of the main screen's side menu opens. */
    public <T extends Activity> T openFromMenu(String riderKey, ItemClickEnum entry) {
        MainActivity main = signedInMain(riderKey);
        RecyclerView menu = main.binding.includeHome.rcvMenu;
        menu.scrollToPosition(entry.ordinal());
        await(() -> menu.findViewHolderForAdapterPosition(entry.ordinal()) != null);
        menu.findViewHolderForAdapterPosition(entry.ordinal()).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(main);
    }

    /** The main screen of a signed-in rider, from the launch screen on, once the payment account has loaded. */
    public MainActivity openMain(String riderKey) {
        SessionManager session = signIn(riderKey);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = next(splash);
        await(() -> session.getPaymentAccountData() != null);
        return main;
    }

    /** Runs the main looper until the condition holds (API calls answer on background threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that the given one started last, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started from " + from);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last OTP the stand-in sent to the email or the "+code number", as its SMS gateway log shows. */
    public String otpFor(String riderKey) {
        String prefix = "OTP for " + riderKey + ": ";
        String otp = null;
        for (String line : server.getLog()) if (line.startsWith(prefix)) otp = line.substring(prefix.length());
        return otp;
    }

    /** The decrypted body of the last request to the route, or null when none came. */
    public com.google.gson.JsonObject lastBody(String route) {
        com.google.gson.JsonObject body = null;
        for (kotlin.Pair<String, com.google.gson.JsonObject> call : server.getReceived()) {
            if (call.getFirst().equals(route)) body = call.getSecond();
        }
        return body;
    }

    public boolean received(String route) {
        return server.getReceived().stream().anyMatch(call -> call.getFirst().equals(route));
    }
}
