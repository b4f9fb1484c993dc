package milario.museocastillo.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Typefaces from the assets, each created once per path and then shared.
 */
public class TypeFaces {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface getTypeFace(Context c, String assetPath) {
		// The check and the put share one lock, so two threads never both create a typeface for
		// the same path.
		synchronized (cache) {
			if (!cache.containsKey(assetPath))
				cache.put(assetPath, Typeface.createFromAsset(c.getAssets(), assetPath));
			return cache.get(assetPath);
		}
	}
}
