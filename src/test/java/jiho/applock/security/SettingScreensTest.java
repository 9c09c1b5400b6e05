/*
 * Robolectric tests of the settings screen. The launcher activity and SettingFragment must offer
 * the same rows, so checkRows is shared between them and takes the host that starts intents and
 * owns the preferences. The toggle checks expect both stored keys to read 0 on entry, so they run
 * first on a fresh screen.
 */
package jiho.applock.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appthruster.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

	/** Starts the activity that the manifest names as MAIN/LAUNCHER, as the phone would. */
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher class is looked up from the manifest rather than named, and asSubclass
		// throws ClassCastException if it is not an Activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(main, launch).setup().get();
	}

	private static int image(View root, int id) {
		// Compares resource ids rather than bitmaps: the shadow records which drawable resource
		// the image was inflated from.
		return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** A toggle row: each click flips the row, its image and the value stored under key. */
	private static void checkToggle(Activity host, View root, int rowId, int imageId, String key,
			int offImage, int onImage) {
		View row = root.findViewById(rowId);
		assertEquals(offImage, image(root, imageId));
		row.performClick();
		assertTrue(row.isSelected());
		assertEquals(onImage, image(root, imageId));
		// The row writes 1 when selected and 0 when cleared, and the value is read back through
		// Utils with the host as context.
		assertEquals(1, Utils.getFromUserDefaults1(host, key));
		row.performClick();
		assertFalse(row.isSelected());
		assertEquals(offImage, image(root, imageId));
		assertEquals(0, Utils.getFromUserDefaults1(host, key));
	}

	/** The toggle, rate, more-apps and about rows under root, hosted by host. */
	private static void checkRows(Activity host, View root) {
		checkToggle(host, root, R.id.lout_edapplock, R.id.ivlockunlock, "valid_edapplock",
				R.drawable.lock_unlock, R.drawable.edapplock);
		checkToggle(host, root, R.id.lout_sound, R.id.sound, "param_valid_sound",
				R.drawable.sound_on, R.drawable.sound_off);

		root.findViewById(R.id.lout_rate).performClick();
		// getNextStartedActivity removes the oldest started intent, so each click's intent is used
		// up before the next row is clicked.
		Intent rate = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=jiho.applock.security", rate.getDataString());

		root.findViewById(R.id.lout_more).performClick();
		Intent more = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=jiho.applock.security", more.getDataString());

		root.findViewById(R.id.laout_aboutus).performClick();
		Intent about = shadowOf(host).getNextStartedActivity();
		// Resolving through the package manager shows that the intent reaches AboutusActivity
		// through the manifest, whether the intent is explicit or implicit.
		assertEquals(AboutusActivity.class.getName(),
				host.getPackageManager().resolveActivity(about, 0).activityInfo.name);
		// The page is built from the same intent, and its first content child is expected to be a
		// TextView holding the app name.
		Activity page = Robolectric.buildActivity(AboutusActivity.class, about).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		assertEquals(page.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void launcherOpensSettingActivity() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof SettingActivity);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lout_header).getVisibility());
		checkRows(activity, activity.getWindow().getDecorView());

		activity.findViewById(R.id.backbtn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void reopenedScreenShowsStoredState() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.lout_edapplock).performClick();
		// A second launch builds a new activity, so its selection must come from the stored value,
		// not from the view that was clicked.
		activity = launch();
		assertTrue(activity.findViewById(R.id.lout_edapplock).isSelected());
		assertEquals(R.drawable.edapplock, image(activity.getWindow().getDecorView(), R.id.ivlockunlock));
		// The sound row was never clicked, so its key still reads 0 and the row stays clear.
		assertFalse(activity.findViewById(R.id.lout_sound).isSelected());

		// Any stored value other than 0 selects the row.
		Utils.saveToUserDefaults1(activity, "param_valid_sound", 2);
		activity = launch();
		assertTrue(activity.findViewById(R.id.lout_sound).isSelected());
		assertEquals(R.drawable.sound_off, image(activity.getWindow().getDecorView(), R.id.sound));
	}

	@Test
	public void fragmentHasTheSameRowsWithoutHeader() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		SettingFragment fragment = new SettingFragment();
		// commitNow attaches the fragment synchronously, so getView returns the view on the next
		// line.
		host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		View root = fragment.getView();
		// Only the header differs from the activity; the plain host Activity receives the intents
		// the rows start.
		assertEquals(View.GONE, root.findViewById(R.id.lout_header).getVisibility());
		checkRows(host, root);
	}
}
