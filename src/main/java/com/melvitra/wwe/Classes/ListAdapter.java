/*
 * Binds rows of a favourites cursor to the same row layout the video list uses. newView inflates a
 * row and caches its child views in a ViewHolder set as the view's tag, and bindView reads that
 * tag back and fills the views from the cursor's current row. Columns are found by the
 * AddtoFavourit column names, so the cursor needs all six.
 */
package com.melvitra.wwe.Classes;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.melvitra.wwe.R;

public class ListAdapter extends CursorAdapter {

    private LayoutInflater mInflater;

    public ListAdapter(Context context, Cursor c) {
        super(context, c);
        mInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the row its list layout params without
        // adding it to the parent here.
        View listView = mInflater.inflate(R.layout.custom_listlayout, viewGroup, false);
        ViewHolder holder = new ViewHolder();

        holder.imageView = listView
                .findViewById(R.id.imageViewvideo);

        holder.txtid= listView.findViewById(R.id.txtId);
        holder.txttitle= listView.findViewById(R.id.txtTitle);
        holder.txtyid= listView.findViewById(R.id.txtYId);
        holder.txtdur= listView.findViewById(R.id.txtDur);
        holder.txtdesc= listView.findViewById(R.id.txtDesc);
        listView.setTag(holder);
        return listView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // Relies on newView having set the tag; a view made elsewhere would have no holder.
        ViewHolder holder = (ViewHolder) view.getTag();

        // The thumbnail URL is built from the vid column, the same way as in the video list.
        Picasso.with(context).load("http://img.youtube.com/vi/"+cursor.getString(cursor.getColumnIndex(AddtoFavourit.VID))+"/0.jpg").into(holder.imageView);

        holder.txtid.setText(cursor.getString(cursor.getColumnIndex(AddtoFavourit.ID)));
        holder.txttitle.setText(cursor.getString(cursor.getColumnIndex(AddtoFavourit.TITLE)));
        holder.txtyid.setText(cursor.getString(cursor.getColumnIndex(AddtoFavourit.VID)));
        holder.txtdur.setText(cursor.getString(cursor.getColumnIndex(AddtoFavourit.DUR)));
        holder.txtdesc.setText(cursor.getString(cursor.getColumnIndex(AddtoFavourit.DESC)));

    }

    static class ViewHolder {
        ImageView imageView;
        TextView txtid;
        TextView txttitle;
        TextView txtyid;
        TextView txtdur;
        TextView txtdesc;
    }
}
