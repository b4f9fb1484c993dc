/*
 * Tests for the app's own image view and edit text, the zoom dialog, and the gallery thumbnail
 * sizing helper. The sizing test adds image views to the content of an already laid-out Credits
 * screen, sets their images and waits for the loader. It then compares each view's layout height
 * with the height worked out from the bitmap's size or from the ratio attribute. A device
 * qualifier pins the screen width for the thumbnail helper. Gallery pages are reached through
 * HistoriaGalleryTest's static helpers.
 */
package milario.museocastillo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import milario.museocastillo.activities.CreditosActivity;
import milario.museocastillo.activities.GalleryDialog;
import milario.museocastillo.activities.ZoomImageDialog;
import milario.museocastillo.utils.TypeFaces;
import milario.museocastillo.utils.Utiles;
import milario.museocastillo.widgets.MilarioEditText;
import milario.museocastillo.widgets.MilarioImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The app's image and text widgets, the zoom dialog and the thumbnail sizing. */
public class ImagesTest extends AppTest {

	@Test
	public void aTappedImageOpensZoomableInTheZoomDialog() throws InterruptedException {
		ViewPager pager = (ViewPager) HistoriaGalleryTest.gallery(GalleryDialog.HISTORIA1567, 0).findViewById(R.id.pager);
		final MilarioImageView image = (MilarioImageView) HistoriaGalleryTest.currentPage(pager).findViewById(R.id.image);
		// The page image loads asynchronously; the assert below reports it if it never arrives.
		waitUntil(() -> image.getDrawable() != null);
		assertNotNull(image.getDrawable());
		image.performClick();
		Intent zoom = nextStarted();
		// The key constant is used with its name as it is declared.
		assertEquals(R.drawable.hist_1567_img1, zoom.getIntExtra(ZoomImageDialog.IMG_RESOUCE_ID_KEY, 0));

		ViewGroup frame = (ViewGroup) open(ZoomImageDialog.class, zoom).findViewById(R.id.imageZoom);
		// The zoomable view is the frame's first child.
		final ImageViewTouch touchView = (ImageViewTouch) frame.getChildAt(0);
		waitUntil(() -> touchView.getDrawable() != null);
		assertNotNull(touchView.getDrawable());
	}

	@Test
	public void theImageHeightFollowsTheBitmapOrTheRatio() throws InterruptedException {
		// Credits serves only as a laid-out host whose content gives a known width.
		CreditosActivity screen = open(CreditosActivity.class);
		ViewGroup content = (ViewGroup) screen.findViewById(R.id.content);
		int width = content.getWidth();
		assertTrue(width > 0);

		// Attribute sets built in code take the place of XML attributes: one names an image, the
		// other a height ratio of 0.5.
		AttributeSet withImage = Robolectric.buildAttributeSet().addAttribute(R.attr.image, "@drawable/gal1").build();
		AttributeSet withRatio = Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "0.5").build();
		MilarioImageView fromAttribute = new MilarioImageView(screen, withImage);
		MilarioImageView landscape = new MilarioImageView(screen, Robolectric.buildAttributeSet().build());
		MilarioImageView portrait = new MilarioImageView(screen, Robolectric.buildAttributeSet().build());
		MilarioImageView ratio = new MilarioImageView(screen, withRatio);
		for (ImageView view : new ImageView[] {fromAttribute, landscape, portrait, ratio})
			content.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Two frames lay out the added views before any image is set, so each view knows its
		// width.
		frames(screen, 2);
		landscape.setImageResource(R.drawable.gal1);  // 64 x 48
		portrait.setImageResource(R.drawable.gal8);   // 48 x 64, drawn four fifths wide
		ratio.setImageResource(R.drawable.gal8);
		waitUntil(() -> fromAttribute.getDrawable() != null && landscape.getDrawable() != null
				&& portrait.getDrawable() != null && ratio.getDrawable() != null);

		assertNotNull(fromAttribute.getDrawable());
		// The 64 x 48 bitmap is scaled to the full width. A width of 320, for example, gives 48 ×
		// 320 / 64 = 240.
		assertEquals((int) (48 * ((float) width / 64)), landscape.getLayoutParams().height);
		// For the same width of 320, narrowed is 256. The portrait then expects 64 × 256 / 48,
		// truncated to 341, and the ratio view expects 256 × 0.5 = 128.
		int narrowed = width - width / 5;
		assertEquals((int) (64 * ((float) narrowed / 48)), portrait.getLayoutParams().height);
		assertEquals((int) (narrowed * 0.5f), ratio.getLayoutParams().height);

		// An image that finishes loading before its view is laid out is sized once it is.
		MilarioImageView early = new MilarioImageView(screen, Robolectric.buildAttributeSet().build());
		early.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		early.setImageResource(R.drawable.gal1);
		waitUntil(() -> early.getDrawable() != null);
		content.addView(early);
		frames(screen, 2);
		// The late view ends up at the same height as the landscape view that was laid out first.
		assertEquals((int) (48 * ((float) width / 64)), early.getLayoutParams().height);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void galleryThumbnailsScaleWithTheScreenWidth() {
		CreditosActivity screen = open(CreditosActivity.class);
		ImageView thumb = new ImageView(screen);
		thumb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// 480 / 219 gives 2.19.
		Utiles.adjustSizeImageViewForGalleryPanel(thumb, screen.getWindowManager(), false);
		// The tall flag roughly doubles the height, giving 528 against 263.
		assertEquals(263, thumb.getLayoutParams().height);
		Utiles.adjustSizeImageViewForGalleryPanel(thumb, screen.getWindowManager(), true);
		assertEquals(528, thumb.getLayoutParams().height);
	}

	@Test
	public void theEditTextTakesTheFontNamedInItsAttribute() {
		CreditosActivity screen = open(CreditosActivity.class);
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.font, "Georgia.ttf").build();
		MilarioEditText text = new MilarioEditText(screen, attrs);
		// The attribute gives only the file name, and the expected Typeface is the one cached
		// under fonts/. assertSame relies on TypeFaces returning one object per path.
		assertSame(TypeFaces.getTypeFace(screen, "fonts/Georgia.ttf"), text.getTypeface());
		assertNotSame(Typeface.DEFAULT, text.getTypeface());
	}
}
