/*
 * onCreate binds the fields and routes clicks on add, del and sendRequest to onClick. An image
 * chosen through add comes back in onActivityResult, which keeps its URI in photo and previews it.
 * del clears both, and sendRequest reads photo and the fields only once name and phone are filled.
 */
package com.talritec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Request form for the service that SendInfoFragment passes in the "TAG" extra; the request
 * leaves as an e-mail, with the picked photo attached when there is one.
 */
public class SendDetailActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Request code that onActivityResult checks so that it acts only on the image picker's answer.
	 */
	private static final int PICK_PHOTO = 1;
	
	private TextView serviceType;
	
	private EditText name;
	
	private EditText phone;
	
	private EditText street;
	
	private EditText city;
	
	private EditText state;
	
	private ImageView photoView;
	
	/**
	 * Content URI of the chosen image, or null when none was picked or it was removed; sendRequest
	 * attaches it only when non-null.
	 */
	private Uri photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		serviceType = findViewById(R.id.serviceType);
		name = findViewById(R.id.name);
		phone = findViewById(R.id.phone);
		street = findViewById(R.id.street);
		city = findViewById(R.id.city);
		state = findViewById(R.id.state);
		photoView = findViewById(R.id.imageView2);
		
		// Without a "TAG" extra the title shows empty, so the e-mail subject read from it later is
		// empty too.
		serviceType.setText(getIntent().getStringExtra("TAG"));
		findViewById(R.id.add).setOnClickListener(this);
		findViewById(R.id.del).setOnClickListener(this);
		findViewById(R.id.sendRequest).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.add:
				Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
				pickIntent.setType("image/*");
				startActivityForResult(pickIntent, PICK_PHOTO);
				break;
				
			case R.id.del:
				// Clearing photo, not just the preview, is what keeps the image out of the next
				// e-mail.
				photo = null;
				photoView.setImageURI(null);
				break;
				
			case R.id.sendRequest:
				// | and not ||, so that both empty fields show their error.
				if (missing(name) | missing(phone)) {
					break;
				}
				Intent mailIntent = new Intent(Intent.ACTION_SEND);
				mailIntent.setType("message/rfc822");
				mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"info@brightline.example"});
				mailIntent.putExtra(Intent.EXTRA_SUBJECT, serviceType.getText().toString());
				mailIntent.putExtra(Intent.EXTRA_TEXT, "Name: " + name.getText() + "\nPhone: " + phone.getText()
						+ "\nStreet: " + street.getText() + "\nCity: " + city.getText() + "\nState: " + state.getText());
				if (photo != null) {
					mailIntent.putExtra(Intent.EXTRA_STREAM, photo);
				}
				startActivity(mailIntent);
				break;
				
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or one without data keeps the earlier photo and preview.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
			photo = data.getData();
			photoView.setImageURI(photo);
		}
	}

	/**
	 * Returns true and marks the field "Required" when it holds no characters; whitespace counts
	 * as content, so a single space passes.
	 */
	private boolean missing(EditText field) {
		if (field.length() > 0) {
			return false;
		}
		field.setError("Required");
		return true;
	}

}
