/*
 * Shows the favorites list from ContentDAO inside a parent activity stack, opens a phrase view for
 * a tapped row, and refreshes whenever a "FAVORITES_CHANGED" notification arrives through
 * ObservingService. onCreate builds the views, installs a FavoritesAdapter and registers the
 * activity as an observer, and onDestroy unregisters it. The parent must be a
 * FavoritesGroupActivity for row taps and an ActivityStack for the back button, because both casts
 * depend on it.
 */
package com.zennovik.common.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.zennovik.common.ActivityStack;
import com.zennovik.common.FraseView;
import com.zennovik.common.R;
import com.zennovik.common.base.DBActivity;
import com.zennovik.common.helper.ObservingService;
import com.zennovik.common.helper.UIHelper;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import java.util.Observable;
import java.util.Observer;

public class FavoritesActivity extends DBActivity implements Observer{

	ListView lv;
	EditText inputSearch;

	FavoritesAdapter adapter;

	private String aCategory;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.favorites_view);
		UIHelper.setBackgroudImage(this);
		
		Button backButton = (Button) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((ActivityStack) getParent()).pop();
			}
		});

		inputSearch = (EditText) findViewById(R.id.inputSearch);
		lv = (ListView) findViewById(R.id.searchList);
		lv.setTextFilterEnabled(false);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				Intent myIntent = new Intent();
				myIntent.setClass(getParent(), FraseView.class);
				// The tapped item and the whole list are stored on the parent before the push, so
				// they are already in place when the pushed view starts.
				FavoritesGroupActivity parent = (FavoritesGroupActivity) getParent();
				parent.contentVO = ((FavoritesAdapter) lv.getAdapter())
						.listContents().get(position);
				parent.listContents = ((FavoritesAdapter) lv.getAdapter())
				.listContents();
				parent.push("SecondStackActivity", myIntent);

			}

		});
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			aCategory = extras.getString("category");
		}
		
		// Without a "category" extra this is the top-level list, so the back button is hidden;
		// with one, the search box is hidden instead.
		if(aCategory==null){
			backButton.setVisibility(View.GONE);
		}else{
			inputSearch.setVisibility(View.GONE);
			
		}
		
		fillData();
		
		// Registration comes only after fillData, so update always finds an adapter to notify.
		ObservingService.getInstance().addObserver("FAVORITES_CHANGED", this);
	}
	
	@Override
	protected void onDestroy() {
		// Unregistering here stops the service from holding on to a destroyed activity and
		// notifying it.
		ObservingService.getInstance().removeObserver("FAVORITES_CHANGED", this);
		super.onDestroy();
	}
	
	
	private void fillData(){
		
		
		adapter = new FavoritesAdapter(this, R.layout.content_row, ContentDAO.getInstance(this));
		
		
		lv.setAdapter(adapter);

		
	}

	@Override
	public void update(Observable observable, Object data) {
		Log.i(getClass().toString(),"me notificaron");
		// The adapter reads dao.getFavorites() again for each count and row, so notifying it is
		// enough to show the new list without building a new adapter.
		adapter.notifyDataSetChanged();
		
	}

}
