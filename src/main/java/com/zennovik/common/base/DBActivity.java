package com.zennovik.common.base;

import android.app.Activity;

import com.zennovik.common.helper.ContentsDBHelper;

public class DBActivity extends Activity{
	
	private String lastLocalizedDBName;//sirve para checkear si cambió el idioma al volver
	
	public boolean localizationChanged(){
		// False on the first call, since nothing was recorded yet; every call stores the current
		// name for the next comparison.
		boolean result = lastLocalizedDBName!=null ? !lastLocalizedDBName.equals(ContentsDBHelper.localizedDBName):false;
		this.lastLocalizedDBName = ContentsDBHelper.localizedDBName;
		return result;
	}

}
