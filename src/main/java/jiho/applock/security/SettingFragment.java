/*
 * Shows the same settings screen as SettingActivity, but as a Fragment that inflates the shared
 * fragment_setting layout in onCreateView. It uses the host activity from getActivity() as the
 * context for preferences and intents. It reads and writes the same two keys, so a toggle changed
 * here shows in SettingActivity the next time that screen is created, and the reverse. There is no
 * back button or header here; those belong to the activity.
 */
package jiho.applock.security;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appthruster.utils.Utils;

public class SettingFragment extends Fragment{

	RelativeLayout lout_edapplock,
					lout_sound,
					lout_rate,
					lout_more,
					laout_aboutus;
    ImageView ivlockunlock,
    		  sound;

    /**
     * The framework rebuilds fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public SettingFragment() {
    	
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View view=inflater.inflate(R.layout.fragment_setting,container,false);
		init(view);
		buttonClick();
		// Saved 0 means off; any other value marks the row selected with the edapplock icon.
		if (Utils.getFromUserDefaults1(getActivity(),"valid_edapplock")==0)
		{
			ivlockunlock.setImageResource(R.drawable.lock_unlock);
		} else
		{
			lout_edapplock.setSelected(true);
			ivlockunlock.setImageResource(R.drawable.edapplock);
		}
		// For sound, selected pairs with the sound_off icon, so a saved 0 shows sound_on.
		if (Utils.getFromUserDefaults1(getActivity(),"param_valid_sound")==0)
		{
			sound.setImageResource(R.drawable.sound_on);
		} else
		{
			lout_sound.setSelected(true);
			sound.setImageResource(R.drawable.sound_off);
		}
		return view;
	}

	/**
	 * Looks up views in the freshly inflated view, since it is not yet attached to the activity.
	 * It must run before buttonClick, which uses these fields.
	 */
	public void init(View view)
	{
		lout_edapplock		= view.findViewById(R.id.lout_edapplock);
		lout_sound			= view.findViewById(R.id.lout_sound);
		lout_rate			= view.findViewById(R.id.lout_rate);
		lout_more			= view.findViewById(R.id.lout_more);
		laout_aboutus		= view.findViewById(R.id.laout_aboutus);
		ivlockunlock		= view.findViewById(R.id.ivlockunlock);
		sound				= view.findViewById(R.id.sound);
		
	}

	public void buttonClick()
	{
		
		// The selected flag holds the state. Each tap flips it, swaps the icon and saves 1 or 0
		// for onCreateView to restore.
		lout_edapplock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (lout_edapplock.isSelected()== true)
				{
					lout_edapplock.setSelected(false);
					ivlockunlock.setImageResource(R.drawable.lock_unlock);
					Utils.saveToUserDefaults1(getActivity(),"valid_edapplock",0);
				}else
				{
					lout_edapplock.setSelected(true);
					ivlockunlock.setImageResource(R.drawable.edapplock);
					Utils.saveToUserDefaults1(getActivity(),"valid_edapplock",1);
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
					Utils.saveToUserDefaults1(getActivity(),"param_valid_sound",0);
				}
				else
				{
					lout_sound.setSelected(true);
					sound.setImageResource(R.drawable.sound_off);
					Utils.saveToUserDefaults1(getActivity(),"param_valid_sound",1);
				}
			}
		});
		lout_rate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The package name comes from the host activity's application context.
				String appPackageName = getActivity().getApplicationContext().getPackageName();
				String url = "https://play.google.com/store/apps/details?id="+appPackageName;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		lout_more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// A fixed developer id, not derived from the package name.
				String developer="https://play.google.com/store/apps/developer?id="+"jiho.applock.security";
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(developer));
				startActivity(i1);
			}
		});
		
		
		laout_aboutus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(getActivity(),AboutusActivity.class);
				startActivity(intent);
			}
		});
					
		}
			
		
	
	
	
}
