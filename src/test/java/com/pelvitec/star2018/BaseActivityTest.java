/*
 * Robolectric tests of BaseActivity's double-press handling, where a first call only shows a toast
 * and a second call acts.
 */
package com.pelvitec.star2018;

import static org.junit.Assert.*;
import android.media.MediaPlayer;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
	 */
	BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);

	@Test
	public void onExitFinishesOnSecondPressWithinDelay() {
		activity.onExit();
		assertEquals(activity.getString(R.string.str_back_one_more_end), ShadowToast.getTextOfLatestToast());
		// Running the delayed tasks lets the wait window expire, so the next onExit counts as a
		// first press again.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		activity.onExit();
		assertFalse(activity.isFinishing());
		activity.onExit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeViewsHidesViewAndPausesPlayerOnSecondPress() {
		View view = new View(activity);
		MediaPlayer player = new MediaPlayer();
		activity.closeViews(view, player);
		assertEquals(activity.getString(R.string.str_back_one_more_stop), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, view.getVisibility());
		activity.closeViews(view, player);
		assertEquals(View.GONE, view.getVisibility());
		assertEquals(ShadowMediaPlayer.State.PAUSED, Shadows.shadowOf(player).getState());
		assertFalse(activity.isFinishing());
	}
}
