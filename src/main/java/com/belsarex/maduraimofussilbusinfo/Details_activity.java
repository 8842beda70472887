/*
 * Shows one bus's details, passed in through the intent extras bus_from, bus_to, bus_via, bus_type
 * and bus_time. It builds the title and button label from them, fills the text views, and picks a
 * bus image by matching words in bus_type. The more-buses button and the up arrow both finish the
 * activity, returning to the one beneath it.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Details_activity extends Common_pro implements View.OnClickListener{

    TextView from_txt,to_txt,bus_via_txt,bus_type_txt,bus_time_txt;
    ImageView bus_image;
    Button more_bus_btn;


    String bus_from,bus_to,bus_via,bus_type,bus_time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        code_for_ad();



// content
        Intent in=getIntent();
        bus_from=in.getStringExtra("bus_from");
        bus_to=in.getStringExtra("bus_to");
        bus_via=in.getStringExtra("bus_via");
        bus_type=in.getStringExtra("bus_type");
        bus_time=in.getStringExtra("bus_time");

        // A missing extra arrives as null, and string concatenation shows it as the word null.
        setTitle(bus_from+" To "+bus_to+" Bus Details");

        from_txt=findViewById(R.id.from_txt);
        to_txt=findViewById(R.id.to_txt);
        bus_via_txt=findViewById(R.id.bus_via_txt);
        bus_type_txt=findViewById(R.id.bus_type_txt);
        bus_time_txt=findViewById(R.id.bus_time_txt);
        bus_image=findViewById(R.id.bus_image);
       more_bus_btn=findViewById(R.id.more_bus_btn);

        more_bus_btn.setText("More Buses From "+bus_from);



        // font
        Typeface custom_font = Typeface.createFromAsset(getAssets(),"Candarab.ttf");

        // Only the from and to views get the custom font, and the others keep the layout's font.
        from_txt.setTypeface(custom_font);
        to_txt.setTypeface(custom_font);

        from_txt.setText(bus_from);
        to_txt.setText(bus_to);
        bus_via_txt.setText("Via : "+bus_via);
        bus_type_txt.setText("Strating Place : "+bus_type);
        bus_time_txt.setText("Time : "+bus_time);

        // more bus
        more_bus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Finishing returns to whatever activity is beneath this one rather than opening a
               // new screen.
               finish();
            }
        });

        // bus type
        if (bus_type.contains("UD") || bus_type.contains("SETC")) {
            bus_image.setImageResource(R.drawable.setc);
        }
        // Like the check above, each test is a separate if, so the last one that matches sets the
        // image. For example, "SETC Volvo" ends on volvo and "Volvo AC" ends on ac. If none match,
        // the layout's own image stays. bus_type must be non-null, because contains is called on
        // it directly.
        if (bus_type.contains("APSTRC")) {
            bus_image.setImageResource(R.drawable.apstc);
        }
        if (bus_type.contains("PRTC")) {
            bus_image.setImageResource(R.drawable.prtc);
        }
        if (bus_type.contains("Volvo")) {
            bus_image.setImageResource(R.drawable.volvo);
        }
        if (bus_type.contains("UD") && bus_type.contains("AC"))
        {
            bus_image.setImageResource(R.drawable.ac);
        }
        if (bus_type.contains("AC")) {
            bus_image.setImageResource(R.drawable.ac);
        }
        if (bus_type.contains("Airavat")) {
            bus_image.setImageResource(R.drawable.aira);
        }
        if (bus_type.contains("Rajahamsa")) {
            bus_image.setImageResource(R.drawable.rajah);
        }
        // City Bus is checked last, so it overrides every earlier match.
        if (bus_type.contains("City Bus")) {
            bus_image.setImageResource(R.drawable.city_bus);
        }


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onSupportNavigateUp(){
        this.finish();
        return true;
    }

}
