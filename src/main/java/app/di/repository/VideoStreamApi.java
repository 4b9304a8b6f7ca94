package app.di.repository;

import app.config.VideoStream;

import java.util.List;

/**
 * Fetches the available video streams as one result.
 */
public interface VideoStreamApi {
  h.b.u<List<VideoStream>> getVideoStreams();
}
