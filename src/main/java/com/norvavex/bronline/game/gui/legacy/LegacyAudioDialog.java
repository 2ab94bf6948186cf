/*
 * A two-tab audio dialog, with a library page and a radio page, that talks to the native side over
 * GUI channel 9. open stores the GuiManager and shows the dialog. onCreateView builds the pager
 * and the tabs. handleUpdate takes JSON state and pushes it into the two BaitProgressContent
 * pages. Tab switches are sent as type 1 messages, dialog actions as type 2, and closing as type
 * 0, after which the manager is told that window 9 has closed.
 */
package com.norvavex.bronline.game.gui.legacy;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;

import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.GuiWindow;
import com.norvavex.bronline.game.core.JNIActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

public class LegacyAudioDialog extends DialogFragment 
	implements GuiWindow {
	/*
	 * Interface methods
	 */
	@Override
	public void open( JSONObject arg, GuiManager gm, JNIActivity ca ) 
	{ 
		// onDismiss calls onWindowClosed on this reference, so open must run before the dialog can
		// be dismissed.
		mGUIManager = gm;
		show(ca.getSupportFragmentManager(), "dialog"); 
	}
	
	@Override
	public void handleUpdate( JSONObject ju ) 
	{
		try {
			// Only t values 0 and 1 are handled. A missing key, a parse error, or a negative count
			// such as nu = -1, which throws NegativeArraySizeException, is swallowed by the catch
			// below, and the whole update is dropped.
			int t = ju.getInt("t");
			switch(t) {
				case 0:
				{
					final int x_num = ju.getInt("nu");
					final int x_p = ju.getInt("p");
					final byte x_b = (byte)ju.getInt("b");
					final byte x_a = (byte)ju.getInt("a");
					final boolean x_e = ju.getInt("e") != 0;
					final String x_t = ju.getString("n");
					
					final String x_m[] = new String[x_num];
					// With nu = 3, this reads the keys r0, r1 and r2 into x_m.
					for (int i = 0; i < x_num; ++i) {
						x_m[i] = ju.getString("r" + i);
					}
					
					// Waits until both pages are initialized before applying the state
					new CountDownTimer(5000, 250)
					{
						@Override
						public void onTick(long millisUntilFinished) 
						{
							// The timer ticks every 250 ms for 5000 ms, about 20 checks. If both
							// pages are not ready within that time, onFinish does nothing and the
							// update is never applied.
							if (viewPager != null) 
							{
								BaitProgressContent ac = (BaitProgressContent) ((LegacyAudioPagerAdapter) viewPager.getAdapter()).getItem(0);
								BaitProgressContent ac2 = (BaitProgressContent) ((LegacyAudioPagerAdapter) viewPager.getAdapter()).getItem(1);
								if (ac != null && ac2 != null  && ac.mIsInited && ac2.mIsInited) 
								{
									// mIsActivePlaying is static, so one value is shared by both
									// pages.
									BaitProgressContent.mIsActivePlaying = x_a;
									// Type 0 writes its state into page 0, the library, with no
									// extra flag and no int array, and only refreshes page 1.
									ac.updateState(x_p, false, x_num, x_b, x_t, x_e, x_m, null);
									ac2.refresh();
									// Cancelling after the first successful tick makes sure the
									// state is applied once.
									cancel();
								}
							}
						}

						@Override
						public void onFinish() 
						{

						}
					}.start();
				} break;
				
				case 1:
				{
					final int x_num = ju.getInt("nu");
					final int x_p = ju.getInt("p");
					final byte x_b = (byte)ju.getInt("b");
					final boolean x_s = ju.getInt("s") != 0;
					final byte x_a = (byte)ju.getInt("a");
					final boolean x_e = ju.getInt("e") != 0;
					final String x_n = ju.getString("n");
					final String x_m[] = new String[x_num];
					final int x_r[] = new int[x_num];

					// For type 1, the names come from the keys m0 to m(nu-1) and the ints from r0
					// to r(nu-1). With nu = 2, the keys read are m0, m1, r0 and r1.
					for (int i = 0; i < x_num; ++i) {
						x_m[i] = ju.getString("m" + i);
					}
					
					for (int i = 0; i < x_num; ++i) {
						x_r[i] = ju.getInt("r" + i);
					}
					
					
					// Unlike type 0, this update is applied at once, without waiting for the pages
					// to finish initializing.
					BaitProgressContent bp0 = (BaitProgressContent)((LegacyAudioPagerAdapter)viewPager.getAdapter()).getItem(0);
					BaitProgressContent bp1 = (BaitProgressContent)((LegacyAudioPagerAdapter)viewPager.getAdapter()).getItem(1);
					
					BaitProgressContent.mIsActivePlaying = x_a;
					// Type 1 writes its state into page 1, the radio, and refreshes page 0.
					bp1.updateState(x_p, x_s, x_num, x_b, x_n, x_e, x_m, x_r);
					bp0.refresh();
				} break;
			}
		} catch( Exception e ) 
		{
		}
	}
	/*
	 * Requests
	 */
	public final void sendTabChange( final int pTabID ) 
	{
		JSONObject jo = new JSONObject();
		try 
		{
			// Selecting the radio tab, for example, sends {"t":1,"b":1} on channel 9.
			jo.put("t", 1);
			jo.put("b", pTabID);
			GuiManager.getInstance().send( 9, jo );
		} catch( Exception e ) 
		{
			/* Simply skip */
		}
		
	}
	
	public final void sendDialogAction( final int pOpCode,
			final int pSearchMetric,
			final String pInitialSearchStr ) 
	{
		JSONObject jo = new JSONObject();
		try 
		{
			jo.put("t", 2);
			jo.put("a", pOpCode);
			jo.put("b", pSearchMetric);
			
			// The search string is added only when the metric equals 8. Otherwise the message
			// carries just t, a and b.
			if (pSearchMetric == 8)
				jo.put("s", pInitialSearchStr);
			GuiManager.getInstance().send( 9, jo );
		} catch( Exception e ) 
		{
			/* Simply skip */
		}
	}
	/*
	 * Magic super-methods
	 */
	@Override
	public void onCreate( Bundle pData ) 
	{
		super.onCreate(pData); 
		// Retaining the instance keeps the same fragment object, and the fields set in open,
		// across configuration changes.
		setRetainInstance(true);
	}
	
    @Override
    public View onCreateView( LayoutInflater pArg0, ViewGroup pArg1, Bundle pArg2 ) 
    {   	
    	View sl;
    			
    		sl = pArg0.inflate( LayoutIds.br_audio, null, false );
    		tabLayout = sl.findViewById( ViewIds.br_audio_tabLayout );
    		viewPager = sl.findViewById( ViewIds.br_audio_masterViewPager );
    		LegacyAudioPagerAdapter adapter = new LegacyAudioPagerAdapter(getChildFragmentManager(), 0); 
	        String libraryTitle = getActivity().getString(StringRes.common_library);
	        // Adding pages in this order fixes library as index 0 and radio as index 1, which are
	        // the indices handleUpdate uses with getItem.
	        BaitProgressContent libraryPage = BaitProgressContent.create(1, this);
	        adapter.mTitleCollection.add(libraryTitle);
	        adapter.mFragmentCollection.add(libraryPage);
	        String radioTitle = sl.getContext().getString(StringRes.common_radiostation);
	        BaitProgressContent radioPage = BaitProgressContent.create(2, this);
	        adapter.mTitleCollection.add(radioTitle);
	        adapter.mFragmentCollection.add(radioPage);
	        viewPager.setAdapter(adapter);
	        tabLayout.setupWithViewPager(viewPager);
	        mContext = (JNIActivity) getActivity();
	        viewPager.setCurrentItem(0);
	        // The first child of tabLayout is the tab strip, and its children are the tab views in
	        // page order. Their starting backgrounds mark tab 0 as selected, which matches
	        // setCurrentItem(0).
	        View vg = ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(0);
	        View vg1 = ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(1);
	        vg.setBackgroundResource(DrawableRes.bg_rectangle_orange_black67_hgr_crtl10); 
	        vg1.setBackgroundResource(DrawableRes.bg_rectangle_black_hgr_crtr10);
	        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				// Called when a tab gets selected
				@Override
				public void onTabSelected(TabLayout.Tab pTab) 
				{
					final int tabPos = pTab.getPosition(); 
					View vg = ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(0);
			        View vg1 = ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(1);
			        
					// The orange drawable marks the selected tab, and each tab keeps its own left
					// or right corner variant.
					if (tabPos == 0) 
					{
						vg.setBackgroundResource(DrawableRes.bg_rectangle_orange_black67_hgr_crtl10); 
						vg1.setBackgroundResource(DrawableRes.bg_rectangle_black_hgr_crtr10); 
					} else if (tabPos == 1) 
					{
						vg.setBackgroundResource(DrawableRes.bg_rectangle_black_hgr_crtl10); 
						vg1.setBackgroundResource(DrawableRes.bg_rectangle_orange_black67_hgr_crtr10); 
					}
					// Every selection is reported after the tabs are restyled.
					sendTabChange(tabPos);
				}
				@Override public void onTabUnselected(TabLayout.Tab pTab) {}
				@Override public void onTabReselected(TabLayout.Tab pTab) {}
	        });

	        View rootView = sl;
	        // A color of 0 gives a fully transparent window background, so only the inflated
	        // layout is drawn, over a 40 percent dim.
	        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	        getDialog().getWindow().setDimAmount(0.4f);
	        
	        ( (Button) rootView.findViewById( ViewIds.br_audio_close ) )
	        .setOnClickListener( new View.OnClickListener() 
	        	{
					@Override
					public void onClick( View pView ) 
					{
						// Using dismissAllowingStateLoss lets the close button work even after
						// state has been saved. It still leads to onDismiss.
						dismissAllowingStateLoss();
					}
	        	} 
	        );
	        return sl;
	    }
	    
	   @Override
	    public void onSaveInstanceState( Bundle pArg0 ) 
	    {
	    	/* Do nothing */
	    	
	    }
	    
	   @Override
	    public void onDismiss( DialogInterface pArg0 ) 
	    {
	    	JSONObject jo = new JSONObject();
			try 
			{
				// Before the dialog is removed, a type 0 message tells the native side that the
				// window is closing.
				jo.put("t", 0);
				GuiManager.getInstance().send( 9, jo );
			} catch( Exception e ) 
			{
				/* Simply skip */
			}
	    	
	    	mGUIManager.onWindowClosed( 9 );
	    	super.onDismiss( pArg0 );
	    }
	    
	   public boolean isShowing2() 
	   {
	   		// Returns false while no Dialog exists, for example before onCreateView has run.
	   		return getDialog() != null ? getDialog().isShowing()  : false; 
	   }
	/*
	 * Fields
	 */
	public ViewPager viewPager;
	TabLayout tabLayout;
	JNIActivity mContext = null;
	private GuiManager mGUIManager = null;
}
