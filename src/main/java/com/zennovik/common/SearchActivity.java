/*
 * Lists content rows from the database, either all rows filtered live by the typed text or, when a
 * "category" extra is passed, only that category's rows with the search box hidden. onCreate wires
 * the back button, text watcher and row clicks, then opens the database helper and calls fillData
 * to build the cursor adapter. A row click hands the adapter's current cursor and the clicked
 * position to the parent ActivityStack and pushes the detail view. onResume rebuilds the list
 * after a localization change, or pops back when a category is shown.
 */
package com.zennovik.common;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.zennovik.common.base.DBActivity;
import com.zennovik.common.helper.ContentsDbAdapter;
import com.zennovik.common.helper.UIHelper;

public class SearchActivity extends DBActivity{
	private ContentsDbAdapter mDbHelper;
    private SimpleCursorAdapter notes;
    private Cursor mItemsCursor;
	private String aCategory;


    EditText inputSearch;    
    ListView lv;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.search_view);
        Button backbutton=(Button) this.findViewById(R.id.backbutton);

		UIHelper.setBackgroudImage(this);				
		
		backbutton.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
		    	((ActivityStack) getParent()).pop();
			}
		
		});
		
		
	      inputSearch = (EditText) findViewById(R.id.inputSearch);
	      inputSearch.addTextChangedListener(new TextWatcher() {
		      
	    	  @Override
		      public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
	    		  
		    	  // Filtering runs the FilterQueryProvider set in fillData, which queries the
		    	  // database by the typed text and swaps the new cursor in through changeCursor.
		    	  notes.getFilter().filter(cs);
		      }
		       
		      @Override
		      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
		      }
		       
		      @Override
		      public void afterTextChanged(Editable arg0) {
		      }
	      });
	      
	      
	      lv = (ListView) this.findViewById(R.id.searchList);
	      // The ListView's own text filter stays off because filtering goes through the adapter's
	      // query provider instead.
	      lv.setTextFilterEnabled(false);
	    	  
	      
	      lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					Intent intent= new Intent(); 
					intent.setClass(SearchActivity.this.getParent(), FraseView.class);
			        final ActivityStack activityStack = (ActivityStack)SearchActivity.this.getParent(); 
    	       		   
			        // The detail view gets the adapter's cursor plus the clicked position, so both
			        // describe the rows on screen.
			        activityStack.cursor = notes.getCursor();
    	       		   activityStack.position = position;
    	       		   
    	       		   activityStack.push("SecondStackActivity", intent);

				}
         });
         

	     Bundle extras = getIntent().getExtras();
		 aCategory  = extras != null ? extras.getString("category") : null;		

		 
		 // With no category this is the root search screen, so back is hidden; with one, the list
		 // is fixed to that category and typing is not offered.
		 if(aCategory==null){
		       backbutton.setVisibility(View.GONE);	    	   
		 }else{
		       inputSearch.setVisibility(View.GONE);
		 }
		 
		 mDbHelper = new ContentsDbAdapter(SearchActivity.this);
		 mDbHelper.open();
		 fillData();
	     
		 
	     
	}
	
	
	@Override
	public void onDestroy() {
		// Closes the helper opened in onCreate or reopened in onResume.
		mDbHelper.close();
		super.onDestroy();
	}
	

	private void fillData() {
		
		if(aCategory!=null){
		 mItemsCursor = mDbHelper.fetchNotesForCategory(aCategory);
		}else{
		 mItemsCursor = mDbHelper.fetchAll();			
		}
		
		// The activity then deactivates and requeries this cursor with its lifecycle until the
		// overridden changeCursor stops managing it.
		startManagingCursor(mItemsCursor);
		String[] from = new String[] { "category", "content" };
		// from and to pair by index: category fills subtitle and content fills title.
		int[] to = new int[] { R.id.subtitle, R.id.title};
		
		
		notes =new SimpleCursorAdapter(this, R.layout.content_row, mItemsCursor, from, to){
			@Override
			public void changeCursor(Cursor cursor) {
				// The adapter closes the cursor it replaces, so the activity must not requery it.
				stopManagingCursor(getCursor());
				super.changeCursor(cursor);
			}
		};
		notes.setFilterQueryProvider(new FilterQueryProvider(){
	        @Override
	        public Cursor runQuery(CharSequence constraint) {
	          // The text is matched by fetchByText over all rows, whatever aCategory holds.
	          return mDbHelper.fetchByText(constraint.toString());
	        }
	      });
	
		
		lv.setAdapter(notes);

	}
	
	  
	    @Override
		protected void onResume() {			
			super.onResume();			
	
			if(localizationChanged()){					
				if(aCategory==null){
					 // Dropping the old cursor first lets the adapter close it before the helper
					 // it came from is closed and replaced; fillData then builds a fresh cursor
					 // and adapter.
					 notes.changeCursor(null);
					 mDbHelper.close();
					 mDbHelper = new ContentsDbAdapter(SearchActivity.this);
					 mDbHelper.open();
					 fillData();					
				}else{
					((ActivityStack) getParent()).pop();
				}
			}
	    }
	    
	   
}
