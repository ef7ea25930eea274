/*
 * Wires the two buttons of the first layout to start other activities; neither click finishes this
 * screen, so Back returns here.
 */
package com.garberia.selfdiagnosis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: Enter opens the complaint list, About the About page.
 */
public class First extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise finds no buttons to attach
		// listeners to.
		setContentView(R.layout.first);
		findViewById(R.id.IbtnEnter).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(First.this, ShowList.class));
			}
		});
		findViewById(R.id.IbtnAbout).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(First.this, WebAbout.class));
			}
		});
	}
}
