/*
 * Robolectric tests for the Historia screen's three tabs, its 23-marker timeline and its photo
 * tiles, for the Galería thumbnail grid, and for the gallery dialog under each of its 35 gallery
 * ids. Each test opens a screen through AppTest.open and drives it with clicks, raw touches or
 * direct pager moves. It then reads the intent the screen started through nextStarted, and often
 * opens the target activity with that same intent. The static helpers gallery and currentPage are
 * also called from ImagesTest. Thumbnails load on the image loader's threads, so the grid test
 * polls with waitUntil before it asserts.
 */
package milario.museocastillo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import milario.museocastillo.activities.CronologiaBubbleDialog;
import milario.museocastillo.activities.GalleryActivity;
import milario.museocastillo.activities.GalleryDialog;
import milario.museocastillo.activities.HistoriaActivity;
import milario.museocastillo.utils.TypeFaces;
import milario.museocastillo.widgets.MilarioPagerSlidingTabStrip;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Historia's tabs, timeline and photos, the Galería grid and the gallery dialog. */
public class HistoriaGalleryTest extends AppTest {

	/**
	 * Builds an explicit intent carrying the gallery id and the zero-based start page, and returns
	 * the dialog after a full setup. An id without an adapter still opens, with an empty pager.
	 */
	static GalleryDialog gallery(int id, int page) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryDialog.class);
		intent.putExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, id);
		intent.putExtra(GalleryDialog.IMAGE_TO_SHOW_KEY, page);
		return open(GalleryDialog.class, intent);
	}

	/**
	 * Returns the pager child whose left edge matches the pager's horizontal scroll offset, which
	 * is the page on screen. It returns null when no child matches, as when an unknown gallery id
	 * leaves the pager with no children.
	 */
	static View currentPage(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		return null;
	}

	@Test
	public void historiaTabsShowTheCurrentOneOrangeAndTurnThePager() {
		HistoriaActivity screen = open(HistoriaActivity.class);
		// The tab views sit in the strip's first child, not in the strip itself.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		int orange = screen.getResources().getColor(R.color.orange);
		int brown = screen.getResources().getColor(R.color.brown);
		String[] titles = {"Antecedentes", "Cronología", "Fotos"};
		assertEquals(3, tabs.getChildCount());
		// assertSame holds only because TypeFaces keeps one Typeface per asset path, so every tab
		// must carry the very object the cache hands out.
		Typeface georgia = TypeFaces.getTypeFace(screen, "fonts/Georgia.ttf");
		for (int i = 0; i < 3; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
			assertSame(georgia, ((TextView) tabs.getChildAt(i)).getTypeface());
		}

		// The tab click scrolls the pager smoothly, so frames must be drawn before the current
		// item and the colours settle. Thirty frames of 16 ms cover about half a second.
		tabs.getChildAt(2).performClick();
		frames(screen, 30);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(orange, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
		assertEquals(brown, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
		assertEquals(brown, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());

		// A strip over a pager with no pages has no current tab to colour, and still draws.
		ViewPager empty = new ViewPager(screen);
		// A zero-count adapter leaves the pager without a current item; the test passes as long as
		// drawing the strip throws nothing.
		empty.setAdapter(new PagerAdapter() {
			public int getCount() { return 0; }
			public boolean isViewFromObject(View view, Object object) { return false; }
		});
		MilarioPagerSlidingTabStrip strip = new MilarioPagerSlidingTabStrip(screen);
		strip.setViewPager(empty);
		strip.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void everyYearOfTheTimelineOpensItsBubble() {
		HistoriaActivity screen = open(HistoriaActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		pager.setCurrentItem(1, false);
		ViewGroup line = (ViewGroup) pager.findViewById(R.id.chronoLine);
		// One marker per year on the line.
		assertEquals(23, line.getChildCount());
		for (int i = 0; i < line.getChildCount(); i++) {
			View marker = line.getChildAt(i);
			// Each marker's year label is found by its "anho" tag.
			String year = ((TextView) marker.findViewWithTag("anho")).getText().toString();
			marker.performClick();
			Intent bubble = nextStarted();
			assertEquals(CronologiaBubbleDialog.class.getName(), bubble.getComponent().getClassName());
			// This is a prefix match, not equality: the bubble's year extra must begin with the
			// marker's label but may go on past it.
			assertTrue(bubble.getStringExtra(CronologiaBubbleDialog.YEAR_TO_SHOW_KEY).startsWith(year));
			assertTrue(bubble.getStringExtra(CronologiaBubbleDialog.TEXT_TO_SHOW_KEY).length() > 0);
		}

		View marker1602 = pager.findViewById(R.id.anho1602);
		TextView label = (TextView) marker1602.findViewWithTag("anho");
		// A raw down event shows the pressed orange and the up event restores brown. The test then
		// expects the release itself to have started the bubble, with no separate click.
		touch(marker1602, MotionEvent.ACTION_DOWN);
		assertEquals(screen.getResources().getColor(R.color.orange), label.getCurrentTextColor());
		touch(marker1602, MotionEvent.ACTION_UP);
		assertEquals(screen.getResources().getColor(R.color.brown), label.getCurrentTextColor());
		Intent bubble = nextStarted();
		// Opening the dialog with the captured intent checks that the extras reach its views.
		CronologiaBubbleDialog dialog = open(CronologiaBubbleDialog.class, bubble);
		assertEquals("-1602-1608-", ((TextView) dialog.findViewById(R.id.year)).getText().toString());
		assertTrue(((TextView) dialog.findViewById(R.id.text)).getText().toString().startsWith("El gobernador Valdés"));
	}

	@Test
	public void theThreePhotoTilesOpenTheirGalleries() {
		HistoriaActivity screen = open(HistoriaActivity.class);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		// Jumping without animation lays out the Fotos page at once, so no frames are needed.
		pager.setCurrentItem(2, false);
		int[] tiles = {R.id.firstThumbtile, R.id.secondThumbtile, R.id.thirdThumbtile};
		// Tile i must open galleries[i], in the same order as tiles.
		int[] galleries = {GalleryDialog.HISTORIA1567, GalleryDialog.HISTORIA1841, GalleryDialog.HISTORIA1935};
		for (int i = 0; i < 3; i++) {
			View tile = pager.findViewById(tiles[i]);
			TextView caption = (TextView) tile.findViewWithTag("text");
			touch(tile, MotionEvent.ACTION_DOWN);
			assertEquals(screen.getResources().getColor(R.color.orange), caption.getCurrentTextColor());
			touch(tile, MotionEvent.ACTION_UP);
			// Tile captions return to white, not brown, once released.
			assertEquals(screen.getResources().getColor(R.color.white), caption.getCurrentTextColor());
			Intent intent = nextStarted();
			assertEquals(GalleryDialog.class.getName(), intent.getComponent().getClassName());
			assertEquals(galleries[i], intent.getIntExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, 0));
		}
	}

	@Test
	public void galeriaShowsThirtySizedThumbnailsThatOpenTheGallery() throws InterruptedException {
		final GalleryActivity screen = open(GalleryActivity.class);
		final ViewGroup panel = (ViewGroup) screen.findViewById(R.id.galleryPanel);
		// Polls until all thirty tagged thumbnails have a drawable. waitUntil gives up silently
		// after 500 rounds of 10 ms, so the assertNotNull below is what reports a load that never
		// finished.
		waitUntil(() -> {
			for (int i = 1; i <= 30; i++)
				if (((ImageView) panel.findViewWithTag("" + i)).getDrawable() == null)
					return false;
			return true;
		});
		// 320 px wide: a scale of 320 / 219.
		for (int i = 1; i <= 30; i++) {
			ImageView thumb = (ImageView) panel.findViewWithTag("" + i);
			assertNotNull("thumbnail " + i, thumb.getDrawable());
			// Thumbnails 8 and 21 take the taller height; every other thumbnail takes the regular
			// one.
			assertEquals(i == 8 || i == 21 ? 352 : 175, thumb.getLayoutParams().height);
		}

		View eight = panel.findViewWithTag("8");
		touch(eight, MotionEvent.ACTION_DOWN);
		// A pressed thumbnail drops to half opacity until it is released.
		assertEquals(0.5f, eight.getAlpha(), 0);
		touch(eight, MotionEvent.ACTION_UP);
		assertEquals(1.0f, eight.getAlpha(), 0);
		Intent intent = nextStarted();
		assertEquals(GalleryDialog.GALLERY, intent.getIntExtra(GalleryDialog.GALLERY_TO_SHOW_KEY, 0));
		// Tag "8" opens image 7, because the tags count from 1 and the dialog's pages count from
		// 0.
		assertEquals(7, intent.getIntExtra(GalleryDialog.IMAGE_TO_SHOW_KEY, -1));

		ViewPager pager = (ViewPager) open(GalleryDialog.class, intent).findViewById(R.id.pager);
		assertEquals(7, pager.getCurrentItem());
		// Clicking the shown image starts the zoom dialog with that image's resource id.
		currentPage(pager).findViewById(R.id.image).performClick();
		assertEquals(R.drawable.gal8, nextStarted().getIntExtra("imgResourceId", 0));
	}

	@Test
	public void everyGalleryIdShowsItsPagesAndAnUnknownOneNothing() {
		// adapters[id - 1] and pages[id - 1] give the adapter class prefix and the page count for
		// each gallery id, with ids counted from 1. For example, id 20 expects
		// ExpoBarcoPageAdapter with 22 pages.
		String[] adapters = {"Historia1567", "Historia1841", "Historia1935", "PiecesSala1", "PiecesSala2", "PiecesSala3",
				"PiecesSala4", "PiecesSala5", "PiecesSala6", "PiecesSala7", "PiecesSala8", "PiecesSala10", "PiecesSala14",
				"PiecesSalaA", "PiecesSalaB", "PiecesSalaC", "PiecesSalaD", "PiecesSalaE", "ExpoPiet", "ExpoBarco",
				"ExpoBuchillones", "ExpoNavegador", "ExpoHallazgos", "ExpoReja1", "ExpoReja2", "ExpoReja3", "ExpoReja4",
				"ExpoReja5", "ExpoReja6", "ExpoReja7", "ExpoReja8", "ExpoReja9", "ExpoAzulejos", "ExpoModelistas", "Gallery"};
		int[] pages = {3, 9, 15, 2, 6, 7, 8, 5, 6, 1, 7, 12, 2, 4, 11, 5, 5, 4, 7, 22, 19, 28, 15, 3, 2, 3, 3, 2, 2, 2, 3, 2,
				5, 13, 30};
		for (int id = 1; id <= 35; id++) {
			ViewPager pager = (ViewPager) gallery(id, 0).findViewById(R.id.pager);
			assertEquals(adapters[id - 1] + "PageAdapter", pager.getAdapter().getClass().getSimpleName());
			assertEquals(pages[id - 1], pager.getAdapter().getCount());
			// Every known gallery must show a page when started at page 0.
			assertNotNull(currentPage(pager));
		}
		// Id 36 is one past the last id checked above, and leaves the pager with no adapter and no
		// pages.
		ViewPager unknown = (ViewPager) gallery(36, 0).findViewById(R.id.pager);
		assertNull(unknown.getAdapter());
		assertEquals(0, unknown.getChildCount());

		// Page 21 is the last of Barco's 22 pages, whose foot caption must be visible.
		View barco = currentPage((ViewPager) gallery(GalleryDialog.PIECES_EXPO_BARCO, 21).findViewById(R.id.pager));
		assertEquals(View.VISIBLE, barco.findViewById(R.id.imageFoot).getVisibility());
		assertEquals("El barco navega", ((TextView) barco.findViewById(R.id.imageFoot)).getText().toString());
		View piet = currentPage((ViewPager) gallery(GalleryDialog.PIECES_EXPO_PIET, 1).findViewById(R.id.pager));
		assertEquals("8 reales / Sevilla", ((TextView) piet.findViewById(R.id.piezaTexto0)).getText().toString());
	}
}
