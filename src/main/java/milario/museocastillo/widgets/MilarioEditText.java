package milario.museocastillo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import milario.museocastillo.R;
import milario.museocastillo.utils.TypeFaces;

public class MilarioEditText extends EditText {
	    
	public MilarioEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	public MilarioEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public MilarioEditText(Context context) {
		super(context);
		init(null);
	}
	
	/**
	 * Reads the font file name from index 0 of the MilarioTextView styleable and loads it from the
	 * assets fonts folder. With no attributes or no name, the default typeface stays.
	 */
	private void init(AttributeSet attrs) {
		if (attrs!=null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MilarioTextView);
			String fontName = typedArray.getString(0);
			
			if (fontName!=null) {
				Typeface myTypeface = TypeFaces.getTypeFace(getContext(), "fonts/" + fontName);
				setTypeface(myTypeface);
			}
			// The TypedArray must be recycled once its values have been read.
			typedArray.recycle();
		}
	}
	
}
