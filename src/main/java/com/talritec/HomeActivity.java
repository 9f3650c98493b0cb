/*
 * Builds the launch screen as a tab bar whose two tabs swap InfoFragment and SendInfoFragment into
 * one shared content area.
 */
package com.talritec;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import com.talritec.fragments.InfoFragment;
import com.talritec.fragments.SendInfoFragment;

/**
 * Launcher activity: a tab host with the Info and Send Info pages.
 */
public class HomeActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bottom_tabs);
		
		FragmentTabHost tabHost = findViewById(android.R.id.tabhost);
		// setup must run before addTab: it ties the host to the support fragment manager and names
		// realtabcontent as the place each selected tab's fragment goes.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		tabHost.addTab(tabHost.newTabSpec("Info").setIndicator("Info"), InfoFragment.class, null);
		tabHost.addTab(tabHost.newTabSpec("Send Info").setIndicator("Send Info"), SendInfoFragment.class, null);
	}

}
