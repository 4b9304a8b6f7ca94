/*
 * Plays one video in the platform VideoView and picks its source from the intent's mode extra. The
 * two companion factories set that extra, together with either a race id and a replay flag or a
 * whole VideoStream, and onCreate hands these to the view model. The view model publishes a
 * LoadState for the URL. render shows a progress dialog while it loads, then starts playback or
 * shows the error text.
 */
package com.valvivo.alvenix.screen.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.config.LoadState
import app.config.VideoStream
import app.ui.base.ProgressActivity
import com.valvivo.alvenix.camarero.R

/**
 * The video player screen: a race's live video or replay (its URL asked from the server by
 * [RaceVideoViewModel.loadRaceVideoUrl]) or a stream from the streams list (its URL already known,
 * [RaceVideoViewModel.postVideoStream]). The URL is handed to the platform VideoView.
 */
class VideoActivity : ProgressActivity() {

    lateinit var viewModel: RaceVideoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RaceVideoViewModel::class.java)
        viewModel.getVideoUrl().observe(this, Observer { render(it) })
        // Only VIDEO_STREAM selects the stream path; a missing or different mode takes the race
        // path, where a missing race id reads as 0 and a missing replay flag as false.
        if (intent.getSerializableExtra(EXTRA_MODE) == VideoMode.VIDEO_STREAM) {
            viewModel.postVideoStream(intent.getSerializableExtra(EXTRA_STREAM) as VideoStream)
        } else {
            viewModel.loadRaceVideoUrl(intent.getIntExtra(EXTRA_RACE_ID, 0),
                    intent.getBooleanExtra(EXTRA_REPLAY, false), true)
        }
    }

    private fun render(state: LoadState<String>) {
        // Loading is a single object compared by equality; every other state first closes the
        // progress dialog.
        if (state == LoadState.Loading.LOADING as Any) {
            progressDialog.show()
            return
        }
        progressDialog.dismiss()
        if (state is LoadState.Success<String>) {
            val videoView = findViewById<VideoView>(R.id.videoView)
            videoView.setVideoURI(Uri.parse(state.getData()))
            videoView.start()
        } else if (state is LoadState.Error<String>) {
            // The error view is made visible only on failure, and its text is the throwable's
            // message.
            val error = findViewById<TextView>(R.id.tvVideoError)
            error.text = state.getThrowable().message
            error.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val EXTRA_MODE = "video_mode"
        private const val EXTRA_RACE_ID = "race_id"
        private const val EXTRA_REPLAY = "replay"
        private const val EXTRA_STREAM = "video_stream"

        /** The race's video: live, or its replay when [replay]. */
        @JvmStatic
        fun createRaceCardIntent(context: Context, raceId: Int, replay: Boolean): Intent =
                Intent(context, VideoActivity::class.java)
                        .putExtra(EXTRA_MODE, VideoMode.RACE_CARD)
                        .putExtra(EXTRA_RACE_ID, raceId)
                        .putExtra(EXTRA_REPLAY, replay)

        /** A stream from the video streams list. */
        fun createIntent(context: Context, stream: VideoStream): Intent =
                Intent(context, VideoActivity::class.java)
                        .putExtra(EXTRA_MODE, VideoMode.VIDEO_STREAM)
                        .putExtra(EXTRA_STREAM, stream)
    }
}
