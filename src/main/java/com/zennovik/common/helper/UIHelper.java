/*
 * Static view helpers that render a view into a bitmap, put the package's "background" drawable
 * into an ImageView, and pop an ActivityStack after a short delay.
 */
package com.zennovik.common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.zennovik.common.ActivityStack;
import com.zennovik.common.R;

public class UIHelper {

	public static String TAG1 = "tag1";
	
	/**
	 * The view must already be laid out, because a zero width or height makes createBitmap throw.
	 */
	static public Bitmap viewToBitmap(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}
	
	static public void setBackgroudImage(ImageView mybackground, Context context) {
		// The drawable is looked up by name at runtime, so each app package can supply its own
		// "background"; getIdentifier returns 0 when none exists.
		int background = context.getResources().getIdentifier("background", "drawable", context.getPackageName());
		mybackground.setImageResource(background);
	}
	static public void setBackgroudImage(Activity activity) {
		ImageView mybackground = ((ImageView) activity.findViewById(R.id.background));
		int background = activity.getResources().getIdentifier("background", "drawable", activity.getPackageName());
		mybackground.setImageResource(background);
	}

	/**
	 * The Handler binds to the calling thread's looper, so this must be called from a thread that
	 * has one, such as the UI thread; popAll then runs there 500 ms later.
	 */
	public static void popAll(final ActivityStack act){
		// pop all activities after a short delay
 		new Handler().postDelayed(new Runnable(){
	        	public void run(){
	       			act.popAll();
	       }}, 500);
	  }
}
