/*
 * Shows the images in the assets "Pictures" folder one at a time in an ImageSwitcher, wrapping
 * around at both ends with slide animations, and flashes an edge view when a move is blocked. The
 * constructor stores the views and calls init. init loads the animations, installs a factory for
 * full-size center-cropped ImageViews, and lists the asset names before showing the first image.
 * The list is read only at that point, and mCurrentPosition indexes it as the only navigation
 * state.
 */
package com.zennovik.common.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.zennovik.common.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoScroller {
	Context context;
	private View mOverscrollLeft;
	private View mOverscrollRight;
	private Animation mSlideInRight;
	private Animation mSlideOutRight;
	private Animation mSlideInLeft;
	private Animation mSlideOutLeft;
	private Animation mOverscrollLeftFadeOut;
	private Animation mOverscrollRightFadeOut;
	private ImageSwitcher mImageSwitcher;
	private List<String> pictures;
	private int mCurrentPosition = 0;
	private static final String PICTURES_FOLDER = "Pictures";

	public PhotoScroller(Context context, ImageSwitcher mImageSwitcher,View mOverscrollLeft, View mOverscrollRight) {
		super();
		this.context = context;
		this.mImageSwitcher = mImageSwitcher;
		this.mOverscrollLeft = mOverscrollLeft;
		this.mOverscrollRight = mOverscrollRight;
		init();
	}
	
	/**
	 * Opens the asset named at that index and returns null on an I/O error; the index must be
	 * within the picture list.
	 */
	public Drawable getPictureDrawable(int aPageNum) {    
		Drawable d = null;
		try {
			InputStream is = context.getAssets().open(PICTURES_FOLDER+"/" +pictures.get(aPageNum));
			d = Drawable.createFromStream(is, null);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return d;
    }
	
	/**
	 * File names keep the order AssetManager.list returns, and an I/O error yields an empty list.
	 */
	public List<String> getPictures(){
		Log.d(getClass().toString(),"getPictures ");

		List<String> list = new ArrayList<String>();
		try {
			String[] files = context.getAssets().list(PICTURES_FOLDER);
			for(String file:files){
				list.add(file);
			}
		} catch (IOException e) {
		}
		
		return list;
	}
	
	
	public void init(){
		mSlideInLeft = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
		mSlideOutRight = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right);
		mSlideInRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        mSlideOutLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        mOverscrollLeftFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        mOverscrollRightFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        
        // The factory must be set before the first setImageDrawable, because the switcher builds
        // its two child ImageViews from it.
        mImageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.FILL_PARENT));
                return view;
            }
        });

        // set the first picture
		pictures = getPictures();
        mImageSwitcher.setImageDrawable(getPictureDrawable(mCurrentPosition));
	}
	
	/**
	 * For example, with 3 pictures, moving from 0 with direction -1 gives -1, which becomes 2;
	 * moving from 2 with +1 gives 3, which becomes 0.
	 */
	public void moveNextOrPrevious(int direction) {
        // direction is -1 or 1.
        // Add direction to the current position and wrap around at both ends of the list
        int nextPosition = mCurrentPosition + direction;
        if (nextPosition < 0) {
            nextPosition = pictures.size() - 1;
        }
        if (nextPosition >= pictures.size()) {
            nextPosition = 0;
        }

        // Set the appropriate in/out animation for the ImageSwitcher.
        mImageSwitcher.setInAnimation((direction > 0) ? mSlideInRight : mSlideInLeft);
        // Forward moves slide the new image in from the right and the old one out to the left, and
        // backward moves do the reverse. Both animations are set before the drawable changes so
        // that the change animates.
        mImageSwitcher.setOutAnimation((direction > 0) ? mSlideOutLeft : mSlideOutRight);

        mCurrentPosition = nextPosition;
        mImageSwitcher.setImageDrawable(getPictureDrawable(mCurrentPosition));
           
    }

    /**
     * A negative direction flashes the left edge view; zero or a positive direction flashes the
     * right one. The view is made visible first so that its fade-out animation can be seen.
     */
    public void blockedNextOrPrevious(int direction) {
    	if(direction<0){
    		mOverscrollLeft.setVisibility(View.VISIBLE);
            mOverscrollLeft.startAnimation(mOverscrollLeftFadeOut);
    	}else{
    		mOverscrollRight.setVisibility(View.VISIBLE);
            mOverscrollRight.startAnimation(mOverscrollRightFadeOut);
    	}
      
    }
}
