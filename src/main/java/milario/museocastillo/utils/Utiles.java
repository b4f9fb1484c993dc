/*
 * Holds two static helpers. The first sets a gallery ImageView's height from the screen width. The
 * second creates the museum folder and its docs folder on external storage and copies three
 * bundled PDF assets into the docs folder. Each copy goes through a private helper that streams
 * the bytes and closes both streams.
 */
package milario.museocastillo.utils;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import milario.museocastillo.R;

public class Utiles {

	public static void adjustSizeImageViewForGalleryPanel(ImageView iv, WindowManager wm, boolean isVertical)
	{
		// Measures the whole default display in pixels; the ImageView's own width is not used and
		// is left unchanged.
		DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // A 480 px screen gives a scale of 2.19.
        float scale = width / 219f; //219 prop
        
        // The cast truncates, so at scale 2.19 a landscape image gets 120 × 2.19 = 262.8, which
        // becomes 262 px. A portrait image gets 241 × 2.19 = 527.79, which becomes 527 px.
        ViewGroup.LayoutParams p = iv.getLayoutParams();
        // Landscape images get 120 units of height and portrait ones 241, both multiplied by the
        // scale.
        if (!isVertical)
        	p.height = (int)(120 * scale);
        else
        	p.height = (int)(241 * scale);
        iv.setLayoutParams(p);
	}
	
	
	
	public static void extractAssests(Context ctx){
        
		// The folder path is the external storage root with a string resource appended. mkdir
		// creates only the last directory of that path.
		File myFile = new File(Environment.getExternalStorageDirectory() + ctx.getResources().getString(R.string.museo_folder));
		if (!myFile.exists())
			myFile.mkdir();
		//Extract all assests to the docs folder.
		File basePath_docs = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + ctx.getResources().getString(R.string.museo_docs_folder));
		if (!basePath_docs.exists())
			basePath_docs.mkdir();
		
		// Each file is handled in turn: open the asset, open the output file, copy. An exception
		// on any one stops the files after it. It is only printed, so the caller cannot tell that
		// copying stopped.
		try {
			//PDF's
			InputStream file = ctx.getAssets().open("docs/convencion.pdf");
			
			// FileOutputStream truncates an existing file, so every run overwrites the earlier
			// copies.
			OutputStream myOutputDoc = new FileOutputStream(basePath_docs + "/convencion.pdf");
			
			copyAssets(file,myOutputDoc);
			
			// Reassigning both variables is possible because copyAssets has already closed the
			// previous pair.
			file = ctx.getAssets().open("docs/desnudo.pdf");
			myOutputDoc = new FileOutputStream(basePath_docs + "/desnudo.pdf");
			copyAssets(file,myOutputDoc);
			
			file = ctx.getAssets().open("docs/pedro.pdf");
			
			myOutputDoc = new FileOutputStream(basePath_docs + "/pedro.pdf");
			
			copyAssets(file,myOutputDoc);
			

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Closes both streams after copying, also when read or write throws, so the caller must not
	 * reuse them.
	 */
	private static void copyAssets(InputStream in, OutputStream out) throws IOException{
		// Copies in 1024-byte chunks. Writing only the count read keeps a short final chunk from
		// carrying stale bytes from the previous pass.
		byte[] buff = new byte[1024];
		int read = 0;
		try {
			while ((read = in.read(buff)) > 0) {
			  out.write(buff, 0, read);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
