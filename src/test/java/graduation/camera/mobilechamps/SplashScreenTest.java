/*
 * Drives SplashScreen through Robolectric's activity controller and the main looper to check when
 * and how it forwards to live. start records the uptime before setup, and idleUntil advances the
 * looper to an offset from that moment, so delays are measured from creation. Started activities
 * are read from the application shadow, latest first. The tests check the component, the
 * "checkapprater" and "page" extras, and the store links opened by tapping images. They also check
 * that back, rotation or an earlier tap never lead to a second forward.
 */
package graduation.camera.mobilechamps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	/**
	 * IMAGES and STORE_PAGES are parallel: tapping the image at index i is expected to open store
	 * page i.
	 */
	private static final int[] IMAGES = {R.id.widget52, R.id.widget53, R.id.widget50, R.id.widget51};
	private static final String[] STORE_PAGES = {"com.example.valentines.activity",
			"com.example.greetingcards", "com.example.christmas.camera.plus", "com.example.christmas"};

	private final Application app = RuntimeEnvironment.getApplication();
	private long posted;
	/**
	 * Kept in a field so that a test can pause, stop, destroy or recreate the activity it started.
	 */
	private ActivityController<SplashScreen> controller;

	private SplashScreen start(Intent intent) {
		controller = Robolectric.buildActivity(SplashScreen.class, intent);
		// Taken before setup, so it is no later than the moment onCreate posts its delay.
		posted = SystemClock.uptimeMillis();
		return controller.setup().get();
	}

	/** Runs the main looper until the given number of milliseconds after onCreate posted its delay. */
	private void idleUntil(long millisAfterPost) {
		// The duration is relative to the current clock: with posted at 100 and the clock at 100,
		// idleUntil(2999) runs 2999 ms, and a following idleUntil(3000) runs only 1 ms more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(posted + millisAfterPost - SystemClock.uptimeMillis()));
	}

	private void assertStartsLive(Intent started, boolean checkApprater, int page) {
		assertEquals(live.class.getName(), started.getComponent().getClassName());
		// The default is the opposite of the expected value, so a missing extra fails instead of
		// passing by chance.
		assertEquals(checkApprater, started.getBooleanExtra("checkapprater", !checkApprater));
		// A default of -1 makes the check fail unless page was actually put, even where 0 is
		// expected.
		assertEquals(page, started.getIntExtra("page", -1));
	}

	@Test
	public void launcherStartsSplashScreenShowingFourImages() {
		assertTrue(app instanceof BirthdayCameraApp);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

		SplashScreen splash = start(launch);
		for (int id : IMAGES) {
			ImageView image = splash.findViewById(id);
			assertNotNull(image.getDrawable());
			assertTrue(image.isShown());
			assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
		}
	}

	@Test
	public void forwardsToLiveAfterThreeSecondsWithExtrasUnchanged() {
		SplashScreen splash = start(new Intent(app, SplashScreen.class)
				.putExtra("checkapprater", true).putExtra("page", 7));
		// Idling to 2999 and then 3000 brackets the three-second delay to the millisecond.
		idleUntil(2999);
		assertNull(shadowOf(app).getNextStartedActivity());
		idleUntil(3000);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertStartsLive(started, true, 7);
		assertTrue(splash.isFinishing());

		// Resolving through the package manager checks that live is declared as an activity, not
		// just named in the intent.
		ResolveInfo declared = app.getPackageManager().resolveActivity(started, 0);
		assertEquals(live.class.getName(), declared.activityInfo.name);
		live screen = Robolectric.buildActivity(live.class, started).setup().get();
		assertEquals(7, screen.getIntent().getIntExtra("page", 0));
	}

	@Test
	public void forwardsAfterTwoSecondsWithoutAppRater() {
		// With checkapprater false, the forward is expected after 2000 ms instead of 3000.
		SplashScreen splash = start(new Intent(app, SplashScreen.class).putExtra("checkapprater", false));
		idleUntil(1999);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		idleUntil(2000);
		assertStartsLive(shadowOf(app).getNextStartedActivity(), false, 0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tappingAnImageStartsLiveThenItsStorePageOnce() {
		for (int i = 0; i < IMAGES.length; i++) {
			SplashScreen splash = start(new Intent(app, SplashScreen.class).putExtra("page", 3));
			splash.findViewById(IMAGES[i]).performClick();

			// getNextStartedActivity hands back the latest start first: the store page, then live.
			Intent store = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(Uri.parse("market://details?id=" + STORE_PAGES[i]), store.getData());
			// checkapprater comes out true even though the intent only carried page 3.
			assertStartsLive(shadowOf(app).getNextStartedActivity(), true, 3);
			assertTrue(splash.isFinishing());

			// The delayed forward still pending from onCreate must not start live a second time
			// after the tap.
			idleUntil(3000);
			assertNull(shadowOf(app).getNextStartedActivity());
		}
	}

	@Test
	public void leavingOrRotatingDuringTheSplashStartsLiveOnlyFromTheScreenShown() {
		SplashScreen splash = start(new Intent(app, SplashScreen.class));
		// Back finishes the splash, and after the destroy its pending delay must start nothing.
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		controller.pause().stop().destroy();
		idleUntil(3000);
		assertNull(shadowOf(app).getNextStartedActivity());

		start(new Intent(app, SplashScreen.class));
		idleUntil(1000);
		// Recreating at 1000 ms restarts the three-second delay in the new instance, so live is
		// due at 4000, and the old instance must not fire at 3000.
		controller.recreate();
		idleUntil(3999);
		assertNull(shadowOf(app).getNextStartedActivity());
		idleUntil(4000);
		assertStartsLive(shadowOf(app).getNextStartedActivity(), true, 0);
		// Exactly one start of live after the rotation.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void tappingAnImageWithoutAStoreAppStillGoesToLive() {
		// With activity checking on, starting an intent that has no matching activity throws, so
		// the store link cannot open, yet live is still expected.
		shadowOf(app).checkActivities(true);
		SplashScreen splash = start(new Intent(app, SplashScreen.class));
		splash.findViewById(R.id.widget52).performClick();
		assertStartsLive(shadowOf(app).getNextStartedActivity(), true, 0);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}
}
