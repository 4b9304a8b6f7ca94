package app.di.repository;

/**
 * Start and end notifications of a refresh.
 */
public interface RefreshListener {
  void onRefresh();

  void onRefreshComplete();
}
