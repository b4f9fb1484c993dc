/*
 * Runs the app's launcher activity under Robolectric with native graphics and polls until the
 * splash finishes. It then checks that the splash copied three PDF assets to external storage and
 * started the cover screen. The started intent is built into a real activity, whose action-bar
 * title is printed and checked and whose decor view is drawn into a PNG. A second test recreates
 * the splash during its wait and counts the activities it starts.
 */
package milario.museocastillo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import milario.museocastillo.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start job, and the README's start command: launches the manifest's launcher activity, waits
 * for the splash to hand over, opens the screen it asked for, prints it and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void launcherCopiesTheDocumentsAndOpensTheCover() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent's component names the manifest's launcher class. setup drives that
		// activity through create, start and resume, so the splash's wait begins here.
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

		Intent next = null;
		// Polls up to 500 times at 10 ms, about five seconds, for the splash to finish. The checks
		// below run after this loop whether or not it finished.
		for (int i = 0; i < 500 && !splash.isFinishing(); i++)
			Thread.sleep(10);
		// Takes the first intent queued on the application. The assertions below fail if the
		// splash started nothing or is still running.
		next = shadowOf(app).getNextStartedActivity();
		assertNotNull("the splash opened nothing", next);
		assertTrue(splash.isFinishing());
		for (String doc : new String[] {"convencion.pdf", "desnudo.pdf", "pedro.pdf"}) {
			File copy = new File(Environment.getExternalStorageDirectory(), "MuseoCastillo/docs/" + doc);
			InputStream asset = app.getAssets().open("docs/" + doc);
			// Each copy must match its asset byte for byte, so a missing or partial copy fails
			// here.
			assertArrayEquals(doc, asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}

		// Builds whatever class the splash's intent names rather than a fixed class, so the name
		// check below proves which screen was asked for.
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		String title = ((TextView) screen.findViewById(R.id.actionbarTitle)).getText().toString();
		System.out.println("Screen: " + screen.getClass().getName() + " - title: " + title);
		assertEquals("milario.museocastillo.activities.PortadaActivity", screen.getClass().getName());
		assertEquals(app.getString(R.string.portada), title);

		View decor = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's current laid-out size.
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	@Test
	public void aSplashRecreatedDuringTheWaitOpensTheCoverOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		controller.recreate();
		Activity splash = controller.get();
		for (int i = 0; i < 500 && !splash.isFinishing(); i++)
			Thread.sleep(10);
		// The extra 300 ms gives a late start from the recreated splash time to arrive before the
		// count.
		Thread.sleep(300);
		int covers = 0;
		// Each call removes one queued intent, so this loop empties the queue and counts every
		// started activity, not only covers.
		while (shadowOf(app).getNextStartedActivity() != null)
			covers++;
		assertEquals(1, covers);
	}
}
