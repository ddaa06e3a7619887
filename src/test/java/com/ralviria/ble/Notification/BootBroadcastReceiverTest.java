/*
 * Checks under Robolectric that the merged manifest routes ACTION_BOOT_COMPLETED to
 * BootBroadcastReceiver. Only the first resolved receiver is checked, so another receiver for that
 * action listed ahead of it would fail the test.
 */
package com.ralviria.ble.Notification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {

    @Test
    public void manifestRegistersItForBootCompleted() {
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)).get(0) instanceof BootBroadcastReceiver);
    }
}
