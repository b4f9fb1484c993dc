/*
 * Tests for the rooms on the Salas floor plans. Tapping a room swaps the plan for that room's
 * panel, which opens the pieces gallery and the map bubble, and a back control returns to the
 * plan. The two static helpers set up a PDF viewer and open a document link; ProyectosAnexosTest
 * uses them too. The room check is data driven: parallel arrays give each room view, its name, its
 * gallery id (0 for none), its map number and the plan drawable the map must show.
 */
package milario.museocastillo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import milario.museocastillo.activities.GalleryDialog;
import milario.museocastillo.activities.MapBubbleDialog;
import milario.museocastillo.activities.SalasActivity;
import milario.museocastillo.utils.Utiles;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rooms on the floor plans: descriptions, pieces, maps and room 1's documents. */
public class SalasTest extends AppTest {

	/** A PDF viewer installed on the phone; without it, starting one fails as on a real phone. */
	static void pdfViewer(boolean installed) {
		// Robolectric's package manager starts out with no PDF viewer.
		Application app = RuntimeEnvironment.getApplication();
		if (installed) {
			// Registered only if absent, so a second call with true adds nothing.
			ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
			shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
			// The filter must match the intent the app sends: view action, a file URI and the PDF
			// type. The default category is needed because an implicit activity start only
			// resolves to activities that declare it.
			IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataScheme("file");
			try {
				filter.addDataType("application/pdf");
			} catch (IntentFilter.MalformedMimeTypeException e) {
				throw new AssertionError(e);
			}
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
		}
		// With checks on, starting an activity that nothing resolves throws as on a device,
		// instead of just being recorded.
		shadowOf(app).checkActivities(true);
	}

	/** Opens the PDF as the user does, and returns the intent a viewer got, or null. */
	static Intent openedDocument(View link, String name) {
		// When no viewer could be started, no intent was recorded, so null is returned.
		link.performClick();
		Intent intent = nextStarted();
		if (intent != null) {
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("application/pdf", intent.getType());
			File file = new File(intent.getData().getPath());
			// The file must lie in the MuseoCastillo/docs folder under the given name.
			assertTrue(file.getPath().endsWith("/MuseoCastillo/docs/" + name));
			// Checks that the copy really exists, not only that its path is right.
			assertTrue("not copied: " + file, file.isFile());
		}
		return intent;
	}

	@Test
	public void eachRoomOpensItsDescriptionPiecesAndMap() {
		SalasActivity screen = open(SalasActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals("Planta baja", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Planta alta", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals("Exteriores", ((TextView) tabs.getChildAt(2)).getText().toString());

		int[] rooms = {R.id.sala1, R.id.sala2, R.id.sala3, R.id.sala4, R.id.sala5, R.id.sala6, R.id.sala7, R.id.sala8,
				R.id.sala9, R.id.salaA, R.id.salaB, R.id.salaC, R.id.salaD, R.id.sala10, R.id.sala14};
		int[] names = {R.string.sala1, R.string.sala2, R.string.sala3, R.string.sala4, R.string.sala5, R.string.sala6,
				R.string.sala7, R.string.sala8, R.string.sala9, R.string.salaA, R.string.salaB, R.string.salaC,
				R.string.salaD, R.string.sala10, R.string.sala14};
		// Room 9 has 0, so its panel must hide the pieces button.
		int[] pieces = {GalleryDialog.PIECES_SALA_1, GalleryDialog.PIECES_SALA_2, GalleryDialog.PIECES_SALA_3,
				GalleryDialog.PIECES_SALA_4, GalleryDialog.PIECES_SALA_5, GalleryDialog.PIECES_SALA_6,
				GalleryDialog.PIECES_SALA_7, GalleryDialog.PIECES_SALA_8, 0, GalleryDialog.PIECES_SALA_A,
				GalleryDialog.PIECES_SALA_B, GalleryDialog.PIECES_SALA_C, GalleryDialog.PIECES_SALA_D,
				GalleryDialog.PIECES_SALA_10, GalleryDialog.PIECES_SALA_14};
		// The lettered rooms A to D use map numbers 15 to 18.
		int[] maps = {1, 2, 3, 4, 5, 6, 7, 8, 9, 15, 16, 17, 18, 10, 14};
		int[] plans = {R.drawable.plano_bajo_1, R.drawable.plano_bajo_2, R.drawable.plano_bajo_3, R.drawable.plano_bajo_4,
				R.drawable.plano_bajo_5, R.drawable.plano_bajo_6, R.drawable.plano_bajo_7, R.drawable.plano_bajo_8,
				R.drawable.plano_bajo_9, R.drawable.plano_bajo_a, R.drawable.plano_bajo_b, R.drawable.plano_bajo_c,
				R.drawable.plano_bajo_d, R.drawable.plano_alto_10, R.drawable.plano_alto_14};
		for (int i = 0; i < rooms.length; i++) {
			View room = pager.findViewById(rooms[i]);
			// Three levels up from a room is the plan page, which holds both the room list and the
			// room panel.
			View plan = (View) room.getParent().getParent().getParent();
			View allRooms = plan.findViewById(R.id.allRooms);
			View current = plan.findViewById(R.id.currentRoom);
			// The click hides the room list and shows the one room's panel.
			room.performClick();
			assertEquals(View.GONE, allRooms.getVisibility());
			assertEquals(View.VISIBLE, current.getVisibility());
			TextView back = (TextView) current.findViewById(R.id.goBack);
			// The back control is labelled with the room's name.
			assertEquals(screen.getString(names[i]), back.getText().toString());

			View seePieces = current.findViewById(R.id.seePieces);
			if (pieces[i] == 0) {
				assertEquals(View.GONE, seePieces.getVisibility());
			} else {
				assertEquals(View.VISIBLE, seePieces.getVisibility());
				seePieces.performClick();
				assertEquals(pieces[i], nextStarted().getIntExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, 0));
			}
			current.findViewById(R.id.seeMap).performClick();
			Intent map = nextStarted();
			assertEquals(maps[i], map.getIntExtra(MapBubbleDialog.SALA_NUMBER_KEY, 0));
			ImageView plano = (ImageView) open(MapBubbleDialog.class, map).findViewById(R.id.imgMap);
			// The bubble must show the room's own plan drawable, checked by resource id.
			assertEquals(plans[i], shadowOf(plano.getDrawable()).getCreatedFromResId());

			// Back restores the room list.
			back.performClick();
			assertEquals(View.VISIBLE, allRooms.getVisibility());
			assertEquals(View.GONE, current.getVisibility());
		}

		pager.setCurrentItem(2, false);
		// On the Exteriores page, the button tagged -15 opens room E's pieces.
		pager.findViewWithTag(-15).performClick();
		assertEquals(GalleryDialog.PIECES_SALA_E, nextStarted().getIntExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, 0));
	}

	@Test
	public void pressedRoomsAndTheBackControlShowTheirPressedLook() {
		SalasActivity screen = open(SalasActivity.class);
		View room = screen.findViewById(R.id.sala5);
		TextView label = (TextView) room.findViewWithTag("text");
		touch(room, MotionEvent.ACTION_DOWN);
		assertEquals(screen.getResources().getColor(R.color.orange), label.getCurrentTextColor());
		touch(room, MotionEvent.ACTION_UP);
		assertEquals(screen.getResources().getColor(R.color.white), label.getCurrentTextColor());

		room.performClick();
		// The back control is reached only after a room has been opened.
		TextView back = (TextView) ((View) room.getParent().getParent().getParent()).findViewById(R.id.goBack);
		touch(back, MotionEvent.ACTION_DOWN);
		assertEquals(screen.getResources().getColor(R.color.orange), back.getCurrentTextColor());
		// Index 0 of the compound drawables is the left one, which swaps to the active arrow while
		// pressed.
		assertEquals(R.drawable.back_active, shadowOf(back.getCompoundDrawables()[0]).getCreatedFromResId());
		touch(back, MotionEvent.ACTION_UP);
		assertEquals(screen.getResources().getColor(R.color.brown), back.getCurrentTextColor());
		assertEquals(R.drawable.back, shadowOf(back.getCompoundDrawables()[0]).getCreatedFromResId());
	}

	@Test
	public void roomOnesLinksOpenTheCopiedDocumentsOrSayThereIsNoViewer() {
		// As in the annexes test, the documents are copied before any link is clicked.
		Utiles.extractAssests(RuntimeEnvironment.getApplication());
		SalasActivity screen = open(SalasActivity.class);
		screen.findViewById(R.id.sala1).performClick();
		View link1 = screen.findViewById(R.id.link1);
		View link2 = screen.findViewById(R.id.link2);

		// First without a viewer: no intent is recorded and the error toast shows.
		pdfViewer(false);
		assertNull(openedDocument(link1, "pedro.pdf"));
		assertEquals(screen.getString(R.string.open_file_error), ShadowToast.getTextOfLatestToast());

		pdfViewer(true);
		assertTrue(openedDocument(link1, "pedro.pdf") != null);
		assertTrue(openedDocument(link2, "desnudo.pdf") != null);
	}
}
