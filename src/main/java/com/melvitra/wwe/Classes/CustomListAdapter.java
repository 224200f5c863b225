/*
 * Shows a list of Videos as rows, each with a Picasso-loaded thumbnail built from the video id
 * plus title, duration, description and id text. Count and items come from the list field rather
 * than ArrayAdapter's own storage, so the filter can swap that field for a narrower list. The
 * first filter run saves the full list in orig, and every later run searches orig, so clearing or
 * widening the query brings hidden items back.
 */
package com.melvitra.wwe.Classes;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.melvitra.wwe.R;

import java.util.ArrayList;
import java.util.Locale;

public class CustomListAdapter extends ArrayAdapter<Videos> implements Filterable {

     /**
      * Backing list read by getCount, getItem and getView; publishResults replaces it with each
      * filter result.
      */
     ArrayList<Videos> list=new ArrayList<Videos>();
    Context context;
    LayoutInflater inflater;
    public CustomListAdapter(Context context, int textViewResourceId,ArrayList<Videos> list) {
        super(context,textViewResourceId);
        this.list=list;
        this.context=context;
         inflater=LayoutInflater.from(this.context);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Videos getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when filtering shifts it in the list.
        return position ;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A recycled row is reused when given; a new one is inflated only otherwise.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_listlayout, null,true);

        }
        Videos video = getItem(position);
        ImageView image=convertView.findViewById(R.id.imageViewvideo);
        Picasso.with(context).load("http://img.youtube.com/vi/"+video.getVideoid()+"/0.jpg").into(image);
        TextView txtTitle=convertView.findViewById(R.id.txtTitle);
        txtTitle.setText(video.getTitle());
        TextView txtDur=convertView.findViewById(R.id.txtDur);
        txtDur.setText(video.getDuration());
        TextView txtDesc=convertView.findViewById(R.id.txtDesc);
        txtDesc.setText(video.getDescription());
        TextView txtYId=convertView.findViewById(R.id.txtYId);
        txtYId.setText(video.getVideoid());


        return(convertView);
    }

    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                list = (ArrayList<Videos>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults oReturn = new FilterResults();
                ArrayList<Videos> results = new ArrayList<Videos>();
                // Captures the unfiltered list on the first run only; after that list holds
                // narrowed results, which must not replace the saved full set.
                if (orig == null)
                    orig = list;
                if (constraint != null) {
                    // Matching is a substring test, so a constraint "raw" keeps a title "Monday
                    // Night RAW", and an empty constraint keeps every video.
                    if (orig != null && orig.size() > 0) {
                        for (final Videos video : orig) {
                            // Title and constraint are both lowercased, so case does not matter.
                            if (video.getTitle().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))
                                results.add(video);
                        }
                    }
                    oReturn.values = results;
                }
                else{
                    // A null constraint returns the full set again.
                    oReturn.values = orig;
                }
                return oReturn;
            }
        };
    }

    /**
     * Full list captured by the filter; null until performFiltering first runs.
     */
    public ArrayList<Videos> orig;
}
