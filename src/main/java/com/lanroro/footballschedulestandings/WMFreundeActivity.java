/*
 * Shows a fixed intro layout under a toolbar whose up arrow acts as the back key.
 */
package com.lanroro.footballschedulestandings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * The intro screen, opened from the drawer's intro item and the main screen's intro link.
 */
public class WMFreundeActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wmfreunde);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// setSupportActionBar must run first, or getSupportActionBar returns no bar to enable the
		// arrow on.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Treating up as back returns to whichever screen opened this one.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
