/*
 * Tests for the Proyectos screen, whose nine exhibition tabs hold buttons that open piece
 * galleries. They also cover the annexes screen's bibliography links and its PDF documents.
 * Buttons are found by integer tags within the pager, and each click is checked through the
 * gallery id in the intent it started. The document test copies the app's assets first, then uses
 * SalasTest's viewer setup and document opener.
 */
package milario.museocastillo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import milario.museocastillo.activities.AnexosActivity;
import milario.museocastillo.activities.GalleryDialog;
import milario.museocastillo.activities.ProyectosActivity;
import milario.museocastillo.utils.Utiles;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The exhibitions' pieces, and the annexes' links and documents. */
public class ProyectosAnexosTest extends AppTest {

	@Test
	public void eachExhibitionsButtonsOpenItsPieces() {
		ProyectosActivity screen = open(ProyectosActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		// The strip holds nine exhibition tabs.
		assertEquals(9, ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0)).getChildCount());
		// buttons[page] lists the integer tags on each page, matched position by position with
		// galleries[page]. The rejas page has nine buttons, tagged 10 to 18, and the last page has
		// none.
		int[][] buttons = {{0}, {1}, {2}, {3}, {4}, {10, 11, 12, 13, 14, 15, 16, 17, 18}, {6}, {7}, {}};
		int[][] galleries = {{GalleryDialog.PIECES_EXPO_PIET}, {GalleryDialog.PIECES_EXPO_BARCO},
				{GalleryDialog.PIECES_EXPO_BUCHILLONES}, {GalleryDialog.PIECES_EXPO_NAVEGADOR},
				{GalleryDialog.PIECES_EXPO_HALLAZGOS},
				{GalleryDialog.PIECES_EXPO_REJA_1, GalleryDialog.PIECES_EXPO_REJA_2, GalleryDialog.PIECES_EXPO_REJA_3,
						GalleryDialog.PIECES_EXPO_REJA_4, GalleryDialog.PIECES_EXPO_REJA_5, GalleryDialog.PIECES_EXPO_REJA_6,
						GalleryDialog.PIECES_EXPO_REJA_7, GalleryDialog.PIECES_EXPO_REJA_8, GalleryDialog.PIECES_EXPO_REJA_9},
				{GalleryDialog.PIECES_EXPO_AZULEJOS}, {GalleryDialog.PIECES_EXPO_MODELISTAS}, {}};
		for (int page = 0; page < 9; page++) {
			pager.setCurrentItem(page, false);
			for (int b = 0; b < buttons[page].length; b++) {
				// findViewWithTag compares tags with equals, so the boxed int matches an Integer
				// tag.
				pager.findViewWithTag(buttons[page][b]).performClick();
				assertEquals(galleries[page][b], nextStarted().getIntExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, 0));
			}
		}
		// Superficies has no pieces.
		assertNull(pager.findViewWithTag(8));

		pager.setCurrentItem(0, false);
		View button = pager.findViewWithTag(0);
		TextView text = (TextView) button.findViewWithTag("text");
		touch(button, MotionEvent.ACTION_DOWN);
		assertEquals(screen.getResources().getColor(R.color.orange), text.getCurrentTextColor());
		touch(button, MotionEvent.ACTION_UP);
		// Released buttons return to white.
		assertEquals(screen.getResources().getColor(R.color.white), text.getCurrentTextColor());
	}

	@Test
	public void bibliographyLinksOpenTheirPagesInABrowser() {
		AnexosActivity screen = open(AnexosActivity.class);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals("Bibliografía", ((TextView) tabs.getChildAt(1)).getText().toString());
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		pager.setCurrentItem(1, false);

		// Links turn orange while pressed like the options, and a click opens the address with a
		// view intent.
		TextView link = (TextView) pager.findViewById(R.id.link12);
		touch(link, MotionEvent.ACTION_DOWN);
		assertEquals(screen.getResources().getColor(R.color.orange), link.getCurrentTextColor());
		touch(link, MotionEvent.ACTION_UP);
		assertEquals(screen.getResources().getColor(R.color.brown), link.getCurrentTextColor());
		link.performClick();
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.habanaelegante.com/Summer2002/Ronda.html", page.getDataString());
		pager.findViewById(R.id.link15).performClick();
		// Only the host is checked for the second link.
		assertEquals("habanacultural.ohc.cu", nextStarted().getData().getHost());
	}

	@Test
	public void documentsOpenTheThreePdfsOrSayThereIsNoViewer() {
		// The documents are opened from copies made by this helper, so the copy must run before
		// any link is clicked.
		Utiles.extractAssests(RuntimeEnvironment.getApplication());
		AnexosActivity screen = open(AnexosActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		pager.setCurrentItem(2, false);

		// With no viewer registered and activity checks on, starting the viewer fails, and the
		// screen must show the error toast instead.
		SalasTest.pdfViewer(false);
		assertNull(SalasTest.openedDocument(pager.findViewById(R.id.doc1), "convencion.pdf"));
		assertEquals(screen.getString(R.string.open_file_error), ShadowToast.getTextOfLatestToast());

		// Once a viewer matches, each of the three links starts it with its own file.
		SalasTest.pdfViewer(true);
		assertNotNull(SalasTest.openedDocument(pager.findViewById(R.id.doc1), "convencion.pdf"));
		assertNotNull(SalasTest.openedDocument(pager.findViewById(R.id.doc2), "desnudo.pdf"));
		assertNotNull(SalasTest.openedDocument(pager.findViewById(R.id.doc3), "pedro.pdf"));
	}
}
