/*
 * Supplies the list rows, one for each entry of the English title array. Each row shows the title,
 * Arabic name and number found at that position. getItem and getItemId return fixed placeholders,
 * because the click handler in MainActivity uses the row index instead.
 */
package com.FenleLin.Small_20SurahAudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MainAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	String[] Texteng;
	String[] Texturdu;
	String[] Textdes;

	public MainAdapter(Context context, String[] textengshow,
			String[] textshowUrdu,String[] textshowDes) {
		this.context = context;
		this.Texteng = textengshow;
		this.Texturdu = textshowUrdu;
		this.Textdes = textshowDes;
	}

	@Override
	public int getCount() {
		return Texteng.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call rather than reusing convertView. The false argument
		// keeps the row unattached to the parent, because the ListView adds it itself.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.main_adaptr, parent, false);

		TextView txtOne = itemView.findViewById(R.id.tvEng);
		txtOne.setText(Texteng[position]);
		
		TextView txtThree = itemView.findViewById(R.id.tvDes);
		txtThree.setText(Textdes[position]);

		TextView txtTwo = itemView.findViewById(R.id.tvUrdu);
		txtTwo.setText(Texturdu[position]);

		return itemView;
	}

}
