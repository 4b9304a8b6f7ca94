/*
 * Fetches the list of video streams once, as a Single.
 */
package app.di.repository;

import app.config.VideoStream;

import java.util.List;

public interface VideoStreamApi {
  io.reactivex.Single<List<VideoStream>> getVideoStreams();
}
