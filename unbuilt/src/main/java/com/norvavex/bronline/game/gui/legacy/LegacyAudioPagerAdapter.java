package com.norvavex.bronline.game.gui.legacy;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s_2;

import java.util.ArrayList;
import java.util.List;

public class LegacyAudioPagerAdapter extends q0_2 
{ 
    /**
     * The two lists are filled in pairs, so index i in one must match index i in the other. A
     * position out of range throws.
     */
    List<s_2> mFragmentCollection = new ArrayList<>();
    List<String> mTitleCollection = new ArrayList<>();
    public LegacyAudioPagerAdapter(l0_2 pFragmentManager, int pBehavior) 
    {
    	super(pFragmentManager, pBehavior);
    }
    
    // Page count
    @Override
    public int c() 
    {
         return mFragmentCollection.size();
    }
    
    // Page title
    @Override 
    public CharSequence d( int pPosition ) 
    {
    	return mTitleCollection.get(pPosition);
    }
    
    // Fragment shown on the page
    @Override
    public s_2 l( int pPosition ) 
    {
    	return mFragmentCollection.get(pPosition);
    }
}
