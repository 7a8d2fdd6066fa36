/*
 * Checks the emulator verdict that the detector builds from device build properties and motion
 * sensors, running its suspending check to completion under Robolectric. Every test starts from
 * the build values of a physical phone, so only the registered sensors or an overridden
 * fingerprint can change the verdict. Each call to check() builds a new detector, so it reads the
 * shadow state as it is at that moment.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import com.meldalin.common.utility.emulatordetector.DeviceState;
import com.meldalin.common.utility.emulatordetector.EmulatorDetector;
import com.meldalin.common.utility.emulatordetector.VerdictSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

/** The emulator verdict the splash logs: build properties first, then the motion sensors. */
@RunWith(RobolectricTestRunner.class)
public class EmulatorDetectorTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // These values are set before each test so that no build property marks the device as an
        // emulator, which leaves the sensors to decide the first verdict.
        ShadowBuild.setFingerprint("google/raven/raven:14/UQ1A/1:user/release-keys");
        ShadowBuild.setModel("Pixel 6 Pro");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setHardware("raven");
        ShadowBuild.setProduct("raven");
    }

    /**
     * Builds the detector with both checks enabled each time, so sensor or build changes made
     * between calls are seen; runBlocking runs the suspending check on the test thread and returns
     * its DeviceState.
     */
    private DeviceState check() throws InterruptedException {
        EmulatorDetector detector = new EmulatorDetector.Builder(context).checkSensors().checkProperties().build();
        // The lambda hands the coroutine's continuation straight to the suspending check, which is
        // how Java calls a Kotlin suspend function.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> detector.check(continuation));
    }

    @Test
    public void verdictFollowsBuildPropertiesThenSensors() throws Exception {
        // A device without motion sensors is an emulator.
        assertEquals(new DeviceState.Emulator(new VerdictSource.Sensors("no sensor of type 1")), check());

        // With both sensors (silent here) and device properties it is not.
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Both motion sensors are registered, so the detector finds none of them missing.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        // assertSame works because NotEmulator is a single shared instance.
        assertSame(DeviceState.NotEmulator.INSTANCE, check());

        // An emulator's build fingerprint decides before the sensors are read.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        // The expected source carries the property name and the full matched value, so the
        // properties check gives the verdict even though both sensors are now present.
        assertEquals(new DeviceState.Emulator(new VerdictSource.Properties("FINGERPRINT",
                "generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys")), check());
    }
}
