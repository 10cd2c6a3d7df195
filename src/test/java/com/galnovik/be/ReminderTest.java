/*
 * Tests the settings section (section 3): the reminder time and the language radio buttons. The
 * chosen time becomes a daily alarm once the activity pauses. Firing its intent through
 * AlarmReceiver posts a notification whose phrase reopens the guide at that phrase. The language
 * test checks that the radio button stores the database index in shared preferences, and that the
 * guide then reads its phrases from that database.
 */
package com.galnovik.be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zennovik.common.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class ReminderTest extends AppTestBase {

	@Test
	public void theTimeChosenInSettingsSetsADailyAlarmWhosePhraseOpensTheGuide() throws Exception {
		MainActivity activity = startMain(new Intent());
		chooseSection(activity, 3);
		Button time = (Button) activity.findViewById(R.id.editTime);
		// The button shows hour:minute with no zero padding, so 10:00 reads "10:0".
		assertEquals("10:0", time.getText().toString());
		time.performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(picker).getIs24HourView());
		// Setting 7:30 and pressing OK updates the button text once the looper runs.
		picker.updateTime(7, 30);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("7:30", time.getText().toString());

		long now = System.currentTimeMillis();
		// The alarm is scheduled on pause. Its first trigger must fall within the coming day, at
		// 7:30 local time, repeating every INTERVAL_DAY.
		activity.onPause();
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
		Calendar trigger = Calendar.getInstance();
		trigger.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(7, trigger.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, trigger.get(Calendar.MINUTE));

		// The receiver must close any database it opens to pick a phrase.
		int databases = openDatabases();
		new AlarmReceiver().onReceive(activity, shadowOf(alarm.operation).getSavedIntent());
		assertEquals(databases, openDatabases());
		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notifications).getNotification(0);
		assertEquals(activity.getResources().getIdentifier("icon_120", "drawable", activity.getPackageName()), notification.icon);
		String phrase = shadowOf(notification).getContentText().toString();
		// The notification's content intent starts the guide on the very phrase it showed.
		MainActivity opened = startMain(shadowOf(notification.contentIntent).getSavedIntent());
		assertEquals(phrase, nextPhrase(opened, ""));
	}

	@Test
	public void theSecondLanguagesRadioButtonGivesThePhrasesOfItsDatabase() throws Exception {
		MainActivity activity = startMain(new Intent());
		chooseSection(activity, 3);
		RadioGroup languages = (RadioGroup) activity.findViewById(R.id.radioBtnsLanguages);
		assertEquals(2, languages.getChildCount());
		RadioButton spanish = (RadioButton) languages.getChildAt(1);
		assertEquals("es", spanish.getText().toString());
		spanish.performClick();
		// Index 1 is saved under SELECTED_DB_IDX in MyPrefsFile; the -1 default would mean nothing
		// was saved.
		assertEquals(1, activity.getSharedPreferences("MyPrefsFile", 0).getInt("SELECTED_DB_IDX", -1));

		chooseSection(activity, 0);
		assertEquals("Hoy me fijo en tres cosas pequeñas que salieron bien.", nextPhrase(activity, ""));
	}
}
