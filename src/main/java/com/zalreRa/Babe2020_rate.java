/*
 * Shows the babe2020_rate layout and nothing else; back simply finishes the activity.
 */
package com.zalreRa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Babe2020_rate extends AppCompatActivity {

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.babe2020_rate);
	}
		@Override
public void onBackPressed() {

finish(); }
	}
