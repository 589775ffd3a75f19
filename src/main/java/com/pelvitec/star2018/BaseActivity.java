/*
 * Gives activities a two-step back confirmation: the first call to onExit or closeViews shows a
 * toast and sets a shared flag, and a second call within three seconds either finishes the
 * activity or hides the given view and pauses the player. Both methods use one flag, so arming one
 * also arms the other.
 */
package com.pelvitec.star2018;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity implements Handler.Callback {

    /**
     * Confirmation window in milliseconds.
     */
    public static final int BACK_TWO_CLICK_DELAY_TIME = 3000;
    public Handler _handler = null;
    public boolean _isEndFlag = false;
    public Runnable _exitRunner = new Runnable() {
        @Override
        public void run() {
            _isEndFlag = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before onExit or closeViews runs, since both post the flag reset through it.
        _handler = new Handler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onExit() {
        if(!_isEndFlag) {
            Toast.makeText(this, getString(R.string.str_back_one_more_end), Toast.LENGTH_SHORT).show();
            _isEndFlag = true;
            // After 3000 ms the flag clears, so a later call shows the toast again.
            _handler.postDelayed(_exitRunner, BACK_TWO_CLICK_DELAY_TIME);
        } else {
            this.finish();
        }
    }

    public void closeViews(View viewWaitData, MediaPlayer mPlayer) {
        if(!_isEndFlag) {
            Toast.makeText(this, getString(R.string.str_back_one_more_stop), Toast.LENGTH_SHORT).show();
            _isEndFlag = true;
            _handler.postDelayed(_exitRunner, BACK_TWO_CLICK_DELAY_TIME);
        } else {
            viewWaitData.setVisibility(View.GONE);
            mPlayer.pause();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what) {

        }
        return false;
    }
}
