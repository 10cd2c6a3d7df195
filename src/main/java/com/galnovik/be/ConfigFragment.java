/*
 * Builds the settings screen: a music spinner, a button that opens a 24-hour time picker for the
 * reminder, and one radio button per content database. Each choice is written straight to the
 * "MyPrefsFile" preferences as it is made, and the stored values are read back when the view is
 * created. The hour and minute fields mirror the stored reminder time, so the picker opens at it
 * and the button shows it.
 */
package com.galnovik.be;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zennovik.common.AppConfig;
import com.zennovik.common.R;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.MusicManager;
import com.zennovik.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ConfigFragment extends  MainActivity.PlaceholderFragment {
	
	Button editBtn;
	int hour;
	int minute;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.config, container, false);
		super.onCreate(savedInstanceState);
		initView(getActivity(),rootView);
		setHasOptionsMenu(false);
		return rootView;
	}
	

	public void initView(final Activity anAct, View view) {

		// music
		UIHelper.setBackgroudImage((ImageView) view.findViewById(R.id.background), anAct);
		initMusicSpinner(anAct, view);
		
		
		
		initNotificationTime(anAct, view);

		SharedPreferences settings = anAct.getSharedPreferences("MyPrefsFile",
				Activity.MODE_PRIVATE);
		

		
		
		RadioGroup rg=(RadioGroup) view.findViewById(R.id.radioBtnsLanguages);
		List<String> databases = ContentsDBHelper.getDatabases(anAct.getApplicationContext());
		// Each radio button's id is its index in the databases list, so the checked id is the same
		// index that is stored and later used to look the database up. Its label is characters 5
		// and 6 of the database name.
		for(int i=0;i<databases.size();i++){
			RadioButton rb= new RadioButton(anAct);
			 rg.addView(rb);
			 rb.setText(databases.get(i).substring(5, 7));
			 rb.setId(i);
		}

		// -1 means no index has been stored yet, and then no button is checked.
		int selectedId = settings.getInt("SELECTED_DB_IDX", -1);
		
		if(selectedId!=-1){
			rg.check(selectedId);
		}
		
		// The listener is set after the saved choice is checked again, so that restore does not
		// write the index back or clear localizedDBName.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Log.i("id", "id->" + ContentsDBHelper.getDatabases(anAct.getApplicationContext()).get(checkedId));
				ContentsDBHelper.localizedDBName = null;
				SharedPreferences.Editor editor = anAct.getSharedPreferences(
						"MyPrefsFile", Activity.MODE_PRIVATE).edit();
				editor.putInt("SELECTED_DB_IDX", checkedId);
				
				editor.commit();
				
			}
		});
		
		
		
	}
	



	private void initNotificationTime(final Activity anAct, View view) {

		SharedPreferences settings = anAct.getSharedPreferences("MyPrefsFile",
				Activity.MODE_PRIVATE);
		// default reminder time of 10:00
		hour = settings.getInt("ALARM_TIME_KEY", 10);
		// Read with the same concatenated key that onTimeSet writes, defaulting to 0, so a fresh
		// install shows 10:0.
		minute = settings.getInt("ALARM_MINUTE_KEY" + "ALARM_MINUTE_KEY", 0);
		// capture our View elements
		editBtn = (Button) view.findViewById(R.id.editTime);
		updateAlarmButton();
		// add a click listener to the button
		editBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog opens at the current hour and minute fields, and the final true
				// selects 24-hour display.
				new TimePickerDialog(anAct, timePickerListener, hour, minute,
						true).show();
			}
		});
	}

	private void initMusicSpinner(final Activity anAct, View view) {

		Spinner spinner = (Spinner) view.findViewById(R.id.musicSpinner);
		TextView textView = (TextView) view.findViewById(R.id.musicLabel);
		
		if (!AppConfig.getInstance(anAct).hasMusic()) {
			textView.setVisibility(View.GONE);
			spinner.setVisibility(View.GONE);
		} else {
			
			List<String> songsList = MusicManager.getInstance(anAct)
					.getSongsList();
			List<String> newList = new ArrayList<String>();
			for (String s : songsList) {
				// Dropping ".mp3" only changes the labels; positions still match the songs list.
				// For example, with two songs, positions 0 and 1 are the songs and 2 is the
				// appended "OFF".
				newList.add(s.replace(".mp3", ""));
			}
			newList.add("OFF");
			
			
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(anAct,
					android.R.layout.simple_spinner_item, newList);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(dataAdapter);
			// Selected at once, before the listener is set, so that the initial selection is not
			// reported to it and opening the settings leaves the music as it is.
			spinner.setSelection(0, false);
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id) {

					// The raw position is passed on, so MusicManager receives the "OFF" entry as
					// the index one past the last song.
					MusicManager.getInstance(anAct).changeMusic(pos);

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}

	
	}
	
	// the callback received when the user "sets" the time in the dialog
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {

			// Keeping the fields in step means the next dialog opens at the time just chosen.
			hour = hourOfDay;
			minute = minuteOfDay;

			// update shared preferences
			SharedPreferences settings = getActivity()
					.getSharedPreferences("MyPrefsFile",
							Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("ALARM_TIME_KEY", hour);
			editor.putInt("ALARM_MINUTE_KEY" + "ALARM_MINUTE_KEY", minute);
			// commit writes synchronously, before the button is relabelled.
			editor.commit();

			updateAlarmButton();
		}

	};

	// updates the time we display on the button
	private void updateAlarmButton() {
		// Both values are appended as plain integers with no padding, so 9 and 5 display as 9:5.
		editBtn.setText(new StringBuilder().append(hour).append(":")
				.append(minute));
	}

	

}
