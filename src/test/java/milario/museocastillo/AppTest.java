package milario.museocastillo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests: screens, touches, frames and the waits for the image loader. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startImageLoader() {
		// As the screens the dialogs are opened from do.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
	}

	@After
	public void stopImageLoader() {
		// The loader is a singleton that would keep this test's context for the next one.
		ImageLoader.getInstance().destroy();
	}

	/**
	 * Runs the screen through create, start, resume and visible, so its views are laid out before
	 * a test touches them.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent nextStarted() {
		// Runs what is queued on the main thread first, so a start posted by a click is recorded
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// One pointer at (1, 1), inside any view that has a size.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	/** Waits on the loader's threads and runs what they post back, until the condition holds. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 10 ms, about five seconds. It ends quietly on timeout, so callers
		// assert afterwards.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Draws frames, which is what moves the drawer and smooth pager scrolls. */
	static void frames(Activity activity, int count) {
		View decor = activity.getWindow().getDecorView();
		// The bitmap takes the decor's size, so the screen must already be laid out. A zero width
		// or height would make createBitmap throw.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < count; i++) {
			// 16 ms per frame, roughly sixty frames a second of animation time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			decor.draw(canvas);
		}
	}
}
