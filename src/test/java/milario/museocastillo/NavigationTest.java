/*
 * Tests for what every main screen shares: the full-width side drawer with its toggle and menu
 * key, and the drawer options that switch screens. They also cover the pressed look of options and
 * toggle, the bar title, and leaving the app with two back presses. Drawer moves are animated, so
 * each open or close is followed by frames before drawerOpen is read. Screen changes are checked
 * through the intent captured with nextStarted and through whether the old screen is finishing.
 */
package milario.museocastillo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import milario.museocastillo.activities.AnexosActivity;
import milario.museocastillo.activities.CreditosActivity;
import milario.museocastillo.activities.GalleryActivity;
import milario.museocastillo.activities.HistoriaActivity;
import milario.museocastillo.activities.PortadaActivity;
import milario.museocastillo.activities.ProyectosActivity;
import milario.museocastillo.activities.SalasActivity;
import milario.museocastillo.utils.TypeFaces;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The side drawer, the titles and the double back of every main screen (Root). */
public class NavigationTest extends AppTest {

	/**
	 * True when the drawer layout reports the drawer view as open. Read it only after frames have
	 * run the slide.
	 */
	private static boolean drawerOpen(Activity screen) {
		return ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(screen.findViewById(R.id.drawer));
	}

	/**
	 * Sends a full press, down then up, as a real key would.
	 */
	private static void key(Activity screen, int keyCode) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	@Test
	public void toggleAndMenuKeyOpenAndCloseTheScreenWideDrawer() {
		CreditosActivity screen = open(CreditosActivity.class);
		View drawer = screen.findViewById(R.id.drawer);
		// The drawer is sized to the whole screen width in pixels.
		assertEquals(screen.getResources().getDisplayMetrics().widthPixels, drawer.getLayoutParams().width);

		screen.findViewById(R.id.buttonToggle).performClick();
		// Forty 16 ms frames give the slide about 640 ms to finish.
		frames(screen, 40);
		assertTrue(drawerOpen(screen));
		key(screen, KeyEvent.KEYCODE_MENU);
		frames(screen, 40);
		assertFalse(drawerOpen(screen));
		key(screen, KeyEvent.KEYCODE_MENU);
		frames(screen, 40);
		assertTrue(drawerOpen(screen));
		// The top bar stays above the open drawer, so its toggle closes it again.
		View toggle = screen.findViewById(R.id.buttonToggle);
		assertTrue(toggle.isShown());
		toggle.performClick();
		frames(screen, 40);
		assertFalse(drawerOpen(screen));
	}

	@Test
	public void eachOptionOpensItsScreenAndFinishesTheCurrentOne() {
		int[] options = {R.id.optionHistoria, R.id.optionSalas, R.id.optionProyectos, R.id.optionGalerias,
				R.id.optionAnexos, R.id.optionCredits, R.id.icon};
		Class<?>[] screens = {HistoriaActivity.class, SalasActivity.class, ProyectosActivity.class, GalleryActivity.class,
				AnexosActivity.class, CreditosActivity.class, PortadaActivity.class};
		for (int i = 0; i < options.length; i++) {
			// Index 5 is the Credits option, so that one case starts from the cover. Choosing
			// Credits from Credits would only close the drawer, as the next test shows.
			Activity from = open((i == 5 ? PortadaActivity.class : CreditosActivity.class).asSubclass(Activity.class));
			from.findViewById(options[i]).performClick();
			Intent next = nextStarted();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertTrue(from.isFinishing());
			Activity to = open(screens[i].asSubclass(Activity.class), next);
			// The target screen's layout is expected as the single child of its content area.
			assertEquals(1, ((android.view.ViewGroup) to.findViewById(R.id.content)).getChildCount());
		}
	}

	@Test
	public void theCurrentScreensOptionOnlyClosesTheDrawer() {
		SalasActivity screen = open(SalasActivity.class);
		screen.findViewById(R.id.buttonToggle).performClick();
		frames(screen, 40);
		screen.findViewById(R.id.optionSalas).performClick();
		frames(screen, 40);
		// Choosing the screen already shown starts nothing and keeps that screen alive.
		assertNull(nextStarted());
		assertFalse(screen.isFinishing());
		assertFalse(drawerOpen(screen));
	}

	@Test
	public void pressingAnOptionShowsItsActiveLookUntilReleased() {
		HistoriaActivity screen = open(HistoriaActivity.class);
		int orange = screen.getResources().getColor(R.color.orange);
		int brown = screen.getResources().getColor(R.color.brown);
		int[] options = {R.id.optionHistoria, R.id.optionSalas, R.id.optionProyectos, R.id.optionGalerias, R.id.optionAnexos};
		int[] icons = {R.drawable.historia, R.drawable.salas, R.drawable.proyectos, R.drawable.galeria, R.drawable.anexos};
		int[] active = {R.drawable.historia_active, R.drawable.salas_active, R.drawable.proyectos_active,
				R.drawable.galeria_active, R.drawable.anexos_active};
		for (int i = 0; i < options.length; i++) {
			View option = screen.findViewById(options[i]);
			TextView text = (TextView) option.findViewWithTag("option_text");
			ImageView icon = (ImageView) option.findViewWithTag("option_img");
			touch(option, MotionEvent.ACTION_DOWN);
			assertEquals(orange, text.getCurrentTextColor());
			// The shadow tells which resource the icon's current drawable was made from, which
			// shows the swap to the active icon.
			assertEquals(active[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			touch(option, MotionEvent.ACTION_UP);
			assertEquals(brown, text.getCurrentTextColor());
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		View credits = screen.findViewById(R.id.optionCredits);
		// A move counts as pressed and a cancel restores the normal colour, so a touch that is
		// cancelled ends unpressed.
		touch(credits, MotionEvent.ACTION_MOVE);
		assertEquals(orange, ((TextView) credits.findViewWithTag("option_text")).getCurrentTextColor());
		touch(credits, MotionEvent.ACTION_CANCEL);
		assertEquals(brown, ((TextView) credits.findViewWithTag("option_text")).getCurrentTextColor());

		ImageView toggle = (ImageView) screen.findViewById(R.id.buttonToggle);
		touch(toggle, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.toggle_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		touch(toggle, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.toggle, shadowOf(toggle.getDrawable()).getCreatedFromResId());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void eachScreenShowsItsTitleAndTheCoversIsSmallerAndWraps() {
		Class<?>[] screens = {HistoriaActivity.class, SalasActivity.class, ProyectosActivity.class, GalleryActivity.class,
				AnexosActivity.class, CreditosActivity.class};
		int[] titles = {R.string.historia, R.string.salas, R.string.proyectos, R.string.galeria, R.string.anexos, R.string.creditos};
		float regular = 0;
		for (int i = 0; i < screens.length; i++) {
			TextView title = (TextView) open(screens[i].asSubclass(Activity.class)).findViewById(R.id.actionbarTitle);
			assertEquals(RuntimeEnvironment.getApplication().getString(titles[i]), title.getText().toString());
			assertEquals(1, title.getMaxLines());
			assertSame(TypeFaces.getTypeFace(title.getContext(), "fonts/Georgia.ttf"), title.getTypeface());
			// Each pass overwrites the value, so the reference is the last screen's title size,
			// that of Credits.
			regular = title.getTextSize();
		}
		TextView cover = (TextView) open(PortadaActivity.class).findViewById(R.id.actionbarTitle);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.portada), cover.getText().toString());
		// The cover title is two thirds of the regular size; a 30 px title would give 20 px.
		assertEquals(regular / 1.5f, cover.getTextSize(), 0.01f);
		assertTrue(cover.getMaxLines() > 1);
	}

	@Test
	public void backTwiceWithinFiveSecondsLeaves() throws InterruptedException {
		HistoriaActivity screen = open(HistoriaActivity.class);
		String closing = screen.getString(R.string.closing_app_text);
		// The first back press only shows the closing toast.
		key(screen, KeyEvent.KEYCODE_BACK);
		assertEquals(closing, ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		key(screen, KeyEvent.KEYCODE_BACK);
		assertTrue(screen.isFinishing());

		// Once the five seconds are over, back only warns again.
		CreditosActivity other = open(CreditosActivity.class);
		key(other, KeyEvent.KEYCODE_BACK);
		// 6.5 s lies past the five-second window with room to spare, so this test really sleeps
		// that long.
		Thread.sleep(6500);
		// Clearing the toasts makes the assertion below see a toast from the second press, not the
		// first.
		ShadowToast.reset();
		key(other, KeyEvent.KEYCODE_BACK);
		assertEquals(closing, ShadowToast.getTextOfLatestToast());
		assertFalse(other.isFinishing());
	}
}
