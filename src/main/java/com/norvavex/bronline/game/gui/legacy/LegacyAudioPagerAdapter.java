/*
 * A fragment pager adapter backed by two parallel lists that the owner fills directly. The page
 * count comes from the fragment list, and page i uses the i-th title and the i-th fragment, so
 * both lists must be appended together.
 */
package com.norvavex.bronline.game.gui.legacy;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LegacyAudioPagerAdapter extends FragmentPagerAdapter 
{ 
    /**
     * These lists are package-visible so that LegacyAudioDialog can fill them before calling
     * setAdapter.
     */
    List<Fragment> mFragmentCollection = new ArrayList<>();
    List<String> mTitleCollection = new ArrayList<>();
    public LegacyAudioPagerAdapter(FragmentManager pFragmentManager, int pBehavior) 
    {
    	super(pFragmentManager, pBehavior);
    }
    
    // Page count
    @Override
    public int getCount() 
    {
         return mFragmentCollection.size();
    }
    
    // Page title
    @Override 
    public CharSequence getPageTitle( int pPosition ) 
    {
    	// If the title list is shorter than the fragment list, this throws
    	// IndexOutOfBoundsException.
    	return mTitleCollection.get(pPosition);
    }
    
    // Fragment shown on the page
    @Override
    public Fragment getItem( int pPosition ) 
    {
    	return mFragmentCollection.get(pPosition);
    }
}
