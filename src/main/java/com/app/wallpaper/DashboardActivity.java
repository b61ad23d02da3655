/*
 * Runs the main wallpaper screen. A dashboard fragment fills the frame container, and an
 * image-details fragment can be pushed on the back stack above it. A toolbar has one item that
 * either opens the gallery or shares the current image, and a "visit" banner slides in and out.
 * The shareMode flag ties these together: opening details sets it, going back clears it, and each
 * change rebuilds the menu so the icon and the tap action match. Intent extras read at creation
 * are forwarded to the gallery and details screens. Two receivers and two banner callbacks are set
 * up in onCreate and torn down in onDestroy.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.android.objects.ResponceData;
import com.app.fragment.DashBoardFragmant;
import com.app.fragment.ImageDetailsFragmant;
import com.google.gson.Gson;
import com.pelvavex.photosuit.BlogWebview;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DashboardActivity extends LocalBaseActivity {
	/**
	 * Set from the "isHandleimage" intent extra and passed on unchanged to the gallery activity
	 * and to each image-details fragment's arguments.
	 */
	boolean isHandleImage = false;
	/**
	 * Keeps the pick action when the starting intent has no "action" extra; the value is forwarded
	 * to MyGalleryActivity.
	 */
	String action = Intent.ACTION_PICK;
	/**
	 * Called once from onCreate, before the fragments are created or the gallery is opened, so
	 * both fields are ready when they are forwarded. Extras that are absent leave the defaults in
	 * place.
	 */
	private void readIntentExtras() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			Intent intent = getIntent();
			if (intent.hasExtra("isHandleimage")) {
				isHandleImage = intent.getBooleanExtra("isHandleimage", false);
			}
			if (intent.hasExtra("action")) {
				action = intent.getStringExtra("action");
			}
		}
	}
	 /**
	  * True while the details view is showing, so the toolbar item shares the current image; false
	  * means the same item opens the gallery.
	  */
	 boolean shareMode = false;
	    /**
	     * Invalidating the menu makes the framework call onCreateOptionsMenu again, so the icon
	     * follows the new mode. Exceptions are logged rather than thrown, so navigation code that
	     * calls this keeps running.
	     */
	    public void setShareMode(final boolean mode) {
	        try {
	            shareMode = mode;
	            getActivity().invalidateOptionsMenu();
	        } catch (Exception e) {
	            Logger.logException(e);
	        }
	    }

	    @Override
	    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	        if (requestCode == AppConstants.REQUEST_CODE_GALLERY_PERMISSION && canReadWritePermission()) {
	            openGallery();
	        }
	    }
	    /**
	     * Without read/write permission it asks for it and stops, and onRequestPermissionsResult
	     * calls back here once permission is granted. With permission it clears the ad view first.
	     * When ads are allowed, the gallery starts only from the ad's dismiss callback.
	     */
	    public void openGallery() {
	        if (!canReadWritePermission()) {
	            openReadWritePermissionDialog(AppConstants.REQUEST_CODE_GALLERY_PERMISSION);
	        } else {
	            try {
	                clearAdView(true);
	                final Intent intent = new Intent(getActivity(), MyGalleryActivity.class);
	                intent.putExtra("action", action);
	                intent.putExtra("isHandleimage", isHandleImage);
	                if (AppUtils.isAdAllowed(getActivity())) {
	                    processDirectAd(getActivity(), new OnAdsListner() {
	                        @Override
	                        public void onAdsDismissed() {
	                            // Request code 9824 is matched in onActivityResult, which reloads
	                            // the banner ad cleared above.
	                            startActivityForResult(intent, 9824);
	                        }
	                    });
	                } else {
	                    startActivityForResult(intent, 9824);
	                }
	            } catch (Exception e) {
	                Logger.logException(e);
	            }
	        }
	    }
	    /**
	     * The permission check runs only when getActivity() is a DashboardActivity. If permission
	     * is missing, the dialog opens and nothing is shared. The image is shared by the fragment
	     * found under the "ImageDetailsFragmant" tag; if none is attached, nothing happens.
	     */
	    public void shareImage() {
	        boolean canWrite = true;
	        if (getActivity() instanceof DashboardActivity) {
	            final DashboardActivity activity = (DashboardActivity) getActivity();
	            if (activity != null) {
	                if (!activity.canReadWritePermission()) {
	                    canWrite = false;
	                    activity.openReadWritePermissionDialog(AppConstants.REQUEST_CODE_SHARE_PERMISSION);
	                }
	            }
	        }
	        if (canWrite) {
	            final ImageDetailsFragmant fragment = (ImageDetailsFragmant) fragmentManager.findFragmentByTag("ImageDetailsFragmant");
	            if (fragment != null) {
	                Logger.debug(TAG, "ImageDetailsFragmant");
	                fragment.shareCurrentImage();
	            }
	        }
	    }
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu_main, menu);
			// One item serves as both the gallery button and the share button; its icon is chosen
			// from shareMode each time setShareMode invalidates the menu.
			MenuItem menuItemShare = menu.findItem(R.id.ivShare);
			if(shareMode){
				menuItemShare.setIcon(R.drawable.ic_share);
			}
			else{
				menuItemShare.setIcon(R.drawable.btn_dowload_list);
			}
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		    boolean doneAction = false;
		    // Only the share item is handled here, and it always reports handled, even when the
		    // action threw and was logged. Other items go to the base class, and its result is
		    // returned.
		    switch (item.getItemId()) {
	        case R.id.ivShare:
	            try {
	                if (shareMode) {
	                    shareImage();
	                } else {
	                    openGallery();
	                }
	            } catch (Exception e) {
	                Logger.logException(e);
	            }
	            doneAction = true;
	            break;
	        default:
	        	doneAction = super.onOptionsItemSelected(item);
		    }
			return  doneAction ;
		}
/**
 * Tag of the fragment last added to the container. switchFragment hides the fragment with this
 * tag, and leaving the details view resets it to "DashBoardFragmant".
 */
protected String currentFragTag;
protected FragmentManager fragmentManager;
protected FragmentTransaction transaction;
protected Fragment dasboardFragment;
/**
 * Banner timing: onCreate posts this after 5000 ms, the end of the slide-in posts
 * hideVisitRunnable after 7000 ms, and onDestroy removes both.
 */
Runnable showVisitRunnable = new Runnable() {
	@Override
	public void run() {
		showVisitLayout();
	}
};
Runnable hideVisitRunnable = new Runnable() {
	@Override
	public void run() {
		hideVisitLayout();
	}
};
LinearLayout visitLayout,visitShowLayout;
protected LinearLayout backgroundLayout;
/**
 * Must run after mToolbar is looked up in onCreate, since it uses the field directly. The action
 * bar gets no home or up button, a gray1 background and the ideas title.
 */
private void setupToolbar() {
	 mToolbar.setTitleTextColor(Color.WHITE);
	 setSupportActionBar(mToolbar);
	 mToolbar.invalidate();
	 if (getSupportActionBar() != null) {
		  try {
	        	getSupportActionBar().setDisplayHomeAsUpEnabled(false);
	        	getSupportActionBar().setHomeButtonEnabled(false);
	        	getSupportActionBar().setDisplayShowHomeEnabled(false);
	        	getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray1)));
	       	getSupportActionBar().setTitle(R.string.title_ideas);
		  } catch (Exception e) {
				Logger.logException(e);
			}
	  }
}
private Toolbar mToolbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen is set before setContentView so the layout is inflated into a window without
		// a status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_dashboard);
		readIntentExtras();
		initImageLoader();
		// Both receivers registered here are unregistered in onDestroy; each registration failure
		// is only printed, and onCreate carries on.
		registerUpdateReceiver();
		registerGalleryReceiver();
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setupToolbar();
		backgroundLayout = (LinearLayout) findViewById(R.id.lay_dashboard);

		fragmentManager = getSupportFragmentManager();
		try {
	        // After the activity is recreated, the fragment manager can already hold a restored
	        // dashboard under this tag. It is removed and one back-stack entry is popped, so the
	        // fresh dashboard added below is the only one.
	        final DashBoardFragmant fragment = (DashBoardFragmant) fragmentManager.findFragmentByTag("DashBoardFragmant");
	        if (fragment != null) {
	            Logger.debug(TAG, "onCreate DashBoardFragmant");
	            transaction = fragmentManager.beginTransaction();
	            transaction.remove(fragment);
	            transaction.commit();
	            fragmentManager.popBackStack();
	        }
	    } catch (Exception e) {
	        Logger.logError(getActivity(), "onCreate DashBoardFragmant", e);
	    }
		// replace adds the dashboard without a back-stack entry, so a back-stack count of 0 later
		// means only the dashboard is showing.
		dasboardFragment = new DashBoardFragmant();
		currentFragTag = "DashBoardFragmant";
		fragmentManager.beginTransaction()
				.replace(R.id.frame_container, dasboardFragment, "DashBoardFragmant").commit();
		if (AppUtils.isAdAllowed(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}
		visitShowLayout = (LinearLayout) findViewById(R.id.ll_visit_show);
		visitLayout = (LinearLayout) findViewById(R.id.ll_visit);
		// A stored "BlOG_DATA" of 0, or no stored value, hides both banner views for this
		// instance. Any other value schedules the slide-in 5 s later.
		if(AppUtils.getIntPref(getActivity(), "BlOG_DATA", 0) == 0){
			visitShowLayout.setVisibility(View.GONE);
			visitLayout.setVisibility(View.GONE);
		}else{
			handler.postDelayed(showVisitRunnable, 5000);
		}
		// Tapping the collapsed tab brings the banner back in; tapping the banner itself opens
		// BlogWebview.
		visitShowLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showVisitLayout();
			}
		});
		visitLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), BlogWebview.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Shows the full banner and hides the tab, then slides the banner in from the right. When that
	 * animation ends, the hide is scheduled 7 s later, so every show, timed or tapped, is followed
	 * by an automatic slide-out.
	 */
	private void showVisitLayout() {
		Logger.debug(TAG, "--slideToRight");
		visitLayout.setVisibility(View.VISIBLE);
		visitShowLayout.setVisibility(View.GONE);
		Animation animSlide = AnimationUtils.loadAnimation(this,
				R.anim.in_right);
		animSlide.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				Logger.debug(TAG, "--onAnimationStart");

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				handler.postDelayed(hideVisitRunnable, 7000);
			}
		});
		visitLayout.startAnimation(animSlide);
		Logger.debug(TAG, "--startAnimation");
	}

	/**
	 * The banner stays visible while it slides out, and the swap to the tab happens only when the
	 * animation ends; hiding it first would make the slide-out invisible.
	 */
	private void hideVisitLayout() {
		Logger.debug(TAG, "slideToLeft--");
		visitLayout.setVisibility(View.VISIBLE);
		Animation animSlide = AnimationUtils.loadAnimation(this,
				R.anim.out_left);
		animSlide.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				Logger.debug(TAG, "onAnimationStart--");

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				visitLayout.setVisibility(View.GONE);
				visitShowLayout.setVisibility(View.VISIBLE);
			}
		});

		visitLayout.startAnimation(animSlide);
		Logger.debug(TAG, "startAnimatio--n");

	}

	/**
	 * Lets applyThemeColor run only on the first onResume of this instance, so a theme preference
	 * changed later shows only after the activity is recreated.
	 */
	private boolean themeApplied = false;

	    public void applyThemeColor() {
	        // Uses "#996767" when no theme preference is stored. Color.parseColor throws
	        // IllegalArgumentException on a malformed stored value. backgroundLayout must already
	        // be bound, which onCreate does before any onResume.
	        final int colorTheme = Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#996767"));
	        backgroundLayout.setBackgroundColor(colorTheme);
	    }
	    /**
	     * If the top back-stack entry is the details view, that fragment is removed, the entry
	     * popped and the tag reset before the new fragment is added. If the top entry already has
	     * the requested name (case-insensitive), nothing changes. Example: from the dashboard with
	     * an empty stack, opening details hides "DashBoardFragmant", adds the details fragment and
	     * sets currentFragTag to "ImageDetailsFragmant". Opening details again first removes the
	     * old details view, so details views do not pile up on the stack.
	     */
	    public void switchFragment(final Fragment fragmentFragment, final String newFragTag) {
	        Logger.debug(TAG, "newFragTag::" + newFragTag);
	        if (fragmentManager.getBackStackEntryCount() >= 1) {
	            final FragmentManager.BackStackEntry backstackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
	            final String tagfrg = backstackEntry.getName();
	            Logger.debug(TAG, "tagfrg::" + tagfrg);
	            Logger.debug(TAG, "lastFragTag::" + currentFragTag);
	            if (tagfrg.equals("ImageDetailsFragmant")) {
	                try {
	                    final ImageDetailsFragmant fragment = (ImageDetailsFragmant) fragmentManager.findFragmentByTag("ImageDetailsFragmant");
	                    if (fragment != null) {
	                        Logger.debug(TAG, "switchFragment ImageDetailsFragmant");
	                        transaction = fragmentManager.beginTransaction();
	                        transaction.remove(fragment);
	                        transaction.commit();
	                        fragmentManager.popBackStack();
	                        currentFragTag = "DashBoardFragmant";
	                    }
	                } catch (Exception e) {
	                    Logger.logError(getActivity(), "switchFragment ImageDetailsFragmant", e);
	                }
	            } else if (tagfrg.equalsIgnoreCase(newFragTag)) {
	                return;
	            }
	        }
	        // Hides whatever fragment was last added, identified by currentFragTag. That tag
	        // changes when a fragment is newly added and goes back to the dashboard when the detail
	        // view is popped, so showing an already-added fragment leaves it pointing at the old one.
	        final Fragment fragment = fragmentManager.findFragmentByTag(currentFragTag);
	        transaction = fragmentManager.beginTransaction();
	        // The four animations are enter, exit, pop-enter and pop-exit in that order, so the
	        // reverse pair plays when back pops this entry.
	        transaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_in_left_rev, R.anim.slide_out_right_rev);
	        if (fragment != null) {
	            transaction.hide(fragment);
	        }
	        if (fragmentFragment != null) {
	            if (fragmentFragment.isAdded()) {
	                transaction.show(fragmentFragment);
	            } else {
	                transaction.add(R.id.frame_container, fragmentFragment, newFragTag);
	                currentFragTag = newFragTag;
	            }
	            // The entry is named by the new tag; switchFragment and onBackPressed read this
	            // name to tell which fragment is on top.
	            transaction.addToBackStack(newFragTag);
	            transaction.commit();
	        }
	    }
	    /**
	     * The start and total values are stored as strings under "start" and "total", where `+ ""`
	     * turns a null into "null". The fragment switch happens before share mode is set, and the
	     * ad's dismiss callback is empty because navigation has already happened.
	     */
	    public void openImageDetails(String startVal, String totalImg, String Category) {
	        Logger.debug(TAG, "Category::" + Category);
	        try {
	            ImageDetailsFragmant imageDetailsFragmant = new ImageDetailsFragmant();
	            Bundle args = new Bundle();
	            args.putString("start", startVal + "");
	            args.putString("total", totalImg + "");
	            args.putString("Category", Category);
	            args.putBoolean("isHandleimage", isHandleImage);
	            imageDetailsFragmant.setArguments(args);
	            switchFragment(imageDetailsFragmant, "ImageDetailsFragmant");
	            setShareMode(true);
	            if (AppUtils.isAdAllowed(getActivity())) {
	                processDirectAd(getActivity(), new OnAdsListner() {
	                    @Override
	                    public void onAdsDismissed() {
	                    }
	                });
	            }

	        } catch (Exception e) {
	            Logger.logException(e);
	        }
	    }
	/**
	 * Finishes with RESULT_OK and returns the chosen path in the "sdcardPath" extra to whichever
	 * caller started this activity for a result.
	 */
	public void returnSdcardPath(final String sdcardPath) {
        final Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(RESULT_OK, intent);
        finish();
    }
	    UpdateReceiver updateReceiver;

	    private void registerUpdateReceiver() {
	        try {
	            updateReceiver = new UpdateReceiver();
	            IntentFilter intentFilter = new IntentFilter();
	            // Registered through LocalBroadcastManager, so only in-process broadcasts sent
	            // through that manager with the package-prefixed action reach it.
	            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
	            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateReceiver, intentFilter);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	    private void unregisterUpdateReceiver() {
	        try {
	            if (updateReceiver != null) {
	                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
	            }
	        } catch (Exception e) {
	            Logger.logException(e);
	        }
	    }

	    /**
	     * Reads the package-prefixed SPLASH_DATA extra as JSON ResponceData. Status 1 or 2 clears
	     * the no-service flag, stores the ad-disabled flag from disabled_ad (removing the current
	     * ad when it is 1), and may show the update dialog. Status 3 sets the no-service flag and
	     * shows the no-service message. A null or empty extra, or any other status, changes
	     * nothing. Example: statuscode 2, disabled_ad 0, update_app 1, current_version_code 12
	     * with version code 10 installed stores the ad-disabled flag as false and shows the update
	     * dialog in mode 1.
	     */
	    private class UpdateReceiver extends BroadcastReceiver {

	        @Override
	        public void onReceive(Context context, Intent intent) {
	            Logger.debug(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
	            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
	                Logger.debug(TAG, "UpdateAppData UPDATE_ACTION Call:");
	                final Bundle bundle = intent.getExtras();
	                if (bundle != null && bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
	                    final String meta = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
	                    if (meta != null && meta.length() > 0) {
	                        Logger.debug(TAG, "UpdateAppData response:" + meta);
	                        final Type type = new TypeToken<ResponceData>() {
	                        }.getType();
	                        final ResponceData responceData = new Gson().fromJson(meta, type);
	                        if (responceData != null && (responceData.statuscode == 1 || responceData.statuscode == 2)) {
	                            AppUtils.setBooleanPref(getActivity(), AppConstants.KEY_NO_SERVICE, false);
	                            if (responceData.disabled_ad == 1) {
	                                AppUtils.setBooleanPref(getActivity(), AppConstants.KEY_DISABLED_ADD, true);
	                                removeAd();
	                            } else {
	                                AppUtils.setBooleanPref(getActivity(), AppConstants.KEY_DISABLED_ADD, false);
	                            }
	                            if (responceData.meta_values != null) {
	                                if ((responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) && responceData.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
	                                    alert.showUpdateDialog(getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
	                                }
	                            }
	                        } else if (responceData != null && responceData.statuscode == 3) {
	                            AppUtils.setBooleanPref(getActivity(), AppConstants.KEY_NO_SERVICE, true);
	                            alert.showMessageDialog(getActivity(), getString(R.string.no_service_available), false, true);
	                        }
	                    }
	                }
	            }
	        }
	    }
	    /**
	     * Registered on the context rather than locally, for the plain "ACTION_GALLERY_ACTIVITY"
	     * action. An isDownload extra of true shows the download interstitial unless the
	     * ad-disabled preference is set.
	     */
	    private BroadcastReceiver galleryReceiver = new BroadcastReceiver() {
	        @Override
	        public void onReceive(final Context context, final Intent intent) {
	            if (intent.getAction().equals("ACTION_GALLERY_ACTIVITY")) {
	                final Bundle bundle = intent.getExtras();
	                if (bundle != null) {
	                    final boolean isDownload = bundle.getBoolean("isDownload", false);
	                    if (isDownload && !AppUtils.getBooleanPref(getActivity(), AppConstants.KEY_DISABLED_ADD, false)) {
	                        onDownloadInterstitalAD(getActivity());
	                    }
	                }
	            }
	        }
	    };
	    private void registerGalleryReceiver() {
	        try {
	            IntentFilter intentFilter = new IntentFilter("ACTION_GALLERY_ACTIVITY");
	            getActivity().registerReceiver(galleryReceiver, intentFilter);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	    private void unregisterGalleryReceiver() {
	        try {
	            if (galleryReceiver != null) {
	                getActivity().unregisterReceiver(galleryReceiver);
	            }
	        } catch (Exception e) {
	            Logger.logException(e);
	        }
	    }
	    /**
	     * Removing both banner callbacks stops delayed show or hide animations from running after
	     * destruction. All cleanup errors are logged so super.onDestroy still runs.
	     */
	    @Override
	    public void onDestroy() {
	        try {
	            clearAdView(true);
	            unregisterUpdateReceiver();
	            unregisterGalleryReceiver();
	            handler.removeCallbacks(showVisitRunnable);
	            handler.removeCallbacks(hideVisitRunnable);
	        } catch (Exception e) {
	            Logger.logException(e);
	        }
	        super.onDestroy();
	    }

	    /**
	     * An empty back stack means only the dashboard is showing, so back finishes with
	     * RESULT_CANCELED, after an ad when ads are allowed. Otherwise, if the top entry is the
	     * details view, it is popped and the tag is reset to the dashboard. Share mode is cleared
	     * in every non-empty case, and an entry with any other name is not popped here.
	     */
	    @Override
	    public void onBackPressed() {
	        if (fragmentManager.getBackStackEntryCount() == 0) {
	            if (AppUtils.isAdAllowed(getActivity())) {
	                processDirectAd(getActivity(), new OnAdsListner() {
	                    @Override
	                    public void onAdsDismissed() {
	                        setResult(RESULT_CANCELED);
	                        getActivity().finish();
	                    }
	                });
	            } else {
	                setResult(RESULT_CANCELED);
	                getActivity().finish();
	            }
	        } else {
	            if (fragmentManager.getBackStackEntryCount() == 0) {
	                try {
	                    DashBoardFragmant dashBoardFragmant = (DashBoardFragmant) fragmentManager
	                            .findFragmentByTag("DashBoardFragmant");
	                    if (dashBoardFragmant != null) {
	                        dashBoardFragmant.handleBackPressed(getActivity());
	                    }
	                } catch (Exception e) {
	                    Logger.logException(e);
	                }
	            } else {
	                try {
	                    String tagfrg = fragmentManager
	                            .getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
	                    Logger.debug(TAG, "Fragment visible:" + tagfrg);
	                    if (tagfrg.equals("ImageDetailsFragmant")) {
	                        final ImageDetailsFragmant imageDetailsFragmant = (ImageDetailsFragmant) fragmentManager
	                                .findFragmentByTag("ImageDetailsFragmant");
	                        if (imageDetailsFragmant != null) {
	                            Logger.debug(TAG, "ImageDetailsFragmant");
	                        }
	                        final FragmentManager fm = getSupportFragmentManager();
	                        FragmentTransaction ft = fm.beginTransaction();
	                        // Share mode is turned off before the pop so the menu shows the
	                        // gallery icon again as the dashboard returns.
	                        setShareMode(false);
	                        fm.popBackStack();
	                        currentFragTag = "DashBoardFragmant";
	                        ft.commit();
	                    }
	                } catch (Exception e) {
	                    Logger.logException(e);
	                }
	            }
	            setShareMode(false);
	        }
	    }
	    @Override
	    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
	        // The progress indicator is cleared for every result. The banner ad is reloaded only
	        // for the gallery request, because openGallery cleared it before launching.
	        setProgress(false);
	        if (requestCode == 9824 && AppUtils.isAdAllowed(getActivity())) {
	            startLoadAdd(R.id.adLayout);
	        }
	    }
	    @Override
	    protected void onResume() {
	        super.onResume();
	        // Guarded by themeApplied so the background color is read from preferences and applied
	        // once per instance.
	        if (!themeApplied)
	        {
	            themeApplied = true;
	            applyThemeColor();
	        }
	    }
}
