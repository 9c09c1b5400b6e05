/*
 * Calls every ToastAdListener callback, including a failed load, on a live activity and expects
 * none of them to have a visible effect.
 */
package jiho.applock.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

	@Test
	public void callbacksTakeNoAction() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ToastAdListener listener = new ToastAdListener(activity);
		listener.onAdLoaded();
		listener.onAdFailedToLoad(3);
		listener.onAdOpened();
		listener.onAdClosed();
		listener.onAdLeftApplication();
		// No toast, no started activity and no finish show that the callbacks leave the activity
		// untouched.
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
