/*
 * A variant of MilarioImageView that loads a drawable with the same options but never changes the
 * view's size, because its listener's callbacks are empty. It reads only the image id attribute,
 * so no height ratio is applied and no zoom click is registered.
 */
package milario.museocastillo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import milario.museocastillo.R;

public class MilarioImageViewNonAdjustable extends MilarioImageView {

	public MilarioImageViewNonAdjustable(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		loadImage(context, attrs);
	}

	public MilarioImageViewNonAdjustable(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadImage(context, attrs);
	}

	public MilarioImageViewNonAdjustable(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadImage(context, attrs);
	}

	public MilarioImageViewNonAdjustable(Context context) {
		super(context);
	}

	
	/**
	 * The parent constructors call loadImage, so this override also runs for them. The parent's
	 * private ratio and zoom fields are never set from here and stay at their defaults.
	 */
	@Override
	public void loadImage(Context context, AttributeSet attrs) {
		if (attrs!=null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MilarioImageView);
			// Only index 0, the drawable id, is read. The ratio and zoom attributes in the same
			// styleable are ignored.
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
				
				// A new listener is made for each request. It keeps the context it is given.
				ImageLoaderListener listener = new ImageLoaderListener(context,options);
				
				String uri = "drawable://" + imageId;
				ImageLoader.getInstance().displayImage(uri, this, options, listener);
			}
			typedArray.recycle();
		}
	}
	
	@Override
	public void setImageResource(int resourceId) {
		// As in the parent, an id of 0 does nothing. Because this override replaces the parent's,
		// no zoom click listener is ever attached.
		if (resourceId != 0) {
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true)	
			.cacheOnDisk(true)
			.cacheInMemory(false)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
			
			ImageLoaderListener listener = new ImageLoaderListener(getContext(),options);
			
			String uri = "drawable://" + resourceId;
			ImageLoader.getInstance().displayImage(uri, this, options, listener);		
		}
	}
	
	/**
	 * All four callbacks are empty, so once loading finishes the view keeps whatever size its
	 * layout gives it.
	 */
	private static class ImageLoaderListener implements ImageLoadingListener {
		private final Context context;
		
		public ImageLoaderListener(Context context,
    			  DisplayImageOptions defaultOptions) {
			this.context = context;
		}
		
		@Override
		public void onLoadingStarted(String imageUri, View view) {}
 
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		}
 
		/**
		 * Nothing runs here, so no height is recomputed after the image arrives.
		 */
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			
		}
 
		@Override
		public void onLoadingCancelled(String imageUri, View view) {}
	}

}
