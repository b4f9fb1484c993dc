/*
 * An image view that loads its drawable through the Universal Image Loader singleton and then
 * resizes its own height. The drawable id, an optional height-to-width ratio and a zoom flag come
 * from the MilarioImageView styleable at inflation; an id can also arrive later through
 * setImageResource. Both paths use the same display options and a listener that carries the ratio.
 * With the zoom flag set, both also make a click open ZoomImageDialog with that id.
 */
package milario.museocastillo.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import milario.museocastillo.R;
import milario.museocastillo.activities.ZoomImageDialog;

public class MilarioImageView extends ImageView {
	
	/**
	 * This is a height-to-width multiplier, and 0 means the bitmap's own aspect ratio is kept. The
	 * single-argument constructor never calls loadImage, so views made that way keep 0 here and
	 * false in zoomer.
	 */
	private float restrictProportion = 0.0f;
	private boolean zoomer = false;
	
	public MilarioImageView(Context context) {
		super(context);
	}

	public MilarioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadImage(context, attrs);
	}

	public MilarioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadImage(context, attrs);
	}

	public MilarioImageView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		loadImage(context, attrs);
	}
	
	public void loadImage(Context context, AttributeSet attrs) {
		if (attrs!=null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MilarioImageView);
			
			// The attribute indexes are 0 for the drawable id, 1 for the ratio and 2 for the zoom
			// flag. The ratio is read before loading starts because the listener copies its value
			// when it is built.
			restrictProportion = typedArray.getFloat(1, 0.0f);
			int imageId = typedArray.getResourceId(0, 0);
			
			if (imageId != 0) {
				// Load image, decode it to Bitmap and display Bitmap in ImageView (or any other view 
				// which implements ImageAware interface)
				DisplayImageOptions options = new DisplayImageOptions.Builder()
					.resetViewBeforeLoading(true)	
					.cacheOnDisk(true)
					.cacheInMemory(false)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.imageScaleType(ImageScaleType.EXACTLY)
					.displayer(new FadeInBitmapDisplayer(300))
					.build();
				
				ImageLoaderListener listener = new ImageLoaderListener(restrictProportion);
				
				String uri = "drawable://" + imageId;
				ImageLoader.getInstance().displayImage(uri, this, options, listener);
			}
			// The flag is read whether or not an image id was given.
			zoomer = typedArray.getBoolean(2, false);
			if (zoomer) {
				setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(context, ZoomImageDialog.class);
						intent.putExtra(ZoomImageDialog.IMG_RESOUCE_ID_KEY, imageId);
						context.startActivity(intent);

					}
				});
			}
			typedArray.recycle();
		}
	}
	
	@Override
	public void setImageResource(int resourceId) {
		// An id of 0 does nothing at all, and the ImageView implementation is never called for any
		// id.
		if (resourceId != 0) {
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true)	
			.cacheOnDisk(true)
			.cacheInMemory(false)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
			
			ImageLoaderListener listener = new ImageLoaderListener(restrictProportion);
			
			String uri = "drawable://" + resourceId;
			ImageLoader.getInstance().displayImage(uri, this, options, listener);	
			// Registering a new click listener replaces the old one, so the dialog opens the most
			// recently set id.
			if (zoomer) {
				final Context cxt = getContext();
				setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(cxt, ZoomImageDialog.class);
						intent.putExtra(ZoomImageDialog.IMG_RESOUCE_ID_KEY, resourceId);
						cxt.startActivity(intent);

					}
				});
			}
		}
	}
 
	/**
	 * Static, so it holds no reference to the view; it gets the view through each callback
	 * instead.
	 */
	private static class ImageLoaderListener implements ImageLoadingListener {
		private final float restrictProportions;
		
		public ImageLoaderListener(float restrictProportions) {
			this.restrictProportions = restrictProportions;
		}
		
		@Override
		public void onLoadingStarted(String imageUri, View view) {}
 
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
 
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Uses the width the view currently has; one not laid out yet is sized once it is.
			int width = view.getWidth();
			// A view not yet laid out reports width 0. The listener removes itself before
			// re-running, so the resize happens after the first layout only.
			if (width == 0) {
				view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
					@Override
					public void onLayoutChange(View v, int left, int top, int right, int bottom,
							int oldLeft, int oldTop, int oldRight, int oldBottom) {
						v.removeOnLayoutChangeListener(this);
						onLoadingComplete(imageUri, v, loadedImage);
					}
				});
				return;
			}
			// Portrait images use four fifths of the view width
			if (loadedImage.getWidth() < loadedImage.getHeight()) {
				int margin = width / 5;
				width = width - margin;
			}
			float scale = (float)width / loadedImage.getWidth();
		
			ViewGroup.LayoutParams p = view.getLayoutParams();

			if (restrictProportions != 0) {
				p.height = (int)(width * restrictProportions);
			} else {
				p.height = (int)(loadedImage.getHeight() * scale);
			}
			// Only the height changes. The view's layout width is left as it was.
			view.setLayoutParams(p);
		}
 
		@Override
		public void onLoadingCancelled(String imageUri, View view) {}
	}
	
}
