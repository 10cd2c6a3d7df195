/*
 * Runs a timed slideshow. A Timer fires every DURATION_ANIMATION ms, and each tick, run on the UI
 * thread, shows the next PhotoManager picture, moves contentIterator forward to fill the body
 * text, and starts a zoom that alternates direction. The isPaused flag is shared by the timer
 * ticks, the tap listener and the lifecycle callbacks, and a tick does nothing while it is set. A
 * tap pauses or resumes music, zoom and timer, with the period read from the seek bar. Menu
 * actions toggle the current item's favorite state, silent mode or language, or share a screenshot
 * with the text.
 */
package com.galnovik.be;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.galnovik.be.model.DBListIterator;
import com.zennovik.common.R;
import com.zennovik.common.helper.AdManager;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.MusicManager;
import com.zennovik.common.helper.PausableAnimation;
import com.zennovik.common.helper.PhotoManager;
import com.zennovik.common.helper.UIHelper;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lint is suppressed because the fragment receives its iterator through a constructor argument
 * rather than an empty constructor.
 */
@SuppressLint("ValidFragment")
public class GuideFragment extends MainActivity.PlaceholderFragment {

    /**
     * Set by each tick that finds a next item; refreshFavorite and share act on it, and it stays
     * null until the first such tick.
     */
    private ContentVO theContentVO;
    private PhotoManager photos;
    private ImageView contentView;
    private Timer timer;
    private EditText mBodyText;
    /**
     * Flips on every shown slide, so zooms alternate in and out.
     */
    private boolean zoomOut;
    private PausableAnimation zoom;
    /**
     * Used both as the timer period and as each zoom's length, in ms. It is replaced by the seek
     * bar value only when a tap resumes playback.
     */
    private int DURATION_ANIMATION = 7000;
    /**
     * Read by every tick; while true, ticks leave picture, text and zoom unchanged.
     */
    private boolean isPaused;
    private MenuItem favoritesMI;
    private MenuItem languageMI;
    /**
     * Supplies the body texts in order; changeLanguage replaces it with an iterator over the newly
     * chosen database.
     */
    private ListIterator<ContentVO> contentIterator;
    private View rootView;
    private SeekBar simpleSeekBar;
    private FrameLayout pauseLayout;

    public GuideFragment(ListIterator<ContentVO> contentIterator) {
        this.contentIterator = contentIterator;
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread; otherwise ticks would keep calling getActivity() after the
        // fragment is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        getMusicManager().stop();
        // Ticks keep firing while the fragment is paused, and this flag makes them skip.
        isPaused = true;
        super.onPause();
    }

    private MusicManager getMusicManager() {
        return MusicManager.getInstance(getActivity());
    }

    public void onResume() {
        Log.d(getClass().getSimpleName(), "onResume  ");
        getMusicManager().playRandom();
        // A pause made by a tap lasts until the next tap, and the overlay shows it; otherwise the
        // flag is cleared, so the next timer tick shows a new slide again.
        isPaused = pauseLayout.getVisibility() == View.VISIBLE;
        if (isPaused) {
            getMusicManager().pause();
        }
        AdManager.getInstance(getActivity()).showOnPause(true);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ba_guide, container, false);
        pauseLayout = (FrameLayout) rootView.findViewById(R.id.pauseLayout);
        photos = new PhotoManager(getActivity());
        contentView = (ImageView) rootView.findViewById(R.id.fullscreen_content);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // contentView and pauseLayout must already be set, because the tap listener and the first
        // tick use them.
        initAnimation(rootView);
        initSpeedControl();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Log.d(getClass().getSimpleName(), "onCreateOptionsMenu menu:" + menu.size());
        inflater.inflate(R.menu.be_main, menu);
        // The items are looked up only when inflation added entries; favoritesMI stays null
        // otherwise, which refreshFavorite tolerates.
        if (menu.size() > 0) {
            favoritesMI = menu.findItem(R.id.favotiteToggle);
            languageMI = menu.findItem(R.id.language1);
            languageMI.setTitle(ContentsDBHelper.getCurrentLanguage() + "");
        }
    }

    protected void initAnimation(View view) {
        mBodyText = (EditText) view.findViewById(R.id.body);

        View.OnClickListener pausePlayListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resume branch. A cancelled Timer cannot be scheduled again, so a new one is
                // built with the seek bar period. Its first tick at delay 0 posts to the UI thread
                // and runs after this handler returns, when isPaused is already false, so a new
                // slide shows at once.
                if (isPaused) {
                    getMusicManager().start();
                    DURATION_ANIMATION = calculateDuration(simpleSeekBar.getProgress());
                    timer.cancel();
                    timer.purge();
                    timer = new Timer();
                    timer.schedule(getAnimationTask(), 0, DURATION_ANIMATION);
                    zoom.resume();
                    pauseLayout.setVisibility(View.GONE);
                } else {
                    getMusicManager().pause();
                    zoom.pause();
                    pauseLayout.setVisibility(View.VISIBLE);
                }
                // Flipped after either branch, so the branches above still see the old state.
                isPaused = !isPaused;
            }
        };
        mBodyText.setOnClickListener(pausePlayListener);
        contentView.setOnClickListener(pausePlayListener);

        timer = new Timer();
        // The first tick has no delay, so a slide and text appear as soon as the view is built,
        // with the default 7000 ms period.
        timer.schedule(getAnimationTask(), 0, DURATION_ANIMATION);
    }

    private TimerTask getAnimationTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so view changes are posted to the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            contentView.setImageDrawable(photos.getPictureDrawable());
                            // The current drawable is taken before advancing by one, so each tick
                            // shows the picture the previous tick moved to.
                            photos.moveNextOrPrevious(1);
                            updateBody();
                            // Starting from false, the first tick zooms from 1.5 down to 1.0, the
                            // second from 1.0 up to 1.5, and so on.
                            if (zoomOut) {
                                zoom = new PausableAnimation(1.0f, 1.5f, 1.0f, 1.5f);
                            } else {
                                zoom = new PausableAnimation(1.5f, 1.0f, 1.5f, 1.0f);
                            }
                            zoomOut = !zoomOut;
                            // The zoom lasts one full timer period, so each animation runs until
                            // the next slide replaces it.
                            zoom.setDuration(DURATION_ANIMATION);
                            contentView.startAnimation(zoom);
                        }
                    }
                });
            }
        };
    }

    private void updateBody() {
        Log.d(getClass().getSimpleName(), "updateBody  ");
        // Once the iterator is used up, the last text and theContentVO stay in place while the
        // pictures keep cycling.
        if (contentIterator.hasNext()) {
            theContentVO = contentIterator.next();
            mBodyText.setText(theContentVO.content);
            refreshFavorite(false);
        }
    }

    /**
     * Reads the stored favorite state, flips it in the DAO when toggle is true, then sets the star
     * icon to match. The icon is left alone if the menu has not been created yet.
     */
    private void refreshFavorite(boolean toggle) {
        boolean isFavorite = ContentDAO.getInstance(getActivity()).isFavorite(theContentVO);
        if (toggle) {
            if (isFavorite) {
                ContentDAO.getInstance(getActivity()).removeFavorite(theContentVO);
            } else {
                ContentDAO.getInstance(getActivity()).addFavorite(theContentVO);
            }
            isFavorite = !isFavorite;
        }
        if (favoritesMI != null) {
            if (isFavorite) {
                favoritesMI.setIcon(android.R.drawable.star_big_on);
            } else {
                favoritesMI.setIcon(android.R.drawable.star_big_off);
            }
        }

    }

    /**
     * Any item id other than the three checked here starts a share.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favotiteToggle) {
            refreshFavorite(true);
        } else if (item.getItemId() == R.id.soundToggle) {
            getMusicManager().toggleSilentMode();
            // Checked after the toggle, so the icon shows the new mode.
            if (!getMusicManager().isSilentMode()) {
                item.setIcon(android.R.drawable.ic_lock_silent_mode_off);
            } else {
                item.setIcon(android.R.drawable.ic_lock_silent_mode);
            }
        } else if (item.getItemId() == R.id.language1) {
            changeLanguage();
        } else {
            share();
        }
        return super.onOptionsItemSelected(item);
    }

    private void changeLanguage() {
        List<String> languages = ContentsDBHelper.getLanguages(getApplicationContext());
        // The dialog needs an array; the index of the chosen entry is passed to changeDatabase.
        final CharSequence[] items = languages.toArray(new CharSequence[languages.size()]);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Language)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        ContentsDBHelper.changeDatabase(item, getApplicationContext());
                        // A fresh iterator over the switched database, so the next tick takes its
                        // text from the new language.
                        contentIterator = new DBListIterator(getActivity());
                        languageMI.setTitle(ContentsDBHelper.getCurrentLanguage());
                    }
                }).setCancelable(true).setNegativeButton(android.R.string.cancel, null).show();
    }

    private Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    private String getPackageName() {
        return getActivity().getPackageName();
    }

    protected PackageManager getPackageManager() {
        return getActivity().getPackageManager();
    }

    private String saveShareBitmap(Bitmap bmp) {
        // Every share writes the same file at the root of external storage, so each call replaces
        // the previous image.
        String path = Environment.getExternalStorageDirectory() + "/share.jpg";
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Quality 100 on a 0–100 scale. Write failures are only printed, and the path is
            // returned either way.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    private void share() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        String shareBody = theContentVO.content + "\n\n http://www.guideapp.example/be/";

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label of this app, or "(unknown)" when its ApplicationInfo could not be read.
        final String applicationName = (String) (applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo) : "(unknown)");

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.shared_by) + " " + applicationName + " - BeGuide Apps");
        // The whole fragment view, with picture and text, is rendered to a bitmap, saved, and
        // attached as a file URI.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + saveShareBitmap(UIHelper.viewToBitmap(rootView))));

        startActivity(Intent.createChooser(shareIntent, getApplicationContext().getString(R.string.share_using)));
    }

    private void initSpeedControl() {
        simpleSeekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        simpleSeekBar.setMax(100);
        // Starting at 50 makes calculateDuration give 7000, the same as the default period.
        simpleSeekBar.setProgress(50);
    }

    /**
     * Maps progress 0–100 to a period in ms, with more progress meaning faster slides: 0 gives
     * 1000 + 100*120 = 13000, 50 gives 7000, 100 gives 1000.
     */
    private int calculateDuration(int progressChangedValue) {
        return 1000 + (100 - progressChangedValue) * 120;
    }
}
