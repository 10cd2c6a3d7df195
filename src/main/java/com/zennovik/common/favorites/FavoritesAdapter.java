/*
 * Binds the DAO's favorites to rows with a title and a subtitle. It reads dao.getFavorites() again
 * on every count, row and listContents call rather than using the list handed to the ArrayAdapter
 * constructor, so changes show up after notifyDataSetChanged.
 */
package com.zennovik.common.favorites;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zennovik.common.R;
import com.zennovik.common.model.ContentDAO;
import com.zennovik.common.model.ContentVO;

import java.util.List;

public class FavoritesAdapter extends ArrayAdapter<ContentVO>{
	
	   /**
	    * The field is static, so each new adapter replaces the inflater that all instances share.
	    */
	   private static LayoutInflater inflater=null;
	   private Activity activity;
	    ContentDAO dao;
	    
		public FavoritesAdapter(Activity a, int textViewResourceId, ContentDAO dao) {
			super(a, textViewResourceId, dao.getFavorites());
				this.dao=dao;
				try{
					activity = a;
					inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					
				}catch(Exception e){
					
				}
		}
		
		public int getCount() {
			return dao.getFavorites().size();
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
				try {
					ViewHolder holder;
					// A recycled row keeps its ViewHolder, so only newly inflated rows need their
					// TextViews looked up.
					if (convertView == null) {
						vi  = inflater.inflate(R.layout.content_row, null);
						holder = new ViewHolder();
						holder.display_content = (TextView) vi.findViewById(R.id.title);
						holder.display_category = (TextView) vi.findViewById(R.id.subtitle);

						vi.setTag(holder);
					} else {
						holder = (ViewHolder) vi.getTag();
					}


					holder.display_content.setText(dao.getFavorites().get(position).content);

					holder.display_category.setText(dao.getFavorites().get(position).category);

				} catch (Exception e) {
					return vi;
				} 	   
				return vi;
		}
		public static class ViewHolder {
			 public TextView display_content;
		     public TextView display_category;
		}

		/**
		 * The activity hands this list to its parent together with the tapped item.
		 */
		public List<ContentVO> listContents() {
			return dao.getFavorites();
		}
}
