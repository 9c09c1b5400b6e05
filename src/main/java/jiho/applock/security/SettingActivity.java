/*
 * Runs a settings screen with two on/off rows whose states are saved as integers under
 * "valid_edapplock" and "param_valid_sound". It also has links to this app's store page, the
 * developer's store page and AboutusActivity, plus a back button. onCreate inflates the layout,
 * init binds the views, buttonClick attaches the listeners, and then the saved values restore each
 * row's selected state and icon. init must run before buttonClick, because the listeners are set
 * on the fields that init fills.
 */
package jiho.applock.security;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appthruster.utils.Utils;

public class SettingActivity extends Activity{
	/**
	 * Only the activity binds the header and forces it visible; SettingFragment inflates the same
	 * layout and leaves the header as the layout sets it.
	 */
	RelativeLayout lout_header;
	RelativeLayout lout_edapplock,
					lout_sound,
					lout_rate,
					lout_more,
					laout_aboutus;
    ImageView ivlockunlock,
    		  sound;
    TextView  backbtn;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fragment_setting);
		init();
		buttonClick();
		// Any saved value other than 0 counts as on. For example, a saved 1 marks the row selected
		// with the edapplock icon, so the first tap turns it off again.
		if (Utils.getFromUserDefaults1(SettingActivity.this,"valid_edapplock")==0)
		{
			ivlockunlock.setImageResource(R.drawable.lock_unlock);
		} else
		{
			lout_edapplock.setSelected(true);
			ivlockunlock.setImageResource(R.drawable.edapplock);
		}
		// Same rule, but here the selected state goes with the sound_off icon, so a saved 0 shows
		// sound_on.
		if (Utils.getFromUserDefaults1(SettingActivity.this,"param_valid_sound")==0)
		{
			sound.setImageResource(R.drawable.sound_on);
		} else
		{
			lout_sound.setSelected(true);
			sound.setImageResource(R.drawable.sound_off);
		}
	}

	/**
	 * Must run after setContentView, because before that findViewById has no layout to search.
	 */
	public void init()
	{
		lout_edapplock		= findViewById(R.id.lout_edapplock);
		lout_sound			= findViewById(R.id.lout_sound);
		lout_rate			= findViewById(R.id.lout_rate);
		lout_more			= findViewById(R.id.lout_more);
		lout_header			= findViewById(R.id.lout_header);
		laout_aboutus		= findViewById(R.id.laout_aboutus);

		lout_header.setVisibility(View.VISIBLE);

		ivlockunlock		= findViewById(R.id.ivlockunlock);
		sound				= findViewById(R.id.sound);
		backbtn	            = findViewById(R.id.backbtn);
	}

	/**
	 * Each toggle keeps its state only in the row's selected flag. A tap flips the flag, swaps the
	 * icon and saves 1 for selected or 0 otherwise, which is the value onCreate reads back. For
	 * example, a selected row goes to unselected, shows lock_unlock and saves 0.
	 */
	public void buttonClick()
	{
		
		lout_edapplock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (lout_edapplock.isSelected()== true)
				{
					lout_edapplock.setSelected(false);
					ivlockunlock.setImageResource(R.drawable.lock_unlock);
					Utils.saveToUserDefaults1(SettingActivity.this,"valid_edapplock",0);
				}else
				{
					lout_edapplock.setSelected(true);
					ivlockunlock.setImageResource(R.drawable.edapplock);
					Utils.saveToUserDefaults1(SettingActivity.this,"valid_edapplock",1);
				}
			}
		});
		lout_sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (lout_sound.isSelected()== true)
				{
					lout_sound.setSelected(false);
					sound.setImageResource(R.drawable.sound_on);
					Utils.saveToUserDefaults1(SettingActivity.this,"param_valid_sound",0);
				}
				else
				{
					lout_sound.setSelected(true);
					sound.setImageResource(R.drawable.sound_off);
					Utils.saveToUserDefaults1(SettingActivity.this,"param_valid_sound",1);
				}
			}
		});
		lout_rate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String appPackageName = getApplicationContext().getPackageName();
				// The store link is built from the running app's package name, so it follows the
				// application id without editing.
				String url = "https://play.google.com/store/apps/details?id="+appPackageName;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		lout_more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Unlike the rate link, the developer id is a fixed literal and not the package
				// name.
				String developer="https://play.google.com/store/apps/developer?id="+"jiho.applock.security";
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(developer));
				startActivity(i1);
			}
		});
		
		backbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

					// Closes this screen and returns to whatever activity started it.
					finish();
				
				
			}
		});

		laout_aboutus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// AboutusActivity opens on top, so this screen stays on the back stack beneath it.
				Intent intent=new Intent(SettingActivity.this,AboutusActivity.class);
				startActivity(intent);
			}});
		
	}
}
