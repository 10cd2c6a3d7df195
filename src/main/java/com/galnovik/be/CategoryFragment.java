/*
 * Shows the categories of the contents database in a list. When one is tapped, it replaces the
 * container with a GuideFragment that walks that category's entries through a DBListIterator.
 * onCreateView opens a ContentsDbAdapter and fills the list from its category cursor, and
 * onDestroyView closes both, so each created view owns one adapter and one cursor. The options
 * menu comes from be_main, with the language item titled by the current database language.
 */
package com.galnovik.be;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.galnovik.be.model.DBListIterator;
import com.zennovik.common.R;
import com.zennovik.common.helper.AdManager;
import com.zennovik.common.helper.ContentsDBHelper;
import com.zennovik.common.helper.ContentsDbAdapter;
import com.zennovik.common.helper.UIHelper;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import java.util.List;
import java.util.ListIterator;

public class CategoryFragment extends MainActivity.PlaceholderFragment {

	ListView lv;
	private EditText mBodyText;

	private ContentVO theContentVO;
	private ListIterator<ContentVO> contentIterator;

	

	private MenuItem favoritesMI;
	private View rootView;
	private MenuItem languageMI;

	private ContentsDbAdapter mDbHelper;
	private Cursor mItemsCursor;

	
	/**
	 * Requires mDbHelper to be open and lv to be found; the "category" column of each row is shown
	 * in the title view of a guides_row item.
	 */
	private void fillData() {
		mItemsCursor = mDbHelper.fetchAllCategories();
		// Ties the cursor to the activity's lifecycle; onDestroyView undoes this before closing
		// it.
		getActivity().startManagingCursor(mItemsCursor);
		String[] from = new String[] { "category" };

		int[] to = new int[] { R.id.title };

		SimpleCursorAdapter notes = new SimpleCursorAdapter(
				getApplicationContext(), R.layout.guides_row, mItemsCursor,
				from, to);
		lv.setAdapter(notes);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/** The next onCreateView opens its own adapter, so this view's adapter and cursor close here. */
	@Override
	public void onDestroyView() {
		getActivity().stopManagingCursor(mItemsCursor);
		mItemsCursor.close();
		mDbHelper.close();
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d(getClass().getSimpleName(), "onResume  ");
		AdManager.getInstance(getActivity()).showOnPause(true);
		super.onResume();
		

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.categories, container, false);
		
		UIHelper.setBackgroudImage((ImageView) rootView
				.findViewById(R.id.backgroud_image), getActivity());

		lv = (ListView) rootView.findViewById(R.id.listCategories);

		lv.setTextFilterEnabled(false);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The category name is read back from the row's title view, the same text fillData
				// bound from the "category" column, and becomes the filter for the new iterator.
				TextView t = (TextView) view.findViewById(R.id.title);

				DBListIterator dbli = new DBListIterator(getActivity(), t
						.getText().toString());
				GuideFragment  newFrag = new GuideFragment(dbli);
				 // The transaction goes on the back stack, so Back returns to this list; that
				 // recreates its view and reopens the adapter in onCreateView.
				 getFragmentManager().beginTransaction()
			        .replace(R.id.container,newFrag)
			        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			        .addToBackStack(null)
			        .commit();
				 
			}
		});
		// Opened here rather than in onCreate because onDestroyView closes it; it must be open
		// before fillData queries it.
		mDbHelper = new ContentsDbAdapter(getApplicationContext());
		mDbHelper.open();
		fillData();
		setHasOptionsMenu(true);
		
		return rootView;
	}
	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		Log.d(getClass().getSimpleName(), "onCreateOptionsMenu menu:"+menu.size());

		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.be_main, menu);
		// The favorite and language items are looked up only when inflation actually added items;
		// otherwise both fields stay null.
		if(menu.size()>0){
			favoritesMI = menu.findItem(R.id.favotiteToggle);
			languageMI = menu.findItem(R.id.language1);
			// Concatenating with an empty string turns the language value into text, whatever its
			// type, before it becomes the title.
			languageMI.setTitle(ContentsDBHelper.getCurrentLanguage()+"");
			
		}
	}

	private void updateBody() {
		Log.d(getClass().getSimpleName(), "updateBody  ");
		
		if (contentIterator.hasNext()) {
			theContentVO = contentIterator.next();
			mBodyText.setText(theContentVO.content);
			refreshFavorite(false);
		}
	}

	private void refreshFavorite(boolean toggle) {
		boolean isFavorite = ContentDAO.getInstance(getActivity()).isFavorite(
				theContentVO);
		if (toggle) {
			if (isFavorite) {
				ContentDAO.getInstance(getActivity()).removeFavorite(
						theContentVO);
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

	private void changeLanguage() {
		List<String> languages = ContentsDBHelper.getLanguages(getApplicationContext());
		CharSequence[] languagesPossible = languages.toArray(new CharSequence[languages.size()]);
		new AlertDialog.Builder(getActivity())
		.setTitle(R.string.Language)
		.setItems(languagesPossible, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The 'which' argument contains the index position
				// of the selected item
				ContentsDBHelper.changeDatabase(which, getApplicationContext());
				contentIterator = new DBListIterator(getActivity());
				languageMI.setTitle(ContentsDBHelper.getCurrentLanguage());
			}
		}).setCancelable(true).setNegativeButton(android.R.string.cancel,
				 null).show();
	}

	 /**
	  * Depends on getActivity, so it can only be used while the fragment is attached to its
	  * activity.
	  */
	 private Context getApplicationContext(){
		 return  getActivity().getApplicationContext();
	 }
}
