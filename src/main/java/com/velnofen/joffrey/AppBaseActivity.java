package com.velnofen.joffrey;

import android.app.Activity;

/**
 * Base of the launch screen: a plain activity, with neither the bottom menu nor the share menu.
 */
public class AppBaseActivity extends Activity {
}
