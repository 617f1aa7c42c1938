/*
 * Activity that only calls the superclass onCreate and sets no layout.
 */
package com.yj.yanjintour;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ZhuActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
