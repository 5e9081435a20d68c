/*
 * Lets the user pick English or Arabic before starting. Touching a flag image applies the locale
 * to this activity's resources and highlights that image. It also saves the choice under the
 * language key in preference file "0", which InstructionsActivity reads, and refreshes the start
 * button text. The start button opens the instructions unless the seen-instructions flag in the
 * same file is true, and otherwise opens the main screen.
 */
package com.braviRia.Isuzu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Locale;

public class LanguageActivity extends Activity {
	
	String locale;
	ImageView english;
	ImageView arabic;
	Button start;

     /** Called when the activity is first created. */
     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_language);
          
          start = (Button)findViewById(R.id.btn_start);
          english = (ImageView)findViewById(R.id.btn_english);
          arabic = (ImageView)findViewById(R.id.btn_arab);
          
          // Only an exact "ar" locale string matches, so a regional form such as "ar_EG" leaves
          // the images as the layout sets them.
          if(getResources().getConfiguration().locale.toString().equals("ar")){
               english.setImageDrawable(getResources().getDrawable(R.drawable.btn_english_normal));
               arabic.setImageDrawable(getResources().getDrawable(R.drawable.btn_arabic_selected));
          }
          
          english.setOnTouchListener( new View.OnTouchListener() {
               // Runs for each touch event delivered, not only for a completed tap; returning
               // false leaves the event unconsumed.
               public boolean onTouch(View v, MotionEvent event) {
                    setLocale("en");
                    english.setImageDrawable(getResources().getDrawable(R.drawable.btn_english_selected));
                    arabic.setImageDrawable(getResources().getDrawable(R.drawable.btn_arabic_normal));

                    SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE).edit();
                    editor.putString(getResources().getString(R.string.pref_language), "en");
                    // commit writes synchronously, so the choice is stored before the user can
                    // press start.
                    editor.commit();
                    
                    setStartText();

                    return false;
                    }
               });
          
          arabic.setOnTouchListener( new View.OnTouchListener() {
               public boolean onTouch(View v, MotionEvent event) {
                    setLocale("ar");
                    english.setImageDrawable(getResources().getDrawable(R.drawable.btn_english_normal));
                    arabic.setImageDrawable(getResources().getDrawable(R.drawable.btn_arabic_selected));
                    
                    SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE).edit();
                    editor.putString(getResources().getString(R.string.pref_language), "ar");
                    editor.commit();
                    
                    setStartText();

                    return false;
                    }
               });
          
          setStartText();
         
     }
     
     /**
      * Re-reads the string after a locale change so the button shows the newly chosen language;
      * other views keep the text they were inflated with.
      */
     public void setStartText() {
    	 start.setText(getResources().getString(R.string.start));
     }
     
     public void setLocale(String lang) {
          
          Locale myLocale = new Locale(lang);
   		Locale.setDefault(myLocale);
   		Configuration config = new Configuration();
   		config.locale = myLocale;
   		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
     }
     
     public void start(View v) {
    	 // Defaults to false, so a first run with no saved flag goes to the instructions.
    	 boolean seenInstructions = getApplicationContext().getSharedPreferences("0", MODE_PRIVATE).getBoolean(getResources().getString(R.string.pref_seen_instruction), false);

    	 Intent i;
    	 
    	 if (!seenInstructions) {
    		 i = new Intent(this, InstructionsActivity.class);
    	 } else {
    		 i = new Intent(this, MainActivity.class);
    	 }
    	 
		 // New task plus clear task drops this screen from the back stack, so back from the next
		 // screen does not return here.
		 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		 startActivity(i);
     }

}
