/*
 * Shows one list page of an audio dialog and redraws it from the state the owning dialog pushes
 * in. updateState stores that state, and refresh turns it into a title, a playing or stopped line
 * with the volume, the stop button, the search bar and one clickable row per name. Row clicks, the
 * stop button and the search button all report back through the dialog's sendDialogAction. The
 * static mIsActivePlaying is shared by every page, and each page compares it with its own mType.
 * Drawing only happens between onViewCreated and onDestroyView, while mIsInited is true.
 */
package com.norvavex.bronline.game.gui.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.res.LayoutIds;
import app.res.StringRes;
import app.res.ViewIds;

/**
 * A page of the legacy audio dialog: the library (type 1, tracks) or the radio stations (type 2),
 * as LegacyAudioDialog creates, fills and refreshes them. Its actions go through the dialog's
 * sendDialogAction (opcodes inferred: the tree shows none).
 */
public class BaitProgressContent extends Fragment {
	/*
	 * Requests (sendDialogAction opcodes)
	 */
	static final int OP_PLAY = 1;
	static final int OP_STOP = 2;
	static final int OP_SEARCH = 3;
	/* The metric that carries the search string */
	static final int METRIC_SEARCH = 8;

	/**
	 * Sets the page type that refresh compares with mIsActivePlaying, and the dialog that receives
	 * the page's actions.
	 */
	public static BaitProgressContent create( int pType, LegacyAudioDialog pDialog )
	{
		BaitProgressContent page = new BaitProgressContent();
		page.mType = pType;
		page.mDialog = pDialog;
		return page;
	}

	/*
	 * State
	 */
	public void updateState( int pPosition, boolean pSearch, int pNum, byte pVolume,
			String pName, boolean pEnabled, String[] pNames, int[] pValues )
	{
		mPosition = pPosition;
		mSearch = pSearch;
		mVolume = pVolume;
		mName = pName;
		mEnabled = pEnabled;
		mNames = pNames;
		mValues = pValues;
		// Everything is stored first and drawn once; before the view exists refresh returns at
		// once, and onViewCreated later draws the stored values.
		refresh();
	}

	// Shows the state again; the playing source (mIsActivePlaying) may have changed on the other page.
	public void refresh()
	{
		if (!mIsInited)
			return;
		// For example, with mIsActivePlaying at 2 the page of type 2 shows as playing with stop
		// enabled, while the page of type 1 shows as stopped.
		boolean playing = mIsActivePlaying == mType;
		mTitle.setText(mName);
		mState.setText(getString(playing ? StringRes.legacy_audio_playing : StringRes.legacy_audio_stopped, mVolume));
		mStop.setEnabled(playing);
		mSearchGroup.setVisibility(mSearch ? View.VISIBLE : View.GONE);
		// The rows are rebuilt on every refresh, so rows from an earlier, longer name array never
		// remain.
		mList.removeAllViews();
		for (int i = 0; i < mNames.length; ++i) {
			// This final copy of the index lets the click listener send OP_PLAY with its own row.
			final int row = i;
			TextView tv = new TextView(getContext());
			// When mValues is present, each row formats the name together with its value; when
			// mValues is null, the row shows the name alone.
			tv.setText(mValues != null ? getString(StringRes.legacy_audio_row_value, mNames[i], mValues[i]) : mNames[i]);
			// Only the current row of the playing page turns amber; for example, mPosition 2 on a
			// stopped page leaves every row white.
			tv.setTextColor(playing && i == mPosition ? 0xFFFFA000 : 0xFFFFFFFF);
			tv.setPadding(0, 8, 0, 8);
			tv.setEnabled(mEnabled);
			tv.setOnClickListener( new View.OnClickListener()
				{
					@Override
					public void onClick( View pView )
					{
						mDialog.sendDialogAction(OP_PLAY, row, null);
					}
				}
			);
			mList.addView(tv);
		}
	}

	/*
	 * Magic super-methods
	 */
	@Override
	public View onCreateView( LayoutInflater pArg0, ViewGroup pArg1, Bundle pArg2 )
	{
		View sl = pArg0.inflate( LayoutIds.br_audio_page, pArg1, false );
		mTitle = sl.findViewById( ViewIds.br_audio_page_title );
		mState = sl.findViewById( ViewIds.br_audio_page_state );
		mList = sl.findViewById( ViewIds.br_audio_page_list );
		mSearchGroup = sl.findViewById( ViewIds.br_audio_page_search_group );
		mStop = sl.findViewById( ViewIds.br_audio_page_stop );
		final EditText search = sl.findViewById( ViewIds.br_audio_page_search );
		mStop.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick( View pView )
				{
					// Stop carries the position last set by updateState.
					mDialog.sendDialogAction(OP_STOP, mPosition, null);
				}
			}
		);
		( (Button) sl.findViewById( ViewIds.br_audio_page_search_button ) )
		.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick( View pView )
				{
					// The typed search text travels as the string argument, with METRIC_SEARCH as
					// the number.
					mDialog.sendDialogAction(OP_SEARCH, METRIC_SEARCH, search.getText().toString());
				}
			}
		);
		return sl;
	}

	@Override
	public void onViewCreated( View pView, Bundle pArg1 )
	{
		super.onViewCreated(pView, pArg1);
		// The flag is set before refresh, so this first call draws the state that updateState
		// stored earlier.
		mIsInited = true;
		refresh();
	}

	@Override
	public void onDestroyView()
	{
		// Cleared so that later refresh calls from the dialog do nothing while the field views
		// belong to a destroyed view.
		mIsInited = false;
		super.onDestroyView();
	}

	/*
	 * Fields
	 */
	// The page type that plays now (1 library, 2 radio), shared by both pages
	public static byte mIsActivePlaying = 0;
	public boolean mIsInited = false;
	int mType;
	LegacyAudioDialog mDialog;
	int mPosition;
	boolean mSearch;
	byte mVolume;
	String mName = "";
	boolean mEnabled = true;
	String[] mNames = new String[0];
	int[] mValues;
	TextView mTitle;
	TextView mState;
	LinearLayout mList;
	View mSearchGroup;
	Button mStop;
}
