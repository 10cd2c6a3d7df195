/*
 * Turns an alarm broadcast into a status-bar notification that shows one random phrase from the
 * contents database and reopens MainActivity with that phrase's row id. The whole body sits in one
 * try block, so any failure ends in a short toast instead of an exception escaping the receiver.
 */
package com.galnovik.be;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.zennovik.common.helper.ContentsDbAdapter;
import com.zennovik.common.helper.UIHelper;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			Log.i(UIHelper.TAG1, "suena!! alarma ");
			PackageManager pm = context.getPackageManager();
			ApplicationInfo ai;
			// Fallback title and text, kept when the package label lookup fails or the
			// random-phrase query returns no row.
			String applicationName = "Alerta";
			String details = "Detalles";
			// Stays -1 when the cursor has no row, so MainActivity then receives -1 as the _id
			// extra.
			int rowId=-1;
			try {
			    ai = pm.getApplicationInfo(context.getPackageName(), 0);
			    applicationName = pm.getApplicationLabel(ai).toString();
			} catch (final PackageManager.NameNotFoundException e) {
			}
			ContentsDbAdapter db = new ContentsDbAdapter(context);
			db.open();
			Cursor cc = db.fetchRandomFrase();
			if (cc.moveToFirst()) {
				 details = cc.getString(cc
						.getColumnIndexOrThrow("content"));
				  rowId=cc.getInt(cc
							.getColumnIndexOrThrow("_id"));
				
			}

			// Cursor and adapter are both closed before the notification is built; only the string
			// and id read above are used afterwards.
			cc.close();
			db.close();
			
			Intent notificationIntent = new Intent(context, MainActivity.class);
			notificationIntent.putExtra("_id", rowId);
			
			Log.i(UIHelper.TAG1, "Alarm receiver: rowId:" + rowId+"details:"+details);
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// unique action so each notification gets its own PendingIntent
			notificationIntent.setAction(Long.toString(System
					.currentTimeMillis()));

			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// The icon is looked up by resource name at run time; if no drawable of that name
			// exists, getIdentifier returns 0.
			int icon = context.getResources().getIdentifier("icon_120",
					"drawable", context.getPackageName());
			
			
			
			Notification notification = new Notification(icon, details,
					new Date().getTime());
			notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.setLatestEventInfo(context, applicationName, details,
					contentIntent);

			// A fixed id of 0 means each new alarm replaces the previous notification rather than
			// stacking a second one.
			nm.notify(0, notification);
		}catch (Exception e){
			Toast.makeText(context, "There was an error somewhere, but we still received an alarm", Toast.LENGTH_SHORT).show();
			
			 e.printStackTrace();
		}
	}
}
