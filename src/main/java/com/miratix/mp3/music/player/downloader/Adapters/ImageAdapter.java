/*
 * Fills a grid with one cell for each string in the label array. getCount sizes the grid from the
 * array, and getView builds or reuses a cell for a position. Each cell shows its label and loads a
 * bundled icon through Picasso into a circular image view. getItem and getItemId give no per-item
 * data.
 */
package com.miratix.mp3.music.player.downloader.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miratix.mp3.music.player.downloader.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageAdapter extends BaseAdapter {
	private Context context;
	private final String[] mobileValues;


	public ImageAdapter(Context context, String[] mobileValues) {
		this.context = context;
		this.mobileValues = mobileValues;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View grid = convertView;
		// A cell the grid hands back for reuse keeps its inflated layout. Only when none is passed
		// is a fresh one inflated.
		if (convertView == null) {
			grid = inflater.inflate(R.layout.griditem_xml, null);
		}
		TextView textView = grid.findViewById(R.id.grid_item_label);
		textView.setText(mobileValues[position]);
		CircleImageView imageView = grid.findViewById(R.id.grid_item_image);
		// Icons are chosen by exact, case-sensitive match on the label. Any other label shows the
		// inflated layout's empty image, also in a recycled cell.
		Picasso.get().cancelRequest(imageView);
		// The earlier cancel keeps a load still pending for the cell's previous label from
		// finishing after this clear and replacing the icon.
		imageView.setImageDrawable(null);
		if (mobileValues[position].equals("DOWNLOADED MUSIC")){
			Picasso.get().load(R.drawable.downloaded_music).into(imageView);
		}
		if (mobileValues[position].equals("PRIVACY POLICY")){
			Picasso.get().load(R.drawable.privacy_icon).into(imageView);
		}
		if (mobileValues[position].equals("MORE APPS")){
			Picasso.get().load(R.drawable.more_icon).into(imageView);
		}
		return grid;
	}

	@Override
	public int getCount() {
		// With four labels this returns 4, and getView is asked for positions 0 to 3, which index
		// the array directly.
		return mobileValues.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
