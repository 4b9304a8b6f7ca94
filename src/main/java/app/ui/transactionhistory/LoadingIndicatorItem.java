package app.ui.transactionhistory;

/**
 * Only INSTANCE is used, so the diff callback can compare markers by reference.
 */
public final class LoadingIndicatorItem {

	// Marker put at the end of the adapter's list while more transactions can be loaded
	public static final LoadingIndicatorItem INSTANCE = new LoadingIndicatorItem();
}
