/*
 * Tests MrzPersonJsonAdapter two ways: on the Person the SDK read from a session, which must equal
 * one built from "1990-04-12" and write back as a one-key object; and on hand-written JSON
 * covering a null document, a null date and keys the adapter has no field for.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garsavex.sdk.internal.Mrz;
import com.garsavex.sdk.internal.MrzPersonJsonAdapter;
import com.garsavex.sdk.views.base.verification.GarsavexActivity;
import java.io.IOException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MRZ person adapter, as the SDK reads the session's MRZ data with it. */
@RunWith(RobolectricTestRunner.class)
public class VerificationSdkMrzTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void sessionPersonIsReadFromTheRidersDataAndWrittenBack() {
        GarsavexActivity sdk = VerificationSdkLaunchTest.verifyId(VerificationSdkLaunchTest.mainScreen(backend));
        Mrz.Values.Person person = sdk.getServices().getSessionData().getMrz().getValues().getPerson();
        assertEquals(new Mrz.Values.Person("1990-04-12"), person);
        assertEquals("{\"dateOfBirth\":\"1990-04-12\"}", new MrzPersonJsonAdapter().toJson(person));
    }

    @Test
    public void nullPersonNullDateAndUnknownKeys() throws IOException {
        MrzPersonJsonAdapter adapter = new MrzPersonJsonAdapter();
        assertNull(adapter.fromJson("null"));
        assertEquals("null", adapter.toJson(null));
        // Unknown keys are skipped whether they come before or after dateOfBirth, even when they
        // hold nested arrays and objects or a null.
        assertEquals(new Mrz.Values.Person(null), adapter.fromJson("{\"x\":[1,{\"y\":2}],\"dateOfBirth\":null}"));
        // A key after dateOfBirth does not overwrite the date already read.
        assertEquals(new Mrz.Values.Person("d"), adapter.fromJson("{\"dateOfBirth\":\"d\",\"z\":null}"));
    }
}
