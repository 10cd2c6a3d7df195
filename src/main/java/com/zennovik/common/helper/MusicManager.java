package com.zennovik.common.helper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Plays the songs of the assets folder "music", one at a time and looping. Nothing sounds while
 * the music is off or silent mode is on.
 */
public class MusicManager {
	private static final String MUSIC_FOLDER = "music";

	private static MusicManager instance;

	private final Context context;
	private final List<String> songs;
	private final Random random = new Random();
	private MediaPlayer mediaPlayer;
	private boolean off;
	private boolean silentMode;

	private MusicManager(Context context) {
		this.context = context;
		try {
			songs = Arrays.asList(context.getAssets().list(MUSIC_FOLDER));
		} catch (IOException e) {
			throw new IllegalStateException("no music folder", e);
		}
	}

	public static synchronized MusicManager getInstance(Context context) {
		if (instance == null)
			instance = new MusicManager(context.getApplicationContext());
		return instance;
	}

	/** The file names of the songs. */
	public List<String> getSongsList() {
		return songs;
	}

	/** A song's position plays that song; the position after the last one turns the music off. */
	public void changeMusic(int position) {
		off = position >= songs.size();
		if (off) {
			stop();
		} else {
			play(songs.get(position));
		}
	}

	public void playRandom() {
		if (!off && !songs.isEmpty())
			play(songs.get(random.nextInt(songs.size())));
	}

	private void play(String song) {
		stop();
		try {
			AssetFileDescriptor afd = context.getAssets().openFd(MUSIC_FOLDER + "/" + song);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			mediaPlayer.setLooping(true);
			mediaPlayer.prepare();
			start();
		} catch (IOException e) {
			Log.e(getClass().toString(), "cannot play " + song, e);
		}
	}

	public void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	public void start() {
		if (mediaPlayer != null && !silentMode)
			mediaPlayer.start();
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void toggleSilentMode() {
		silentMode = !silentMode;
		if (silentMode) {
			pause();
		} else {
			start();
		}
	}

	public boolean isSilentMode() {
		return silentMode;
	}
}
