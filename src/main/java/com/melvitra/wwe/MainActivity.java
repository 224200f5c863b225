/*
 * The launcher screen. It loads the interstitial and builds the list from four string arrays that
 * line up entry by entry. A tapped row opens Video_detail with five extras, each change in the
 * search box filters the adapter, and the favourites button opens Favourites. The adapter field is
 * package-visible, and the tests read filtered items through it.
 */
package com.melvitra.wwe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.melvitra.wwe.Classes.CustomListAdapter;
import com.melvitra.wwe.Classes.InterAdView;
import com.melvitra.wwe.Classes.Videos;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    CustomListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loaded at start so that an ad is ready when the first detail screen closes; each new
        // launcher replaces the earlier ad.
        InterAdView.load(this);

        // Entry i of each array in res/values/videos.xml is one video.
        String[] ids = getResources().getStringArray(R.array.video_ids);
        String[] titles = getResources().getStringArray(R.array.video_titles);
        String[] durations = getResources().getStringArray(R.array.video_durations);
        String[] descriptions = getResources().getStringArray(R.array.video_descriptions);
        ArrayList<Videos> videos = new ArrayList<Videos>();
        // The loop follows ids, so each of the other three arrays needs at least as many entries.
        // A shorter array throws ArrayIndexOutOfBoundsException, and extra entries in a longer one
        // are ignored.
        for (int i = 0; i < ids.length; i++) {
            videos.add(new Videos(titles[i], ids[i], durations[i], descriptions[i]));
        }
        adapter = new CustomListAdapter(this, R.layout.custom_listlayout, videos);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the current filtered items, so after a search for "smackdown" the
                // only row, position 0, is that video and not the first video of the file.
                Videos video = adapter.getItem(position);
                Intent intent = new Intent(MainActivity.this, Video_detail.class);
                intent.putExtra("title", video.getTitle());
                intent.putExtra("duration", video.getDuration());
                intent.putExtra("desc", video.getDescription());
                intent.putExtra("yid", video.getVideoid());
                // The thumbnail address is built from the video id and not read from the data
                // file; if the heart is tapped on the detail screen, the favourites screen later
                // hands this same string back.
                intent.putExtra("thumb", "http://img.youtube.com/vi/" + video.getVideoid() + "/0.jpg");
                startActivity(intent);
            }
        });

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Android's Filter works off the main thread, so the list changes a moment after
                // the keystroke, not during this call.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.btnfavourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Favourites.class));
            }
        });
    }
}
