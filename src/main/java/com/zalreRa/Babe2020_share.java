/*
 * Shows the bundled asset gb_datslib.pdf in a PDFView, fitting each page with double-tap zoom
 * turned off. Back just finishes the activity.
 */
package com.zalreRa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Babe2020_share extends AppCompatActivity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate (savedInstanceState);
	setContentView (R.layout.babe2020_share);

	PDFView pdfView =  findViewById (R.id.pdfViewer1);
	pdfView.fromAsset ("gb_datslib.pdf")
	.fitEachPage (true)
	.enableDoubletap (false)
					.load ();
		}
@Override
public void onBackPressed() {

	finish();
		}
	}
