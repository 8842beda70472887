/*
 * Shows bus rows in a ListView and opens a details screen when a row is tapped. Each row is a
 * HashMap from the data list, and getView builds a fresh row view for it, sets the Candarab font
 * and fills five TextViews from the map. A click listener on each row copies that row's values
 * into an Intent for Details_activity. getCount, getView and the click handler all read data,
 * which only the list constructor sets.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter
{
    // Declare Variables
    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    /**
     * Shared by every row: each getView call overwrites it with the map for the row being built.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();
    /**
     * Loaded only by the String[] constructor; the list constructor leaves it null.
     */
    Typeface tf;
    private String[] objects;

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> arraylist)
    {
        this.context = context;
        data = arraylist;
    }

    public ListViewAdapter(Context context, String[] objects)
    {
        this.context = context;
        this.objects = objects;
        tf=Typeface.createFromAsset(context.getAssets(),"Candarab.ttf");
    }
    /**
     * The row count is the size of data, so there is one view per map.
     */
    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * No item object or stable id is given to the ListView; rows are reached only by position into
     * data.
     */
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

        // Declare Variables
        TextView b_from;
        TextView b_to;
        TextView b_via;
        TextView b_sp;
        TextView b_tim;

        // A new row is inflated on every call; convertView is not reused.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.listview_item, parent, false);
        // Get the position
        resultp = data.get(position);

        // Locate the TextViews in listview_item.xml
        b_from = itemView.findViewById(R.id.b_from);
        b_to = itemView.findViewById(R.id.b_to);
        b_via = itemView.findViewById(R.id.b_via);
        b_sp = itemView.findViewById(R.id.b_sp);
        b_tim = itemView.findViewById(R.id.b_tim);

        b_from.setTypeface(tf);
        b_sp.setTypeface(tf);
        b_to.setTypeface(tf);
        b_via.setTypeface(tf);
        b_tim.setTypeface(tf);

        // Capture position and set results to the TextViews
        b_from.setText(resultp.get(From_to_mof_bus.B_FROM));
        b_to.setText(resultp.get(From_to_mof_bus.B_TO));
        b_via.setText(" -  "+resultp.get(From_to_mof_bus.B_VIA));
        b_sp.setText("Starting Place :  "+resultp.get(From_to_mof_bus.B_SP));
        b_tim.setText("Time : " + (resultp.get(From_to_mof_bus.B_TIM)));
        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Get the position
                resultp = data.get(position);
                Intent intent = new Intent(context, Details_activity.class);
                // Pass all data bus from
                intent.putExtra("bus_from",(resultp.get("b_from")));
                // Pass all data bus to
                intent.putExtra("bus_to",(resultp.get("b_to")));
                // Pass all data bus via
                intent.putExtra("bus_via",(resultp.get("b_via")));
                // Pass all data bus type
                intent.putExtra("bus_type",(resultp.get("b_sp")));
                // Pass all data bus time
                intent.putExtra("bus_time",(resultp.get("b_tim")));
                // Start Details_activity

                context.startActivity(intent);
            }
        });
        return itemView;
    }
}
