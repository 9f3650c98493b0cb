/*
 * Shows a menu of service buttons and routes each tap to a screen. Six service buttons and the
 * general enquiry button open SendDetailActivity with the service name under the "TAG" extra. The
 * website and social-page buttons open external pages through ACTION_VIEW. The host activity is
 * captured in onCreateView, and onViewCreated then looks up the buttons and registers this
 * fragment as their shared click listener, so onClick chooses the branch by view id.
 */
package com.talritec.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talritec.HomeActivity;
import com.talritec.R;
import com.talritec.SendDetailActivity;

public class SendInfoFragment extends Fragment implements View.OnClickListener {
	
	private Button waterDamage;
	
	private Button moldInspection;
	
	private Button homeBuilderWarranty;
	
	private Button moldRemoval;
	
	private Button sewageRemoval;
	
	private Button odorRemoval;
	
	private Button visitWebsite;
	
	private Button generalEnquiry;
	
	private Button shareOnFb;
	
	/**
	 * Set in onCreateView and used by onClick as the context for the detail intent, so it is valid
	 * only once the view has been created.
	 */
	private HomeActivity homeActivity;
	
	public SendInfoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast requires this fragment to be hosted by HomeActivity and throws
		// ClassCastException under any other activity.
		homeActivity = (HomeActivity) getActivity();
		return inflater.inflate(R.layout.fragment_send_info, container, false);
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView returns, so the inflated buttons exist and can be
        // looked up here.
        super.onViewCreated(view, savedInstanceState);
        
        waterDamage = view.findViewById(R.id.waterDamage);
        moldInspection = view.findViewById(R.id.moldInspection);
        homeBuilderWarranty = view.findViewById(R.id.homeBuilderWarranty);
        moldRemoval = view.findViewById(R.id.moldRemoval);
        sewageRemoval = view.findViewById(R.id.sewageRemoval);
        odorRemoval = view.findViewById(R.id.odorRemoval);
        visitWebsite = view.findViewById(R.id.visitWebsite);
        generalEnquiry = view.findViewById(R.id.generalEnquiry);
        shareOnFb = view.findViewById(R.id.shareOnFb);
        
        // One listener instance serves all nine buttons, so a newly added button needs both a
        // registration here and a matching case in onClick.
        waterDamage.setOnClickListener(this);
        moldInspection.setOnClickListener(this);
        homeBuilderWarranty.setOnClickListener(this);
        moldRemoval.setOnClickListener(this);
        sewageRemoval.setOnClickListener(this);
        odorRemoval.setOnClickListener(this);
        visitWebsite.setOnClickListener(this);
        generalEnquiry.setOnClickListener(this);
        shareOnFb.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The detail intent is built on every click, including clicks on the two external-link
		// buttons that do not use it.
		Intent serviceIntent = new Intent(homeActivity, SendDetailActivity.class);
		
		switch (view.getId()) {
			case R.id.waterDamage:
				// The display name is the only data passed; for example, a tap on the water damage
				// button sends "Water Damage" under the key "TAG".
				serviceIntent.putExtra("TAG", "Water Damage");
				startActivity(serviceIntent);
				break;
				
			case R.id.moldInspection:
				serviceIntent.putExtra("TAG", "Mold Inspection");
				startActivity(serviceIntent);
				break;
				
			case R.id.homeBuilderWarranty:
				serviceIntent.putExtra("TAG", "Home Builder Warranty");
				startActivity(serviceIntent);
				break;
				
			case R.id.moldRemoval:
				serviceIntent.putExtra("TAG", "Mold Removal");
				startActivity(serviceIntent);
				break;
				
			case R.id.sewageRemoval:
				serviceIntent.putExtra("TAG", "Sewage Removal");
				startActivity(serviceIntent);
				break;
				
			case R.id.odorRemoval:
				serviceIntent.putExtra("TAG", "Odor Removal");
				startActivity(serviceIntent);
				break;
				
			case R.id.visitWebsite:
				// ACTION_VIEW with an http URI lets the system choose an app that can open web
				// pages.
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
				websiteIntent.setData(Uri.parse("http://www.brightline.example"));
				startActivity(websiteIntent);
				break;
				
			case R.id.generalEnquiry:
				serviceIntent.putExtra("TAG", "General Enquiry");
				startActivity(serviceIntent);
				break;
				
			case R.id.shareOnFb:
				// The same kind of view intent as for the website, pointed at the social page
				// address.
				Intent fbIntent = new Intent(Intent.ACTION_VIEW);
				fbIntent.setData(Uri.parse("https://www.facebook.com/BrightlineServices"));
				startActivity(fbIntent);
				break;
			// Any other id is ignored and nothing is started.
			default:
				break;
		}
	}

}
