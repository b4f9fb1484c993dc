package milario.museocastillo.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import milario.museocastillo.R;

public class ZoomImageDialog extends Activity {
	/** Image drawable resource id */
	private int imgResource = 0;
	/**Key to pass the resource to the dialog */
	public static String IMG_RESOUCE_ID_KEY = "imgResourceId";
	 
	/** @see android.app.Activity#onCreate(android.os.Bundle)  */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_zoom_image);
		// The loader singleton is initialised here as well, since this screen does not extend Root
		// and does not go through its configureImageLoader.
		ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.writeDebugLogs()
		.build();
		ImageLoader.getInstance().init(imageLoaderConfig);		
		
    	// The zoom view is created in code and added to the container, filling it; fit-to-screen
    	// makes the starting zoom show the whole image.
    	ImageViewTouch view = new ImageViewTouch(getApplicationContext());
    	view.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    	view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
    	view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    	((ViewGroup)findViewById(R.id.imageZoom)).addView(view);	
    	
        Bundle extras = getIntent().getExtras();
        // A missing key yields 0, and the URI then names resource 0.
        imgResource = extras.getInt(IMG_RESOUCE_ID_KEY, 0);
        
        //Get the drawable resource refference
        String uri = "drawable://"+imgResource; 
        //Load the bitmap
		DisplayImageOptions options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true)
			.cacheOnDisk(true)
			.cacheInMemory(false)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
		
        // Of the four callbacks, only the one for a failed load does anything.
        ImageLoaderListener listener = new ImageLoaderListener(getApplicationContext(), options);
        
        // The options reset the view before loading, cache the decoded image on disk but not in
        // memory, decode it as RGB_565 (2 bytes a pixel instead of 4 for ARGB_8888), scale it
        // exactly to the view and fade it in over 300 ms.
        ImageLoader.getInstance().displayImage(uri, view, options, listener);

	}
	
	/** @see android.app.Activity#onDestroy()  */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/*--------------------------------------------------------------ImageLoaderListener class-------------------------------------------------------------*/
	
	/**Image loader listener to the zoom activity */
	private static class ImageLoaderListener implements ImageLoadingListener{
		/**
		 * Application context, not the activity, so the listener holds no reference to this
		 * screen.
		 */
		private final Context context;
		
		public ImageLoaderListener(Context context, DisplayImageOptions options){
			this.context = context;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {}
		
		@Override
		public void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
			// The only reaction to a failed load is this fixed error log line.
			Log.e("PEPE", "ERROR");
			
		}
		@Override
		public void onLoadingComplete(String imageUri, View imageView, Bitmap bitmap) {
		}
		@Override
		public void onLoadingCancelled(String imageUri, View imageView) {
				
		}
	}
}
