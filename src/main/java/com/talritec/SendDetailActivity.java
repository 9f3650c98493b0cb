package com.talritec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Request form for the service that SendInfoFragment passes in the "TAG" extra.
 */
public class SendDetailActivity extends Activity {
	
	private TextView serviceType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		serviceType = (TextView) findViewById(R.id.serviceType);
		serviceType.setText(getIntent().getStringExtra("TAG"));
	}

}
