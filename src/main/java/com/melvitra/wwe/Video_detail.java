/*
 * Shows one video's title, description and thumbnail from intent extras, starts youtube_play for
 * it, and toggles it in the favourites table from the toolbar menu. onCreate copies the extras
 * into static fields that the play button and menu handlers read later, so it must run first. The
 * favourite icon is set when the menu is built and swapped on each toggle, with isFavourite asked
 * against the database each time. Leaving by the up button or by back calls showInterstitial on
 * InterAdView.
 */
package com.melvitra.wwe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.melvitra.wwe.Classes.AddtoFavourit;
import com.melvitra.wwe.Classes.InterAdView;

public class Video_detail extends AppCompatActivity {

    ImageView image;
    Button btnplay;
    Intent intent;
    /**
     * Static, so these are shared by every instance of this screen and hold whatever the latest
     * onCreate read.
     */
    private static String title, duration, desc, yid,thumb;
    InterAdView interAdView;
    Toolbar toolbar;
    AddtoFavourit addtoFavourit;
    private Menu mOptionsMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        toolbar = findViewById(R.id.toolBar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("WWE");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        addtoFavourit=new AddtoFavourit(this);
        interAdView = new InterAdView();
        AdView mAdView=findViewById(R.id.adViewdetail);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        btnplay = findViewById(R.id.btnplay);
        // getStringExtra gives null for any missing extra, and that null is shown or stored as is.
        Intent myIntent = getIntent();
        title = myIntent.getStringExtra("title");
        duration= myIntent.getStringExtra("duration");
        desc = myIntent.getStringExtra("desc");
        yid = myIntent.getStringExtra("yid");
        thumb = myIntent.getStringExtra("thumb");
        image =findViewById(R.id.imagedetail);
        Picasso.with(this).load("http://img.youtube.com/vi/" + yid + "/0.jpg").into(image);
        TextView txttitle = findViewById(R.id.txttTitle);
        TextView txtdesc = findViewById(R.id.txttDisc);
        txttitle.setText(title);
        txtdesc.setText(desc);
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), youtube_play.class);
                // Only the video id is passed to youtube_play.
                intent.putExtra("yid", yid);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onOptionsItemSelected can change the favourite icon after the menu is built.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_favourite, menu);

        // The default icon comes from the menu resource; only a saved favourite switches it to the
        // full one here.
        if(addtoFavourit.isFavourite(yid)){
            mOptionsMenu.findItem(R.id.favourite).setIcon(R.drawable.favorite_full);
        }
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.favourite:
                // The database, not the icon, decides the toggle; adding only when absent keeps
                // this screen from saving one vid twice.
                if(!addtoFavourit.isFavourite(yid)){
                    addtoFavourit.addToFav(title,yid,duration,desc,thumb);
                    mOptionsMenu.findItem(R.id.favourite).setIcon(R.drawable.favorite_full);
                    Toast.makeText(this, "Added To Favourite", Toast.LENGTH_SHORT).show();
                }else {
                    addtoFavourit.removeToFav(yid);
                    mOptionsMenu.findItem(R.id.favourite).setIcon(R.drawable.favourite);
                    Toast.makeText(this, "Remove From Favourite", Toast.LENGTH_SHORT).show();
                }
                break;
            // The up arrow calls showInterstitial and then closes the screen.
            case android.R.id.home:
                interAdView.showInterstitial();
                finish();
                break;
        }

        // Returns true for every item, including ones this switch does not handle.
        return true;
    }
    public void onBackPressed() {
        super.onBackPressed();
        interAdView.showInterstitial();
    }

}
