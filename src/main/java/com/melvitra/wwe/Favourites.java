/*
 * Lists the favourites store in a ListView built in code. onCreate attaches an adapter that has no
 * cursor yet, along with the click handler, and onResume fills the adapter from
 * AddtoFavourit.getAll each time the screen comes back. A tapped row turns its columns into the
 * same five extras that the launcher sends, so Video_detail opens the same way from either screen.
 */
package com.melvitra.wwe;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvitra.wwe.Classes.AddtoFavourit;
import com.melvitra.wwe.Classes.ListAdapter;

/**
 * The stored favourites, a row each; a tapped row opens its detail screen.
 */
public class Favourites extends AppCompatActivity {

    AddtoFavourit addtoFavourit;
    ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        addtoFavourit = new AddtoFavourit(this);
        // The cursor comes in onResume.
        adapter = new ListAdapter(this, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Columns are looked up by name, so the order of columns in the store does not
                // matter here.
                Cursor cursor = (Cursor) adapter.getItem(position);
                Intent intent = new Intent(Favourites.this, Video_detail.class);
                intent.putExtra("title", cursor.getString(cursor.getColumnIndex(AddtoFavourit.TITLE)));
                intent.putExtra("yid", cursor.getString(cursor.getColumnIndex(AddtoFavourit.VID)));
                intent.putExtra("duration", cursor.getString(cursor.getColumnIndex(AddtoFavourit.DUR)));
                intent.putExtra("desc", cursor.getString(cursor.getColumnIndex(AddtoFavourit.DESC)));
                // The thumbnail address comes from the store as it was saved; it is not rebuilt
                // from the id as the launcher does.
                intent.putExtra("thumb", cursor.getString(cursor.getColumnIndex(AddtoFavourit.THUMB)));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again each time, so what was added or removed meanwhile shows; the old cursor is
        // closed.
        adapter.changeCursor(addtoFavourit.getAll());
    }
}
